/*
 * Builds a Swing panel for one gain or loss generated in a year or less. It shows read-only
 * captions above a transmission-value field and an acquisition-value field, plus a caption and
 * check field for not imputing losses on repurchase of homogeneous securities. The constructor
 * first lays the children out in a GridBagLayout, then applies the dialog's current suffix and a
 * suffixed titled border; failures in that second stage are logged and swallowed. Loading, content
 * and error queries and the root value are all forwarded to a component list created with the
 * panel.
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

public final class JPanelElementoGanancia1 extends JPanelRenta 
                    implements AEATcontenedores {
	private static final long serialVersionUID = 6041490232434225767L;
	/**
	 * Created during field initialisation, before the constructor body runs. cargar, raiz,
	 * getError and tieneContenido all forward to this one list, so the panel keeps no load or
	 * error state of its own.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextField jTFIT1;
	private JTextField jTFIA1;
	private JTextPaneRaya jTPtextpane4;
	private AEATCheckField jCHVTX1;
	/**
	 * Constructor
	 */
	public JPanelElementoGanancia1() {
		// Runs outside the try, so an exception while building the children leaves the
		// constructor. Anything thrown by the suffix, size or help steps below is only logged at
		// info level, and the panel is still returned.
		initComponents();
		try {
			ponerIndice();
			setSize(783, 420);
			// Set after ponerIndice, so if that call throws, these lines are skipped and neither
			// field gets a HELPTOPIC property.
			jTFIT1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFIA1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception e) {
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos utilizando HerramientasXML:-------", e);
		}
	}
	/**
	 * Pone el sufijo en la variable correspondiente
	 */
	public void ponerIndice() {
		// The suffix is read from JDialogo when this runs, so the panel keeps whichever suffix was
		// current then until ponerIndice is called again.
		AEATHerramientas.annadirSufijo(this,JDialogo.getsSufijo());
		// Replaces the plain "Ganancia/Pérdida" border from initComponents; with suffix X the
		// title becomes "Ganancia/Pérdida X (generadas en UN AÑO O MENOS)". If annadirSufijo
		// throws first, the plain title stays.
		setBorder(new TitledBorder("Ganancia/Pérdida " + JDialogo.getsSufijo() +" (generadas en UN AÑO O MENOS)"));
  	}
	
	
	private void initComponents() {
		setName("@JPanelElementoGanancia1");
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "5");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "5");

      // Placeholder border; the constructor normally replaces it through ponerIndice once the
      // children exist.
      TitledBorder titledBorder1 = new TitledBorder("");
      setBorder(titledBorder1);
      titledBorder1.setTitle("Ganancia/Pérdida");
      // Grid used below: captions in row 2 and fields in row 3, both at columns 1 and 2; the
      // repurchase caption spans rows 2–3 in column 3, and the check field sits in column 4, row
      // 3.
      setLayout(new GridBagLayout());

      GridBagConstraints cGB0 = new GridBagConstraints();

	 	// Captions are non-editable and non-focusable, so keyboard traversal reaches only the two
	 	// text fields and the check field.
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
      // A 5 px right inset here, with 0 on the acquisition caption, leaves a 5 px gap between the
      // two captions.
      cGB0.insets.right = 5;
      cGB0.insets.top = 0;

      add(jTPtextpane1, cGB0);

      GridBagConstraints cGB00 = new GridBagConstraints();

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

	   GridBagConstraints cGB01 = new GridBagConstraints();

	  // The name "IT1" is assigned here, before the constructor reaches the suffix step in
	  // ponerIndice.
	  jTFIT1 = new JTextField("");
	  jTFIT1.setName("IT1");
	  jTFIT1.setColumns(12);
	  jTFIT1.setToolTipText("Valor de transmisión");
	  jTFIT1.getAccessibleContext().setAccessibleName("Valor de transmisión");
	  jTFIT1.getAccessibleContext().setAccessibleDescription("Valor de transmisión");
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

	  add(jTFIT1, cGB01);

	  GridBagConstraints cGB02 = new GridBagConstraints();

	  jTFIA1 = new JTextField("");
		jTFIA1.setName("IA1");
		jTFIA1.setColumns(12);
		jTFIA1.setToolTipText("Valor de adquisición");
		jTFIA1.getAccessibleContext().setAccessibleName("Valor de adquisición");
		jTFIA1.getAccessibleContext().setAccessibleDescription("Valor de adquisición");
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
	  // This 5 px left inset plus the 5 px right inset on the transmission field gives a 10 px gap
	  // between the two inputs, twice the gap between their captions.
	  cGB02.insets.left = 5;
		cGB02.insets.right = 5;
	  cGB02.insets.top = 0;

	  add(jTFIA1, cGB02);

      

      GridBagConstraints cGB1 = new GridBagConstraints();
      jTPtextpane4 = new JTextPaneRaya();
	  jTPtextpane4.setFormato(0,false,true,false,false);
      jTPtextpane4.setName("textpane4");
      // The embedded newline breaks the caption into two lines so that it fits the two-row cell.
      jTPtextpane4.setText("No imputación de pérdidas por\nrecompra de valores homogéneos");
	  jTPtextpane4.setEditable(false);
	  jTPtextpane4.setFocusCycleRoot(false);
	  jTPtextpane4.setFocusable(false);
	  jTPtextpane4.setRequestFocusEnabled(false);
	  jTPtextpane4.setOpaque(false);
	  jTPtextpane4.setVerifyInputWhenFocusTarget(false); 
	  // A gridheight of 2 spans rows 2 and 3. SOUTHWEST anchoring keeps the text level with the
	  // input row. Horizontal fill and an ipadx of 20 widen the caption by 20 px beyond its
	  // preferred width.
	  cGB1.anchor = GridBagConstraints.SOUTHWEST;
      cGB1.fill = GridBagConstraints.HORIZONTAL;
      cGB1.gridheight = 2;
      cGB1.gridwidth = 1;
      cGB1.gridx = 3;
      cGB1.gridy = 2;
      cGB1.ipadx = 20;
      cGB1.ipady = 0;
      cGB1.weightx = 0.0d;
      cGB1.weighty = 0.0d;
	  cGB1.insets.bottom = 0;
  	  cGB1.insets.left = 0;
	  cGB1.insets.right = 0;
	  cGB1.insets.top = 0;

      add(jTPtextpane4, cGB1);

	  GridBagConstraints cGB2 = new GridBagConstraints();

	  jCHVTX1 = new AEATCheckField("");
	  jCHVTX1.setName("VTX1");
	  jCHVTX1.setToolTipText("No imputación de pérdidas por recompra de valores homogéneos");
	  jCHVTX1.getAccessibleContext().setAccessibleName("No imputación de pérdidas por recompra de valores homogéneos");
	  jCHVTX1.getAccessibleContext().setAccessibleDescription("No imputación de pérdidas por recompra de valores homogéneos");

	  cGB2.anchor = GridBagConstraints.WEST;
	  cGB2.fill = GridBagConstraints.NONE;
	  cGB2.gridheight = 1;
	  cGB2.gridwidth = 1;
	  // Column 4, row 3 puts the check field to the right of the two-row caption and level with
	  // the value fields.
	  cGB2.gridx = 4;
	  cGB2.gridy = 3;
	  cGB2.ipadx = 0;
	  cGB2.ipady = 0;
	  cGB2.weightx = 0.0d;
	  cGB2.weighty = 0.0d;
	  cGB2.insets.bottom = 0;
	  cGB2.insets.left = 0;
	  cGB2.insets.right = 0;
	  cGB2.insets.top = 0;

	  add(jCHVTX1, cGB2);

	}

	public final boolean cargar(){
		// The list's load result is returned unchanged. The tieneContenido call does not affect
		// it, because its value is discarded.
		final boolean res=mlComponentes.cargar();
		int i=1;
		tieneContenido();
		return res;
	}

	/**
	 * Has no body, so no child requests focus when this is called.
	 */
	public final void setInitialFocus() {	
	}

	/**
	 * Does nothing, so field contents stay as they are.
	 */
	public void restaurarValoresIniciales() {
		
	}



	public void liberaRecursos() {
		
	}



	public final String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Error state comes entirely from the component list.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}


}
