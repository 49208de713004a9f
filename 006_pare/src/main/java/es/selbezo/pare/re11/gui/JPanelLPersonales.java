/*
 * Assembles a page from a title block, an empty box panel, two subpanels and a blank bottom
 * spacer. The page is then passed to AEATmotorCtrlDocument.annadirDocument and
 * AEATmotorListener.annadirListeners and bound to a component list. The constructor's order
 * matters: both init methods add every child before setSize and the three registration calls run.
 * cargar, raiz, getError and tieneContenido delegate to that list, and tieneContenido copies its
 * answer into the inherited data flag.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import es.selbezo.pare.re14.gui.JPanelLPersonales1;

public final class JPanelLPersonales extends JPanelRenta implements AEATcontenedores {
	private static final long serialVersionUID = -3183506985095523586L;
	/**
	 * The list is created during field initialisation, before the constructor body runs, so it
	 * already exists when the constructor binds it and when any delegating method uses it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JPanel contenedor1;
	private JPanel contenedor2;
	private JTituloPag jPTituloPag;
	private JPanel caja;
	private JLabel jLBlabelAncla;

	public JPanelLPersonales() {		
		// All children are added before the registration calls below, so those calls run on a page
		// whose subpanels already exist.
		initComponents();
		initResComponents();
      setSize(783,420);
      AEATmotorCtrlDocument.annadirDocument(this);
      AEATmotorListener.annadirListeners(this);
      // This binds the list to this panel; it stays last so the list sees the fully built page,
      // and the delegating methods further down use this same list.
      mlComponentes.contenedor(this);
    }
    
	private void initResComponents(){
		GridBagConstraints contenedor1Constraints = new GridBagConstraints();
		// The first subpanel comes from the re14 package, while JPanelLPersonales2 is resolved in
		// this class's own package; the two sit on rows 2 and 3.
		contenedor1 = new JPanelLPersonales1();
		contenedor1Constraints.anchor = GridBagConstraints.CENTER;
		contenedor1Constraints.fill = GridBagConstraints.HORIZONTAL;
		contenedor1Constraints.gridheight = 1;
		contenedor1Constraints.gridwidth = 1;
		contenedor1Constraints.gridx = 0;
		contenedor1Constraints.gridy = 2;
		contenedor1Constraints.ipadx = 0;
		contenedor1Constraints.ipady = 0;
		contenedor1Constraints.weightx = 0.0D;
		contenedor1Constraints.weighty = 0.0D;
		// Insets(top 5, left 25, bottom 5, right 25) match the 25-pixel side margins used by the
		// title and box rows.
		contenedor1Constraints.insets = new Insets(5,25,5,25);
		this.add(contenedor1, contenedor1Constraints);
		GridBagConstraints contenedor2Constraints = new GridBagConstraints();
		contenedor2 = new JPanelLPersonales2();
		contenedor2Constraints.anchor = GridBagConstraints.CENTER;
		contenedor2Constraints.fill = GridBagConstraints.HORIZONTAL;
		contenedor2Constraints.gridheight = 1;
		contenedor2Constraints.gridwidth = 1;
		contenedor2Constraints.gridx = 0;
		contenedor2Constraints.gridy = 3;
		contenedor2Constraints.ipadx = 0;
		contenedor2Constraints.ipady = 0;
		contenedor2Constraints.weightx = 0.0D;
		contenedor2Constraints.weighty = 0.0D;
		contenedor2Constraints.insets = new Insets(5,25,5,25);
		this.add(contenedor2, contenedor2Constraints);
  }
    
	// Inicializar el panel y los componentes:
	public void initComponents(){
		// Because the class is final, getSimpleName gives "JPanelLPersonales", so the name becomes
		// "Mínimo personal y familiar@JPanelLPersonales".
		setName("Mínimo personal y familiar"+ "@" + this.getClass().getSimpleName());
		putClientProperty("tamx","1");
		putClientProperty("tamy","4");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel","0");
		putClientProperty("indText","2");
		setLayout( new GridBagLayout());
		// titulo de pagina
		GridBagConstraints tituloConstraints = new GridBagConstraints();
		jPTituloPag = new JTituloPag("L.","Adecuación del impuesto a las circunstancias personales y familiares: \nmínimo personal y familiar","Página 12 (III)");
		jPTituloPag.setName("titulopag");
		tituloConstraints.anchor = GridBagConstraints.WEST;
		tituloConstraints.fill = GridBagConstraints.HORIZONTAL;
		tituloConstraints.gridheight = 1;
		// REMAINDER makes the title the last cell of row 0, spanning all columns that are left.
		tituloConstraints.gridwidth = GridBagConstraints.REMAINDER;
		tituloConstraints.gridx = 0;
		tituloConstraints.gridy = 0;
		tituloConstraints.ipadx = 0;
		tituloConstraints.ipady = 0;
		tituloConstraints.weightx = 1.0D;
		tituloConstraints.weighty = 0.0D;
		tituloConstraints.insets.bottom = 5;
		tituloConstraints.insets.left = 25;
		tituloConstraints.insets.right = 25;
		tituloConstraints.insets.top = 5;
		this.add(jPTituloPag, tituloConstraints);
		GridBagConstraints cajaConstraints = new GridBagConstraints();
		// An empty GridBag panel on row 1 that shares the title's weightx of 1 and its 25-pixel
		// side margins; nothing in this class adds to it.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setName("caja");
		cajaConstraints.anchor = GridBagConstraints.WEST;
		cajaConstraints.fill = GridBagConstraints.HORIZONTAL;
		cajaConstraints.gridx = 0;
		cajaConstraints.gridy = 1;
		cajaConstraints.weightx = 1.0D;
		cajaConstraints.weighty = 0.0D;
		cajaConstraints.insets.bottom = 0;
		cajaConstraints.insets.left = 25;
		cajaConstraints.insets.right = 25;
		cajaConstraints.insets.top = 0;
		this.add(caja, cajaConstraints);
		// labelAncla
		GridBagConstraints anclaConstraints = new GridBagConstraints();
		// The blank label sits at row 100, below every used row; its weighty of 1 takes all spare
		// height, so the content stays packed at the top. Empty rows 4-99 take no space.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		anclaConstraints.anchor = GridBagConstraints.CENTER;
		anclaConstraints.fill = GridBagConstraints.NONE;
		anclaConstraints.gridheight = 1;
		anclaConstraints.gridwidth = GridBagConstraints.REMAINDER;
		anclaConstraints.gridx =0;
		anclaConstraints.gridy = 100;
		anclaConstraints.weightx = 0;
		anclaConstraints.weighty = 1;
		anclaConstraints.insets.bottom = 0;
		anclaConstraints.insets.left =0;
		anclaConstraints.insets.right = 0;
		anclaConstraints.insets.top = 10;
		this.add(jLBlabelAncla, anclaConstraints);
		
	} // Fin del metodo initComponents
  
	// Métodos de interfaz AEATcontenedores
  
	public boolean cargar(){
		int contadorTotal=1;
		// Loads through the list, then refreshes the data flag before returning the list's own
		// load result.
		boolean resultado=mlComponentes.cargar();
		tieneContenido();
		return resultado;
	}
  
 	public void setInitialFocus(){
 		
  	}
  
	public void restaurarValoresIniciales(){
	}
 
	public void liberaRecursos(){
	}
 
	public String raiz(){
  		// Both the root value and the error state come straight from the list, with no extra logic
  		// on this page.
  		return mlComponentes.raiz();
  	}
  	
 	public boolean getError() {
    	return mlComponentes.getError();
  	}	

  	public boolean tieneContenido(){
  		// Stores the list's answer in the inherited flag and reads it back, so the return value
  		// and later isTieneDatos calls agree.
  		setTieneDatos(mlComponentes.tieneContenido());
  		return isTieneDatos();
  	}
  
}
