/*
 * Builds and runs a modal Swing form that collects one activity's entries: TM0, RL0, IP0, SL0,
 * NV0, CC0, ME0, IN1, NDIAS0 and the LORCADLG selection. The constructor lays out the grid, wires
 * the NV0 key listener, fills the combo and then snapshots the starting TM0, NDIAS0 and IP0 values
 * from the engine returned by Aplicacion.getMotor(). traducirEspecial builds the window title from
 * the E4AEP and E4MASEPI partidas. Loading, root lookup, error and content checks are delegated to
 * an AEATListaConMotor. On accept, the engine function calculoRenta first runs validaMira01 with
 * the snapshots and, only when that returns true, runs calculosE4; cancel calls
 * restaurarValoresIniciales and always succeeds.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Final modal dialog that acts both as an AEATcontenedores, answering the title, load and
 * validation calls, and as a Lanzable, answering the accept, cancel and parameter calls. Input
 * components are named after the engine keys that this class passes to the motor, such as TM0,
 * NDIAS0, IP0 and CC0.
 */
public final class JDlgMIRA01 extends JDialogo
   implements AEATcontenedores,Lanzable
{

	/**
	 * Fixed serial version for this Serializable Swing subclass.
	 */
	static final long serialVersionUID = 0l;

	// ----- Atributos ----
	private double dTM0ini;
	/**
	 * The three ini fields are filled once, at the end of the constructor, and are never changed
	 * afterwards. puedoSalir passes them to the validaMira01 call in the order IP0, NDIAS0, TM0,
	 * and each one keeps 0.0 when its read or parse fails.
	 */
	private double dIP0ini;
	private double dNDIAS0ini;

	/**
	 * Created when the field is initialised, before any constructor code runs. cargar, raiz,
	 * getError and tieneContenido simply return this list's answers, so their behaviour is decided
	 * by AEATListaConMotor.
	 */
	private AEATlistaComponentes mlComponentes=new AEATListaConMotor();

	/**
	 * Holds the E4AEP value last read by traducirEspecial; the only use shown is as part of the
	 * title.
	 */
	private String mSact;

	// ----- Variables declaration - do not modify
	private JTextPaneRaya jTPtextpane0;
	/**
	 * Read-only text panes used as labels, captions and notes. Each one is made non-editable and
	 * non-focusable in initComponents, so keyboard focus passes only through the input components.
	 */
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane9;
	private JTextPaneRaya jTPtextpane10;
	private JTextPaneRaya jTPtextpane11;
	private JTextPaneRaya jTPtextpane12;
	private JTextPaneRaya jTPtextpane13;

	
	/**
	 * Input components, all placed in grid column 3. Each setName value (TM0, RL0, NV0, ME0, IN1,
	 * IP0, SL0, CC0, NDIAS0) is the same key that the code uses with the engine.
	 */
	private JTextField jTFTM0;
	private JTextField jTFRL0;
	private JTextField jTFNV0;
	private JTextField jTFME0;
	private JTextField jTFIN1;
	/**
	 * S/N editors, one for each yes-or-no question. snCC0 is switched on or off by the NV0 key
	 * listener according to the vehicle count typed.
	 */
	private AEATSinoEdit snIP0;
	private AEATSinoEdit snSL0;
	private AEATSinoEdit snCC0;
	private JTextField jTFNDIAS0;
	/**
	 * jTPtextpane15 spans grid rows 8 to 10 beside the three population options and shows the
	 * image set in initRestComponents. jTPtextpane16 sits at column 2, row 9, and starts empty.
	 */
	private JTextPaneRaya jTPtextpane15;
	private JTextPaneRaya jTPtextpane16;
	private JTextPaneRaya jTPtextpane17;

	
	/**
	 * Raw combo holding ObjetoCombo items, each with a key and a description. It is filled by
	 * rellenaCombo only while it is still empty.
	 */
	private JComboBox jCBLORCADLG;


	// ----- F I N
    /** Creates new form JDlgMIRA01 */
    public JDlgMIRA01() throws ExceptionMotor
    {
        // Must run first, because initRestComponents and rellenaCombo use jTPtextpane15, jTFNV0
        // and jCBLORCADLG, which are created here; any other order would throw a
        // NullPointerException.
        initComponents();
        // Sets the image on jTPtextpane15 and adds the listener that ties snCC0 to what the user
        // types in jTFNV0.
        initRestComponents();
		// Adds the blank, "1" and "2" entries to the LORCADLG combo, which is still empty on a new
		// dialog.
		rellenaCombo();
        // Inherited setup, called only after every component has been created and added to the
        // content pane.
        constructor();
        // Modal, so the window blocks input to its owner until it is closed.
        setModal(true);
        setName("@JDlgMIRA01");
       
       
    	// Snapshot of TM0, NDIAS0 and IP0 as they were when the dialog opened; puedoSalir hands
    	// these to the validation so it can compare them with what the user entered.
    	// Each value is read on its own; if one is missing or not numeric, only that field stays
    	// at its default of 0.0 and the other reads still take place.
    	try{
    		// A null partida makes parseDouble throw a NullPointerException, which this catch also
    		// absorbs. For example, "120" becomes 120.0, while "" or "abc" leave dTM0ini at 0.0.
    		dTM0ini=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("TM0"));
    	}catch (Exception e){}
    	try{
    		dNDIAS0ini=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("NDIAS0"));
    	}catch (Exception e){}
    	try{
    		dIP0ini=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IP0"));
    		
    	}catch (Exception e){}
  
    }
    
    
    /**
     * Second construction stage. It depends on initComponents having already created the
     * components it touches.
     */
    private void initRestComponents()
    {
	    // setImagen is applied here rather than in initComponents; this pane is also the only one
	    // whose last setFormato flag is true.
	    jTPtextpane15.setImagen("llave5V.png");
	
	    // Only keyboard edits reach this listener. Text put into jTFNV0 by code does not fire
	    // keyReleased, so it leaves snCC0 and the CC0 state as they were.
	    jTFNV0.addKeyListener(new KeyAdapter()
		{
				
			@SuppressWarnings("deprecation")
			public void keyReleased(KeyEvent evt)
			{
				// Runs on every key release against the whole current text. Typing "1" takes the
				// first branch; typing "12", or deleting everything, takes the else branch. The
				// check is an exact match, so " 1" or "01" also count as not equal.
				if (jTFNV0.getText().length()>0 && jTFNV0.getText().equalsIgnoreCase("1"))
				{
					try
					{
						// Sends state 255 for CC0 to the engine. If the engine throws, the stack
						// trace is printed and snCC0 is still enabled on the next lines.
						Aplicacion.getMotor().establecerEstado("CC0", 255);
					} catch(ExceptionMotor mtrEx)
					{
						mtrEx.printStackTrace();
					}
					 // Makes the CC0 editor focusable and enabled again. The else branch does not
					 // reset focusability; it only disables the editor.
					 snCC0.setFocusable(true);
			         snCC0.setEnabled(true);
				}
				else
				{
					try
					{
						// Sends state 254 for CC0 to the engine. As in the other branch, a failure
						// is printed and does not stop the editor from being disabled.
						Aplicacion.getMotor().establecerEstado("CC0", 254);
					} catch(ExceptionMotor mtrEx)
					{
						mtrEx.printStackTrace();
					}
					 // Disables the editor and clears its text, so any earlier S/N answer is
					 // dropped as soon as the count is no longer "1".
					 snCC0.setEnabled(false);
					 snCC0.setText("");
				}	
			
			}
		});	
    	
    }


	/**
	 * Fills the LORCADLG combo with three ObjetoCombo entries, each holding a reference to the
	 * combo, a key and a description. The result is index 0 with key "" and an empty description,
	 * index 1 with key "1" and the JDlgMira.Lorca1 resource text, and index 2 with key "2" and the
	 * JDlgMira.Lorca2 resource text.
	 */
	private void rellenaCombo()
	{
		// Checked so that a second call adds no duplicates: with three items already present,
		// nItems is 3 and the block is skipped.
		int nItems= jCBLORCADLG.getItemCount();
		String sDescr="";
		String sClave="";

		if (nItems==0) // La primera entrada es una cadena vacía ""
		{
			// sClave and sDescr still hold their initial empty strings here, so this first entry
			// gets an empty key and an empty description.
			ObjetoCombo obj=new ObjetoCombo(jCBLORCADLG);
			obj.setsClave(sClave);
			obj.setsDescripcion(sDescr);
			jCBLORCADLG.addItem(obj);
			
			sClave="1";
			// Descriptions come from the application resource bundle, while keys "1" and "2" are
			// fixed here; selection is therefore identified by the key rather than by the
			// displayed text.
			sDescr=Aplicacion.getmResource().getString("JDlgMira.Lorca1");
			obj=new ObjetoCombo(jCBLORCADLG);
			obj.setsClave(sClave);
			obj.setsDescripcion(sDescr);
			jCBLORCADLG.addItem(obj);
			
			sClave="2";
			sDescr=Aplicacion.getmResource().getString("JDlgMira.Lorca2");
			obj=new ObjetoCombo(jCBLORCADLG);
			obj.setsClave(sClave);
			obj.setsDescripcion(sDescr);
			jCBLORCADLG.addItem(obj);
			}
		// Re-applies the current look and feel to the combo and its renderer after the items are
		// added; this runs even when nothing was added.
		SwingUtilities.updateComponentTreeUI(jCBLORCADLG);
	}
	
	
	// F U N C I O N E S      M I E M B R O S       AEATcontenedores
   	public void traducirEspecial() throws ExceptionMotor
	{
		// Builds the title as the JDlgVMOD resource text, a space and the E4AEP value, then adds "
		// (" + E4MASEPI + ")" when E4MASEPI is not empty. For E4AEP "X" and E4MASEPI "Y", the
		// result is "<JDlgVMOD text> X (Y)"; with an empty E4MASEPI it is "<JDlgVMOD text> X".
		// Engine failures propagate as ExceptionMotor.
		String masepi;
		mSact =Aplicacion.getMotor().obtenerPartidaString("E4AEP");
		masepi=Aplicacion.getMotor().obtenerPartidaString("E4MASEPI");
		String txtTitulo=Aplicacion.getmResource().getString("JDlgVMOD")+" "+mSact;
	
		// Only an empty string skips the suffix; the value is used exactly as returned, with no
		// trimming.
		if (!masepi.equals("")) txtTitulo+=" ("+ masepi+")";
		
		// Turns off bCambiarTitulo before setTitle is called with the text built here.
		setbCambiarTitulo(false);
	    setTitle(txtTitulo);
	}


	/**
	 * Creates every component and places it on a GridBagLayout with four columns. Columns 0 to 2
	 * hold the label text, which usually spans all three (gridwidth 3). Column 3 holds the input
	 * for the same row. The exceptions are rows 8 to 10, which are split across columns 0, 1 and
	 * 2.
	 */
	private void initComponents()
	{
        // These two counters are only stored as the string client properties indLabel ("0") and
        // indText ("18") on the content pane; the other properties are also stored as strings, for
        // example tamx "4" and tamy "16".
        int indLabel=0;
        int indText=18;
	
		setName("@JDlgMIRA01");
	
		((JPanel)getContentPane()).putClientProperty("tamx","4");
		((JPanel)getContentPane()).putClientProperty("tamy","16");
		((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)getContentPane()).putClientProperty("listalistener","true");
		((JPanel)getContentPane()).putClientProperty("titulopagina","false");
		((JPanel)getContentPane()).putClientProperty("indLabel",indLabel+"");
		((JPanel)getContentPane()).putClientProperty("indText",indText+"");

        // Replaces the content pane layout. Every add call below passes GridBagConstraints, which
        // this layout requires.
        getContentPane().setLayout(new GridBagLayout());

			GridBagConstraints gridBagConstraints;

        // Row 0 label for the TM0 field. Each block builds a fresh GridBagConstraints, whose
        // constructor gives it its own Insets object, so setting insets fields one by one does not
        // leak into other components.
        jTPtextpane0 = new JTextPaneRaya();
        		jTPtextpane0.setFormato(0,false,true,false,false);
				jTPtextpane0.setName("textpane0"); // NOI18N
				jTPtextpane0.setText("ACTIVIDAD DE TEMPORADA: n\u00BA de d\u00EDas de ejercicio en 2014");
				jTPtextpane0.setEditable(false);
				jTPtextpane0.setFocusCycleRoot(false);
				jTPtextpane0.setFocusable(false);
				jTPtextpane0.setRequestFocusEnabled(false);
				jTPtextpane0.setOpaque(false);
				jTPtextpane0.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 3;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 0;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
				getContentPane().add(jTPtextpane0, gridBagConstraints);

				// Row 1 label for RL0. The 5-pixel top and bottom insets separate it from rows 0
				// and 2.
				jTPtextpane1 = new JTextPaneRaya();
				jTPtextpane1.setFormato(0,false,true,false,false);
				jTPtextpane1.setName("textpane1"); // NOI18N
				jTPtextpane1.setText("NUEVAS ACTIVIDADES iniciadas a partir de 2013: A\u00F1o de inicio");
				jTPtextpane1.setEditable(false);
				jTPtextpane1.setFocusCycleRoot(false);
				jTPtextpane1.setFocusable(false);
				jTPtextpane1.setRequestFocusEnabled(false);
				jTPtextpane1.setOpaque(false);
				jTPtextpane1.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 3;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 5;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 5;
					getContentPane().add(jTPtextpane1, gridBagConstraints);



 		       // Row 2 is a caption only; no input component is placed at column 3 on this row.
 		       jTPtextpane2 = new JTextPaneRaya();
				jTPtextpane2.setFormato(0,false,false,false,false);
				jTPtextpane2.setName("textpane2"); // NOI18N
				jTPtextpane2.setText("INCREMENTO DE PLANTILLA");
				jTPtextpane2.setEditable(false);
				jTPtextpane2.setFocusCycleRoot(false);
				jTPtextpane2.setFocusable(false);
				jTPtextpane2.setRequestFocusEnabled(false);
				jTPtextpane2.setOpaque(false);
				jTPtextpane2.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 3;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 2;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(jTPtextpane2, gridBagConstraints);


        		       // Row 3 label for the IP0 editor, indented by a 20-pixel left inset and 15
        		       // pixels of internal horizontal padding.
        		       jTPtextpane3 = new JTextPaneRaya();
				jTPtextpane3.setFormato(0,false,true,false,false);
				jTPtextpane3.setName("textpane3"); // NOI18N
				jTPtextpane3.setText("\u00BFHa aumentado en 2014 el n\u00FAmero de personas asalariadas en la actividad con respecto a 2013? (S/N)");
				jTPtextpane3.setEditable(false);
				jTPtextpane3.setFocusCycleRoot(false);
				jTPtextpane3.setFocusable(false);
				jTPtextpane3.setRequestFocusEnabled(false);
				jTPtextpane3.setOpaque(false);
				jTPtextpane3.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 3;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 3;
				gridBagConstraints.ipadx = 15;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(jTPtextpane3, gridBagConstraints);

			       // Row 4 label for the SL0 editor.
			       jTPtextpane4 = new JTextPaneRaya();
				jTPtextpane4.setFormato(0,false,true,false,false);
				jTPtextpane4.setName("textpane4"); // NOI18N
				jTPtextpane4.setText("\u00BFEjerce la actividad en un solo local o sin \u00E9l? (S/N)");
				jTPtextpane4.setEditable(false);
				jTPtextpane4.setFocusCycleRoot(false);
				jTPtextpane4.setFocusable(false);
				jTPtextpane4.setRequestFocusEnabled(false);
				jTPtextpane4.setOpaque(false);
				jTPtextpane4.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 3;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 4;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 5;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 5;
					getContentPane().add(jTPtextpane4, gridBagConstraints);
						

			       // Row 5 label for NV0, the field whose key listener controls the row 6 editor.
			       jTPtextpane5 = new JTextPaneRaya();
				jTPtextpane5.setFormato(0,false,true,false,false);
				jTPtextpane5.setName("textpane5"); // NOI18N
				jTPtextpane5.setText("Indique el n\u00FAmero de veh\u00EDculos afectos a la actividad");
				jTPtextpane5.setEditable(false);
				jTPtextpane5.setFocusCycleRoot(false);
				jTPtextpane5.setFocusable(false);
				jTPtextpane5.setRequestFocusEnabled(false);
				jTPtextpane5.setOpaque(false);
				jTPtextpane5.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 3;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 5;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(jTPtextpane5, gridBagConstraints);


			       // Row 6 label for the CC0 editor.
			       jTPtextpane6 = new JTextPaneRaya();
				jTPtextpane6.setFormato(0,false,true,false,false);
				jTPtextpane6.setName("textpane6"); // NOI18N
				jTPtextpane6.setText("\u00BFLa capacidad de carga del veh\u00EDculo es superior a 1000 Kg.? (S/N)");
				jTPtextpane6.setEditable(false);
				jTPtextpane6.setFocusCycleRoot(false);
				jTPtextpane6.setFocusable(false);
				jTPtextpane6.setRequestFocusEnabled(false);
				jTPtextpane6.setOpaque(false);
				jTPtextpane6.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 3;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 6;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 5;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 5;
					getContentPane().add(jTPtextpane6, gridBagConstraints);


			       // Row 7 caption introducing the three population options in rows 8 to 10; like
			       // row 2, it has no input beside it.
			       jTPtextpane7 = new JTextPaneRaya();
				jTPtextpane7.setFormato(0,false,false,false,false);
				jTPtextpane7.setName("textpane7"); // NOI18N
				jTPtextpane7.setText("Municipio donde se ejerce la actividad:");
				jTPtextpane7.setEditable(false);
				jTPtextpane7.setFocusCycleRoot(false);
				jTPtextpane7.setFocusable(false);
				jTPtextpane7.setRequestFocusEnabled(false);
				jTPtextpane7.setOpaque(false);
				jTPtextpane7.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 3;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 7;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(jTPtextpane7, gridBagConstraints);

			       // Rows 8, 9 and 10 hold the three options. Each is one column wide and indented
			       // by 20 pixels, which leaves columns 1 and 2 free for the image pane and
			       // jTPtextpane16.
			       jTPtextpane8 = new JTextPaneRaya();
				jTPtextpane8.setFormato(0,false,false,false,false);
				jTPtextpane8.setName("textpane8"); // NOI18N
				jTPtextpane8.setText("1.- Hasta 2000 habitantes");
				jTPtextpane8.setEditable(false);
				jTPtextpane8.setFocusCycleRoot(false);
				jTPtextpane8.setFocusable(false);
				jTPtextpane8.setRequestFocusEnabled(false);
				jTPtextpane8.setOpaque(false);
				jTPtextpane8.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 8;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(jTPtextpane8, gridBagConstraints);


			       jTPtextpane9 = new JTextPaneRaya();
				jTPtextpane9.setFormato(0,false,false,false,false);
				jTPtextpane9.setName("textpane9"); // NOI18N
				jTPtextpane9.setText("2.- Desde 2.001 hasta 5.000");
				jTPtextpane9.setEditable(false);
				jTPtextpane9.setFocusCycleRoot(false);
				jTPtextpane9.setFocusable(false);
				jTPtextpane9.setRequestFocusEnabled(false);
				jTPtextpane9.setOpaque(false);
				jTPtextpane9.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 9;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(jTPtextpane9, gridBagConstraints);

			       // Third option, at row 10. ME0 sits at column 3 on row 9, beside the middle
			       // option, rather than on this row.
			       jTPtextpane10 = new JTextPaneRaya();
				jTPtextpane10.setFormato(0,false,false,false,false);
				jTPtextpane10.setName("textpane10"); // NOI18N
				jTPtextpane10.setText("3.- M\u00E1s de 5.000 habitantes");
				jTPtextpane10.setEditable(false);
				jTPtextpane10.setFocusCycleRoot(false);
				jTPtextpane10.setFocusable(false);
				jTPtextpane10.setRequestFocusEnabled(false);
				jTPtextpane10.setOpaque(false);
				jTPtextpane10.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor =GridBagConstraints.CENTER;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 10;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 20;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(jTPtextpane10, gridBagConstraints);

			       // Row 11 label for IN1.
			       jTPtextpane11 = new JTextPaneRaya();
				jTPtextpane11.setFormato(0,false,true,false,false);
				jTPtextpane11.setName("textpane11"); // NOI18N
				jTPtextpane11.setText("N\u00BA m\u00E1ximo de empleados que han trabajado simult\u00E1neamente en la actividad en 2014");
				jTPtextpane11.setEditable(false);
				jTPtextpane11.setFocusCycleRoot(false);
				jTPtextpane11.setFocusable(false);
				jTPtextpane11.setRequestFocusEnabled(false);
				jTPtextpane11.setOpaque(false);
				jTPtextpane11.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.CENTER;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 3;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 11;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 5;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 5;
					getContentPane().add(jTPtextpane11, gridBagConstraints);


			       // Note placed at row 14, the last row, with 20-pixel top and bottom insets. It
			       // is added before the rows 12 and 13 components, but the layout orders cells by
			       // gridy, not by the order of the add calls.
			       jTPtextpane12 = new JTextPaneRaya();
				jTPtextpane12.setFormato(0,false,false,false,false);
				jTPtextpane12.setName("textpane12"); // NOI18N
				jTPtextpane12.setText("Las retenciones por IRPF y pagos fraccionados se reflejan en la p\u00E1gina 16(I)");
				jTPtextpane12.setEditable(false);
				jTPtextpane12.setFocusCycleRoot(false);
				jTPtextpane12.setFocusable(false);
				jTPtextpane12.setRequestFocusEnabled(false);
				jTPtextpane12.setOpaque(false);
				jTPtextpane12.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor =GridBagConstraints.CENTER;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 3;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 14;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 20;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top =20;
					getContentPane().add(jTPtextpane12, gridBagConstraints);


			       // Row 12 label for NDIAS0. Its text contains a line break, so this row can be
			       // two lines tall.
			       jTPtextpane13 = new JTextPaneRaya();
				jTPtextpane13.setFormato(0,false,true,false,false);
				jTPtextpane13.setName("textpane13"); // NOI18N
				jTPtextpane13.setText("Si la actividad s\u00F3lo se ha ejercido durante una parte del a\u00F1o y no se trata de una actividad de temporada, \nindique el n\u00FAmero de d\u00EDas en los que la ha ejercido");
				jTPtextpane13.setEditable(false);
				jTPtextpane13.setFocusCycleRoot(false);
				jTPtextpane13.setFocusable(false);
				jTPtextpane13.setRequestFocusEnabled(false);
				jTPtextpane13.setOpaque(false);
				jTPtextpane13.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 3;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 12;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(jTPtextpane13, gridBagConstraints);


	                   // TM0 input at column 3, row 0. The tooltip, accessible name and accessible
	                   // description all repeat the row 0 label text.
	                   jTFTM0 = new JTextField("");
				jTFTM0.setName("TM0"); // NOI18N
				// setColumns only sets the preferred width used with fill NONE; it does not limit
				// how many characters can be typed.
				jTFTM0.setColumns(3);
				jTFTM0.setToolTipText("Actividad de Temporada: n\u00BA de d\u00EDas de ejercicio en 2014");

                                jTFTM0.getAccessibleContext().setAccessibleName("Actividad de Temporada: n\u00BA de d\u00EDas de ejercicio en 2014");
                                jTFTM0.getAccessibleContext().setAccessibleDescription("Actividad de Temporada: n\u00BA de d\u00EDas de ejercicio en 2014");
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 0;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
				getContentPane().add(jTFTM0, gridBagConstraints);


	                   // RL0 input at row 1, four columns wide, with a 20-pixel right inset.
	                   jTFRL0 = new JTextField("");
				jTFRL0.setName("RL0"); // NOI18N
				jTFRL0.setColumns(4);
				jTFRL0.setToolTipText("Nuevas actividades iniciadas a partir de 2013: A\u00F1o de inicio");

                                jTFRL0.getAccessibleContext().setAccessibleName("Nuevas actividades iniciadas a partir de 2013: A\u00F1o de inicio");
                                jTFRL0.getAccessibleContext().setAccessibleDescription("Nuevas actividades iniciadas a partir de 2013: A\u00F1o de inicio");
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 20;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(jTFRL0, gridBagConstraints);


	                   // NV0 input at row 5. initRestComponents attaches the key listener that
	                   // reads this field's text.
	                   jTFNV0 = new JTextField("");
				jTFNV0.setName("NV0"); // NOI18N
				jTFNV0.setColumns(3);
				jTFNV0.setToolTipText("Indique el n\u00FAmero de veh\u00EDculos afectos a la actividad");

                                jTFNV0.getAccessibleContext().setAccessibleName("Indique el n\u00FAmero de veh\u00EDculos afectos a la actividad");
                                jTFNV0.getAccessibleContext().setAccessibleDescription("Indique el n\u00FAmero de veh\u00EDculos afectos a la actividad");
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 5;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(jTFNV0, gridBagConstraints);

	                   // ME0 input, placed at row 9 so that it lines up with the middle of the
	                   // three option rows.
	                   jTFME0 = new JTextField("");
				jTFME0.setName("ME0"); // NOI18N
				jTFME0.setColumns(3);
				jTFME0.setToolTipText("Municipio donde se ejerce la actividad:");

                                jTFME0.getAccessibleContext().setAccessibleName("Municipio donde se ejerce la actividad:");
                                jTFME0.getAccessibleContext().setAccessibleDescription("Municipio donde se ejerce la actividad:");
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 9;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(jTFME0, gridBagConstraints);

	                   // IN1 input at row 11.
	                   jTFIN1 = new JTextField("");
				jTFIN1.setName("IN1"); // NOI18N
				jTFIN1.setColumns(3);
				jTFIN1.setToolTipText("N\u00BA m\u00E1ximo de empleados que han trabajado simult\u00E1neamente en la actividad en 2014");

                                jTFIN1.getAccessibleContext().setAccessibleName("N\u00BA m\u00E1ximo de empleados que han trabajado simult\u00E1neamente en la actividad en 2014");
                                jTFIN1.getAccessibleContext().setAccessibleDescription("N\u00BA m\u00E1ximo de empleados que han trabajado simult\u00E1neamente en la actividad en 2014");
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 11;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(jTFIN1, gridBagConstraints);


	                   // IP0 S/N editor at row 3. Its starting value is one of the three values
	                   // snapshotted by the constructor.
	                   snIP0 = new AEATSinoEdit();
				snIP0.setName("IP0"); // NOI18N
				snIP0.setToolTipText("\u00BFHa aumentado en 2014 el n\u00FAmero de personas asalariadas en la actividad con respecto a 2013? (S/N)");

                                snIP0.getAccessibleContext().setAccessibleName("\u00BFHa aumentado en 2014 el n\u00FAmero de personas asalariadas en la actividad con respecto a 2013? (S/N)");
                                snIP0.getAccessibleContext().setAccessibleDescription("\u00BFHa aumentado en 2014 el n\u00FAmero de personas asalariadas en la actividad con respecto a 2013? (S/N)");
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 3;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(snIP0, gridBagConstraints);

	                   // SL0 S/N editor at row 4.
	                   snSL0 = new AEATSinoEdit();
				snSL0.setName("SL0"); // NOI18N
				snSL0.setToolTipText("\u00BFEjerce la actividad en un solo local o sin \u00E9l? (S/N)");

                                snSL0.getAccessibleContext().setAccessibleName("\u00BFEjerce la actividad en un solo local o sin \u00E9l? (S/N)");
                                snSL0.getAccessibleContext().setAccessibleDescription("\u00BFEjerce la actividad en un solo local o sin \u00E9l? (S/N)");
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 4;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(snSL0, gridBagConstraints);

	                   // CC0 S/N editor at row 6. Its enabled state is changed only by the NV0
	                   // listener after keyboard input.
	                   snCC0 = new AEATSinoEdit();
				snCC0.setName("CC0"); // NOI18N
				snCC0.setToolTipText("\u00BFLa capacidad de carga del veh\u00EDculo es superior a 1000 Kg.? (S/N)");

                                snCC0.getAccessibleContext().setAccessibleName("\u00BFLa capacidad de carga del veh\u00EDculo es superior a 1000 Kg.? (S/N)");
                                snCC0.getAccessibleContext().setAccessibleDescription("\u00BFLa capacidad de carga del veh\u00EDculo es superior a 1000 Kg.? (S/N)");
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 6;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(snCC0, gridBagConstraints);

	                   // NDIAS0 input at row 12.
	                   jTFNDIAS0 = new JTextField("");
				jTFNDIAS0.setName("NDIAS0"); // NOI18N
				jTFNDIAS0.setColumns(3);
				jTFNDIAS0.setToolTipText("Si la actividad s\u00F3lo se ha ejercido durante una parte del a\u00F1o y no se trata de una actividad de temporada,  indique el n\u00FAmero de d\u00EDas en los que la ha ejercido");

                                jTFNDIAS0.getAccessibleContext().setAccessibleName("Si la actividad s\u00F3lo se ha ejercido durante una parte del a\u00F1o y no se trata de una actividad de temporada,  indique el n\u00FAmero de d\u00EDas en los que la ha ejercido");
                                jTFNDIAS0.getAccessibleContext().setAccessibleDescription("Si la actividad s\u00F3lo se ha ejercido durante una parte del a\u00F1o y no se trata de una actividad de temporada,  indique el n\u00FAmero de d\u00EDas en los que la ha ejercido");
				gridBagConstraints = new GridBagConstraints();
				// SOUTHWEST anchor keeps the field at the bottom of row 12, which can be two lines
				// tall because of the line break in its label.
				gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 12;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(jTFNDIAS0, gridBagConstraints);
							
			       // Image pane at column 1, starting on row 8. It has no text; its image is set
			       // in initRestComponents.
			       jTPtextpane15 = new JTextPaneRaya();
				jTPtextpane15.setFormato(0,false,false,false,true);
				jTPtextpane15.setName("textpane15"); // NOI18N
				jTPtextpane15.setText("");
				jTPtextpane15.setEditable(false);
				jTPtextpane15.setFocusCycleRoot(false);
				jTPtextpane15.setFocusable(false);
				jTPtextpane15.setRequestFocusEnabled(false);
				jTPtextpane15.setOpaque(false);
				jTPtextpane15.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				 gridBagConstraints.gridx = 1;
				     gridBagConstraints.gridy = 8;
				     gridBagConstraints.gridwidth = 1;
				     // gridheight 3 makes it span rows 8 to 10, and fill BOTH stretches it across
				     // that whole block. The 20 pixels of internal padding widen the cell.
				     gridBagConstraints.gridheight = 3;
				     gridBagConstraints.insets = new Insets(0, 0, 0, 0);
				     gridBagConstraints.anchor = GridBagConstraints.WEST;
				     gridBagConstraints.fill = GridBagConstraints.BOTH;
				     gridBagConstraints.weightx = 0.0;
				     gridBagConstraints.ipadx = 20;
				     gridBagConstraints.ipady = 0;
					getContentPane().add(jTPtextpane15, gridBagConstraints);
					
			       // Empty, non-focusable pane at column 2, row 9, so that the cells on either
			       // side of ME0's row are occupied.
			       jTPtextpane16 = new JTextPaneRaya();
				jTPtextpane16.setFormato(0,false,true,false,false);
				jTPtextpane16.setName("textpane16"); // NOI18N
				jTPtextpane16.setText("");
				jTPtextpane16.setEditable(false);
				jTPtextpane16.setFocusCycleRoot(false);
				jTPtextpane16.setFocusable(false);
				jTPtextpane16.setRequestFocusEnabled(false);
				jTPtextpane16.setOpaque(false);
				jTPtextpane16.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 1;
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 9;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 0;
					getContentPane().add(jTPtextpane16, gridBagConstraints);
					
			       // Row 13 label for the LORCADLG combo, with a 5-pixel top inset.
			       jTPtextpane17 = new JTextPaneRaya();
				jTPtextpane17.setFormato(0,false,true,false,false);
				jTPtextpane17.setName("textpane17"); // NOI18N
				jTPtextpane17.setText("Si en 2014 realiz\u00F3 la actividad en LORCA, seleccione lo que proceda");
				jTPtextpane17.setEditable(false);
				jTPtextpane17.setFocusCycleRoot(false);
				jTPtextpane17.setFocusable(false);
				jTPtextpane17.setRequestFocusEnabled(false);
				jTPtextpane17.setOpaque(false);
				jTPtextpane17.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 3;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 13;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty =0.0;
				gridBagConstraints.insets.bottom = 0;
				gridBagConstraints.insets.left = 0;
				gridBagConstraints.insets.right = 0;
				gridBagConstraints.insets.top = 5;
					getContentPane().add(jTPtextpane17, gridBagConstraints);
						
			// Created empty. rellenaCombo relies on this, because it fills the combo only while it
			// holds zero items.
			jCBLORCADLG = new JComboBox<Object>();
			jCBLORCADLG.setName("LORCADLG"); // NOI18N
			jCBLORCADLG.setToolTipText("Si en 2014 realiz\u00F3 la actividad en LORCA, seleccione lo que proceda");

			jCBLORCADLG.getAccessibleContext().setAccessibleName("Si en 2014 realiz\u00F3 la actividad en LORCA, seleccione lo que proceda");
			jCBLORCADLG.getAccessibleContext().setAccessibleDescription("Si en 2014 realiz\u00F3 la actividad en LORCA, seleccione lo que proceda");
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 13;
			// Ten pixels of internal horizontal padding make the combo wider than its widest item.
			gridBagConstraints.ipadx = 10;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0;
			gridBagConstraints.weighty =0.0;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			gridBagConstraints.insets.top = 5;
				getContentPane().add(jCBLORCADLG, gridBagConstraints);
			

    }

    
    
	
	/**
	 * Returns the load result reported by the AEATListaConMotor list.
	 */
	public final boolean cargar()
	{
	  return mlComponentes.cargar();
	}


	/**
	 * puedoSalir calls this after the validation returns false.
	 */
	public final void setInitialFocus()
	{
	}



	/**
	 * Returns the root reported by mlComponentes.
	 */
	public final String raiz()
    {
            return mlComponentes.raiz();
    }

	/**
	 * Returns the error state held by mlComponentes.
	 */
	public boolean getError()
    {
		return (mlComponentes.getError());
    }



	/**
	 * Returns whether mlComponentes reports any content.
	 */
	public boolean tieneContenido()
     {
    	return mlComponentes.tieneContenido();
    }




	/**
	 * Returns true so the caller can close the dialog, or false to keep it open. The E4
	 * calculation runs only after validation succeeds. Exceptions from either engine call
	 * propagate to the caller.
	 */
	public boolean accionAceptar()  throws Exception
    {
	boolean sepuedesalir;

		// Validation must come first, because calculosE4 runs only when puedoSalir returns true.
		sepuedesalir=puedoSalir();
		if (sepuedesalir)
    	  {
    		// The static close-button flag in JDlgContenedorDlg is reset only when it is set, and
    		// only on this successful path.
    		if (JDlgContenedorDlg.getsePulsoAspaDeCerrar())
			   JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
    		// Arguments for calculoRenta: the class and function names for the E4 calculation, and
    		// a third argument passed as the String "false".
    		Object []objPar=new Object [3];
    		objPar[0]="CalculosE4";
    		objPar[1]="calculosE4";
    		objPar[2]="false";
    		// The return value of this call is ignored; reaching this line means the accept
    		// succeeds with true.
    		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",objPar);
    		return true;
	      }
		else return false;
    }

	
	/**
	 * Asks the engine whether the entered data pass validaMira01. The call gets six arguments: the
	 * class name, the function name, Boolean false, and the three opening snapshots in the order
	 * IP0, NDIAS0, TM0.
	 */
	public boolean puedoSalir() throws Exception
    {
		boolean sepudesalir = true;
		Object []objPar=new Object [6];
			objPar[0]="ValidacionesE";
			objPar[1]="validaMira01";
			objPar[2]=false;
		// The primitive doubles are auto-boxed into Double objects in the array. Values that
		// failed to parse in the constructor are sent as 0.0.
		objPar[3]=dIP0ini;
		objPar[4]=dNDIAS0ini;
		objPar[5]=dTM0ini;
		
		// The cast unboxes the Object result. A null result throws a NullPointerException, and a
		// result of any type other than Boolean throws a ClassCastException; both propagate out of
		// puedoSalir and out of accionAceptar.
		sepudesalir=(boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",objPar);
		
		// Runs only on failure, just before the false result is returned.
		if (!sepudesalir) setInitialFocus();
		
		return (sepudesalir);
    }
	
	
	public void accionAyuda()
	{
		
	}
	
	
	public void accionCalculadora()
	{
		
	}
	
	
	/**
	 * Calls restaurarValoresIniciales and then returns true, so cancel always goes ahead. An
	 * ExceptionMotor thrown while restoring propagates and the true value is not returned.
	 */
	public boolean accionCancelarValidando() throws ExceptionMotor
	{
    	restaurarValoresIniciales();
   	   return true;
	}
	
	
	public void accionConsulta()
	{
		
	}
	
	/**
	 * Always returns null; this dialog passes no result back through this method.
	 */
	public  String devolucion()
	{
		return null;
	}
	
	/**
	 * Both arguments are ignored; the dialog takes no parameters through this method.
	 */
	public void setParametro(String key,Object param)
	{
		
	}
    
}
