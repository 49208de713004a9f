/*
 * Builds a Swing form dialog that collects seven amounts. A GridBagLayout places them in three
 * columns: section headings span columns 0 and 1, indented sub-labels sit in column 1, and
 * 12-column text fields sit in column 2. The constructor first creates and places every component
 * in initComponents. It then sets the title, calls annadirSufijo and constructor(), and tags
 * fields with help properties before calling initHelp, so every step after initComponents finds
 * the fields already on the content pane. Loading, error state, content checks and the root value
 * are read from the shared mlComponentes list, and cancelling calls restaurarValoresIniciales.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Implements both AEATcontenedores and Lanzable; every overridden action below is empty, returns
 * null, reads through mlComponentes, or, for cancel, calls restaurarValoresIniciales.
 */
public final class JDlgPlPenGen2 extends JDialogo
    implements AEATcontenedores, Lanzable
{
  private static final long serialVersionUID = 1L;
  /**
   * Created by the field initializer, so it already exists when the constructor body runs; cargar,
   * raiz, getError and tieneContenido all go through this one instance.
   */
  private AEATlistaComponentes mlComponentes = new  AEATListaConMotor ();

  /**
   * Nothing here catches ExceptionMotor, so if any call in the body throws it, the exception
   * reaches the caller and no dialog is returned.
   */
  public JDlgPlPenGen2 () throws ExceptionMotor
  {
    // Must come first: the calls below use the content pane layout and the text fields created in
    // this method, and the putClientProperty calls on the fields would throw NullPointerException
    // if the fields were still unassigned.
    initComponents();
    initRestoComponents();
    // The cast to JPanel matches the casts in initComponents; a content pane of another type would
    // throw ClassCastException both here and there.
    AEATHerramientas.annadirSufijo( (JPanel) getContentPane(),getsSufijo());
    constructor();
    // Five of the seven fields get a HELPTOPIC client property, all with the same value, and this
    // happens before initHelp is called on the content pane below.
    jTFV01PP1O.putClientProperty ( "HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV01PP1D.putClientProperty ( "HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV01PP2O.putClientProperty ( "HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV01PP2D.putClientProperty ( "HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV01PP3.putClientProperty ( "HELPTOPIC","todo:incluirHTMLAyuda.htm");
    // Runs last, once every component and every client property above is already in place.
    AEATHerramientas.initHelp( getContentPane());
  }

  /**
   * Only sets the window title; the constructor calls it right after initComponents.
   */
  public void initRestoComponents()
  {
    setTitle( "Aportaciones a Sistemas de Previsión Social (Régimen General) ");
  }

  private void initComponents()
  {
    // The content-pane client properties are stored as String objects, not numbers or Booleans,
    // even for the true and false flags.
    setName( "@JDlgPlPenGen2");
    ((JPanel) getContentPane()).putClientProperty ( "tamx", "4");
    ((JPanel) getContentPane()).putClientProperty ( "tamy", "11");
    ((JPanel) getContentPane()).putClientProperty ( "gestorlistener", "false");
    ((JPanel) getContentPane()).putClientProperty ( "listalistener", "true");
    ((JPanel) getContentPane()).putClientProperty ( "titulopagina", "false");
    ((JPanel) getContentPane()).putClientProperty ( "indLabel","0");
    ((JPanel) getContentPane()).putClientProperty ( "indText", "11");
    // The grid uses rows 1 to 9 and columns 0 to 2; GridBagLayout gives no space to the empty row
    // 0, so the form starts at row 1 without a gap.
    getContentPane().setLayout( new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    // Each JTextPaneRaya acts as a read-only label: it is not editable, not focusable, and
    // non-opaque so the dialog background shows through. Panes 1 and 4, the two section headings,
    // pass false as the third setFormato argument, while all other panes pass true.
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0,false,false,false,false);
    jTPtextpane1.setName( "textpane1");
    jTPtextpane1.setText( "Excesos de 2009 a 2013 pendientes de reducir:");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    // With focus disabled this pane never becomes a focus target, and with verification off, a
    // focus request on it would not run the focused field's InputVerifier either.
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    // Each label is left-aligned and stretches across its cell. The text fields use fill NONE
    // and keep their 12-column width.
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    // gridwidth 2 starting at gridx 0 covers columns 0 and 1, so the heading sits above the
    // indented sub-labels of column 1 and ends where the text-field column begins.
    constraints.gridwidth = 2;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0D;
    constraints.weighty = 0.0D;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add( this.jTPtextpane1, constraints);
    // Each component gets its own fresh GridBagConstraints, so a value set for one cannot leak
    // into the next; every property is still written out explicitly, defaults included.
    GridBagConstraints constraints1 = new GridBagConstraints();
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0,false,true,false,false);
    jTPtextpane2.setName( "textpane2");
    jTPtextpane2.setText( "Por aportaciones a sistemas de previsión social,\nexcepto seguros de dependencia");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    constraints1.anchor = GridBagConstraints.WEST;
    constraints1.fill = GridBagConstraints.HORIZONTAL;
    constraints1.gridheight = 1;
    constraints1.gridwidth = 1;
    constraints1.gridx = 1;
    constraints1.gridy = 2;
    constraints1.ipadx = 0;
    constraints1.ipady = 0;
    constraints1.weightx = 0.0D;
    constraints1.weighty = 0.0D;
    constraints1.insets.bottom = 0;
    // The 20-pixel left inset indents each column-1 sub-label under its heading; headings at gridx
    // 0 have no left inset.
    constraints1.insets.left = 20;
    constraints1.insets.right = 0;
    constraints1.insets.top = 0;
    getContentPane().add( jTPtextpane2, constraints1);
    GridBagConstraints constraints2 = new GridBagConstraints();
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0,false,true,false,false);
    jTPtextpane3.setName( "textpane3");
    jTPtextpane3.setText( "Por primas a seguros de dependencia");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    constraints2.anchor = GridBagConstraints.WEST;
    constraints2.fill = GridBagConstraints.HORIZONTAL;
    constraints2.gridheight = 1;
    constraints2.gridwidth = 1;
    constraints2.gridx = 1;
    constraints2.gridy = 3;
    constraints2.ipadx = 0;
    constraints2.ipady = 0;
    constraints2.weightx = 0.0D;
    constraints2.weighty = 0.0D;
    // The last row of each group, row 3 here and row 7 later, gets a bottom inset of 10 on both
    // the label and its field. With anchor WEST a component is centred vertically in its cell
    // minus insets, so giving the inset to only one of the pair would put that one 5 pixels above
    // the other.
    constraints2.insets.bottom = 10;
    constraints2.insets.left = 20;
    constraints2.insets.right = 0;
    constraints2.insets.top = 0;
    getContentPane().add( jTPtextpane3, constraints2);
    GridBagConstraints constraints3 = new GridBagConstraints();
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0,false,false,false,false);
    jTPtextpane4.setName( "textpane4");
    jTPtextpane4.setText( "Aportaciones efectuadas por el contribuyente en 2014:");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    constraints3.anchor = GridBagConstraints.WEST;
    constraints3.fill = GridBagConstraints.HORIZONTAL;
    constraints3.gridheight = 1;
    constraints3.gridwidth = 2;
    constraints3.gridx = 0;
    // Second heading on row 5, which leaves row 4 between the two groups for the standalone line
    // built near the end of this method.
    constraints3.gridy = 5;
    constraints3.ipadx = 0;
    constraints3.ipady = 0;
    constraints3.weightx = 0.0D;
    constraints3.weighty = 0.0D;
    constraints3.insets.bottom = 0;
    constraints3.insets.left = 0;
    constraints3.insets.right = 0;
    constraints3.insets.top = 0;
    getContentPane().add( jTPtextpane4, constraints3);
    GridBagConstraints constraints4 = new GridBagConstraints();
    jTPtextpane5 = new JTextPaneRaya();
      jTPtextpane5.setFormato(0,false,true,false,false);
    jTPtextpane5.setName( "textpane5");
    jTPtextpane5.setText( "Aportaciones a sistemas de previsión social,\nexcepto seguros de dependencia");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    constraints4.anchor = GridBagConstraints.WEST;
    constraints4.fill = GridBagConstraints.HORIZONTAL;
    constraints4.gridheight = 1;
    constraints4.gridwidth = 1;
    constraints4.gridx = 1;
    constraints4.gridy = 6;
    constraints4.ipadx = 0;
    constraints4.ipady = 0;
    constraints4.weightx = 0.0D;
    constraints4.weighty = 0.0D;
    constraints4.insets.bottom = 0;
    constraints4.insets.left = 20;
    constraints4.insets.right = 0;
    constraints4.insets.top = 0;
    getContentPane().add( jTPtextpane5, constraints4);
    GridBagConstraints constraints5 = new GridBagConstraints();
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0,false,true,false,false);
    jTPtextpane6.setName( "textpane6");
    jTPtextpane6.setText( "Primas a seguros de dependencia");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    constraints5.anchor = GridBagConstraints.WEST;
    constraints5.fill = GridBagConstraints.HORIZONTAL;
    constraints5.gridheight = 1;
    constraints5.gridwidth = 1;
    constraints5.gridx = 1;
    constraints5.gridy = 7;
    constraints5.ipadx = 0;
    constraints5.ipady = 0;
    constraints5.weightx = 0.0D;
    constraints5.weighty = 0.0D;
    constraints5.insets.bottom = 10;
    constraints5.insets.left = 20;
    constraints5.insets.right = 0;
    constraints5.insets.top = 0;
    getContentPane().add( jTPtextpane6, constraints5);
    GridBagConstraints constraints6 = new GridBagConstraints();
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0,false,true,false,false);
    jTPtextpane7.setName( "textpane7");
    jTPtextpane7.setText( "Contribuciones del promotor a sistemas de previsión social");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    constraints6.anchor = GridBagConstraints.WEST;
    constraints6.fill = GridBagConstraints.HORIZONTAL;
    constraints6.gridheight = 1;
    constraints6.gridwidth = 2;
    constraints6.gridx = 0;
    constraints6.gridy = 8;
    // ipadx 30 adds 30 pixels to this pane's minimum width; rows 8 and 9 have no indented
    // sub-label and span both label columns instead.
    constraints6.ipadx = 30;
    constraints6.ipady = 0;
    constraints6.weightx = 0.0D;
    constraints6.weighty = 0.0D;
    constraints6.insets.bottom = 0;
    constraints6.insets.left = 0;
    constraints6.insets.right = 0;
    constraints6.insets.top = 0;
    getContentPane().add( jTPtextpane7, constraints6);
    GridBagConstraints constraints7 = new GridBagConstraints();
    jTPtextpane8 = new JTextPaneRaya();
    jTPtextpane8.setFormato(0,false,true,false,false);
    jTPtextpane8.setName( "textpane8");
    // The newline splits this label over two lines, making row 9 taller than the single-line rows;
    // the top inset on its field depends on this.
    jTPtextpane8.setText("Contribuciones empresariales a seguros colectivos\nde dependencia: importe imputado al contribuyente");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    constraints7.anchor = GridBagConstraints.WEST;
    constraints7.fill = GridBagConstraints.HORIZONTAL;
    constraints7.gridheight = 1;
    constraints7.gridwidth = 2;
    constraints7.gridx = 0;
    constraints7.gridy = 9;
    constraints7.ipadx = 30;
    constraints7.ipady = 0;
    constraints7.weightx = 0.0D;
    constraints7.weighty = 0.0D;
    constraints7.insets.bottom = 0;
    constraints7.insets.left = 0;
    constraints7.insets.right = 0;
    constraints7.insets.top = 0;
    getContentPane().add( jTPtextpane8, constraints7);
    GridBagConstraints constraints8 = new GridBagConstraints();
        // Each field starts empty, and its name is the field identifier without the jTF prefix.
        // The tooltip, accessible name and accessible description all repeat one text, so a
        // wording change must be made in all three.
        jTFV01PP1O = new JTextField("");
      jTFV01PP1O.setName( "V01PP1O");
      // Twelve columns sets the preferred width to twelve times the width of the letter m in the
      // field's font; with fill NONE the field keeps that width even when the column is wider.
      jTFV01PP1O.setColumns( 12);
      jTFV01PP1O.setToolTipText( "Excesos de 2009 a 2013 pendientes de reducir: Aportaciones a sistemas de previsión social, excepto seguros de dependencia");
      jTFV01PP1O.getAccessibleContext().setAccessibleName( "Excesos de 2009 a 2013 pendientes de reducir: Aportaciones a sistemas de previsión social, excepto seguros de dependencia");
      jTFV01PP1O.getAccessibleContext().setAccessibleDescription( "Excesos de 2009 a 2013 pendientes de reducir: Aportaciones a sistemas de previsión social, excepto seguros de dependencia");
      constraints8.anchor = GridBagConstraints.WEST;
      constraints8.fill = GridBagConstraints.NONE;
      constraints8.gridheight = 1;
      constraints8.gridwidth = 1;
      constraints8.gridx = 2;
      // Each field shares the gridy of its label so the pair lines up: 1O on row 2, 1D on row 3,
      // 1S on row 4, 2O on row 6, 2D on row 7, 3 on row 8 and 3D on row 9.
      constraints8.gridy = 2;
      constraints8.ipadx = 0;
      constraints8.ipady = 0;
      constraints8.weightx = 0.0D;
      constraints8.weighty = 0.0D;
      constraints8.insets.bottom = 0;
      constraints8.insets.left = 0;
      constraints8.insets.right = 0;
      constraints8.insets.top = 0;
      getContentPane().add( jTFV01PP1O, constraints8);
      GridBagConstraints constraints9 = new GridBagConstraints();
      jTFV01PP1D = new JTextField("");
      jTFV01PP1D.setName( "V01PP1D");
      jTFV01PP1D.setColumns( 12);
      jTFV01PP1D.setToolTipText( "Excesos de 2009 a 2013 pendientes de reducir: Por primas a seguros de dependencia ");
      jTFV01PP1D.getAccessibleContext().setAccessibleName( "Excesos de 2009 a 2013 pendientes de reducir: Por primas a seguros de dependencia ");
      jTFV01PP1D.getAccessibleContext().setAccessibleDescription( "Excesos de 2009 a 2013 pendientes de reducir: Por primas a seguros de dependencia ");
      constraints9.anchor = GridBagConstraints.WEST;
      constraints9.fill = GridBagConstraints.NONE;
      constraints9.gridheight = 1;
      constraints9.gridwidth = 1;
      constraints9.gridx = 2;
      constraints9.gridy = 3;
      constraints9.ipadx = 0;
      constraints9.ipady = 0;
      constraints9.weightx = 0.0D;
      constraints9.weighty = 0.0D;
      // Bottom inset 10 matches the row 3 label so both stay centred at the same height.
      constraints9.insets.bottom = 10;
      constraints9.insets.left = 0;
      constraints9.insets.right = 0;
      constraints9.insets.top = 0;
      getContentPane().add( jTFV01PP1D, constraints9);
      GridBagConstraints constraints10 = new GridBagConstraints();
      jTFV01PP2O = new JTextField("");
      jTFV01PP2O.setName( "V01PP2O");
      jTFV01PP2O.setColumns( 12);
      jTFV01PP2O.setToolTipText( "Aportaciones efectuadas por el contribuyente en 2014 a sistemas de previsión social, excepto seguros de dependencia");
      jTFV01PP2O.getAccessibleContext().setAccessibleName( "Aportaciones efectuadas por el contribuyente en 2014 a sistemas de previsión social, excepto seguros de dependencia");
      jTFV01PP2O.getAccessibleContext().setAccessibleDescription( "Aportaciones efectuadas por el contribuyente en 2014 a sistemas de previsión social, excepto seguros de dependencia");
      constraints10.anchor = GridBagConstraints.WEST;
      constraints10.fill = GridBagConstraints.NONE;
      constraints10.gridheight = 1;
      constraints10.gridwidth = 1;
      constraints10.gridx = 2;
      constraints10.gridy = 6;
      constraints10.ipadx = 0;
      constraints10.ipady = 0;
      constraints10.weightx = 0.0D;
      constraints10.weighty = 0.0D;
      constraints10.insets.bottom = 0;
      constraints10.insets.left = 0;
      constraints10.insets.right = 0;
      constraints10.insets.top = 0;
      getContentPane().add( jTFV01PP2O, constraints10);
      GridBagConstraints constraints11 = new GridBagConstraints();
      jTFV01PP2D = new JTextField("");
      jTFV01PP2D.setName( "V01PP2D");
      jTFV01PP2D.setColumns( 12);
      jTFV01PP2D.setToolTipText( "Aportaciones efectuadas por el contribuyente en 2014: Primas a seguros de dependencia ");
      jTFV01PP2D.getAccessibleContext().setAccessibleName( "Aportaciones efectuadas por el contribuyente en 2014: Primas a seguros de dependencia ");
      jTFV01PP2D.getAccessibleContext().setAccessibleDescription( "Aportaciones efectuadas por el contribuyente en 2014: Primas a seguros de dependencia ");
      constraints11.anchor = GridBagConstraints.WEST;
      constraints11.fill = GridBagConstraints.NONE;
      constraints11.gridheight = 1;
      constraints11.gridwidth = 1;
      constraints11.gridx = 2;
      constraints11.gridy = 7;
      constraints11.ipadx = 0;
      constraints11.ipady = 0;
      constraints11.weightx = 0.0D;
      constraints11.weighty = 0.0D;
      constraints11.insets.bottom = 10;
      constraints11.insets.left = 0;
      constraints11.insets.right = 0;
      constraints11.insets.top = 0;
      getContentPane().add( jTFV01PP2D, constraints11);
      GridBagConstraints constraints12 = new GridBagConstraints();
      jTFV01PP3 = new JTextField("");
      jTFV01PP3.setName( "V01PP3");
      jTFV01PP3.setColumns( 12);
      jTFV01PP3.setToolTipText( "Contribuciones del promotor a sistemas de previsión social");
      jTFV01PP3.getAccessibleContext().setAccessibleName( "Contribuciones del promotor a sistemas de previsión social");
      jTFV01PP3.getAccessibleContext().setAccessibleDescription( "Contribuciones del promotor a sistemas de previsión social");
      constraints12.anchor = GridBagConstraints.WEST;
      constraints12.fill = GridBagConstraints.NONE;
      constraints12.gridheight = 1;
      constraints12.gridwidth = 1;
      constraints12.gridx = 2;
      constraints12.gridy = 8;
      constraints12.ipadx = 0;
      constraints12.ipady = 0;
      constraints12.weightx = 0.0D;
      constraints12.weighty = 0.0D;
      constraints12.insets.bottom = 0;
      constraints12.insets.left = 0;
      constraints12.insets.right = 0;
      constraints12.insets.top = 0;
      getContentPane().add( jTFV01PP3, constraints12);
      GridBagConstraints constraints13 = new GridBagConstraints();
      jTFV01PP3D = new JTextField("");
      jTFV01PP3D.setName( "V01PP3D");
      jTFV01PP3D.setColumns( 12);
      jTFV01PP3D.setToolTipText( "Contribuciones empresariales a seguros colectivos de dependencia: importe imputado al contribuyente");
      jTFV01PP3D.getAccessibleContext().setAccessibleName( "Contribuciones empresariales a seguros colectivos de dependencia: importe imputado al contribuyente");
      jTFV01PP3D.getAccessibleContext().setAccessibleDescription( "Contribuciones empresariales a seguros colectivos de dependencia: importe imputado al contribuyente");
      constraints13.anchor = GridBagConstraints.WEST;
      constraints13.fill = GridBagConstraints.NONE;
      constraints13.gridheight = 1;
      constraints13.gridwidth = 1;
      constraints13.gridx = 2;
      constraints13.gridy = 9;
      constraints13.ipadx = 0;
      constraints13.ipady = 0;
      constraints13.weightx = 0.0D;
      constraints13.weighty = 0.0D;
      constraints13.insets.bottom = 0;
      constraints13.insets.left = 0;
      constraints13.insets.right = 0;
      // A top inset of 20 with anchor WEST lowers this field's centre relative to the two-line
      // label beside it. For a row of height H, the label is centred at H/2 and the field at 20 +
      // (H - 20)/2 = H/2 + 10, so the field sits 10 pixels lower.
      constraints13.insets.top = 20;
      getContentPane().add( jTFV01PP3D, constraints13);
      GridBagConstraints constraints14 = new GridBagConstraints();
      // Created near the end but placed on row 4, between the two groups; the grid position comes
      // only from gridx and gridy, not from the order of the add calls.
      this.jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
      this.jTPtextpane10.setFormato(0,false,true,false,false);
      this.jTPtextpane10.setName( "textpane10");
      this.jTPtextpane10.setText( "Excesos de 2013 pendientes de reducir por contribuciones empresariales\na seguros colectivos de dependencia");
      this.jTPtextpane10.setEditable(false);
      this.jTPtextpane10.setFocusCycleRoot(false);
      this.jTPtextpane10.setFocusable(false);
      this.jTPtextpane10.setRequestFocusEnabled(false);
      this.jTPtextpane10.setOpaque(false);
      this.jTPtextpane10.setVerifyInputWhenFocusTarget(false);
      constraints14.anchor = GridBagConstraints.WEST;
      constraints14.fill = GridBagConstraints.HORIZONTAL;
      constraints14.gridheight = 1;
      constraints14.gridwidth = 2;
      constraints14.gridx = 0;
      constraints14.gridy = 4;
      // ipadx 20 widens this pane's minimum by 20 pixels, against 30 for the two-column panes on
      // rows 8 and 9.
      constraints14.ipadx = 20;
      constraints14.ipady = 0;
      constraints14.weightx = 0.0D;
      constraints14.weighty = 0.0D;
      constraints14.insets.bottom = 0;
      constraints14.insets.left = 0;
      constraints14.insets.right = 0;
      constraints14.insets.top = 0;
      getContentPane().add( this.jTPtextpane10, constraints14);
      GridBagConstraints constraints15 = new GridBagConstraints();
      // Added last, yet it lands on row 4 beside the 2013 label created just above.
      jTFV01PP1S = new JTextField("");
      jTFV01PP1S.setName( "V01PP1S");
      jTFV01PP1S.setColumns( 12);
      jTFV01PP1S.setToolTipText( "Excesos de 2013 pendientes de reducir por contribuciones empresariales a seguros colectivos de dependencia");
      jTFV01PP1S.getAccessibleContext().setAccessibleName( "Excesos de 2013 pendientes de reducir por contribuciones empresariales a seguros colectivos de dependencia");
      jTFV01PP1S.getAccessibleContext().setAccessibleDescription( "Excesos de 2013 pendientes de reducir por contribuciones empresariales a seguros colectivos de dependencia");
      constraints15.anchor = GridBagConstraints.WEST;
      constraints15.fill = GridBagConstraints.NONE;
      constraints15.gridheight = 1;
      constraints15.gridwidth = 1;
      constraints15.gridx = 2;
      constraints15.gridy = 4;
      constraints15.ipadx = 0;
      constraints15.ipady = 0;
      constraints15.weightx = 0.0D;
      constraints15.weighty = 0.0D;
      constraints15.insets.bottom = 0;
      constraints15.insets.left = 0;
      constraints15.insets.right = 0;
      // Same 20-pixel top inset as the row 9 field and for the same reason: its label has two
      // lines, so the field's centre sits 10 pixels below the label's.
      constraints15.insets.top = 20;
      getContentPane().add( jTFV01PP1S, constraints15);

  }

  /**
   * These fields are assigned only in initComponents and stay null until it runs, which is why the
   * constructor calls it before touching them.
   */
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane6;
  private JTextPaneRaya jTPtextpane7;
  private JTextPaneRaya jTPtextpane8;
  private JTextField jTFV01PP1O;
  private JTextField jTFV01PP1D;
  private JTextField jTFV01PP2O;
  private JTextField jTFV01PP2D;
  private JTextField jTFV01PP3;
  private JTextField jTFV01PP3D;
  private JTextPaneRaya jTPtextpane10;
  private JTextField jTFV01PP1S;

  @Override
  public final boolean cargar()
  {
      // The initial true is always overwritten, so cargar returns exactly what
      // mlComponentes.cargar returns, false included.
      boolean h = true;
      h = mlComponentes.cargar (  ) ;
      // Called after loading; the boolean it returns is not stored here.
      tieneContenido() ;
      return h;
  }
  /**
   * Does nothing, so this class moves focus to no particular field when asked.
   */
  @Override
  public final void setInitialFocus()
  {
  }
  /**
   * raiz, getError and tieneContenido hold no state of their own; each answer comes from
   * mlComponentes and changes only as that list changes.
   */
  public final String raiz()
  {
      return mlComponentes.raiz() ;
  }
  @Override
  public boolean getError()
  {
          return mlComponentes.getError() ;
  }
  @Override
  public boolean tieneContenido()
  {
    // The initial false is replaced at once, so the result is the list's answer unchanged.
    boolean bRet = false ;
    bRet = mlComponentes.tieneContenido() ;
    return bRet;
  }
  @Override
  public String devolucion()
  {
      // Returns null in every case, whatever has been typed or loaded.
      return null;
  }
  /**
   * Ignores both the identifier and the value, so no parameter passed in changes this dialog.
   */
  @Override
  public void setParametro( String sIdParmetro, Object oParametro )
  {
  }
  /**
   * Empty; the help setup in this class happens only in the constructor, through the HELPTOPIC
   * properties and initHelp.
   */
  public void accionAyuda()
  {
  }
  /**
   * Empty; the calculator action has no effect in this dialog.
   */
  @Override
  public void accionCalculadora()
  {
  }
  /**
   * Cancelling only calls restaurarValoresIniciales, and any ExceptionMotor it throws propagates
   * to the caller.
   */
  @Override
  public void accionCancelar() throws ExceptionMotor
  {
    restaurarValoresIniciales();
  }
  /**
   * Empty; the consult action has no effect in this dialog.
   */
  @Override
  public void accionConsulta()
  {
  }
}
