/*
 * Builds a file-selection options panel inside the inner panel field, not inside this object, so
 * callers must add getPanel() to their own layout. The panel holds two check boxes, a spouse field
 * with its label (both hidden at first), a column of read-only messages from the application
 * resource bundle, and a hyperlink button. In ECR mode the state of the check boxes depends on a
 * code returned by Aplicacion.getCoddef(). Callers then read the choices through the getters and
 * can show or fill the spouse field.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JHyperlink;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.net.URISyntaxException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public final class JSelecFichPanelAdded extends JPanel {
   private static final long serialVersionUID = 1L;
   private final JPanel panel = new JPanel();
   private final JCheckBox jCB1 = new JCheckBox();
   private final JCheckBox jCB2 = new JCheckBox();
   private final JTextField jConyuge = new JTextField();
   private final JLabel jLabelConyuge = new JLabel();
   /**
    * Fixed 700x350 size handed out by getDim; the panel never applies it to itself.
    */
   private final Dimension dim = new Dimension(700,350);
   private JButton jButtonAEAT = null;
   
	/**
	 * Set when the field is initialised, before the constructor body runs, so every getString call
	 * below can use it; a missing key makes getString throw MissingResourceException.
	 */
	private ResourceBundle messages = Aplicacion.getmResource();

    public JSelecFichPanelAdded (){
    	
    	panel.setLayout(new GridBagLayout());
    	
    	jCB1.setName("jCB1");
        jCB1.setToolTipText("");
		jCB1.getAccessibleContext().setAccessibleName("");
		jCB1.getAccessibleContext().setAccessibleDescription("");
		jCB1.setText(messages.getString("JSelecFichPanelAdded.jCB1"));
		
        jCB2.setName("jCB2");
        jCB2.setToolTipText("");
		jCB2.getAccessibleContext().setAccessibleName("");
		jCB2.getAccessibleContext().setAccessibleDescription("");
		jCB2.setText(messages.getString("JSelecFichPanelAdded.jCB2"));
              

	    JTextPane jTP1 = new JTextPane();
		jTP1.setName("jTP1");
		jTP1.setEditable(false);
		jTP1.setFocusCycleRoot(false);
		jTP1.setFocusable(false);
		jTP1.setPreferredSize(null);
		jTP1.setRequestFocusEnabled(false);
		jTP1.setVerifyInputWhenFocusTarget(false);
		jTP1.setAutoscrolls(false);
		jTP1.setOpaque(false);
        jTP1.setText(messages.getString("JSelecFichPanelAdded.jTP1"));
        
        JTextPane jTP11 = new JTextPane();
		jTP11.setName("jTP11");
		jTP11.setEditable(false);
		jTP11.setFocusCycleRoot(false);
		jTP11.setFocusable(false);
		jTP11.setPreferredSize(null);
		jTP11.setRequestFocusEnabled(false);
		jTP11.setVerifyInputWhenFocusTarget(false);
		jTP11.setAutoscrolls(false);
		jTP11.setOpaque(false);
        // The message wraps getDirectorio between two resource strings; on a system whose
        // separator is "/" the middle part is "/AEAT/ ", trailing space included.
        jTP11.setText(messages.getString("JSelecFichPanelAdded.jTP11") + this.getDirectorio() + messages.getString("JSelecFichPanelAdded.jTP12"));
        jTP11.setForeground(Color.blue);
        
        JTextPane jTP2 = new JTextPane();
		jTP2.setName("jTP2");
		jTP2.setEditable(false);
		jTP2.setFocusCycleRoot(false);
		jTP2.setFocusable(false);
		jTP2.setPreferredSize(null);
		jTP2.setRequestFocusEnabled(false);
		jTP2.setVerifyInputWhenFocusTarget(false);
		jTP2.setAutoscrolls(false);
		jTP2.setOpaque(false);
        jTP2.setText(messages.getString("JSelecFichPanelAdded.jTP2"));
        
        JTextPane jTP3 = new JTextPane();
		jTP3.setName("jTP3");
		jTP3.setEditable(false);
		jTP3.setFocusCycleRoot(false);
		jTP3.setFocusable(false);
		jTP3.setPreferredSize(null);
		jTP3.setRequestFocusEnabled(false);
		jTP3.setVerifyInputWhenFocusTarget(false);
		jTP3.setAutoscrolls(false);
		jTP3.setOpaque(false);
        jTP3.setText(messages.getString("JSelecFichPanelAdded.jTP3"));
        
        JTextPane jTP4 = new JTextPane();
		jTP4.setName("jTP4");
		jTP4.setEditable(false);
		jTP4.setFocusCycleRoot(false);
		jTP4.setFocusable(false);
		jTP4.setPreferredSize(null);
		jTP4.setRequestFocusEnabled(false);
		jTP4.setVerifyInputWhenFocusTarget(false);
		jTP4.setAutoscrolls(false);
		jTP4.setOpaque(false);
        jTP4.setText(messages.getString("JSelecFichPanelAdded.jTP4"));
        
        JTextPane jTP5 = new JTextPane();
		jTP5.setName("jTP5");
		jTP5.setEditable(false);
		jTP5.setFocusCycleRoot(false);
		jTP5.setFocusable(false);
		jTP5.setPreferredSize(null);
		jTP5.setRequestFocusEnabled(false);
		jTP5.setVerifyInputWhenFocusTarget(false);
		jTP5.setAutoscrolls(false);
		jTP5.setOpaque(false);
        jTP5.setText(messages.getString("JSelecFichPanelAdded.jTP5"));
        
        JTextPane jTP6 = new JTextPane();
		jTP6.setName("jTP6");
		jTP6.setEditable(false);
		jTP6.setFocusCycleRoot(false);
		jTP6.setFocusable(false);
		jTP6.setPreferredSize(null);
		jTP6.setRequestFocusEnabled(false);
		jTP6.setVerifyInputWhenFocusTarget(false);
		jTP6.setAutoscrolls(false);
		jTP6.setOpaque(false);
        jTP6.setText(messages.getString("JSelecFichPanelAdded.jTP6"));				
        
        // A single constraints object is reused for every cell; this works because GridBagLayout
        // stores a copy of the constraints on each add.
        GridBagConstraints c = new GridBagConstraints();
        
        // The spouse label and field start hidden and are shown or hidden together by
        // setConyugeVisible.
        this.jLabelConyuge.setVisible(false);
        jLabelConyuge.setText("Cónyuge : ");
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor= GridBagConstraints.EAST;
        c.gridx = 0;
        c.gridy = 0;
        c.insets.left = 105;
        panel.add(jLabelConyuge, c);
        
        jConyuge.setVisible(false);
        jConyuge.setName("FichConyuge");
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor= GridBagConstraints.EAST;
        c.gridx = 1;
        c.gridy = 0;
        c.insets.left = 67;
        c.insets.right = 140;
        panel.add(jConyuge, c);
        
        
        c.insets.left = 0;
        c.insets.right = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 0;
        c.gridy = 1;
        // This new Insets object replaces the one changed above, so every cell from here on gets
        // 10 pixels on the left and right.
        c.insets = new Insets(0, 10, 0, 10);
        panel.add(jCB1, c);
        
        c.gridx = 1;
        c.gridy = 1;
        panel.add(jCB2, c);
        
        // Outside ECR mode, and for any code not listed, both boxes keep the JCheckBox defaults:
        // unchecked, enabled and visible. The first two codes check and lock both boxes, the third
        // clears and hides jCB2, and the last two check jCB2 but leave it editable.
        if (Aplicacion.isECR()) {
	
			switch (Aplicacion.getCoddef().getCodigoPT()) {
			case 9126421:
			case 12272149:
				this.jCB1.setSelected(true);
				this.jCB1.setEnabled(false);
				this.jCB1.setVisible(true);
				this.jCB2.setSelected(true);
				this.jCB2.setEnabled(false);
				this.jCB2.setVisible(true);
				break;
			case 16647170:
				this.jCB2.setSelected(false);
				this.jCB2.setEnabled(false);
				this.jCB2.setVisible(false);
				break;
			case 16761362:
			case 16761874:
				this.jCB2.setSelected(true);
				this.jCB2.setEnabled(true);
				this.jCB2.setVisible(true);
				break;
			default:
				break;
			}		
		}          
        
        // The message rows span both columns and take all the extra width; these settings carry
        // over to every later add, because c is not reset.
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 2;
        c.weightx = 1.0;
        panel.add(jTP1, c);
        
        c.gridy = 3;
        panel.add(jTP11, c);
        
        c.gridy = 4;
        panel.add(jTP2, c);
        
        c.gridy = 5;
        panel.add(jTP3, c);
        
        c.gridy = 6;
        panel.add(jTP4, c);
        
        c.gridy = 7;
        panel.add(jTP5, c);
        
        c.gridy = 8;
        panel.add(jTP6, c);     
             
        
        c.gridy = 9;        
        // The button keeps its preferred width instead of stretching across the two columns.
        c.fill = GridBagConstraints.NONE;
        panel.add(getJButtonAEAT(), c);     
    }

    public JPanel getPanel(){
    	return panel;
    }
    
    public JCheckBox getCB1(){
        return jCB1;
    }
    
    public JCheckBox getCB2(){
        return jCB2;
    }
    
    public Dimension getDim(){
    	return dim;
    }
    
    /**
     * Returns the typed text even while the field is hidden.
     */
    public String getConyuge() {
    	return this.jConyuge.getText();
    }
    
    public void setConyugeVisible(boolean visible) {
    	this.jConyuge.setVisible(visible);
    	this.jLabelConyuge.setVisible(visible);
    }
    
    public void setConyugeValue(String conyuge) {
    	this.jConyuge.setText(conyuge);
    }    
    
    /**
     * Only changes the selection; an enabled state or visibility set by the ECR switch stays as it
     * is.
     */
    public void setCB1(boolean valor){
    	this.jCB1.setSelected(valor);            
    }
    
    /**
     * Builds the path from the platform separator; on Windows it gives "\AEAT\ ", which is the
     * value shown in message jTP11.
     */
    public String getDirectorio() {
    	return File.separator + "AEAT" + File.separator + " ";
    }
    
	/**
	 * Creates the hyperlink only once; if its URI does not parse, the error is logged, the field
	 * stays null, and the next call tries again.
	 */
	private JButton getJButtonAEAT() {
		
		if (this.jButtonAEAT == null) {
			try {
				this.jButtonAEAT = new JHyperlink("http://www.agenciatributaria.es","http://www.agenciatributaria.es");
			} catch (URISyntaxException e) {
				AEATLogger.getLogger().fatal("\n\r");
				AEATLogger.getLogger().fatal(e);
			}			
		}		
        return this.jButtonAEAT;
	}
}
