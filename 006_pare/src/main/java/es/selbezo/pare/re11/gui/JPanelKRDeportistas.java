/*
 * Builds a titled, bordered sub-panel of fixed content on a seven-column GridBagLayout. The
 * constructor only calls initComponents and sets a size, and the class defines no listeners or
 * data logic of its own. Rows 0 and 1 hold one sentence split across two text panes. Rows 2 and 3
 * each hold a caption over columns 0 to 2, then a boxed number and a field in columns 3 and 4, and
 * another boxed number and field in columns 5 and 6.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Exceso no reducido de las aportaciones a la mutualidad de previsión social
 * de deportistas profesionales
 * 
 */
public class JPanelKRDeportistas extends JPanelRenta
{
 private static final long serialVersionUID = 5443870655289743827L;

 // Componentes principales
 private JTextPaneRaya jTPtextpane3;
 private JTextPaneRaya jTPtextpane4;
 private JTextPaneRaya jTPtextpane5; 
 /**
  * The four box labels: label0 and label2 show 670 in row 2, and label1 and label3 show 671 in row
  * 3, so each row's number appears once before each of its two fields.
  */
 private JLabel jLBlabel0;  
 private JLabel jLBlabel1;  
 /**
  * The four input fields are named through setName as EXTIT40, T6710, EXTIT41 and T6711. The EXTIT
  * pair sits in row 2 and the T pair in row 3, and the second field of each pair is in column 6.
  */
 private JTextField jTFEXTIT40;  
 private JTextField jTFT6710; 
 private AEATJTextPane jTPtextpane6;
 private JLabel jLBlabel2; 
 private JTextField jTFEXTIT41; 
 private JLabel jLBlabel3;  
 private JTextField jTFT6711; 
 
  public JPanelKRDeportistas()
 {
  initComponents();
  // Only an initial size: once a parent with a layout manager, such as JPanelKExcesos with its
  // GridBagLayout, lays this panel out, its bounds come from that layout.
  setSize(783, 420);
 }

  /**
 * Crea los componentes del apartado
 */
private void initComponents() {

    java.awt.GridBagConstraints gridBagConstraints;

    // Unlike JPanelKExcesos, the part after @ is a string literal, so it does not follow a rename
    // of the class; the text before @ repeats the border title set next.
    setName("Exceso no reducido de las aportaciones a la mutualidad de previsi\u00f3n social de deportistas profesionales@JPanelKRDeportistas");
    putClientProperty("tamx","7");
    putClientProperty("tamy","4");
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","true");
    putClientProperty("titulopagina","false");
    putClientProperty("indLabel","4");
    putClientProperty("indText","7");
    {
      // Establecer una TitledBorder para borde
       
      TitledBorder border = new TitledBorder("");
      setBorder(border);
      border.setTitle("Exceso no reducido de las aportaciones a la mutualidad de previsi\u00f3n social de deportistas profesionales");
    }

    // The layout must be installed before the adds below, since each one passes
    // GridBagConstraints.
    setLayout(new java.awt.GridBagLayout());

     gridBagConstraints = new java.awt.GridBagConstraints();
     // First half of a sentence: its text stops at "aportaciones del " and textpane6 in row 1
     // continues it. gridwidth 7 spans all columns. The pane is read-only, taken out of focus
     // traversal, and non-opaque so the panel background shows through; the other text panes
     // repeat these focus and opacity settings.
     jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0,false,false,false,false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Cumplimentar\u00e1n este apartado los contribuyentes que, por insuficiencia de base imponible o por exceder del l\u00edmite previsto en el apartado Uno 5.a) \n" +
    		                "de la disposici\u00f3n adicional und\u00e9cima de la Ley del Impuesto, no hubieran podido reducir en esta declaraci\u00f3n la totalidad de las aportaciones del ");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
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
    add(jTPtextpane3, gridBagConstraints);

     gridBagConstraints = new java.awt.GridBagConstraints();
     jTPtextpane4 = new JTextPaneRaya();
    // This format call differs from textpane3's only in the third flag, which is true here and in
    // textpane5.
    jTPtextpane4.setFormato(0,false,true,false,false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Contribuyente con derecho a reducci\u00f3n");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    // This is the only nonzero weightx in the panel, so extra width goes to the caption columns 0
    // to 2. The boxes and fields all use fill NONE and keep their preferred size at the right.
    gridBagConstraints.weightx = 0.5;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane4, gridBagConstraints);

     gridBagConstraints = new java.awt.GridBagConstraints();
     jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0,false,true,false,false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Aportaciones y contribuciones de 2011 no aplicadas cuyo importe se solicita poder reducir\n" +
    		                "en los 5 ejercicios siguientes");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    // ipadx 20 adds 20 pixels to this caption's minimum width across columns 0 to 2; row 2's
    // caption shares those columns and widens with it.
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane5, gridBagConstraints);

     gridBagConstraints = new java.awt.GridBagConstraints();
     jLBlabel0 = new JLabel("670");
    jLBlabel0.setName("label0");
    // The box number is centered inside its black outline.
    jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    // Anchor EAST pushes each box label to the right edge of column 3, against its field, which
    // anchors WEST in column 4. With fill NONE, the LineBorder outlines only the label's preferred
    // size.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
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
    jLBlabel0.setBorder(new LineBorder(Color.black));
    add(jLBlabel0, gridBagConstraints);

     gridBagConstraints = new java.awt.GridBagConstraints();
     jLBlabel1 = new JLabel("671");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // Every box label and field in row 3 gets a top inset of 15, which opens a 15-pixel gap above
    // the 671 boxes; the row-3 caption has no such inset.
    gridBagConstraints.insets.top = 15;
    jLBlabel1.setBorder(new LineBorder(Color.black));
    add(jLBlabel1, gridBagConstraints);

     gridBagConstraints = new java.awt.GridBagConstraints();
     jTFEXTIT40 = new JTextField(" ");
    jTFEXTIT40.setName("EXTIT40");
    // setColumns sets the preferred width from ten character columns of the field's font; it does
    // not limit how much text can be typed.
    jTFEXTIT40.setColumns(10);
    jTFEXTIT40.setToolTipText("Aportaciones de los deportistas profesionales: contribuyente con derecho a reducci\u00f3n");
		jTFEXTIT40.getAccessibleContext().setAccessibleName("Aportaciones de los deportistas profesionales: contribuyente con derecho a reducci\u00f3n");
		jTFEXTIT40.getAccessibleContext().setAccessibleDescription("Aportaciones de los deportistas profesionales: contribuyente con derecho a reducci\u00f3n");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    // The right inset of 5 makes column 4 five pixels wider than the field. T6710 in row 3 has no
    // such inset but shares that column width, so it gets the same 5-pixel gap before the 671 box
    // in column 5.
    gridBagConstraints.insets.right = 5;
    gridBagConstraints.insets.top = 0;
    add(jTFEXTIT40, gridBagConstraints);

     gridBagConstraints = new java.awt.GridBagConstraints();
     jTFT6710 = new JTextField("");
    jTFT6710.setName("T6710");
    jTFT6710.setColumns(10);
    jTFT6710.setToolTipText("Aportaciones de 2011 no aplicadas cuyo importe se solicita reducir en los 5 ejercicios siguientes");
		jTFT6710.getAccessibleContext().setAccessibleName("Aportaciones de 2011 no aplicadas cuyo importe se solicita reducir en los 5 ejercicios siguientes");
		jTFT6710.getAccessibleContext().setAccessibleDescription("Aportaciones de 2011 no aplicadas cuyo importe se solicita reducir en los 5 ejercicios siguientes");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    add(jTFT6710, gridBagConstraints);

     gridBagConstraints = new java.awt.GridBagConstraints();
     // The pane is created with three segments, indexed 0 to 2, and each segment is given its text
     // and then its format. Only the box reference "[592] " gets 3 as the second format argument;
     // the other two segments get 0.
     jTPtextpane6 = new AEATJTextPane("textpane6",3);
    jTPtextpane6.setText(0,"ejercicio 2011 que figuran en las casillas");
    jTPtextpane6.setFormato(0,0,false,false,false,false);
    jTPtextpane6.setText(1,"[592] ");
    jTPtextpane6.setFormato(1,3,false,false,false,false);
    jTPtextpane6.setText(2,"de la p\u00e1gina 11 de la declaraci\u00f3n.");
    jTPtextpane6.setFormato(2,0,false,false,false,false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    // This pane sits in row 1 even though it is added after the row 2 and 3 components, because
    // GridBagLayout places cells by gridy, not by add order. The -5 top inset pulls it 5 pixels up
    // toward textpane3, closing the gap between the two halves of the sentence. The bottom inset
    // of 5 separates it from the boxes.
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = -5;
    add(jTPtextpane6, gridBagConstraints);

     gridBagConstraints = new java.awt.GridBagConstraints();
     // Second 670 box, in column 5 just before EXTIT41, so row 2 has a numbered box and a field on
     // each side.
     jLBlabel2 = new JLabel("670");
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel2.setBorder(new LineBorder(Color.black));
    add(jLBlabel2, gridBagConstraints);

     gridBagConstraints = new java.awt.GridBagConstraints();
     jTFEXTIT41 = new JTextField("");
    jTFEXTIT41.setName("EXTIT41");
    jTFEXTIT41.setColumns(10);
    jTFEXTIT41.setToolTipText("Aportaciones de los deportistas profesionales: contribuyente con derecho a reducci\u00f3n");
		jTFEXTIT41.getAccessibleContext().setAccessibleName("Aportaciones de los deportistas profesionales: contribuyente con derecho a reducci\u00f3n");
		jTFEXTIT41.getAccessibleContext().setAccessibleDescription("Aportaciones de los deportistas profesionales: contribuyente con derecho a reducci\u00f3n");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFEXTIT41, gridBagConstraints);

     gridBagConstraints = new java.awt.GridBagConstraints();
     jLBlabel3 = new JLabel("671");
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    jLBlabel3.setBorder(new LineBorder(Color.black));
    add(jLBlabel3, gridBagConstraints);

     gridBagConstraints = new java.awt.GridBagConstraints();
     // Last cell of the grid: row 3, column 6, directly under EXTIT41 and matching T6710's
     // placement one pair to the left.
     jTFT6711 = new JTextField("");
    jTFT6711.setName("T6711");
    jTFT6711.setColumns(10);
    jTFT6711.setToolTipText("Aportaciones de 2011 no aplicadas cuyo importe podr\u00e1 reducir en los 5 ejercicios siguientes");
		jTFT6711.getAccessibleContext().setAccessibleName("Aportaciones de 2011 no aplicadas cuyo importe podr\u00e1 reducir en los 5 ejercicios siguientes");
		jTFT6711.getAccessibleContext().setAccessibleDescription("Aportaciones de 2011 no aplicadas cuyo importe podr\u00e1 reducir en los 5 ejercicios siguientes");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    add(jTFT6711, gridBagConstraints);

  }

}
