package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

/**
 * Permite introducir datos o mostrar opciones
 * a trav&eacute;s del formulario gr&aacute;fico.
 */
public class JPanelElementoTit10Dat1 extends JPanel implements AEATcontenedores
{
   /**
    * Single-field panel for ingresos integros, with its title above in column 1.
    */
   static final long serialVersionUID = 0l;
   /**
    * Constructor p&uacute;blico de la clase.
    */
   public JPanelElementoTit10Dat1()
   {

      super();
      // Cambio de parametros del panel
      this.setSize(783,180);

      // Crea los componentes del formulario.
      initComponents();

      // The static suffix is applied right after the components are created, so setSSufijo has to
      // be called before this panel is built for the suffix to take effect.
      AEATHerramientas.annadirSufijo(this, getSSufijo());

      // Botones de ayuda.
      jTFIMP1D.putClientProperty("HELPTOPIC"
         , "todo:incluirHTMLAyuda.htm");

      AEATmotorCtrlDocument.annadirDocument(this);
      AEATmotorListener.annadirListeners(this);

      // Llamamos a los componentes.
      mlComponentes.contenedor(this);
   }

   /**
    * M&eacute;todo que inicializa los componentes del formulario.
    */
   @SuppressWarnings("unchecked")
   public final void initComponents()
   {
      // Configuro el panel.
      this.setName("@JPanelElementoTit10Dat1");
      // The framework properties match a single data column at gridx 1.
      this.putClientProperty("tamx", "4");
      this.putClientProperty("tamy", "3");
      this.putClientProperty("gestorlistener", "false");
      this.putClientProperty("listalistener", "true");
      this.putClientProperty("indLabel", "0");
      this.putClientProperty("indText", "4");

      // Establecemos las propiedades.
      this.setLayout(new GridBagLayout());
      this.setBackground(Constantes.getColorDlgBk());
      this.setPreferredSize(this.getSize());

      // Coloco el campo de texto.
      GridBagConstraints gbc = new GridBagConstraints();
      jTFIMP1D = new JTextField("");
      jTFIMP1D.setName("IMP1D");
      jTFIMP1D.setColumns(12);
      jTFIMP1D.setToolTipText("Ingresos \u00edntegros");

      // Accesibilidad elemento de texto valor de dato.
      jTFIMP1D.getAccessibleContext().setAccessibleName(
         "Ingresos \u00edntegros");
      jTFIMP1D.getAccessibleContext().setAccessibleDescription(
         "Ingresos \u00edntegros");

      gbc.anchor = GridBagConstraints.CENTER;
      gbc.fill = GridBagConstraints.NONE;
      gbc.gridheight = 1;
      gbc.gridwidth = 1;
      gbc.gridx = 1;
      gbc.gridy = 1;
      gbc.ipadx = 0;
      gbc.ipady = 0;
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.insets.bottom = 0;
      gbc.insets.left = 0;
      gbc.insets.right = 0;
      gbc.insets.top = 0;
      add(jTFIMP1D,gbc);


      // Otros etiquetas.

      // etiqueta 1.
      gbc = new GridBagConstraints();
      jTPtextpane1 = new JTextPane();
      jTPtextpane1.setName("textpane1");

      jTPtextpane1.setText("Ingresos \u00edntegros");
      jTPtextpane1.setEditable(false);

      jTPtextpane1.setFocusCycleRoot(false);
      jTPtextpane1.setFocusable(false);
      jTPtextpane1.setRequestFocusEnabled(false);

      jTPtextpane1.setOpaque(false);
      jTPtextpane1.setVerifyInputWhenFocusTarget(false);

      gbc.anchor = GridBagConstraints.CENTER;
      gbc.fill = GridBagConstraints.NONE;
      gbc.gridheight = 1;
      gbc.gridwidth = 1;
      gbc.gridx = 1;
      gbc.gridy = 0;
      gbc.ipadx = 0;
      gbc.ipady = 0;
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.insets.bottom = 0;
      gbc.insets.left = 0;
      gbc.insets.right = 0;
      gbc.insets.top = 0;

      // A\u00f1ado al Panel.
      add(jTPtextpane1,gbc);

   }

   /**
    * M&eacute;todo de la clase que carga la info. en los componentes
    * del formulario.
    * @return Resultado de la carga de los componentes.
    */
   @Override
   public final boolean cargar()
   {
      // Unused local variable.
      int i = 1;
      boolean bCorrecto;
      bCorrecto = mlComponentes.cargar();

      // Obliga a repintar el boton.
      JDialogo.getjBBoton1().setBorderPainted(true);
      JDialogo.getjBBoton1().setBorderPainted(false);

      return bCorrecto;
   }

   /**
    * M&eacute;todo de la clase que establece el foco inicial.
    */
   @Override
   public final void setInitialFocus()
   {
      jTFIMP1D.requestFocus(true);
   }

   /**
    * M&eacute;todo de la clase que restaura los valores iniciales de los
    * componentes.
    */
   @Override
   public void restaurarValoresIniciales()
   {
   }

   /**
    * M&eacute;todo de la clase que libera los recursos que fueran a ocupar
    * los componentes del formulario.
    */
   @Override
   public void liberaRecursos(){

   }

   /**
    * M&eacute;todo que devuelve el nombre de la instancia raiz para el sufijo.
    * @return String.
    */
   public final String raiz()
   {
      return mlComponentes.raiz();
   }

   /**
    * M&eacute;todo que oculta los t&iacute;tulos de los controles.
    * No realiza ninguna accion en este panel.
    * @param bOculta Determina si se oculta.
    */
   public void ocultarTitulos(boolean bOculta)
   {
   }

   /**
    * M&eacute;todo de la clase que devuelve true si hay error.
    * @return bErr true si hay error.
    */
   @Override
   public boolean getError()
   {
      return mlComponentes.getError();
   }

   /**
    * M&eacute;todo de la clase que devuelve true si tiene datos el control.
    * @return bConDat Determina si tiene datos el control.
    */
   @Override
   public boolean tieneContenido()
   {
      return mlComponentes.tieneContenido();
   }

   /**
    * M&eacute;todo que establece el sufijo.
    * @param sSu String.
    */
   public static void setSSufijo(String sSu)
   {
      JPanelElementoTit10Dat1.sSufijo = sSu;
   }

   /**
    * M&eacute;todo que obtiene el sufijo.
    * @return String.
    */
   public static String getSSufijo()
   {
      return JPanelElementoTit10Dat1.sSufijo;
   }
   /**
    * The suffix is static, so it is shared by every instance of this panel.
    */
   private static String sSufijo;
// Defino los controles.
   private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

   private JTextField jTFIMP1D;

   private JTextPane jTPtextpane1;



}
