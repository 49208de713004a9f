/*
 * A panel with one editable amount field and a read-only caption above it, both in column 1 of a
 * GridBagLayout. The constructor builds the components first and then hands the panel to the
 * AEATHerramientas, AEATmotorCtrlDocument and AEATmotorListener helpers. It registers the panel
 * with the mlComponentes list last. cargar, raiz, getError and tieneContenido all answer by
 * delegating to that list, so they depend on the registration in the constructor.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class JPanelElementoTit3Dat1
	extends JPanel
	implements AEATcontenedores
{
	static final long serialVersionUID = 0L;

	private String sSufijo;
	/**
	 * Component list that does the loading and the error and content checks for this panel; it
	 * learns its container only at the end of the constructor.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextField jTFIMP1D;
	private JTextPane jTPtextpane1;


	public JPanelElementoTit3Dat1(String sSufijo1)
	{
		super();

		sSufijo = sSufijo1;
		

		// Must run before initComponents, which copies this size into the preferred size; for a
		// new panel, swapping the two lines would leave the preferred size at 0x0 instead of
		// 783x320.
		setSize(783,320);
		// Creates jTFIMP1D, so it has to run before the putClientProperty call on that field
		// below, or that call would throw a NullPointerException.
		initComponents();

		AEATHerramientas.annadirSufijo(this,sSufijo);
		jTFIMP1D.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		// Done after the helpers have been attached, so the list is given the panel only once it
		// is fully built.
		mlComponentes.contenedor(this);
	}

	public final void initComponents()
	{
		this.setName("@JPanelElementoTit3Dat1");
		// Layout hints are stored as client properties on the panel, for other code to read;
		// nothing in this class reads them back.
		this.putClientProperty("tamx","4");
		this.putClientProperty("tamy","3");
		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel","0");
		this.putClientProperty("indText","4");
		this.setLayout(new GridBagLayout());
		this.setBackground(Constantes.getColorDlgBk());
		// Picks up the 783x320 set in the constructor before this method was called.
		this.setPreferredSize(this.getSize());

		GridBagConstraints gridBagConstraints;

		gridBagConstraints = new GridBagConstraints();

		jTFIMP1D = new JTextField("");
		jTFIMP1D.setName("IMP1D");
		jTFIMP1D.setColumns(12);

		jTFIMP1D.setToolTipText("Importe");
		jTFIMP1D.getAccessibleContext().setAccessibleName("Importe");
		jTFIMP1D.getAccessibleContext().setAccessibleDescription("Importe");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		// The field goes in row 1, under the caption in row 0 of the same column; neither cell has
		// weight, so both keep their preferred sizes and stay centred.
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0; 
    gridBagConstraints.insets.right = 0; 
    gridBagConstraints.insets.top = 0;
    this.add(jTFIMP1D, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jTPtextpane1 = new JTextPane();
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Importe");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0; 
    gridBagConstraints.insets.right = 0; 
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane1, gridBagConstraints);

	}
	/**
	 * Returns the list's load result unchanged; turning the shared button's border on and then off
	 * leaves it unpainted after every load.
	 */
	public final boolean cargar()
	{
		int i = 1;
		boolean bRet = mlComponentes.cargar();
		JDialogo.getjBBoton1().setBorderPainted(true);
		JDialogo.getjBBoton1().setBorderPainted(false);
		return bRet;
	}
	
	public final void setInitialFocus()
	{
		// Gives the amount field focus when the panel is shown; the caption is not focusable, so
		// it is the panel's only focus target.
		jTFIMP1D.requestFocus(true);
	}
	public void restaurarValoresIniciales()
	{
	}
	public void liberaRecursos()
	{
	}
	public final String raiz()
	{
		return mlComponentes.raiz();
	}
	public boolean getError()
	{
		return mlComponentes.getError();
	}
	public boolean tieneContenido()
	{
		return mlComponentes.tieneContenido();
	}
}
