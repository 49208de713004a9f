/*
 * A small dialog that captures two amounts in a 2×2 GridBag layout. Read-only text panes in column
 * 0 label the fields, and the text fields IMP_R and IMP_C sit in column 1. Loading, root lookup,
 * error and content checks go to an AEATListaConMotor. The constructor builds the components
 * before calling constructor(), setting focus and sizing the window.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlgImporteRein extends JDialogo
						  implements AEATcontenedores, Lanzable{

	private static final long serialVersionUID = 1L;

	private JTextPaneRaya jTPtextpane0;


	private JTextPaneRaya jTPtextpane1;

	/**
	 * Receives every Lanzable call this dialog passes on: cargar, raiz, getError and
	 * tieneContenido.
	 */
	private AEATlistaComponentes mlComponentes =
			new AEATListaConMotor();

	private JTextField jTFIMPR;


	private JTextField jTFIMPC;

	/**
	 * Components are built first, because setInitialFocus needs jTFIMPR and situar packs the
	 * finished layout.
	 */
	public JDlgImporteRein() throws ExceptionMotor {
		initComponents();

		constructor();
		jTFIMPR.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMPC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		setTitle("Importe reinvertido");

		setInitialFocus();

		situar();
        }

	/**
	 * Packs to the preferred size, adds 50 px to each dimension and centres the window on the
	 * screen using integer division. For example, a packed size of 400×150 becomes 450×200, which
	 * on a 1920×1080 screen is placed at (735, 440). A window larger than the screen gets negative
	 * coordinates.
	 */
	private void situar(){
		pack();
		int iancho = this.getWidth()+50;
		int ialto = this.getHeight()+50;

		this.setSize(iancho,ialto);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		this.setLocation((d.width-iancho)/2,(d.height-ialto)/2);
	}

	/**Crea y coloca los componentes del diálogo.
	 */
	public final void initComponents() {
		// The settings on the content pane below are plain string client properties. Nothing in
		// this class reads them.
		setName("@JDlgImporteRein");


		((JPanel)this.getContentPane()).putClientProperty("tamx", "2");
		((JPanel)this.getContentPane()).putClientProperty("tamy", "3");
		((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
		((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel)this.getContentPane()).putClientProperty("indText", "3");

		// The grid is two columns by two rows: descriptions at gridx 0 and inputs at gridx 1, with
		// gridy 0 for the first amount and gridy 1 for the second.
		getContentPane().setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraintstext = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Importe reinvertido hasta 31/12/2014");
		// Not editable, not focusable and transparent, so the pane acts as a label, Tab skips it
		// and the dialog background shows through.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstext.anchor            = GridBagConstraints.WEST;
		gridBagConstraintstext.fill              = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstext.gridheight        = 1;
		gridBagConstraintstext.gridwidth         = 1;
		gridBagConstraintstext.gridx             = 0;
		gridBagConstraintstext.gridy             = 0;
		gridBagConstraintstext.ipadx             = 0;
		gridBagConstraintstext.ipady             = 0;
		gridBagConstraintstext.weightx           = 0.0;
		gridBagConstraintstext.weighty           = 0.0;
		gridBagConstraintstext.insets.bottom     = 0;
		gridBagConstraintstext.insets.left       = 0;
		gridBagConstraintstext.insets.right      = 0;
		gridBagConstraintstext.insets.top        = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraintstext);

		GridBagConstraints gridBagConstraintstext1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		// The embedded line break splits this description over two lines.
		jTPtextpane1.setText("Importe comprometido a reinvertir, despu\u00e9s de 2014, \nen los 2 a\u00f1os siguientes a la transmisi\u00f3n");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstext1.anchor            = GridBagConstraints.WEST;
		gridBagConstraintstext1.fill              = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstext1.gridheight        = 1;
		gridBagConstraintstext1.gridwidth         = 1;
		gridBagConstraintstext1.gridx             = 0;
		gridBagConstraintstext1.gridy             = 1;
		// The 20 px internal padding widens this description beyond its preferred width, which
		// widens column 0.
		gridBagConstraintstext1.ipadx             = 20;
		gridBagConstraintstext1.ipady             = 0;
		gridBagConstraintstext1.weightx           = 0.0;
		gridBagConstraintstext1.weighty           = 0.0;
		gridBagConstraintstext1.insets.bottom     = 0;
		gridBagConstraintstext1.insets.left       = 0;
		gridBagConstraintstext1.insets.right      = 0;
		gridBagConstraintstext1.insets.top        = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraintstext1);

		GridBagConstraints gridBagConstraintstf = new GridBagConstraints();
		jTFIMPR = new JTextField("");
		jTFIMPR.setName("IMP_R");
		// Twelve columns fix the field's preferred width, and fill NONE keeps the field at that
		// width.
		jTFIMPR.setColumns(12);
		jTFIMPR.setToolTipText("Importe reinvertido hasta 31/12/2014");
		jTFIMPR.getAccessibleContext().setAccessibleName("Importe reinvertido hasta 31/12/2014");
		jTFIMPR.getAccessibleContext().setAccessibleDescription("Importe reinvertido hasta 31/12/2014");
		gridBagConstraintstf.anchor                 = GridBagConstraints.WEST;
		gridBagConstraintstf.fill                   = GridBagConstraints.NONE;
		gridBagConstraintstf.gridheight             = 1;
		gridBagConstraintstf.gridwidth              = 1;
		gridBagConstraintstf.gridx                  = 1;
		gridBagConstraintstf.gridy                  = 0;
		gridBagConstraintstf.ipadx                  = 0;
		gridBagConstraintstf.ipady                  = 0;
		gridBagConstraintstf.weightx                = 0.0;
		gridBagConstraintstf.weighty                = 0.0;
		gridBagConstraintstf.insets.bottom          = 0;
		gridBagConstraintstf.insets.left            = 0;
		gridBagConstraintstf.insets.right           = 0;
		gridBagConstraintstf.insets.top             = 0;
		getContentPane().add(jTFIMPR, gridBagConstraintstf);

		GridBagConstraints gridBagConstraintstf1 = new GridBagConstraints();
		jTFIMPC = new JTextField("");
		jTFIMPC.setName("IMP_C");
		jTFIMPC.setColumns(12);
		jTFIMPC.setToolTipText("Importe comprometido a reinvertir, despu\u00e9s de 2014, en los 2 a\u00f1os siguientes a la transmisi\u00f3n");
		jTFIMPC.getAccessibleContext().setAccessibleName("Importe comprometido a reinvertir, despu\u00e9s de 2014, en los 2 a\u00f1os siguientes a la transmisi\u00f3n");
		jTFIMPC.getAccessibleContext().setAccessibleDescription("Importe comprometido a reinvertir, despu\u00e9s de 2014, en los 2 a\u00f1os siguientes a la transmisi\u00f3n");
		gridBagConstraintstf1.anchor                 = GridBagConstraints.WEST;
		gridBagConstraintstf1.fill                   = GridBagConstraints.NONE;
		gridBagConstraintstf1.gridheight             = 1;
		gridBagConstraintstf1.gridwidth              = 1;
		gridBagConstraintstf1.gridx                  = 1;
		gridBagConstraintstf1.gridy                  = 1;
		gridBagConstraintstf1.ipadx                  = 0;
		gridBagConstraintstf1.ipady                  = 0;
		gridBagConstraintstf1.weightx                = 0.0;
		gridBagConstraintstf1.weighty                = 0.0;
		gridBagConstraintstf1.insets.bottom          = 0;
		gridBagConstraintstf1.insets.left            = 0;
		gridBagConstraintstf1.insets.right           = 0;
		// The 10 px top inset separates the second field from the first.
		gridBagConstraintstf1.insets.top             = 10;
		getContentPane().add(jTFIMPC, gridBagConstraintstf1);

	}

          /*
	   * Implementacion de la interfaz Lanzable
	   */

	  public final boolean cargar() {
			  int i =1;


			// Returns the list manager's load result. The tieneContenido result on the next line
			// is not used.
			boolean bSalida = mlComponentes.cargar();
			this.tieneContenido();



		return bSalida;

	  }

	  /**
	   * Focus starts on the first amount field.
	   */
	  public final void setInitialFocus() {
		    jTFIMPR.requestFocus();
		  }

	  public final String raiz(){
	       return  mlComponentes.raiz();
	  }

          public boolean getError(){
              return  mlComponentes.getError();
          }


		public boolean tieneContenido() {
			return mlComponentes.tieneContenido();
		}



	/**
	 * The calculator and query actions do nothing in this dialog.
	 */
	@Override
	public void accionCalculadora() {
	}



	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Cancelling restores the initial values through the inherited restaurarValoresIniciales,
		// which may throw ExceptionMotor.
		restaurarValoresIniciales();

	}



	@Override
	public void accionConsulta() {
	}

	 /**
	  * Returns no value, and setParametro ignores whatever it is given.
	  */
	 public String devolucion() {
		 return null;
	 }

	 public void setParametro(String key, Object value) {
	 }

}
