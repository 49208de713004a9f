/*
 * Builds and runs a data-entry dialog with two input fields, an amount (IMP1) and a short mark
 * field (NCON), each beside a read-only label, plus a footnote row, all in a two-column
 * GridBagLayout. The constructor creates the components first, then passes the content pane and
 * the suffix to AEATHerramientas.annadirSufijo, sizes the window and sets help topics.
 * traducirEspecial swaps the built-in title and label texts for resource strings keyed by class
 * name plus suffix. Loading, root, error and content checks are all forwarded to the mlComponentes
 * list. On accept with suffix "E1" a CalculosAnxBP3 calculation runs against the dialog's engine,
 * and cancel restores the initial values.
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
import es.selbezo.pare.re11.motor.CalculosAnxBP3;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlg1Imp1Cruz extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * The data methods cargar, raiz, getError and tieneContenido all forward to this list, so its
	 * state is the dialog's data state.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	
	/**
	 * Read-only labels: textpane0 labels IMP1 on row 0, textpane1 labels NCON on row 1, and
	 * textpane2 is the footnote spanning both columns on row 2.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	
	private JTextField jTFIMP1;
	
	private JTextField jTFNCON;
	
    /**
     * initComponents must run first because the following lines dereference jTFIMP1 and jTFNCON,
     * which stay null until it creates them.
     */
    public JDlg1Imp1Cruz() {
		initComponents ();
		try {
			// Runs after initComponents, so the content pane it receives already holds all five
			// components.
			AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());
			setSize(783,420);
			jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			jTFNCON.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		}catch (Exception e){
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
			}
    } 

	/**
	 * Each lookup sits in its own try, so a missing key leaves only that text at the default set
	 * in initComponents, while the title falls back to a fixed string. For example, suffix "E1"
	 * gives keys "JDlg1Imp1Cruz.E1" for the title and "JDlg1Imp1Cruz.T1.E1" for the first label.
	 */
	public void traducirEspecial() {
		String sTextoEspecial="";
		String sEtiqueta1="";
		String sEtiqueta2="";
    	String sEtiqueta3="";
    	
		try {
			setTitle(Aplicacion.getmResource().getString("JDlg1Imp1Cruz."+ getsSufijo()));
        }catch (Exception e) {
			setTitle("Inversión en vivienda habitual");
        	}
        try {
			// The label text is copied to the field's tooltip and accessible name and description,
			// so the field and its label stay in step after translation.
			sEtiqueta1=Aplicacion.getmResource().getString("JDlg1Imp1Cruz.T1."+ getsSufijo());
			jTPtextpane0.setText(sEtiqueta1);
        	jTFIMP1.setToolTipText(sEtiqueta1);
			jTFIMP1.getAccessibleContext().setAccessibleName(sEtiqueta1);
			jTFIMP1.getAccessibleContext().setAccessibleDescription(sEtiqueta1);
        }catch (Exception e) {
        }
        try {
			sEtiqueta2=Aplicacion.getmResource().getString("JDlg1Imp1Cruz.T2."+ getsSufijo());
			jTPtextpane1.setText(sEtiqueta2);
        	jTFNCON.setToolTipText(sEtiqueta2);
			jTFNCON.getAccessibleContext().setAccessibleName(sEtiqueta2);
			jTFNCON.getAccessibleContext().setAccessibleDescription(sEtiqueta2);
        }catch (Exception e) {
        }
        try {
			// The footnote has no field of its own, so only its text pane is updated.
			sEtiqueta3=Aplicacion.getmResource().getString("JDlg1Imp1Cruz.T3."+ getsSufijo());
			jTPtextpane2.setText(sEtiqueta3);
        }catch (Exception e) {
        }
    }
	
	
    /**
     * Names every component and sets client properties on the content pane before laying it out.
     * Each component gets a fresh GridBagConstraints, so no setting carries over from the previous
     * one.
     */
    public final void initComponents () {
		setName("@JDlg1Imp1Cruz");
		((JPanel)getContentPane()).putClientProperty("tamx","2");
		((JPanel)getContentPane()).putClientProperty("tamy","5");
		((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)getContentPane()).putClientProperty("listalistener","true");
		((JPanel)getContentPane()).putClientProperty("titulopagina","false");
		((JPanel)getContentPane()).putClientProperty("indLabel","0");
		((JPanel)getContentPane()).putClientProperty("indText","5");
		// Column 0 holds the labels on rows 0 to 2, and column 1 holds IMP1 on row 0 and NCON on
		// row 1.
		getContentPane().setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraints;
		
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Importe satisfecho (*)"); 
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		getContentPane().add(jTPtextpane0,gridBagConstraints);
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Si el titular de la deducción es víctima del terrorismo\n(vea la Ayuda), marque \"X\" en la siguiente casilla"); 
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// The two-line label gets 10 extra pixels of internal width.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1,gridBagConstraints);
		jTPtextpane2 = new JTextPaneRaya();		
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("(*) No se incluyen los intereses satisfechos");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		// The footnote spans both columns with gridwidth 2 and keeps its preferred size because
		// fill is NONE.
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		// A 20-pixel top inset separates the footnote from the input rows above it.
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jTPtextpane2,gridBagConstraints);
		jTFIMP1 = new JTextField("");
		jTFIMP1.setName("IMP1");
		// With fill NONE, the 12-column preferred width is the width the field is actually shown
		// at.
		jTFIMP1.setColumns(12);
		jTFIMP1.setToolTipText("Importe satisfecho (*)");
		jTFIMP1.getAccessibleContext().setAccessibleName("Importe satisfecho (*)");
		jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe satisfecho (*)");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFIMP1,gridBagConstraints);
		
		jTFNCON = new JTextField("");
		jTFNCON.setName("NCON");
		// Two columns are enough for the single "X" its label asks for.
		jTFNCON.setColumns(2);
		jTFNCON.setToolTipText("Si el titular de la deducción es víctima del terrorismo (vea la Ayuda), marque \"X\" en la siguiente casilla");
		jTFNCON.getAccessibleContext().setAccessibleName("Si el titular de la deducción es víctima del terrorismo (vea la Ayuda), marque \"X\" en la siguiente casilla");
		jTFNCON.getAccessibleContext().setAccessibleDescription("Si el titular de la deducción es víctima del terrorismo (vea la Ayuda), marque \"X\" en la siguiente casilla");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFNCON,gridBagConstraints);
	}

		/**
		 * Returns the list's own load result. The result of tieneContenido is discarded, so that
		 * call matters only for any side effect it has in the list.
		 */
		public final boolean cargar() {
		int nIndText = 1;
		boolean ok = mlComponentes.cargar();
		tieneContenido();
		return ok;
		}	

		/**
		 * Left empty, so focus goes wherever the default focus handling puts it.
		 */
		public final void setInitialFocus() { 
		
	}

		public final String raiz() {
		return mlComponentes.raiz();
	}
		
	public boolean getError() {
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Ignores both arguments, so this dialog accepts no parameters.
	 */
	public void setParametro(String nombre, Object parametro) {}

	/*
	 * Es posible que se necesite sobreescribir este método para devolver
	 * objetos String
	 */
	public String devolucion() {
		return null;
	}

	/**
	 * Always true, so accionAceptar always reaches its calculation branch and never returns false.
	 */
	private boolean puedoSalir() {
		
		return true;
	}

	public void jBAyudabotones4ActionPerformed() {

	}
	
		/**
		 * The suffix is compared case-insensitively, so "E1" and "e1" both run extremaduraE1(true)
		 * on a CalculosAnxBP3 built from the dialog's engine. Any other suffix just returns true.
		 * An ExceptionMotor from the calculation propagates to the caller.
		 */
		public boolean accionAceptar () throws ExceptionMotor {
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("E1")){
				CalculosAnxBP3 calculosB = new CalculosAnxBP3(this.getMiMotor());
				calculosB.extremaduraE1(true);
			}
			return true;
		}
		return false;
	}
		
		/**
		 * Cancelling runs no calculation and only calls the inherited restaurarValoresIniciales.
		 */
		public void accionCancelar () throws ExceptionMotor {
		restaurarValoresIniciales (); 
	}
		
	/**
	 * Empty, so a consult request has no effect in this dialog.
	 */
	public void accionConsulta () {
		
	}

	public void accionCalculadora () {}
	}
