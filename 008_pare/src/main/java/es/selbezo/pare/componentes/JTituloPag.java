/*
 * Builds a one-row title bar holding a letter, a title, an online-help link and a page label. When
 * the bar is added to a container, addNotify calls habilitarBoton, which matches the parent's name
 * against the help entries from Aplicacion.getAyudaOnLine, stores the matching entry and shows the
 * link only when there is a match. Clicking the link opens a modal help dialog for that stored
 * entry, centred on the screen. The setters update both the stored string and its text pane.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMostrarAyudaOnLine;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class JTituloPag extends JPanel {
   
	
	private static final long serialVersionUID = 7332463714263093957L;
	private JTextPaneRaya letra;
    private JTextPaneRaya titulo;
    private JButton btAyudaonline;
    private JTextPaneRaya pagina;
    
	private String nombrePanel;
    private String tit;
    private String let;
    private String pag;
	private Ao aoActual;
	
    /**
     * The fields are set before initComponents because it reads let, tit and pag to fill the
     * panes.
     */
    public JTituloPag(String lt,String tt,String pg) {
        super();
        this.let = lt;
        this.tit = tt;
        this.pag = pg;
        initComponents();
    }
    public JTituloPag(String tt, String pg) {
        super();
        this.let = "";
        this.tit = tt;
        this.pag = pg;
        initComponents();
    }
    
    /**
     * The panel needs a parent here, because getParent() is dereferenced without a null check.
     */
    public void habilitarBoton() {

		boolean encontrado = false;
		nombrePanel = this.getParent().getName();
    	if (null!=nombrePanel) {
			// With no "@", indexOf returns -1 and substring(0) keeps the whole name; for example,
			// "Renta@pag01" becomes "PAG01".
			nombrePanel=nombrePanel.substring(nombrePanel.indexOf("@")+1);
			nombrePanel = nombrePanel.toUpperCase();
			if(Aplicacion.getAyudaOnLine()!=null){
				for (Ao ao : Aplicacion.getAyudaOnLine()) {
					if (ao.getNombrePanel() != null) {
						String nAyuda = ao.getNombrePanel().toUpperCase();
						// This is a substring test, so the first entry in list order wins. An
						// entry "PAG0" placed before "PAG01" would be chosen for "PAG01".
						if (nombrePanel.contains(nAyuda)) {
							setAoActual(ao);
							encontrado = true;
							break;
						}
					}
				}
			}
		}
    	// When nothing matches, the link is hidden, but aoActual keeps any entry stored by an
    	// earlier match.
    	if (null!=btAyudaonline) {
    		btAyudaonline.setVisible(encontrado);		
		}
    }
    

    
    /** Once the title is in its page or dialog, its help link follows that container's entry. */
    @Override
    public void addNotify() {
        super.addNotify();
        habilitarBoton();
    }

    private void initComponents() {
    	this.setLayout(new GridBagLayout());
        letra= new JTextPaneRaya();
        letra.setFormato(2, false, false);
        letra.setText(let);
        letra.setName("letra");
        letra.setFocusCycleRoot(false);
        letra.setFocusable(false);
        letra.setRequestFocusEnabled(false);
        letra.setVerifyInputWhenFocusTarget(false);
        // Columns 0 to 3 hold the letter, title, link and page. Only the title has a nonzero
        // weightx, so it takes all the extra width.
        this.add(letra, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        
        titulo=new JTextPaneRaya();
        titulo.setFormato(2, false, false);
        titulo.setText(tit);
        titulo.setName("titulo");
        titulo.setFocusCycleRoot(false);
        titulo.setFocusable(false);
        titulo.setRequestFocusEnabled(false);
        titulo.setVerifyInputWhenFocusTarget(false);
        this.add(titulo, new GridBagConstraints(1, 0, 1, 1, 0.3, 0.0,
        		GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        btAyudaonline = new JHyperlink("Ayuda tributaria online");
        btAyudaonline.setName("ATOL");
        btAyudaonline.setIcon(new ImageIcon(
                getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "seleccionar.png")));
        btAyudaonline.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent arg0) {
				// The entry is read when the link is clicked, so it reflects the latest
				// habilitarBoton run.
				JDialog dialogo = new JDlgMostrarAyudaOnLine(Aplicacion.getInstancia(), getAoActual());
				dialogo.pack();
				dialogo.setModal(true);
				// The size is padded before centring. On a 1920-pixel screen with a 600-pixel
				// dialog, ancho is 620 and x is (1920-620)/2 = 650.
				int ancho =  dialogo.getWidth() + 20;
				int alto = dialogo.getHeight() + 50;

				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				dialogo.setLocation((screenSize.width-ancho)/ 2, (screenSize.height-alto)/ 2);
				dialogo.setVisible(true);
			}

        });
        // The right inset of 40 leaves a gap between the link and the page label.
        this.add(btAyudaonline, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
        		GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 40), 0, 0));



        pagina=new JTextPaneRaya();
        pagina.setFormato(2, false, false);
        pagina.setText(pag);
        pagina.setName("pagina");
        pagina.setFocusCycleRoot(false);
        pagina.setFocusable(false);
        pagina.setRequestFocusEnabled(false);
        pagina.setVerifyInputWhenFocusTarget(false);
        this.add(pagina, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
        		GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        // This applies the current look and feel to the children created above.
        SwingUtilities.updateComponentTreeUI(this);
        
    }
    
    public JButton getBtAyudaonline() {
		return btAyudaonline;
	}
	public void setBtAyudaonline(JButton btAyudaonline) {
		this.btAyudaonline = btAyudaonline;
	}
	protected Ao getAoActual() {
		return aoActual;
	}
	protected void setAoActual(Ao aoActual) {
		this.aoActual = aoActual;
	}
    
    /**
     * Each setter writes to a pane built in initComponents, which both constructors run first.
     */
    public void setTit(String tt){
    	tit=tt;
        titulo.setText(tit);
    }
    public void setLet(String lt){
    	let=lt;
        letra.setText(let);
    }
    public void setPag(String pg){
    	pag=pg;
        pagina.setText(pag);
    }

	public String getTit() {
		return tit;
	}

	public String getLet() {
		return let;
	}

	public String getPag() {
		return pag;
	}
}
