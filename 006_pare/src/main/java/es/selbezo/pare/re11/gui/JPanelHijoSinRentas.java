/*
 * Builds one editable row of a descendants form: a header line of non-editable titles above a line
 * of input fields for name, NIF, birth date, adoption date, bond, disability key and other
 * situations, plus a deceased checkbox and a delete button. The constructors build the components,
 * then pass the finished panel to AEATmotorCtrlDocument, AEATmotorListener and the
 * AEATListaConMotor list, which handles loading, error and content checks. cargar points the rules
 * engine at the HIJO record matching the row's index label before the list loads its fields. The
 * delete action works on the record at mCual + 1, asks for confirmation, deletes it and reloads
 * the enclosing descendants panel. miMotor is assigned only inside cargar, so a load must run
 * before the delete action can reach the engine.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Row panel bound to one DESCENDIENTES/HIJO record; the record is chosen by the index label in
 * cargar and by mCual in the delete action.
 */
public final class JPanelHijoSinRentas extends JPanel implements AEATcontenedores 
{
    @SuppressWarnings("compatibility:-16310350482738525")
	static final long serialVersionUID = 0;

    /**
     * Rules engine handle, fetched from Aplicacion.getMotorReglas on every cargar and reused by
     * the delete action; it stays null until the first cargar.
     */
    private IMotor miMotor;

	/**
	 * Copy of the NOMH value of the record this row last loaded, refreshed on each cargar.
	 */
	private String sNombreHijo = "";
	/**
	 * Set while cargar runs so a nested cargar call on this panel returns at once instead of
	 * moving the engine again; the finally block resets it even when loading fails.
	 */
	private boolean flagAntiRecursivoDeCargar = false;
	/**
	 * Zero-based row position used by the delete action, which moves to record mCual + 1; it stays
	 * 0 when the no-argument constructor is used.
	 */
	private int mCual;
	/**
	 * Component list bound to this panel in the constructors; cargar, raiz, getError and
	 * tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
/**
 * Title panes for header row 0; ocultarTitulos collapses these, together with jTPtextpane12, to
 * zero height.
 */
private JTextPaneRaya jTPtextpane0;
private JTextPaneRaya jTPtextpane1;
private JTextPaneRaya jTPtextpane2;
private JTextPaneRaya jTPtextpane3;
private JTextPaneRaya jTPtextpane4;
private JTextPaneRaya jTPtextpane5;
private JTextPaneRaya jTPtextpane6;
/**
 * Name field, created as an AEATLVIrpf in initComponents; it receives initial focus and a help
 * topic.
 */
private AEATLanzaVentana lvNOMH;
private JTextField jTFNIFH;
private JTextField jTFFNAC;
private JTextField jTFMINUS;
private JTextField jTFVINCU;
private JTextField jTFOTRS;
/**
 * Row number shown at the left; cargar parses its trimmed text as an integer, so it must always
 * hold digits (initially "1").
 */
private JLabel jLBlabel1;
private JLabel jLBanclita;
private JTextField jTFFADOP;
private JTextPaneRaya jTPtextpane12;
private JCheckBox jCHBFALLH;
/**
 * Delete action built lazily by getActionBorrar and shared by every later call.
 */
private Action actionBorrar;

    /**
     * Read by the delete action to pick the record to delete (mCual + 1).
     */
    public int getmCual() {
       return mCual;
    }

    public void setmCual(int mCual) {
       this.mCual = mCual;
    }

	/**
	 * Builds the components first, then registers the finished panel with the document, listener
	 * and component-list helpers, sets its size and finally attaches help; establecerAyuda needs
	 * the fields created by initComponents, or it would hit null references.
	 */
	public JPanelHijoSinRentas() throws Exception 
    {
		super();
		initComponents();
        // These helpers receive the panel only after initComponents has added every child, so all
        // fields are already in place when they get it.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
        setSize(783, 420);
    //establecemos la ayuda en componentes que lo manejan directamente
    establecerAyuda();  
    }

    
    /**
     * Same sequence as the no-argument constructor, but records the row position first so the
     * delete action targets record cual + 1.
     */
    public JPanelHijoSinRentas(int cual) throws Exception {
        super();
        setmCual(cual);
        initComponents();
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
        setSize(783, 420);
    //establecemos la ayuda en componentes que lo manejan directamente
    establecerAyuda();  
    }
    
    

 /**
  * Whatever is set here is parsed with Integer.parseInt in cargar, so a non-numeric index makes
  * the load fail and be logged.
  */
 public void ponIndice(String indice){
    jLBlabel1.setText(indice);
    }

/**
 * Gives the name, NIF, birth date, disability, bond and other-situations fields the same help
 * topic; the adoption date field and the checkbox get none. initHelp then wires the F1 help for
 * the panel.
 */
public void establecerAyuda() {
   try {
         // Every topic comes from the same help resource key, so all six fields open the same help
         // page.
         lvNOMH.putClientProperty("HELPTOPIC",
                                  Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));

         jTFNIFH.putClientProperty("HELPTOPIC",
                                   Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
         jTFFNAC.putClientProperty("HELPTOPIC",
                                   Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
         jTFMINUS.putClientProperty("HELPTOPIC",
                                    Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
         jTFVINCU.putClientProperty("HELPTOPIC",
                                    Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
         jTFOTRS.putClientProperty("HELPTOPIC",
                                   Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
         //para que funcionen las ayudas mediante <F1>
         AEATHerramientas.initHelp(this);
   } catch (RuntimeException r_error) {
      // A RuntimeException while looking up the topics is logged and swallowed, so the panel is
      // still built, just without help topics.
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",
                             r_error);
      }
      }

/**
 * With true, shrinks each header title to zero preferred height while keeping its width, so the
 * row shows only its fields; false leaves the titles unchanged.
 */
public void ocultarTitulos(boolean ocultar) {
    try {
       if (ocultar)  {
           // The null check avoids building a Dimension from a missing preferred size; the width
           // is kept so the columns stay aligned with the fields below.
           if (null != jTPtextpane0.getPreferredSize())
              jTPtextpane0.setPreferredSize(new Dimension(jTPtextpane0.getPreferredSize().width, 0));
           if (null != jTPtextpane1.getPreferredSize()  )
              jTPtextpane1.setPreferredSize(new Dimension(jTPtextpane1.getPreferredSize().width, 0));
           if (null != jTPtextpane2.getPreferredSize() )
              jTPtextpane2.setPreferredSize(new Dimension(jTPtextpane2.getPreferredSize().width, 0));
           if (null != jTPtextpane3.getPreferredSize() )
              jTPtextpane3.setPreferredSize(new Dimension(jTPtextpane3.getPreferredSize().width, 0));
           if (null != jTPtextpane4.getPreferredSize() )
              jTPtextpane4.setPreferredSize(new Dimension(jTPtextpane4.getPreferredSize().width, 0));
           if (null != jTPtextpane5.getPreferredSize() )
              jTPtextpane5.setPreferredSize(new Dimension(jTPtextpane5.getPreferredSize().width, 0));
           if (null != jTPtextpane6.getPreferredSize() )
              jTPtextpane6.setPreferredSize(new Dimension(jTPtextpane6.getPreferredSize().width, 0));       
           if (null != jTPtextpane12.getPreferredSize() )
              jTPtextpane12.setPreferredSize(new Dimension(jTPtextpane12.getPreferredSize().width, 0));
           }  
    } catch (Exception e) {
        // Any failure is logged and the method returns normally, leaving some titles collapsed and
        // others not.
        AEATLogger.getLogger().fatal("Si falla ocultarTitulos, creo que desaparece el panel de descendientes",e);
    }
    }
   
/**
 * Lays the panel out on a GridBagLayout with titles in row 0 and matching inputs in row 1; each
 * title and its field share a gridx and the same side insets so they line up. Columns in use are 1
 * (index), 2 name, 3 NIF, 4 birth date, 5 adoption date, 7 bond, 8 disability, 9 other situations,
 * 14 deceased, 15 delete and 16 filler. GridBagLayout gives empty columns no width, so the gaps at
 * 6 and 10 to 13 take no space.
 */
public void initComponents() throws Exception 
{

        this.setName("TITULOSDESC@JPanelHijoSinRentas");
this.putClientProperty ("tamx", "15");
this.putClientProperty ("tamy", "5");
this.putClientProperty ("gestorlistener", "false");
this.putClientProperty ("listalistener", "true");
this.putClientProperty ("indLabel", "2");
this.putClientProperty ("indText", "13");
// A single constraints variable is reused, but a fresh GridBagConstraints is created before every
// add, so no setting carries over from one component to the next.
setLayout(new GridBagLayout());
GridBagConstraints cts;



        //jTPtextpane0	

        jTPtextpane0 = new JTextPaneRaya();
jTPtextpane0.setFormato (0,false,false);
jTPtextpane0.setName("textpane0");
jTPtextpane0.setText("Nombre");
// Titles are read-only and left out of focus traversal, so Tab moves only between the input
// fields.
jTPtextpane0.setEditable(false);  
jTPtextpane0.setFocusCycleRoot(false);
jTPtextpane0.setFocusable(false);
jTPtextpane0.setRequestFocusEnabled(false);
jTPtextpane0.setOpaque(false);  
jTPtextpane0.setVerifyInputWhenFocusTarget(false);
cts = new GridBagConstraints(); 
// Anchored to the bottom so one-line and two-line titles all end just above their fields.
cts.anchor = GridBagConstraints.SOUTH;                                 
cts.fill = GridBagConstraints.NONE;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
cts.gridx = 2;                                                      
cts.gridy = 0;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 0;
cts.insets.right = 0;
cts.insets.top = 0;
add(jTPtextpane0,cts);



        //jTPtextpane1	

        jTPtextpane1 = new JTextPaneRaya();
jTPtextpane1.setFormato (0,false,false);
jTPtextpane1.setName("textpane1");
jTPtextpane1.setText("N.I.F.");
jTPtextpane1.setEditable(false);  
jTPtextpane1.setFocusCycleRoot(false);
jTPtextpane1.setFocusable(false);
jTPtextpane1.setRequestFocusEnabled(false);
jTPtextpane1.setOpaque(false);  
jTPtextpane1.setVerifyInputWhenFocusTarget(false);
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.SOUTH;                                 
cts.fill = GridBagConstraints.NONE;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
cts.gridx = 3;                                                      
cts.gridy = 0;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
// Insets of 5 on each side match those of the NIF field in the same column (435).
cts.insets.left = 5;
cts.insets.right = 5;
cts.insets.top = 0;
add(jTPtextpane1,cts);



        //jTPtextpane2	

        jTPtextpane2 = new JTextPaneRaya();
jTPtextpane2.setFormato (0,false,false);
jTPtextpane2.setName("textpane2");
jTPtextpane2.setText("Fecha de\nnacimiento");
jTPtextpane2.setEditable(false);  
jTPtextpane2.setFocusCycleRoot(false);
jTPtextpane2.setFocusable(false);
jTPtextpane2.setRequestFocusEnabled(false);
jTPtextpane2.setOpaque(false);  
jTPtextpane2.setVerifyInputWhenFocusTarget(false);
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.SOUTH;                                 
cts.fill = GridBagConstraints.NONE;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
cts.gridx = 4;                                                      
cts.gridy = 0;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 0;
// Right inset of 10 matches the birth-date field below, keeping the title centred over it.
cts.insets.right = 10;
cts.insets.top = 0;
add(jTPtextpane2,cts);



        //jTPtextpane3	

        jTPtextpane3 = new JTextPaneRaya();
jTPtextpane3.setFormato (0,false,false);
jTPtextpane3.setName("textpane3");
jTPtextpane3.setText("  Clave\nminusval\u00eda");
jTPtextpane3.setEditable(false);  
jTPtextpane3.setFocusCycleRoot(false);
jTPtextpane3.setFocusable(false);
jTPtextpane3.setRequestFocusEnabled(false);
jTPtextpane3.setOpaque(false);  
jTPtextpane3.setVerifyInputWhenFocusTarget(false);
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.SOUTH;                                 
cts.fill = GridBagConstraints.NONE;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
// The disability title sits in column 8 and the bond title in column 7, so on screen the bond
// comes before the disability key even though its pane is built later.
cts.gridx = 8;                                                      
cts.gridy = 0;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 0;
cts.insets.right = 0;
cts.insets.top = 0;
add(jTPtextpane3,cts);



        //jTPtextpane4	

        jTPtextpane4 = new JTextPaneRaya();
jTPtextpane4.setFormato (0,false,false);
jTPtextpane4.setName("textpane4");
jTPtextpane4.setText("Vinculaci\u00f3n");
jTPtextpane4.setEditable(false);  
jTPtextpane4.setFocusCycleRoot(false);
jTPtextpane4.setFocusable(false);
jTPtextpane4.setRequestFocusEnabled(false);
jTPtextpane4.setOpaque(false);  
jTPtextpane4.setVerifyInputWhenFocusTarget(false);
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.SOUTH;                                 
// Unlike the other titles, this one fills its cell horizontally, so the title can stretch to the
// full column width.
cts.fill = GridBagConstraints.HORIZONTAL;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
cts.gridx = 7;                                                      
cts.gridy = 0;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 10;
cts.insets.right = 10;
cts.insets.top = 0;
add(jTPtextpane4,cts);



        //jTPtextpane5	

        jTPtextpane5 = new JTextPaneRaya();
jTPtextpane5.setFormato (0,false,false);
jTPtextpane5.setName("textpane5");
jTPtextpane5.setText("    Otras\nsituaciones");
jTPtextpane5.setEditable(false);  
jTPtextpane5.setFocusCycleRoot(false);
jTPtextpane5.setFocusable(false);
jTPtextpane5.setRequestFocusEnabled(false);
jTPtextpane5.setOpaque(false);  
jTPtextpane5.setVerifyInputWhenFocusTarget(false);
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.SOUTH;                                 
cts.fill = GridBagConstraints.NONE;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
cts.gridx = 9;                                                      
cts.gridy = 0;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 0;
cts.insets.right = 0;
cts.insets.top = 0;
add(jTPtextpane5,cts);



        //jTPtextpane6	

        jTPtextpane6 = new JTextPaneRaya();
jTPtextpane6.setFormato (0,false,false);
jTPtextpane6.setName("textpane6");
jTPtextpane6.setText(" Fecha de\nadop / acog.");
jTPtextpane6.setEditable(false);  
jTPtextpane6.setFocusCycleRoot(false);
jTPtextpane6.setFocusable(false);
jTPtextpane6.setRequestFocusEnabled(false);
jTPtextpane6.setOpaque(false);  
jTPtextpane6.setVerifyInputWhenFocusTarget(false);
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.SOUTH;                                 
cts.fill = GridBagConstraints.NONE;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
cts.gridx = 5;                                                      
cts.gridy = 0;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 0;
cts.insets.right = 0;
cts.insets.top = 0;
add(jTPtextpane6,cts);



        //@LV@NOMH	

        lvNOMH = new AEATLVIrpf(true);
// The field name matches the NOMH value that cargar and the delete action read from the engine.
lvNOMH.setName("NOMH");
lvNOMH.setColumns(12);    
lvNOMH.setToolTipText("Nombre");
lvNOMH.getAccessibleContext().setAccessibleName("Nombre");
lvNOMH.getAccessibleContext().setAccessibleDescription("Nombre");
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.CENTER;                                 
cts.fill = GridBagConstraints.HORIZONTAL;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
cts.gridx = 2;                                                      
cts.gridy = 1;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 0;
cts.insets.right = 0;
cts.insets.top = 0;
add(lvNOMH,cts);



        //@J@NIFH	

        jTFNIFH = new JTextField("");
// NIF input in column 3; its 5-pixel side insets mirror the title above.
jTFNIFH.setName("NIFH");
jTFNIFH.setColumns(7);    
jTFNIFH.setToolTipText("N.I.F.");
jTFNIFH.getAccessibleContext().setAccessibleName("N.I.F.");
jTFNIFH.getAccessibleContext().setAccessibleDescription("N.I.F.");
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.CENTER;                                 
cts.fill = GridBagConstraints.NONE;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
cts.gridx = 3;                                                      
cts.gridy = 1;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 5;
cts.insets.right = 5;
cts.insets.top = 0;
add(jTFNIFH,cts);



        //@J@FNAC	

        jTFFNAC = new JTextField("");
jTFFNAC.setName("FNAC");
jTFFNAC.setColumns(8);    
jTFFNAC.setToolTipText("Fecha de nacimiento");
jTFFNAC.getAccessibleContext().setAccessibleName("Fecha de nacimiento");
jTFFNAC.getAccessibleContext().setAccessibleDescription("Fecha de nacimiento");
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.CENTER;                                 
cts.fill = GridBagConstraints.NONE;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
cts.gridx = 4;                                                      
cts.gridy = 1;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 0;
// A 10-pixel right gap separates the birth date from the adoption date in column 5.
cts.insets.right = 10;
cts.insets.top = 0;
add(jTFFNAC,cts);



        //@J@MINUS	

        jTFMINUS = new JTextField("");
jTFMINUS.setName("MINUS");
// One-column width: the disability, bond and other-situations inputs are sized for a single
// character.
jTFMINUS.setColumns(1);    
jTFMINUS.setToolTipText("Clave minusval\u00eda");
jTFMINUS.getAccessibleContext().setAccessibleName("Clave minusval\u00eda");
jTFMINUS.getAccessibleContext().setAccessibleDescription("Clave minusval\u00eda");
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.CENTER;                                 
cts.fill = GridBagConstraints.NONE;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
cts.gridx = 8;                                                      
cts.gridy = 1;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 0;
cts.insets.right = 0;
cts.insets.top = 0;
add(jTFMINUS,cts);



        //@J@VINCU	

        jTFVINCU = new JTextField("");
jTFVINCU.setName("VINCU");
jTFVINCU.setColumns(1);    
jTFVINCU.setToolTipText("Vinculaci\u00f3n");
jTFVINCU.getAccessibleContext().setAccessibleName("Vinculaci\u00f3n");
jTFVINCU.getAccessibleContext().setAccessibleDescription("Vinculaci\u00f3n");
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.CENTER;                                 
cts.fill = GridBagConstraints.NONE;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
cts.gridx = 7;                                                      
cts.gridy = 1;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
// Insets of 10 on each side match the bond title in row 0, column 7.
cts.insets.left = 10;
cts.insets.right = 10;
cts.insets.top = 0;
add(jTFVINCU,cts);



        //@J@OTRS	

        jTFOTRS = new JTextField("");
jTFOTRS.setName("OTRS");
jTFOTRS.setColumns(1);    
jTFOTRS.setToolTipText("Otras situaciones");
jTFOTRS.getAccessibleContext().setAccessibleName("Otras situaciones");
jTFOTRS.getAccessibleContext().setAccessibleDescription("Otras situaciones");
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.CENTER;                                 
cts.fill = GridBagConstraints.NONE;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
cts.gridx = 9;                                                      
cts.gridy = 1;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 0;
cts.insets.right = 0;
cts.insets.top = 0;
add(jTFOTRS,cts);



        //jLBlabel1	

        jLBlabel1 = new JLabel("1");
// Index label with no focus, so it is skipped by Tab; ponIndice replaces its text.
jLBlabel1.setName("label1");
jLBlabel1.setFocusCycleRoot(false);
jLBlabel1.setFocusable(false);
jLBlabel1.setRequestFocusEnabled(false);
jLBlabel1.setVerifyInputWhenFocusTarget(false); 
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.CENTER;                                 
cts.fill = GridBagConstraints.NONE;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
cts.gridx = 1;                                                      
cts.gridy = 1;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
// An 80-pixel left inset indents the row number, and with it the whole row, from the panel edge.
cts.insets.left = 80;
cts.insets.right = 0;
cts.insets.top = 0;
add(jLBlabel1,cts);



        //@J@FADOP	

        jTFFADOP = new JTextField("");
jTFFADOP.setName("FADOP");
jTFFADOP.setColumns(8);    
jTFFADOP.setToolTipText("Fecha de adopci\u00f3n / acogimiento");
jTFFADOP.getAccessibleContext().setAccessibleName("Fecha de adopci\u00f3n / acogimiento");
jTFFADOP.getAccessibleContext().setAccessibleDescription("Fecha de adopci\u00f3n / acogimiento");
cts = new GridBagConstraints(); 
// The adoption date is anchored to the west of its cell, while the other inputs are centred.
cts.anchor = GridBagConstraints.WEST;                                 
cts.fill = GridBagConstraints.NONE;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
cts.gridx = 5;                                                      
cts.gridy = 1;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 0;
cts.insets.right = 0;
cts.insets.top = 0;
add(jTFFADOP,cts);



        //jTPtextpane12	

        jTPtextpane12 = new JTextPaneRaya();
jTPtextpane12.setFormato (0,false,false);
jTPtextpane12.setName("textpane12");
jTPtextpane12.setText("Fallecido");
jTPtextpane12.setEditable(false);  
jTPtextpane12.setFocusCycleRoot(false);
jTPtextpane12.setFocusable(false);
jTPtextpane12.setRequestFocusEnabled(false);
jTPtextpane12.setOpaque(false);  
jTPtextpane12.setVerifyInputWhenFocusTarget(false);
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.SOUTH;                                 
cts.fill = GridBagConstraints.HORIZONTAL;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
// The deceased title and checkbox share column 14, after the empty columns 10 to 13.
cts.gridx = 14;                                                      
cts.gridy = 0;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 0;
cts.insets.right = 0;
cts.insets.top = 0;
add(jTPtextpane12,cts);



        //@JCHB@FALLH	

        jCHBFALLH = new JCheckBox("");
// The checkbox's name has a leading B, while the other inputs use exactly their label code.
jCHBFALLH.setName("BFALLH");
jCHBFALLH.setToolTipText("Fallecido");
jCHBFALLH.getAccessibleContext().setAccessibleName("Fallecido");
jCHBFALLH.getAccessibleContext().setAccessibleDescription("Fallecido");
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.CENTER;                                 
cts.fill = GridBagConstraints.NONE;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
cts.gridx = 14;                                                      
cts.gridy = 1;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 0;
cts.insets.right = 0;
cts.insets.top = 0;
add(jCHBFALLH,cts);



        //jButton1	

        JButton jButton1 = new JButton(getActionBorrar());
        // A single space as text; the image comes from the action, and centred text keeps the icon
        // in the middle of the small button.
        jButton1.setText(" ");
        jButton1.setToolTipText(Aplicacion.getmResource().getString("Registros.BotonBorrar.ToolTip"));
		jButton1.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("Registros.BotonBorrar.ToolTip"));
		jButton1.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("Registros.BotonBorrar.ToolTip"));
        // Square button whose side equals the adoption field's preferred height, so it matches the
        // height of the inputs in the row.
        int h = jTFFADOP.getPreferredSize().height;
        jButton1.setPreferredSize(new Dimension(h, h));
        jButton1.setHorizontalTextPosition(SwingConstants.CENTER);

cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.CENTER;                                 
cts.fill = GridBagConstraints.NONE;                                      
cts.gridheight = 1;                                                  
cts.gridwidth = 1;                                                   
// Column 15, right after the deceased checkbox and before the filler label.
cts.gridx = 15;                                                      
cts.gridy = 1;                                                     
cts.ipadx = 0;                                                   
cts.ipady = 0;                                                   
cts.weightx = 0;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 0;
cts.insets.right = 0;
cts.insets.top = 0;
add(jButton1,cts);



        //jLBanclita	

        jLBanclita = new JLabel(" ");
jLBanclita.setName("anclita");
jLBanclita.setFocusCycleRoot(false);
jLBanclita.setFocusable(false);
jLBanclita.setRequestFocusEnabled(false);
jLBanclita.setVerifyInputWhenFocusTarget(false); 
cts = new GridBagConstraints(); 
cts.anchor = GridBagConstraints.CENTER;                                 
cts.fill = GridBagConstraints.HORIZONTAL;                                      
cts.gridheight = 1;                                                  
// With weightx 1, this blank label absorbs all the extra width, keeping the other columns packed
// to the left.
cts.gridwidth = GridBagConstraints.REMAINDER;                                                   
// Last cell of row 1; gridwidth REMAINDER ends the row here.
cts.gridx = 16;                                                      
cts.gridy = 1;                                                     
cts.weightx = 1;                                                 
 cts.weighty = 0;
cts.insets.bottom = 0;                                           
cts.insets.left = 0;
cts.insets.right = 0;
cts.insets.top = 0;
add(jLBanclita,cts);



}

/**
 * Creates the delete action on the first call and returns the same instance afterwards;
 * initComponents calls it, so the action exists once the panel is built.
 */
public Action getActionBorrar() throws Exception {
   if (actionBorrar == null) {
      // The tooltip text doubles as the action name, and the image path is built from
      // Aplicacion.DIRECTORIO_IMAGES plus "borrar.png".
      actionBorrar = new AEATAction(Aplicacion.getmResource().getString("Registros.BotonBorrar.ToolTip"), Aplicacion.DIRECTORIO_IMAGES + "borrar.png") {

         @SuppressWarnings("compatibility:9080030478592600505")
		static final long serialVersionUID = 0;

         {
            // Instance initializer of the anonymous action; it runs once when the action is
            // created and sets its description and keyboard shortcut.
            putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("Registros.BotonBorrar.ToolTip"));
            // Shortcut is O with the platform's menu-shortcut modifier, as given by
            // Toolkit.getMenuShortcutKeyMask.
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O,
                  Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
             }

         // Needs miMotor, which only cargar assigns, so a load must have run on this panel before
         // the action is used.
         @Override
         public void actionperformed(ActionEvent m_event) {
            // Positions the engine by row: mCual 0 moves to record 1, and mCual 2 to record 3.
            miMotor.move ("DESCENDIENTES/HIJO",getmCual()+1);
            // 1. Preguntar si estoy seguro; solo se borra un hijo con nombre
            String sNomh = miMotor.obtenerPartidaString("NOMH");
            // With an empty name, nothing is shown and nothing is deleted.
            if (!sNomh.equals("")) {
               try {
                   JMensajesProperties jmpAviso= new JMensajesProperties(22,
                                                                       "100P381",
                                                                       2, 16);
                   // Only a YES answer deletes; any other answer, including closing the dialog,
                   // leaves the record untouched.
                   int iControl = jmpAviso.muestraMensaje();
                   if (iControl == JOptionPane.YES_OPTION) {
                      // Ahora borro el registro
                      long lClaveHijo = miMotor.obtenerClaveActiva("DESCENDIENTES/HIJO");
                      // The active key is read before the delete so the engine can be moved back
                      // to it afterwards. After the delete, the grandparent component is cast to
                      // JPanelDescendientes and reloaded, so this row must be nested exactly two
                      // levels inside that panel, or a ClassCastException escapes the handler.
                      miMotor.borrarRegistro("DESCENDIENTES/HIJO");
                      // 2. El padre del padre es el panel de Descendientes
                      JPanelDescendientes pDescendien = (JPanelDescendientes) JPanelHijoSinRentas.this.getParent().getParent();
                      //Ahora debe llamar a cargar
                      pDescendien.cargar();
                      // Moves the engine back to the key that was active before the delete, once
                      // the descendants panel has reloaded.
                      miMotor.move ("DESCENDIENTES/HIJO",lClaveHijo);
                      }
               } catch (ExceptionMotor e) {
                   // Only ExceptionMotor is caught here; any other exception leaves the handler.
                   AEATLogger.getLogger().fatal(e);
               }
               }
            }
       };
      }
    return actionBorrar;
 }

/**
 * Finds this row's record by subtracting the HIJREN count from the index label, moves the engine
 * there unless sinMover is true, stores the name and lets the component list load the fields. Any
 * exception is logged and the method returns true, because resultado is only replaced when
 * mlComponentes.cargar completes.
 */
public boolean cargar(boolean sinMover) {
	
	boolean resultado = true;
	// Re-entrant calls made while a load is running return true at once, without touching the
	// engine.
	if (this.flagAntiRecursivoDeCargar)
		return true;

	try {
		
			this.flagAntiRecursivoDeCargar = true;
			// The engine reference is refreshed on every load, and this assignment is also what
			// the delete action relies on.
			miMotor = Aplicacion.getMotorReglas ();		
			// Prefixing "0" makes an empty HIJREN parse as 0 and leaves digits unchanged: "2"
			// becomes "02", which is 2.
			int iHijrem = Integer.parseInt ("0"+miMotor.obtenerPartidaString("HIJREN"));
			// trim drops surrounding spaces; a non-numeric label throws NumberFormatException,
			// which the catch below logs.
			int iIndice = Integer.parseInt (jLBlabel1.getText().trim());
			if (!sinMover)
			    miMotor.move("DESCENDIENTES/HIJO",iIndice -iHijrem);
			this.setSNombreHijo (""+miMotor.obtenerPartidaString("NOMH"));
			// The returned value comes from the component list and becomes the method's result.
			resultado = mlComponentes.cargar();
			}
		catch (Exception $e) {
			// The error is logged and the method carries on, so a failed load still returns true
			// unless the list had already reported otherwise.
			AEATLogger.getLogger().fatal ("\nError en JPanelHijoSinRenta:cargar(): ",$e);
			}
		finally {
			// Runs even after an exception, so a failed load does not block later calls.
			this.flagAntiRecursivoDeCargar = false;
			}
		
		return resultado;
	}



/**
 * Plain load that always repositions the engine before reading.
 */
public boolean cargar() {
    return cargar(false);
    }



/**
 * Focus goes to the component currently held in lvNOMH, which setlvNOMH may have replaced.
 */
public void setInitialFocus () {
    
      getlvNOMH().requestFocus();
   }

/**
 * Does nothing; this panel keeps no initial values to restore.
 */
public void restaurarValoresIniciales () {}



/**
 * Does nothing; nothing in the panel is released here.
 */
public void liberaRecursos () {
}


	/**
	 * Delegates to the component list bound to this panel in the constructor.
	 */
	public String raiz()
	{ return mlComponentes.raiz();}
	
	/**
	 * Holds the name read in the last cargar; it is empty until a load has run.
	 */
	public String getSNombreHijo() {
		return sNombreHijo;
	}

	public void setSNombreHijo(String nombreHijo) {
		sNombreHijo = nombreHijo;
	}

/**
 * Error state comes from the component list rather than from this panel's own fields.
 */
public boolean getError(){
	return mlComponentes.getError();
}

	/**
	 * Content check delegated to the component list.
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

/**
 * Only replaces the field reference: the new component is not added to the layout, but
 * setInitialFocus and any later establecerAyuda call will use it.
 */
public void setlvNOMH (AEATLanzaVentana objeto){
this.lvNOMH = objeto;}

public AEATLanzaVentana getlvNOMH (){
return this.lvNOMH;}

}
