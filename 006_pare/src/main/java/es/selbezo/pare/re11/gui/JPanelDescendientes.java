/*
 * Builds and loads the descendants page. It has one box with two fixed panels for children with
 * income and a second box with twelve panels for children without income and other descendants,
 * each labeled with its position. Loading reads the count of children with income from HIJREN and
 * shows that many income panels. It then walks the DESCENDIENTES/HIJO records one by one to fill
 * the second list, restores the record cursor and shows only the filled panels. The second list's
 * numbering continues after the income children. A flag blocks re-entrant loads, and the
 * constructor registers only the two income panels with the document controller, listeners and
 * component list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public final class JPanelDescendientes extends JPanelRenta implements AEATcontenedores {

	static final long serialVersionUID = 0L;
	
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Set for the whole of cargar, so a nested call made while loading returns true at once
	 * instead of reloading.
	 */
	private boolean flagAntiRecursivoDeCargar = false;


	private JTituloPag jPTituloPag;
	
	
	private JPanel caja1;
	private JPanel caja2;
	
	private JLabel jLBlabelAncla;
	
	/**
	 * Two fixed slots; HIJREN decides how many are loaded and shown.
	 */
	private JPanelHijoRentas[] jPanelesHijosRentas;
	
	private JTituloPag jTitConRentas;
	private JTituloPag jTitSinRentas;
	private JTextPaneRaya jTPHijo1;
	private JTextPaneRaya jTPHijo2;
	

	
	/**
	 * Twelve slots, of which cargar walks at most 12 minus the HIJREN count.
	 */
	private JPanelHijoSinRentas[] jPanelesHijosSinRentas;
	
	/**
	 * Static, so it is shared by every instance. initialize sets it to _H1 and then _H2 before
	 * building each income panel, and it is left holding _H2.
	 */
	private static String sSufijo;
	
	   
	/**
	 * Always returns true, whether the load succeeded or a failure was logged.
	 */
	public boolean cargar() {
        if (flagAntiRecursivoDeCargar){
            return true;
        }
        try {
        	flagAntiRecursivoDeCargar = true;
            mlComponentes.cargar();
        	// The application's rules motor replaces this panel's motor before any record is read.
        	setMotor(Aplicacion.getMotorReglas());
        	String sNumHijasConRentas = getMotor().obtenerPartidaString("HIJREN");
        	// An empty count is treated as zero. A non-numeric value makes parseInt throw; the
        	// outer catch logs it and the rest of the load, including all visibility changes, is
        	// skipped.
        	if (sNumHijasConRentas.equals("")) {
        		sNumHijasConRentas = "0";
        	}
        	
        	int numHijasConRentas = Integer.parseInt(sNumHijasConRentas);
        	
        	// Example: HIJREN "1" shows the title and caja1 but hides the "Hijo 2" label; "0"
        	// hides both.
        	if (numHijasConRentas > 0){
        		jTitConRentas.setVisible(true);
        		caja1.setVisible(true);
        		if(numHijasConRentas > 1){
        			jTPHijo2.setVisible(true);
        		}else{
        			jTPHijo2.setVisible(false);
        		}
        	}else{
        		jTitConRentas.setVisible(false);
        		caja1.setVisible(false);	
        	}
    	
			// With HIJREN "1", panel 0 is loaded and shown and panel 1 is hidden; counts above 2
			// load and show both.
			for (int i = 0; i < jPanelesHijosRentas.length; i++) {
				if (numHijasConRentas > i){
					jPanelesHijosRentas[i].cargar();
					jPanelesHijosRentas[i].setVisible(true);
				}else{
	        		jPanelesHijosRentas[i].setVisible(false);
				}				    	
			}
		    
			// Count of consecutive records matched from the first one, later passed to
			// habilitarHijos.
			long iFirstHijoSinRentas = 0;
			
			long indexAnterior = 1;
			long indexActual = 0;
			
            String nombreAnterior = "";
            try {
            	// The cursor is saved here and restored in finally, so walking the records does
            	// not change the active child.
            	indexAnterior = getMotor().obtenerClaveActiva("DESCENDIENTES/HIJO");
            	// Fewer slots remain when there are income children: with HIJREN 2, i runs 0..9.
            	for (int i = 0; i < jPanelesHijosSinRentas.length - numHijasConRentas; i++ ){
            		// indexActual is only updated while a record exists. Past the last record it
            		// keeps the previous position, so the equality check below fails.
            		if (i+1 <= getMotor().recordCount("DESCENDIENTES/HIJO"))
            		    indexActual = getMotor().move("DESCENDIENTES/HIJO",i + 1);
            		if (indexActual == i + 1){
            			// Record i+1 exists: its panel is loaded and its name kept for the check
            			// after the last record.
            			jPanelesHijosSinRentas[i].cargar(true);
            		
            		    nombreAnterior = jPanelesHijosSinRentas[i].getSNombreHijo();
            		    iFirstHijoSinRentas = i + 1;
            		}
            		else
            			if (i == 0 && indexActual == 0){
            				
            				// No records at all: panel 0 is loaded as an empty entry and the walk
            				// stops.
            				jPanelesHijosSinRentas[i].cargar(true);
            			      
							break;
            			}
            			else
            				if(!nombreAnterior.equals("")){
            					// Walked past the last record and the previous child has a name: a
            					// new record is appended and the walk stops. Example with two
            					// records: i=0 and i=1 match; at i=2 the move is skipped,
            					// indexActual stays 2, and a third record is added.
            					getMotor().anniadirRegistro("DESCENDIENTES/HIJO");	
                          	    String actualNAME = "";
            					      
							break;
            				}        		
            				
            		
            		// Labels continue after the income children. With HIJREN 2, i=6 gives "  9  "
            		// and i=7 gives " 10 ". The relabel is skipped for the iteration that breaks.
            		if ( i + numHijasConRentas < 9 ) {
            			jPanelesHijosSinRentas[i].ponIndice ("  "+(i+1+numHijasConRentas)+"  ");
            		}else{            			
            			jPanelesHijosSinRentas[i].ponIndice (" "+(i+1+numHijasConRentas)+" ");
            		}
            	}
            } catch (Exception y) {
                // Rethrown so that finally still restores the cursor and the outer catch logs the
                // failure.
                throw y;
            }finally{
            	getMotor().move("DESCENDIENTES/HIJO",indexAnterior);
            }
            // With two matched records, panels 0 and 1 are shown and the rest are hidden.
            habilitarHijos(iFirstHijoSinRentas);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("\nError en JPanelDescendientes:cargar(): " , e);
            return true;
        }finally{
        	// Cleared even after a failure, so later loads are not blocked.
        	flagAntiRecursivoDeCargar = false;
        }       
        return true;
    }
	
	/**
	 * Panel 0 is always visible, and panel j is visible only when j < i. Example: i = 0 or 1 shows
	 * only panel 0; i = 3 shows panels 0, 1 and 2.
	 */
	public void  habilitarHijos(long i){ 
		jPanelesHijosSinRentas[0].setVisible(true);
		
		for (int j = 1; j < jPanelesHijosSinRentas.length ; j++){
	    	if (i > j ){
	    		jPanelesHijosSinRentas[j].setVisible(true);
			}else{
		    	jPanelesHijosSinRentas[j].setVisible(false);			    	
		    }
		}
	}
   
	/**
	 * Loads the first panel without the argument used in cargar, then focuses its NOMH field; the
	 * arrays must already have been built.
	 */
	public void  setInitialFocus() {
		jPanelesHijosSinRentas[0].cargar();
		jPanelesHijosSinRentas[0].getlvNOMH().requestFocus();
    }
	
	public void  restaurarValoresIniciales() { }
	
	public void  liberaRecursos() { }
		
/**
 * Only the two income panels are registered here; the twelve panels without income are not passed
 * to the document controller, listeners or component list.
 */
public JPanelDescendientes() throws Exception { 
		super();
		initialize();
	    
        
		for (int i=0;i<jPanelesHijosRentas.length;i++) {
			AEATmotorCtrlDocument.annadirDocument(jPanelesHijosRentas[i]);
			AEATmotorListener.annadirListeners(jPanelesHijosRentas[i]);
			mlComponentes.contenedor(jPanelesHijosRentas[i]);

		}
		this.setName("Hijos y otros descendientes (m\u00ednimo por descendientes)@JPanelDescendientes");
	}
/**
 * Two separate try blocks, so a failure among the income panels does not stop help on the other
 * list. A failure inside a loop does skip the remaining panels of that list.
 */
public void establecerAyuda() {
		try {
			for (int i=0;i<jPanelesHijosRentas.length;i++) {
				jPanelesHijosRentas[i].establecerAyuda();
			}
			
		}catch (Exception e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda en Descendientes-->HijosConRentas",e);
		}

	    try{
	    	for (int i=0;i<jPanelesHijosSinRentas.length;i++) {
				jPanelesHijosSinRentas[i].establecerAyuda();
			}
	    
	    }catch (Exception e){
	    	AEATLogger.getLogger().fatal("Error al establecer la ayuda en Descendientes-->HijosSinRentas",e);

	    }
	}

@Override
public void  traducirPanel() { 
	// Starts at index 1, so ocultarTitulos(true) is called on every panel except the first of each
	// array.
	for(int i=1;i<jPanelesHijosSinRentas.length;i++) {
		jPanelesHijosSinRentas[i].ocultarTitulos(true);
	}		
	for(int i=1;i<jPanelesHijosRentas.length;i++) {
		jPanelesHijosRentas[i].ocultarTitulos(true);
	}
	
	this.establecerAyuda();
}

/**
 * Lays out the title at row 0, caja1 at row 1, caja2 at row 2 and the anchor label at row 100. The
 * anchor is the only row with weighty 1.0, so it absorbs the spare height.
 */
private void initialize() throws Exception{
	
	this.setName("Descendientes@JPanelDescendientes");
	this.putClientProperty("gestorlistener", "false");
	this.putClientProperty("listalistener", "true");
	this.putClientProperty("titulopagina", "true");

	this.setLayout(new GridBagLayout());
	java.awt.GridBagConstraints c1 = new java.awt.GridBagConstraints();
	
	jPTituloPag = new JTituloPag("","Hijos y otros descendientes (m\u00ednimo por descendientes)","Paso 3 de 7");
	jPTituloPag.setName("titulopag");
	c1.anchor = GridBagConstraints.WEST;
	c1.fill = GridBagConstraints.HORIZONTAL;
	c1.gridheight = 1;
	c1.gridwidth = GridBagConstraints.REMAINDER;
	c1.gridx = 0;
	c1.gridy = 0;
	c1.ipadx = 0;
	c1.ipady = 0;
	c1.weightx = 1.0;
	c1.weighty = 0.0;
	c1.insets.bottom = 5;
	c1.insets.left = 25;
	c1.insets.right = 25;
	c1.insets.top = 5;
	this.add (jPTituloPag, c1);
	
	GridBagConstraints gb2 = new GridBagConstraints();	
	caja1 = new JPanel();
	caja1.setLayout(new GridBagLayout());
	caja1.setBorder(new TitledBorder (""));
	caja1.setName("caja");

	
	gb2.anchor = GridBagConstraints.WEST;
	gb2.fill = GridBagConstraints.HORIZONTAL;
	gb2.gridx = 0;
	gb2.gridy = 1;
	gb2.weightx = 1.0;
	gb2.weighty = 0.0;
	gb2.insets.bottom = 10;
	gb2.insets.left   = 25;
	gb2.insets.right  = 25;
	gb2.insets.top    = 10;

	
	
	this.add(caja1,gb2);
	
	GridBagConstraints gb3 = new GridBagConstraints();	
	caja2 = new JPanel();
	caja2.setLayout(new GridBagLayout());
	caja2.setBorder(new TitledBorder (""));
	caja2.setName("caja2");

	
	gb3.anchor = GridBagConstraints.WEST;
	gb3.fill = GridBagConstraints.HORIZONTAL;
	gb3.gridx = 0;
	gb3.gridy = 2;
	gb3.weightx = 1.0;
	gb3.weighty = 0.0;
	gb3.insets.bottom = 10;
	gb3.insets.left   = 25;
	gb3.insets.right  = 25;
	gb3.insets.top    = 10;

	
	
	this.add(caja2,gb3);
	
	java.awt.GridBagConstraints c2 = new java.awt.GridBagConstraints();
	jLBlabelAncla = new JLabel (" ");
	jLBlabelAncla.setName("labelAncla");
	jLBlabelAncla.setFocusCycleRoot(false);
	jLBlabelAncla.setFocusable(false);
	jLBlabelAncla.setRequestFocusEnabled(false);
	jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
	c2.anchor = GridBagConstraints.CENTER;
	c2.fill = GridBagConstraints.NONE;
	c2.gridheight = 1;
	c2.gridwidth = GridBagConstraints.REMAINDER;
	c2.gridx = 0;
	c2.gridy = 100;
	c2.weightx = 0.0;
	c2.weighty = 1.0;
	c2.insets.bottom = 0;
	c2.insets.left   = 0;
	c2.insets.right  = 0;
	c2.insets.top    = 10;
	this.add (jLBlabelAncla, c2);

	GridBagConstraints constraints = new GridBagConstraints();
	
	// Inside caja1, row 0 holds this title across all columns, and column 0 holds the "Hijo 1" and
	// "Hijo 2" labels beside the two income panels in column 1.
	jTitConRentas = new JTituloPag("Hijos integrantes de la unidad familiar que hayan percibido rentas",""); 
	jTitConRentas.setFocusCycleRoot(false);
	jTitConRentas.setFocusable(false);
	jTitConRentas.setRequestFocusEnabled(false);
	jTitConRentas.setVerifyInputWhenFocusTarget(false);
	constraints.anchor = GridBagConstraints.WEST;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.gridheight = 1;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.gridx = 0;
	constraints.gridy = 0;
	constraints.weightx = 0.5;
	constraints.weighty = 0.0;
	constraints.insets.bottom = 0;
	constraints.insets.left   = 0;
	constraints.insets.right  = 0;
	constraints.insets.top    = 0;

	caja1.add(jTitConRentas,constraints);
	
	
	

	GridBagConstraints constraints2 = new GridBagConstraints();
	jTPHijo1 = new JTextPaneRaya();
	jTPHijo1.setText("Hijo 1");
	jTPHijo1.setFormato(3,false,true);
	jTPHijo1.setName("jTPHijo1");
	jTPHijo1.setFocusCycleRoot(false);
	jTPHijo1.setFocusable(false);
	jTPHijo1.setRequestFocusEnabled(false);
	jTPHijo1.setVerifyInputWhenFocusTarget(false);
	constraints2.anchor = GridBagConstraints.SOUTHWEST;
	constraints2.fill = GridBagConstraints.NONE;
	constraints2.gridheight = 1;
	constraints2.gridwidth = 1;
	constraints2.gridx = 0;
	constraints2.gridy = 1;
	constraints2.weightx = 0;
	constraints2.weighty = 0.0;
	constraints2.insets.bottom = 0;
	constraints2.insets.left   = 10;
	constraints2.insets.right  = 20;
	constraints2.insets.top    = 10;

	
	caja1.add(jTPHijo1,constraints2);
	
	
	
	
	GridBagConstraints constraints3 = new GridBagConstraints();
	jTPHijo2 = new JTextPaneRaya();
	jTPHijo2.setText("Hijo 2");
	jTPHijo2.setFormato(3,false,true);
	jTPHijo2.setName("jTPHijo2");
	jTPHijo2.setFocusCycleRoot(false);
	jTPHijo2.setFocusable(false);
	jTPHijo2.setRequestFocusEnabled(false);
	jTPHijo2.setVerifyInputWhenFocusTarget(false);
	constraints3.anchor = GridBagConstraints.SOUTHWEST;
	constraints3.fill = GridBagConstraints.NONE;
	constraints3.gridheight = 1;
	constraints3.gridwidth = 1;
	constraints3.gridx = 0;
	constraints3.gridy = 2;
	constraints3.weightx = 0;
	constraints3.weighty = 0.0;
	constraints3.insets.bottom = 0;
	constraints3.insets.left   = 10;
	constraints3.insets.right  = 20;
	constraints3.insets.top    = 10;

	
	caja1.add(jTPHijo2,constraints3);
	
	
	GridBagConstraints gb4 = new GridBagConstraints();
	gb4.anchor = GridBagConstraints.CENTER;
	gb4.fill = GridBagConstraints.HORIZONTAL;
	gb4.gridx = 1;
	gb4.gridy = 3;
	gb4.ipadx = 0;
	gb4.ipady = 0;
	gb4.weightx = 1.0;
	gb4.weighty = 0.0;

	gb4.insets.bottom = 0;
	gb4.insets.left   = 0;
	gb4.insets.right  = 0;
	gb4.insets.top    = 0;
	
	// The static suffix is set before each panel is constructed, and gb4 is reused with gridy 1+i,
	// so the panels land in rows 1 and 2 next to their labels.
	jPanelesHijosRentas = new JPanelHijoRentas[2];

	for(int i=0;i<jPanelesHijosRentas.length;i++){		
		setSSufijo("_H" + (i + 1));
		jPanelesHijosRentas[i] = new JPanelHijoRentas();	
		jPanelesHijosRentas[i].ponIndice("  "+(i+1)+"  ");
		gb4.gridy = 1 + i;
		gb4.gridx = 1;
		caja1.add(jPanelesHijosRentas[i],gb4);
	}
	
	
			
	GridBagConstraints constraints6 = new GridBagConstraints();
	
	// Placed in column 1, row 4 of caja2, directly above the twelve panels.
	jTitSinRentas = new JTituloPag("Hijos integrantes de la unidad familiar que no hayan percibido rentas y otros descendientes \ncon derecho al m\u00ednimo por tal concepto",
			""); 
	jTitSinRentas.setFocusCycleRoot(false);
	jTitSinRentas.setFocusable(false);
	jTitSinRentas.setRequestFocusEnabled(false);
	jTitSinRentas.setVerifyInputWhenFocusTarget(false);
	constraints6.anchor = GridBagConstraints.WEST;
	constraints6.fill = GridBagConstraints.HORIZONTAL;
	constraints6.gridx = 1;
	constraints6.gridy = 4;
	constraints6.weightx = 0.5;
	constraints6.weighty = 0.0;
	constraints6.insets.bottom = 0;
	constraints6.insets.left   = 0;
	constraints6.insets.right  = 0;
	constraints6.insets.top    = 0;

	caja2.add(jTitSinRentas, constraints6);
	
	
			
	
	// Twelve panels in rows 5 to 16. Labels 1 to 9 get two spaces on each side and labels 10 to 12
	// one space before, until cargar relabels them with the income offset.
	jPanelesHijosSinRentas = new JPanelHijoSinRentas[12]; 
	
	
	GridBagConstraints gb5 = new GridBagConstraints();
	gb5.anchor = GridBagConstraints.CENTER;
	gb5.fill = GridBagConstraints.HORIZONTAL;
	gb5.gridx = 1;
	gb5.gridy = 4;
	gb5.ipadx = 0;
	gb5.ipady = 0;
	gb5.weightx = 0;
	gb5.weighty = 0.0;

	gb5.insets.bottom = 0;
	gb5.insets.left   = 0;
	gb5.insets.right  = 0;
	gb5.insets.top    = 0;
	
	for(int i=0;i<jPanelesHijosSinRentas.length;i++){		
		gb5.gridy = 5+i;
		gb5.gridx = 1;
		jPanelesHijosSinRentas[i] = new JPanelHijoSinRentas(i);
		if (i < 9) {
			jPanelesHijosSinRentas[i].ponIndice("  "+(i+1)+"  ");
		}else{
			jPanelesHijosSinRentas[i].ponIndice(" "+(i+1)+"  ");
		}
		caja2.add(jPanelesHijosSinRentas[i],gb5);
		
		
	}
	}

@Override
public boolean getError() {
	return mlComponentes.getError();
}


@Override
public boolean tieneContenido() {
	return mlComponentes.tieneContenido();
}

/**
 * Writes the shared static field, so the value seen by every instance changes.
 */
public static void setSSufijo(String sSufijo) {
	JPanelDescendientes.sSufijo = sSufijo;
}

public static String getSSufijo() {
	return sSufijo;
}

}
