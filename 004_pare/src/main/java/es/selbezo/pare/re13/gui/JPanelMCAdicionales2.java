/*
 * Builds a Swing panel with one entry field, box 445, for the amount of child maintenance
 * annuities paid by court order, shown under a three-part notice and a title border. The
 * constructor lays out the components and attaches help. It then sets the engine state of key
 * IMPALIM to 254 when the declaration is a family unit, and to 255 otherwise. cargar repeats the
 * family-unit check and hands loading to a component list. raiz, getError and tieneContenido
 * forward to that same list, so it is the panel's only link to loaded data.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel con la información de Adicionales 2
 *
 */
public final class JPanelMCAdicionales2 extends JPanelRenta implements AEATcontenedores {
	private static final long serialVersionUID = 3704365804613132377L;

	// Para gestionar la carga de componentes
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTextPaneRaya	 																jTPtextpane2;
	private JLabel 																					jLBlabel0;
	private JTextField 																			lvIMPALIM;
	private JTextPaneRaya 																	jTPtextpane1;

	/**
	 * Multi-segment notice pane; each segment index gets its own text and format in
	 * initComponents.
	 */
	private AEATJTextPane			jTPtextpane3; 

	/** Constructor
	 * @throws ExceptionMotor
	 */
	public JPanelMCAdicionales2() throws ExceptionMotor {
		super();

		// Inherited visibility flags for child indexes 0 and 1 are cleared before any component is
		// built.
		setEsVisibleHijoR(0, false); setEsVisibleHijoR(1, false);

		// initComponents must run before establecerAyuda. establecerAyuda dereferences lvIMPALIM,
		// which stays null until initComponents creates it.
		initComponents();
		// The size is fixed at 783 by 420 after the layout has been filled.
		setSize(783,420);
		
		establecerAyuda();
		// comprobamos si estamos en entradas iniciales
		try {
			Declarantes cualDecl = new FuncionesRenta().cualDeclaracion();
			// equals is called on the returned value, so a null result throws a
			// NullPointerException, which is caught below and only logged.
			if (cualDecl.equals(Declarantes.UnidadFamiliar))
			{
				// For example, a family-unit declaration sets IMPALIM to 254, and any other
				// Declarantes value falls through to 255.
				Aplicacion.getMotor().establecerEstado("IMPALIM",254);
			}
			else  
			{ 
				Aplicacion.getMotor().establecerEstado("IMPALIM",255);
			}
        }
        catch (Exception e)
        {
        	// Any failure is logged as a warning, with the exception appended as text. The
        	// constructor still completes, and no state is set by this block.
        	AEATLogger.getLogger().warn(
					"JPanelMCAdicionales2 -->Error controlado en si estamos en entradas\n"
							+ e);
        }
	}

	/**
	 * Actualiza la ayuda del panel al traducirlo
	 */
	public void traducirPanel() {
		// The help topic is read again from the resource on each call, so a translated panel picks
		// up the current resource's text.
		establecerAyuda();
	}	
	
	/** Método para establecer las propiedades de ayuda del panel
	 */
	public void establecerAyuda() {
		// Only RuntimeException is caught. A failure looking up the topic or initialising help is
		// logged as fatal and not rethrown, so both the constructor and traducirPanel carry on.
		try{
			   // establecemos el string de ayuda que se abrirá con el botón ?
				lvIMPALIM.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("anualidadesporalimentosafavordeloshijosarts64y75ley")); 
				AEATHerramientas.initHelp(this);
				
			} catch (RuntimeException e) {
				AEATLogger.getLogger().fatal(
				"Error contralado al establecer la ayuda", e);
			}
	}	
	
    /**
     * Método initComponents.
     */
    public void initComponents() {

        setName("Datos adicionales: Rentas exentas con progresividad y anualidades por alimentos satisfechas@JPanelMCAdicionales2");
        // These client properties are stored as strings, and this class never reads them back
        // itself.
        putClientProperty("tamx","3");
        putClientProperty("tamy","3");
        putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("indLabel","3");
		putClientProperty("indText","11");
        TitledBorder borde0 = new TitledBorder("");
        setBorder(borde0);
        borde0.setTitle("Anualidades por alimentos en favor de los hijos satisfechas por decisión judicial");
        setLayout(new GridBagLayout());
                // The info system colour is the panel background. The transparent panes added
                // below let it show through.
                setBackground(SystemColor.info);

        GridBagConstraints gridBagConstraints_0 = new GridBagConstraints();

 // The four segments, 0 to 3, are filled in order. Segments 0 and 2, the warning word and the box
 // range, use format 3. Segments 1 and 3, the linking text, use format 0.
 jTPtextpane3 = new AEATJTextPane("jTPtextpane3",4);
 jTPtextpane3.setText(0, "Atención:");
 jTPtextpane3.setFormato(0, 3, false, false, false, false);
  jTPtextpane3.setText(1, "si cumplimenta esta casilla, la determinación de los importes de las casillas ");
 jTPtextpane3.setFormato(1, 0, false, false, false, false);
 jTPtextpane3.setText(2, "[446] a [455]");
 jTPtextpane3.setFormato(2, 3, false, false, false, false);
 jTPtextpane3.setText(3, "se realizará según las indicaciones ");
 jTPtextpane3.setFormato(3, 0, false, false, false, false);

  // The notice panes and the label take no focus, so keyboard focus reaches only the IMPALIM
  // field.
  jTPtextpane3.setFocusCycleRoot(false);
  jTPtextpane3.setFocusable(false);
   jTPtextpane3.setRequestFocusEnabled(false);
  jTPtextpane3.setOpaque(false);
  jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_0.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_0.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_0.gridheight = 1;
        // A gridwidth of 4 spreads the notice over columns 0 to 3 of row 0, above the three
        // columns used in row 2.
        gridBagConstraints_0.gridwidth = 4;
        gridBagConstraints_0.gridx = 0;
        gridBagConstraints_0.gridy = 0;
        gridBagConstraints_0.ipadx = 0;
        gridBagConstraints_0.ipady = 0;
        gridBagConstraints_0.weightx = 0.0D;
        gridBagConstraints_0.weighty = 0.0D;
        gridBagConstraints_0.insets.bottom = 0;
        gridBagConstraints_0.insets.left = 0;
        gridBagConstraints_0.insets.right = 0;
        gridBagConstraints_0.insets.top = 0;
        add(jTPtextpane3,gridBagConstraints_0);
 GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();
 
 // This pane holds the rest of the notice sentence that segment 3 of jTPtextpane3 leaves open. It
 // sits in row 1, column 0.
 jTPtextpane2 = new JTextPaneRaya();
 jTPtextpane2.setFormato(0, false, false);
 jTPtextpane2.setName("textpane2");
 jTPtextpane2.setText("específicas que figuran en la Guía de la declaración");
 jTPtextpane2.setEditable(false);
  jTPtextpane2.setFocusCycleRoot(false);
  jTPtextpane2.setFocusable(false);
   jTPtextpane2.setRequestFocusEnabled(false);
  jTPtextpane2.setOpaque(false);
  jTPtextpane2.setVerifyInputWhenFocusTarget(false);
 gridBagConstraints_1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_1.gridheight = 1;
        gridBagConstraints_1.gridwidth = 1;
        gridBagConstraints_1.gridx = 0;
        gridBagConstraints_1.gridy = 1;
        gridBagConstraints_1.ipadx = 0;
        gridBagConstraints_1.ipady = 0;
        gridBagConstraints_1.weightx = 0D;
        gridBagConstraints_1.weighty = 0.0D;
        gridBagConstraints_1.insets.bottom = 0;
        gridBagConstraints_1.insets.left = 0;
        gridBagConstraints_1.insets.right = 0;
        // The negative top inset pulls this row 5 pixels up toward the notice, so the two panes
        // sit close together as one sentence.
        gridBagConstraints_1.insets.top = -5;
        add(jTPtextpane2,gridBagConstraints_1);


 GridBagConstraints gridBagConstraints_2 = new GridBagConstraints();
 
 jTPtextpane1 = new JTextPaneRaya();
 // The third formatting flag is true here, while jTPtextpane2 passes false.
 jTPtextpane1.setFormato(0, false, true);
 jTPtextpane1.setName("textpane1");
 jTPtextpane1.setText("Importe de las anualidades por alimentos en favor de los hijos satisfechas por decisión judicial");
 jTPtextpane1.setEditable(false);
  jTPtextpane1.setFocusCycleRoot(false);
  jTPtextpane1.setFocusable(false);
   jTPtextpane1.setRequestFocusEnabled(false);
  jTPtextpane1.setOpaque(false);
  jTPtextpane1.setVerifyInputWhenFocusTarget(false);
 gridBagConstraints_2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_2.gridheight = 1;
        gridBagConstraints_2.gridwidth = 1;
        gridBagConstraints_2.gridx = 0;
        gridBagConstraints_2.gridy = 2;
        gridBagConstraints_2.ipadx = 0;
        gridBagConstraints_2.ipady = 0;
        // This is the only nonzero horizontal weight in the layout. Column 0 therefore takes all
        // extra width and pushes the box label and the field to the right edge.
        gridBagConstraints_2.weightx = 0.5D;
        gridBagConstraints_2.weighty = 0.0D;
        gridBagConstraints_2.insets.bottom = 0;
        gridBagConstraints_2.insets.left = 0;
        gridBagConstraints_2.insets.right = 0;
        // A top inset of 10 is repeated on all three components of row 2, which keeps the text,
        // label and field aligned.
        gridBagConstraints_2.insets.top = 10;
        add(jTPtextpane1,gridBagConstraints_2);


       GridBagConstraints gridBagConstraints_3 = new GridBagConstraints();
        jLBlabel0 = new JLabel();
        // The box number is drawn inside a black line border and anchored east, against the field
        // in column 2.
        jLBlabel0.setText("445");
        jLBlabel0.setName("label0");
 jLBlabel0.setFocusCycleRoot(false);
  jLBlabel0.setFocusable(false);
   jLBlabel0.setRequestFocusEnabled(false);
  jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints_3.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints_3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_3.gridheight = 1;
        gridBagConstraints_3.gridwidth = 1;
        gridBagConstraints_3.gridx = 1;
        gridBagConstraints_3.gridy = 2;
        gridBagConstraints_3.ipadx = 0;
        gridBagConstraints_3.ipady = 0;
        gridBagConstraints_3.weightx = 0.0D;
        gridBagConstraints_3.weighty = 0.0D;
        gridBagConstraints_3.insets.bottom = 0;
        gridBagConstraints_3.insets.left = 0;
        gridBagConstraints_3.insets.right = 0;
        gridBagConstraints_3.insets.top = 10;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        add(jLBlabel0,gridBagConstraints_3);


        GridBagConstraints gridBagConstraints_4 = new GridBagConstraints();
        lvIMPALIM = new JTextField();
        // The component name IMPALIM is the same key that the constructor and cargar pass to
        // establecerEstado.
        lvIMPALIM.setName("IMPALIM");
        // Twelve columns set the preferred width. Fill NONE keeps the field at that width even
        // when the panel grows.
        lvIMPALIM.setColumns(12);
		  lvIMPALIM.setToolTipText("Importe de las anualidades por alimentos a favor de los hijos por decisión judicial");
		  lvIMPALIM.getAccessibleContext().setAccessibleName("Importe de las anualidades por alimentos a favor de los hijos por decisión judicial");
		  lvIMPALIM.getAccessibleContext().setAccessibleDescription("Importe de las anualidades por alimentos a favor de los hijos por decisión judicial");

		gridBagConstraints_4.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_4.gridheight = 1;
        gridBagConstraints_4.gridwidth = 1;
        gridBagConstraints_4.gridx = 2;
        gridBagConstraints_4.gridy = 2;
        gridBagConstraints_4.ipadx = 0;
        gridBagConstraints_4.ipady = 0;
        gridBagConstraints_4.weightx = 0.0D;
        gridBagConstraints_4.weighty = 0.0D;

        gridBagConstraints_4.insets.bottom = 0;
        gridBagConstraints_4.insets.left = 0;
        gridBagConstraints_4.insets.right = 0;
        gridBagConstraints_4.insets.top = 10;
        add(lvIMPALIM,gridBagConstraints_4);

    }

	
	/** Método cargar.
     * @return boolean - resultado de la carga de la lista de componentes.
     * @throws Exception 
     */
   public boolean cargar() throws Exception {
       // comprobamos si estamos en entradas iniciales
		int soyUnidadFamiliar = 1;
	    Declarantes tipoDeclarante = new FuncionesRenta().cualDeclaracion();
        // Unlike the constructor, only the family-unit case sets a state here. For other
        // declaration types IMPALIM keeps whatever value it had before. Exceptions from this check
        // are not caught and reach the caller through throws Exception.
        if (tipoDeclarante.equals(Declarantes.UnidadFamiliar))
        {
			Aplicacion.getMotor().establecerEstado("IMPALIM",254);
        }
		
        boolean retorno = false;      
    	// Llamada a cargar de lista de componentes
    	retorno = mlComponentes.cargar(); 
    	this.tieneContenido();
        // The result is the return value of mlComponentes.cargar().
        return retorno;
    }
   
    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
     */
    public void setInitialFocus() {
//    	pedimos el foco para el primer componente
        lvIMPALIM.requestFocus();
    }    

    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pare.componentes.AEATcontenedores#restaurarValoresIniciales()
     */
    public void restaurarValoresIniciales() {
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see es.selbezo.pare.componentes.AEATcontenedores#liberaRecursos()
     */
    public void liberaRecursos(){
    	
    	
    }    
    /**
     * Devuelve la raíz del elemento a nivel de estado. 
     * 
     * @return String Raíz del elemento a nivel de estado.
     */
	public String raiz(){
		// The answer comes entirely from mlComponentes; the panel keeps no value of its own for
		// it.
		return mlComponentes.raiz();
	}    
	 /**
     * Devuelve el estado de error de la lista de componentes.
	 * @return boolean estado de error de la lista de componentes.
     */	
    public boolean getError() {
        return mlComponentes.getError();
    }   
	
    /**
     * Indica si la lista de componentes del panel tiene contenido.
     * 
     * @return boolean resultado de la lista de componentes.
     */
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }
}
