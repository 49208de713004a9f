/*
 * Builds a one-row header panel that shows a letter, a title, an online-help link and a page
 * label, each as a non-focusable JTextPaneRaya in style 2 with no dots or underline. The texts
 * come from the constructors and can be changed later through setters that update the stored
 * string and the pane together. habilitarBoton must be called only after the panel has a parent,
 * since it matches the parent's name against the Aplicacion.getAyudaOnLine() entries to pick
 * aoActual and to show or hide the link. Clicking the link opens a modal dialog for that entry.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMostrarAyudaOnLine;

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

/**
 * Panel con letra-titulo-pagina.
 */
public class JTituloPag extends JPanel {
	private static final long serialVersionUID = 7332463714263093957L;
	private JTextPaneRaya letra;
	private JTextPaneRaya titulo;
	private JButton btAyudaonline;
	private JTextPaneRaya pagina;
	private String nombrePanel;
	private String tit, let, pag;
	/**
	 * Entry picked by habilitarBoton and handed to the help dialog; it stays null until some match
	 * is found.
	 */
	private Ao aoActual;
	
	public JTituloPag(String let,String tit,String pag)
	{
		super();
		this.let=let;
		this.tit=tit;
		this.pag=pag;
		initComponents();
	}
	/**
	 * The two-argument form leaves the letter pane empty.
	 */
	public JTituloPag(String tit,String pag)
	{
		super();
		this.let="";
		this.tit=tit;
		this.pag=pag;
		initComponents();
	}
	public void habilitarBoton()
	{
		boolean encontrado=false;
		nombrePanel = this.getParent().getName();

		if(null != nombrePanel){
			
			
			// Drops everything up to the first '@' (a name without one is kept whole) and
			// uppercases the rest, so "x@PanelRenta" becomes "PANELRENTA", which an entry named
			// "renta" matches because the test is containment.
			nombrePanel = nombrePanel.substring(nombrePanel.indexOf("@")+1);
			nombrePanel = nombrePanel.toUpperCase();
			if (Aplicacion.getAyudaOnLine()!=null){
				for (Ao ao : Aplicacion.getAyudaOnLine()) {
					if(ao.getNombrePanel() != null){
						String cadenaAnalisis = ao.getNombrePanel().toUpperCase();
						
						if(nombrePanel.contains(cadenaAnalisis)){
							this.setAoActual(ao);
							encontrado = true;
							break;
						}
					}
				}
			}
		}
		// The link is shown only when some entry matched; otherwise it is hidden.
		if(null !=btAyudaonline)
			this.btAyudaonline.setVisible(encontrado);

	}
	private void initComponents()
	{
		this.setLayout(new GridBagLayout());

		this.letra = new JTextPaneRaya();
		this.letra.setFormato(2, false, false);
		this.letra.setText(let);
		this.letra.setFocusCycleRoot(false);
		this.letra.setFocusable(false);
		this.letra.setRequestFocusEnabled(false);
		this.letra.setVerifyInputWhenFocusTarget(false);

		this.add(this.letra, new GridBagConstraints(0, 0, 1, 1, 0.0,0.0,
												    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		

		this.titulo = new JTextPaneRaya();
		this.titulo.setFormato(2, false, false);
		this.titulo.setText(tit);
		this.titulo.setFocusCycleRoot(false);
		this.titulo.setFocusable(false);
		this.titulo.setRequestFocusEnabled(false);
		this.titulo.setVerifyInputWhenFocusTarget(false);

		// The title is the only cell with horizontal weight, so it takes all the extra width.
		this.add(this.titulo, new GridBagConstraints(1, 0, 1, 1, 0.3,0.0,
												     GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		
		this.btAyudaonline = new JHyperlink("Ayuda tributaria online");
		this.btAyudaonline.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"seleccionar.png")));
		
		this.btAyudaonline.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A new dialog is built on every click with the current aoActual; setModal comes
				// before setVisible, so that call blocks until the dialog is closed.
				JDialog ayudaOnLine = new JDlgMostrarAyudaOnLine(Aplicacion.getInstancia(),getAoActual());
				ayudaOnLine.pack();
				ayudaOnLine.setModal(true);
		        int ancho_dialog = ayudaOnLine.getWidth() + 20;
		        int alto_dialog = ayudaOnLine.getHeight() + 50;
		        Dimension dim_pantalla = Toolkit.getDefaultToolkit().getScreenSize();
				// Centers the dialog using its packed size plus 20 by 50: a 400x300 dialog on a
				// 1920x1080 screen lands at (750, 365).
				ayudaOnLine.setLocation((dim_pantalla.width - ancho_dialog ) / 2, (dim_pantalla.height -alto_dialog) / 2);
				ayudaOnLine.setVisible(true);
			}
		});
		
		this.add(this.btAyudaonline, new GridBagConstraints(2, 0, 1, 1, 0.0,0.0,
												     GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 40), 0, 0));
		
		
		this.pagina = new JTextPaneRaya();
		this.pagina.setFormato(2,false,false);
		this.pagina.setText(pag);
		this.pagina.setFocusCycleRoot(false);
		this.pagina.setFocusable(false);
		this.pagina.setRequestFocusEnabled(false);
		this.pagina.setVerifyInputWhenFocusTarget(false);

		this.add(this.pagina,new GridBagConstraints(3, 0, 1, 1, 0.0,0.0,
												    GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		// Refreshes the look and feel of the whole subtree so each child picks up the current UI
		// defaults.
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
	public void setTit(String tit)
	{
		this.tit=tit;
		titulo.setText(tit);
	}
  public void setLet(String let)
  {
	  this.let=let;
	  letra.setText(let);
  }
  public void setPag(String pag)
  {
	  this.pag=pag;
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
