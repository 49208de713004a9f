/*
 * Builds a Swing panel of five twelve-column text fields stacked in a single GridBag column, and
 * ties it to a motor list that loads and checks its data. The constructor runs initComponents
 * first, so every field exists before help topics are set. The panel is then passed to
 * AEATHerramientas.annadirSufijo, AEATmotorCtrlDocument, AEATmotorListener and finally
 * mlComponentes, in that order. Loading, the root, the error flag and the content check are all
 * answered by mlComponentes. The panel holds no state of its own beyond the field references.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;

public class JDlgACSalPenAFc extends JPanelRenta implements AEATcontenedores {
   /**
    * Serialization version of the panel; changing it makes previously serialized instances of this
    * class fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

/**
 * Created by the field initializer, which runs before the constructor body, so it is already
 * non-null when the constructor reaches contenedor(this).
 */
private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
   /**
    * These references stay null until initComponents runs, so any code touching them must come
    * after that call.
    */
   private JTextField jTFIMP2;
   private JTextField jTFDED02;
   private JTextField jTFIMP92;
   private JTextField jTFDED92;
   private JTextField jTFLIMITEAF2;
   
   //constructor del contenedor
   public JDlgACSalPenAFc(String sufijo) {
      //inicializar todos los controles
      initComponents();// iniciando componentes
      
      // Size in pixels; with every weight at 0, GridBagLayout keeps the fields at their preferred
      // size and centres the column in this area instead of stretching it.
      this.setSize(783, 420);
	  // Attaches the same help-topic property to each field, which relies on initComponents having
	  // created them; a null field would throw here.
	  try {
	         jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	         jTFDED02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	         jTFIMP92.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	         jTFDED92.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	         jTFLIMITEAF2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

	   	} catch (Exception e) {
			// Any exception from the block above is only logged at info level, so construction
			// still goes on to register the panel.
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
      
		//se las hacemos enlazar con la raiz que les paso
		AEATHerramientas.annadirSufijo(this,sufijo);//annadir el sufijo
		// Runs after annadirSufijo and after all fields are added, so each registration receives
		// the fully built panel.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Binding the motor list is the last constructor step, after every other registration;
		// cargar, raiz, getError and tieneContenido only delegate to it.
		mlComponentes.contenedor(this);//para enlazar con el motor
   }
   
   //======================== seccion INICIALIZAR
   public final void initComponents() {
      //---------------------------------
      this.setName("@JDlgACSalPenAFc"); //nombre de la clase
      //--------------------------
      putClientProperty("tamx","1"); // ancho del raster del GridBag
      // tamx 1 and tamy 5 match the grid built below: one column (gridx 0) and five rows (gridy 0
      // to 4).
      putClientProperty("tamy","5"); // alto del raster del GridBag
      putClientProperty("gestorlistener","false"); // el contenedor no crea su propio gestor de listeners
      putClientProperty("listalistener","true"); // para que cree nuestro contenedor su lista interna de listeners
      putClientProperty("titulopagina","false"); // indico que no quiero que encuentre mi titulo
      // informamos los 0 para "etiqueta" y 0 para "textbox"
   	putClientProperty("indLabel", "0");
   	putClientProperty("indText", "0");

    // A fresh constraints object per field keeps every setting explicit. Each call of
    // initComponents builds new fields, so a second call would add five more to the panel and
    // leave the old ones there.
    GridBagConstraints constraints; //se usa para el LayoutManager de tipo GridBagLayout  
      //estableciendo construcción de la ventana
      setLayout(new GridBagLayout());
        
    //construyendo: campo
        constraints = new GridBagConstraints();
        // Fields are added in this order, but GridBagLayout places them by gridy, so top to bottom
        // the screen shows DED92, IMP92, DED02, IMP2, LIMITEAF2.
        jTFIMP2 = new JTextField("");
        jTFIMP2.setName("IMP2");
        // Twelve columns fix the preferred width; with fill NONE that width holds whatever the
        // panel size.
        jTFIMP2.setColumns(12);
        jTFIMP2.setToolTipText("Saldo que desea aplicar (*) (**)");
        jTFIMP2.getAccessibleContext().setAccessibleName("Saldo que desea aplicar (*) (**)");
        jTFIMP2.getAccessibleContext().setAccessibleDescription("Saldo que desea aplicar (*) (**)");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        // Row 3 of 0 to 4; swapping gridy values between fields reorders them on screen without
        // changing the add order.
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        add(jTFIMP2, constraints);

    //construyendo: campo
        constraints = new GridBagConstraints();
        jTFDED02 = new JTextField("");
        jTFDED02.setName("DED02");
        jTFDED02.setColumns(12);
        jTFDED02.setToolTipText("Saldos pendientes de deducción de 2007 a 2010");
        jTFDED02.getAccessibleContext().setAccessibleName("Saldos pendientes de deducción de 2007 a 2010");
        jTFDED02.getAccessibleContext().setAccessibleDescription("Saldos pendientes de deducción de 2007 a 2010");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        // Row 2, directly above IMP2.
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        add(jTFDED02, constraints);

    //construyendo: campo
        constraints = new GridBagConstraints();
        jTFIMP92 = new JTextField("");
        jTFIMP92.setName("IMP92");
        jTFIMP92.setColumns(12);
        jTFIMP92.setToolTipText("Saldo que desea aplicar (*)");
        jTFIMP92.getAccessibleContext().setAccessibleName("Saldo que desea aplicar (*)");
        jTFIMP92.getAccessibleContext().setAccessibleDescription("Saldo que desea aplicar (*)");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        // Row 1, under DED92.
        constraints.gridy = 1;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        add(jTFIMP92, constraints);

    //construyendo: campo
        constraints = new GridBagConstraints();
        jTFDED92 = new JTextField("");
        jTFDED92.setName("DED92");
        jTFDED92.setColumns(12);
        jTFDED92.setToolTipText("Saldos pendientes de deducción de 2006");
        jTFDED92.getAccessibleContext().setAccessibleName("Saldos pendientes de deducción de 2006");
        jTFDED92.getAccessibleContext().setAccessibleDescription("Saldos pendientes de deducción de 2006");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        // Row 0, the top of the column.
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        add(jTFDED92, constraints);

    //construyendo: campo
        constraints = new GridBagConstraints();
        jTFLIMITEAF2 = new JTextField("");
        jTFLIMITEAF2.setName("LIMITEAF2");
        jTFLIMITEAF2.setColumns(12);
        jTFLIMITEAF2.setToolTipText("Límite máximo para los saldos procedentes de un mismo año");
        jTFLIMITEAF2.getAccessibleContext().setAccessibleName("Límite máximo para los saldos procedentes de un mismo año");
        jTFLIMITEAF2.getAccessibleContext().setAccessibleDescription("Límite máximo para los saldos procedentes de un mismo año");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        // Row 4, the bottom; tamy 5 counts this last row.
        constraints.gridy = 4;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        add(jTFLIMITEAF2, constraints);

   }//para inicializar todos los controles

   //setInicialFocus
   public final void setInitialFocus() {
   }	
     
   //restaura los valores iniciales
   public void restaurarValoresIniciales() {
   }
   
   //libera los recursos usados
   public void liberaRecursos() {
   }

  //cargar datos
   public final boolean cargar() {
      // Loading is done entirely by the motor list, and its boolean is returned as is.
      boolean error = mlComponentes.cargar();
	        tieneContenido();

		return error;
   }
   public final String raiz() {
	// Root comes from the motor list, not from this panel.
	return mlComponentes.raiz();
   }
	public boolean getError() {
		return mlComponentes.getError();//ya que somos un contenedor puro unicamente preguntamos al motor
	}
  public boolean tieneContenido() {
	// Answered by the motor list alone; the panel adds no check of its own.
	return mlComponentes.tieneContenido();
  }
}
