/*
 * Shows a dialog that sums up the personal data held in the rule engine (marital status, children,
 * non-resident details) and asks the user to accept it. The static pregunta builds the text and
 * validates the data. It shows the dialog only when the data is valid and DPACEPTADOS is not
 * already true, and returns acepto together with that validity. Aceptar stores DPACEPTADOS as true
 * and runs the acceptance, recalculation and copy routines; for a final declaration it also copies
 * home data, moves pending RAOC amounts and recomputes affected properties per member. Cancelar
 * stores it as false.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.df.JDlgDFInicio;
import es.selbezo.pare.re11.motor.CalculosC;
import es.selbezo.pare.re11.motor.CalculosD;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.DatosPersonales;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import es.selbezo.pare.re11.motor.ValidacionesDatosPersonales;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Funciones de control para chequear Datos Personales Básico.
 */
public final class JAceptacionDatosPersonales extends JDialogo
{
  /**
   * Constant {@code serialVersionUID=0L}
   */
  static final long 	    serialVersionUID 	= 0L;
  private  JPanel           jContentPane 	= null;  
  private  JButton 		      aceptarBoton 	= null;
  private  JButton          cancelarBoton;
  /**
   * Static, so the value set by the button handlers is the one pregunta returns; pregunta first
   * loads it from DPACEPTADOS.
   */
  private  static boolean   acepto        = false;
  private  JTextPane        mensaje      	= null;
  /**
   * Formulario DFinicio.
   */
  private  JDlgDFInicio     miInicio    	= null;

  /**
   * Crea el diálogo modal de aceptación de los datos personales.
   * <p>
   * @param pPadre Extiende el frame padre
   */
  private JAceptacionDatosPersonales(Frame pPadre) throws ExceptionMotor
  {
    super (pPadre,true);
    this.initialize();

  }
  private JAceptacionDatosPersonales()
  {
    super();
    this.initialize();
  }
  /**
   * Permite dar valor al formulario de inicio ( DMDF ).
   * <p>
   * @param pInicio Formualrio de inicio de la Declaración de Renta Web.
   */
  public void setInicio(JDlgDFInicio pInicio)
  {
    // Lets a caller supply the form; without it, getDFinicio creates one on demand.
    miInicio=pInicio;
  }
  /**
   * Permite recuperar el formulario de inicio ( DMDF ).
   * <p>
   * @return Devuelve el objeto <code>JDlgDFInicio</code>, si es <code>null</code>, creará una nueva instancia del objeto.
   */
  private JDlgDFInicio getDFinicio()
  {
    // Created on first use with the current engine, then reused by the copy calls in the Aceptar
    // handler.
    if(null==miInicio){	miInicio=new JDlgDFInicio(getMiMotor(),false);	}
    return miInicio;
  }
  
  /**
   * Muestra la ventana de introducción del mensaje
   * 
   * @param pPadre el padre del diálogo.
   * @return <b>true</b> si se acepta el mensaje.
   */
  public static boolean pregunta(Frame pPadre) throws ExceptionMotor
  {
    String mensaje 		= "";
    IMotor mFv 		    = getMiMotor();
    int contador 		  = 1;
    
    // The buttons already exist here because the constructor builds the content pane.
    JAceptacionDatosPersonales tmpAcepaceptacionDatos	= new JAceptacionDatosPersonales(pPadre);
    tmpAcepaceptacionDatos.getAceptar().setEnabled(true);
    
    mensaje = Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.1");
    String miTexto	= "";
    // Prefixing with an empty string turns a null value into "null", which never matches "true".
    // The checks run in order, so when several flags are true the last one, SEPARADO, decides the
    // text.
    if((""+mFv.obtenerPartidaString("SOLTERO")).equalsIgnoreCase("true"))
    {
      miTexto	= Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.2");
    }
    if((""+mFv.obtenerPartidaString("CASADO")).equalsIgnoreCase("true"))
    {
      miTexto	= Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.3");
    }
    if((""+mFv.obtenerPartidaString("VIUDO")).equalsIgnoreCase("true"))
    {
      miTexto	= Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.4");
    }
    if((""+mFv.obtenerPartidaString("SEPARADO")).equalsIgnoreCase("true"))
    {
      miTexto	= Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.5");
    }
    // With no marital status the whole text is replaced by key 6, dropping the key 1 heading built
    // above.
    if( miTexto.equals("") )
    {
      int miI_t= 0;
      mensaje	= Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.6");
    }
    else
    {
      mensaje = mensaje+Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.7")+miTexto+"\n";
    }
    
    if(!Boolean.parseBoolean(mFv.obtenerPartidaString("INDV")))
    {
      String org_t = mFv.obtenerPartidaString("PH18");
      // Only the key 9 choice gets a trailing newline, because the parentheses put it inside the
      // false branch.
      mensaje = mensaje+(org_t.equalsIgnoreCase("1") ? Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.8") : Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.9")+"\n");
      String miNombreMas= Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.10");
      // The "0" prefix lets an empty count parse as 0, and "2" becomes "02" and gives 2; a
      // non-numeric value makes the Integer constructor throw NumberFormatException.
      int j = new java.lang.Integer("0"+mFv.obtenerPartidaString("HIJREN")).intValue( );
      if( j > 0 )
      {
        mensaje += miNombreMas;
        // An empty second surname gives "APE1, NOM", otherwise "APE1 APE2, NOM", each on its own
        // indented line.
        if("".equals(mFv.obtenerPartidaString("APE2DLGNOMH_H1")) )
        {
          mensaje = mensaje+"\n     "+mFv.obtenerPartidaString("APE1DLGNOMH_H1")+", "+mFv.obtenerPartidaString("NOMDLGNOMH_H1");
        }
        else
        {
          mensaje = mensaje+"\n     "+mFv.obtenerPartidaString("APE1DLGNOMH_H1")+" "+mFv.obtenerPartidaString("APE2DLGNOMH_H1")+", "+mFv.obtenerPartidaString("NOMDLGNOMH_H1");
        }
        // The second child is listed only for a count of exactly 2; any other positive count lists
        // the first child only.
        if (j==2 )
        {
          if("".equals(mFv.obtenerPartidaString("APE2DLGNOMH_H2")) )
          {
            mensaje = mensaje+"\n     "+mFv.obtenerPartidaString("APE1DLGNOMH_H2")+", "+mFv.obtenerPartidaString("NOMDLGNOMH_H2");
          }
          else
          {
            mensaje = mensaje+"\n     "+mFv.obtenerPartidaString("APE1DLGNOMH_H2")+" "+mFv.obtenerPartidaString("APE2DLGNOMH_H2")+", "+mFv.obtenerPartidaString("NOMDLGNOMH_H2");
          }
        }
      }
      else
      {
        mensaje += Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.11");
      }
      mensaje += Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.12");

    }
    else
    {
      String miDecfal= mFv.obtenerPartidaString("DECFAL");
      if(Boolean.parseBoolean(mFv.obtenerPartidaString("NORESIDENTE")))
      { 
        mensaje= mensaje+"\n"+Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.15")+ "\n"; 
      }
      // DECFAL is shown only when its trimmed length is at least 2, so a blank or a single
      // character is left out.
      if ( miDecfal!=null && miDecfal.trim( ).length()>1 )
      { 
        mensaje= mensaje+"\n"+Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.16")+miDecfal+"\n";
      } 
      mensaje += "\n"+Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.17");
    }
    mensaje += "\n"+Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.13");
    
    
    // Invalid data skips the dialog, and pregunta returns false; valid data with DPACEPTADOS
    // already true also skips it, but returns true.
    boolean isValido=new ValidacionesDatosPersonales(getMiMotor()).validaDatosPersonales();
    acepto= Aplicacion.getMotorReglas().obtenerPartidaString("DPACEPTADOS").equalsIgnoreCase("true");
    // The return reads acepto after setVisible, so whatever value the buttons stored before that
    // point is what the caller gets.
    if(isValido && !acepto)
    {
      tmpAcepaceptacionDatos.getMensaje().setText(mensaje);
      tmpAcepaceptacionDatos.pack();
      AEATHerramientas.centrarVentana(tmpAcepaceptacionDatos);
      tmpAcepaceptacionDatos.setVisible( true );
    }
    // Reloads the NIF header, as the 2014 dialog does.
    Irpf2011.getmPanelcabnif2011().cargar();
    return (acepto && isValido);
  }
  /**
   * Inicializa el diálogo.
   */
  private void initialize()
  {
    // Title from key 14; the dialog keeps the size pack gives it in pregunta.
    this.setTitle(Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.14"));
    this.setResizable(false);
    this.setContentPane(getJContentPane());

    // Must run after setContentPane, since both buttons are only created inside getJContentPane.
    dimensionaBotones();
  }
  /**
   * Método para cuadrar a iguales el tamaño de los botonoes de aceptar y cancelar.
   */
  private void dimensionaBotones()
  {
    List<JButton> miListaBoton=new ArrayList<JButton>();
    miListaBoton.add(aceptarBoton);
    miListaBoton.add(cancelarBoton);
    int ancho=0;
    int alto=0;

    // Gives both buttons the largest preferred width and height found, so 90x26 and 110x28 become
    // 110x28 each.
    for(int i=0;i<miListaBoton.size();i++)
    {
      if(miListaBoton.get(i).getPreferredSize().width>ancho)
      {
        ancho=miListaBoton.get(i).getPreferredSize().width;
      }
      if(miListaBoton.get(i).getPreferredSize().height>alto)
      {
        alto=miListaBoton.get(i).getPreferredSize().height;
      }
    }
    for(int i=0;i<miListaBoton.size();i++)
    {
      miListaBoton.get(i).setPreferredSize(new Dimension(ancho,alto));
    }

  }
  /**
   * Encuadre del panel, 2 líneas, en la primera mensaje de botones y en la última los propios botones
   * 
   * @return Devuelve el panel con los componenetes.
   */
  private JPanel getJContentPane()
  {
    if(jContentPane == null)
    {

      jContentPane	= new JPanel( );
      jContentPane.setLayout(new GridBagLayout());

      /*
       * Mensaje info
       */
      GridBagConstraints avisoGBC 	= new GridBagConstraints();
      // Row 0 holds the message across all columns; row 1 holds Aceptar in column 0 and Cancelar
      // in column 1.
      avisoGBC.gridy 			= 0;
      avisoGBC.gridx 			= 0;
      avisoGBC.gridwidth 		= GridBagConstraints.REMAINDER;
      avisoGBC.ipadx 			= 10;
      avisoGBC.ipady 			= 10;
      avisoGBC.insets			= new java.awt.Insets(10,10,0,10);
      jContentPane.add(getMensaje(), avisoGBC);

      /*
       * Botones
       */
      GridBagConstraints aceptarGBC 	= new GridBagConstraints();
      aceptarGBC.anchor 		= GridBagConstraints.WEST;
      aceptarGBC.gridy 		= 1;
      aceptarGBC.gridx 		= 0;
      aceptarGBC.insets		=new java.awt.Insets(10,10,10,0);
      jContentPane.add(getAceptar(), aceptarGBC);
      

      GridBagConstraints cancelarGBC  = new GridBagConstraints();
      cancelarGBC.anchor    = GridBagConstraints.WEST;
      cancelarGBC.gridy     = 1;
      cancelarGBC.gridx     = 1;
      cancelarGBC.insets    =new java.awt.Insets(10,10,10,0);
      jContentPane.add(getCancelarBoton(), cancelarGBC);
    }
    return jContentPane;
  }
  /**
   * Botón Cancelar.
   */
  protected JButton getCancelarBoton() {
    if(cancelarBoton == null)
    {
      cancelarBoton = new JButton();
      cancelarBoton.setMnemonic('C');
      // Unlike Aceptar, this label is a fixed string rather than a resource text.
      cancelarBoton.setText("Cancelar");
      cancelarBoton.addActionListener(new java.awt.event.ActionListener()
      { 
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          try {
            // Stores the refusal in the engine and in acepto; if that fails the error is logged
            // and the dialog still closes.
            Aplicacion.getMotorReglas().partidaModificada("DPACEPTADOS",Boolean.toString(false));
            acepto = false;
          } catch (Exception e1) {
            AEATLogger.getLogger().fatal(e1);
          }
          dispose();
        }
      });
      cancelarBoton.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"cancel.png")));
    }
    return cancelarBoton;
  }
  /**
   * Recupera el botón <b>Aceptar</b> de la ventana.
   * <p>
   * @return El botón de aceptar.
   */
  private JButton getAceptar(){
    if( aceptarBoton == null ){
      aceptarBoton 	= new JButton( );
      aceptarBoton.setMnemonic('A');
      aceptarBoton.setText( Aplicacion.getmResource().getString("boton.aceptar"));
      aceptarBoton.addActionListener( 
          new java.awt.event.ActionListener( ){ 
            public void actionPerformed(java.awt.event.ActionEvent e) {
              AEAT100j.getFrame( ).setCursor( new Cursor( Cursor.WAIT_CURSOR ) );
              // Read before the try: DF_FIN_D true marks a final declaration and enables calculosC
              // and the whole final-declaration block below.
              boolean definitiva =Boolean.parseBoolean( getMiMotor().obtenerPartidaString("DF_FIN_D"));
              IMotor mFv =getMiMotor( );
              try {

                /*
                 * Aceptamos DP
                 */
                Aplicacion.getMotorReglas().partidaModificada("DPACEPTADOS",Boolean.toString(true));
                // The spouse's, children's and joint declarations the answers ask for, as the 2014
                // acceptance makes them; the header's Modalidad then lists them.
                DatosPersonales.aceptacion(getMiMotor( ));
                Irpf2011.getmPanelcabnif2011().setJCBdeclarante();
                // Final declarations get calculosC before the liquidation is computed.
                if (definitiva)
                  new CalculosC(getMiMotor( )).calculosC( "false" );
                new CalculosRenta(getMiMotor( )).calculaLiquidacion( );	
                
                // The engine's function object is cast to FuncionesRenta; the calls below copy
                // names and child data for the suffixes _H1, _H2, NOMH_H1 and NOMH_H2, then check
                // the MURC boxes with the current CAC_D and CAC_C values.
                FuncionesRentaComun fRen = (FuncionesRenta)mFv.getInterfazParaEjecutarFuncionesDelModelo( );
                fRen.copiaNomApePag2( );
                Object[ ] miSuf = {"_H1"};
                fRen.copiaDPHijo( miSuf );
                miSuf = new Object[] { "_H2" };
                fRen.copiaDPHijo( miSuf );
                miSuf = new Object[] { "NOMH_H1" };
                fRen.copiaHijosPag2( miSuf );
                miSuf = new Object[] { "NOMH_H2" };
                fRen.copiaHijosPag2(miSuf);
                miSuf = new Object[] { Aplicacion.getMotorReglas().obtenerPartidaString("CAC_D")};
                fRen.compruebaMURC1D( miSuf );
                miSuf = new Object[] { Aplicacion.getMotorReglas().obtenerPartidaString("CAC_C")};
                fRen.compruebaMURC1C( miSuf );
                
                if(definitiva) {
                  getDFinicio().copiarDomDF();
                  
                  getDFinicio().copiarViviendaAConjunta();
                  // Both housing arrays are replaced by fresh 4x2 arrays after the housing copy.
                  Irpf2011.setmArrayViviendaD(new String[4][2]);
                  Irpf2011.setmArrayViviendaC(new String[4][2]);
                  
                  
                  // declAct remembers the active declaration so each switch below can return to
                  // it; if cualDeclaracion throws, the error is logged and declAct stays null.
                  Declarantes declAct = null;
                  try
                  {
                    declAct = fRen.cualDeclaracion( );
                  }
                  catch( java.lang.Exception e1 )
                  {
                    AEATLogger.getLogger( ).fatal( e1 );
                  }
                  // A non-zero stored RAOCDEC is written as RAOC on the spouse and reset to 0 only
                  // when there is a spouse; otherwise a non-zero RAOCCON is written on the
                  // declarant and reset. The active declaration is restored after either branch.
                  if( Irpf2011.getdRAOCDEC( ) != 0.0d )
                  {
                    if( FuncionesRenta.isBConyuge( Aplicacion.getMotorReglas( ) ) )
                    {
                      fRen.irDeclaracion( Declarantes.Conyuge );
                      getMiMotor( ).partidaModificada( "RAOC", Irpf2011.getdRAOCDEC( ) );
                      Irpf2011.setdRAOCDEC( 0.0d );
                    }
                    fRen.irDeclaracion( declAct );
                  }
                  else
                  {
                    if( Irpf2011.getdRAOCCON( ) != 0.0d )
                    {
                      fRen.irDeclaracion( Declarantes.Declarante );
                      getMiMotor( ).partidaModificada( "RAOC", Irpf2011.getdRAOCCON( ) );
                      Irpf2011.setdRAOCCON( 0.0d );
                      fRen.irDeclaracion( declAct );
                    }
                  }
                  
                  /*
                   * solo declaración conjunta
                   */
                  if( FuncionesRenta.isBConjunta( Aplicacion.getMotorReglas( ) ) )
                  {
                    fRen.irDeclaracion( Declarantes.Declarante);
                    //Recalculamos los inmuebles afectos del declarante.
                    int nHijos = getMiMotor( ).recordCount( "INMAFECTO/DATO" );
                    // Records are visited 1-based: with 3 INMAFECTO/DATO records, move and
                    // calculaD run for 1, 2 and 3.
                    for( int i = 0; i < nHijos; i++ )
                    {
                      getMiMotor( ).move( "INMAFECTO/DATO", i + 1 );
                      new CalculosD( getMiMotor( ) ).calculaD( i + 1 );
                    }
                    // The same recalculation is repeated for the spouse and for each child that
                    // exists, each time on that member's own INMAFECTO/DATO records after
                    // switching to its declaration.
                    if( FuncionesRenta.isBConyuge( Aplicacion.getMotorReglas( ) ) )
                    {
                      fRen.irDeclaracion( Declarantes.Conyuge );
                      //Recalculamos los inmuebles afectos del cónyuge.
                      nHijos = getMiMotor( ).recordCount( "INMAFECTO/DATO" );
                      for( int i = 0; i < nHijos; i++ ) {
                        getMiMotor( ).move( "INMAFECTO/DATO", i + 1  );
                        new CalculosD( getMiMotor( ) ).calculaD( i + 1 );
                      }
                    }
                    
                    if( FuncionesRenta.isBHijo1( Aplicacion.getMotorReglas( ) ) ) 
                    {
                      fRen.irDeclaracion( Declarantes.Hijo1 );
                      //Recalculamos los inmuebles afectos del hijo 1.
                      nHijos = getMiMotor( ).recordCount( "INMAFECTO/DATO" );
                      for( int i = 0; i < nHijos; i++ )
                      {
                        getMiMotor( ).move( "INMAFECTO/DATO", i + 1);
                        new CalculosD( getMiMotor( ) ).calculaD( i + 1 );
                      }
                    }
                    if( FuncionesRenta.isBHijo2( Aplicacion.getMotorReglas( ) ) )
                    {
                      fRen.irDeclaracion( Declarantes.Hijo2 );
                      //Recalculamos los inmuebles afectos del hijo 2.
                      nHijos = getMiMotor( ).recordCount( "INMAFECTO/DATO" );
                      for( int i = 0; i < nHijos; i++ )
                      {
                        getMiMotor( ).move( "INMAFECTO/DATO", i + 1 );
                        new CalculosD( getMiMotor( ) ).calculaD( i + 1 );
                      }
                    }
                    // Returns to the declaration that was active before the joint recalculation.
                    fRen.irDeclaracion( declAct );
                  }
                }
                // Set only after every step succeeded; an exception leaves acepto unchanged,
                // though DPACEPTADOS may already be true. The cursor is restored and the dialog
                // closes either way.
                acepto = true;
              } catch (Exception e2) {
                AEATLogger.getLogger().fatal(e2);
              } finally {
                AEAT100j.getFrame( ).setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
              }
              dispose();
            }
          } 
          );
      aceptarBoton.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"apply.png")));
    }
    return aceptarBoton;
  }
  /**
   * Devuelve el mensaje con los datos personales revisados.
   * <p>
   * @return Los datos personales.
   */
  private JTextPane getMensaje()
  {

    // Font size is 12, or 22 for the low-vision look and feel, plus twice half the difference from
    // the look-and-feel font, using integer division. A 16-point font gives 12+2*2=16; an 11-point
    // one gives (11-12)/2=0, so 12.
    FontUIResource miFuente = (FontUIResource)UIManager.getLookAndFeelDefaults().get("TextPane.font");
    int miTAmaño=12;
    if (UIManager.getLookAndFeel().getClass().getName().endsWith("LowVisionMetalLookAndFeel")){
      miTAmaño=22; 
    }
    int miIncremento=(miFuente.getSize()-miTAmaño)/2;
    // The size is computed on every call but applied only when the pane is first created.
    if(null==mensaje)
    {
      mensaje		= new JTextPane( );
      mensaje.setEditable( false );
      mensaje.setBackground(SystemColor.controlLtHighlight );
      mensaje.setFont(new Font("Dialog", Font.PLAIN, miTAmaño+miIncremento*2));
    }
    return mensaje;
  }

}
