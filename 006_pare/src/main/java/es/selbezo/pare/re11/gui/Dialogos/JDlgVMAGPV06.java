/*
 * Builds a Swing dialog that collects figures for one product, picked by the dialog's suffix. The
 * dialog has four rows of income, index and net-yield fields for own land, four more for leased
 * land, a subtotal for each group and a grand total. The constructor builds every component in
 * initComponents, then runs the inherited constructor() and suffix tagging, then sets the title
 * and the product caption through ponTitulo and traducirEspecial. The framework later calls
 * cargar, which reads one declaration item to decide whether the leased-land group and the
 * own-land subtotal are shown, and hands the actual loading to the component list in
 * mlComponentes. On accept, ValidacionesE checks the entries for this suffix and CalculosE5 runs
 * only if that check passes; on cancel, the inherited restore of initial values runs.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.gui.JPanelE3RegEstimaObjAgricola1;
import es.selbezo.pare.re11.motor.CalculosE5;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesE;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Dialog for one product's entry grid. It is a container for the framework through
 * AEATcontenedores and can be launched through Lanzable, and it answers every state query (root,
 * error, content) by delegating to mlComponentes.
 */
public final class JDlgVMAGPV06 extends JDialogo implements AEATcontenedores,
Lanzable{private static final long serialVersionUID = 1L;
/**
 * Component list that owns loading, error state and content checks for this dialog. It is created
 * when the field is initialised, so it exists before the constructor body runs and is never
 * replaced afterwards.
 */
private AEATlistaComponentes mlComponentes = new AEATListaConMotor(); 
 /**
  * Caption for the product row. The placeholder set here is already in place when initComponents
  * shows it, because field initialisers run before the constructor body; ponTitulo later
  * overwrites it with the product description for the current suffix.
  */
 private String nomProducto = "PRODUCTO ";
 /**
  * Window title chosen by ponTitulo for the current suffix. It is kept only so that setTitle can
  * be called with it at the end of that method.
  */
 private String sTitulo;
 /**
  * Column header panes of the own-land group: income, index and net yield, in grid columns 0, 1
  * and 2 of contenedor1.
  */
 private JTextPaneRaya jTPtextpane1;
 private JTextPaneRaya jTPtextpane2;
 private JTextPaneRaya jTPtextpane3;
 /**
  * Own-land income entries for rows one to four. All four sit in column 0 of contenedor1, in grid
  * rows 3 to 6, each 12 columns wide.
  */
 private JTextField jTFV02IP1;
 private JTextField jTFV02IP2;
 private JTextField jTFV02IP3;
 private JTextField jTFV02IP4;
 /**
  * Own-land index entries for rows one to four. They sit in column 1 of contenedor1 and are only 4
  * columns wide, against 12 for the amount fields.
  */
 private JTextField jTFV02XP1;
 private JTextField jTFV02XP2;
 private JTextField jTFV02XP3;
 private JTextField jTFV02XP4;
 /**
  * Own-land net-yield entries for rows one to four, in column 2 of contenedor1, aligned row by row
  * with the income and index fields to their left.
  */
 private JTextField jTFV02RNP1;
 private JTextField jTFV02RNP2;
 private JTextField jTFV02RNP3;
 private JTextField jTFV02RNP4;
 /**
  * Own-land subtotal field, under the net-yield column. cargar hides it together with its caption
  * jTPtextpane4 when the leased-land group is hidden.
  */
 private JTextField jTFV02TP;
 /**
  * Leased-land income entries for rows one to four. They are laid out in contenedor2 with the same
  * three-column pattern as the own-land group.
  */
 private JTextField jTFV02IA1;
 private JTextField jTFV02IA2;
 private JTextField jTFV02IA3;
 private JTextField jTFV02IA4;
 /**
  * Leased-land index entries for rows one to four, 4 columns wide like their own-land
  * counterparts.
  */
 private JTextField jTFV02XA1;
 private JTextField jTFV02XA2;
 private JTextField jTFV02XA3;
 private JTextField jTFV02XA4;
 /**
  * Leased-land net-yield entries for rows one to four, in column 2 of contenedor2.
  */
 private JTextField jTFV02RNA1;
 private JTextField jTFV02RNA2;
 private JTextField jTFV02RNA3;
 private JTextField jTFV02RNA4;
 /**
  * Leased-land subtotal field. It lives inside contenedor2, so it disappears whenever cargar hides
  * that panel.
  */
 private JTextField jTFV02TA;
 /**
  * Grand-total field. It sits directly on the content pane next to the jTPtextpane10 caption,
  * outside both group panels, so it stays visible even when the leased-land group is hidden.
  */
 private JTextField jTFV02T;
 /**
  * Remaining caption panes: the own-land subtotal caption (4), the leased-land headers (6, 7, 9),
  * the leased-land subtotal caption (8) and the grand-total caption (10).
  */
 private JTextPaneRaya jTPtextpane4;
 private JTextPaneRaya jTPtextpane6;
 private JTextPaneRaya jTPtextpane7;
 private JTextPaneRaya jTPtextpane8;
 private JTextPaneRaya jTPtextpane9;
 private JTextPaneRaya jTPtextpane10;
 /**
  * Read-only pane at the top of the dialog that shows nomProducto. traducirEspecial refreshes its
  * text whenever that method runs.
  */
 private JTextPaneRaya jTPproducto;
 /**
  * Panel holding the own-land group. Its border title is set from a fixed string in initComponents
  * and replaced on every cargar call.
  */
 private JPanel contenedor1;
 /**
  * Panel holding the leased-land group. cargar shows or hides it as a whole, depending on the
  * declaration item it reads.
  */
 private JPanel contenedor2;

 /** Creates new form JDlgVMAGPV06 */
    public JDlgVMAGPV06() throws ExceptionMotor {
  // Order matters here: the components must exist (initComponents) before the framework hook and
  // the suffix pass reach them, and before the help properties are attached to the fields.
  super();
        // Creates every field and caption. Any field access before this call would meet null
        // references.
        initComponents();
        // Inherited set-up hook. It runs after the component tree is complete and before the
        // suffix is applied.
        constructor();
  // Applies the dialog's suffix to the whole content pane. It runs after both the build step and
  // the framework hook, so every component added so far is covered.
  AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());
        // Fixed dialog size in pixels. It is set after the components are added, so it overrides
        // whatever size the content would otherwise suggest.
        setSize(783, 420);
        //PARA AYUDA
        try
        {
   // Attaches a help topic key to the entry and total fields under the "HELPTOPIC" client
   // property. If any of these calls fails, the catch logs an informational message and
   // construction still goes on.
   jTFV02IP1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFV02IP2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFV02IP3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

            jTFV02XP1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFV02XP2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFV02XP3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

            jTFV02RNP1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFV02RNP2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFV02RNP3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFV02TP.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

            jTFV02IA1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFV02IA2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFV02IA3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

            jTFV02XA1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFV02XA2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFV02XA3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

            jTFV02RNA1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFV02RNA2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFV02RNA3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
            jTFV02TA.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFV02T.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        }catch (Exception ex) {
            // Logged at info level, not as an error, so a failure while attaching help topics does
            // not stop the dialog from being built.
            AEATLogger.getLogger().info( "----------Error controlado si estamos utilizando HerramientasXML:-------");
    }
      try
      {
          // Sets the title and product name before the caption is refreshed. traducirEspecial
          // calls ponTitulo again, so on construction the title logic runs twice, with the same
          // result both times.
          ponTitulo();
          // Pushes nomProducto into jTPproducto. Any exception from these two calls is caught and
          // dropped, so the dialog is still built, possibly with the placeholder caption.
          traducirEspecial();
      }catch (Exception e){}
 }
    
    /**
     * Chooses the window title and the product description from the dialog suffix. Each listed
     * suffix maps its two trailing digits minus one to a position in the short-description list.
     * For example, "E5AU05" gives the title resource text followed by " 5", and the description at
     * position 4. Any other suffix, including a null one, falls to the last branch.
     */
    private void ponTitulo(){
      // Turned off on every call, so that the title set at the end of this method is the one the
      // framework keeps.
      setbCambiarTitulo(false); //Para evitar que modifique el título de la ventana del framework
      // Each branch repeats the null check before calling equals. A null suffix fails every test
      // and ends in the fallback branch rather than throwing.
      if (getsSufijo()!=null&&getsSufijo().equals("E5AU02")){
          // The title is the shared resource text plus the product number taken from the suffix.
          // Only the number differs between branches.
          sTitulo=Aplicacion.getmResource().getString("JDlgVMAGP")+" 2";
          // The description position is the suffix number minus one: 02 gives 1, 05 gives 4, 08
          // gives 7, 10 gives 9 and 11 gives 10.
          nomProducto=JPanelE3RegEstimaObjAgricola1.getADescripCorta().get(1).toString();
      }else if (getsSufijo()!=null&&getsSufijo().equals("E5AU05")){
          sTitulo=Aplicacion.getmResource().getString("JDlgVMAGP")+" 5";
          nomProducto=JPanelE3RegEstimaObjAgricola1.getADescripCorta().get(4).toString();
      }else if (getsSufijo()!=null&&getsSufijo().equals("E5AU08")){
          sTitulo=Aplicacion.getmResource().getString("JDlgVMAGP")+" 8";
          nomProducto=JPanelE3RegEstimaObjAgricola1.getADescripCorta().get(7).toString();
      }else if (getsSufijo()!=null&&getsSufijo().equals("E5AU10")){
          sTitulo=Aplicacion.getmResource().getString("JDlgVMAGP")+" 10";
          nomProducto=JPanelE3RegEstimaObjAgricola1.getADescripCorta().get(9).toString();
      }else if (getsSufijo()!=null&&getsSufijo().equals("E5AU11")){
          sTitulo=Aplicacion.getmResource().getString("JDlgVMAGP")+" 11";
          nomProducto=JPanelE3RegEstimaObjAgricola1.getADescripCorta().get(10).toString();
      }else{
          // Fallback for every other suffix. Here the title is a fixed literal rather than a
          // resource string, and the description comes from position 12 of the list.
          sTitulo="resto de productos";
          nomProducto=JPanelE3RegEstimaObjAgricola1.getADescripCorta().get(12).toString();
      }
      // Applies the title chosen above. This is the only place in the class where the window title
      // changes.
      setTitle(sTitulo);
    }

    /**
     * Refreshes the language-dependent texts that the generic translation does not handle: it
     * recomputes title and product name, then shows the name in the top caption pane.
     */
    @Override
    public void traducirEspecial(){
      // Recomputed on every call rather than cached, so the title and description follow the
      // current resource texts.
      ponTitulo();
      // Only the product caption is refreshed here; all other caption texts keep the literals set
      // in initComponents.
      jTPproducto.setText(nomProducto);
    }
    /**
     * Builds the whole component tree. It has three parts: a product caption at the top, an
     * own-land panel and a leased-land panel below it, and a grand-total row at the bottom. Each
     * cell gets a fresh GridBagConstraints, so no setting leaks from one component to the next.
     * The field names and tooltips are set here once and are not changed again in this class.
     */
    public final void initComponents() {
          // Name of the dialog component. The client properties below are stored on the content
          // pane; nothing in this class reads them back.
          setName("PRODUCTOS@JDlgVMAGPV06");
          ((JPanel)getContentPane()).putClientProperty("tamx","3");
          ((JPanel)getContentPane()).putClientProperty("tamy","14");
          ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
          ((JPanel)getContentPane()).putClientProperty("listalistener","true");
          ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
          ((JPanel)getContentPane()).putClientProperty("indLabel","0");
          ((JPanel)getContentPane()).putClientProperty("indText","11");
          // The content pane has four grid rows: product caption (0), own-land panel (1),
          // leased-land panel (2) and grand total (3).
          getContentPane().setLayout(new GridBagLayout());
          GridBagConstraints gridBagConstraints;
          // Each caption pane is set up the same way: same format call, not editable, not
          // focusable and transparent, so keyboard focus only moves through the text fields.
          jTPproducto = new JTextPaneRaya();
          // The same setFormato arguments are used for every caption pane in this dialog.
          jTPproducto.setFormato(0,false,false);
          jTPproducto.setName("textpaneP");
          // At this point the text is still the placeholder from the field initialiser;
          // traducirEspecial replaces it after construction.
          jTPproducto.setText(nomProducto);
          // Read-only and unfocusable, so the product name can be shown but not typed over.
          jTPproducto.setEditable(false);
          jTPproducto.setFocusCycleRoot(false);
          jTPproducto.setFocusable(false);
          jTPproducto.setRequestFocusEnabled(false);
          jTPproducto.setOpaque(false);
          jTPproducto.setVerifyInputWhenFocusTarget(false);
          // The product caption spans both columns of the content pane and stretches horizontally,
          // with 10 pixels above and below.
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 2;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 0;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          // Only the vertical insets are non-zero, which gives space between the caption and the
          // own-land panel.
          gridBagConstraints.insets.bottom = 10;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 10;
          // Added straight to the content pane, so it stays visible whichever groups cargar hides.
          getContentPane().add(jTPproducto,gridBagConstraints);
          // A fresh constraints object for the own-land panel. The one used for the caption above
          // is not reused.
          gridBagConstraints = new GridBagConstraints();
          // Own-land group panel. It has its own GridBagLayout, so the grid rows given to its
          // children count only inside this panel.
          contenedor1 = new JPanel();
          // Initial border title. cargar replaces it with a resource string, or with an empty
          // title when the leased-land group is hidden.
          contenedor1.setBorder(new TitledBorder("Tierras propias"));
          contenedor1.setLayout(new GridBagLayout());
          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 2;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 1;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 10;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 10;
          // Placed in content-pane row 1 with 10 pixels above and below, left-aligned and not
          // stretched.
          getContentPane().add(contenedor1,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // Header for the income column. Headers use grid row 2 and the entry fields rows 3 to 6.
          // Because this panel holds nothing in rows 0 and 1, GridBagLayout gives those rows no
          // height.
          jTPtextpane1 = new JTextPaneRaya();
          jTPtextpane1.setFormato(0,false,false);
          jTPtextpane1.setName("textpane1");
          jTPtextpane1.setText("Ingresos");
          jTPtextpane1.setEditable(false);
          jTPtextpane1.setFocusCycleRoot(false);
          jTPtextpane1.setFocusable(false);
          jTPtextpane1.setRequestFocusEnabled(false);
          jTPtextpane1.setOpaque(false);
          jTPtextpane1.setVerifyInputWhenFocusTarget(false);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.anchor = GridBagConstraints.CENTER;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 2;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          // Headers are centred over their columns, while the entry fields below are anchored to
          // the west.
          contenedor1.add(jTPtextpane1,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTPtextpane2 = new JTextPaneRaya();
          jTPtextpane2.setFormato(0,false,false);
          jTPtextpane2.setName("textpane2");
          jTPtextpane2.setText("Índice");
          jTPtextpane2.setEditable(false);
          jTPtextpane2.setFocusCycleRoot(false);
          jTPtextpane2.setFocusable(false);
          jTPtextpane2.setRequestFocusEnabled(false);
          jTPtextpane2.setOpaque(false);
          jTPtextpane2.setVerifyInputWhenFocusTarget(false);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.anchor = GridBagConstraints.CENTER;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 1;
          gridBagConstraints.gridy = 2;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor1.add(jTPtextpane2,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTPtextpane3 = new JTextPaneRaya();
          jTPtextpane3.setFormato(0,false,false);
          jTPtextpane3.setName("textpane3");
          jTPtextpane3.setText("Rdto. Neto");
          jTPtextpane3.setEditable(false);
          jTPtextpane3.setFocusCycleRoot(false);
          jTPtextpane3.setFocusable(false);
          jTPtextpane3.setRequestFocusEnabled(false);
          jTPtextpane3.setOpaque(false);
          jTPtextpane3.setVerifyInputWhenFocusTarget(false);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.anchor = GridBagConstraints.CENTER;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 2;
          gridBagConstraints.gridy = 2;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor1.add(jTPtextpane3,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // First own-land income field, cell (0,3). It is the field that setInitialFocus targets.
          jTFV02IP1 = new JTextField("");
          jTFV02IP1.setName("V02IP1");
          // Amount fields are 12 columns wide and index fields 4. This column count sets each
          // field's preferred width.
          jTFV02IP1.setColumns(12);
    // The tooltip, accessible name and accessible description all carry the same text, so screen
    // readers and hover text match.
    jTFV02IP1.setToolTipText("Tierras propias: Ingresos 1");
    jTFV02IP1.getAccessibleContext().setAccessibleName("Tierras propias: Ingresos 1");
    jTFV02IP1.getAccessibleContext().setAccessibleDescription("Tierras propias: Ingresos 1");
          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 3;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          // Each entry field is added to contenedor1, never to the content pane, so showing or
          // hiding the panel covers all of them.
          contenedor1.add(jTFV02IP1,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02IP2 = new JTextField("");
          jTFV02IP2.setName("V02IP2");
          jTFV02IP2.setColumns(12);
    jTFV02IP2.setToolTipText("Tierras propias: Ingresos 2");
    jTFV02IP2.getAccessibleContext().setAccessibleName("Tierras propias: Ingresos 2");
    jTFV02IP2.getAccessibleContext().setAccessibleDescription("Tierras propias: Ingresos 2");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 4;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor1.add(jTFV02IP2,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02IP3 = new JTextField("");
          jTFV02IP3.setName("V02IP3");
          jTFV02IP3.setColumns(12);
    jTFV02IP3.setToolTipText("Tierras propias: Ingresos 3");
    jTFV02IP3.getAccessibleContext().setAccessibleName("Tierras propias: Ingresos 3");
    jTFV02IP3.getAccessibleContext().setAccessibleDescription("Tierras propias: Ingresos 3");
         
    gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 5;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor1.add(jTFV02IP3,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // The fourth own-land income field, cell (0,6), is the last entry row of the group.
          jTFV02IP4 = new JTextField("");
          jTFV02IP4.setName("V02IP4");
          jTFV02IP4.setColumns(12);
    jTFV02IP4.setToolTipText("Tierras propias: Ingresos 4");
    jTFV02IP4.getAccessibleContext().setAccessibleName("Tierras propias: Ingresos 4");
    jTFV02IP4.getAccessibleContext().setAccessibleDescription("Tierras propias: Ingresos 4");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 6;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor1.add(jTFV02IP4,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // The index column starts here, cells (1,3) to (1,6), one per income row.
          jTFV02XP1 = new JTextField("");
          jTFV02XP1.setName("V02XP1");
          // A narrow 4-column width, since this column holds an index rather than an amount.
          jTFV02XP1.setColumns(4);
    jTFV02XP1.setToolTipText("Tierras propias: Índice 1");
    jTFV02XP1.getAccessibleContext().setAccessibleName("Tierras propias: Índice 1");
    jTFV02XP1.getAccessibleContext().setAccessibleDescription("Tierras propias: Índice 1");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 1;
          gridBagConstraints.gridy = 3;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor1.add(jTFV02XP1,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02XP2 = new JTextField("");
          jTFV02XP2.setName("V02XP2");
          jTFV02XP2.setColumns(4);
    jTFV02XP2.setToolTipText("Tierras propias: Índice 2");
    jTFV02XP2.getAccessibleContext().setAccessibleName("Tierras propias: Índice 2");
    jTFV02XP2.getAccessibleContext().setAccessibleDescription("Tierras propias: Índice 2");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 1;
          gridBagConstraints.gridy = 4;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor1.add(jTFV02XP2,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02XP3 = new JTextField("");
          jTFV02XP3.setName("V02XP3");
          jTFV02XP3.setColumns(4);
    jTFV02XP3.setToolTipText("Tierras propias: Índice 3");
    jTFV02XP3.getAccessibleContext().setAccessibleName("Tierras propias: Índice 3");
    jTFV02XP3.getAccessibleContext().setAccessibleDescription("Tierras propias: Índice 3");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 1;
          gridBagConstraints.gridy = 5;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor1.add(jTFV02XP3,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02XP4 = new JTextField("");
          jTFV02XP4.setName("V02XP4");
          jTFV02XP4.setColumns(4);
    jTFV02XP4.setToolTipText("Tierras propias: Índice 4");
    jTFV02XP4.getAccessibleContext().setAccessibleName("Tierras propias: Índice 4");
    jTFV02XP4.getAccessibleContext().setAccessibleDescription("Tierras propias: Índice 4");


          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 1;
          gridBagConstraints.gridy = 6;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor1.add(jTFV02XP4,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // The net-yield column, cells (2,3) to (2,6). Each row reads income, index, net yield
          // from left to right.
          jTFV02RNP1 = new JTextField("");
          jTFV02RNP1.setName("V02RNP1");
          jTFV02RNP1.setColumns(12);
    jTFV02RNP1.setToolTipText("Tierras propias: Rendimiento Neto 1");
    jTFV02RNP1.getAccessibleContext().setAccessibleName("Tierras propias: Rendimiento Neto 1");
    jTFV02RNP1.getAccessibleContext().setAccessibleDescription("Tierras propias: Rendimiento Neto 1");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 2;
          gridBagConstraints.gridy = 3;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor1.add(jTFV02RNP1,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02RNP2 = new JTextField("");
          jTFV02RNP2.setName("V02RNP2");
          jTFV02RNP2.setColumns(12);
    jTFV02RNP2.setToolTipText("Tierras propias: Rendimiento Neto 2");
    jTFV02RNP2.getAccessibleContext().setAccessibleName("Tierras propias: Rendimiento Neto 2");
    jTFV02RNP2.getAccessibleContext().setAccessibleDescription("Tierras propias: Rendimiento Neto 2");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 2;
          gridBagConstraints.gridy = 4;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor1.add(jTFV02RNP2,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02RNP3 = new JTextField("");
          jTFV02RNP3.setName("V02RNP3");
          jTFV02RNP3.setColumns(12);
    jTFV02RNP3.setToolTipText("Tierras propias: Rendimiento Neto 3");
    jTFV02RNP3.getAccessibleContext().setAccessibleName("Tierras propias: Rendimiento Neto 3");
    jTFV02RNP3.getAccessibleContext().setAccessibleDescription("Tierras propias: Rendimiento Neto 3");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 2;
          gridBagConstraints.gridy = 5;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor1.add(jTFV02RNP3,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02RNP4 = new JTextField("");
          jTFV02RNP4.setName("V02RNP4");
          jTFV02RNP4.setColumns(12);
    jTFV02RNP4.setToolTipText("Tierras propias: Rendimiento Neto 4");
    jTFV02RNP4.getAccessibleContext().setAccessibleName("Tierras propias: Rendimiento Neto 4");
    jTFV02RNP4.getAccessibleContext().setAccessibleDescription("Tierras propias: Rendimiento Neto 4");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 2;
          gridBagConstraints.gridy = 6;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor1.add(jTFV02RNP4,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // Own-land subtotal at cell (2,7), directly under the net-yield column.
          jTFV02TP = new JTextField("");
          jTFV02TP.setName("V02TP");
          jTFV02TP.setColumns(12);
    jTFV02TP.setToolTipText("Total: Tierras propias");
    jTFV02TP.getAccessibleContext().setAccessibleName("Total: Tierras propias");
    jTFV02TP.getAccessibleContext().setAccessibleDescription("Total: Tierras propias");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 2;
          gridBagConstraints.gridy = 7;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          // The 10-pixel top inset separates the subtotal row from the four entry rows.
          gridBagConstraints.insets.top = 10;
          contenedor1.add(jTFV02TP,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // Caption for the own-land subtotal. It spans columns 0 and 1 of row 7, so it sits to
          // the left of the subtotal field.
          jTPtextpane4 = new JTextPaneRaya();
          jTPtextpane4.setFormato(0,false,false);
          jTPtextpane4.setName("textpane4");
          jTPtextpane4.setText("Total (Tierras propias)");
          jTPtextpane4.setEditable(false);
          jTPtextpane4.setFocusCycleRoot(false);
          jTPtextpane4.setFocusable(false);
          jTPtextpane4.setRequestFocusEnabled(false);
          jTPtextpane4.setOpaque(false);
          jTPtextpane4.setVerifyInputWhenFocusTarget(false);
          gridBagConstraints = new GridBagConstraints();
          // Stretched across both columns with 10 pixels of internal horizontal padding; the text
          // sits beside the subtotal field.
          gridBagConstraints.anchor = GridBagConstraints.EAST;
          gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 2;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 7;
          gridBagConstraints.ipadx = 10;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 10;
          // Both this caption and jTFV02TP are shown or hidden together by cargar.
          contenedor1.add(jTPtextpane4,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // Leased-land group panel, built with the same three-column pattern as the own-land
          // group.
          contenedor2 = new JPanel();
          // This border title stays fixed; cargar never changes it and only toggles the panel's
          // visibility.
          contenedor2.setBorder(new TitledBorder("Tierras arrendadas"));
          contenedor2.setLayout(new GridBagLayout());
          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 2;
          gridBagConstraints.gridx = 0;
          // Content-pane row 2, directly below the own-land panel, with the same 10-pixel vertical
          // spacing.
          gridBagConstraints.gridy = 2;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 10;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 10;
          // Added before its children, so the panel is already on the content pane while its
          // fields are filled in.
          getContentPane().add(contenedor2,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // Leased-land entry rows use grid rows 9 to 12 and the header row 8. Since this panel
          // has its own layout and rows 0 to 7 are empty, it looks the same as the own-land group.
          jTFV02IA1 = new JTextField("");
          jTFV02IA1.setName("V02IA1");
          jTFV02IA1.setColumns(12);
    jTFV02IA1.setToolTipText("Tierras arrendadas: Ingresos 1");
    jTFV02IA1.getAccessibleContext().setAccessibleName("Tierras arrendadas: Ingresos 1");
    jTFV02IA1.getAccessibleContext().setAccessibleDescription("Tierras arrendadas: Ingresos 1");
          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 0;
          // First leased-land income field, cell (0,9). Rows 10, 11 and 12 follow for entries two
          // to four.
          gridBagConstraints.gridy = 9;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor2.add(jTFV02IA1,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02IA2 = new JTextField("");
          jTFV02IA2.setName("V02IA2");
          jTFV02IA2.setColumns(12);
    jTFV02IA2.setToolTipText("Tierras arrendadas: Ingresos 2");
    jTFV02IA2.getAccessibleContext().setAccessibleName("Tierras arrendadas: Ingresos 2");
    jTFV02IA2.getAccessibleContext().setAccessibleDescription("Tierras arrendadas: Ingresos 2");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 10;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor2.add(jTFV02IA2,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02IA3 = new JTextField("");
          jTFV02IA3.setName("V02IA3");
          jTFV02IA3.setColumns(12);
    jTFV02IA3.setToolTipText("Tierras arrendadas: Ingresos 3");
    jTFV02IA3.getAccessibleContext().setAccessibleName("Tierras arrendadas: Ingresos 3");
    jTFV02IA3.getAccessibleContext().setAccessibleDescription("Tierras arrendadas: Ingresos 3");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 11;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor2.add(jTFV02IA3,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02IA4 = new JTextField("");
          jTFV02IA4.setName("V02IA4");
          jTFV02IA4.setColumns(12);
    jTFV02IA4.setToolTipText("Tierras arrendadas: Ingresos 4");
    jTFV02IA4.getAccessibleContext().setAccessibleName("Tierras arrendadas: Ingresos 4");
    jTFV02IA4.getAccessibleContext().setAccessibleDescription("Tierras arrendadas: Ingresos 4");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 12;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor2.add(jTFV02IA4,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // Leased-land index column, cells (1,9) to (1,12), 4 columns wide.
          jTFV02XA1 = new JTextField("");
          jTFV02XA1.setName("V02XA1");
          jTFV02XA1.setColumns(4);
    jTFV02XA1.setToolTipText("Tierras arrendadas: Índice 1");
    jTFV02XA1.getAccessibleContext().setAccessibleName("Tierras arrendadas: Índice 1");
    jTFV02XA1.getAccessibleContext().setAccessibleDescription("Tierras arrendadas: Índice 1");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 1;
          gridBagConstraints.gridy = 9;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor2.add(jTFV02XA1,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02XA2 = new JTextField("");
          jTFV02XA2.setName("V02XA2");
          jTFV02XA2.setColumns(4);
    jTFV02XA2.setToolTipText("Tierras arrendadas: Índice 2");
    jTFV02XA2.getAccessibleContext().setAccessibleName("Tierras arrendadas: Índice 2");
    jTFV02XA2.getAccessibleContext().setAccessibleDescription("Tierras arrendadas: Índice 2");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 1;
          gridBagConstraints.gridy = 10;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor2.add(jTFV02XA2,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02XA3 = new JTextField("");
          jTFV02XA3.setName("V02XA3");
          jTFV02XA3.setColumns(4);
    jTFV02XA3.setToolTipText("Tierras arrendadas: Índice 3");
    jTFV02XA3.getAccessibleContext().setAccessibleName("Tierras arrendadas: Índice 3");
    jTFV02XA3.getAccessibleContext().setAccessibleDescription("Tierras arrendadas: Índice 3");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 1;
          gridBagConstraints.gridy = 11;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor2.add(jTFV02XA3,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02XA4 = new JTextField("");
          jTFV02XA4.setName("V02XA4");
          jTFV02XA4.setColumns(4);
    jTFV02XA4.setToolTipText("Tierras arrendadas: Índice 4");
    jTFV02XA4.getAccessibleContext().setAccessibleName("Tierras arrendadas: Índice 4");
    jTFV02XA4.getAccessibleContext().setAccessibleDescription("Tierras arrendadas: Índice 4");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 1;
          gridBagConstraints.gridy = 12;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor2.add(jTFV02XA4,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // Leased-land net-yield column, cells (2,9) to (2,12).
          jTFV02RNA1 = new JTextField("");
          jTFV02RNA1.setName("V02RNA1");
          jTFV02RNA1.setColumns(12);
    jTFV02RNA1.setToolTipText("Tierras arrendadas: Rendimiento neto 1");
    jTFV02RNA1.getAccessibleContext().setAccessibleName("Tierras arrendadas: Rendimiento neto 1");
    jTFV02RNA1.getAccessibleContext().setAccessibleDescription("Tierras arrendadas: Rendimiento neto 1");
          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 2;
          gridBagConstraints.gridy = 9;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor2.add(jTFV02RNA1,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02RNA2 = new JTextField("");
          jTFV02RNA2.setName("V02RNA2");
          jTFV02RNA2.setColumns(12);
    jTFV02RNA2.setToolTipText("Tierras arrendadas: Rendimiento neto 2");
    jTFV02RNA2.getAccessibleContext().setAccessibleName("Tierras arrendadas: Rendimiento neto 2");
    jTFV02RNA2.getAccessibleContext().setAccessibleDescription("Tierras arrendadas: Rendimiento neto 2");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 2;
          gridBagConstraints.gridy = 10;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor2.add(jTFV02RNA2,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02RNA3 = new JTextField("");
          jTFV02RNA3.setName("V02RNA3");
          jTFV02RNA3.setColumns(12);
    jTFV02RNA3.setToolTipText("Tierras arrendadas: Rendimiento neto 3");
    jTFV02RNA3.getAccessibleContext().setAccessibleName("Tierras arrendadas: Rendimiento neto 3");
    jTFV02RNA3.getAccessibleContext().setAccessibleDescription("Tierras arrendadas: Rendimiento neto 3");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 2;
          gridBagConstraints.gridy = 11;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor2.add(jTFV02RNA3,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTFV02RNA4 = new JTextField("");
          jTFV02RNA4.setName("V02RNA4");
          jTFV02RNA4.setColumns(12);
    jTFV02RNA4.setToolTipText("Tierras arrendadas: Rendimiento neto 4");
    jTFV02RNA4.getAccessibleContext().setAccessibleName("Tierras arrendadas: Rendimiento neto 4");
    jTFV02RNA4.getAccessibleContext().setAccessibleDescription("Tierras arrendadas: Rendimiento neto 4");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 2;
          gridBagConstraints.gridy = 12;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor2.add(jTFV02RNA4,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // Leased-land subtotal at cell (2,13), with a 10-pixel gap above it like the own-land
          // subtotal.
          jTFV02TA = new JTextField("");
          jTFV02TA.setName("V02TA");
          jTFV02TA.setColumns(12);
    jTFV02TA.setToolTipText("Total: Tierras arrendadas");
    jTFV02TA.getAccessibleContext().setAccessibleName("Total: Tierras arrendadas");
    jTFV02TA.getAccessibleContext().setAccessibleDescription("Total: Tierras arrendadas");

          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 2;
          gridBagConstraints.gridy = 13;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 10;
          contenedor2.add(jTFV02TA,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // Leased-land column headers start here in row 8: income at column 0, then net yield
          // (jTPtextpane7) at column 2, then index (jTPtextpane9) at column 1. The order of the
          // add calls differs from the column order, but each header ends up where its gridx puts
          // it.
          jTPtextpane6 = new JTextPaneRaya();
          jTPtextpane6.setFormato(0,false,false);
          jTPtextpane6.setName("textpane6");
          jTPtextpane6.setText("Ingresos");
          jTPtextpane6.setEditable(false);
          jTPtextpane6.setFocusCycleRoot(false);
          jTPtextpane6.setFocusable(false);
          jTPtextpane6.setRequestFocusEnabled(false);
          jTPtextpane6.setOpaque(false);
          jTPtextpane6.setVerifyInputWhenFocusTarget(false);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.anchor = GridBagConstraints.CENTER;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 8;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor2.add(jTPtextpane6,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTPtextpane7 = new JTextPaneRaya();
          jTPtextpane7.setFormato(0,false,false);
          jTPtextpane7.setName("textpane7");
          jTPtextpane7.setText("Rdto. Neto");
          jTPtextpane7.setEditable(false);
          jTPtextpane7.setFocusCycleRoot(false);
          jTPtextpane7.setFocusable(false);
          jTPtextpane7.setRequestFocusEnabled(false);
          jTPtextpane7.setOpaque(false);
          jTPtextpane7.setVerifyInputWhenFocusTarget(false);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.anchor = GridBagConstraints.CENTER;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 2;
          gridBagConstraints.gridy = 8;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor2.add(jTPtextpane7,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          jTPtextpane8 = new JTextPaneRaya();
          jTPtextpane8.setFormato(0,false,false);
          jTPtextpane8.setName("textpane8");
          // Caption for the leased-land subtotal. It spans columns 0 and 1 of row 13, with the
          // same padding and inset as the own-land subtotal caption.
          jTPtextpane8.setText("Total (Tierras arrendadas)");
          jTPtextpane8.setEditable(false);
          jTPtextpane8.setFocusCycleRoot(false);
          jTPtextpane8.setFocusable(false);
          jTPtextpane8.setRequestFocusEnabled(false);
          jTPtextpane8.setOpaque(false);
          jTPtextpane8.setVerifyInputWhenFocusTarget(false);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.anchor = GridBagConstraints.EAST;
          gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 2;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 13;
          gridBagConstraints.ipadx = 10;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 10;
          contenedor2.add(jTPtextpane8,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // Index header for the leased-land group, placed in the middle column of row 8.
          jTPtextpane9 = new JTextPaneRaya();
          jTPtextpane9.setFormato(0,false,false);
          jTPtextpane9.setName("textpane9");
          jTPtextpane9.setText("Índice");
          jTPtextpane9.setEditable(false);
          jTPtextpane9.setFocusCycleRoot(false);
          jTPtextpane9.setFocusable(false);
          jTPtextpane9.setRequestFocusEnabled(false);
          jTPtextpane9.setOpaque(false);
          jTPtextpane9.setVerifyInputWhenFocusTarget(false);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.anchor = GridBagConstraints.CENTER;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 1;
          gridBagConstraints.gridy = 8;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          contenedor2.add(jTPtextpane9,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // Caption for the grand total. It goes on the content pane itself (row 3, column 0), not
          // inside either group, so it stays visible when contenedor2 is hidden.
          jTPtextpane10 = new JTextPaneRaya();
          jTPtextpane10.setFormato(0,false,false);
          jTPtextpane10.setName("textpane10");
          jTPtextpane10.setText("Total rendimiento");
          jTPtextpane10.setEditable(false);
          jTPtextpane10.setFocusCycleRoot(false);
          jTPtextpane10.setFocusable(false);
          jTPtextpane10.setRequestFocusEnabled(false);
          jTPtextpane10.setOpaque(false);
          jTPtextpane10.setVerifyInputWhenFocusTarget(false);
          gridBagConstraints = new GridBagConstraints();
          gridBagConstraints.anchor = GridBagConstraints.EAST;
          gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 3;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          // The larger 15-pixel top inset separates the total row from the two group panels.
          gridBagConstraints.insets.top = 15;
          getContentPane().add(jTPtextpane10,gridBagConstraints);
          gridBagConstraints = new GridBagConstraints();
          // Grand-total field in content-pane cell (1,3), next to its caption.
          jTFV02T = new JTextField("");
          jTFV02T.setName("V02T");
          jTFV02T.setColumns(12);
       jTFV02T.setToolTipText("Total rendimiento");
       jTFV02T.getAccessibleContext().setAccessibleName("Total rendimiento");
       jTFV02T.getAccessibleContext().setAccessibleDescription("Total rendimiento");

          // Anchored east, so the field lines up with the right-hand side of its cell.
          gridBagConstraints.anchor = GridBagConstraints.EAST;
          gridBagConstraints.fill = GridBagConstraints.NONE;
          gridBagConstraints.gridheight = 1;
          gridBagConstraints.gridwidth = 1;
          gridBagConstraints.gridx = 1;
          gridBagConstraints.gridy = 3;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 0.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 15;
          // Last component added. The content pane then holds exactly four rows: caption, own-land
          // panel, leased-land panel and total row.
          getContentPane().add(jTFV02T,gridBagConstraints);
    }

    /**
     * Prepares the visible layout for the current declaration, then loads the data. The layout
     * depends on one declaration item: when "E5ADE" equals "9", only the own-land entry rows and
     * the grand total stay visible. Otherwise both groups and the own-land subtotal are shown. The
     * return value is the component list's own load result.
     */
    @Override
  public final boolean cargar() {
    // The engine's function interface. It is used both to find the current declaration and to read
    // items from it.
    FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta)getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
    // Stays null unless the lookup below succeeds.
    Declarantes declarantes= null;
    try
    {
      // Asks the engine which declaration is current. The result is used only for the item read
      // that follows.
      declarantes = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
    }
    catch (Exception e)
    {
      // A failed lookup is logged at fatal level and not rethrown, so the method still continues
      // to the item check below.
      AEATLogger.getLogger().fatal(e);
    } 
    // The comparison is against the literal "9" as a string, so the item is compared as text, not
    // as a number.
    if(interfazParaEjecutarFuncionesDelModelo.irDeclaracion(declarantes).obtenerPartidaString("E5ADE").equals("9")){
            // With the leased-land group hidden, the own-land panel loses its border title, so the
            // single remaining group has no heading.
            contenedor1.setBorder(new TitledBorder(""));
            contenedor2.setVisible(false);
            jTPtextpane4.setVisible(false);
            jTFV02TP.setVisible(false);
     }else{
          // In the other case the own-land border title comes from the resource bundle instead of
          // the fixed text set in initComponents.
          contenedor1.setBorder(new TitledBorder(Aplicacion.getmResource().getString("JDlgVMAGPV06.comp_1")));
          // Every visibility change is set explicitly in both branches, so a second cargar call
          // after the item changes restores or hides the right components.
          contenedor2.setVisible(true);
          jTPtextpane4.setVisible(true);
          jTFV02TP.setVisible(true);
     }
    // The actual loading of values is done by the component list. Its result is kept to return at
    // the end.
    boolean sal= mlComponentes.cargar();
    // The content check is run after loading, but its result is not used in this method.
    tieneContenido();
    // Returns the component list's load result, not the content check.
    return sal;
  }

  /**
   * Gives focus to the first own-land income field, the top-left entry of the grid, which stays
   * visible in both layouts.
   */
  @Override
  public final void setInitialFocus()  {jTFV02IP1.requestFocus();}

    /**
     * Validation gate for leaving the dialog. It checks the entries for this dialog's suffix
     * through ValidacionesE on the same engine, and any ExceptionMotor propagates to the caller.
     */
    private boolean puedoSalir() throws ExceptionMotor{
      return new ValidacionesE(getMiMotor()).validaVMAG6(getsSufijo());
    }

    /**
     * Accept action: the calculations run only after validation passes. If they did not, a
     * rejected entry could still feed CalculosE5.
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
      // Validation runs before anything else, so a failed check leaves the engine data without a
      // recalculation.
      boolean sal=puedoSalir();
      if (sal){
        // Runs the CalculosE5 calculations with the string argument "false". The method then
        // returns true whatever those calculations did, unless they throw.
        new CalculosE5(getMiMotor()).calculosE5("false");
        return true;
      }else{
        // A failed validation returns false, and nothing is recalculated.
        return false;
      }      
  }
  
    /**
     * Cancel action: rolls the fields back to the values held when the dialog opened, through the
     * inherited restore. No validation or calculation runs on this path.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
      restaurarValoresIniciales();
  }

    /**
     * Root reported for this dialog. It comes straight from the component list, so it matches what
     * mlComponentes loaded.
     */
    public final String raiz(){
    return mlComponentes.raiz();
  }

  /**
   * Error state comes only from the component list; the dialog itself keeps no error flag.
   */
  @Override
  public boolean getError(){return mlComponentes.getError();}

  /**
   * Content check delegated to the component list. cargar also calls it after every load.
   */
  @Override
  public boolean tieneContenido(){
    return mlComponentes.tieneContenido();
  }

  /**
   * Always returns null; this dialog passes no value back through this channel.
   */
  @Override
  public String devolucion(){ return null;}

  /**
   * Parameters are accepted and ignored; nothing in this dialog depends on them.
   */
  @Override
  public void setParametro(String cual, Object que){}
}
