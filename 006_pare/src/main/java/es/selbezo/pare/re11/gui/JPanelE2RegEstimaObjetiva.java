/*
 * Assembles a page from a title strip and two stacked subpanels, and passes the panel's lifecycle
 * calls on to them. The constructor builds the layout first, then sizes the panel and sets up help
 * once the subpanels exist. Loading, translation and the content check visit the first subpanel
 * and then the second. Initial focus goes only to the first subpanel. When deciding whether the
 * page holds data, the panel's own component list is consulted before either subpanel.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JPanelE2RegEstimaObjetiva extends JPanelRenta implements AEATcontenedores{

	static final long serialVersionUID=0;
	private AEATlistaComponentes mlComponentes;
	private JPanelE2RegEstimaObjetiva1 jPanelE2RegEstimaObjetiva1;
    private JPanelE2RegEstimaObjetiva2 jPanelE2RegEstimaObjetiva2;
    private JTituloPag jTitYPag;

	/** Creates new form JPanelE2RegEstimaObjetiva */
	public JPanelE2RegEstimaObjetiva(){
		mlComponentes=new AEATListaConMotor();
		initComponents();
		// Help is set up after initComponents, so every child component is already added when
		// initHelp receives the panel.
		setSize(824,837);
		AEATHerramientas.initHelp(this);
        }

	public void traducirPanel(){
		jPanelE2RegEstimaObjetiva1.traducirPanel();
        jPanelE2RegEstimaObjetiva2.traducirPanel();
	}

	public String raiz(){
		return mlComponentes.raiz();
	}

	public void restaurarValoresIniciales(){
	}

	public void liberaRecursos(){
	}

	/** This method is called from within the constructor to
         * initialize the form.
         */
        private void initComponents(){
			GridBagConstraints gridBagConstraints;
        this.setLayout(new GridBagLayout());
            // The name joins a readable section title and the class name with an '@' between them.
            this.setName("Actividades" +
                      " empresariales en estimación objetiva (excepto agrícolas ganaderas y forestales)" +
                      "@JPanelE2RegEstimaObjetiva");
                   jTitYPag = new JTituloPag("E2.",
                                "Rendimientos de actividades económicas " +
                                          "\n(excepto agrícolas, ganaderas y " +
                                          "forestales) en estimación objetiva",
                                "Página 6");
            jTitYPag.setFocusable(false);
            jTitYPag.setRequestFocusEnabled(false);
            jTitYPag.setVerifyInputWhenFocusTarget(false);
		  	// The title sits in row 0 with weightx 1.0, so it takes the spare horizontal space.
		  	// The subpanels go in rows 2 and 3, and row 1 holds nothing, so GridBagLayout gives it
		  	// no height.
		  	gridBagConstraints = new GridBagConstraints();
		  	gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 0;
	        gridBagConstraints.weightx = 1.0;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.insets=new Insets(5,25,5,25);
		    add(jTitYPag,gridBagConstraints);
            jPanelE2RegEstimaObjetiva1 = new JPanelE2RegEstimaObjetiva1();
		  	gridBagConstraints = new GridBagConstraints();
            // ipadx 25 makes the first subpanel 25 pixels wider than its minimum width; the second
            // subpanel gets no such padding.
            gridBagConstraints.ipadx=25;
            gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 2;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.insets=new Insets(5,25,5,25);
            add(jPanelE2RegEstimaObjetiva1,gridBagConstraints);
            jPanelE2RegEstimaObjetiva2 = new JPanelE2RegEstimaObjetiva2();
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.insets = new Insets(5,25,5,25);
            add(jPanelE2RegEstimaObjetiva2,gridBagConstraints);
        }

	/**
	 * The subpanels load in order and their results are not used, so this returns true whenever it
	 * completes. An exception from either stops the sequence, and then the second subpanel and the
	 * content check do not run.
	 */
	public boolean cargar() throws Exception{
		boolean bResultado=true;
		jPanelE2RegEstimaObjetiva1.cargar();
		jPanelE2RegEstimaObjetiva2.cargar();
		tieneContenido();
		return bResultado;
	}

	/**
	 * Focus is handed only to the first subpanel; the second is never asked.
	 */
	public void setInitialFocus() throws ExceptionMotor{
		jPanelE2RegEstimaObjetiva1.setInitialFocus();
	}

	public boolean getError(){
		return mlComponentes.tieneContenido()||jPanelE2RegEstimaObjetiva1.getError()||jPanelE2RegEstimaObjetiva2.getError();
	}

	/**
	 * The flag first takes the own list's value. The subpanels are asked only when that value is
	 * false, because || stops at the first true term. So if the own list reports content, neither
	 * subpanel's tieneContenido runs.
	 */
	public boolean tieneContenido(){
	    setTieneDatos(mlComponentes.tieneContenido());
	    setTieneDatos(isTieneDatos()||jPanelE2RegEstimaObjetiva1.tieneContenido()||jPanelE2RegEstimaObjetiva2.tieneContenido());
	    return isTieneDatos();
	}
}
