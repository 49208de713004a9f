/*
 * Builds a profile chooser with two bordered boxes, basic and advanced, each beside an icon label,
 * plus a footer of instructions. A press or single click on a box, on its children or on its icon
 * marks that profile. jBPERFIL1ActionPerformed or jBPERFIL3ActionPerformed recolours both boxes,
 * moves the green border and stores 1 or 3 through the frame's setiPerfil. A double click instead
 * runs the accept action of the application's button panel. cargar, getError and tieneContenido
 * delegate to the component list, which the constructor binds to this panel only after
 * initComponents has built every child.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.AEAT100j;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

/**
 * Panel de selecci\u00f3n del perfil (b\u00e1sico o avanzado) de la declaraci\u00f3n.
 */
public final class JPanelPerfiles extends JPanel implements AEATcontenedores
{
	private static final long serialVersionUID = -8378670308112171008L;

	/**
	 * footer pane spanning both grid columns below the two profiles; its text is followed by an
	 * inserted icon image.
	 */
	private JTextPaneRaya jTxPie;

	/**
	 * read-only description panes, each in row 1 of its own profile box under the title.
	 */
	private JTextPane jTxPerfil1;
	private JTextPane jTxPerfil3;

	/**
	 * title pane in row 0 of the advanced box; traducir replaces its built-in text.
	 */
	private JTextPaneRaya jTituPerfil3;

	private JTextPaneRaya jTituPerfil1;

	/**
	 * bordered box holding the basic profile's title and description; its border turns green while
	 * the basic profile is selected.
	 */
	private JPanel jPPerfil1;
	/**
	 * icon label for the basic profile, placed in this panel's column 0 beside jPPerfil1 and not
	 * inside it, so it needs its own listener.
	 */
	private JLabel jBPERFIL1;

	private JPanel jPPerfil3;
	private JLabel jBPERFIL3;

	/** lista de componentes */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Builds the widgets first, because traducir, the listener loops and the component list all
	 * read fields that initComponents creates.
	 */
	public JPanelPerfiles()
	{
		super();
		this.initComponents();
		// Any exception from here on is only logged, so the panel can come up with text, listeners
		// or list binding only partly applied; initComponents itself runs outside the try.
		try
		{
			// Overwrites the hard-coded Spanish texts set in initComponents with strings from the
			// application's resource bundle.
			this.traducir();
			this.setSize(783, 420);
			// Actualiza el tipo de letra de los objetos en runtime
			SwingUtilities.updateComponentTreeUI(this);
			AEATmotorCtrlDocument.annadirDocument(this);
			AEATmotorListener.annadirListeners(this);
			// inicializamos la lista de contenedores del contenedor.
			mlComponentes.contenedor(this); 
			// Starts with profile 1 (basic) stored in the frame, matching the selection that
			// setInitialFocus draws later.
			AEAT100j.getFrame().setiPerfil(1);
			// Clicks land on the child component under the pointer and not on the box itself. The
			// title and description inside each box therefore get their own listener, on top of
			// the one added to the box in initComponents. jPPerfil1 has two children here, so this
			// loop runs twice.
			int maxCount=this.jPPerfil1.getComponentCount();
			for(int i=0;i<maxCount;i++)
			{
				this.jPPerfil1.getComponent(i).addMouseListener(new mouseAdapterJP1());
			}

			maxCount=this.jPPerfil3.getComponentCount();
			for(int i=0;i<maxCount;i++)
			{
				this.jPPerfil3.getComponent(i).addMouseListener(new mouseAdapterJP3());
			}
			// The icon labels sit outside the boxes, so they are wired separately with the adapter
			// for the same profile.
			this.jBPERFIL1.addMouseListener(new mouseAdapterJP1());
			this.jBPERFIL3.addMouseListener(new mouseAdapterJP3());
		}
		catch(Exception e)
		{
			AEATLogger.getLogger().fatal(e);
		}

	}

	public void traducir()
	{
		// Keys comp_1, comp_2, comp_4, comp_5 and comp_6 feed the two titles, the two descriptions
		// and the footer; no comp_3 is read.
		this.jTituPerfil1.setText(Aplicacion.getmResource().getString("JPanelPerfiles.comp_1"));
		this.jTxPerfil1.setText(Aplicacion.getmResource().getString("JPanelPerfiles.comp_2"));
		this.jTituPerfil3.setText(Aplicacion.getmResource().getString("JPanelPerfiles.comp_4"));
		this.jTxPerfil3.setText(Aplicacion.getmResource().getString("JPanelPerfiles.comp_5"));
		this.jTxPie.setText( (Aplicacion.getmResource().getString("JPanelPerfiles.comp_6")));
		// Inserts the footer icon again after its text has been replaced.
		this.jTxPie.insertIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"selconceptos.png"))));
	}

	/**
	 * Inicializa los componentes de la interfaz de usuario.
	 */
	public void initComponents()
	{
		this.setName("JPanelPerfiles@JPanelPerfiles");
		this.putClientProperty("tamx", "3");
		this.putClientProperty("tamy", "8");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "0");
		// Grid of this panel: column 0 holds the icons and column 1 the boxes, in rows 0 and 2,
		// and the footer sits in row 4. Rows 1 and 3 stay empty, so the gap between the two
		// profiles comes from the insets: 30 px bottom plus 30 px top gives 60 px.
		this.setLayout(new GridBagLayout());

		/**
		 * fondo del contenedor
		 */
		setBackground(Constantes.getColorBK());

		GridBagConstraints posPerfil1 = new GridBagConstraints();

		this.jPPerfil1 = new JPanel();
		this.jPPerfil1.setLayout(new GridBagLayout());
		this.jPPerfil1.setBorder(new LineBorder(Color.black));
		posPerfil1 = new GridBagConstraints();
		posPerfil1.anchor = GridBagConstraints.CENTER;
		posPerfil1.fill = GridBagConstraints.HORIZONTAL;
		posPerfil1.gridheight = 1;
		posPerfil1.gridwidth = 1;
		posPerfil1.gridx = 1;
		posPerfil1.gridy = 0;
		posPerfil1.ipadx = 0;
		posPerfil1.ipady = 0;
		posPerfil1.weightx = 0;
		posPerfil1.weighty = 0;
		// Insets of 30 px top and bottom keep vertical room around each profile box; the icon
		// labels use the same values so both columns stay aligned.
		posPerfil1.insets.bottom = 30;
		posPerfil1.insets.left = 0;
		posPerfil1.insets.right = 0;
		posPerfil1.insets.top = 30;
		this.add(this.jPPerfil1, posPerfil1);
		// A press anywhere on the box background, outside its child panes, selects the basic
		// profile.
		this.jPPerfil1.addMouseListener(new mouseAdapterJP1());

		GridBagConstraints posPerfil3 = new GridBagConstraints();

		this.jPPerfil3 = new JPanel();
		this.jPPerfil3.setLayout(new GridBagLayout());
		this.jPPerfil3.setBorder(new LineBorder(Color.black));

		posPerfil3 = new GridBagConstraints();
		posPerfil3.anchor = GridBagConstraints.CENTER;
		posPerfil3.fill = GridBagConstraints.HORIZONTAL;
		posPerfil3.gridheight = 1;
		posPerfil3.gridwidth = 1;
		posPerfil3.gridx = 1;
		posPerfil3.gridy = 2;
		posPerfil3.ipadx = 0;
		posPerfil3.ipady = 0;
		posPerfil3.weightx = 0;
		posPerfil3.weighty = 0;
		posPerfil3.insets.bottom = 30;
		posPerfil3.insets.left = 0;
		posPerfil3.insets.right = 0;
		posPerfil3.insets.top = 30;
		this.add(this.jPPerfil3, posPerfil3);
		this.jPPerfil3.addMouseListener(new mouseAdapterJP3());

		this.jTxPie = new JTextPaneRaya();
		this.jTxPie
				.setText("Seleccione el perfil que mejor se adapte a sus caracter\u00EDsticas. "
						+"\nEn la siguiente pantalla podr\u00E1 a\u00F1adir aquellos apartados que considere necesario. "
						+"\nEn cualquier momento podr\u00E1 modificar la selecci\u00F3n realizada mediante la opci\u00F3n "
						+"\n'Ver->Seleccionar apartados de la declaraci\u00F3n'  ");
		this.jTxPie.insertIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"selconceptos.png"))));
		this.jTxPie.setFormato(3,false,false);
		this.jTxPie.setEditable(false);
		this.jTxPie.setFocusable(false);
		this.jTxPie.setBackground(getBackground());
		// posPerfil3 is reused for the footer after it has already been used. This is valid
		// because GridBagLayout stores a copy of the constraints at add time, so the changes below
		// do not move jPPerfil3.
		posPerfil3.anchor = GridBagConstraints.CENTER;
		posPerfil3.fill = GridBagConstraints.NONE;
		posPerfil3.gridheight = 1;
		// gridwidth 2 spans the footer over the icon column and the box column; fill NONE keeps it
		// at its preferred width, centred.
		posPerfil3.gridwidth = 2;
		posPerfil3.gridx = 0;
		posPerfil3.gridy = 4;
		posPerfil3.ipadx = 0;
		posPerfil3.ipady = 0;
		posPerfil3.weightx = 0;
		posPerfil3.weighty = 0;
		posPerfil3.insets.bottom = 0;
		posPerfil3.insets.left = 0;
		posPerfil3.insets.right = 0;
		posPerfil3.insets.top = 40;

		this.add(this.jTxPie, posPerfil3);

		GridBagConstraints posPerfilB1 = new GridBagConstraints();

		this.jBPERFIL1 = new JLabel();

		this.jBPERFIL1.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"userve_32.gif")));
		this.jBPERFIL1.setToolTipText("Perfil b\u00E1sico");
		this.jBPERFIL1.getAccessibleContext().setAccessibleName("Perfil b\u00E1sico");
		this.jBPERFIL1.getAccessibleContext().setAccessibleDescription("Perfil b\u00E1sico");

		posPerfilB1.anchor = GridBagConstraints.CENTER;
		posPerfilB1.fill = GridBagConstraints.BOTH;
		posPerfilB1.gridheight = 1;
		posPerfilB1.gridwidth = 1;
		posPerfilB1.gridx = 0;
		posPerfilB1.gridy = 0;
		posPerfilB1.ipadx = 0;
		// ipady 10 makes the label 10 px taller than its icon. fill BOTH lets it grow to the row
		// height, so the green border drawn on selection frames a larger area.
		posPerfilB1.ipady = 10;
		posPerfilB1.weightx = 0;
		posPerfilB1.weighty = 0;
		posPerfilB1.insets.bottom = 30;
		// Left and right insets of 7 px separate the icon from the panel edge and from the profile
		// box.
		posPerfilB1.insets.left = 7;
		posPerfilB1.insets.right = 7;
		posPerfilB1.insets.top = 30;

		this.add(this.jBPERFIL1, posPerfilB1);

		GridBagConstraints posPerfilB3 = new GridBagConstraints();

		this.jBPERFIL3 = new JLabel();
		this.jBPERFIL3.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"useram_32.gif")));
		this.jBPERFIL3.setToolTipText("Perfil avanzado");
		this.jBPERFIL3.getAccessibleContext().setAccessibleName("Perfil avanzado");
		this.jBPERFIL3.getAccessibleContext().setAccessibleDescription("Perfil avanzado");

		posPerfilB3.anchor = GridBagConstraints.CENTER;
		posPerfilB3.fill = GridBagConstraints.BOTH;
		posPerfilB3.gridheight = 1;
		posPerfilB3.gridwidth = 1;
		posPerfilB3.gridx = 0;
		posPerfilB3.gridy = 2;
		posPerfilB3.ipadx = 0;
		posPerfilB3.ipady = 10;
		posPerfilB3.weightx =0;
		posPerfilB3.weighty = 0;
		posPerfilB3.insets.bottom = 30;
		posPerfilB3.insets.left = 7;
		posPerfilB3.insets.right = 7;
		posPerfilB3.insets.top = 30;

		this.add(this.jBPERFIL3, posPerfilB3);

		GridBagConstraints posTituPerfil1 = new GridBagConstraints();

		this.jTituPerfil1 = new JTextPaneRaya();
		this.jTituPerfil1.setText("Perfil B\u00E1sico");
		// setFormato(2,...) is used for both titles and setFormato(3,...) for the footer.
		this.jTituPerfil1.setFormato(2,false,false);
		this.jTituPerfil1.setEditable(false);
		this.jTituPerfil1.setFocusCycleRoot(false);
		this.jTituPerfil1.setFocusable(false);
		this.jTituPerfil1.setRequestFocusEnabled(false);
		this.jTituPerfil1.setOpaque(false);
		this.jTituPerfil1.setVerifyInputWhenFocusTarget(false);
		posTituPerfil1 = new GridBagConstraints();
		posTituPerfil1.anchor = GridBagConstraints.CENTER;
		posTituPerfil1.fill = GridBagConstraints.NONE;
		posTituPerfil1.gridheight = 1;
		posTituPerfil1.gridwidth = 1;
		posTituPerfil1.gridx = 1;
		posTituPerfil1.gridy = 0;
		posTituPerfil1.ipadx = 0;
		posTituPerfil1.ipady = 0;
		posTituPerfil1.weightx = 0;
		posTituPerfil1.weighty = 0;
		posTituPerfil1.insets.bottom = 0;
		posTituPerfil1.insets.left = 0;
		posTituPerfil1.insets.right = 0;
		// Inside each box the title sits in row 0 and the description in row 1, with a 7 px top
		// margin on the title.
		posTituPerfil1.insets.top = 7;
		this.jPPerfil1.add(this.jTituPerfil1, posTituPerfil1);

		GridBagConstraints posTxPerfil1 = new GridBagConstraints();

		this.jTxPerfil1 = new JTextPane();
		this.jTxPerfil1.setText("Este perfil comprende todos los apartados de la declaraci\u00F3n " +
				"excepto:\n\n "
				+"\t- Rendimientos de actividades econ\u00F3micas. \n\n "
				+"\t- Deducciones en la cuota por incentivos y est\u00EDmulos a la inversi\u00F3n empresarial. \n\n "
				+"\t- Reg\u00EDmenes especiales (atribuci\u00F3n de rentas, imputaciones de renta distintas.\n "
				+"\t  de las derivadas de la titularidad de bienes inmuebles,...)\n");
		this.jTxPerfil1.setEditable(false);
		this.jTxPerfil1.setFocusable(false);
		posTxPerfil1.anchor = GridBagConstraints.CENTER;
		posTxPerfil1.fill = GridBagConstraints.NONE;
		posTxPerfil1.gridheight = 1;
		posTxPerfil1.gridwidth = 1;
		posTxPerfil1.gridx = 1;
		posTxPerfil1.gridy = 1;
		posTxPerfil1.ipadx = 0;
		posTxPerfil1.ipady = 0;
		posTxPerfil1.weightx = 0;
		posTxPerfil1.weighty = 0;
		posTxPerfil1.insets.bottom = 0;
		posTxPerfil1.insets.left = 0;
		posTxPerfil1.insets.right = 0;
		posTxPerfil1.insets.top = 7;
		this.jPPerfil1.add(this.jTxPerfil1, posTxPerfil1);

		GridBagConstraints posTituPerfil3 = new GridBagConstraints();

		this.jTituPerfil3 = new JTextPaneRaya();
		this.jTituPerfil3.setText("Perfil Avanzado");

		this.jTituPerfil3.setFormato(2,false,false);
		posTituPerfil3 = new GridBagConstraints();
		posTituPerfil3.anchor = GridBagConstraints.CENTER;
		posTituPerfil3.fill = GridBagConstraints.NONE;
		posTituPerfil3.gridheight = 1;
		posTituPerfil3.gridwidth = 1;
		posTituPerfil3.gridx = 1;
		posTituPerfil3.gridy = 0;
		posTituPerfil3.ipadx = 0;
		posTituPerfil3.ipady = 0;
		posTituPerfil3.weightx = 0;
		posTituPerfil3.weighty = 0;
		posTituPerfil3.insets.bottom = 0;
		posTituPerfil3.insets.left = 0;
		posTituPerfil3.insets.right = 0;
		posTituPerfil3.insets.top = 7;
		this.jPPerfil3.add(this.jTituPerfil3, posTituPerfil3);

		GridBagConstraints posTxPerfil3 = new GridBagConstraints();

		this.jTxPerfil3 = new JTextPane();
		this.jTxPerfil3
				.setText("Este perfil comprende todos los apartados de la declaraci\u00F3n\n");
		this.jTxPerfil3.setEditable(false);
		this.jTxPerfil3.setFocusable(false);
		posTxPerfil3 = new GridBagConstraints();
		posTxPerfil3.anchor = GridBagConstraints.CENTER;
		posTxPerfil3.fill = GridBagConstraints.NONE;
		posTxPerfil3.gridheight = 1;
		posTxPerfil3.gridwidth = 1;
		posTxPerfil3.gridx = 1;
		posTxPerfil3.gridy = 1;
		posTxPerfil3.ipadx = 0;
		posTxPerfil3.ipady = 0;
		posTxPerfil3.weightx = 0;
		posTxPerfil3.weighty = 0;
		posTxPerfil3.insets.bottom = 0;
		posTxPerfil3.insets.left = 0;
		posTxPerfil3.insets.right = 0;
		// Unlike the basic description, this one has no top inset.
		posTxPerfil3.insets.top = 0;
		this.jPPerfil3.add(this.jTxPerfil3, posTxPerfil3);

	}

	/**
	 * carga los componentes del contenedor.
	 * 
	 *@return boolean resultado de la carga de la lista de componentes.
	 *@see AEATcontenedores#cargar()
	 */
	@Override
	public boolean cargar()
	{
		boolean correcto = true;
		// The result is whatever the component list's cargar returns; the initial true is always
		// replaced.
		correcto = this.mlComponentes.cargar();

		return correcto;
	}

	/**
	 * establece el estado inicial del panel seleccionando el perfil b\u00e1sico.
	 *@see AEATcontenedores#setInitialFocus()
	 */
	@Override
	public void setInitialFocus()
	{
		// Called by the container framework to set the start state, it re-selects the basic
		// profile, so frame state and borders always begin at profile 1.
		this.jBPERFIL1ActionPerformed();
	}

	/**
	 * no hay valores iniciales que restaurar en este panel.
	 */
	@Override
	public void restaurarValoresIniciales()
	{
	}

	/**
	 * no hay recursos que liberar en este panel.
	 */
	@Override
	public void liberaRecursos()
	{

	}

	/**
	 * Devuelve el nombre del nodo raiz de la lista de componentes.
	 */
	public String raiz()
	{
		return mlComponentes.raiz();
	}

	/**
	 * marca como seleccionado el perfil b\u00e1sico.
	 */
	public void jBPERFIL1ActionPerformed()
	{
		// The selected box is painted with the dark colour for both arguments, while the other box
		// gets the normal background plus the dark colour. jBPERFIL3ActionPerformed applies the
		// same pattern the other way round.
		AEATHerramientas.ponColorBkGround(this.jPPerfil1,
				Constantes.getColorBkOscuro(), Constantes.getColorBkOscuro());
		AEATHerramientas.ponColorBkGround(this.jPPerfil3, Constantes.getColorBK(),
				Constantes.getColorBkOscuro());

		// Exactly one label and one box carry the 4 px green border: selecting one profile clears
		// the label border and restores the thin black box border of the other.
		jBPERFIL1.setBorder(new LineBorder(Color.green,4));
		jBPERFIL3.setBorder(null);
		jPPerfil1.setBorder(new LineBorder(Color.green,4));
		jPPerfil3.setBorder(new LineBorder(Color.black));		
		// Stores 1 for basic in the frame; the advanced handler stores 3. Other code reading
		// getiPerfil sees only these two values from this panel.
		AEAT100j.getFrame().setiPerfil(1);
	}

	/**
	 * marca como seleccionado el perfil avanzado.
	 */
	public void jBPERFIL3ActionPerformed()
	{
		AEATHerramientas.ponColorBkGround(this.jPPerfil1, Constantes.getColorBK(),
				Constantes.getColorBkOscuro());
		AEATHerramientas.ponColorBkGround(this.jPPerfil3,
				Constantes.getColorBkOscuro(), Constantes.getColorBkOscuro());
		AEAT100j.getFrame().setiPerfil(3);
		
		jBPERFIL3.setBorder(new LineBorder(Color.green,4));
		jBPERFIL1.setBorder(null);
		jPPerfil3.setBorder(new LineBorder(Color.green,4));
		jPPerfil1.setBorder(new LineBorder(Color.black));
	}

	/**
	 * Indica si hay error en la validacion de algún componente.
	 *            devuelve error false si no hay error.
	 * @return error boolean
	 */
	@Override
	public boolean getError()
	{
		boolean error = false;
		error = mlComponentes.getError();
		return error;
	}

	/**
	 * llama a tieneContenido() de la lista de componentes.
	 *@return boolean true si alguno de los componentes tiene datos.
	 */
	@Override
	public boolean tieneContenido()
	{
		return mlComponentes.tieneContenido();
	}

	/**
	 * Both adapters share the same logic and differ only in the profile they select; they are
	 * attached to the box, its children and its icon.
	 */
	class mouseAdapterJP3 extends MouseAdapter
	{
		
		@Override
		public void mouseClicked(MouseEvent e)
		{
			super.mouseClicked(e);
			// Each press has already selected the profile in mousePressed, so a single click
			// re-selects it. A click count of 2 or more calls the accept action with false
			// instead, so a double click selects the profile and then moves on.
			if(e.getClickCount()==1) JPanelPerfiles.this.jBPERFIL3ActionPerformed();
			else {
				// The click count reported by AWT keeps rising on rapid repeated clicks, so a
				// triple click reaches this branch too and triggers accept again.
				Aplicacion.getmPanelBotones().jButtonAceptarActionPerformed(false);
			}
		}
		@Override
		public void mousePressed(MouseEvent event) {
			super.mousePressed(event);
			// Selecting on press gives immediate visual feedback even when the release happens
			// outside the component and no click event follows.
			JPanelPerfiles.this.jBPERFIL3ActionPerformed();
		}
	}

	class mouseAdapterJP1 extends MouseAdapter
	{
		
		@Override
		public void mouseClicked(MouseEvent e)
		{
			super.mouseClicked(e);
			// Same rule as mouseAdapterJP3: count 1 selects the basic profile, any higher count
			// fires the accept action with false.
			if(e.getClickCount()==1) JPanelPerfiles.this.jBPERFIL1ActionPerformed();
			else {
				Aplicacion.getmPanelBotones().jButtonAceptarActionPerformed(false);
			}
		}
		@Override
		public void mousePressed(MouseEvent event) {
			super.mousePressed(event);
			// Press always selects the basic profile first, so a double click that reaches accept
			// has already stored profile 1 in the frame.
			JPanelPerfiles.this.jBPERFIL1ActionPerformed();
		}
	}

}
