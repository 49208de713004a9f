/*
 * Builds the Swing "Liquidación" panel: a text field for the result to pay or refund (box 620) and
 * a checkbox for the spouse suspension/waiver request, each with static caption panes and boxed
 * number labels. The constructor first builds and places every component, then attaches help
 * topics to the two input fields. Loading, the root value, the error flag and the content check
 * are all delegated to the shared mlComponentes list, so this class keeps no input state of its
 * own.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATCheckField;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public final class JPanelIngDevLiq extends JPanelRenta
		implements AEATcontenedores {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every call to cargar, raiz, getError and tieneContenido goes to this one list, created with
	 * the panel.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTextPaneRaya jTPtextpane2;
	private JTextField jTFRESINGDEV;
	private AEATCheckField jCHZCOMPE;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private AEATJTextPane jTPtextpane3;
	private AEATJTextPane jTPtextpane4;
	
	public JPanelIngDevLiq () {
		
		
		
		// initComponents must run before establecerAyuda: until it does, jTFRESINGDEV and
		// jCHZCOMPE are null, the help setup throws a NullPointerException, and establecerAyuda
		// logs it and the panel has no help.
		initComponents ();
		establecerAyuda ();
		
	}
	
	/**
	 * Gives both input fields the same "HELPTOPIC" value, read from the help resource bundle, then
	 * calls AEATHerramientas.initHelp on the whole panel.
	 */
	public void establecerAyuda () {
		
		try {
			
			jTFRESINGDEV.
					putClientProperty ("HELPTOPIC", Aplicacion.
							getmResourceAyuda ().
							getString ("declaracinporelirpf"));
			jCHZCOMPE.
					putClientProperty ("HELPTOPIC", Aplicacion.
							getmResourceAyuda ().
							getString ("declaracinporelirpf"));
			AEATHerramientas.initHelp (this);
			
		} catch (RuntimeException e) {
			
			
			// Catching RuntimeException here means a missing bundle key or a null field only loses
			// the help; the constructor and traducirPanel still finish.
			AEATLogger.getLogger ().
					fatal ( "Error contralado al establecer la ayuda", e );
			
		}
		
	}
	
	/**
	 * Runs establecerAyuda again, so both help topics are read from the bundle a second time;
	 * nothing else on the panel is refreshed.
	 */
	public void traducirPanel () {
		
		
		this.establecerAyuda ();
		
	}
	
	
	/**
	 * Builds a three-row grid. Row 0 holds caption textpane3, the "620" label and the result
	 * field. Row 1 holds note textpane4 across all five columns. Row 2 holds caption textpane2,
	 * the "7" label and the checkbox.
	 */
	private void initComponents () {
		java.awt.GridBagConstraints gridBagConstraints;
		
		this.setName ("JPanelIngDevLiq@JPanelIngDevLiq");
		
		// These values are stored as strings on the panel; nothing in this class reads them.
		this.putClientProperty ("tamx", "5");
		this.putClientProperty ("tamy", "3");
		this.putClientProperty ("gestorlistener", "false");
		this.putClientProperty ("listalistener", "true");
		this.putClientProperty ("titulopagina", "false");
		this.putClientProperty ("indLabel", "4");
		this.putClientProperty ("indText", "5");
		
		final TitledBorder border = new TitledBorder ("");
		this.setBorder (border);
		border.setTitle ("Liquidación");
		
		this.setLayout (new java.awt.GridBagLayout ());
		// One GridBagConstraints object is reused for every add. Each block sets every field again
		// before calling add, so no setting from the previous component carries over.
		gridBagConstraints = new java.awt.GridBagConstraints ();
		jTPtextpane2 = new JTextPaneRaya ();
		jTPtextpane2.setFormato (0, false, true, false, false);
		jTPtextpane2.setName ( "textpane2" );
		jTPtextpane2.setText (
			"(Solicitud de suspensión del ingreso de un cónyuge / Renuncia del otro cónyuge al cobro de la devolución), indíquelo marcando esta casilla" );
		jTPtextpane2.setEditable (false);
		jTPtextpane2.setFocusCycleRoot (false);
		jTPtextpane2.setFocusable (false);
		jTPtextpane2.setRequestFocusEnabled (false);
		jTPtextpane2.setOpaque (false);
		jTPtextpane2.setVerifyInputWhenFocusTarget (false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets = new java.awt.Insets (0, 0, 0, 0);
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		add (jTPtextpane2, gridBagConstraints);
		// The field starts empty and asks for 12 columns of width. Its tooltip and accessible name
		// and description repeat the caption in textpane3.
		jTFRESINGDEV = new JTextField ( "" );
		jTFRESINGDEV.setName ( "RESINGDEV" );
		jTFRESINGDEV.setColumns (12);
		jTFRESINGDEV.setToolTipText (
			"Resultado a ingresar o a devolver (casilla [610] o casilla [620] de la declaración)" );
		jTFRESINGDEV.getAccessibleContext ().setAccessibleName (
			"Resultado a ingresar o a devolver (casilla [610] o casilla [620] de la declaración)" );
		jTFRESINGDEV.getAccessibleContext ().setAccessibleDescription (
			"Resultado a ingresar o a devolver (casilla [610] o casilla [620] de la declaración)" );
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		// Starts at column 2 and spans three columns (2 to 4), so in row 0 the field sits above
		// both the "7" label and the checkbox of row 2.
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets = new java.awt.Insets (0, 0, 0, 0);
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		add ( jTFRESINGDEV, gridBagConstraints );
		
		// The tooltip and accessible texts are the same sentence that textpane2 shows on the left
		// of this row.
		jCHZCOMPE = new AEATCheckField ( "" );
		jCHZCOMPE.setName ( "ZCOMPE" );
		jCHZCOMPE.setToolTipText (
			"(Solicitud de suspensión del ingreso de un cónyuge / Renuncia del otro cónyuge al cobro de la devolución), indíquelo marcando esta casilla" );
		jCHZCOMPE.getAccessibleContext ().setAccessibleName (
			"(Solicitud de suspensión del ingreso de un cónyuge / Renuncia del otro cónyuge al cobro de la devolución), indíquelo marcando esta casilla" );
		jCHZCOMPE.getAccessibleContext ().setAccessibleDescription (
			"(Solicitud de suspensión del ingreso de un cónyuge / Renuncia del otro cónyuge al cobro de la devolución), indíquelo marcando esta casilla" );
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets = new java.awt.Insets (0, 0, 0, 0);
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		add ( jCHZCOMPE, gridBagConstraints );
		jLBlabel1 = new JLabel ( "7" );
		jLBlabel1.setName ( "label1" );
		jLBlabel1.setHorizontalAlignment ( javax.swing.SwingConstants.CENTER );
		jLBlabel1.setFocusCycleRoot (false);
		jLBlabel1.setFocusable (false);
		jLBlabel1.setRequestFocusEnabled (false);
		jLBlabel1.setVerifyInputWhenFocusTarget (false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets = new java.awt.Insets (0, 0, 0, 0);
		// ipadx 8 widens the boxed label 8 pixels past the width of its text, so the black
		// LineBorder does not hug the digit.
		gridBagConstraints.ipadx = 8;
		gridBagConstraints.ipady = 0;
		jLBlabel1.setBorder( new javax.swing.border.LineBorder (
				java.awt.Color.black ) );
		add( jLBlabel1, gridBagConstraints );
		jLBlabel2 = new JLabel ( "620" );
		jLBlabel2.setName ( "label2" );
		jLBlabel2.setHorizontalAlignment ( javax.swing.SwingConstants.CENTER );
		jLBlabel2.setFocusCycleRoot (false);
		jLBlabel2.setFocusable (false);
		jLBlabel2.setRequestFocusEnabled (false);
		jLBlabel2.setVerifyInputWhenFocusTarget (false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets = new java.awt.Insets (0, 0, 0, 0);
		gridBagConstraints.ipadx = 8;
		gridBagConstraints.ipady = 0;
		jLBlabel2.setBorder( new javax.swing.border.LineBorder (
				java.awt.Color.black ) );
		add( jLBlabel2, gridBagConstraints );
		// Shows two text parts, each with its own setFormato call: part 0 is the main caption,
		// part 1 the box reference in parentheses.
		jTPtextpane3 = new AEATJTextPane ( "textpane3", 2 );
		jTPtextpane3.setText (
			0, "Resultado a ingresar o a devolver" );
		jTPtextpane3.setFormato (
			0, 3, false, false, false, false );
		jTPtextpane3.setText (
			1, "(casilla [610] o casilla [620] de la declaración)" );
		jTPtextpane3.setFormato (
			1, 0, false, true, false, false );
		jTPtextpane3.setFocusCycleRoot (false);
		jTPtextpane3.setFocusable (false);
		jTPtextpane3.setRequestFocusEnabled (false);
		jTPtextpane3.setOpaque (false);
		jTPtextpane3.setVerifyInputWhenFocusTarget (false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		// This is the only component with a weightx above zero, so column 0 gets all extra
		// horizontal space when the panel widens. Its fill is HORIZONTAL, so the caption stretches
		// while the labels and field keep their size.
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets = new java.awt.Insets (0, 0, 0, 0);
		// ipadx 20 adds 20 pixels to the caption's width, keeping a gap before the "620" label.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		add (jTPtextpane3, gridBagConstraints);
		jTPtextpane4 = new AEATJTextPane ( "textpane4", 2 );
		jTPtextpane4.setText (
			0, "Importante:" );
		jTPtextpane4.setFormato (
			0, 3, false, false, false, false );
		jTPtextpane4.setText (
			1, "si la cantidad consignada en la casilla [620] ha sido determinada como consecuencia de la cumplimentación del apartado Q de la página 16 de la declaración" );
		jTPtextpane4.setFormato (
			1, 0, false, false, false, false );
		jTPtextpane4.setFocusCycleRoot (false);
		jTPtextpane4.setFocusable (false);
		jTPtextpane4.setRequestFocusEnabled (false);
		jTPtextpane4.setOpaque (false);
		jTPtextpane4.setVerifyInputWhenFocusTarget (false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// gridwidth 5 spans columns 0 to 4, so the note takes the full width of the grid.
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		// The bottom inset of -5 pulls row 2 five pixels up against this note.
		gridBagConstraints.insets = new java.awt.Insets (0, 0, -5, 0);
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		add (jTPtextpane4, gridBagConstraints);
	}
	
	
	
	
	
	/**
	 * The result comes only from mlComponentes.cargar(); the initial true is always overwritten.
	 * The following tieneContenido call runs on every load, and its return value is discarded.
	 */
	public boolean cargar () {
		boolean indice = true;
		indice = mlComponentes.cargar ();
		
		this.tieneContenido ();
		return indice;
	}
	
	/**
	 * Empty here: the panel moves focus to none of its components.
	 */
	public void setInitialFocus () {
		
		
	}
	
	/**
	 * Empty here: the panel resets none of its fields.
	 */
	public void restaurarValoresIniciales () {
		
	}
	
	
	/**
	 * Empty here: the panel releases nothing when asked.
	 */
	public void liberaRecursos () {
		
	}
	
	/**
	 * Gives back the list's root value unchanged.
	 */
	public String raiz () {
		
		return mlComponentes.raiz ();
		
	}
	
	/**
	 * The error flag is the list's own flag; this panel adds no checks of its own.
	 */
	public boolean getError () {
		
		return mlComponentes.getError ();
		
	}
	
	/**
	 * Gives back the list's answer on whether any content is held.
	 */
	public boolean tieneContenido () {
		
		return mlComponentes.tieneContenido ();
		
	}
}
