/*
 * Builds the Swing panel for one gain or loss generated over more than a year. Like the short-term
 * panel, it has captioned transmission-value and acquisition-value fields and a check field for
 * not imputing losses on repurchase of homogeneous securities. Here the repurchase caption and
 * check field form a third row beneath the inputs. The constructor builds the grid, then runs an
 * empty resource hook, the suffix and border step, sizing and help properties; failures in those
 * later steps are only logged. Loading and the content, error and root queries go to the component
 * list created with the panel.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATCheckField;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public final class JPanelElementoGanancia_C extends JPanelRenta 
                    implements AEATcontenedores {
	private static final long serialVersionUID = 6041490232434225767L;
	/**
	 * Created before the constructor body runs; the four query and load methods forward to this
	 * single list.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextField jTFITC;
	private JTextField jTFIAC;
	private JTextPaneRaya jTPtextpane4;
	private AEATCheckField jCHVTXC;
	/**
	 * Constructor
	 */
	public JPanelElementoGanancia_C() {
		// Runs outside the try, so a layout failure propagates, while errors in the steps below
		// are logged at info level and swallowed.
		initComponents();
		try {
			// Empty hook called first inside the try, so it cannot stop ponerIndice or the help
			// properties from running.
			initResComponents();
			ponerIndice();
			setSize(783, 420);
			// Skipped when ponerIndice throws, leaving both fields without a HELPTOPIC property.
			jTFITC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFIAC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception e) {
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos utilizando HerramientasXML:-------", e);
		}
	}
	private void initResComponents(){
	}
	/**
	 * Pone el sufijo en la variable correspondiente
	 */
	public void ponerIndice() {
		AEATHerramientas.annadirSufijo(this,JDialogo.getsSufijo());
		// Overwrites the placeholder border; with suffix X the title reads "Ganancia/Pérdida X
		// (generadas en MÁS DE UN AÑO)". If annadirSufijo throws first, the plain title stays.
		setBorder(new TitledBorder("Ganancia/Pérdida " + JDialogo.getsSufijo() +" (generadas en MÁS DE UN AÑO)"));
  	}
	
	
	private void initComponents() {
		setName("@JPanelElementoGanancia_C");
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "5");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "5");

      // Temporary title, normally replaced by the suffixed border in ponerIndice.
      final TitledBorder titledBorder = new TitledBorder("");
      setBorder(titledBorder);
      titledBorder.setTitle("Ganancia/Pérdida");
      // Grid used below: captions in row 2 and fields in row 3, both at columns 1 and 2; row 4
      // holds the repurchase caption across columns 1–2 and the check field in column 3.
      setLayout(new GridBagLayout());

      final GridBagConstraints cGB0 = new GridBagConstraints();

	 	// Non-editable, non-focusable captions keep tab traversal on the two inputs and the check
	 	// field.
	 	jTPtextpane1 = new JTextPaneRaya();
	 	jTPtextpane1.setFormato(0,false,false,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Valor de transmisión");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
      cGB0.anchor = GridBagConstraints.CENTER;
      cGB0.fill = GridBagConstraints.NONE;
      cGB0.gridheight = 1;
      cGB0.gridwidth = 1;
      cGB0.gridx = 1;
      cGB0.gridy = 2;
      cGB0.ipadx = 0;
      cGB0.ipady = 0;
      cGB0.weightx = 0.0d;
      cGB0.weighty = 0.0d;
      cGB0.insets.bottom = 0;
      cGB0.insets.left = 0;
      // The 5 px right inset, with 0 on the acquisition caption, separates the captions by 5 px.
      cGB0.insets.right = 5;
      cGB0.insets.top = 0;

      add(jTPtextpane1, cGB0);

      final GridBagConstraints cGB00 = new GridBagConstraints();

	 	jTPtextpane2 = new JTextPaneRaya();
	 	jTPtextpane2.setFormato(0,false,false,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Valor de adquisición");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
      cGB00.anchor = GridBagConstraints.CENTER;
      cGB00.fill = GridBagConstraints.NONE;
      cGB00.gridheight = 1;
      cGB00.gridwidth = 1;
      cGB00.gridx = 2;
      cGB00.gridy = 2;
      cGB00.ipadx = 0;
      cGB00.ipady = 0;
      cGB00.weightx = 0.0d;
      cGB00.weighty = 0.0d;
      cGB00.insets.bottom = 0;
      cGB00.insets.left = 0;
      cGB00.insets.right = 0;
      cGB00.insets.top = 0;

      add(jTPtextpane2, cGB00);

	   final GridBagConstraints cGB01 = new GridBagConstraints();

	  jTFITC = new JTextField("");
	  // The names "ITC" and "IAC" are assigned before the constructor calls ponerIndice.
	  jTFITC.setName("ITC");
	  jTFITC.setColumns(12);
	  jTFITC.setToolTipText("Valor de transmisión");
	  jTFITC.getAccessibleContext().setAccessibleName("Valor de transmisión");
	  jTFITC.getAccessibleContext().setAccessibleDescription("Valor de transmisión");
	  cGB01.anchor = GridBagConstraints.CENTER;
	  cGB01.fill = GridBagConstraints.NONE;
	  cGB01.gridheight = 1;
	  cGB01.gridwidth = 1;
	  cGB01.gridx = 1;
	  cGB01.gridy = 3;
	  cGB01.ipadx = 0;
	  cGB01.ipady = 0;
	  cGB01.weightx = 0.0d;
	  cGB01.weighty = 0.0d;
	  cGB01.insets.bottom = 0;
	  cGB01.insets.left = 0;
	  cGB01.insets.right = 5;
	  cGB01.insets.top = 0;

	  add(jTFITC, cGB01);

	  final GridBagConstraints cGB02 = new GridBagConstraints();

	  jTFIAC = new JTextField("");
		jTFIAC.setName("IAC");
		jTFIAC.setColumns(12);
		jTFIAC.setToolTipText("Valor de adquisición");
		jTFIAC.getAccessibleContext().setAccessibleName("Valor de adquisición");
		jTFIAC.getAccessibleContext().setAccessibleDescription("Valor de adquisición");
	  cGB02.anchor = GridBagConstraints.CENTER;
	  cGB02.fill = GridBagConstraints.NONE;
	  cGB02.gridheight = 1;
	  cGB02.gridwidth = 1;
	  cGB02.gridx = 2;
	  cGB02.gridy = 3;
	  cGB02.ipadx = 0;
	  cGB02.ipady = 0;
	  cGB02.weightx = 0.0d;
	  cGB02.weighty = 0.0d;
	  cGB02.insets.bottom = 0;
	  // Together with the 5 px right inset on the transmission field, this gives 10 px between the
	  // two inputs.
	  cGB02.insets.left = 5;
		cGB02.insets.right = 5;
	  cGB02.insets.top = 0;

	  add(jTFIAC, cGB02);

	  final GridBagConstraints cGB1 = new GridBagConstraints();
      jTPtextpane4 = new JTextPaneRaya();
	  jTPtextpane4.setFormato(0,false,true,false,false);
      jTPtextpane4.setName("textpane4");
      // The newline wraps the caption onto a second line within its two-column cell.
      jTPtextpane4.setText("No imputación de pérdidas por recompra de\nvalores homogéneos");
	  jTPtextpane4.setEditable(false);
	  jTPtextpane4.setFocusCycleRoot(false);
	  jTPtextpane4.setFocusable(false);
	  jTPtextpane4.setRequestFocusEnabled(false);
	  jTPtextpane4.setOpaque(false);
	  jTPtextpane4.setVerifyInputWhenFocusTarget(false); 
	  // Spans both value columns under the fields. West anchoring and horizontal fill start the
	  // text at the left edge. The 20 px right inset reserves space at the end of the cell.
	  cGB1.anchor = GridBagConstraints.WEST;
      cGB1.fill = GridBagConstraints.HORIZONTAL;
      cGB1.gridheight = 1;
      cGB1.gridwidth = 2;
      cGB1.gridx = 1;
      cGB1.gridy = 4;
      cGB1.ipadx = 0;
      cGB1.ipady = 0;
      cGB1.weightx = 0.0d;
      cGB1.weighty = 0.0d;
	  cGB1.insets.bottom = 0;
  	  cGB1.insets.left = 0;
	  cGB1.insets.right = 20;
	  cGB1.insets.top = 0;

      add(jTPtextpane4, cGB1);

	  final GridBagConstraints cGB2 = new GridBagConstraints();

	  jCHVTXC = new AEATCheckField("");
	  jCHVTXC.setName("VTXC");
	  jCHVTXC.setToolTipText("No imputación de pérdidas por recompra de valores homogéneos");
	  jCHVTXC.getAccessibleContext().setAccessibleName("No imputación de pérdidas por recompra de valores homogéneos");
	  jCHVTXC.getAccessibleContext().setAccessibleDescription("No imputación de pérdidas por recompra de valores homogéneos");

	  cGB2.anchor = GridBagConstraints.WEST;
	  cGB2.fill = GridBagConstraints.NONE;
	  cGB2.gridheight = 1;
	  cGB2.gridwidth = 1;
	  cGB2.gridx = 3;
	  cGB2.gridy = 4;
	  cGB2.ipadx = 0;
	  cGB2.ipady = 0;
	  cGB2.weightx = 0.0d;
	  cGB2.weighty = 0.0d;
	  cGB2.insets.bottom = 0;
	  // The −20 px left inset pulls the check field back into the 20 px reserved by the caption's
	  // right inset: 20 − 20 leaves no net gap, so the box sits directly beside the caption.
	  cGB2.insets.left = -20;
	  cGB2.insets.right = 0;
	  cGB2.insets.top = 0;

	  add(jCHVTXC, cGB2);

	}

	public final boolean cargar(){
		// Returns the list's load result as is; the following tieneContenido call's value is
		// discarded and does not change it.
		final boolean res=mlComponentes.cargar();
		int i=1;
		tieneContenido();
		return res;
	}

	/**
	 * Empty body, so calling it moves focus nowhere.
	 */
	public final void setInitialFocus() {	
	}

	/**
	 * Does nothing; entered values are not reset.
	 */
	public void restaurarValoresIniciales() {
		
	}



	/**
	 * Nothing is released by this panel.
	 */
	public void liberaRecursos() {
		
	}



	public final String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * The error flag is read straight from the component list.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}


}
