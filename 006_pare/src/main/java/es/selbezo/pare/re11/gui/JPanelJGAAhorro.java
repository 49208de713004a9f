/*
 * Builds a Swing form page with a title strip and a bordered box of labelled amount fields, and
 * hands loading, error and content checks to a component list. The constructor first builds every
 * child through initComponents, then tags the five text fields with a help-topic property, passes
 * the finished panel to AEATmotorCtrlDocument and AEATmotorListener, and last registers it with
 * the list held in mlComponentes. The box is a six-row grid: a base amount in row 0, a heading in
 * row 1, three reduction amounts in rows 2 to 4 and a result amount in row 5, each beside a
 * bordered box number. cargar, raiz, getError and tieneContenido all forward to that one list, so
 * it is the shared state behind every query the panel answers.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public final class JPanelJGAAhorro extends JPanelRenta
    implements AEATcontenedores
{
	/**
	 * An explicit value keeps the serialization identity fixed instead of relying on the default
	 * that Java computes from the class shape.
	 */
	private static final long serialVersionUID = -3984805222816866454L;
	
	/**
	 * Declared through the AEATlistaComponentes interface but built as AEATListaConMotor; it
	 * receives this panel in the constructor, and cargar, raiz, getError and tieneContenido all
	 * read their answers from it, so it must be set before any of them runs.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTituloPag jPTituloPag;
	/**
	 * Inner panel with its own GridBagLayout and titled border; every label, text pane and text
	 * field of the form goes here, while the title and the anchor label are added to the outer
	 * panel.
	 */
	private JPanel caja;
	/**
	 * Filler label added to the outer panel, not to caja; it exists only to take spare vertical
	 * space.
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Static text panes for the three reduction rows (rows 2, 3 and 4 of caja), each spanning
	 * columns 0 and 1.
	 */
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	/**
	 * Box-number labels drawn with a black line border: 465 and 630 sit in column 3 of rows 0 and
	 * 5, while 621, 622 and 623 sit in column 2 of rows 2 to 4.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JLabel jLBlabel4;
	/**
	 * The five editable amount fields; each starts with empty text and is the only kind of child
	 * that gets a tooltip, accessible name and help-topic property.
	 */
	private JTextField jTFBIAHOJ;
	private JTextField jTFT621;
	private JTextField jTFT622;
	private JTextField jTFT623;
	private JTextField jTFBLAHOJ;
	/**
	 * Two-segment text panes used as row captions for rows 0, 1 and 5; each is created with a
	 * count of 2 and then filled at indexes 0 and 1.
	 */
	private AEATJTextPane jTPtextpane8;
	private AEATJTextPane jTPtextpane9;
	private AEATJTextPane jTPtextpane10;

  public JPanelJGAAhorro()
  {
        // Must run first: the help-topic calls below dereference the text fields, which stay null
        // until initComponents assigns them, so reordering would throw NullPointerException.
        initComponents (); // Dibuja los componentes.
        // Sets a starting size of 783 by 420 pixels; a parent whose layout manager sizes its
        // children can still replace these bounds.
        setSize(783,420);
		
        // Each of the five text fields gets the same HELPTOPIC client property; labels and text
        // panes get none, since they cannot take focus anyway.
        jTFBIAHOJ.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFT621.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFT622.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFT623.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFBLAHOJ.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        // Establece los métodos de control.
        AEATmotorCtrlDocument.annadirDocument(this);
        // Like the call above, this is made only after every child exists, so whatever these
        // helpers reach through the panel is already in place; the component list is registered
        // after both.
        AEATmotorListener.annadirListeners(this);
				// Establece la lista de componentes
				mlComponentes.contenedor(this);
  }

  /**
   * Builds the whole component tree once: the outer panel holds the title at row 0, caja at row 1
   * and the anchor label at row 100, and caja holds a grid of six rows and five columns. Nothing
   * is removed first, so a second call would add a second set of children to the same containers
   * and repoint the fields at the new ones.
   */
  public void initComponents ()
  {
      // The name joins the box title text and the class simple name with an '@'.
      setName("Determinación de la base liquidable del ahorro@JPanelJGAAhorro");
      // Every value stored here is a String, including numeric-looking ones such as "5" and "11";
      // code that reads them through getClientProperty gets the text and must convert it itself.
      putClientProperty("tamx","5");
      putClientProperty("tamy","6");
      putClientProperty("gestorlistener","false");
      putClientProperty("listalistener","true");
      putClientProperty("titulopagina","true");
      putClientProperty("indLabel","5");
      putClientProperty("indText","11");
      // The outer layout has a single column in practice, because the title and the anchor label
      // both span to REMAINDER and caja sits in column 0.
      setLayout( new java.awt.GridBagLayout() );

          // A new constraints object is built for each child, so every field starts from the
          // GridBagConstraints defaults and no setting from the previous child carries over;
          // GridBagLayout copies the constraints on add, so later changes to this variable do not
          // affect children already added.
          java.awt.GridBagConstraints gridBagConstraints;

          jPTituloPag = new JTituloPag( "J." , "Base liquidable general y base liquidable del ahorro" , "Página 12 (I)" );
          jPTituloPag.setName( "titulopag" );
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
          gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
          gridBagConstraints.gridheight = 1;
          // The title takes the rest of row 0 however many columns the rows below create.
          gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 0;
          gridBagConstraints.ipadx = 0;
          gridBagConstraints.ipady = 0;
          gridBagConstraints.weightx = 1.0;
          gridBagConstraints.weighty = 0.0;
          // The 25-pixel left and right insets match those given to caja, so the title strip and
          // the bordered box line up at both edges.
          gridBagConstraints.insets.bottom = 5;
          gridBagConstraints.insets.left = 25;
          gridBagConstraints.insets.right = 25;
          gridBagConstraints.insets.top = 5;
          add( jPTituloPag , gridBagConstraints );

          // weightx 1.0 with HORIZONTAL fill makes the box stretch to the full panel width minus
          // the 25-pixel side insets; its contents all have weightx 0, so GridBagLayout centres
          // the inner grid inside the wider box.
          caja = new JPanel();
          caja.setLayout( new java.awt.GridBagLayout() );
          // The border text repeats the part of the panel name before the '@'.
          caja.setBorder(new TitledBorder("Determinación de la base liquidable del ahorro"));
          caja.setName( "caja" );
          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
          gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 1;
          gridBagConstraints.weightx = 1.0;
          gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 25;
          gridBagConstraints.insets.right = 25;
          gridBagConstraints.insets.top = 0;
          add( caja , gridBagConstraints );

              // A single space gives the label the height of one text line; with the 10-pixel top
              // inset that is the minimum height of its row. weighty 1.0 is the only non-zero
              // vertical weight in the outer layout, so this row takes all extra height and the
              // title and box stay pinned to the top. gridy 100 only has to sort after row 1:
              // GridBagLayout gives the empty rows 2 to 99 zero height.
              jLBlabelAncla = new JLabel(" ");
              jLBlabelAncla.setName( "labelAncla" );
              jLBlabelAncla.setFocusCycleRoot( false );
              jLBlabelAncla.setFocusable( false );
              jLBlabelAncla.setRequestFocusEnabled( false );
              jLBlabelAncla.setVerifyInputWhenFocusTarget( false );
              gridBagConstraints = new java.awt.GridBagConstraints();
              gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
              gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
              gridBagConstraints.gridheight = 1;
              gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
              gridBagConstraints.gridx = 0;
              gridBagConstraints.gridy = 100;
              gridBagConstraints.weightx = 0.0;
              gridBagConstraints.weighty = 1.0;
              gridBagConstraints.insets.bottom = 0;
              gridBagConstraints.insets.left = 0;
              gridBagConstraints.insets.right = 0;
              gridBagConstraints.insets.top = 10;
              add( jLBlabelAncla , gridBagConstraints );

                  // Read-only, transparent and unfocusable, so it looks like plain text and
                  // keyboard traversal skips it; the same five settings are repeated on every text
                  // pane in the form.
                  jTPtextpane4 = new JTextPaneRaya();
                  jTPtextpane4.setFormato(0, false, true);
                  jTPtextpane4.setName( "textpane4" );
                  jTPtextpane4.setText( "Reducción por tributación conjunta. Remanente de la casilla [470] que se aplica" );
                  jTPtextpane4.setEditable( false );
                  jTPtextpane4.setFocusCycleRoot( false );
                  jTPtextpane4.setFocusable( false );
                  jTPtextpane4.setRequestFocusEnabled( false );
                  jTPtextpane4.setOpaque( false );
                  jTPtextpane4.setVerifyInputWhenFocusTarget( false );
                  gridBagConstraints = new java.awt.GridBagConstraints();
                  gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
                  gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                  gridBagConstraints.gridheight = 1;
                  gridBagConstraints.gridwidth = 2;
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
                  caja.add( jTPtextpane4 , gridBagConstraints );

              // ipadx 60 adds 60 pixels to this pane's minimum width. Because GridBagLayout sizes
              // columns by the widest child, columns 0 and 1 widen for every row: if the pane
              // prefers 400 pixels, those columns now need 460 and all caption panes that span
              // them stretch to match through their HORIZONTAL fill.
              jTPtextpane5 = new JTextPaneRaya();
              jTPtextpane5.setFormato(0, false, true);
              jTPtextpane5.setName( "textpane5" );
              jTPtextpane5.setText( "Reducción por pensiones compensatorias y anualidades por alimentos. Remanente de la casilla [585] que se aplica" );
              jTPtextpane5.setEditable( false );
              jTPtextpane5.setFocusCycleRoot( false );
              jTPtextpane5.setFocusable( false );
              jTPtextpane5.setRequestFocusEnabled( false );
              jTPtextpane5.setOpaque( false );
              jTPtextpane5.setVerifyInputWhenFocusTarget( false );
              gridBagConstraints = new java.awt.GridBagConstraints();
              gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
              gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
              gridBagConstraints.gridheight = 1;
              gridBagConstraints.gridwidth = 2;
              gridBagConstraints.gridx = 0;
              gridBagConstraints.gridy = 3;
              gridBagConstraints.ipadx = 60;
              gridBagConstraints.ipady = 0;
              gridBagConstraints.weightx = 0.0;
              gridBagConstraints.weighty = 0.0;
              gridBagConstraints.insets.bottom = 0;
              gridBagConstraints.insets.left = 0;
              gridBagConstraints.insets.right = 0;
              gridBagConstraints.insets.top = 0;
              caja.add( jTPtextpane5 , gridBagConstraints );

              jTPtextpane6 = new JTextPaneRaya();
              jTPtextpane6.setFormato(0, false, true);
              jTPtextpane6.setName( "textpane6" );
              // The embedded newline breaks the caption onto two lines, which makes row 4 taller
              // than rows 2 and 3.
              jTPtextpane6.setText( "Cuotas de afiliación y demás aportaciones a los partidos políticos realizadas por afiliados, adheridos y simpatizantes.\nImporte no aplicado en la casilla [616]" );
              jTPtextpane6.setEditable( false );
              jTPtextpane6.setFocusCycleRoot( false );
              jTPtextpane6.setFocusable( false );
              jTPtextpane6.setRequestFocusEnabled( false );
              jTPtextpane6.setOpaque( false );
              jTPtextpane6.setVerifyInputWhenFocusTarget( false );
              gridBagConstraints = new java.awt.GridBagConstraints();
              gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
              gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
              gridBagConstraints.gridheight = 1;
              gridBagConstraints.gridwidth = 2;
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
              caja.add( jTPtextpane6 , gridBagConstraints );

              // Rows 0 and 5 put their box label in column 3 and their field in column 4, while
              // rows 2 to 4 put the label in column 2 and start the field in column 3, so the
              // three reduction fields sit one column to the left of the 465 and 630 fields.
              jLBlabel0= new JLabel( "465" );
              jLBlabel0.setName( "label0" );
              jLBlabel0.setFocusCycleRoot( false );
              jLBlabel0.setFocusable( false );
              jLBlabel0.setRequestFocusEnabled( false );
              jLBlabel0.setVerifyInputWhenFocusTarget( false );
              gridBagConstraints = new java.awt.GridBagConstraints();
              gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
              gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
              gridBagConstraints.gridheight = 1;
              gridBagConstraints.gridwidth = 1;
              gridBagConstraints.gridx = 3;
              gridBagConstraints.gridy = 0;
              gridBagConstraints.ipadx = 0;
              gridBagConstraints.ipady = 0;
              gridBagConstraints.weightx = 0.0;
              gridBagConstraints.weighty = 0.0;
              gridBagConstraints.insets.bottom = 0;
              gridBagConstraints.insets.left = 0;
              gridBagConstraints.insets.right = 0;
              gridBagConstraints.insets.top = 0;
              jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
              caja.add( jLBlabel0 , gridBagConstraints );

              jLBlabel1= new JLabel( "621" );
              jLBlabel1.setName( "label1" );
              jLBlabel1.setFocusCycleRoot( false );
              jLBlabel1.setFocusable( false );
              jLBlabel1.setRequestFocusEnabled( false );
              jLBlabel1.setVerifyInputWhenFocusTarget( false );
              gridBagConstraints = new java.awt.GridBagConstraints();
              // EAST anchoring with no fill pushes the label to the right edge of column 2, so it
              // sits directly against the field that starts in column 3.
              gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
              gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
              jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
              caja.add( jLBlabel1 , gridBagConstraints );

              jLBlabel2= new JLabel( "622" );
              jLBlabel2.setName( "label2" );
              jLBlabel2.setFocusCycleRoot( false );
              jLBlabel2.setFocusable( false );
              jLBlabel2.setRequestFocusEnabled( false );
              jLBlabel2.setVerifyInputWhenFocusTarget( false );
              gridBagConstraints = new java.awt.GridBagConstraints();
              gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
              gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
              jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
              caja.add( jLBlabel2 , gridBagConstraints );

              jLBlabel3= new JLabel( "623" );
              jLBlabel3.setName( "label3" );
              jLBlabel3.setFocusCycleRoot( false );
              jLBlabel3.setFocusable( false );
              jLBlabel3.setRequestFocusEnabled( false );
              jLBlabel3.setVerifyInputWhenFocusTarget( false );
              gridBagConstraints = new java.awt.GridBagConstraints();
              gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
              gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
              // This 15-pixel top inset is matched on the 623 field; both children of row 4 are
              // centred vertically in the row, so giving the inset to only one would leave the
              // label and field out of line.
              gridBagConstraints.insets.top = 15;
              jLBlabel3.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
              caja.add( jLBlabel3 , gridBagConstraints );

              jLBlabel4= new JLabel( "630" );
              jLBlabel4.setName( "label4" );
              jLBlabel4.setFocusCycleRoot( false );
              jLBlabel4.setFocusable( false );
              jLBlabel4.setRequestFocusEnabled( false );
              jLBlabel4.setVerifyInputWhenFocusTarget( false );
              gridBagConstraints = new java.awt.GridBagConstraints();
              gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
              gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
              gridBagConstraints.gridheight = 1;
              gridBagConstraints.gridwidth = 1;
              gridBagConstraints.gridx = 3;
              gridBagConstraints.gridy = 5;
              gridBagConstraints.ipadx = 0;
              gridBagConstraints.ipady = 0;
              gridBagConstraints.weightx = 0.0;
              gridBagConstraints.weighty = 0.0;
              gridBagConstraints.insets.bottom = 0;
              gridBagConstraints.insets.left = 0;
              gridBagConstraints.insets.right = 0;
              gridBagConstraints.insets.top = 0;
              jLBlabel4.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
              caja.add( jLBlabel4 , gridBagConstraints );

              jTFBIAHOJ = new JTextField( "" );
              jTFBIAHOJ.setName( "BIAHOJ" );
              // With no fill, the field keeps the preferred width that setColumns gives it, 12
              // times the width of the letter 'm' in the field's font, whatever space its cell
              // has.
              jTFBIAHOJ.setColumns( 12 );
              jTFBIAHOJ.setToolTipText( "Base imponible del ahorro" );
              // Tooltip, accessible name and accessible description carry the same text, so mouse
              // and screen-reader users see the same wording; the same three settings are repeated
              // for all five fields.
              jTFBIAHOJ.getAccessibleContext().setAccessibleName( "Base imponible del ahorro" );
              jTFBIAHOJ.getAccessibleContext().setAccessibleDescription( "Base imponible del ahorro" );
              gridBagConstraints = new java.awt.GridBagConstraints();
              gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
              gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
              gridBagConstraints.gridheight = 1;
              gridBagConstraints.gridwidth = 1;
              gridBagConstraints.gridx = 4;
              gridBagConstraints.gridy = 0;
              gridBagConstraints.ipadx = 0;
              gridBagConstraints.ipady = 0;
              gridBagConstraints.weightx = 0.0;
              gridBagConstraints.weighty = 0.0;
              gridBagConstraints.insets.bottom = 0;
              gridBagConstraints.insets.left = 0;
              gridBagConstraints.insets.right = 0;
              gridBagConstraints.insets.top = 0;
              caja.add( jTFBIAHOJ , gridBagConstraints );

              jTFT621 = new JTextField( "" );
              jTFT621.setName( "T621" );
              jTFT621.setColumns( 12 );
              jTFT621.setToolTipText( "Reducción no aplicada anteriormente por tributación conjunta" );
              jTFT621.getAccessibleContext().setAccessibleName( "Reducción no aplicada anteriormente por tributación conjunta" );
              jTFT621.getAccessibleContext().setAccessibleDescription( "Reducción no aplicada anteriormente por tributación conjunta" );
              gridBagConstraints = new java.awt.GridBagConstraints();
              gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
              gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
              gridBagConstraints.gridheight = 1;
              // The field spans columns 3 and 4 but is anchored WEST with no fill, so it starts in
              // column 3 and the span only keeps column 4 from being claimed by another child in
              // this row.
              gridBagConstraints.gridwidth = 2;
              gridBagConstraints.gridx = 3;
              gridBagConstraints.gridy = 2;
              gridBagConstraints.ipadx = 0;
              gridBagConstraints.ipady = 0;
              gridBagConstraints.weightx = 0.0;
              gridBagConstraints.weighty = 0.0;
              gridBagConstraints.insets.bottom = 0;
              gridBagConstraints.insets.left = 0;
              gridBagConstraints.insets.right = 0;
              gridBagConstraints.insets.top = 0;
              caja.add( jTFT621 , gridBagConstraints );

              jTFT622 = new JTextField( "" );
              jTFT622.setName( "T622" );
              jTFT622.setColumns( 12 );
              jTFT622.setToolTipText( "Reducción no aplicada anteriormente por pensiones compensatorias y anualidad por alimentos" );
              jTFT622.getAccessibleContext().setAccessibleName( "Reducción no aplicada anteriormente por pensiones compensatorias y anualidad por alimentos" );
              jTFT622.getAccessibleContext().setAccessibleDescription( "Reducción no aplicada anteriormente por pensiones compensatorias y anualidad por alimentos" );
              gridBagConstraints = new java.awt.GridBagConstraints();
              gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
              gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
              gridBagConstraints.gridheight = 1;
              gridBagConstraints.gridwidth = 2;
              gridBagConstraints.gridx = 3;
              gridBagConstraints.gridy = 3;
              gridBagConstraints.ipadx = 0;
              gridBagConstraints.ipady = 0;
              gridBagConstraints.weightx = 0.0;
              gridBagConstraints.weighty = 0.0;
              gridBagConstraints.insets.bottom = 0;
              gridBagConstraints.insets.left = 0;
              gridBagConstraints.insets.right = 0;
              gridBagConstraints.insets.top = 0;
              caja.add( jTFT622 , gridBagConstraints );

              jTFT623 = new JTextField( "" );
              jTFT623.setName( "T623" );
              jTFT623.setColumns( 12 );
              jTFT623.setToolTipText( "Reducciones no aplicadas anteriormente por cuotas de afiliación a partidos políticos" );
              jTFT623.getAccessibleContext().setAccessibleName( "Reducciones no aplicadas anteriormente por cuotas de afiliación a partidos políticos" );
              jTFT623.getAccessibleContext().setAccessibleDescription( "Reducciones no aplicadas anteriormente por cuotas de afiliación a partidos políticos" );
              gridBagConstraints = new java.awt.GridBagConstraints();
              gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
              gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
              gridBagConstraints.gridheight = 1;
              gridBagConstraints.gridwidth = 2;
              gridBagConstraints.gridx = 3;
              gridBagConstraints.gridy = 4;
              gridBagConstraints.ipadx = 0;
              gridBagConstraints.ipady = 0;
              gridBagConstraints.weightx = 0.0;
              gridBagConstraints.weighty = 0.0;
              gridBagConstraints.insets.bottom = 0;
              gridBagConstraints.insets.left = 0;
              gridBagConstraints.insets.right = 0;
              // Matches the 15-pixel top inset on the 623 label in the same row.
              gridBagConstraints.insets.top = 15;
              caja.add( jTFT623 , gridBagConstraints );

              jTFBLAHOJ = new JTextField( "" );
              jTFBLAHOJ.setName( "BLAHOJ" );
              jTFBLAHOJ.setColumns( 12 );
              jTFBLAHOJ.setToolTipText( "Total base liquidable del ahorro" );
              jTFBLAHOJ.getAccessibleContext().setAccessibleName( "Total base liquidable del ahorro" );
              jTFBLAHOJ.getAccessibleContext().setAccessibleDescription( "Total base liquidable del ahorro" );
              gridBagConstraints = new java.awt.GridBagConstraints();
              gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
              gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
              gridBagConstraints.gridheight = 1;
              gridBagConstraints.gridwidth = 1;
              gridBagConstraints.gridx = 4;
              gridBagConstraints.gridy = 5;
              gridBagConstraints.ipadx = 0;
              gridBagConstraints.ipady = 0;
              gridBagConstraints.weightx = 0.0;
              gridBagConstraints.weighty = 0.0;
              gridBagConstraints.insets.bottom = 0;
              gridBagConstraints.insets.left = 0;
              gridBagConstraints.insets.right = 0;
              gridBagConstraints.insets.top = 0;
              caja.add( jTFBLAHOJ , gridBagConstraints );

                  // Segment 0 holds the caption text and segment 1 is left empty; the two segments
                  // get different setFormato arguments. The pane spans columns 0 to 2 of row 0,
                  // ending just before the 465 label.
                  jTPtextpane8 = new AEATJTextPane( "textpane8" , 2 );
                  jTPtextpane8.setText( 0 , "Base imponible del ahorro " );
                  jTPtextpane8.setFormato(0, 3, false, false);
                  jTPtextpane8.setText( 1 , "" );
                  jTPtextpane8.setFormato(1, 0, false, true);
                  jTPtextpane8.setFocusCycleRoot( false );
                  jTPtextpane8.setFocusable( false );
                  jTPtextpane8.setRequestFocusEnabled( false );
                  jTPtextpane8.setOpaque( false );
                  jTPtextpane8.setVerifyInputWhenFocusTarget( false );
                  gridBagConstraints = new java.awt.GridBagConstraints();
                  gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
                  gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                  gridBagConstraints.gridheight = 1;
                  gridBagConstraints.gridwidth = 3;
                  gridBagConstraints.gridx = 0;
                  gridBagConstraints.gridy = 0;
                  gridBagConstraints.ipadx = 0;
                  gridBagConstraints.ipady = 0;
                  gridBagConstraints.weightx = 0.0;
                  gridBagConstraints.weighty = 0.0;
                  gridBagConstraints.insets.bottom = 0;
                  gridBagConstraints.insets.left = 0;
                  gridBagConstraints.insets.right = 0;
                  gridBagConstraints.insets.top = 0;
                  caja.add( jTPtextpane8 , gridBagConstraints );

              // The only child in row 1, spanning all five columns; it has no label or field and
              // acts as a heading for the reduction rows 2 to 4. The condition in segment 1 is
              // display text only; this class makes no check on the 465 value.
              jTPtextpane9 = new AEATJTextPane( "textpane9" , 2 );
              jTPtextpane9.setText( 0 , "Remanente de determinadas reducciones no aplicadas anteriormente " );
              jTPtextpane9.setFormato(0, 3, false, false);
              jTPtextpane9.setText( 1 , "(si la casilla [465] es positiva y hasta el límite máximo de su importe):" );
              jTPtextpane9.setFormato(1, 0, false, false);
              jTPtextpane9.setFocusCycleRoot( false );
              jTPtextpane9.setFocusable( false );
              jTPtextpane9.setRequestFocusEnabled( false );
              jTPtextpane9.setOpaque( false );
              jTPtextpane9.setVerifyInputWhenFocusTarget( false );
              gridBagConstraints = new java.awt.GridBagConstraints();
              gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
              gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
              gridBagConstraints.gridheight = 1;
              gridBagConstraints.gridwidth = 5;
              gridBagConstraints.gridx = 0;
              gridBagConstraints.gridy = 1;
              gridBagConstraints.ipadx = 0;
              gridBagConstraints.ipady = 0;
              gridBagConstraints.weightx = 0.0;
              gridBagConstraints.weighty = 0.0;
              gridBagConstraints.insets.bottom = 0;
              gridBagConstraints.insets.left = 0;
              gridBagConstraints.insets.right = 0;
              gridBagConstraints.insets.top = 0;
              caja.add( jTPtextpane9 , gridBagConstraints );

                  // The formula in segment 1 is shown as text; no arithmetic on the field values
                  // happens anywhere in this class. The pane fills columns 0 to 2 of row 5, beside
                  // the 630 label and result field.
                  jTPtextpane10 = new AEATJTextPane( "textpane10" , 2 );
                  jTPtextpane10.setText( 0 , "Base liquidable del ahorro " );
                  jTPtextpane10.setFormato(0, 3, false, false);
                  jTPtextpane10.setText( 1 , "( [465] - [621] - [622] - [623] )" );
                  jTPtextpane10.setFormato(1, 0, false, true);
                  jTPtextpane10.setFocusCycleRoot( false );
                  jTPtextpane10.setFocusable( false );
                  jTPtextpane10.setRequestFocusEnabled( false );
                  jTPtextpane10.setOpaque( false );
                  jTPtextpane10.setVerifyInputWhenFocusTarget( false );
                  gridBagConstraints = new java.awt.GridBagConstraints();
                  gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
                  gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                  gridBagConstraints.gridheight = 1;
                  gridBagConstraints.gridwidth = 3;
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
                  caja.add( jTPtextpane10 , gridBagConstraints );

  }

  /**
   * cargar
   */
  @Override
  public boolean cargar ()
  {
	  int i = 1;
	  // The load itself is done entirely by the component list registered in the constructor; its
	  // boolean result is what this method returns.
	  boolean cargar = mlComponentes.cargar();
	  // Called after the load so that the has-data flag reflects the values just loaded; its own
	  // return value is discarded here.
	  tieneContenido();
	  return cargar;
  }
  /**
   * Asigna el foco inicial  al contenedor 
   */
  @Override
	public void setInitialFocus()
	{
			      
	}
  /**
	 * Este método podrá utilizarse para volver a dejar el contendor en sus condiciones iniciales 
	 * Tendrá sentido cuando hubiera parado al generar un error y con la corrección fuera a
	 * trabajar otros contenedores del modelo 
	 */
	@Override
	public void restaurarValoresIniciales()
	{
	    
	}
	/**
	 * Liberar recursos 
	 */
	@Override
	public void liberaRecursos()
	{
	    
	}
	
	public String raiz()
	{
		return (mlComponentes.raiz());
	}

	/**
	 * Reports the list's error state unchanged; this panel keeps no error flag of its own.
	 */
	@Override
	public boolean getError()
	{
		return (mlComponentes.getError());
	}

	/**
	 * Recomputes the has-data flag from the component list on each call rather than caching it
	 * between calls.
	 */
	@Override
	public boolean tieneContenido ()
	{
		// The result is first stored through setTieneDatos and then read back through
		// isTieneDatos, so the value returned is whatever the inherited getter reports after the
		// store, and callers of isTieneDatos see the same value afterwards.
		setTieneDatos(mlComponentes.tieneContenido());
		return (isTieneDatos());
	}

}
