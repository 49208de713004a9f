/*
 * Builds a Swing dialog laid out as a three-column grid: header panes on row 0, two rows of entry
 * fields (amount, NIF, yes/no flag) on rows 1 and 2, and one empty pane spanning row 3. The
 * constructor builds the widgets, sets the title, applies the suffix, sizes the window and
 * attaches help topics, in that order. Loading and the root, error and content queries all go to
 * the shared component list mlComponentes. Both accept paths check puedoSalir, which validates
 * only when the suffix is PA5, and accionAceptar then also runs a calculation for that suffix;
 * both cancel paths restore the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;
import es.selbezo.pare.re11.motor.ValidacionesAnxB1;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlg2ImpNif extends JDialogo implements AEATcontenedores, Lanzable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Created at field initialization, so it exists before the constructor body runs; cargar,
	 * raiz, getError and tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes mlComponentes =new AEATListaConMotor();
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextField jTFIMP1;
	private JTextField jTFIMP2;
	private JTextField jTFNIF1;
	private JTextField jTFNIF2;
	private AEATSinoEdit jTFMR1;
	private AEATSinoEdit jTFMR2;
	private JTextPaneRaya jTPtextpane3;

	public JDlg2ImpNif()
	{		
	    // Called outside the try block, so an exception thrown while building the widgets reaches
	    // the caller instead of being logged.
	    initComponents();
		try
		{
			initRestoComponents();
			
		    // Runs only after the content pane holds every field; the same suffix later decides in
		    // puedoSalir and accionAceptar whether PA5 validation and calculation happen.
		    AEATHerramientas.annadirSufijo(( JPanel ) getContentPane(), getsSufijo());

		    // A fixed size set after the content is built; the grid's preferred size is not used
		    // for the window.
		    setSize(783,420);
	
			// Only the six editable fields get a help topic; the text panes get none.
			jTFIMP1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFIMP2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFNIF1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFNIF2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFMR1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFMR2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		}
		catch (Exception e)
		{
			// A failure at any step in the try skips the steps after it. For example, if
			// annadirSufijo throws, the size and help topics are never set. The exception itself
			// is dropped and only this info line is logged.
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}

	/**
	 * Sets only the title; the constructor calls it after initComponents.
	 */
	public void initRestoComponents()
	{
		setTitle("Alquiler de vivienda habitual");
	}

	public final void initComponents()
	{
		setName("@JDlg2ImpNif");
		( ( JPanel ) getContentPane() ).putClientProperty("tamx","3");
		( ( JPanel ) getContentPane() ).putClientProperty("tamy","5");
		( ( JPanel ) getContentPane() ).putClientProperty("gestorlistener","false");
		( ( JPanel ) getContentPane() ).putClientProperty("listalistener","true");
		( ( JPanel ) getContentPane() ).putClientProperty("titulopagina","false");
		( ( JPanel ) getContentPane() ).putClientProperty("indLabel","0");
		( ( JPanel ) getContentPane() ).putClientProperty("indText","5");
		// Each component below gets its own fresh GridBagConstraints with every field set
		// explicitly, so the order of the add calls does not change where anything lands.
		getContentPane().setLayout(new GridBagLayout());
	
		GridBagConstraints ggbcAux = new GridBagConstraints();
	
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0,false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Importe satisfecho");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// The header is centered with no fill and zero weights, so each column is as wide as its
		// widest member, such as the 12-column text field below it.
		ggbcAux.anchor = GridBagConstraints.CENTER;
		ggbcAux.fill = GridBagConstraints.NONE;
		ggbcAux.gridheight = 1;
		ggbcAux.gridwidth = 1;
		ggbcAux.gridx = 0;
		ggbcAux.gridy = 0;
		ggbcAux.ipadx = 0;
		ggbcAux.ipady = 0;
		ggbcAux.weightx = 0.0;
		ggbcAux.weighty = 0.0;
		ggbcAux.insets.bottom = 0;
		ggbcAux.insets.left = 0;
		ggbcAux.insets.right = 0;
		ggbcAux.insets.top = 0;
		getContentPane().add(jTPtextpane0,ggbcAux);
	
		GridBagConstraints ggbcAux7 = new GridBagConstraints();
	
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("NIF del arrendador");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		ggbcAux7.anchor = GridBagConstraints.CENTER;
		ggbcAux7.fill = GridBagConstraints.NONE;
		ggbcAux7.gridheight = 1;
		ggbcAux7.gridwidth = 1;
		ggbcAux7.gridx = 1;
		ggbcAux7.gridy = 0;
		ggbcAux7.ipadx = 0;
		ggbcAux7.ipady = 0;
		ggbcAux7.weightx = 0.0;
		ggbcAux7.weighty = 0.0;
		ggbcAux7.insets.bottom = 0;
		ggbcAux7.insets.left = 0;
		ggbcAux7.insets.right = 0;
		ggbcAux7.insets.top = 0;
		getContentPane().add(jTPtextpane1,ggbcAux7);
	
		GridBagConstraints ggbcAux12 = new GridBagConstraints();
	
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,false);
		jTPtextpane2.setName("textpane2");
		// The embedded line break splits this header over two lines, so it is taller than the
		// single-line headers beside it.
		jTPtextpane2.setText("Alquiler en medio\n  rural (Si/No)");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		ggbcAux12.anchor = GridBagConstraints.CENTER;
		ggbcAux12.fill = GridBagConstraints.NONE;
		ggbcAux12.gridheight = 1;
		ggbcAux12.gridwidth = 1;
		ggbcAux12.gridx = 2;
		ggbcAux12.gridy = 0;
		ggbcAux12.ipadx = 0;
		ggbcAux12.ipady = 0;
		ggbcAux12.weightx = 0.0;
		ggbcAux12.weighty = 0.0;
		ggbcAux12.insets.bottom = 0;
		ggbcAux12.insets.left = 0;
		ggbcAux12.insets.right = 0;
		ggbcAux12.insets.top = 0;
		getContentPane().add(jTPtextpane2,ggbcAux12);
	
		GridBagConstraints ggbcAux17 = new GridBagConstraints();
	
		// Fields start empty; setColumns(12) only sets the preferred width, not a limit on input
		// length.
		jTFIMP1 = new JTextField("");
		jTFIMP1.setName("IMP1");
		jTFIMP1.setColumns(12);
		jTFIMP1.setToolTipText("Importe satisfecho");
		jTFIMP1.getAccessibleContext().setAccessibleName("Importe satisfecho");
		jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe satisfecho");
		// The entry fields anchor WEST, so they sit at the left of their cells while the headers
		// above them are centered.
		ggbcAux17.anchor = GridBagConstraints.WEST;
		ggbcAux17.fill = GridBagConstraints.NONE;
		ggbcAux17.gridheight = 1;
		ggbcAux17.gridwidth = 1;
		ggbcAux17.gridx = 0;
		ggbcAux17.gridy = 1;
		ggbcAux17.ipadx = 0;
		ggbcAux17.ipady = 0;
		ggbcAux17.weightx = 0.0;
		ggbcAux17.weighty = 0.0;
		ggbcAux17.insets.bottom = 0;
		ggbcAux17.insets.left = 0;
		ggbcAux17.insets.right = 0;
		ggbcAux17.insets.top = 0;
		getContentPane().add(jTFIMP1,ggbcAux17);
	
		GridBagConstraints ggbcAux22 = new GridBagConstraints();
	
		jTFIMP2 = new JTextField("");
		jTFIMP2.setName("IMP2");
		jTFIMP2.setColumns(12);
		jTFIMP2.setToolTipText("Importe satisfecho");
		jTFIMP2.getAccessibleContext().setAccessibleName("Importe satisfecho");
		jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe satisfecho");
		ggbcAux22.anchor = GridBagConstraints.WEST;
		ggbcAux22.fill = GridBagConstraints.NONE;
		ggbcAux22.gridheight = 1;
		ggbcAux22.gridwidth = 1;
		ggbcAux22.gridx = 0;
		// gridy 2 puts the second amount directly under IMP1 in column 0; the NIF and flag fields
		// follow the same pattern, with suffix 1 on row 1 and suffix 2 on row 2.
		ggbcAux22.gridy = 2;
		ggbcAux22.ipadx = 0;
		ggbcAux22.ipady = 0;
		ggbcAux22.weightx = 0.0;
		ggbcAux22.weighty = 0.0;
		ggbcAux22.insets.bottom = 0;
		ggbcAux22.insets.left = 0;
		ggbcAux22.insets.right = 0;
		ggbcAux22.insets.top = 0;
		getContentPane().add(jTFIMP2,ggbcAux22);
	
		GridBagConstraints ggbcAux18 = new GridBagConstraints();
	
		jTFNIF1 = new JTextField("");
		jTFNIF1.setName("NIF1");
		jTFNIF1.setColumns(12);
		jTFNIF1.setToolTipText("NIF del arrendador");
		jTFNIF1.getAccessibleContext().setAccessibleName("NIF del arrendador");
		jTFNIF1.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
		ggbcAux18.anchor = GridBagConstraints.WEST;
		ggbcAux18.fill = GridBagConstraints.NONE;
		ggbcAux18.gridheight = 1;
		ggbcAux18.gridwidth = 1;
		ggbcAux18.gridx = 1;
		ggbcAux18.gridy = 1;
		ggbcAux18.ipadx = 0;
		ggbcAux18.ipady = 0;
		ggbcAux18.weightx = 0.0;
		ggbcAux18.weighty = 0.0;
		ggbcAux18.insets.bottom = 0;
		ggbcAux18.insets.left = 0;
		ggbcAux18.insets.right = 0;
		ggbcAux18.insets.top = 0;
		getContentPane().add(jTFNIF1,ggbcAux18);
	
		GridBagConstraints ggbcAux23 = new GridBagConstraints();
	
		jTFNIF2 = new JTextField("");
		jTFNIF2.setName("NIF2");
		jTFNIF2.setColumns(12);
		jTFNIF2.setToolTipText("NIF del arrendador");
		jTFNIF2.getAccessibleContext().setAccessibleName("NIF del arrendador");
		jTFNIF2.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
		ggbcAux23.anchor = GridBagConstraints.WEST;
		ggbcAux23.fill = GridBagConstraints.NONE;
		ggbcAux23.gridheight = 1;
		ggbcAux23.gridwidth = 1;
		ggbcAux23.gridx = 1;
		ggbcAux23.gridy = 2;
		ggbcAux23.ipadx = 0;
		ggbcAux23.ipady = 0;
		ggbcAux23.weightx = 0.0;
		ggbcAux23.weighty = 0.0;
		ggbcAux23.insets.bottom = 0;
		ggbcAux23.insets.left = 0;
		ggbcAux23.insets.right = 0;
		ggbcAux23.insets.top = 0;
		getContentPane().add(jTFNIF2,ggbcAux23);
	
		GridBagConstraints ggbcAux19 = new GridBagConstraints();
	
		// A two-column yes/no editor, centered like its header instead of anchored west like the
		// text fields.
		jTFMR1 = new AEATSinoEdit();
		jTFMR1.setName("MR1");
		jTFMR1.setColumns(2);
		// The tooltip and accessible text use a double space where the header uses a line break,
		// so the two strings differ.
		jTFMR1.setToolTipText("Alquiler en medio  rural (Si/No)");
		jTFMR1.getAccessibleContext().setAccessibleName("Alquiler en medio  rural (Si/No)");
		jTFMR1.getAccessibleContext().setAccessibleDescription("Alquiler en medio  rural (Si/No)");
		ggbcAux19.anchor = GridBagConstraints.CENTER;
		ggbcAux19.fill = GridBagConstraints.NONE;
		ggbcAux19.gridheight = 1;
		ggbcAux19.gridwidth = 1;
		ggbcAux19.gridx = 2;
		ggbcAux19.gridy = 1;
		ggbcAux19.ipadx = 0;
		ggbcAux19.ipady = 0;
		ggbcAux19.weightx = 0.0;
		ggbcAux19.weighty = 0.0;
		ggbcAux19.insets.bottom = 0;
		ggbcAux19.insets.left = 0;
		ggbcAux19.insets.right = 0;
		ggbcAux19.insets.top = 0;
		getContentPane().add(jTFMR1,ggbcAux19);

		GridBagConstraints ggbcAux24 = new GridBagConstraints();

		jTFMR2 = new AEATSinoEdit();
		jTFMR2.setName("MR2");
		jTFMR2.setColumns(2);
		jTFMR2.setToolTipText("Alquiler en medio  rural (Si/No)");
		jTFMR2.getAccessibleContext().setAccessibleName("Alquiler en medio  rural (Si/No)");
		jTFMR2.getAccessibleContext().setAccessibleDescription("Alquiler en medio  rural (Si/No)");
		ggbcAux24.anchor = GridBagConstraints.CENTER;
		ggbcAux24.fill = GridBagConstraints.NONE;
		ggbcAux24.gridheight = 1;
		ggbcAux24.gridwidth = 1;
		ggbcAux24.gridx = 2;
		ggbcAux24.gridy = 2;
		ggbcAux24.ipadx = 0;
		ggbcAux24.ipady = 0;
		ggbcAux24.weightx = 0.0;
		ggbcAux24.weighty = 0.0;
		ggbcAux24.insets.bottom = 0;
		ggbcAux24.insets.left = 0;
		ggbcAux24.insets.right = 0;
		ggbcAux24.insets.top = 0;
		getContentPane().add(jTFMR2,ggbcAux24);

		GridBagConstraints ggbcAux30 = new GridBagConstraints();
	
		// Starts empty and has gridwidth 3, so it spans all three columns on row 3 below the two
		// entry rows.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		ggbcAux30.anchor = GridBagConstraints.CENTER;
		ggbcAux30.fill = GridBagConstraints.NONE;
		ggbcAux30.gridheight = 1;
		ggbcAux30.gridwidth = 3;
		ggbcAux30.gridx = 0;
		ggbcAux30.gridy = 3;
		ggbcAux30.ipadx = 0;
		ggbcAux30.ipady = 0;
		ggbcAux30.weightx = 0.0;
		ggbcAux30.weighty = 0.0;
		ggbcAux30.insets.bottom = 0;
		ggbcAux30.insets.left = 0;
		ggbcAux30.insets.right = 0;
		// The 20-pixel top inset is the only nonzero inset in the dialog and separates this pane
		// from the entry rows.
		ggbcAux30.insets.top = 20;
		getContentPane().add(jTPtextpane3,ggbcAux30);
	}
	
	public final boolean cargar()
	{	    	    	    
	    // Returns the list's load result; the dialog itself adds nothing to it.
	    boolean bReturn = mlComponentes.cargar();
	    // The boolean returned here is discarded, so it does not affect the value cargar returns.
	    this.tieneContenido();
	    return bReturn;
	}
	
	/**
	 * Empty, so no field is given the initial focus.
	 */
	public final void setInitialFocus()
	{
	}
	
	public final String raiz()
	{
		return mlComponentes.raiz();
	}
	
	public boolean getError()
	{
		return mlComponentes.getError();
	} 
	
	public boolean tieneContenido()
	{
		return mlComponentes.tieneContenido();
	}
	
	public void jBAceptarbotones4ActionPerformed() throws ExceptionMotor
	{
	    // The dialog closes only when puedoSalir returns true. If validation returns false or
	    // throws ExceptionMotor, the dialog stays open, and the exception goes to the caller.
	    if (puedoSalir())
	    {
	        this.dispose();
	    }
	}
	private boolean puedoSalir() throws ExceptionMotor
	{
	      // The comparison ignores case, so "pa5" also triggers validation; any other suffix
	      // returns true at once without checking.
	      if (this.getsSufijo().equalsIgnoreCase("PA5") ) 
	      {
	            // A new validator is built on the current motor for each check, so it sees the
	            // values as they are at that moment.
	            ValidacionesAnxB1 validaciones = new ValidacionesAnxB1(this.getMiMotor()); 
	            return validaciones.validaPA5();
	      }
	      return true;
	}
	
	public void jBCancelarbotones4ActionPerformed() throws ExceptionMotor
	{
	    // Values are restored before dispose, so the motor holds its initial values once the
	    // dialog has closed.
	    this.restaurarValoresIniciales();
	    dispose();
	}
	
    
	/**
	 * Validation comes first, and the PA5 calculation runs only after validation succeeds. Unlike
	 * jBAceptarbotones4ActionPerformed, this method never disposes the dialog; it only reports
	 * true or false.
	 */
	public boolean accionAceptar() throws ExceptionMotor
	{
	    if (puedoSalir())
	    {
	      if (this.getsSufijo().equalsIgnoreCase("PA5") )
	      {
	            CalculosAnxBP1 calculos = new CalculosAnxBP1(this.getMiMotor());
	            // Runs only for the PA5 suffix and only after validaPA5 returned true in
	            // puedoSalir.
	            calculos.asturiasPA5(true);
	      }
          // Any suffix other than PA5 reaches this point with no validation or calculation.
          return true;
	    }
        return false;
	}
	public void accionCalculadora(){}
	/**
	 * Restores the initial values but, unlike jBCancelarbotones4ActionPerformed, leaves the dialog
	 * open.
	 */
	public void accionCancelar() throws ExceptionMotor
	{
	    this.restaurarValoresIniciales();
	}
	public void accionConsulta(){}
	/**
	 * Always returns null; setParametro and the other empty hooks here ignore their input.
	 */
	public String devolucion(){return null;}
	public void setParametro(String key, Object value){}
    
}
