/*
 * Builds a fixed Swing form with a title bar and a titled box. The box holds a GridBagLayout grid
 * of read-only captions, bordered number labels and input fields: one row per reserve year from
 * 2009 to 2013, then a deduction row and an anticipated-investment row. The constructor runs in a
 * set order: it builds the grid, attaches help topics to the six launcher inputs, registers the
 * finished panel with AEATmotorCtrlDocument and AEATmotorListener, and finally binds mlComponentes
 * to it. cargar, raiz, getError and tieneContenido then delegate to mlComponentes, and the
 * inherited has-data flag is refreshed through setTieneDatos.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/*
 * Panel creado para el taco Reserva para Inversiones en Canarias (Ley 19/1994)
 */
public final class JPanelAnxAResinvcan extends JPanelRenta implements AEATcontenedores {

  /**
   * Swing components are serializable, so a fixed ID keeps the serialized form's identity stable
   * across recompiles of this class, whatever fields are added or removed.
   */
  private static final long serialVersionUID = 1;

  /**
   * Created at declaration, so it exists before the constructor body runs. It is bound to this
   * panel only as the constructor's last step. It is the single object behind cargar, raiz,
   * getError and tieneContenido, so all four report on the same list of components.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor(); //Lista de componentes

  private JTituloPag jPTituloPag;
  /**
   * Inner bordered panel holding every caption, number label and input below the title. Every
   * component from textpane3 onward is added to caja, not to this panel, so their gridx and gridy
   * values count in caja's own grid and not in the outer one.
   */
  private JPanel caja;
  /**
   * Empty-looking filler added to the outer panel at row 100. Its only job is to soak up spare
   * height, as explained where its constraints are set.
   */
  private JLabel jLBlabelAncla;
  /**
   * Read-only caption panes. textpane3, textpane13 and textpane8 to textpane11 form the two header
   * rows at gridy 0 and 1, and the others head the data rows in column 0. Each is made
   * non-editable, non-focusable and transparent in initComponents, so none of them holds user
   * data.
   */
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane6;
  private JTextPaneRaya jTPtextpane7;
  private JTextPaneRaya jTPtextpane8;
  private JTextPaneRaya jTPtextpane9;
  private JTextPaneRaya jTPtextpane10;
  private JTextPaneRaya jTPtextpane11;
  /**
   * Labels that show a number in a black-bordered box beside an input. Each one fills its cell
   * horizontally, so all labels in one grid column stretch to that column's width and line up as
   * equal boxes, one column of them before each input column.
   */
  private JLabel jLBlabel0;
  private JLabel jLBlabel1;
  private JLabel jLBlabel2;
  private JLabel jLBlabel3;
  private JLabel jLBlabel4;
  private JLabel jLBlabel5;
  private JLabel jLBlabel6;
  private JTextPaneRaya jTPtextpane13;
  /**
   * These six are declared as AEATLanzaVentana but created as AEATLVIrpf(true), so code in this
   * class can use only what the declared type exposes. They are the only inputs that
   * establecerAyuda gives a HELPTOPIC, and lvM2409S is also the one setInitialFocus targets.
   */
  private AEATLanzaVentana lvM2409S;
  private AEATLanzaVentana lvM2410S;
  private AEATLanzaVentana lvM2411S;
  /**
   * Plain JTextFields for the 'A, B y D' column at gridx 4 and the 'C y D' column at gridx 6. Each
   * starts with empty text and 12 columns, and initComponents leaves them editable, which is the
   * JTextField default.
   */
  private JTextField jTFM2409A;
  private JTextField jTFM2410A;
  private JTextField jTFM2411A;
  private JTextField jTFM2409CD;
  private JTextField jTFM2410CD;
  private JTextField jTFM2411CD;
  private JLabel jLBlabel7;
  private JLabel jLBlabel8;
  private JLabel jLBlabel9;
  private JLabel jLBlabel10;
  private JLabel jLBlabel12;
  private JLabel jLBlabel13;
  /**
   * The only 'C y D' input on the anticipated-investment row, placed at gridx 6, gridy 8.
   */
  private JTextField jTFM24RICCD;
  /**
   * Pending inputs sit at gridx 8 with a number label at gridx 7. They exist only for gridy 3 to 6
   * (2410P, 2411P, 2412P, 2413P). The gridy 2 row and the gridy 8 row have nothing in columns 7
   * and 8.
   */
  private JTextField jTFM2410P;
  private JTextField jTFM2411P;
  /**
   * The one launcher outside the dotaciones column: it fills the 'A, B y D' cell (gridx 4) of the
   * anticipated-investment row, where the other rows use a plain JTextField.
   */
  private AEATLanzaVentana lvM24RIC;
  private JTextPaneRaya jTPtextpane18;
  private JLabel jLBlabel18;
  private AEATLanzaVentana lvM2412S;
  private JLabel jLBlabel19;
  private JTextField jTFM2412A;
  private JLabel jLBlabel20;
  private JTextField jTFM2412CD;
  private JLabel jLBlabel21;
  private JTextField jTFM2412P;
  private JTextPaneRaya jTPtextpane19;
  /**
   * Deduction input at gridx 2, gridy 7, under the dotaciones column. It is a plain JTextField, so
   * establecerAyuda gives it no help topic.
   */
  private JTextField jTFDED2013;
  private JTextPaneRaya jTPtextpane20;
  private JLabel jLBlabel22;
  private AEATLanzaVentana lvM2413S;
  private JLabel jLBlabel23;
  private JTextField jTFM2413A;
  private JLabel jLBlabel24;
  private JTextField jTFM2413CD;
  private JLabel jLBlabel25;
  private JTextField jTFM2413P;

  /**
   * Constructor.
   */
  public JPanelAnxAResinvcan() {

    setEsVisibleHijoR(0, false); setEsVisibleHijoR(1, false);
    // initComponents must run before establecerAyuda, because establecerAyuda dereferences the six
    // launcher fields, which stay null until initComponents assigns them. In the wrong order the
    // first putClientProperty would throw NullPointerException, which is a RuntimeException. The
    // try block would catch and log it, and no help topic would be set at all.
    initComponents();
    // Gives the panel an explicit size of 783 by 420 pixels. A parent container whose layout
    // manager sizes its children may still override this size when it lays the panel out.
    setSize(783, 420);
    establecerAyuda();
    // Both registrations happen only after initComponents and establecerAyuda. Each of them
    // therefore receives the panel with all its named children and their HELPTOPIC properties
    // already in place.
    es.selbezo.pare.componentes.AEATmotorCtrlDocument.annadirDocument(this);
    es.selbezo.pare.componentes.AEATmotorListener.annadirListeners(this);
    // Binding the component list is the last constructor step. Any call to cargar, raiz, getError
    // or tieneContenido made from an earlier step would reach a list not yet bound to this panel.
    mlComponentes.contenedor(this);
  }

  /**
   * Establece los ids de ayuda de los componentes que los requieren.
   */
  public void establecerAyuda() {

    // The whole body is one try block. If any lookup or putClientProperty throws a
    // RuntimeException, every later line is skipped, including initHelp. Launchers after the
    // failing line then keep whatever HELPTOPIC an earlier call had left, or none on the first
    // call.
    try {

      // A single section key serves all six launchers, so they all point at the same help section.
      // The resource lookup is repeated on each of the six lines with this same key.
      String sSeccion = "rgimenespecialdelareservaparainversionesencanarias1";

      // HELPTOPIC is stored as a Swing client property, a per-component key/value pair that other
      // code reads back with getClientProperty under the same key. Only these six launchers
      // receive one; none of the JTextFields does.
      lvM2409S.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString(sSeccion));
      lvM2410S.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString(sSeccion));
      lvM2411S.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString(sSeccion));
      lvM24RIC.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString(sSeccion));
      lvM2412S.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString(sSeccion));
      lvM2413S.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString(sSeccion));

      // initHelp runs after all six properties are set, so anything it reads from the panel's
      // children already sees the new HELPTOPIC values.
      es.selbezo.pare.componentes.AEATHerramientas.initHelp(this);

    } catch (RuntimeException ex) {

      // The exception is logged at fatal level and swallowed. The constructor or traducirPanel
      // carries on normally, leaving help partly or wholly unset instead of aborting panel
      // creation.
      es.selbezo.pare.componentes.AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", ex);

    } // fin del try-catch
  }

  /**
   * Realiza todos los cambios persinentes cuando se cambia de idioma.
   */
  public void traducirPanel() {

    // A language change only redoes the help topics. Every caption, tooltip and accessible text is
    // a fixed literal set once in initComponents, and this method does not touch any of them.
    establecerAyuda();
  }

  /**
   * This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {
    // The component name joins the annex title and the class name with '@'. Code that finds or
    // identifies this panel by name depends on this exact string.
    setName("Reserva para Inversiones en Canarias (Ley 19/1994)@JPanelAnxAResinvcan");
    // Panel-level client properties that other code reads back by key. All values are String
    // objects, so a reader must parse 'tamx', 'tamy', 'indLabel' and 'indText' itself, and 'true'
    // and 'false' here are strings, not Boolean values.
    putClientProperty("tamx","9");
    putClientProperty("tamy","9");
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","true");
    putClientProperty("titulopagina","true");
    putClientProperty("indLabel","26");
    putClientProperty("indText","21");
    // The outer grid holds three cells: the title at row 0, caja at row 1 and the anchor label at
    // row 100. The empty rows between 2 and 99 have no components and take no height.
    setLayout(new GridBagLayout());
    // Each component gets a fresh GridBagConstraints. GridBagLayout copies the constraints when a
    // component is added, so each block starts from defaults rather than from the previous block's
    // values, and must set every field it needs.
    GridBagConstraints constraints = new GridBagConstraints();

    // Title bar whose first argument is empty, followed by the annex title and the annex code
    // text. The 'titulopag' name is set just below, matching the 'titulopagina' client property
    // set above.
    jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("","Reserva para Inversiones en Canarias (Ley 19/1994)","Anexo A.2 (IV)");
    jPTituloPag.setName("titulopag");
    constraints.gridx = 0;
    constraints.gridy = 0;
    // REMAINDER makes the title the last cell of row 0. With horizontal fill and weightx 1.0 it
    // takes the full width of the panel less the 25-pixel insets on each side.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.insets.top = 5;
    constraints.insets.left = 25;
    constraints.insets.right = 25;
    constraints.insets.bottom = 5;
    constraints.weightx = 1.0;
    constraints.weighty = 0.0;
    constraints.gridheight = 1;
    add (jPTituloPag,constraints);

    GridBagConstraints constraints1 = new GridBagConstraints();

    // Grouping box whose TitledBorder draws the section heading. Because caja has its own
    // GridBagLayout, column widths inside it are computed independently of the outer grid.
    caja = new JPanel();
    caja.setLayout(new GridBagLayout());
    caja.setBorder(new TitledBorder("Dotaciones, materializaciones e inversiones anticipadas"));
    caja.setName("caja");
    constraints1.gridx = 0;
    constraints1.gridy = 1;
    constraints1.insets.top = 0;
    constraints1.insets.left = 25;
    constraints1.insets.right = 25;
    constraints1.insets.bottom = 0;
    // weightx 1.0 with horizontal fill lets caja stretch across the panel width. weighty 0.0 keeps
    // it at its preferred height, so spare vertical space goes to the anchor row instead.
    constraints1.weightx = 1.0;
    constraints1.weighty = 0.0;
    constraints1.fill = GridBagConstraints.HORIZONTAL;
    constraints1.anchor = GridBagConstraints.WEST;
    add (caja,constraints1);

    GridBagConstraints constraints2 = new GridBagConstraints();

    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    // Keyboard focus never lands on this label: it is non-focusable and refuses focus requests.
    // With verifyInputWhenFocusTarget false, a focus request to it would not run the current focus
    // owner's InputVerifier either. The same four settings recur on every caption and number label
    // below.
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    constraints2.gridx = 0;
    constraints2.gridy = 100;
    constraints2.gridwidth = GridBagConstraints.REMAINDER;
    constraints2.anchor = GridBagConstraints.CENTER;
    constraints2.fill = GridBagConstraints.NONE;
    constraints2.ipadx = 0;
    constraints2.ipady = 0;
    constraints2.insets.top = 10;
    constraints2.insets.left = 0;
    constraints2.insets.right = 0;
    constraints2.insets.bottom = 0;
    constraints2.weightx = 0.0;
    // Row 100 is the only outer row with vertical weight, so GridBagLayout hands it all spare
    // height. This keeps the title and caja at the top instead of centred. For example, if the
    // panel is 420 pixels tall and the title and caja need 300, this row absorbs the other 120.
    // The 10-pixel top inset is added above it.
    constraints2.weighty = 1.0;
    add (jLBlabelAncla,constraints2);

    GridBagConstraints constraints3 = new GridBagConstraints();

    jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
    // The first format argument is 3 on this pane and 0 on every other caption pane, and the
    // remaining four flags are all false here.
    jTPtextpane3.setFormato(3,false,false,false,false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Reserva para Inversiones en Canarias de los ejercicios 2009, 2010, 2011, \n2012 y 2013 e inversiones anticipadas de futuras dotaciones a la RIC \nefectuadas en 2013");
    // Non-editable, non-focusable and non-opaque, so the pane reads as printed text. The panel
    // background shows through it and Tab never stops on it. The embedded line breaks in the text
    // split it over three lines inside the pane.
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    constraints3.gridx = 0;
    constraints3.gridy = 0;
    // Upper-left heading on caja's row 0. It spans columns 0 to 2, which hold the row captions,
    // the first number labels and the dotaciones inputs. The 20-pixel top inset separates it from
    // the border title.
    constraints3.gridwidth = 3;
    constraints3.anchor = GridBagConstraints.WEST;
    constraints3.fill = GridBagConstraints.HORIZONTAL;
    constraints3.ipadx = 0;
    constraints3.ipady = 0;
    constraints3.insets.top = 20;
    constraints3.insets.left = 0;
    constraints3.insets.right = 0;
    constraints3.insets.bottom = 0;
    constraints3.weightx = 0.0;
    constraints3.weighty = 0.0;
    caja.add (jTPtextpane3,constraints3);

    GridBagConstraints constraints4 = new GridBagConstraints();

    jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
    // Every row caption in column 0 uses this same format, with only the third flag true. The
    // column headers at gridy 1 pass all false, and textpane13 sets only the second flag. A new
    // row caption should follow this pattern to be styled like its neighbours.
    jTPtextpane4.setFormato(0,false,true,false,false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Reserva para Inversiones en Canarias 2009");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    constraints4.gridx = 0;
    // Data rows in caja run from gridy 2 to 6, one per year caption from 2009 to 2013. Gridy 7 is
    // the deduction row and gridy 8 the anticipated-investment row. Gridy 1 holds the column
    // headers and gridy 0 the two upper headings.
    constraints4.gridy = 2;
    constraints4.gridwidth = 1;
    constraints4.anchor = GridBagConstraints.WEST;
    constraints4.fill = GridBagConstraints.HORIZONTAL;
    // ipadx 20 adds 20 pixels to this caption's minimum width. Column 0 takes the width of its
    // widest single-column cell, so the whole column widens. Every other row caption there fills
    // horizontally and gets that same width.
    constraints4.ipadx = 20;
    constraints4.ipady = 0;
    constraints4.insets.top = 0;
    constraints4.insets.left = 0;
    constraints4.insets.right = 0;
    constraints4.insets.bottom = 0;
    constraints4.weightx = 0.0;
    constraints4.weighty = 0.0;
    caja.add (jTPtextpane4,constraints4);

    GridBagConstraints constraints5 = new GridBagConstraints();

    jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane5.setFormato(0,false,true,false,false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Reserva para Inversiones en Canarias 2010");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    constraints5.gridx = 0;
    constraints5.gridy = 3;
    constraints5.gridwidth = 1;
    constraints5.anchor = GridBagConstraints.WEST;
    constraints5.fill = GridBagConstraints.HORIZONTAL;
    constraints5.ipadx = 0;
    constraints5.ipady = 0;
    constraints5.insets.top = 0;
    constraints5.insets.left = 0;
    constraints5.insets.right = 0;
    constraints5.insets.bottom = 0;
    constraints5.weightx = 0.0;
    constraints5.weighty = 0.0;
    caja.add (jTPtextpane5,constraints5);

    GridBagConstraints constraints6 = new GridBagConstraints();

    jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane6.setFormato(0,false,true,false,false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Reserva para Inversiones en Canarias 2011");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    constraints6.gridx = 0;
    constraints6.gridy = 4;
    constraints6.gridwidth = 1;
    constraints6.anchor = GridBagConstraints.WEST;
    constraints6.fill = GridBagConstraints.HORIZONTAL;
    constraints6.ipadx = 0;
    constraints6.ipady = 0;
    constraints6.insets.top = 0;
    constraints6.insets.left = 0;
    constraints6.insets.right = 0;
    constraints6.insets.bottom = 0;
    constraints6.weightx = 0.0;
    constraints6.weighty = 0.0;
    caja.add (jTPtextpane6,constraints6);

    GridBagConstraints constraints7 = new GridBagConstraints();

    jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane7.setFormato(0,false,true,false,false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2013");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    constraints7.gridx = 0;
    // This caption spans columns 0 to 2, where the year rows have caption, number label and
    // dotaciones input. The anticipated-investment row therefore has no dotaciones input, and its
    // first number label sits at column 3.
    constraints7.gridy = 8;
    constraints7.gridwidth = 3;
    constraints7.anchor = GridBagConstraints.WEST;
    constraints7.fill = GridBagConstraints.HORIZONTAL;
    constraints7.ipadx = 0;
    constraints7.ipady = 0;
    constraints7.insets.top = 0;
    constraints7.insets.left = 0;
    constraints7.insets.right = 0;
    constraints7.insets.bottom = 0;
    constraints7.weightx = 0.0;
    constraints7.weighty = 0.0;
    caja.add (jTPtextpane7,constraints7);

    GridBagConstraints constraints8 = new GridBagConstraints();

    jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane8.setFormato(0,false,false,false,false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("Pendiente de materializar");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    constraints8.gridx = 7;
    constraints8.gridy = 1;
    constraints8.gridwidth = 2;
    // Header over the pending pair, spanning columns 7 and 8. The SOUTH anchor keeps it at the
    // bottom of header row 1, right above the inputs. fill NONE keeps its natural width, centred
    // horizontally over the two columns.
    constraints8.anchor = GridBagConstraints.SOUTH;
    constraints8.fill = GridBagConstraints.NONE;
    constraints8.ipadx = 0;
    constraints8.ipady = 0;
    constraints8.insets.top = 0;
    constraints8.insets.left = 0;
    constraints8.insets.right = 0;
    constraints8.insets.bottom = 0;
    constraints8.weightx = 0.0;
    constraints8.weighty = 0.0;
    caja.add (jTPtextpane8,constraints8);

    GridBagConstraints constraints9 = new GridBagConstraints();

    jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane9.setFormato(0,false,false,false,false);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("Inversiones previstas en las letras\nC y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    constraints9.gridx = 5;
    constraints9.gridy = 1;
    // Header over the 'C y D' pair, spanning columns 5 and 6: the number label and the input to
    // its right. WEST anchoring lines its text up with the left edge of the label column.
    constraints9.gridwidth = 2;
    constraints9.anchor = GridBagConstraints.WEST;
    constraints9.fill = GridBagConstraints.NONE;
    constraints9.ipadx = 0;
    constraints9.ipady = 0;
    constraints9.insets.top = 0;
    constraints9.insets.left = 0;
    constraints9.insets.right = 0;
    constraints9.insets.bottom = 0;
    constraints9.weightx = 0.0;
    constraints9.weighty = 0.0;
    caja.add (jTPtextpane9,constraints9);

    GridBagConstraints constraints10 = new GridBagConstraints();

    jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane10.setFormato(0,false,false,false,false);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("Inversiones previstas en las letras\nA, B y D (1.\u00BA) del art.\u00BA 27.4");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    constraints10.gridx = 3;
    constraints10.gridy = 1;
    constraints10.gridwidth = 2;
    constraints10.anchor = GridBagConstraints.WEST;
    constraints10.fill = GridBagConstraints.NONE;
    constraints10.ipadx = 0;
    constraints10.ipady = 0;
    constraints10.insets.top = 0;
    constraints10.insets.left = 0;
    // Header over the 'A, B y D' pair, spanning columns 3 and 4. The 10-pixel right inset keeps
    // its text from running into the next header at column 5.
    constraints10.insets.right = 10;
    constraints10.insets.bottom = 0;
    constraints10.weightx = 0.0;
    constraints10.weighty = 0.0;
    caja.add (jTPtextpane10,constraints10);

    GridBagConstraints constraints11 = new GridBagConstraints();

    jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane11.setFormato(0,false,false,false,false);
    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("Importe de las dotaciones");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    constraints11.gridx = 2;
    constraints11.gridy = 1;
    constraints11.gridwidth = 1;
    // Header over the dotaciones column only, with a width of 1. Column 1's number labels have no
    // header of their own. SOUTHWEST anchoring sets it at the bottom-left of its cell, directly
    // above the launcher inputs.
    constraints11.anchor = GridBagConstraints.SOUTHWEST;
    constraints11.fill = GridBagConstraints.NONE;
    constraints11.ipadx = 0;
    constraints11.ipady = 0;
    constraints11.insets.top = 0;
    constraints11.insets.left = 0;
    constraints11.insets.right = 0;
    constraints11.insets.bottom = 0;
    constraints11.weightx = 0.0;
    constraints11.weighty = 0.0;
    caja.add (jTPtextpane11,constraints11);

    GridBagConstraints constraints12 = new GridBagConstraints();

    jLBlabel0 = new JLabel("590");
    jLBlabel0.setName("label0");
    // Horizontal fill stretches each bordered label to its column's width, and centre alignment
    // keeps the number in the middle of the widened box instead of hugging the left border.
    jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    constraints12.gridx = 1;
    constraints12.gridy = 2;
    constraints12.gridwidth = 1;
    constraints12.anchor = GridBagConstraints.EAST;
    constraints12.fill = GridBagConstraints.HORIZONTAL;
    // ipadx 5 makes this label's minimum width 5 pixels larger. That widens column 1, and every
    // other number label in column 1 (gridy 3 to 6) fills horizontally to the same width.
    constraints12.ipadx = 5;
    constraints12.ipady = 0;
    constraints12.insets.top = 0;
    constraints12.insets.left = 0;
    constraints12.insets.right = 0;
    constraints12.insets.bottom = 0;
    constraints12.weightx = 0.0;
    constraints12.weighty = 0.0;
    // The border is set before the add call; it could be set at any time, because LineBorder only
    // affects painting and insets, not grid placement.
    jLBlabel0.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel0,constraints12);

    GridBagConstraints constraints13 = new GridBagConstraints();

    jLBlabel1 = new JLabel("593");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    constraints13.gridx = 1;
    constraints13.gridy = 3;
    constraints13.gridwidth = 1;
    constraints13.anchor = GridBagConstraints.EAST;
    constraints13.fill = GridBagConstraints.HORIZONTAL;
    constraints13.ipadx = 0;
    constraints13.ipady = 0;
    constraints13.insets.top = 0;
    constraints13.insets.left = 0;
    constraints13.insets.right = 0;
    constraints13.insets.bottom = 0;
    constraints13.weightx = 0.0;
    constraints13.weighty = 0.0;
    jLBlabel1.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel1,constraints13);

    GridBagConstraints constraints14 = new GridBagConstraints();

    jLBlabel2 = new JLabel("597");
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    constraints14.gridx = 1;
    constraints14.gridy = 4;
    constraints14.gridwidth = 1;
    constraints14.anchor = GridBagConstraints.EAST;
    constraints14.fill = GridBagConstraints.HORIZONTAL;
    constraints14.ipadx = 0;
    constraints14.ipady = 0;
    constraints14.insets.top = 0;
    constraints14.insets.left = 0;
    constraints14.insets.right = 0;
    constraints14.insets.bottom = 0;
    constraints14.weightx = 0.0;
    constraints14.weighty = 0.0;
    jLBlabel2.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel2,constraints14);

    GridBagConstraints constraints15 = new GridBagConstraints();

    jLBlabel3 = new JLabel("591");
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    constraints15.gridx = 3;
    constraints15.gridy = 2;
    constraints15.gridwidth = 1;
    constraints15.anchor = GridBagConstraints.EAST;
    constraints15.fill = GridBagConstraints.HORIZONTAL;
    // As with label0 in column 1, ipadx 5 widens column 3 by 5 pixels. All number labels there, on
    // gridy 2 to 6 and gridy 8, stretch to that width.
    constraints15.ipadx = 5;
    constraints15.ipady = 0;
    constraints15.insets.top = 0;
    constraints15.insets.left = 0;
    constraints15.insets.right = 0;
    constraints15.insets.bottom = 0;
    constraints15.weightx = 0.0;
    constraints15.weighty = 0.0;
    jLBlabel3.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel3,constraints15);

    GridBagConstraints constraints16 = new GridBagConstraints();

    jLBlabel4 = new JLabel("594");
    jLBlabel4.setName("label4");
    jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    constraints16.gridx = 3;
    constraints16.gridy = 3;
    constraints16.gridwidth = 1;
    constraints16.anchor = GridBagConstraints.EAST;
    constraints16.fill = GridBagConstraints.HORIZONTAL;
    constraints16.ipadx = 0;
    constraints16.ipady = 0;
    constraints16.insets.top = 0;
    constraints16.insets.left = 0;
    constraints16.insets.right = 0;
    constraints16.insets.bottom = 0;
    constraints16.weightx = 0.0;
    constraints16.weighty = 0.0;
    jLBlabel4.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel4,constraints16);

    GridBagConstraints constraints17 = new GridBagConstraints();

    jLBlabel5 = new JLabel("598");
    jLBlabel5.setName("label5");
    jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
    constraints17.gridx = 3;
    constraints17.gridy = 4;
    constraints17.gridwidth = 1;
    constraints17.anchor = GridBagConstraints.EAST;
    constraints17.fill = GridBagConstraints.HORIZONTAL;
    constraints17.ipadx = 0;
    constraints17.ipady = 0;
    constraints17.insets.top = 0;
    constraints17.insets.left = 0;
    constraints17.insets.right = 0;
    constraints17.insets.bottom = 0;
    constraints17.weightx = 0.0;
    constraints17.weighty = 0.0;
    jLBlabel5.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel5,constraints17);

    GridBagConstraints constraints18 = new GridBagConstraints();

    jLBlabel6 = new JLabel("609");
    jLBlabel6.setName("label6");
    jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);
    constraints18.gridx = 3;
    // Number label for the anticipated-investment row, at gridx 3, gridy 8. Because textpane7
    // spans columns 0 to 2, this label sits directly after the caption.
    constraints18.gridy = 8;
    constraints18.gridwidth = 1;
    constraints18.anchor = GridBagConstraints.EAST;
    constraints18.fill = GridBagConstraints.HORIZONTAL;
    constraints18.ipadx = 0;
    constraints18.ipady = 0;
    constraints18.insets.top = 0;
    constraints18.insets.left = 0;
    constraints18.insets.right = 0;
    constraints18.insets.bottom = 0;
    constraints18.weightx = 0.0;
    constraints18.weighty = 0.0;
    jLBlabel6.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel6,constraints18);

    GridBagConstraints constraints19 = new GridBagConstraints();

    jTPtextpane13 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane13.setFormato(0,true,false,false,false);
    jTPtextpane13.setName("textpane13");
    jTPtextpane13.setText("Inversiones efectuadas en 2013 seg\u00FAn el art.\u00BA 27.4 de la Ley 19/1994");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    constraints19.gridx = 3;
    constraints19.gridy = 0;
    // Upper heading over columns 3 to 6, the two investment column pairs, and not over the pending
    // pair. SOUTH anchoring places it on the bottom of row 0, just above the row-1 headers it
    // groups.
    constraints19.gridwidth = 4;
    constraints19.anchor = GridBagConstraints.SOUTH;
    constraints19.fill = GridBagConstraints.NONE;
    constraints19.ipadx = 0;
    constraints19.ipady = 0;
    constraints19.insets.top = 0;
    constraints19.insets.left = 0;
    constraints19.insets.right = 0;
    constraints19.insets.bottom = 0;
    constraints19.weightx = 0.0;
    constraints19.weighty = 0.0;
    caja.add (jTPtextpane13,constraints19);

    GridBagConstraints constraints20 = new GridBagConstraints();

    // First of the dotaciones launchers filling gridx 2 on gridy 2 to 6. All six launchers are
    // built with the same argument, true.
    lvM2409S = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvM2409S.setName("M2409S");
    lvM2409S.setColumns(12);
    // The same text is used for tooltip, accessible name and accessible description. It is the row
    // caption joined to the column header, so each field carries its full meaning by itself.
    // Changing a caption means changing all three strings on every field in that row.
    lvM2409S.setToolTipText("Reserva para Inversiones en Canarias 2009: Importe de las dotaciones");
    lvM2409S.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2009: Importe de las dotaciones");
    lvM2409S.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2009: Importe de las dotaciones");
    constraints20.gridx = 2;
    constraints20.gridy = 2;
    constraints20.gridwidth = 1;
    constraints20.anchor = GridBagConstraints.WEST;
    constraints20.fill = GridBagConstraints.NONE;
    constraints20.ipadx = 0;
    constraints20.ipady = 0;
    constraints20.insets.top = 0;
    constraints20.insets.left = 0;
    constraints20.insets.right = 0;
    constraints20.insets.bottom = 0;
    constraints20.weightx = 0.0;
    constraints20.weighty = 0.0;
    caja.add (lvM2409S,constraints20);

    GridBagConstraints constraints21 = new GridBagConstraints();

    lvM2410S = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvM2410S.setName("M2410S");
    lvM2410S.setColumns(12);
    lvM2410S.setToolTipText("Reserva para Inversiones en Canarias 2010: Importe de las dotaciones");
    lvM2410S.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2010: Importe de las dotaciones");
    lvM2410S.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2010: Importe de las dotaciones");
    constraints21.gridx = 2;
    constraints21.gridy = 3;
    constraints21.gridwidth = 1;
    constraints21.anchor = GridBagConstraints.WEST;
    constraints21.fill = GridBagConstraints.NONE;
    constraints21.ipadx = 0;
    constraints21.ipady = 0;
    constraints21.insets.top = 0;
    constraints21.insets.left = 0;
    constraints21.insets.right = 0;
    constraints21.insets.bottom = 0;
    constraints21.weightx = 0.0;
    constraints21.weighty = 0.0;
    caja.add (lvM2410S,constraints21);

    GridBagConstraints constraints22 = new GridBagConstraints();

    lvM2411S = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvM2411S.setName("M2411S");
    lvM2411S.setColumns(12);
    lvM2411S.setToolTipText("Reserva para Inversiones en Canarias 2011: Importe de las dotaciones");
    lvM2411S.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2011: Importe de las dotaciones");
    lvM2411S.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2011: Importe de las dotaciones");
    constraints22.gridx = 2;
    constraints22.gridy = 4;
    constraints22.gridwidth = 1;
    constraints22.anchor = GridBagConstraints.WEST;
    constraints22.fill = GridBagConstraints.NONE;
    constraints22.ipadx = 0;
    constraints22.ipady = 0;
    constraints22.insets.top = 0;
    constraints22.insets.left = 0;
    constraints22.insets.right = 0;
    constraints22.insets.bottom = 0;
    constraints22.weightx = 0.0;
    constraints22.weighty = 0.0;
    caja.add (lvM2411S,constraints22);

    GridBagConstraints constraints23 = new GridBagConstraints();

    // Created with empty text, so nothing is shown until cargar fills the panel or the user types.
    jTFM2409A = new JTextField("");
    jTFM2409A.setName("M2409A");
    // setColumns(12) sets the preferred width from the font's column width. With fill NONE every
    // input keeps that width instead of stretching, so all input columns come out equally wide.
    jTFM2409A.setColumns(12);
    jTFM2409A.setToolTipText("Reserva para Inversiones en Canarias 2009: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    jTFM2409A.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2009: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    jTFM2409A.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2009: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    constraints23.gridx = 4;
    constraints23.gridy = 2;
    constraints23.gridwidth = 1;
    constraints23.anchor = GridBagConstraints.WEST;
    constraints23.fill = GridBagConstraints.NONE;
    constraints23.ipadx = 0;
    constraints23.ipady = 0;
    constraints23.insets.top = 0;
    constraints23.insets.left = 0;
    constraints23.insets.right = 0;
    constraints23.insets.bottom = 0;
    constraints23.weightx = 0.0;
    constraints23.weighty = 0.0;
    caja.add (jTFM2409A,constraints23);

    GridBagConstraints constraints24 = new GridBagConstraints();

    jTFM2410A = new JTextField("");
    jTFM2410A.setName("M2410A");
    jTFM2410A.setColumns(12);
    jTFM2410A.setToolTipText("Reserva para Inversiones en Canarias 2010: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    jTFM2410A.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2010: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    jTFM2410A.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2010: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    constraints24.gridx = 4;
    constraints24.gridy = 3;
    constraints24.gridwidth = 1;
    constraints24.anchor = GridBagConstraints.WEST;
    constraints24.fill = GridBagConstraints.NONE;
    constraints24.ipadx = 0;
    constraints24.ipady = 0;
    constraints24.insets.top = 0;
    constraints24.insets.left = 0;
    constraints24.insets.right = 0;
    constraints24.insets.bottom = 0;
    constraints24.weightx = 0.0;
    constraints24.weighty = 0.0;
    caja.add (jTFM2410A,constraints24);

    GridBagConstraints constraints25 = new GridBagConstraints();

    jTFM2411A = new JTextField("");
    jTFM2411A.setName("M2411A");
    jTFM2411A.setColumns(12);
    jTFM2411A.setToolTipText("Reserva para Inversiones en Canarias 2011: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    jTFM2411A.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2011: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    jTFM2411A.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2011: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    constraints25.gridx = 4;
    constraints25.gridy = 4;
    constraints25.gridwidth = 1;
    constraints25.anchor = GridBagConstraints.WEST;
    constraints25.fill = GridBagConstraints.NONE;
    constraints25.ipadx = 0;
    constraints25.ipady = 0;
    constraints25.insets.top = 0;
    constraints25.insets.left = 0;
    constraints25.insets.right = 0;
    constraints25.insets.bottom = 0;
    constraints25.weightx = 0.0;
    constraints25.weighty = 0.0;
    caja.add (jTFM2411A,constraints25);

    GridBagConstraints constraints26 = new GridBagConstraints();

    jTFM2409CD = new JTextField("");
    jTFM2409CD.setName("M2409CD");
    jTFM2409CD.setColumns(12);
    jTFM2409CD.setToolTipText("Reserva para Inversiones en Canarias 2009: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    jTFM2409CD.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2009: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    jTFM2409CD.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2009: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    constraints26.gridx = 6;
    constraints26.gridy = 2;
    constraints26.gridwidth = 1;
    constraints26.anchor = GridBagConstraints.WEST;
    constraints26.fill = GridBagConstraints.NONE;
    constraints26.ipadx = 0;
    constraints26.ipady = 0;
    constraints26.insets.top = 0;
    constraints26.insets.left = 0;
    constraints26.insets.right = 0;
    constraints26.insets.bottom = 0;
    constraints26.weightx = 0.0;
    constraints26.weighty = 0.0;
    caja.add (jTFM2409CD,constraints26);

    GridBagConstraints constraints27 = new GridBagConstraints();

    jTFM2410CD = new JTextField("");
    jTFM2410CD.setName("M2410CD");
    jTFM2410CD.setColumns(12);
    jTFM2410CD.setToolTipText("Reserva para Inversiones en Canarias 2010: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    jTFM2410CD.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2010: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    jTFM2410CD.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2010: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    constraints27.gridx = 6;
    constraints27.gridy = 3;
    constraints27.gridwidth = 1;
    constraints27.anchor = GridBagConstraints.WEST;
    constraints27.fill = GridBagConstraints.NONE;
    constraints27.ipadx = 0;
    constraints27.ipady = 0;
    constraints27.insets.top = 0;
    constraints27.insets.left = 0;
    constraints27.insets.right = 0;
    constraints27.insets.bottom = 0;
    constraints27.weightx = 0.0;
    constraints27.weighty = 0.0;
    caja.add (jTFM2410CD,constraints27);

    GridBagConstraints constraints28 = new GridBagConstraints();

    jTFM2411CD = new JTextField("");
    jTFM2411CD.setName("M2411CD");
    jTFM2411CD.setColumns(12);
    jTFM2411CD.setToolTipText("Reserva para Inversiones en Canarias 2011: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    jTFM2411CD.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2011: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    jTFM2411CD.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2011: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    constraints28.gridx = 6;
    constraints28.gridy = 4;
    constraints28.gridwidth = 1;
    constraints28.anchor = GridBagConstraints.WEST;
    constraints28.fill = GridBagConstraints.NONE;
    constraints28.ipadx = 0;
    constraints28.ipady = 0;
    constraints28.insets.top = 0;
    constraints28.insets.left = 0;
    constraints28.insets.right = 0;
    constraints28.insets.bottom = 0;
    constraints28.weightx = 0.0;
    constraints28.weighty = 0.0;
    caja.add (jTFM2411CD,constraints28);

    GridBagConstraints constraints29 = new GridBagConstraints();

    jLBlabel7 = new JLabel("592");
    jLBlabel7.setName("label7");
    jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel7.setFocusCycleRoot(false);
    jLBlabel7.setFocusable(false);
    jLBlabel7.setRequestFocusEnabled(false);
    jLBlabel7.setVerifyInputWhenFocusTarget(false);
    constraints29.gridx = 5;
    constraints29.gridy = 2;
    constraints29.gridwidth = 1;
    constraints29.anchor = GridBagConstraints.EAST;
    constraints29.fill = GridBagConstraints.HORIZONTAL;
    constraints29.ipadx = 0;
    constraints29.ipady = 0;
    constraints29.insets.top = 0;
    constraints29.insets.left = 0;
    constraints29.insets.right = 0;
    constraints29.insets.bottom = 0;
    constraints29.weightx = 0.0;
    constraints29.weighty = 0.0;
    jLBlabel7.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel7,constraints29);

    GridBagConstraints constraints30 = new GridBagConstraints();

    jLBlabel8 = new JLabel("595");
    jLBlabel8.setName("label8");
    jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel8.setFocusCycleRoot(false);
    jLBlabel8.setFocusable(false);
    jLBlabel8.setRequestFocusEnabled(false);
    jLBlabel8.setVerifyInputWhenFocusTarget(false);
    constraints30.gridx = 5;
    constraints30.gridy = 3;
    constraints30.gridwidth = 1;
    constraints30.anchor = GridBagConstraints.EAST;
    constraints30.fill = GridBagConstraints.HORIZONTAL;
    constraints30.ipadx = 0;
    constraints30.ipady = 0;
    constraints30.insets.top = 0;
    constraints30.insets.left = 0;
    constraints30.insets.right = 0;
    constraints30.insets.bottom = 0;
    constraints30.weightx = 0.0;
    constraints30.weighty = 0.0;
    jLBlabel8.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel8,constraints30);

    GridBagConstraints constraints31 = new GridBagConstraints();

    jLBlabel9 = new JLabel("599");
    jLBlabel9.setName("label9");
    jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel9.setFocusCycleRoot(false);
    jLBlabel9.setFocusable(false);
    jLBlabel9.setRequestFocusEnabled(false);
    jLBlabel9.setVerifyInputWhenFocusTarget(false);
    constraints31.gridx = 5;
    constraints31.gridy = 4;
    constraints31.gridwidth = 1;
    constraints31.anchor = GridBagConstraints.EAST;
    constraints31.fill = GridBagConstraints.HORIZONTAL;
    constraints31.ipadx = 0;
    constraints31.ipady = 0;
    constraints31.insets.top = 0;
    constraints31.insets.left = 0;
    constraints31.insets.right = 0;
    constraints31.insets.bottom = 0;
    constraints31.weightx = 0.0;
    constraints31.weighty = 0.0;
    jLBlabel9.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel9,constraints31);

    GridBagConstraints constraints32 = new GridBagConstraints();

    jLBlabel10 = new JLabel("610");
    jLBlabel10.setName("label10");
    jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel10.setFocusCycleRoot(false);
    jLBlabel10.setFocusable(false);
    jLBlabel10.setRequestFocusEnabled(false);
    jLBlabel10.setVerifyInputWhenFocusTarget(false);
    constraints32.gridx = 5;
    constraints32.gridy = 8;
    constraints32.gridwidth = 1;
    constraints32.anchor = GridBagConstraints.EAST;
    constraints32.fill = GridBagConstraints.HORIZONTAL;
    constraints32.ipadx = 0;
    constraints32.ipady = 0;
    constraints32.insets.top = 0;
    constraints32.insets.left = 0;
    constraints32.insets.right = 0;
    constraints32.insets.bottom = 0;
    constraints32.weightx = 0.0;
    constraints32.weighty = 0.0;
    jLBlabel10.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel10,constraints32);

    GridBagConstraints constraints33 = new GridBagConstraints();

    jLBlabel12 = new JLabel("596");
    jLBlabel12.setName("label12");
    jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel12.setFocusCycleRoot(false);
    jLBlabel12.setFocusable(false);
    jLBlabel12.setRequestFocusEnabled(false);
    jLBlabel12.setVerifyInputWhenFocusTarget(false);
    constraints33.gridx = 7;
    constraints33.gridy = 3;
    constraints33.gridwidth = 1;
    constraints33.anchor = GridBagConstraints.EAST;
    constraints33.fill = GridBagConstraints.HORIZONTAL;
    constraints33.ipadx = 0;
    constraints33.ipady = 0;
    constraints33.insets.top = 0;
    constraints33.insets.left = 0;
    constraints33.insets.right = 0;
    constraints33.insets.bottom = 0;
    constraints33.weightx = 0.0;
    constraints33.weighty = 0.0;
    jLBlabel12.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel12,constraints33);

    GridBagConstraints constraints34 = new GridBagConstraints();

    jLBlabel13 = new JLabel("600");
    jLBlabel13.setName("label13");
    jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel13.setFocusCycleRoot(false);
    jLBlabel13.setFocusable(false);
    jLBlabel13.setRequestFocusEnabled(false);
    jLBlabel13.setVerifyInputWhenFocusTarget(false);
    constraints34.gridx = 7;
    constraints34.gridy = 4;
    constraints34.gridwidth = 1;
    constraints34.anchor = GridBagConstraints.EAST;
    constraints34.fill = GridBagConstraints.HORIZONTAL;
    constraints34.ipadx = 0;
    constraints34.ipady = 0;
    constraints34.insets.top = 0;
    constraints34.insets.left = 0;
    constraints34.insets.right = 0;
    constraints34.insets.bottom = 0;
    constraints34.weightx = 0.0;
    constraints34.weighty = 0.0;
    jLBlabel13.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel13,constraints34);

    GridBagConstraints constraints35 = new GridBagConstraints();

    // 'C y D' input for the anticipated-investment row. Its 'A, B y D' sibling at gridx 4 is the
    // launcher lvM24RIC, not a JTextField.
    jTFM24RICCD = new JTextField("");
    jTFM24RICCD.setName("M24RICCD");
    jTFM24RICCD.setColumns(12);
    jTFM24RICCD.setToolTipText("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2013: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    jTFM24RICCD.getAccessibleContext().setAccessibleName("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2013: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    jTFM24RICCD.getAccessibleContext().setAccessibleDescription("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2013: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    constraints35.gridx = 6;
    constraints35.gridy = 8;
    constraints35.gridwidth = 1;
    constraints35.anchor = GridBagConstraints.WEST;
    constraints35.fill = GridBagConstraints.NONE;
    constraints35.ipadx = 0;
    constraints35.ipady = 0;
    constraints35.insets.top = 0;
    constraints35.insets.left = 0;
    constraints35.insets.right = 0;
    constraints35.insets.bottom = 0;
    constraints35.weightx = 0.0;
    constraints35.weighty = 0.0;
    caja.add (jTFM24RICCD,constraints35);

    GridBagConstraints constraints36 = new GridBagConstraints();

    // Pending input for the gridy 3 row. Pending inputs begin on this row; gridy 2 leaves columns
    // 7 and 8 empty.
    jTFM2410P = new JTextField("");
    jTFM2410P.setName("M2410P");
    jTFM2410P.setColumns(12);
    jTFM2410P.setToolTipText("Reserva para Inversiones en Canarias 2010: Pendiente de materializar");
    jTFM2410P.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2010: Pendiente de materializar");
    jTFM2410P.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2010: Pendiente de materializar");
    constraints36.gridx = 8;
    constraints36.gridy = 3;
    constraints36.gridwidth = 1;
    constraints36.anchor = GridBagConstraints.WEST;
    constraints36.fill = GridBagConstraints.NONE;
    constraints36.ipadx = 0;
    constraints36.ipady = 0;
    constraints36.insets.top = 0;
    constraints36.insets.left = 0;
    constraints36.insets.right = 0;
    constraints36.insets.bottom = 0;
    constraints36.weightx = 0.0;
    constraints36.weighty = 0.0;
    caja.add (jTFM2410P,constraints36);

    GridBagConstraints constraints37 = new GridBagConstraints();

    jTFM2411P = new JTextField("");
    jTFM2411P.setName("M2411P");
    jTFM2411P.setColumns(12);
    jTFM2411P.setToolTipText("Reserva para Inversiones en Canarias 2011: Pendiente de materializar");
    jTFM2411P.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2011: Pendiente de materializar");
    jTFM2411P.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2011: Pendiente de materializar");
    constraints37.gridx = 8;
    constraints37.gridy = 4;
    constraints37.gridwidth = 1;
    constraints37.anchor = GridBagConstraints.WEST;
    constraints37.fill = GridBagConstraints.NONE;
    constraints37.ipadx = 0;
    constraints37.ipady = 0;
    constraints37.insets.top = 0;
    constraints37.insets.left = 0;
    constraints37.insets.right = 0;
    constraints37.insets.bottom = 0;
    constraints37.weightx = 0.0;
    constraints37.weighty = 0.0;
    caja.add (jTFM2411P,constraints37);

    GridBagConstraints constraints38 = new GridBagConstraints();

    // A launcher in the 'A, B y D' column. It gets the same HELPTOPIC as the dotaciones launchers
    // from establecerAyuda.
    lvM24RIC = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvM24RIC.setName("M24RIC");
    lvM24RIC.setColumns(12);
    lvM24RIC.setToolTipText("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2013: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    lvM24RIC.getAccessibleContext().setAccessibleName("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2013: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    lvM24RIC.getAccessibleContext().setAccessibleDescription("Inversiones anticipadas de futuras dotaciones a la RIC, efectuadas en 2013: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    constraints38.gridx = 4;
    constraints38.gridy = 8;
    constraints38.gridwidth = 1;
    constraints38.anchor = GridBagConstraints.WEST;
    constraints38.fill = GridBagConstraints.NONE;
    constraints38.ipadx = 0;
    constraints38.ipady = 0;
    constraints38.insets.top = 0;
    constraints38.insets.left = 0;
    constraints38.insets.right = 0;
    constraints38.insets.bottom = 0;
    constraints38.weightx = 0.0;
    constraints38.weighty = 0.0;
    caja.add (lvM24RIC,constraints38);

    GridBagConstraints constraints39 = new GridBagConstraints();

    jTPtextpane18 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane18.setFormato(0,false,true,false,false);
    jTPtextpane18.setName("textpane18");
    jTPtextpane18.setText("Reserva para Inversiones en Canarias 2012");
    jTPtextpane18.setEditable(false);
    jTPtextpane18.setFocusCycleRoot(false);
    jTPtextpane18.setFocusable(false);
    jTPtextpane18.setRequestFocusEnabled(false);
    jTPtextpane18.setOpaque(false);
    jTPtextpane18.setVerifyInputWhenFocusTarget(false);
    constraints39.gridx = 0;
    // This block is added after the gridy 8 components, yet its caption lands on gridy 5. Add
    // order does not decide where a component sits; only gridx and gridy do.
    constraints39.gridy = 5;
    constraints39.gridwidth = 1;
    constraints39.anchor = GridBagConstraints.WEST;
    constraints39.fill = GridBagConstraints.HORIZONTAL;
    constraints39.ipadx = 0;
    constraints39.ipady = 0;
    constraints39.insets.top = 0;
    constraints39.insets.left = 0;
    constraints39.insets.right = 0;
    constraints39.insets.bottom = 0;
    constraints39.weightx = 0.0;
    constraints39.weighty = 0.0;
    caja.add (jTPtextpane18,constraints39);

    GridBagConstraints constraints40 = new GridBagConstraints();

    // Number label for the gridy 5 row in column 1, sharing the width set by label0's ipadx.
    jLBlabel18 = new JLabel("601");
    jLBlabel18.setName("label18");
    jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel18.setFocusCycleRoot(false);
    jLBlabel18.setFocusable(false);
    jLBlabel18.setRequestFocusEnabled(false);
    jLBlabel18.setVerifyInputWhenFocusTarget(false);
    constraints40.gridx = 1;
    constraints40.gridy = 5;
    constraints40.gridwidth = 1;
    constraints40.anchor = GridBagConstraints.EAST;
    constraints40.fill = GridBagConstraints.HORIZONTAL;
    constraints40.ipadx = 0;
    constraints40.ipady = 0;
    constraints40.insets.top = 0;
    constraints40.insets.left = 0;
    constraints40.insets.right = 0;
    constraints40.insets.bottom = 0;
    constraints40.weightx = 0.0;
    constraints40.weighty = 0.0;
    jLBlabel18.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel18,constraints40);

    GridBagConstraints constraints41 = new GridBagConstraints();

    lvM2412S = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvM2412S.setName("M2412S");
    lvM2412S.setColumns(12);
    lvM2412S.setToolTipText("Reserva para Inversiones en Canarias 2012: Importe de las dotaciones");
    lvM2412S.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2012: Importe de las dotaciones");
    lvM2412S.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2012: Importe de las dotaciones");
    constraints41.gridx = 2;
    constraints41.gridy = 5;
    constraints41.gridwidth = 1;
    constraints41.anchor = GridBagConstraints.WEST;
    constraints41.fill = GridBagConstraints.NONE;
    constraints41.ipadx = 0;
    constraints41.ipady = 0;
    constraints41.insets.top = 0;
    constraints41.insets.left = 0;
    constraints41.insets.right = 0;
    constraints41.insets.bottom = 0;
    constraints41.weightx = 0.0;
    constraints41.weighty = 0.0;
    caja.add (lvM2412S,constraints41);

    GridBagConstraints constraints42 = new GridBagConstraints();

    jLBlabel19 = new JLabel("602");
    jLBlabel19.setName("label19");
    jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel19.setFocusCycleRoot(false);
    jLBlabel19.setFocusable(false);
    jLBlabel19.setRequestFocusEnabled(false);
    jLBlabel19.setVerifyInputWhenFocusTarget(false);
    constraints42.gridx = 3;
    constraints42.gridy = 5;
    constraints42.gridwidth = 1;
    constraints42.anchor = GridBagConstraints.EAST;
    constraints42.fill = GridBagConstraints.HORIZONTAL;
    constraints42.ipadx = 0;
    constraints42.ipady = 0;
    constraints42.insets.top = 0;
    constraints42.insets.left = 0;
    constraints42.insets.right = 0;
    constraints42.insets.bottom = 0;
    constraints42.weightx = 0.0;
    constraints42.weighty = 0.0;
    jLBlabel19.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel19,constraints42);

    GridBagConstraints constraints43 = new GridBagConstraints();

    jTFM2412A = new JTextField("");
    jTFM2412A.setName("M2412A");
    jTFM2412A.setColumns(12);
    jTFM2412A.setToolTipText("Reserva para Inversiones en Canarias 2012: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    jTFM2412A.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2012: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    jTFM2412A.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2012: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    constraints43.gridx = 4;
    constraints43.gridy = 5;
    constraints43.gridwidth = 1;
    constraints43.anchor = GridBagConstraints.WEST;
    constraints43.fill = GridBagConstraints.NONE;
    constraints43.ipadx = 0;
    constraints43.ipady = 0;
    constraints43.insets.top = 0;
    constraints43.insets.left = 0;
    constraints43.insets.right = 0;
    constraints43.insets.bottom = 0;
    constraints43.weightx = 0.0;
    constraints43.weighty = 0.0;
    caja.add (jTFM2412A,constraints43);

    GridBagConstraints constraints44 = new GridBagConstraints();

    jLBlabel20 = new JLabel("603");
    jLBlabel20.setName("label20");
    jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel20.setFocusCycleRoot(false);
    jLBlabel20.setFocusable(false);
    jLBlabel20.setRequestFocusEnabled(false);
    jLBlabel20.setVerifyInputWhenFocusTarget(false);
    constraints44.gridx = 5;
    constraints44.gridy = 5;
    constraints44.gridwidth = 1;
    constraints44.anchor = GridBagConstraints.EAST;
    constraints44.fill = GridBagConstraints.HORIZONTAL;
    constraints44.ipadx = 0;
    constraints44.ipady = 0;
    constraints44.insets.top = 0;
    constraints44.insets.left = 0;
    constraints44.insets.right = 0;
    constraints44.insets.bottom = 0;
    constraints44.weightx = 0.0;
    constraints44.weighty = 0.0;
    jLBlabel20.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel20,constraints44);

    GridBagConstraints constraints45 = new GridBagConstraints();

    jTFM2412CD = new JTextField("");
    jTFM2412CD.setName("M2412CD");
    jTFM2412CD.setColumns(12);
    jTFM2412CD.setToolTipText("Reserva para Inversiones en Canarias 2012: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    jTFM2412CD.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2012: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    jTFM2412CD.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2012: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    constraints45.gridx = 6;
    constraints45.gridy = 5;
    constraints45.gridwidth = 1;
    constraints45.anchor = GridBagConstraints.WEST;
    constraints45.fill = GridBagConstraints.NONE;
    constraints45.ipadx = 0;
    constraints45.ipady = 0;
    constraints45.insets.top = 0;
    constraints45.insets.left = 0;
    constraints45.insets.right = 0;
    constraints45.insets.bottom = 0;
    constraints45.weightx = 0.0;
    constraints45.weighty = 0.0;
    caja.add (jTFM2412CD,constraints45);

    GridBagConstraints constraints46 = new GridBagConstraints();

    jLBlabel21 = new JLabel("604");
    jLBlabel21.setName("label21");
    jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel21.setFocusCycleRoot(false);
    jLBlabel21.setFocusable(false);
    jLBlabel21.setRequestFocusEnabled(false);
    jLBlabel21.setVerifyInputWhenFocusTarget(false);
    constraints46.gridx = 7;
    constraints46.gridy = 5;
    constraints46.gridwidth = 1;
    constraints46.anchor = GridBagConstraints.EAST;
    constraints46.fill = GridBagConstraints.HORIZONTAL;
    constraints46.ipadx = 0;
    constraints46.ipady = 0;
    constraints46.insets.top = 0;
    constraints46.insets.left = 0;
    constraints46.insets.right = 0;
    constraints46.insets.bottom = 0;
    constraints46.weightx = 0.0;
    constraints46.weighty = 0.0;
    jLBlabel21.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel21,constraints46);

    GridBagConstraints constraints47 = new GridBagConstraints();

    jTFM2412P = new JTextField("");
    jTFM2412P.setName("M2412P");
    jTFM2412P.setColumns(12);
    jTFM2412P.setToolTipText("Reserva para Inversiones en Canarias 2012: Pendiente de materializar");
    jTFM2412P.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2012: Pendiente de materializar");
    jTFM2412P.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2012: Pendiente de materializar");
    constraints47.gridx = 8;
    constraints47.gridy = 5;
    constraints47.gridwidth = 1;
    constraints47.anchor = GridBagConstraints.WEST;
    constraints47.fill = GridBagConstraints.NONE;
    constraints47.ipadx = 0;
    constraints47.ipady = 0;
    constraints47.insets.top = 0;
    constraints47.insets.left = 0;
    constraints47.insets.right = 0;
    constraints47.insets.bottom = 0;
    constraints47.weightx = 0.0;
    constraints47.weighty = 0.0;
    caja.add (jTFM2412P,constraints47);

    GridBagConstraints constraints48 = new GridBagConstraints();

    jTPtextpane19 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane19.setFormato(0,false,true,false,false);
    jTPtextpane19.setName("textpane19");
    jTPtextpane19.setText("Importe de la deducci\u00F3n de 2013 ([479] + [480])");
    jTPtextpane19.setEditable(false);
    jTPtextpane19.setFocusCycleRoot(false);
    jTPtextpane19.setFocusable(false);
    jTPtextpane19.setRequestFocusEnabled(false);
    jTPtextpane19.setOpaque(false);
    jTPtextpane19.setVerifyInputWhenFocusTarget(false);
    constraints48.gridx = 0;
    constraints48.gridy = 7;
    // The deduction caption spans columns 0 and 1. The 20-pixel top and bottom insets set this row
    // apart from the year rows above and the anticipated-investment row below.
    constraints48.gridwidth = 2;
    constraints48.anchor = GridBagConstraints.WEST;
    constraints48.fill = GridBagConstraints.HORIZONTAL;
    constraints48.ipadx = 0;
    constraints48.ipady = 0;
    constraints48.insets.top = 20;
    constraints48.insets.left = 0;
    constraints48.insets.right = 0;
    constraints48.insets.bottom = 20;
    constraints48.weightx = 0.0;
    constraints48.weighty = 0.0;
    caja.add (jTPtextpane19,constraints48);

    GridBagConstraints constraints49 = new GridBagConstraints();

    // Deduction input at gridx 2, so it lines up under the dotaciones inputs. It has no number
    // label of its own, because the caption covers column 1.
    jTFDED2013 = new JTextField("");
    jTFDED2013.setName("DED2013");
    jTFDED2013.setColumns(12);
    jTFDED2013.setToolTipText("Importe de la deducci\u00F3n de 2013 ([479] + [480])");
    jTFDED2013.getAccessibleContext().setAccessibleName("Importe de la deducci\u00F3n de 2013 ([479] + [480])");
    jTFDED2013.getAccessibleContext().setAccessibleDescription("Importe de la deducci\u00F3n de 2013 ([479] + [480])");
    constraints49.gridx = 2;
    constraints49.gridy = 7;
    constraints49.gridwidth = 1;
    constraints49.anchor = GridBagConstraints.WEST;
    constraints49.fill = GridBagConstraints.NONE;
    constraints49.ipadx = 0;
    constraints49.ipady = 0;
    constraints49.insets.top = 0;
    constraints49.insets.left = 0;
    constraints49.insets.right = 0;
    constraints49.insets.bottom = 0;
    constraints49.weightx = 0.0;
    constraints49.weighty = 0.0;
    caja.add (jTFDED2013,constraints49);

    GridBagConstraints constraints50 = new GridBagConstraints();

    jTPtextpane20 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane20.setFormato(0,false,true,false,false);
    jTPtextpane20.setName("textpane20");
    jTPtextpane20.setText("Reserva para Inversiones en Canarias 2013");
    jTPtextpane20.setEditable(false);
    jTPtextpane20.setFocusCycleRoot(false);
    jTPtextpane20.setFocusable(false);
    jTPtextpane20.setRequestFocusEnabled(false);
    jTPtextpane20.setOpaque(false);
    jTPtextpane20.setVerifyInputWhenFocusTarget(false);
    constraints50.gridx = 0;
    // The caption for gridy 6 is added after gridy 7's components. Its position still comes only
    // from gridx and gridy.
    constraints50.gridy = 6;
    constraints50.gridwidth = 1;
    constraints50.anchor = GridBagConstraints.WEST;
    constraints50.fill = GridBagConstraints.HORIZONTAL;
    constraints50.ipadx = 0;
    constraints50.ipady = 0;
    constraints50.insets.top = 0;
    constraints50.insets.left = 0;
    constraints50.insets.right = 0;
    constraints50.insets.bottom = 0;
    constraints50.weightx = 0.0;
    constraints50.weighty = 0.0;
    caja.add (jTPtextpane20,constraints50);

    GridBagConstraints constraints51 = new GridBagConstraints();

    jLBlabel22 = new JLabel("605");
    jLBlabel22.setName("label22");
    jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel22.setFocusCycleRoot(false);
    jLBlabel22.setFocusable(false);
    jLBlabel22.setRequestFocusEnabled(false);
    jLBlabel22.setVerifyInputWhenFocusTarget(false);
    constraints51.gridx = 1;
    constraints51.gridy = 6;
    constraints51.gridwidth = 1;
    constraints51.anchor = GridBagConstraints.EAST;
    constraints51.fill = GridBagConstraints.HORIZONTAL;
    constraints51.ipadx = 0;
    constraints51.ipady = 0;
    constraints51.insets.top = 0;
    constraints51.insets.left = 0;
    constraints51.insets.right = 0;
    constraints51.insets.bottom = 0;
    constraints51.weightx = 0.0;
    constraints51.weighty = 0.0;
    jLBlabel22.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel22,constraints51);

    GridBagConstraints constraints52 = new GridBagConstraints();

    // Last dotaciones launcher, at gridx 2, gridy 6, so the dotaciones column is filled by
    // launchers on gridy 2 to 6 only.
    lvM2413S = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvM2413S.setName("M2413S");
    lvM2413S.setColumns(12);
    lvM2413S.setToolTipText("Reserva para Inversiones en Canarias 2013: Importe de las dotaciones");
    lvM2413S.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2013: Importe de las dotaciones");
    lvM2413S.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2013: Importe de las dotaciones");
    constraints52.gridx = 2;
    constraints52.gridy = 6;
    constraints52.gridwidth = 1;
    constraints52.anchor = GridBagConstraints.WEST;
    constraints52.fill = GridBagConstraints.NONE;
    constraints52.ipadx = 0;
    constraints52.ipady = 0;
    constraints52.insets.top = 0;
    constraints52.insets.left = 0;
    constraints52.insets.right = 0;
    constraints52.insets.bottom = 0;
    constraints52.weightx = 0.0;
    constraints52.weighty = 0.0;
    caja.add (lvM2413S,constraints52);

    GridBagConstraints constraints53 = new GridBagConstraints();

    jLBlabel23 = new JLabel("606");
    jLBlabel23.setName("label23");
    jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel23.setFocusCycleRoot(false);
    jLBlabel23.setFocusable(false);
    jLBlabel23.setRequestFocusEnabled(false);
    jLBlabel23.setVerifyInputWhenFocusTarget(false);
    constraints53.gridx = 3;
    constraints53.gridy = 6;
    constraints53.gridwidth = 1;
    constraints53.anchor = GridBagConstraints.EAST;
    constraints53.fill = GridBagConstraints.HORIZONTAL;
    constraints53.ipadx = 0;
    constraints53.ipady = 0;
    constraints53.insets.top = 0;
    constraints53.insets.left = 0;
    constraints53.insets.right = 0;
    constraints53.insets.bottom = 0;
    constraints53.weightx = 0.0;
    constraints53.weighty = 0.0;
    jLBlabel23.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel23,constraints53);

    GridBagConstraints constraints54 = new GridBagConstraints();

    jTFM2413A = new JTextField("");
    jTFM2413A.setName("M2413A");
    jTFM2413A.setColumns(12);
    jTFM2413A.setToolTipText("Reserva para Inversiones en Canarias 2013: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    jTFM2413A.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2013: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    jTFM2413A.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2013: Inversiones previstas en las letras A, B y D (1\u00BA) del art.\u00BA 27.4");
    constraints54.gridx = 4;
    constraints54.gridy = 6;
    constraints54.gridwidth = 1;
    constraints54.anchor = GridBagConstraints.WEST;
    constraints54.fill = GridBagConstraints.NONE;
    constraints54.ipadx = 0;
    constraints54.ipady = 0;
    constraints54.insets.top = 0;
    constraints54.insets.left = 0;
    constraints54.insets.right = 0;
    constraints54.insets.bottom = 0;
    constraints54.weightx = 0.0;
    constraints54.weighty = 0.0;
    caja.add (jTFM2413A,constraints54);

    GridBagConstraints constraints55 = new GridBagConstraints();

    jLBlabel24 = new JLabel("607");
    jLBlabel24.setName("label24");
    jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel24.setFocusCycleRoot(false);
    jLBlabel24.setFocusable(false);
    jLBlabel24.setRequestFocusEnabled(false);
    jLBlabel24.setVerifyInputWhenFocusTarget(false);
    constraints55.gridx = 5;
    constraints55.gridy = 6;
    constraints55.gridwidth = 1;
    constraints55.anchor = GridBagConstraints.EAST;
    constraints55.fill = GridBagConstraints.HORIZONTAL;
    constraints55.ipadx = 0;
    constraints55.ipady = 0;
    constraints55.insets.top = 0;
    constraints55.insets.left = 0;
    constraints55.insets.right = 0;
    constraints55.insets.bottom = 0;
    constraints55.weightx = 0.0;
    constraints55.weighty = 0.0;
    jLBlabel24.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel24,constraints55);

    GridBagConstraints constraints56 = new GridBagConstraints();

    jTFM2413CD = new JTextField("");
    jTFM2413CD.setName("M2413CD");
    jTFM2413CD.setColumns(12);
    jTFM2413CD.setToolTipText("Reserva para Inversiones en Canarias 2013: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    jTFM2413CD.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2013: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    jTFM2413CD.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2013: Inversiones previstas en las letras C y D (2.\u00BA a 6.\u00BA) del art.\u00BA 27.4");
    constraints56.gridx = 6;
    constraints56.gridy = 6;
    constraints56.gridwidth = 1;
    constraints56.anchor = GridBagConstraints.WEST;
    constraints56.fill = GridBagConstraints.NONE;
    constraints56.ipadx = 0;
    constraints56.ipady = 0;
    constraints56.insets.top = 0;
    constraints56.insets.left = 0;
    constraints56.insets.right = 0;
    constraints56.insets.bottom = 0;
    constraints56.weightx = 0.0;
    constraints56.weighty = 0.0;
    caja.add (jTFM2413CD,constraints56);

    GridBagConstraints constraints57 = new GridBagConstraints();

    jLBlabel25 = new JLabel("608");
    jLBlabel25.setName("label25");
    jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel25.setFocusCycleRoot(false);
    jLBlabel25.setFocusable(false);
    jLBlabel25.setRequestFocusEnabled(false);
    jLBlabel25.setVerifyInputWhenFocusTarget(false);
    constraints57.gridx = 7;
    constraints57.gridy = 6;
    constraints57.gridwidth = 1;
    constraints57.anchor = GridBagConstraints.EAST;
    constraints57.fill = GridBagConstraints.HORIZONTAL;
    constraints57.ipadx = 0;
    constraints57.ipady = 0;
    constraints57.insets.top = 0;
    constraints57.insets.left = 0;
    constraints57.insets.right = 0;
    constraints57.insets.bottom = 0;
    constraints57.weightx = 0.0;
    constraints57.weighty = 0.0;
    jLBlabel25.setBorder(new LineBorder(Color.black));
    caja.add (jLBlabel25,constraints57);

    GridBagConstraints constraints58 = new GridBagConstraints();

    // Pending input for the gridy 6 row and the last component added. It completes the row's four
    // column pairs after the caption at column 0.
    jTFM2413P = new JTextField("");
    jTFM2413P.setName("M2413P");
    jTFM2413P.setColumns(12);
    jTFM2413P.setToolTipText("Reserva para Inversiones en Canarias 2013: Pendiente de materializar");
    jTFM2413P.getAccessibleContext().setAccessibleName("Reserva para Inversiones en Canarias 2013: Pendiente de materializar");
    jTFM2413P.getAccessibleContext().setAccessibleDescription("Reserva para Inversiones en Canarias 2013: Pendiente de materializar");
    constraints58.gridx = 8;
    constraints58.gridy = 6;
    constraints58.gridwidth = 1;
    constraints58.anchor = GridBagConstraints.WEST;
    constraints58.fill = GridBagConstraints.NONE;
    constraints58.ipadx = 0;
    constraints58.ipady = 0;
    constraints58.insets.top = 0;
    constraints58.insets.left = 0;
    constraints58.insets.right = 0;
    constraints58.insets.bottom = 0;
    constraints58.weightx = 0.0;
    constraints58.weighty = 0.0;
    caja.add (jTFM2413P,constraints58);

  } //Fin de initComponents()

//++++++++++++> Metodos de la interfaz AEATcontenedores ++++++


    /**
     * Mediante este metodo los contenedores pueden cargar sus contenidos
     * de AEATDocument.
     * Este metodo invocara al metodo cargar() de la lista de componentes
     * del panel.
     * @return el resultado de la carga de la lista de componentes.
     */
    public boolean cargar()
    {
        boolean concatena;
        // Loading is delegated entirely to the component list. Its result is kept and returned
        // unchanged, whatever the content check below finds.
        concatena = mlComponentes.cargar();

        // Run after loading so the inherited has-data flag reflects the values just loaded. Its
        // return value is discarded, and only the flag's side effect matters here.
        tieneContenido();

        return concatena;
    }//fin del metodo cargar()

    /**
     * Metodo para establecer el foco inicial sobre un contenedor
     */
    public void setInitialFocus()
    {
        // Focus goes to the top-left input, the dotaciones field on gridy 2. requestFocusInWindow
        // does nothing if the component is not showing or cannot take focus, and its result is
        // ignored here.
        lvM2409S.requestFocusInWindow();
    }

    /**
     * Restaura el estado inicial de los componentes del panel.
     * Este panel no necesita hacer nada.
     */
     public void restaurarValoresIniciales() { }

    /**
     * Libera los recursos del panel. Este panel no necesita liberar nada.
     */
    public void liberaRecursos() { }

    /**
     * Metodo para obtener la raiz del contenedor
     * @return    Un string con el contenedor
     */
    public String raiz()
    {
        // The root is whatever the component list reports. The panel adds nothing of its own.
        return mlComponentes.raiz();
    }

    /**
     * Es necesario poder saber si un contenedor tiene algun error
     * @return true si se produce un error y false en caso contrario
     */
    public boolean getError()
    {
        // Error state comes only from the component list. An empty or unloaded list reports
        // whatever that list's own getError returns.
        return mlComponentes.getError();
    }//fin del metodo getError

    /**
   * Metodo que indica si el contenedor tiene algun dato
   * @return true si hay algun dato y false en caso contrario
   */
  public boolean tieneContenido()
  {
    // Stores the list's answer in the inherited flag before reading it back. Callers and cargar
    // therefore always leave the flag in step with the list.
    setTieneDatos(mlComponentes.tieneContenido());

    // Returns the value through the inherited getter rather than the local result, so a subclass
    // of JPanelRenta overriding isTieneDatos would decide what is returned.
    return isTieneDatos();
  }

//-------------------> FIN Metodos de la interfaz AEATcontenedores --------

} //Fin de JPanelAnxAResinvcan
