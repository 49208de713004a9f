/*
 * Shows a dialog where four lines of income and index values are entered for one product, and
 * computes each line's net yield and their total through the application motor. The constructor
 * builds a product caption over a bordered grid of text fields, then renames every field with the
 * dialog's suffix so each name matches a motor key such as V02I1 plus that suffix. It then sizes
 * and centers the window and picks the title and product caption from the same suffix.
 * calculosVMAGPV05 reads the income and index keys back from the motor, multiplies them line by
 * line, and writes V02RN1 to V02RN4 and their sum V02T under that suffix, so field names and motor
 * keys must stay in step. Loading, error and content checks are passed on to an AEATListaConMotor
 * list, and every setVisible call repacks and recenters the window.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.gui.JPanelE3RegEstimaObjAgricola1;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public final class JDlgVMAGPV05 extends JDialogo implements AEATcontenedores , Lanzable {
    
	static final long serialVersionUID = 0;
	
	/**
	 * Starting caption text. initComponents copies this value into jTPproducto before ponTitulo
	 * replaces it with an entry from JPanelE3RegEstimaObjAgricola1.getADescripCorta(). The caption
	 * therefore shows the new name only once traducirEspecial copies it in.
	 */
	private String nomProducto ="PRODUCTO ";
	
	/**
	 * Motor-backed component list; raiz, cargar, getError and tieneContenido all delegate to it
	 * rather than to the dialog's own fields.
	 */
	private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
	
	
	/**
	 * Last title built by ponTitulo from the JDlgVMAGP resource text plus a number chosen by the
	 * suffix; rebuilt on every call.
	 */
	private String sTitulo;
	
	private final JTextField jTV02I1 = new JTextField();
	
	/**
	 * Bordered panel holding the entry grid: header row 0, data rows 1 to 4, total row 5 and the
	 * ecological-agriculture row 6.
	 */
	private JPanel contenedor1;
	/**
	 * Caption row above contenedor1 showing nomProducto; it is read-only and kept out of the focus
	 * cycle.
	 */
	private JTextPaneRaya jTPproducto;
	private JTextPaneRaya jTPtextpane0, jTPtextpane1, jTPtextpane2, jTPtextpane3, jTPtextpane5;
	private JTextField jTFV02I1;
	private JTextField jTFV02I2;
	private JTextField jTFV02I3;
	private JTextField jTFV02I4;
	private JTextField jTFV02X1;
	private JTextField jTFV02X2;
	private JTextField jTFV02X3;
	private JTextField jTFV02X4;
	private JTextField jTFV02RN1;
	private JTextField jTFV02RN2;
	private JTextField jTFV02RN3; 
	private JTextField jTFV02RN4;
	private JTextField jTFV02T;
	private JTextField jTFV02RNAE;
	

 
	/** Metodo constructor de la clase. */
	public JDlgVMAGPV05() throws ExceptionMotor{
		// Order matters: initComponents creates every field, initRestoComponentes then renames
		// them with getsSufijo(), and situar packs only after all components exist so the computed
		// size fits them.
		initComponents();
		constructor();
		initRestoComponentes();
		setInitialFocus();
		situar();
		// ponTitulo runs last and any exception from it is swallowed, so construction still
		// completes with whatever title and caption text were already in place.
		try{ponTitulo();}catch(Exception en){}
	}
	
	/**
	 * Maps the suffix to a title number and a description entry: E5AU04, E5AU06, E5AU07, E5AU09
	 * and E5AU12 give 4, 6, 7, 9 and 12, and every other suffix gives 13. The getADescripCorta()
	 * index is always the number minus one, so E5AU07 yields the resource text plus " 7" and entry
	 * 6.
	 */
	private void ponTitulo(){
		
		setbCambiarTitulo(false);
	    // A null suffix fails every test and falls through to the else branch, where it is treated
	    // like 13.
	    if (getsSufijo()!=null && getsSufijo().equals("E5AU04")){
	    	sTitulo=Aplicacion.getmResource().getString("JDlgVMAGP")+" 4";
	    	 nomProducto=JPanelE3RegEstimaObjAgricola1.getADescripCorta().get(3).toString();
	    }else if (getsSufijo()!=null && getsSufijo().equals("E5AU06")){
	    	sTitulo=Aplicacion.getmResource().getString("JDlgVMAGP")+" 6";
	    	 nomProducto=JPanelE3RegEstimaObjAgricola1.getADescripCorta().get(5).toString();
	    }else if (getsSufijo()!=null && getsSufijo().equals("E5AU07")){
	    	sTitulo=Aplicacion.getmResource().getString("JDlgVMAGP")+" 7";
	    	 nomProducto=JPanelE3RegEstimaObjAgricola1.getADescripCorta().get(6).toString();
	    }else if (getsSufijo()!=null && getsSufijo().equals("E5AU09")){
	    	sTitulo=Aplicacion.getmResource().getString("JDlgVMAGP")+" 9";
	    	 nomProducto=JPanelE3RegEstimaObjAgricola1.getADescripCorta().get(8).toString();
	    }else if (getsSufijo()!=null && getsSufijo().equals("E5AU12")){
	    	sTitulo=Aplicacion.getmResource().getString("JDlgVMAGP")+" 12";
	    	 nomProducto=JPanelE3RegEstimaObjAgricola1.getADescripCorta().get(11).toString();
	    }else{
	 		// This branch also catches any suffix not listed above, so an added suffix gets title
	 		// 13 and entry 12 unless a branch is written for it.
	 		sTitulo=Aplicacion.getmResource().getString("JDlgVMAGP")+" 13";
	 		nomProducto=JPanelE3RegEstimaObjAgricola1.getADescripCorta().get(12).toString();
	    } 
	    // Only the window title is applied here; the caption pane is not touched, which is why
	    // traducirEspecial sets jTPproducto itself.
	    setTitle(sTitulo);
	}
	
	/**
	 * Recomputes title and product name, then pushes the name into the caption pane; this is the
	 * path that brings the caption in line with the suffix after construction.
	 */
	public void traducirEspecial(){
		ponTitulo();
		this.jTPproducto.setText(nomProducto);
		
	}

	
	/**
	 * Appends the suffix to each name set in initComponents, turning V02I1 into V02I1 plus suffix;
	 * these are the keys that calculosVMAGPV05 reads and writes through the motor. It must run
	 * after initComponents, because before that these fields are still null. With a null suffix,
	 * Java concatenation gives names ending in the text null.
	 */
	private void initRestoComponentes(){
		jTFV02I1.setName("V02I1"+getsSufijo());
		jTFV02I2.setName("V02I2"+getsSufijo());
		jTFV02I3.setName("V02I3"+getsSufijo());
		jTFV02I4.setName("V02I4"+getsSufijo());
		jTFV02X1.setName("V02X1"+getsSufijo());
		jTFV02X2.setName("V02X2"+getsSufijo());
		jTFV02X3.setName("V02X3"+getsSufijo());
		jTFV02X4.setName("V02X4"+getsSufijo());
		jTFV02RN1.setName("V02RN1"+getsSufijo());
		jTFV02RN2.setName("V02RN2"+getsSufijo());
		jTFV02RN3.setName("V02RN3"+getsSufijo());
		jTFV02RN4.setName("V02RN4"+getsSufijo());
		jTFV02T.setName("V02T"+getsSufijo());
		jTFV02RNAE.setName("V02RNAE"+getsSufijo());
		
	}

	
	
	/** Metodo de situación y ajuste de la clase.*/
	private void situar(){
		//Ajuste del tamaño de la clase y su situación centrada en la pantalla
		pack();
		// pack sets the size from the layout's preferred sizes, then 50 pixels are added in each
		// direction. A packed 400 by 300 dialog becomes 450 by 350 and, on a 1920 by 1080 screen,
		// lands at (735, 365).
		final int ANCHO = 50;
		final int ALTO = 50;
		int x= this.getWidth()+ANCHO;
		int y = this.getHeight()+ALTO;
		this.setSize(x,y);
		Dimension tamanio = Toolkit.getDefaultToolkit().getScreenSize();
		// Integer division centers the window; if it is larger than the screen, the offsets go
		// negative and part of it starts off-screen.
		this.setLocation((tamanio.width-x)/2,(tamanio.height-y)/2);
	}

	public final String raiz()
	{
		// Delegates to the component list; the dialog keeps no root value of its own.
		return mlComponentes.raiz();
		
	}

	
	/** Carga normal del panel desde el motor. */
	public final boolean cargar()
	{
		
		// Starts as true, so if mlComponentes.cargar() throws, the exception is swallowed and the
		// method still reports true; only a normal false return from the list makes it false.
		boolean resultado=true;
		
		try {
			resultado=mlComponentes.cargar();
		} catch (Exception e)
		{
		}
		
		return resultado;
		
	}

	
	/** Valor inicial del valor del foco para el panel. */
	public final void setInitialFocus (){
		//seleccionar aquí el primer componente para el foco
		this.jTV02I1.requestFocus();
	}

	
/** This method is called from within the constructor to
	  * initialize the form. */
	private void initComponents() {
        getContentPane().setLayout(new GridBagLayout());
        // These bounds are provisional: situar later calls pack, which replaces the size with the
        // layout's preferred size plus the margin.
        setBounds(0,0,407,490);
        setTitle("resto productos");
        // The dialog name is set once here and, unlike the field names, gets no suffix. The string
        // entries stored next as client properties on the content pane are not read back by this
        // class's own code.
        setName("PRODUCTOS@JDlgVMAGPV05");
     			((JPanel)getContentPane()).putClientProperty("tamx","3");
				
     			((JPanel)getContentPane()).putClientProperty("tamy", "7");
     			// No creamos gestor de listener dentro de la clase
     			((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
     			((JPanel)getContentPane()).putClientProperty("listalistener", "true");
    			((JPanel)getContentPane()).putClientProperty("titulopagina","false");
     			
     			// Indicadores de formatos de las partidas
     			((JPanel)getContentPane()).putClientProperty("indLabel", "0");
     			((JPanel)getContentPane()).putClientProperty("indText", "5");
     			// Replaces the layout set at the top of the method with a fresh GridBagLayout; no
     			// component has been added yet, so nothing is lost.
     			getContentPane().setLayout(new java.awt.GridBagLayout());
    
    GridBagConstraints c;
    	 // A new GridBagConstraints is built for almost every component. GridBagLayout copies the
    	 // constraints when a component is added, so later edits to c never move components
    	 // already placed.
    	 c = new java.awt.GridBagConstraints();
    	 
    	
    	    
    		 // The caption takes nomProducto's value at this moment, before ponTitulo runs. It is
    		 // non-editable and unfocusable, so tabbing skips it.
    		 jTPproducto = new JTextPaneRaya();
    		 jTPproducto.setFormato(0, false, false);
    		 jTPproducto.setName("textpaneP");
    		 jTPproducto.setText(nomProducto);
    		 jTPproducto.setEditable(false);
    		 jTPproducto.setFocusCycleRoot(false);
    		 jTPproducto.setFocusable(false);
    		 jTPproducto.setRequestFocusEnabled(false);
    		 jTPproducto.setOpaque(false);
    		 jTPproducto.setVerifyInputWhenFocusTarget(false);
    		 
    		
 	    	c.anchor = GridBagConstraints.WEST;
 	    	c.fill = GridBagConstraints.HORIZONTAL;
 	    	c.gridheight = 1;
 	    	// REMAINDER makes the caption the last cell of row 0, spanning to the end of the
 	    	// content pane's grid.
 	    	c.gridwidth =GridBagConstraints.REMAINDER;
 	    	c.gridx = 0;
 	    	c.gridy = 0;
 	    	c.ipadx = 0;
 	    	c.ipady = 0;

 	    	c.weightx = 0.0;
 	    	c.weighty = 0;
 	    	c.insets.bottom =10;
 	    	c.insets.left = 25;
 	    	c.insets.right =25;
 	    	c.insets.top = 10;
 	    	
    		getContentPane().add(jTPproducto, c);
    		
//   Contenedor 1
    		
    		c = new java.awt.GridBagConstraints();
		    c.gridx = 0;
		    c.gridy = 1;
		    c.anchor = GridBagConstraints.WEST;
		    c.gridheight = 1;
	    	c.gridwidth = 1;
		    c.insets.bottom =10;
	    	c.insets.left = 25;
	    	c.insets.right =25;
	    	c.insets.top = 10;
		    // contenedor1 sits in row 1 of the content pane and uses its own GridBagLayout, so the
		    // grid coordinates below count from its own origin.
		    contenedor1 = new JPanel();
		    contenedor1.setName("contenedor1");
		    // A TitledBorder with an empty title draws only the frame line around the grid.
		    contenedor1.setBorder(new TitledBorder(""));
		    contenedor1.setLayout (new java.awt.GridBagLayout());
    		getContentPane().add(contenedor1, c);
    		
	    	
    		// Column 0 of contenedor1 holds the four income fields in rows 1 to 4; the 50-pixel
    		// left inset matches the INGRESOS header in row 0 so the column lines up under it.
    		c = new java.awt.GridBagConstraints();
	    	c.gridx = 0;
	    	c.gridy = 1;
	    	c.anchor = GridBagConstraints.WEST;
		    c.gridheight = 1;
	    	c.gridwidth = 1;
	    	c.insets.bottom =5;
		    c.insets.left = 50;
		    c.insets.right = 0;
		    c.insets.top = 0;
		    		// Created with empty text and the plain name V02I1; the suffix is appended
		    		// only later in initRestoComponentes.
		    		jTFV02I1 = new JTextField("");
		    		jTFV02I1.setName("V02I1");
		    		// Twelve columns are used for the income, net-yield and total fields, eight
		    		// for the narrower index fields.
		    		jTFV02I1.setColumns(12);
		    		jTFV02I1.setToolTipText("Ingresos 1");
		    		jTFV02I1.getAccessibleContext().setAccessibleName("Ingresos 1");
		    		jTFV02I1.getAccessibleContext().setAccessibleDescription("Ingresos 1");
		    		
		    	contenedor1.add(jTFV02I1, c);
		    	

		    	
		    	c = new java.awt.GridBagConstraints();
		    	c.gridx = 0;
		    	c.gridy = 2;
		    	c.anchor = GridBagConstraints.WEST;
		    	c.fill = GridBagConstraints.NONE;
		    	c.gridheight = 1;
		    	c.gridwidth = 1;
			    c.weightx = 0.0;
		    	c.weighty = 0;
			    c.insets.bottom = 5;
			    c.insets.left = 50;
			    c.insets.right = 0;
			    c.insets.top = 0;
			    		jTFV02I2 = new JTextField("");
			    		jTFV02I2.setName("V02I2");
			    		jTFV02I2.setColumns(12);
			    		jTFV02I2.setToolTipText("Ingresos 2");
			    		jTFV02I2.getAccessibleContext().setAccessibleName("Ingresos 2");
			    		jTFV02I2.getAccessibleContext().setAccessibleDescription("Ingresos 2");
			    		
			    	contenedor1.add(jTFV02I2, c);
			    	
			    	c = new java.awt.GridBagConstraints();
			    	c.gridx = 0;
			    	c.gridy = 3;
			    	c.anchor = GridBagConstraints.WEST;
			    	c.fill = GridBagConstraints.NONE;
			    	c.gridheight = 1;
			    	c.gridwidth = 1;
				    c.weightx = 0.0;
			    	c.weighty = 0;
				    c.insets.bottom = 5;
				    c.insets.left = 50;
				    c.insets.right = 0;
				    c.insets.top = 0;
				    		jTFV02I3 = new JTextField("");
				    		jTFV02I3.setName("V02I3");
				    		jTFV02I3.setColumns(12);
				    		jTFV02I3.setToolTipText("Ingresos 3");
				    		jTFV02I3.getAccessibleContext().setAccessibleName("Ingresos 3");
				    		jTFV02I3.getAccessibleContext().setAccessibleDescription("Ingresos 3");
				    		
				    	contenedor1.add(jTFV02I3, c);	    	

    
				    	c = new java.awt.GridBagConstraints();
				    	c.gridx = 0;
				    	c.gridy = 4;
				    	c.anchor = GridBagConstraints.WEST;
				    	c.fill = GridBagConstraints.NONE;
				    	c.gridheight = 1;
				    	c.gridwidth = 1;
					    c.weightx = 0.0;
				    	c.weighty = 0;
					    c.insets.bottom = 5;
					    c.insets.left = 50;
					    c.insets.right = 0;
					    c.insets.top = 0;
					    		jTFV02I4 = new JTextField("");
					    		jTFV02I4.setName("V02I4");
					    		jTFV02I4.setColumns(12);
					    		jTFV02I4.setToolTipText("Ingresos 4");
					    		jTFV02I4.getAccessibleContext().setAccessibleName("Ingresos 4");
					    		jTFV02I4.getAccessibleContext().setAccessibleDescription("Ingresos 4");
					    		
					    	contenedor1.add(jTFV02I4, c);
		//X de ÍNDICE	   
					    	c = new java.awt.GridBagConstraints();
					    	// Column 1 carries the index fields; a 5-pixel left inset keeps them
					    	// close to the income column.
					    	c.gridx = 1;
					    	c.gridy = 1;
					    	c.anchor = GridBagConstraints.WEST;
					    	c.fill = GridBagConstraints.NONE;
					    	c.gridheight = 1;
					    	c.gridwidth = 1;
						    c.weightx = 0.0;
					    	c.weighty = 0.0;
						    c.insets.bottom = 5;
						    c.insets.left = 5;
						    c.insets.right = 0;
						    c.insets.top = 0;
						    		  jTFV02X1 = new JTextField("");
						    		  jTFV02X1.setName("V02X1");
						    		   jTFV02X1.setColumns(8);
						    		   jTFV02X1.setToolTipText("Índice 1");
						    		   jTFV02X1.getAccessibleContext().setAccessibleName("Índice 1");
						    		   jTFV02X1.getAccessibleContext().setAccessibleDescription("Índice 1");
						    		
						    	  contenedor1.add(jTFV02X1, c);
						    	  
						    	  
						    		  c = new java.awt.GridBagConstraints();
								    	c.gridx = 1;
								    	c.gridy = 2;
								    	c.anchor = GridBagConstraints.WEST;
								    	c.fill = GridBagConstraints.NONE;
								    	c.gridheight = 1;
								    	c.gridwidth = 1;
									    c.weightx = 0.0;
								    	c.weighty = 0.0;
								    	c.insets.bottom = 5;
									    c.insets.left = 5;
									    c.insets.right = 0;
									    c.insets.top = 0;
									    		  jTFV02X2 = new JTextField("");
									    		  jTFV02X2.setName("V02X2");
									    		  jTFV02X2.setColumns(8);
									    		 jTFV02X2.setToolTipText("Índice 2");
						    		   jTFV02X2.getAccessibleContext().setAccessibleName("Índice 2");
						    		   jTFV02X2.getAccessibleContext().setAccessibleDescription("Índice 2");
						    		   
									    	  contenedor1.add(jTFV02X2, c);
									    	  
									    	  c = new java.awt.GridBagConstraints();
											    	c.gridx = 1;
											    	c.gridy = 3;
											    	c.anchor = GridBagConstraints.WEST;
											    	c.fill = GridBagConstraints.NONE;
											    	c.gridheight = 1;
											    	c.gridwidth = 1;
												    c.weightx = 0.0;
											    	c.weighty = 0.0;
												    c.insets.bottom = 5;
												    c.insets.left = 5;
												    c.insets.right = 0;
												    c.insets.top = 0;
												    		  jTFV02X3 = new JTextField("");
												    		  jTFV02X3.setName("V02X3");
												    		  jTFV02X3.setColumns(8);
												    		 jTFV02X3.setToolTipText("Índice 3");
						    		   jTFV02X3.getAccessibleContext().setAccessibleName("Índice 3");
						    		   jTFV02X3.getAccessibleContext().setAccessibleDescription("Índice 3");
												    		   
												    	  contenedor1.add(jTFV02X3, c);
			    	  
												      c = new java.awt.GridBagConstraints();
														    	c.gridx = 1;
														    	c.gridy = 4;
														    	c.anchor = GridBagConstraints.WEST;
														    	c.fill = GridBagConstraints.NONE;
														    	c.gridheight = 1;
														    	c.gridwidth = 1;
															    c.weightx = 0.0;
														    	c.weighty = 0.0;
															    c.insets.bottom = 5;
															    c.insets.left = 5;
															    c.insets.right = 0;
															    c.insets.top = 0;
															    		  jTFV02X4 = new JTextField("");
															    		  jTFV02X4.setName("V02X4");
															    		  jTFV02X4.setColumns(8);
															    		 jTFV02X4.setToolTipText("Índice 4");
						    		   jTFV02X4.getAccessibleContext().setAccessibleName("Índice 4");
						    		   jTFV02X4.getAccessibleContext().setAccessibleDescription("Índice 4");
															    		   
															    	  contenedor1.add(jTFV02X4, c);
	
															    	  
//  RN
														  c = new java.awt.GridBagConstraints();
														    		    	// Column 2 carries the net-yield fields in rows 1 to
														    		    	// 4 that calculosVMAGPV05 fills, followed by the
														    		    	// total in row 5 and jTFV02RNAE in row 6.
														    		    	c.gridx = 2;
														    		    	c.gridy = 1;
														    		    	c.anchor = GridBagConstraints.WEST;
														    		    	c.fill = GridBagConstraints.NONE;
														    		    	c.gridheight = 1;
														    		    	c.gridwidth = 1;
														    			    c.weightx = 0.0;
														    		    	c.weighty = 0.0;
														    		  	   c.insets.bottom = 5;
														    		  	   c.insets.left = 5;
														    		  	  c.insets.right = 0;
														    		  	  c.insets.top = 0;
														    		  	  
														    		  		jTFV02RN1 = new JTextField("");
														    		  		jTFV02RN1.setName("V02RN1");
														    		  		jTFV02RN1.setColumns(12);
														    		  		jTFV02RN1.setToolTipText("Rendimiento neto 1");
						    		   jTFV02RN1.getAccessibleContext().setAccessibleName("Rendimiento neto 1");
						    		   jTFV02RN1.getAccessibleContext().setAccessibleDescription("Rendimiento neto 1");
														    		  		
														    		 contenedor1.add(jTFV02RN1, c);

														    		  	c = new java.awt.GridBagConstraints();
														    	    			c.gridx = 2;
														    	    			c.gridy = 2;
														    	    	    	c.anchor = GridBagConstraints.WEST;
														    	    	    	c.fill = GridBagConstraints.NONE;
														    	    	    	c.gridheight = 1;
														    	    	    	c.gridwidth = 1;
														    	    		    c.weightx = 0.0;
														    	    	    	c.weighty = 0.0;
														    	    	   	    c.insets.bottom = 5;
														    	    	   	    c.insets.left = 5;
														    	    	   	   c.insets.right = 0;
														    	    	   	   c.insets.top = 0;
														    	    	   				jTFV02RN2 = new JTextField("");
														    	    	   		  		jTFV02RN2.setName("V02RN2");
														    	    	   		  		jTFV02RN2.setColumns(12);
														    	    	   		  		jTFV02RN2.setToolTipText("Rendimiento neto 2");
						    		   jTFV02RN2.getAccessibleContext().setAccessibleName("Rendimiento neto 2");
						    		   jTFV02RN2.getAccessibleContext().setAccessibleDescription("Rendimiento neto 2");
														    	    	   		  		
														    	    	   		 contenedor1.add(jTFV02RN2, c);
														    	    	   					// jTFV02RN3 is created before its constraints object
														    	    	   					// and added only once the row 3 constraints below
														    	    	   					// exist.
														    	    	   					jTFV02RN3 = new JTextField("");
														    	    	   		  			jTFV02RN3.setName("V02RN3");
														    	    	   		  			jTFV02RN3.setColumns(12);
														    	    	   		  			jTFV02RN3.setToolTipText("Rendimiento neto 3");
						    		   jTFV02RN3.getAccessibleContext().setAccessibleName("Rendimiento neto 3");
						    		   jTFV02RN3.getAccessibleContext().setAccessibleDescription("Rendimiento neto 3");
														    	    	   		  			
														    	    	    c = new java.awt.GridBagConstraints();
														    	    	    	c.gridx = 2;
														    	    	    	c.gridy = 3;
														    	    	    	c.anchor = GridBagConstraints.WEST;
														    	    	    	c.fill = GridBagConstraints.NONE;
														    	    	    	c.gridheight = 1;
														    	    	    	c.gridwidth = 1;
														    	    	    	c.weightx = 0.0;
														    	    	    	c.weighty = 0.0;
														    	    	    	c.insets.bottom = 5;
														    	    	    	   c.insets.left = 5;
														    	    	    	   c.insets.right = 0;
														    	    	    	   c.insets.top = 0;
														    	    	    	   contenedor1.add(jTFV02RN3, c);
														    	    	    	   			jTFV02RN4 = new JTextField("");
														    	    	    	   	    	jTFV02RN4.setName("V02RN4");
														    	    	    	   	    	jTFV02RN4.setColumns(12);
														    	    	    	   	    	jTFV02RN4.setToolTipText("Rendimiento neto 4");
						    		   jTFV02RN4.getAccessibleContext().setAccessibleName("Rendimiento neto 4");
						    		   jTFV02RN4.getAccessibleContext().setAccessibleDescription("Rendimiento neto 4");
														    	    	    	   	    	
														    	    	    	   // The row 3 constraints are reused for jTFV02RN4 by
														    	    	    	   // changing only gridy; jTFV02RN3 keeps row 3 because
														    	    	    	   // the layout took its own copy when it was added.
														    	    	    	   c.gridy = 4;
														    	    	    	   contenedor1.add(jTFV02RN4, c);
														    	    	    	   
														    	    	    	    c = new java.awt.GridBagConstraints();
																		    	    	// Row 5, column 2 holds the total that
																		    	    	// calculosVMAGPV05 writes as the sum of the four net
																		    	    	// yields.
																		    	    	c.gridx = 2;
																		    	    	c.gridy = 5;
																		    	    	c.anchor = GridBagConstraints.WEST;
																		    	    	c.fill = GridBagConstraints.NONE;
																		    	    	c.gridheight = 1;
																		    	    	c.gridwidth = 1;
																		    	    	c.weightx = 0.0;
																		    	    	c.weighty = 0.0;
																		    	    	c.insets.bottom = 5;
																		    	    	   c.insets.left = 5;
																		    	    	   c.insets.right = 0;
																		    	    	   c.insets.top = 0;
																		    	    	   		  		jTFV02T = new JTextField("");
																		    	    	   	  			    jTFV02T.setName("V02T");
																		    	    	   	  			    jTFV02T.setColumns(12);
																		    	    	   	  			    jTFV02T.setToolTipText("Total");
						    		   jTFV02T.getAccessibleContext().setAccessibleName("Total");
						    		   jTFV02T.getAccessibleContext().setAccessibleDescription("Total");
																		    	    	   	  			   
																		    	    	   	  			    contenedor1.add(jTFV02T, c);

//jTPtextpane0
												    		  		c = new java.awt.GridBagConstraints();
												    		    	// Row 0 holds the three column headers INGRESOS,
												    		    	// ÍNDICE and RDTO. NETO over columns 0, 1 and 2;
												    		    	// like the caption, they are read-only and
												    		    	// unfocusable.
												    		    	c.anchor = GridBagConstraints.CENTER;
												    		    	c.fill = GridBagConstraints.HORIZONTAL;
												    		    	c.gridheight = 1;
												    		    	c.gridwidth =1;
												    		    	c.gridx = 0;
												    		    	c.gridy = 0;
												    		    	c.ipadx = 0;
												    		    	c.ipady = 0;

												    		    	c.weightx = 0.0;
												    		    	c.weighty = 0;
												    		    	c.insets.bottom = 0;
												    		    	c.insets.left = 50;
												    		    	c.insets.right =10;
												    		    	c.insets.top = 0;

												    		    	jTPtextpane0 = new JTextPaneRaya();
												    		    	jTPtextpane0.setFormato(0, false, false);
												    		    	jTPtextpane0.setName("textpane0");
												    		    	jTPtextpane0.setText("INGRESOS");
												    		    	jTPtextpane0.setEditable(false);
												    		    	jTPtextpane0.setFocusCycleRoot(false);
												    		    	jTPtextpane0.setFocusable(false);
												    		    	jTPtextpane0.setRequestFocusEnabled(false);
												    		    	jTPtextpane0.setOpaque(false);
												    		    	jTPtextpane0.setVerifyInputWhenFocusTarget(false);
												    		    	contenedor1.add(jTPtextpane0, c);

												    		    			//jTPtextpane1
												    				    		c = new java.awt.GridBagConstraints();
												    				    		c.anchor = GridBagConstraints.CENTER;
												    				    		c.fill = GridBagConstraints.HORIZONTAL;
												    				    		c.gridheight = 1;
												    				    		c.gridwidth =1;
												    				    		c.gridx = 1;
												    				    		c.gridy = 0;
												    				    		c.ipadx = 0;
												    				    		c.ipady = 0;

												    				    		c.weightx = 0.0;
												    				    		c.weighty = 0;
												    				    		c.insets.bottom = 0;
												    				    		c.insets.left = 20;
												    				    		c.insets.right =0;
												    				    		c.insets.top = 0;

												    				    		jTPtextpane1 = new JTextPaneRaya();
												    				    		jTPtextpane1.setFormato(0, false, false);
												    				    		jTPtextpane1.setName("textpane1");
												    				    		jTPtextpane1.setText("ÍNDICE");
												    				    		jTPtextpane1.setEditable(false);
												    				    		jTPtextpane1.setFocusCycleRoot(false);
												    				    		jTPtextpane1.setFocusable(false);
												    				    		jTPtextpane1.setRequestFocusEnabled(false);
												    				    		jTPtextpane1.setOpaque(false);
												    				    		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
												    				    		contenedor1.add(jTPtextpane1, c);

												    				    		//jTPtextpane2
												    						    	c = new java.awt.GridBagConstraints();
												    						    	c.anchor = GridBagConstraints.CENTER;
												    						    	c.fill = GridBagConstraints.HORIZONTAL;
												    						    	c.gridheight = 1;
												    						    	c.gridwidth =1;
												    						    	c.gridx = 2;
												    						    	c.gridy = 0;
												    						    	c.ipadx = 0;
												    						    	c.ipady = 0;

												    						    	c.weightx = 0.0;
												    						    	c.weighty = 0;
												    						    	c.insets.bottom = 0;
												    						    	c.insets.left = 10;
												    						    	c.insets.right =0;
												    						    	c.insets.top = 0;

												    						    	jTPtextpane2 = new JTextPaneRaya();
												    						    	jTPtextpane2.setFormato(0, false, false);
												    						    	jTPtextpane2.setName("textpane2");
												    						    	jTPtextpane2.setText("RDTO. NETO");
												    						    	jTPtextpane2.setEditable(false);
												    						    	jTPtextpane2.setFocusCycleRoot(false);
												    						    	jTPtextpane2.setFocusable(false);
												    						    	jTPtextpane2.setRequestFocusEnabled(false);
												    						    	jTPtextpane2.setOpaque(false);
												    						    	jTPtextpane2.setVerifyInputWhenFocusTarget(false);
												    						    	contenedor1.add(jTPtextpane2, c);


												    						    	//jTPtextpane3
												    								    c = new java.awt.GridBagConstraints();
												    								    // The TOTAL label sits in column 1 of row 5,
												    								    // directly left of the total field in column 2;
												    								    // column 0 stays empty on that row.
												    								    c.anchor = GridBagConstraints.WEST;
												    								    c.fill = GridBagConstraints.HORIZONTAL;
												    								    c.gridheight = 1;
												    								    c.gridwidth =1;
												    								    c.gridx = 1;
												    								    c.gridy = 5;
												    								    c.ipadx = 0;
												    								    c.ipady = 0;

												    								    c.weightx = 0.0;
												    								    c.weighty = 0;
												    								    c.insets.bottom = 0;
												    								    c.insets.left = 0;
												    								    c.insets.right =20;
												    								    c.insets.top = 0;

												    								    jTPtextpane3 = new JTextPaneRaya();
												    								    jTPtextpane3.setFormato(0, false, true);
												    								    jTPtextpane3.setName("textpane3");
												    								    jTPtextpane3.setText("TOTAL");
												    								    jTPtextpane3.setEditable(false);
												    								    jTPtextpane3.setFocusCycleRoot(false);
												    								    jTPtextpane3.setFocusable(false);
												    								    jTPtextpane3.setRequestFocusEnabled(false);
												    								    jTPtextpane3.setOpaque(false);
												    								    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
												    								    contenedor1.add(jTPtextpane3, c);

																						    	  
											    	  
			
										    	  // The row 6 explanation spans columns 0 and 1 with
										    	  // gridwidth 2, leaving column 2 for jTFV02RNAE;
										    	  // horizontal fill stretches it across both cells.
										    	  c = new java.awt.GridBagConstraints();
										    	c.gridx = 0;
										    	c.gridy = 6;
										    	c.anchor = GridBagConstraints.EAST;
										    	c.fill = GridBagConstraints.HORIZONTAL;
										    	c.gridheight = 1;
										    	c.gridwidth=2;
										    	c.ipadx=10;

										    	c.weightx = 0.0;
										    	c.weighty = 0;
										    	c.insets.bottom = 0;
										    	c.insets.left = 0;
										    	c.insets.right = 0;
										    	c.insets.top = 5;

										    	jTPtextpane5 = new JTextPaneRaya();
										    	jTPtextpane5.setFormato(0, false, true);
										    	jTPtextpane5.setName("textpane5");
										    	// The embedded newline splits the explanation over
										    	// two lines in the pane, while the tooltip and
										    	// accessible texts of jTFV02RNAE carry it on one
										    	// line.
										    	jTPtextpane5.setText("Parte del rdto. neto resultante que procede\n"
		
										    		+"de agricultura ecológica");
										    	jTPtextpane5.setEditable(false);
										    	jTPtextpane5.setFocusCycleRoot(false);
										    	jTPtextpane5.setFocusable(false);
										    	jTPtextpane5.setRequestFocusEnabled(false);
										    	jTPtextpane5.setOpaque(false);
										    	jTPtextpane5.setVerifyInputWhenFocusTarget(false);
										    	contenedor1.add(jTPtextpane5, c);

			
			 										    	    	   // A top inset of 10 sets this field apart from the
			 										    	    	   // rows above. jTFV02RNAE gets the suffix in
			 										    	    	   // initRestoComponentes like the rest, but its key is
			 										    	    	   // not among those calculosVMAGPV05 reads or writes.
			 										    	    	   c = new java.awt.GridBagConstraints();
	 											    	    	c.gridx = 2;
	 											    	    	c.gridy = 6;
	 											    	    	c.anchor = GridBagConstraints.WEST;
	 											    	    	c.fill = GridBagConstraints.NONE;
	 											    	    	c.gridheight = 1;
	 											    	    	c.gridwidth = 1;
	 											    		    c.weightx = 0.0;
	 											    	    	c.weighty = 0.0;
	 											    	   	    c.insets.bottom = 0;
	 											    	   	    c.insets.left = 5;
	 											    	   	   c.insets.right = 0;
	 											    	   	   c.insets.top = 10;
	 											    	   	jTFV02RNAE = new JTextField("");
	 											    	   jTFV02RNAE.setName("V02RNAE");
	 											    	   jTFV02RNAE.setColumns(12);
	 											    	   jTFV02RNAE.setToolTipText("Parte del rdto. neto resultante que procede de agricultura ecológica");
						    		   jTFV02RNAE.getAccessibleContext().setAccessibleName("Parte del rdto. neto resultante que procede de agricultura ecológica");
						    		   jTFV02RNAE.getAccessibleContext().setAccessibleDescription("Parte del rdto. neto resultante que procede de agricultura ecológica");
	 											    	   	  			    
	 											    	  contenedor1.add(jTFV02RNAE, c);

	}

	/**
	 * Runs situar on every call, hiding included, so each showing is repacked to the current
	 * content and recentered. Because pack resets the size first, the 50-pixel margin is added
	 * once rather than piling up over repeated calls.
	 */
	public void setVisible(boolean b){
		situar();
		super.setVisible(b) ;
	}
	
	/**
	 * Always returns null; the dialog hands no value back through this method.
	 */
	public String devolucion() {
		return null;
	}
	
	

	/**Este método recibe parámetros
	 * @param atributo el nombre 
	 * @param valor el valor
	 */
	public void setParametro(String atributo,Object valor){
	
		}


	
	/** Devuelve true si hubo algún error en la carga del panel desde el motor.
	 *  Esta funcion debe llamarse precedida de cargar */
	public boolean getError ()
	{
		return mlComponentes.getError();
	}

	/** Se encarga de decirnos si el panel tiene contenido*/
	public boolean tieneContenido()
	{
		// Answer comes from mlComponentes; the dialog's fields are not inspected directly here.
		return mlComponentes.tieneContenido();
		
		
	}

	public void accionCalculadora(){
	}
	
	/**
	 * Cancel restores the initial values through the inherited restaurarValoresIniciales; any
	 * ExceptionMotor it throws passes to the caller.
	 */
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}
	public void accionConsulta() {
	}
	/** Calcula el rendimiento neto (ingresos por índice) de las cuatro
	 *  líneas y su suma como total. */
    public String calculosVMAGPV05(String aTF) throws Exception {
		
		// The method returns the string true whenever it completes. Problems surface as exceptions
		// instead, such as a NumberFormatException from Double.parseDouble on non-numeric motor
		// text.
		String  valorDevolver="true";
		
  	 // The current declaration is fetched through the motor's cualDeclaracion function and handed
  	 // to the FuncionesRenta model. If that call throws, the error is logged as fatal and
  	 // declaraciones stays null when it is passed to irDeclaracion.
  	 FuncionesRenta modelo = new FuncionesRenta(); Declarantes declaraciones = null;
     try{
         declaraciones = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
         }catch(Exception e){
         AEATLogger.getLogger().fatal(e);
         }
         
     modelo.irDeclaracion(declaraciones);
		
		double dR=0;
		double id=0, ix=0, iR=0;
		
			// A key that is null or empty leaves the value at 0, so a line with a blank income or
			// index multiplies by zero; otherwise the motor text is parsed as a double.
			if (Aplicacion.getMotor().obtenerPartidaString("V02I1"+getsSufijo())!=null
					&& !Aplicacion.getMotor().obtenerPartidaString("V02I1"+getsSufijo()).equals(""))
				id=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("V02I1"+getsSufijo()));
			if (Aplicacion.getMotor().obtenerPartidaString("V02X1"+getsSufijo())!=null
					&& !Aplicacion.getMotor().obtenerPartidaString("V02X1"+getsSufijo()).equals(""))
				ix=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("V02X1"+getsSufijo()));
			
			// One FuncionesRentaComun instance serves all four lines; its redondea is called with
			// each line's product and 2.
			FuncionesRentaComun utilidades = new FuncionesRentaComun();
			
			// Example: income 2000 and index 0.5 give the product 1000.0, which is passed to
			// redondea before being stored.
			iR=utilidades.redondea(ix*id,2);
			
			// The total sums the values redondea returned, the same values that are written to the
			// RN keys, so the total always matches the displayed lines.
			dR+=iR;
		    
			
			
			// The result key carries the same getsSufijo() suffix as the inputs.
			Aplicacion.getMotor().establecerPartida("V02RN1"+getsSufijo(), ""+iR);
			
			iR=0;id=0;ix=0;
		
			if (Aplicacion.getMotor().obtenerPartidaString("V02I2"+getsSufijo())!=null
					&& !Aplicacion.getMotor().obtenerPartidaString("V02I2"+getsSufijo()).equals(""))
				id=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("V02I2"+getsSufijo()));
			if (Aplicacion.getMotor().obtenerPartidaString("V02X2"+getsSufijo())!=null
					&& !Aplicacion.getMotor().obtenerPartidaString("V02X2"+getsSufijo()).equals(""))
				ix=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("V02X2"+getsSufijo()));
			iR=utilidades.redondea(ix*id,2);
			dR+=iR;
			Aplicacion.getMotor().establecerPartida("V02RN2"+getsSufijo(), ""+iR);
		 iR=0;id=0;ix=0;
		
			if (Aplicacion.getMotor().obtenerPartidaString("V02I3"+getsSufijo())!=null
					&& !Aplicacion.getMotor().obtenerPartidaString("V02I3"+getsSufijo()).equals(""))
				id=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("V02I3"+getsSufijo()));
			if (Aplicacion.getMotor().obtenerPartidaString("V02X3"+getsSufijo())!=null
					&& !Aplicacion.getMotor().obtenerPartidaString("V02X3"+getsSufijo()).equals(""))
				ix=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("V02X3"+getsSufijo()));
			iR=utilidades.redondea(ix*id,2);
			dR+=iR;
			Aplicacion.getMotor().establecerPartida("V02RN3"+getsSufijo(), ""+iR);
		 iR=0;id=0;ix=0;
		
			if (Aplicacion.getMotor().obtenerPartidaString("V02I4"+getsSufijo())!=null
					&& !Aplicacion.getMotor().obtenerPartidaString("V02I4"+getsSufijo()).equals(""))
				id=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("V02I4"+getsSufijo()));
			if (Aplicacion.getMotor().obtenerPartidaString("V02X4"+getsSufijo())!=null
					&& !Aplicacion.getMotor().obtenerPartidaString("V02X4"+getsSufijo()).equals(""))
				ix=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("V02X4"+getsSufijo()));
			iR=utilidades.redondea(ix*id,2);
			dR+=iR;
			Aplicacion.getMotor().establecerPartida("V02RN4"+getsSufijo(), ""+iR);
		
		// The line values and the total are written with ""+double, which uses Double.toString.
		// For example, 1000.0 plus 250.0 gives the text 1250.0, and values of ten million or more
		// come out in exponent form such as 1.2E7.
		Aplicacion.getMotor().establecerPartida("V02T"+getsSufijo(), ""+dR);
				
  	 return valorDevolver;
    }
   
}
