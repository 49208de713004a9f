/*
 * Shows a modal Swing dialog where the user splits one total amount, set beforehand through
 * setImporte, into four kinds of capital income that the calculation engine holds under the item
 * names DF_DIVEX, DF_ORBO, DF_F1PF and DF_F1PFN. The two-argument constructor builds the form,
 * binds the content pane to the engine helpers and then resets all four engine items to zero. On
 * accept, accionAceptar reads the four items back from the engine and validates them in
 * puedoSalir. If they pass, it sends formatted strings for the row to the owning carousel panel;
 * on cancel it notifies that panel instead. Both exit paths clear the panel reference afterwards,
 * so a later cancel sends nothing.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;

import javax.swing.JTextField;

public class JDlgDF4ImportesEAA extends JDialogo implements AEATcontenedores
{

  private static final long serialVersionUID = 8043184624423207151L;
  /**
   * Gets the content pane registered in the constructor through contenedor; cargar, getError and
   * tieneContenido delegate straight to it.
   */
  private AEATlistaComponentes mLComponentes = new AEATListaConMotor();

  /**
   * Carousel panel that receives the result; set to null by dispose, by a successful accept and by
   * cancel.
   */
  private JPanelCarruselDF miIdf = null;
  /**
   * Carousel row this dialog edits, passed back unchanged on both accept and cancel; stays -1 when
   * the no-argument constructor is used.
   */
  private int queFila = -1;

  public JPanelCarruselDF getMiIdf()
  {
    return miIdf;
  }

  public void setMiIdf(final JPanelCarruselDF miIdf)
  {
    this.miIdf = miIdf;
  }

  /**
   * Only lays out the components: it does not make the dialog modal, bind the fields to the engine
   * or reset the engine items, and the row stays -1.
   */
  public JDlgDF4ImportesEAA()  throws ExceptionMotor
  {
    initComponents();
  }

  @Override
  public void dispose()
  {
    super.dispose();
    // Clearing the reference after the window is released means a later accionCancelar finds it
    // null and sends no cancel notice.
    miIdf = null;
  }

  /**
   * Crea un dialogo modal para la fila indicada del carrusel.
   * 
   * @param idf
   *          Panel carrusel al que se devuelven los importes.
   * @param fila
   *          Fila del carrusel a la que corresponde el dialogo.
   */
  public JDlgDF4ImportesEAA(final JPanelCarruselDF idf, final int fila) throws ExceptionMotor
  {
    // The components must exist before the content pane is coloured, packed and handed to the
    // engine helpers below.
    initComponents();

    miIdf = idf;

    queFila = fila;

    try
    {
      setModal(true);

      setbCambiarTitulo(true);

      setVisibleCalculadora(false);

      AEATHerramientas.ponColorBkGround(getContentPane(),
              Constantes.getColorBK(), Constantes.getColorBkOscuro());

      // pack runs before setResizable(false), so the fixed size is the preferred size of the
      // laid-out form.
      pack();
      setResizable(false);

      // The JTextField names set in initComponents are the same strings as the engine item names
      // that accionAceptar reads back.
      AEATmotorCtrlDocument.annadirDocument(getContentPane());
      AEATmotorListener.annadirListeners(getContentPane());

      /* ------------------------------- */
      /* -- Componentes a mantener -- */
      /* ------------------------------- */

      mLComponentes.contenedor(getContentPane());
    }
    catch (final Exception e)
    {
      // Any setup failure is only logged at debug level; construction still goes on and the items
      // are still reset below.
      AEATLogger.getLogger().debug(e);
    }

    // Runs outside the try block, so an ExceptionMotor raised here propagates out of the
    // constructor.
    inicializarPartidas();
  }
  
  /**
   * Sets each of the four engine items to 0, so a value left over from an earlier opening of the
   * dialog is not read back in accionAceptar.
   */
  private void inicializarPartidas() throws ExceptionMotor
  {
    Aplicacion.getMotor().partidaModificada("DF_DIVEX", 0);
    Aplicacion.getMotor().partidaModificada("DF_ORBO", 0);
    Aplicacion.getMotor().partidaModificada("DF_F1PF", 0);
    Aplicacion.getMotor().partidaModificada("DF_F1PFN", 0);
  }

  /**
   * Initializes the form components.
   */
  public void initComponents()
  {
    this.setName("@JDlgDF4ImportesEAA");
        
    this.setTitle("Atribución de rendimientos de capital mobiliario");
    // Two-column grid: row 0 holds the instruction text spanning both columns, and rows 1 to 4
    // each pair a label on the left, indented 25 px, with its amount field anchored to the right.
    getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints iGridBagConstraints = new GridBagConstraints();
    jTPtexto1 = new JTextPaneRaya();
    jTPtexto1.setName("text1");
    jTPtexto1.setFormato(3, false, false);
    jTPtexto1.setText("Indique el importe que corresponde a cada tipo de rendimiento");
    jTPtexto1.setFocusCycleRoot(false);
    // The text panes are not focusable, so keyboard focus moves only through the four amount
    // fields.
    jTPtexto1.setFocusable(false);
    jTPtexto1.setRequestFocusEnabled(false);
    jTPtexto1.setVerifyInputWhenFocusTarget(false);
    jTPtexto1.setOpaque(false);

    iGridBagConstraints.anchor = GridBagConstraints.WEST;
    iGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    iGridBagConstraints.gridwidth = 2;
    iGridBagConstraints.gridx = 0;
    iGridBagConstraints.gridy = 0;
    iGridBagConstraints.insets.bottom = 0;
    iGridBagConstraints.insets.left = 5;
    iGridBagConstraints.insets.right = 5;
    iGridBagConstraints.insets.top = 0;
    iGridBagConstraints.ipadx = 50;

    getContentPane().add(jTPtexto1, iGridBagConstraints);

    GridBagConstraints iGridBagConstraints1 = new GridBagConstraints();
    jTPpregunta1 = new JTextPaneRaya();
    jTPpregunta1.setName("text2");
    jTPpregunta1.setFormato(0, false, true);
    jTPpregunta1.setText("Importe íntegro de los dividendos y participaciones en beneficios atribuidos susceptibles de exención");
    jTPpregunta1.setFocusCycleRoot(false);
    jTPpregunta1.setFocusable(false);
    jTPpregunta1.setRequestFocusEnabled(false);
    jTPpregunta1.setVerifyInputWhenFocusTarget(false);
    jTPpregunta1.setOpaque(false);

    iGridBagConstraints1.anchor = GridBagConstraints.WEST;
    iGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    iGridBagConstraints1.gridwidth = 1;
    iGridBagConstraints1.gridx = 0;
    iGridBagConstraints1.gridy = 1;
    iGridBagConstraints1.insets.bottom = 0;
    iGridBagConstraints1.insets.left = 25;
    iGridBagConstraints1.insets.right = 0;
    iGridBagConstraints1.insets.top = 0;
    iGridBagConstraints1.ipadx = 50;

    getContentPane().add(jTPpregunta1, iGridBagConstraints1);

    jTFdivex = new JTextField();
    // Same name as the engine item read back as divex in accionAceptar.
    jTFdivex.setName("DF_DIVEX");
    jTFdivex.setColumns(13);
    jTFdivex.setToolTipText("Importe íntegro de los dividendos y participaciones en beneficios atribuidos susceptibles de exención");
    jTFdivex.getAccessibleContext().setAccessibleName("Importe íntegro de los dividendos y participaciones en beneficios atribuidos susceptibles de exención");
    jTFdivex.getAccessibleContext().setAccessibleDescription("Importe íntegro de los dividendos y participaciones en beneficios atribuidos susceptibles de exención");
    jTFdivex.setFocusable(true);

    GridBagConstraints iGridBagConstraints2 = new GridBagConstraints();
    iGridBagConstraints2.anchor = GridBagConstraints.EAST;
    iGridBagConstraints2.fill = GridBagConstraints.NONE;
    iGridBagConstraints2.gridx = 1;
    iGridBagConstraints2.gridy = 1;
    iGridBagConstraints2.insets.bottom = 0;
    iGridBagConstraints2.insets.left = 0;
    iGridBagConstraints2.insets.right = 0;
    iGridBagConstraints2.insets.top = 0;

    getContentPane().add(jTFdivex, iGridBagConstraints2);

    GridBagConstraints iGridBagConstraints3 = new GridBagConstraints();
    jTPpregunta2 = new JTextPaneRaya();
    jTPpregunta2.setName("text3");
    jTPpregunta2.setFormato(0, false, true);
    jTPpregunta2.setText("Otras rentas imputadas a integrar en la base imponible del ahorro (excepto de participaciones preferentes y deuda subordinada)");
    jTPpregunta2.setFocusCycleRoot(false);
    jTPpregunta2.setFocusable(false);
    jTPpregunta2.setRequestFocusEnabled(false);
    jTPpregunta2.setVerifyInputWhenFocusTarget(false);
    jTPpregunta2.setOpaque(false);

    iGridBagConstraints3.anchor = GridBagConstraints.WEST;
    iGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
    iGridBagConstraints3.gridwidth = 1;
    iGridBagConstraints3.gridx = 0;
    iGridBagConstraints3.gridy = 2;
    iGridBagConstraints3.insets.bottom = 0;
    iGridBagConstraints3.insets.left = 25;
    iGridBagConstraints3.insets.right = 0;
    iGridBagConstraints3.insets.top = 0;
    iGridBagConstraints3.ipadx = 50;

    getContentPane().add(jTPpregunta2, iGridBagConstraints3);

    jTForbo = new JTextField();
    // Same name as the engine item read back as orbo.
    jTForbo.setName("DF_ORBO");
    jTForbo.setColumns(13);
    jTForbo.setToolTipText("Otras rentas imputadas a integrar en la base imponible del ahorro (excepto de participaciones preferentes y deuda subordinada)");
    jTForbo.getAccessibleContext().setAccessibleName("Otras rentas imputadas a integrar en la base imponible del ahorro (excepto de participaciones preferentes y deuda subordinada)");
    jTForbo.getAccessibleContext().setAccessibleDescription("Otras rentas imputadas a integrar en la base imponible del ahorro (excepto de participaciones preferentes y deuda subordinada)");
    jTForbo.setFocusable(true);

    GridBagConstraints iGridBagConstraints4 = new GridBagConstraints();
    iGridBagConstraints4.anchor = GridBagConstraints.EAST;
    iGridBagConstraints4.fill = GridBagConstraints.NONE;
    iGridBagConstraints4.gridx = 1;
    iGridBagConstraints4.gridy = 2;
    iGridBagConstraints4.insets.bottom = 0;
    iGridBagConstraints4.insets.left = 0;
    iGridBagConstraints4.insets.right = 0;
    iGridBagConstraints4.insets.top = 0;

    getContentPane().add(jTForbo, iGridBagConstraints4);

    GridBagConstraints iGridBagConstraints5 = new GridBagConstraints();
    jTPpregunta3 = new JTextPaneRaya();
    jTPpregunta3.setName("text3b");
    jTPpregunta3.setFormato(0, false, true);
    jTPpregunta3.setText("Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe positivo)");
    jTPpregunta3.setFocusCycleRoot(false);
    jTPpregunta3.setFocusable(false);
    jTPpregunta3.setRequestFocusEnabled(false);
    jTPpregunta3.setVerifyInputWhenFocusTarget(false);
    jTPpregunta3.setOpaque(false);

    iGridBagConstraints5.anchor = GridBagConstraints.WEST;
    iGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
    iGridBagConstraints5.gridwidth = 1;
    iGridBagConstraints5.gridx = 0;
    iGridBagConstraints5.gridy = 3;
    iGridBagConstraints5.insets.bottom = 0;
    iGridBagConstraints5.insets.left = 25;
    iGridBagConstraints5.insets.right = 0;
    iGridBagConstraints5.insets.top = 0;
    iGridBagConstraints5.ipadx = 50;

    getContentPane().add(jTPpregunta3, iGridBagConstraints5);

    jTFf1pf = new JTextField();
    // Same name as the engine item read back as f1pf, which is added to the sum in puedoSalir.
    jTFf1pf.setName("DF_F1PF");
    jTFf1pf.setColumns(13);
    jTFf1pf.setToolTipText("Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe positivo)");
    jTFf1pf.getAccessibleContext().setAccessibleName("Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe positivo)");
    jTFf1pf.getAccessibleContext().setAccessibleDescription("Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe positivo)");
    jTFf1pf.setFocusable(true);

    GridBagConstraints iGridBagConstraints6 = new GridBagConstraints();
    iGridBagConstraints6.anchor = GridBagConstraints.EAST;
    iGridBagConstraints6.fill = GridBagConstraints.NONE;
    iGridBagConstraints6.gridx = 1;
    iGridBagConstraints6.gridy = 3;
    iGridBagConstraints6.insets.bottom = 0;
    iGridBagConstraints6.insets.left = 0;
    iGridBagConstraints6.insets.right = 0;
    iGridBagConstraints6.insets.top = 0;

    getContentPane().add(jTFf1pf, iGridBagConstraints6);

    GridBagConstraints iGridBagConstraints7 = new GridBagConstraints();
    jTPpregunta4 = new JTextPaneRaya();
    jTPpregunta4.setName("text4");
    jTPpregunta4.setFormato(0, false, true);
    jTPpregunta4.setText("Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe negativo)");
    jTPpregunta4.setFocusCycleRoot(false);
    jTPpregunta4.setFocusable(false);
    jTPpregunta4.setRequestFocusEnabled(false);
    jTPpregunta4.setVerifyInputWhenFocusTarget(false);
    jTPpregunta4.setOpaque(false);

    iGridBagConstraints7.anchor = GridBagConstraints.WEST;
    iGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
    iGridBagConstraints7.gridwidth = 1;
    iGridBagConstraints7.gridx = 0;
    iGridBagConstraints7.gridy = 4;
    iGridBagConstraints7.insets.bottom = 0;
    iGridBagConstraints7.insets.left = 25;
    iGridBagConstraints7.insets.right = 0;
    iGridBagConstraints7.insets.top = 0;
    iGridBagConstraints7.ipadx = 50;

    getContentPane().add(jTPpregunta4, iGridBagConstraints7);

    jTFf1pfn = new JTextField();
    // Same name as the engine item read back as f1pfn, which is subtracted from the sum in
    // puedoSalir.
    jTFf1pfn.setName("DF_F1PFN");
    jTFf1pfn.setColumns(13);
    jTFf1pfn.setToolTipText("Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe negativo)");
    jTFf1pfn.getAccessibleContext().setAccessibleName("Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe negativo)");
    jTFf1pfn.getAccessibleContext().setAccessibleDescription("Rendimiento derivado de valores de deuda subordinada o de participaciones preferentes (importe negativo)");
    jTFf1pfn.setFocusable(true);

    GridBagConstraints iGridBagConstraints8 = new GridBagConstraints();
    iGridBagConstraints8.anchor = GridBagConstraints.EAST;
    iGridBagConstraints8.fill = GridBagConstraints.NONE;
    iGridBagConstraints8.gridx = 1;
    iGridBagConstraints8.gridy = 4;
    iGridBagConstraints8.insets.bottom = 0;
    iGridBagConstraints8.insets.left = 0;
    iGridBagConstraints8.insets.right = 0;
    iGridBagConstraints8.insets.top = 0;

    getContentPane().add(jTFf1pfn, iGridBagConstraints8);

  }

  @Override
  public boolean accionAceptar() throws Exception
  {
    // Values come from the engine, not from the text fields. Double.parseDouble throws
    // NumberFormatException for text that is not a number, and that exception leaves the method
    // through its throws clause.
    final double divex = Double.parseDouble(Aplicacion.getMotor()
            .obtenerPartidaString("DF_DIVEX"));

    final double orbo = Double.parseDouble(Aplicacion.getMotor()
            .obtenerPartidaString("DF_ORBO"));

    final double f1pf = Double.parseDouble(Aplicacion.getMotor()
            .obtenerPartidaString("DF_F1PF"));
    
    final double f1pfn = Double.parseDouble(Aplicacion.getMotor()
            .obtenerPartidaString("DF_F1PFN"));
    
    // 0 means the amounts are valid; -1 means puedoSalir has already shown an error message.
    final int puedoSalir = puedoSalir(divex, orbo, f1pf, f1pfn);
    
    if (puedoSalir == 0)
    {
      // The array order (divex, orbo, f1pf, f1pfn) is the order the panel receives.
      final String[] valores = new String[4];
      valores[0] = "";
      valores[1] = "";
      valores[2] = "";
      valores[3] = "";
      final FuncionesDF df = new FuncionesDF();
      
      // String.valueOf turns, for example, 1500 into "1500.0" before FuncionesDF formats it for
      // the table model.
      valores[0] = df.formateaDoubleParaTableModel(String.valueOf(divex));
      valores[1] = df.formateaDoubleParaTableModel(String.valueOf(orbo));
      valores[2] = df.formateaDoubleParaTableModel(String.valueOf(f1pf));
      valores[3] = df.formateaDoubleParaTableModel(String.valueOf(f1pfn));
      // "EAA" identifies this dialog to the panel. The reference is cleared after the call, so a
      // later accionCancelar sends nothing.
      miIdf.salidaVentanaAzulAceptando("EAA", valores, queFila);
      miIdf = null;
      return true;
    }
    else if (puedoSalir == -1)
    {
      return false;
    }

    return false;
  }
  
  /**
   * Returns 0 when the split is valid. Otherwise it shows a message and returns -1. There are two
   * checks, run in this order: not all amounts may be zero, and the split must add up to mImporte.
   */
  private int puedoSalir(final double divex, final double orbo, final double f1pf, final double f1pfn) throws ExceptionMotor
  {
    //Todos están a cero
    if (!(0.0 != divex) && !(0.0 != orbo) && !(0.0 != f1pf) && !(0.0 != f1pfn))
    {
      // For example, four zero amounts stop here with message DFEAA01 even when mImporte is also
      // 0, so the sum check below is never reached.
      new JMensajesProperties("DFEAA01", 11, true).muestraMensaje();
      return -1;
    }
    
    //Que su suma sea igual
    BigDecimal suma = BigDecimal.ZERO;
    BigDecimal importe = BigDecimal.ZERO;
    // The sum is divex + orbo + f1pf - f1pfn, since f1pfn holds the negative yield as a positive
    // number. For example, with mImporte 1000, the split 600, 300, 200, 100 gives 600+300+200-100
    // = 1000 and passes. Building each BigDecimal from Double.toString keeps decimal digits as
    // shown, so 0.1 + 0.2 sums to exactly 0.3.
    suma = suma.add(new BigDecimal(Double.toString(divex))).add(new BigDecimal(Double.toString(orbo))).add(new BigDecimal(Double.toString(f1pf))).subtract(new BigDecimal (Double.toString(f1pfn)));
    // If setImporte was never called, mImporte is 0.0, and the split must then sum to zero.
    importe = importe.add(new BigDecimal(Double.toString(mImporte)));
    // compareTo ignores scale, so 1000.0 and 1000.00 count as equal; equals would treat them as
    // different.
    if (suma.compareTo(importe) != 0)
    {
      new JMensajesProperties("DFEAX01", 11, true).muestraMensaje();
      return -1;
    }
    
    return 0;
  }

  @Override
  public void accionCancelar() throws ExceptionMotor
  {
    // The null check means cancel does nothing after a successful accept, after dispose or after
    // an earlier cancel.
    if (miIdf != null)
    {
      try
      {
        miIdf.salidaVentanaAzulCancelando("EAA", queFila);
      }
      catch (Exception e)
      {
        // A failure in the panel callback is only printed, and the reference is still cleared
        // below.
        e.printStackTrace();
      }
      
      miIdf = null;
    }
  }

  @Override
  public boolean cargar()
  {
    // Delegates to the component list filled from the content pane in the two-argument
    // constructor.
    return mLComponentes.cargar();
  }

  @Override
  public void restaurarValoresIniciales()
  {

  }

  @Override
  public void setInitialFocus()
  {
  }

  @Override
  public boolean getError()
  {
    // Reports the error state of the registered components, not the result of puedoSalir.
    return mLComponentes.getError();
  }

  @Override
  public boolean tieneContenido()
  {
    return mLComponentes.tieneContenido();
  }

  // Variables declaration
  private JTextPaneRaya jTPtexto1;
  private JTextPaneRaya jTPpregunta1;
  private JTextField jTFdivex;
  private JTextPaneRaya jTPpregunta2;
  private JTextField jTForbo;
  private JTextPaneRaya jTPpregunta3;
  private JTextField jTFf1pf;
  private JTextPaneRaya jTPpregunta4;
  private JTextField jTFf1pfn;
  /**
   * Total that the four amounts must add up to in puedoSalir; it is 0.0 until setImporte is
   * called.
   */
  private double mImporte;
  // End of variables declaration

  public void setImporte(final String valor)
  {
    // Parsed once, here. Non-numeric text throws NumberFormatException and null throws
    // NullPointerException, and in both cases mImporte keeps its previous value.
    mImporte = Double.parseDouble(valor);
  }
}
