/*
 * Builds the agricultural page from a title strip and two subpanels in rows 2 and 3; the second
 * subpanel's class is imported from the re14 package. The constructor lays out the page, sizes it,
 * hands it to its component list, then registers it with the document and listener helpers and
 * sets up help. Loading, translation, the error check and the content check visit both subpanels,
 * and initial focus goes only to the first.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.gui.JPanelE3RegEstimaObjAgricola2;

public final class JPanelE3RegEstimaObjAgricola extends JPanelRenta implements AEATcontenedores{

	 static final long serialVersionUID=0;
	private AEATlistaComponentes mlComponentes;
	private JPanelE3RegEstimaObjAgricola1 jPanelE3RegEstimaObjAgricola1;
	private JPanelE3RegEstimaObjAgricola2 jPanelE3RegEstimaObjAgricola2;
        private javax.swing.JPanel jLBlabel0;

	/** Creates new form JPanelE3RegEstimaObjAgricola */
	public JPanelE3RegEstimaObjAgricola(){
		mlComponentes=new AEATListaConMotor();
		initComponents();
		setSize(801,1084);
		// contenedor runs before the document and listener registrations here;
		// JPanelE2RegEstimaObjetiva2 calls it after them.
		mlComponentes.contenedor(this);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		AEATHerramientas.initHelp(this);
	}

	public void traducirPanel(){
		jPanelE3RegEstimaObjAgricola1.traducirPanel();
		jPanelE3RegEstimaObjAgricola2.traducirPanel();
	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	public void restaurarValoresIniciales(){
	}

	public void liberaRecursos(){
	}

	public void traducirEspecial(){
	}

	public void initComponents(){
		this.setName("Actividades agrícolas, ganaderas y forestales en estimación objetiva@JPanelE3RegEstimaObjAgricola");
		// All values are stored as strings. gestorlistener and listalistener are set the opposite
		// way from JPanelE2RegEstimaObjetiva2.
		this.putClientProperty("tamx","1");
		this.putClientProperty("tamy","3");
		this.putClientProperty("gestorlistener","true");
		this.putClientProperty("listalistener","false");
		this.putClientProperty("indLabel","43");
		this.putClientProperty("indText","26");	
		this.setLayout(new java.awt.GridBagLayout());
		// The background uses the system colour for informational text instead of the default
		// panel colour.
		this.setBackground(java.awt.SystemColor.info);
		java.awt.GridBagConstraints gridBagConstraints;
			jLBlabel0 = new javax.swing.JPanel();
			// The title object is held through jLBlabel0's JPanel type.
			jLBlabel0 = new JTituloPag("E3.","Rdtos. de actividades agrícolas, ganaderas y forestales en estimación objetiva","Página 7");
			jLBlabel0.setFocusable(false);
			jLBlabel0.setRequestFocusEnabled(false);
			jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// The title is anchored WEST with weightx 1.0 and takes the spare width. Row 1 holds
		// nothing, so the subpanels sit directly below the title.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.anchor=java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(5, 25, 5, 25) ;
		add(jLBlabel0,gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(5, 25, 5, 25) ;
		jPanelE3RegEstimaObjAgricola1=new JPanelE3RegEstimaObjAgricola1();
		add(jPanelE3RegEstimaObjAgricola1,gridBagConstraints);
		jPanelE3RegEstimaObjAgricola2=new JPanelE3RegEstimaObjAgricola2();
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(5,25,5, 25) ;
		add(jPanelE3RegEstimaObjAgricola2,gridBagConstraints);
		}

	/**
	 * The subpanels load in order and their results are not used, so this returns true whenever it
	 * completes. An exception from either skips the rest, including the content check.
	 */
	public boolean cargar() throws Exception{
		boolean bResultado=true;
		jPanelE3RegEstimaObjAgricola1.cargar();
		jPanelE3RegEstimaObjAgricola2.cargar();
		tieneContenido();
		return bResultado;
	}

	public void setInitialFocus(){
		jPanelE3RegEstimaObjAgricola1.setInitialFocus();
	}

	/**
	 * True if the own list or either subpanel reports an error. || stops at the first true term,
	 * so the later ones are not asked.
	 */
	public boolean getError(){
		return mlComponentes.getError()||jPanelE3RegEstimaObjAgricola1.getError()||jPanelE3RegEstimaObjAgricola2.getError();
	}

	/**
	 * The flag first takes the own list's value. The subpanels are consulted only while that value
	 * is false, so if the own list reports content, neither subpanel's tieneContenido runs.
	 */
	public boolean tieneContenido(){
	       setTieneDatos(mlComponentes.tieneContenido());
	       setTieneDatos(isTieneDatos()||jPanelE3RegEstimaObjAgricola1.tieneContenido()||jPanelE3RegEstimaObjAgricola2.tieneContenido());
	       return isTieneDatos();
	}
}
