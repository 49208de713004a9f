/*
 * Builds the Swing panel where the user picks which concept groups of the return, and so which
 * data screens, stay active. It has two views that share one grid cell: a checkbox list
 * (contenedorTxt) and a grid of page thumbnails (contenedorImg), swapped by bImgTxt. Checkbox
 * names and thumbnail keys are engine fields, read and written through Aplicacion.getMotor().
 * compruebaSiPanelesTienenContenido loads every screen for every declarant and marks the fields
 * whose screens hold data, compruebaSeleccionados clears and restates the children of unchecked
 * parents, and estableceValoresImg repaints the thumbnails from field values and states.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJCheckBox;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re13.AEAT100j;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel para la selección y deselección de pantallas a mostrar
 *
 * @see javax.swing.JPanel
 * @see es.selbezo.pare.componentes.AEATcontenedores
 */
public final class JPanelSelConceptos extends JPanel implements
		AEATcontenedores {

	static final long serialVersionUID = 0L;
	/**
	 * Length of the three per-slot arrays botPaginas, checkBoton and panelBoton. rellenaPaginas
	 * fills slots 0 to 62, or 0 to 63 when FuncionesRenta.isBConyuge() adds one more thumbnail.
	 * The tail therefore stays null, which is why the loops over these arrays test each entry for
	 * null.
	 */
	static final int NUMIMAGENES = 66;
	/**
	 * Number of page panels built by rellenaPaginas; actualizaVisibles later hides indexes 0, 1,
	 * 12, 13 and 16 of them.
	 */
	static final int NUMPAGINAS = 17;

	private boolean bPrimeraVez = true;

	/**
	 * Created as AEATListaConMotor in the constructor, which binds it to this panel with
	 * contenedor(this) before loading it. cargar, raiz, getError and tieneContenido take their
	 * answers from this list.
	 */
	private AEATlistaComponentes mlComponentes;

	/**
	 * Parallel arrays indexed by the slot number passed to annadeBotonImagen: the thumbnail
	 * button, its checkbox and the holder panel that stacks both in accessible mode. Buttons and
	 * checkboxes store their engine key under client property "NOMBRE"; buttons and holders store
	 * "true" or "PREGUNTAR" under "VISUALIZAR".
	 */
	private final JButton[] botPaginas;
	private final JCheckBox[] checkBoton;
	private final JPanel[] panelBoton;
	/**
	 * Filled by rellenaPaginas during initComponents; the constructor relies on every one of the
	 * NUMPAGINAS entries being non-null when it resets their backgrounds.
	 */
	private final JPanel[] panPaginas;
	private final AEATJCheckBox cbRT=new AEATJCheckBox();
	private final AEATJCheckBox cbRCM=new AEATJCheckBox();
	private final AEATJCheckBox cbBI=new AEATJCheckBox();
	private final JCheckBox cbBINA=new JCheckBox();
	private final JCheckBox cbBIAF=new JCheckBox();
	private final AEATJCheckBox cbRAE=new AEATJCheckBox();
	private final JCheckBox cbRAE1=new JCheckBox();
	private final JCheckBox cbRAE2=new JCheckBox();
	private final JCheckBox cbRAE3=new JCheckBox();
	private final AEATJCheckBox cbRE=new AEATJCheckBox();
	private final AEATJCheckBox cbREGPP=new AEATJCheckBox();
	private final JCheckBox cbREUTE=new JCheckBox();
	private final JCheckBox cbRETR=new JCheckBox();
	private final AEATJCheckBox cbGPP=new AEATJCheckBox();
	private final AEATJCheckBox cbGPPND=new AEATJCheckBox();
        
	private final JCheckBox cbGPPNDP=new JCheckBox();
	private final JCheckBox cbGPPNDO=new JCheckBox();
        private final AEATJCheckBox cbGPPD=new AEATJCheckBox();
	private final JCheckBox cbGPPDFO=new JCheckBox();
	private final JCheckBox cbGPPDME=new JCheckBox();
	private final JCheckBox cbGPPDOT=new JCheckBox();
	private final AEATJCheckBox cbGPPD2=new AEATJCheckBox();
	private final JCheckBox cbGPPDFO2=new JCheckBox();
	private final JCheckBox cbGPPDME2=new JCheckBox();
	private final JCheckBox cbGPPDOT2=new JCheckBox();
	private final JCheckBox cbGPPDAN=new JCheckBox();
	private final JCheckBox cbERGP=new JCheckBox();
	private final JCheckBox cbDREF=new JCheckBox();
	private final JCheckBox cbICGPP=new JCheckBox();
	private final JCheckBox cbRBI=new JCheckBox();
	private final JCheckBox cbRBIRPCC=new JCheckBox();
	private final JCheckBox cbRBIRAM=new JCheckBox();
	private final AEATJCheckBox cbRBIRACPS=new AEATJCheckBox();
	private final JCheckBox cbRBIRAPPPD=new JCheckBox();
	private final AEATJCheckBox cbMCOM=new AEATJCheckBox(); 
	private final JCheckBox cbAnexoC=new JCheckBox();
	private final AEATJTextPane tpTitulo3= new AEATJTextPane("Titulo3",1);
	private final AEATJTextPane tpTitulo2= new AEATJTextPane("Titulo2",3);
	private final JTextPaneRaya tpTitulo= new JTextPaneRaya();
	private final JTextArea taTitulo= new JTextArea();
	/**
	 * panelMarcar never gets a layout of its own, so it keeps JPanel's default FlowLayout. That
	 * layout ignores the GridBagConstraints passed with its buttons, and they line up in the order
	 * they are added.
	 */
	private final JPanel panelMarcar= new JPanel();
	/**
	 * Text view. Top-level concepts sit at gridx 1 spanning six columns, their options at gridx 3,
	 * and third-level options at gridx 5; filler labels in row 60 fix the widths of the gap
	 * columns.
	 */
	private final JPanel contenedorTxt= new JPanel();
	/**
	 * Image view holding the 17 page panels and the description pane. It is added to the same
	 * row-2 cell of this panel as contenedorTxt, and the code keeps only one of the two visible at
	 * a time.
	 */
	private final JPanel contenedorImg= new JPanel();
	private final JButton bMarcar=new JHyperlink();
	private final JButton bDesmarcar=new JHyperlink();
	private final JButton bOrdinaria= new JHyperlink();
	private final JButton bSimplificada= new JHyperlink();
	/**
	 * The text of bImgTxt doubles as the view state: its click handler compares it with the
	 * resource "bImgTxt.txt" to decide which way to switch.
	 */
	private final JButton bImgTxt=new JHyperlink();
	private final JButton cbPerfil= new JHyperlink();
	
	

	/**
	 * Reassigned each time a row-100 filler label is built. After construction it refers to the
	 * last one, the label in contenedorImg, and that is what getjLBlabelAncla returns.
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Replaced by a fresh JTextPane in initComponents after rellenaPaginas has run. The focus
	 * listeners read this field only when they fire, so they write to the replacement, which is
	 * the pane actually placed in contenedorImg.
	 */
	private JTextPane jTPDescripcion= new JTextPane();

	public boolean isbPrimeraVez() {
		return bPrimeraVez;
	}

	public void setbPrimeraVez(boolean bPrimeraVez) {
		this.bPrimeraVez = bPrimeraVez;
	}

	/**
	 * The slot arrays are allocated before initComponents because rellenaPaginas fills them and
	 * initComponents then reads botPaginas[0]. Any exception in the final try block is logged as a
	 * warning; the panel is still returned, but the remaining steps of that block are skipped.
	 */
	public JPanelSelConceptos() throws Exception {
		super();
		mlComponentes = new AEATListaConMotor();
		this.setSize(993, 1265);
		botPaginas = new JButton[NUMIMAGENES];
		panelBoton = new JPanel[NUMIMAGENES];
		checkBoton = new JCheckBox[NUMIMAGENES];
		panPaginas = new JPanel[NUMPAGINAS];
		initComponents();
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(), Constantes.getColorBkOscuro());
		// The page panels are set back to white after the panel-wide background call, so white is
		// what they keep.
		for (int i = 0; i < NUMPAGINAS; i++) {
			panPaginas[i].setBackground(Color.white);
		}
		// The text view is shown first. bImgTxt starts with the "bImgTxt.img" label to match, so
		// its first click switches to the image view.
		getContenedorImg().setVisible(false);
		getContenedorTxt().setVisible(true);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// This policy answers traversal questions for components inside this panel and hands
		// everything it does not handle to the focus cycle root ancestor's policy. Because that
		// policy is cast to LayoutFocusTraversalPolicy, the root must use that class or a
		// subclass, or the cast throws ClassCastException.
		this.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy() {

			@Override
			public Component getComponentAfter(Container container,
					Component component) {

				// The fallback policy is looked up again on every call, so it follows whichever
				// focus cycle root currently holds this panel.
				LayoutFocusTraversalPolicy l = (LayoutFocusTraversalPolicy)JPanelSelConceptos.this.getFocusCycleRootAncestor().
						getFocusTraversalPolicy();
				// esCheckbox is set only for one of the slot checkboxes in checkBoton, compared by
				// reference. The text-view checkboxes are not in that array and take the other
				// path.
				boolean esCheckbox = false;
				if (component instanceof JCheckBox){
					for (int i=0;i<checkBoton.length;i++){
						if (component==checkBoton[i]){
							esCheckbox = true;
						}
					}
				}

				AbstractButton[] botones;

				// For anything that is not a slot checkbox, hyperlinks, AEATJCheckBox, any other
				// JCheckBox and JTextArea go to the root policy, and whatever remains is looked up
				// among the thumbnails. For a slot checkbox, only hyperlinks, AEATJCheckBox and
				// JTextArea go to the root policy, and the search runs over checkBoton.
				if(!esCheckbox){
					if (component instanceof JHyperlink || component instanceof AEATJCheckBox ||
							component instanceof JCheckBox ||
							component instanceof JTextArea)
						return l.getComponentAfter(container, component);
					botones = botPaginas;
				}else{
					if (component instanceof JHyperlink ||
							component instanceof AEATJCheckBox ||
							component instanceof JTextArea)
						return l.getComponentAfter(container, component);
					botones = checkBoton;					
				}

				// Finds the component's slot, then returns the next slot that is non-null,
				// enabled, visible and focusable. In checkBoton the slot must also have a name,
				// which annadeBotonImagen gives only to checkboxes whose VISUALIZAR is "true".
				// Example: with focus on slot 6, slots 7 and 8 disabled and slot 9 usable, slot 9
				// is returned. When no later slot qualifies, or the component is in neither array,
				// the result is null.
				for (int i=0;i<botones.length;i++){
					if (component.equals(botones[i]) &&
							i+1<botones.length) {
						for(int j=i+1;j<botones.length;j++){
							if(botones[j]!=null &&
							   botones[j].isEnabled() &&
							   botones[j].isVisible() &&
							   botones[j].isFocusable() &&
							   ((botones==checkBoton &&
							   botones[j].getName()!=null) ||
							   botones==botPaginas)){
								return botones[j];	
							}
						}
						
					}
				}
				return null;
			}

			@Override
			public Component getComponentBefore(Container container,
					Component component) {
				LayoutFocusTraversalPolicy l = (LayoutFocusTraversalPolicy)JPanelSelConceptos.this.getFocusCycleRootAncestor().
						getFocusTraversalPolicy();
				// While the text view is showing, backward traversal is left entirely to the root
				// policy; only the image view walks the slot arrays.
				if(contenedorTxt.isVisible())
					return l.getComponentBefore(container, component);
				else{
					boolean esCheckbox = false;
					if (component instanceof JCheckBox){
						for (int i=0;i<checkBoton.length;i++){
							if (component==checkBoton[i]){
								esCheckbox = true;
							}
						}
					}

					AbstractButton[] botones;
					// In the image view only hyperlinks are passed to the root policy here,
					// whereas forward traversal also passes checkboxes and text areas.
					if(!esCheckbox){
						if (component instanceof JHyperlink)
							return l.getComponentBefore(container, component);
						botones = botPaginas;
					}else{
						if (component instanceof JHyperlink)
							return l.getComponentBefore(container, component);
						botones = checkBoton;					
					}

					// Mirrors the forward search, walking slots downward from the component's
					// index and applying the same usability tests, with null when nothing
					// qualifies.
					for (int i=botones.length-1;i>=0;i--){
						if (component.equals(botones[i]) &&
								i-1>0){
							for(int j=i-1;j>=0;j--){
								if(botones[j]!=null &&
								   botones[j].isEnabled() &&
								   botones[j].isVisible() &&
								   botones[j].isFocusable() &&
								   ((botones==checkBoton &&
								   botones[j].getName()!=null) ||
								   botones==botPaginas)){
									return botones[j];	
								}
							}
						}
					}
				}
				return null;
			}

			@Override
			public Component getFirstComponent(Container container) {
				LayoutFocusTraversalPolicy l = (LayoutFocusTraversalPolicy)JPanelSelConceptos.this.getFocusCycleRootAncestor().
						getFocusTraversalPolicy();
				return l.getFirstComponent(container);
			}

			@Override
			public Component getLastComponent(Container container) {
				LayoutFocusTraversalPolicy l = (LayoutFocusTraversalPolicy)JPanelSelConceptos.this.getFocusCycleRootAncestor().
						getFocusTraversalPolicy();
				// In the text view the last stop is cbMCOM, the checkbox in the lowest concept row
				// of contenedorTxt.
				if(contenedorTxt.isVisible())
					return cbMCOM;
				// In the image view the last usable thumbnail wins. In accessible mode the
				// thumbnails are made non-focusable, so this loop finds nothing and the last named
				// slot checkbox is taken instead. When neither loop finds a slot, the root policy
				// answers.
				for (int i=botPaginas.length-1;i>=0;i--){
					if(botPaginas[i]!=null &&
					   botPaginas[i].isEnabled() &&
					   botPaginas[i].isVisible() &&
					   botPaginas[i].isFocusable()){
						return botPaginas[i];	
					}
				}
				for (int i=checkBoton.length-1;i>=0;i--){
					if(checkBoton[i]!=null &&
					   checkBoton[i].isEnabled() &&
					   checkBoton[i].isVisible() &&
					   checkBoton[i].isFocusable() &&
					   checkBoton[i].getName()!=null){
						return checkBoton[i];	
					}
				}
				return l.getLastComponent(container);
			}

			@Override
			public Component getDefaultComponent(Container container) {
				return ((LayoutFocusTraversalPolicy)JPanelSelConceptos.this.getFocusCycleRootAncestor().
						getFocusTraversalPolicy() ).getDefaultComponent(container);
			}

			@Override
			public void setImplicitDownCycleTraversal(boolean b) {
				((LayoutFocusTraversalPolicy)JPanelSelConceptos.this.getFocusCycleRootAncestor().
						getFocusTraversalPolicy() ).setImplicitDownCycleTraversal(b);
			}

			@Override
			public boolean getImplicitDownCycleTraversal() {
				// Always returns false, while setImplicitDownCycleTraversal forwards its value to
				// the root policy, so this getter does not reflect what was set there.
				return false;
			}

		});

		// The panel is a policy provider but not a focus cycle root. Focus keeps cycling with the
		// rest of the window, while Swing consults the policy above for this panel's children.
		this.setFocusCycleRoot(false);
		this.setFocusTraversalPolicyProvider(true);
		try {

			// Translation through AEATHerramientas.traducir with the application resources runs
			// only outside accessible mode.
			if (!Aplicacion.isAccesible())
				AEATHerramientas.traducir(this, Aplicacion.getmResource());

			// The list is bound to this panel before it is loaded, and it is loaded directly
			// rather than through cargar(), so the thumbnails are not repainted at this point
			// beyond what rellenaPaginas already did.
			mlComponentes.contenedor(this);
			mlComponentes.cargar();
			deshabilitaPaneles();
			// Fields whose screens already hold data are marked first. compruebaSeleccionados then
			// clears and restates the children of unchecked parents, so it sees those marks.
			compruebaSiPanelesTienenContenido();
			compruebaSeleccionados();
			// The Ordinaria and Simplificada preset links are shown only when Aplicacion.isECR()
			// is true.
			if (Aplicacion.isECR()) {
				bOrdinaria.setVisible(true);
				bSimplificada.setVisible(true);
			} else {
				bOrdinaria.setVisible(false);
				bSimplificada.setVisible(false);
			}
			// Hides each AEATJCheckBox wrapper in the text view whose inner checkbox from getJcb()
			// is already hidden, so its label pane does not stay on screen without a box.
			for (int i = 0; i < contenedorTxt.getComponentCount(); i++) {
				if (contenedorTxt.getComponent(i) instanceof AEATJCheckBox) {
					AEATJCheckBox checkBox = (AEATJCheckBox) contenedorTxt
							.getComponent(i);

					if (!checkBox.getJcb().isVisible()) {
						checkBox.setVisible(false);
					}
				}
			}

			// Reapplies the current look and feel to every component under the frame's second
			// split pane once visibility and translation have changed.
			SwingUtilities
					.updateComponentTreeUI(AEAT100j.getFrame().getSplitPane2());

		} catch (Exception e) {
			// A failure anywhere in the try block is logged as a warning and the constructor
			// returns normally, leaving the later steps of the block undone.
			AEATLogger.getLogger().warn(
					"JPanelSelConceptos -->Error controlado en si estamos en entradas\n"
							+ e);
		}
	}
	/**
	 * compruebaSiPanelesTienenContenido
	 * @throws Exception 
	 */
	public void compruebaSiPanelesTienenContenido() throws Exception {
		// The current declarant is captured before the try block and restored in finally, so
		// callers see the same declarant afterwards even when a load fails. A failure inside the
		// loop is logged as fatal and ends the pass, and keys not yet reached are left unchanged.
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		Declarantes declActual = funcionesRenta.cualDeclaracion();
		try {
			JPanelRenta panel = null;
			// CBRCM and CBANEXOC start at 0xff and become 0xfe as soon as any screen for them
			// holds data. They are written once after the loop, so several screens sharing one key
			// cannot overwrite each other. Example: the first CBRCM screen with data and the
			// second empty still leave CBRCM at 0xfe.
			int estadoCBRCM = 0xff;
			int estadoCBANEXOC = 0xff;
			for (int i = 0; i < Aplicacion.getmListaPaneles().size(); i++) {
				Boolean bTieneContenidoPanel = false;
				panel = (JPanelRenta) Aplicacion.getmListaPaneles().get(i);
				// JPanelG5Exencion screens are skipped and never loaded in this pass.
				if(panel instanceof JPanelG5Exencion){
					continue;
				}
				// Each screen is first loaded as the main declarant. bTieneContenidoPanel then ORs
				// in every later load, so one declarant with data is enough.
				funcionesRenta.irDeclaracion(Declarantes.Declarante);
				((AEATcontenedores) panel).cargar();
				bTieneContenidoPanel |= panel.isTieneDatos();
				/*
				 * Miramos si hay pantallas que dependan del estado civil
				 */

				if (panel instanceof JPanelPComplementaria) {
					// JPanelPComplementaria screens are also loaded under UnidadFamiliar when
					// FuncionesRenta.isBConjunta() is true, even if the main declarant already had
					// data.
					if (FuncionesRenta.isBConjunta()) {
						funcionesRenta.irDeclaracion(Declarantes.UnidadFamiliar);
						((AEATcontenedores) panel).cargar();
						bTieneContenidoPanel |= panel.isTieneDatos();
					}
				}
				/*
				 * Recorremos todas las declaraciones para cada panel
				 */
				if (FuncionesRenta.isBConyuge() && !bTieneContenidoPanel) {
					// The spouse and each descendant are tried only while no data has been found,
					// so loading stops once one declarant reports data.
					funcionesRenta.irDeclaracion(Declarantes.Conyuge);
					((AEATcontenedores) panel).cargar();
					bTieneContenidoPanel |= panel.isTieneDatos();
				}

				for (int j = 1; j <= Aplicacion.getMotor().recordCount(
						"DESCENDIENTESRENTAS"); j++) {
					if (FuncionesRenta.isBHijos(j)
							&& !bTieneContenidoPanel) {
						// Descendant j maps to declarant code 20 + j*10: the first
						// DESCENDIENTESRENTAS record gives 30 and the second gives 40. A
						// descendant is loaded only when FuncionesRenta.isBHijos(j) is true.
						funcionesRenta.irDeclaracion(Declarantes.parseInt(20+j*10));
						((AEATcontenedores) panel).cargar();
						bTieneContenidoPanel |= panel.isTieneDatos();
					}
				}
				// A screen key may take the form "own#parent", and sPrincipal is the part before
				// '#'. Example: "CBRAE2#CBRAE" gives sPrincipal "CBRAE2" with parent "CBRAE"; a
				// key without '#' is used whole.
				int pos=panel.getCbVariable().indexOf("#");
				String sPrincipal = "";
				if (pos!=-1)
					sPrincipal = panel.getCbVariable().substring(0, pos);
				else
					sPrincipal = panel.getCbVariable();
				
				// indexOf is a substring test, so any key that contains CBRCM or CBANEXOC goes to
				// the accumulated branches instead of being written per screen.
				if (sPrincipal.indexOf("CBRCM") != -1) {
					
					if (bTieneContenidoPanel) {
						estadoCBRCM = 0xfe;
					}
				} else {
					if (sPrincipal.indexOf("CBANEXOC") != -1) {
						if (bTieneContenidoPanel) {
							// For CBANEXOC with data, the parent after '#' is given state 0xfe and
							// value "true" at once, while CBANEXOC itself waits for the end of the
							// loop.
							estadoCBANEXOC = 0xfe;
							if (pos!=-1){
								/*Se tiene en cuenta el marcar el formulario C cuando contiene datos dentro de la casilla de Inversion RanC*/
								String sPrincipalCB = panel.getCbVariable().substring(pos + 1);
								Aplicacion.getMotor().establecerEstado(sPrincipalCB, 0xfe);
								Aplicacion.getMotor().establecerPartida(sPrincipalCB, "true");
							}
						}
					} else {
						// Any other key whose screen has data gets state 0xfe and value "true",
						// and so does its parent. Keys containing SIEMPRE are never written here.
						if (bTieneContenidoPanel && sPrincipal.indexOf("SIEMPRE") == -1) {
							Aplicacion.getMotor().establecerEstado(sPrincipal, 0xfe);
							Aplicacion.getMotor().establecerPartida(sPrincipal,	"true");
							if (pos!=-1){
								String sPrincipalCB = panel.getCbVariable().substring(pos + 1);
								Aplicacion.getMotor().establecerEstado(sPrincipalCB, 0xfe);
								Aplicacion.getMotor().establecerPartida(sPrincipalCB, "true");
							}
						} else {
							// Without data, the key's state is reset to 0xff and its value is left
							// as it was. The parent is reset only when tienenContenidoLosHijos
							// reports that no screen under that parent has its data flag set.
							if (sPrincipal.indexOf("SIEMPRE") == -1) {
								Aplicacion.getMotor().establecerEstado(sPrincipal, 0xff);
								if (pos!=-1){
									String sPrincipalCB = panel.getCbVariable().substring(pos + 1);
									if(!tienenContenidoLosHijos(sPrincipalCB))
										Aplicacion.getMotor().establecerEstado(sPrincipalCB, 0xff);
								}
							}						
						}
					}
				}
			}
			// After the loop, CBICGPP's state is set to 0xfd on every pass that gets this far,
			// whatever its screen held.
			Aplicacion.getMotor().establecerEstado("CBICGPP", 0xfd);
			Aplicacion.getMotor().establecerEstado("CBRCM", estadoCBRCM);
			Aplicacion.getMotor().establecerEstado("CBANEXOC", estadoCBANEXOC);
			// Value "true" is written only for an accumulated key that reached 0xfe; otherwise its
			// value is left as it was.
			if(estadoCBRCM==0xfe)
				Aplicacion.getMotor().establecerPartida("CBRCM", "true");
			if(estadoCBANEXOC==0xfe){
				Aplicacion.getMotor().establecerPartida("CBANEXOC", "true");
			}
			
			/*Marcamos las casillas padre de ganancias y pérdidas si alguna de sus hijas tiene datos*/
			
			int estadoCBGPP_FO2= Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_FO2");
			int estadoCBGPP_ME2= Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_ME2");
			int estadoCBGPP_OT2= Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_OT2");
			int estadoCBGPP_FO=Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_FO");
			int estadoCBGPP_ME=Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_ME");
			int estadoCBGPP_OT=Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_OT");
			
			int estadoCBGPPND=Aplicacion.getMotor().obtenerEstadoPartida("CBGPPND");
			int estadoCBGPPAN=Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_AN");
			int estadoCBDREF=Aplicacion.getMotor().obtenerEstadoPartida("CBDREF");
			
			
			// The rollups run bottom-up: CBGPPD2 from its three children, then CBGPPD from its
			// three, then CBGPP from those two plus CBGPPND, CBGPPD_AN and CBDREF. Example: only
			// CBGPPD_ME at 0xfe makes CBGPPD 0xfe, and then CBGPP becomes 0xfe and "true".
			if((estadoCBGPP_FO2==0xfe)||(estadoCBGPP_ME2==0xfe)||(estadoCBGPP_OT2==0xfe)){
				Aplicacion.getMotor().establecerEstado("CBGPPD2", 0xfe);
				Aplicacion.getMotor().establecerPartida("CBGPPD2", "true");
			}
			
			
			if((estadoCBGPP_FO==0xfe)||(estadoCBGPP_ME==0xfe)||(estadoCBGPP_OT==0xfe)){
				Aplicacion.getMotor().establecerEstado("CBGPPD", 0xfe);
				Aplicacion.getMotor().establecerPartida("CBGPPD", "true"); 
			}
			
			// CBGPPD and CBGPPD2 are read again after the rollups above, so the CBGPP check sees
			// this pass's results.
			int estadoCBGPPD=Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD");
			int estadoCBGPPD2=Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD2");
			if ( (estadoCBGPPD==0xfe) || (estadoCBGPPD2==0xfe)|| (estadoCBGPPND==0xfe) || (estadoCBGPPAN==0xfe) || (estadoCBDREF==0xfe) ){
				Aplicacion.getMotor().establecerPartida("CBGPP", "true");
				Aplicacion.getMotor().establecerEstado("CBGPP", 0xfe);
				
			}
			
			
			//marcamos Reducciones
			
			int estadoCBRBI_RACPS= Aplicacion.getMotor().obtenerEstadoPartida("CBRBI_RACPS");
			int estadoCBRBI_RAPPPD= Aplicacion.getMotor().obtenerEstadoPartida("CBRBI_RAPPPD");
			int estadoCBRBI_RPCC= Aplicacion.getMotor().obtenerEstadoPartida("CBRBI_RPCC");
			int estadoCBRBI_RAM= Aplicacion.getMotor().obtenerEstadoPartida("CBRBI_RAM");
			
			// The same rollup for CBRBI: any of its four children at 0xfe sets it to "true" and
			// 0xfe. These rollups only ever set parents, never clear them.
			if( (estadoCBRBI_RACPS==0xfe) || (estadoCBRBI_RAPPPD==0xfe)||(estadoCBRBI_RPCC==0xfe) || (estadoCBRBI_RAM==0xfe) ){
				Aplicacion.getMotor().establecerPartida("CBRBI", "true");
				Aplicacion.getMotor().establecerEstado("CBRBI", 0xfe);
			}
			
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		} finally {
			// Restores the declarant captured at entry, after every switch made by the loop above.
			funcionesRenta.irDeclaracion(declActual);
		}
	}
	
	/**
	 * Returns true at the first screen whose '#' part equals nombrePadre, ignoring case, and whose
	 * stored isTieneDatos() is true. It does not load anything, so it reads whatever the last load
	 * of each screen left; it returns false when no screen matches.
	 */
	private boolean tienenContenidoLosHijos(String nombrePadre){
		boolean hayDatos=false;
		int pos=-1;
		for (int i = 0; i < Aplicacion.getmListaPaneles().size(); i++) {
			JPanelRenta panel = (JPanelRenta) Aplicacion.getmListaPaneles().get(i);
			pos=panel.getCbVariable().indexOf("#");
			if (pos!=-1){
				if(panel.getCbVariable().substring(pos+1).equalsIgnoreCase(nombrePadre)){
					hayDatos=panel.isTieneDatos();
					if(hayDatos)
						return hayDatos;
				}
			}
		}
		return hayDatos;
	}

	private void deshabilitaPaneles() {
	}

	/**
	 * cargar los datos correspondientes al panel.
	 * 
	 * @exception ExceptionMotor
	 * @return boolean
	 */
	public boolean cargar() throws ExceptionMotor {
		// Restates the children first, and errors there are only logged. It then loads the list
		// and repaints the thumbnails; the list's result is returned, while an ExceptionMotor from
		// the repaint propagates to the caller.
		try {
			compruebaSeleccionados();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("------------Error al Comprobar los Seleccionados----------",e);
		}
		boolean b = mlComponentes.cargar();
		estableceValoresImg();
		return b;
	}

	@Override
	public void setInitialFocus() {
		// invokeLater defers the request until the events already queued have been processed,
		// instead of running it inside the caller's own event handling.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				bMarcar.requestFocusInWindow();
			}
		});
	}

	/**
	 * restaurarValoresIniciales
	 * 
	 * @throws ExceptionMotor
	 */
	public void restaurarValoresIniciales() throws ExceptionMotor {
		// Delegates to the component shown in Aplicacion.getmScroll()'s viewport, cast to
		// AEATcontenedores, not to this panel's own list.
		AEATcontenedores panel = (AEATcontenedores) Aplicacion.getmScroll()
				.getViewport().getComponent(0);
		panel.restaurarValoresIniciales();

	}

	/**
	 * liberaRecursos
	 * 
	 * @throws ExceptionMotor
	 */
	public void liberaRecursos() throws ExceptionMotor {

		// Delegates in the same way to the component in the scroll pane's viewport.
		AEATcontenedores panel = (AEATcontenedores) Aplicacion.getmScroll()
				.getViewport().getComponent(0);
		panel.liberaRecursos();

	}

	/**
	 * raiz
	 * 
	 * @return String
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * getError
	 * 
	 * @return boolean
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * tieneContenido
	 * 
	 * @return boolean
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Descripción en Tiempo de Diseño
	 */
	protected void initComponents() throws Exception {

		// Rows 0 to 2 of this panel hold the title, the action bar and the text view, and the
		// image view goes into the same row-2 cell. rellenaPaginas, called near the end, builds
		// the pages and slots, so this method must run after the slot arrays exist.
		this.setName("Selección de Conceptos@JPanelSelConceptos");
		this.setBackground(Constantes.getColorBK());
		setLayout(new GridBagLayout());

		tpTitulo.setOpaque(false);
		tpTitulo.setText("Selección de Conceptos");

		tpTitulo.setName("SELCONCEPTOS");
		tpTitulo.setFormato(1,true,false);
		GridBagConstraints gbc;
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gbc.gridy = 0;
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 25;
		gbc.insets.right = 25;
		gbc.insets.top = 5;
		
		add(tpTitulo, gbc);

		panelMarcar.setName("panelMarcar");
		panelMarcar.setBorder(new LineBorder(Color.black));
		panelMarcar.setBackground(Constantes.getColorBkOscuro());

		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gbc.gridy = 1;
		gbc.gridx = 0;
		gbc.insets.bottom = 5;
		gbc.insets.left = 25;
		gbc.insets.right = 25;
		gbc.insets.top = 5;
				
		// The GridBagConstraints passed with panelMarcar's buttons below have no effect on
		// placement, because panelMarcar keeps its default FlowLayout.
		add(panelMarcar, gbc);

		contenedorTxt.setName("contenedorTxt");
		contenedorTxt.setBorder(new LineBorder(Color.black));
		contenedorTxt.setLayout(new GridBagLayout());
		
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gbc.gridy = 2;
		gbc.gridx = 0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 25;
		gbc.insets.right = 25;
		gbc.insets.top = 0;
				
		add(contenedorTxt, gbc);

		tpTitulo2.setName("Titulo2");
		tpTitulo3.setName("Titulo3");
		taTitulo.setName("Titulo");
		/*
		 * En el caso de ser accesible aparecera de otra forma En un JTextArea
		 */
		if (!Aplicacion.isAccesible()) {
			// Outside accessible mode the intro is split over two AEATJTextPane blocks, with
			// "desmarcarse" as its own styled segment. taTitulo gets its text in this branch too,
			// but it is added to the panel only in the accessible branch.
			tpTitulo2.setOpaque(false);
			tpTitulo2
					.setText(
							0,
							"A continuación se muestra una relación de conceptos de la declaración que pueden");
			tpTitulo2.setText(1, "desmarcarse");
			tpTitulo2.setText(2,
					"si no van a utilizarse las pantallas relativas a ellos.");
			tpTitulo2.setForeground(Color.blue);
			tpTitulo2.setFormato(0, 3, false, false);
			tpTitulo2.setFormato(1, 3, true, false);
			tpTitulo2.setFormato(2, 3, false, false);
			// The intro panes are made non-focusable so that keyboard traversal moves straight to
			// the checkboxes.
			tpTitulo2.setFocusCycleRoot(false);
			tpTitulo2.setFocusable(false);
			tpTitulo2.setRequestFocusEnabled(false);
			tpTitulo2.setOpaque(false);
			tpTitulo2.setVerifyInputWhenFocusTarget(false);

			taTitulo
					.setText("A continuación se muestra una relación de conceptos de la declaración que pueden desmarcarse si no van a utilizarse las pantallas relativas a ellos.\nTenga en cuenta que el programa omitirá las pantallas de los conceptos desmarcados, aunque pueden volverse a marcar en cualquier momento.\nLos conceptos que no figuran en la relación aparecerán en todo caso.");

			gbc = new GridBagConstraints();
			gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = 6;
			gbc.gridy = 1;
			gbc.gridx = 1;
			
			contenedorTxt.add(tpTitulo2, gbc);
			
			tpTitulo3.setOpaque(false);
			tpTitulo3
					.setText(
							0,
							"Tenga en cuenta que el programa omitirá las pantallas de los conceptos desmarcados, aunque pueden volverse a marcar en cualquier momento.\nLos conceptos que no figuran en la relación aparecerán en todo caso.");
			tpTitulo3.setForeground(Color.blue);
			tpTitulo3.setFormato(0, 3, false, false);
			tpTitulo3.setFocusCycleRoot(false);
			tpTitulo3.setFocusable(false);
			tpTitulo3.setRequestFocusEnabled(false);
			tpTitulo3.setOpaque(false);
			tpTitulo3.setVerifyInputWhenFocusTarget(false);

			gbc = new GridBagConstraints();
			gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = 6;
			gbc.gridy = 2;
			gbc.gridx = 1;
			// The negative top inset pulls the second intro pane up against the first.
			gbc.insets.top = -5;
			
			contenedorTxt.add(tpTitulo3, gbc);
		} else {

			taTitulo
					.setText("A continuación se muestra una relación de conceptos de la declaración que pueden desmarcarse si no van a utilizarse las pantallas relativas a ellos.\nTenga en cuenta que el programa omitirá las pantallas de los conceptos desmarcados, aunque pueden volverse a marcar en cualquier momento.\nLos conceptos que no figuran en la relación aparecerán en todo caso.");
			taTitulo.setEditable(false);
			taTitulo.setForeground(Color.blue);
			taTitulo.setBackground(Constantes.getColorBkClaro());

			gbc = new GridBagConstraints();
			gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbc.gridwidth = 6;
			gbc.gridy = 2;
			gbc.gridx = 1;
			gbc.insets.top = 0;

			contenedorTxt.add(taTitulo, gbc);

		}

		cbPerfil.setOpaque(false);
		cbPerfil.setToolTipText("Seleccionar los conceptos del perfil actual");
		cbPerfil.setText("Seleccionar los conceptos del perfil actual");

		cbPerfil.setName("ButtonCBPerfil");
		cbPerfil.setEnabled(true);

		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 1;
		gbc.gridy = 2;
		gbc.gridx = 0;

		// cbPerfil is built hidden. When clicked, it clears every field through selTodos("false"),
		// re-marks the fields whose screens hold data, applies the current profile's selection on
		// top, and reloads.
		cbPerfil.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				try {
					Aplicacion.getmPanelBotones().selTodos("false");
					compruebaSiPanelesTienenContenido();
					Aplicacion.getmPanelBotones()
							.seleccionarConceptosDelPerfil();
					cargar();
				} catch (Exception e1) {
					e1.printStackTrace();

				}

			}
		});

		cbPerfil.setVisible(false);
		panelMarcar.add(cbPerfil, gbc);

		bMarcar.setOpaque(false);
		bMarcar.setToolTipText("Marcar Todos");
		bMarcar.getAccessibleContext().setAccessibleName("Marcar Todos");
		bMarcar.getAccessibleContext().setAccessibleDescription("Marcar Todos");

		bMarcar.setName("ButtonMarcarTodos");
		bMarcar.setText("Marcar todos");
		bMarcar.setEnabled(true);

		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 1;
		gbc.gridy = 2;
		gbc.gridx = 1;

		
		// Checks everything through selTodos("true") and reloads; unlike the other actions, it
		// does not run compruebaSiPanelesTienenContenido.
		bMarcar.addActionListener(new java.awt.event.ActionListener() {
			
			public void actionPerformed(java.awt.event.ActionEvent e) {
				try{
					Aplicacion.getmPanelBotones().selTodos("true");
					cargar();
				}catch(ExceptionMotor ex){
					ex.printStackTrace();
				}
			}
		});

		panelMarcar.add(bMarcar, gbc);

		bDesmarcar.setOpaque(false);
		bDesmarcar.setToolTipText("Desmarcar Todos");
		bDesmarcar.getAccessibleContext().setAccessibleName("Desmarcar Todos");
		bDesmarcar.getAccessibleContext().setAccessibleDescription(
				"Desmarcar Todos");

		bDesmarcar.setText("Desmarcar todos");
		bDesmarcar.setName("ButtonDesmarcarTodos");
		bDesmarcar.setEnabled(true);

		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 1;
		gbc.gridy = 2;
		gbc.gridx = 2;

		bDesmarcar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				if (bMarcar.isSelected())
					bMarcar.setSelected(false);
				try {
					
					Aplicacion.getmPanelBotones().selTodos("false");
				} catch (ExceptionMotor ex) {
					ex.printStackTrace();
				}
				if (getContenedorImg().isVisible()) {
					try {
						
						marcarPadres();
					} catch (ExceptionMotor ex) {
						ex.printStackTrace();
					}
				}
				try {
					compruebaSiPanelesTienenContenido();
					cargar();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		panelMarcar.add(bDesmarcar, gbc);

		bOrdinaria.setOpaque(false);
		bOrdinaria.setToolTipText("Ordinaria");
		bOrdinaria.setText("Ordinaria");
		bOrdinaria.setName("ButtonOrdinaria");
		bOrdinaria.setEnabled(true);

		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 1;
		gbc.gridy = 2;
		// bOrdinaria has its own grid cell (gridx 5). It is only shown when
		// Aplicacion.isECR(); bDesmarcar is always visible.
		gbc.gridx = 5;

		// Applies the selOrdinaria preset, then re-marks the fields whose screens hold data, so
		// those end up checked even where the preset sets them false.
		bOrdinaria.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				try {
					
					selOrdinaria();
				} catch (ExceptionMotor ex) {
					ex.printStackTrace();
				}
				try {
					
					compruebaSiPanelesTienenContenido();
					cargar();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		panelMarcar.add(bOrdinaria, gbc);

		bSimplificada.setOpaque(false);
		bSimplificada.setToolTipText("Simplificada");
		bSimplificada.setText("Simplificada");
		bSimplificada.setName("ButtonSimplificada");
		bSimplificada.setEnabled(true);

		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 1;
		gbc.gridy = 2;
		gbc.gridx = 3;

		// Same sequence as the Ordinaria link, with the selSimplificada preset.
		bSimplificada.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				try {
					selSimplificada();
				} catch (ExceptionMotor ex) {
					ex.printStackTrace();
				}
				try {
					compruebaSiPanelesTienenContenido();
					cargar();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		panelMarcar.add(bSimplificada, gbc);

		bImgTxt.setOpaque(false);
		// The label and tooltip come from the resources; a failure here is only logged, and the
		// icon below is still set.
		try {
			bImgTxt.setToolTipText(Aplicacion.getmResource().getString(
					"bImgTxt.img"));

			bImgTxt.setText(Aplicacion.getmResource().getString("bImgTxt.img"));

			bImgTxt.setName("ButtonVerImagenes");

		} catch (Exception e) {
			AEATLogger
					.getLogger()
					.warn("JPanelSelConceptos -->Error controlado en si estamos en entradas\n"
							+ e);
		}
		bImgTxt.setIcon(new ImageIcon(getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES + "smicn_24.png")));
		bImgTxt.setEnabled(true);

		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 1;
		gbc.gridy = 2;
		gbc.gridx = 4;

		// The current text decides the direction. If it equals "bImgTxt.txt", the image view is
		// showing and the click returns to the text view; any other text, including the initial
		// "bImgTxt.img", switches to the image view.
		bImgTxt.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				if (bImgTxt.getText().equals(
						Aplicacion.getmResource().getString("bImgTxt.txt"))) {
					bImgTxt.setToolTipText(Aplicacion.getmResource().getString(
							"bImgTxt.img"));

					bImgTxt.setText(Aplicacion.getmResource().getString(
							"bImgTxt.img"));

					bImgTxt.setName("ButtonVerTextos");
					bImgTxt.setIcon(new ImageIcon(getClass().getResource(
							Aplicacion.DIRECTORIO_IMAGES + "smicn_24.png")));
					getContenedorImg().setVisible(false);
					getContenedorTxt().setVisible(true);
				} else {
					bImgTxt.setToolTipText(Aplicacion.getmResource().getString(
							"bImgTxt.txt"));

					bImgTxt.setText(Aplicacion.getmResource().getString(
							"bImgTxt.txt"));

					bImgTxt.setIcon(new ImageIcon(getClass().getResource(
							Aplicacion.DIRECTORIO_IMAGES + "prefs_24.png")));

					// Before the image view appears, the parents are marked and the fields with
					// data re-marked. cargar runs after the swap, so estableceValoresImg paints
					// the thumbnails once they are visible.
					try {
						marcarPadres();
						compruebaSiPanelesTienenContenido();
						getContenedorImg().setVisible(true);
						getContenedorTxt().setVisible(false);
						cargar();

					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}

			}
		});

		panelMarcar.add(bImgTxt, gbc);

		// Four empty labels in row 60 give columns 0, 2, 4 and 5 minimum widths through their
		// right insets (40, 40, 40 and 300 pixels). These widths create the indentation steps
		// between concept levels at gridx 1, 3 and 5.
		JLabel label = new JLabel();
		gbc = new GridBagConstraints();
		gbc.insets = new Insets(0, 0, 0, 40);
		gbc.gridy = 60;
		gbc.gridx = 0;
		contenedorTxt.add(label, gbc);

		JLabel label2 = new JLabel();
		gbc = new GridBagConstraints();
		gbc.insets = new Insets(0, 0, 0, 40);
		gbc.gridy = 60;
		gbc.gridx = 2;
		contenedorTxt.add(label2, gbc);

		JLabel label3 = new JLabel();
		gbc = new GridBagConstraints();
		gbc.insets = new Insets(0, 0, 0, 40);
		gbc.gridy = 60;
		gbc.gridx = 4;
		contenedorTxt.add(label3, gbc);

		JLabel labe4 = new JLabel();
		gbc = new GridBagConstraints();
		gbc.insets = new Insets(0, 0, 0, 300);
		gbc.gridy = 60;
		gbc.gridx = 5;
		contenedorTxt.add(labe4, gbc);
		
		// Each concept checkbox is named with its engine key. dameTextoToolTip matches thumbnail
		// keys against these names to borrow their tooltips.
		cbRT.setOpaque(false);
		cbRT.setName("CBRT");
		AEATJTextPane patp = new AEATJTextPane("CBRT",3);
		patp.setText(0, "Rendimientos del");
		patp.setText(1, "Trabajo");
		patp.setText(2, "(sueldos, nóminas, pensiones, etc.)");
		
		patp.setFormato(0, 0, false, false);
		patp.setFormato(1, 3, false, false);
		patp.setFormato(2, 0, false, false);
		cbRT.setJcomponent(patp);
		cbRT.setToolTipText("Rendimientos del Trabajo (sueldos, nóminas, pensiones, etc.)");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 6;
		gbc.gridy = 3;
		gbc.gridx = 1;
		gbc.insets.left=25;
		contenedorTxt.add(cbRT, gbc);

		cbRCM.setOpaque(false);
		cbRCM.setName("CBRCM");
		AEATJTextPane paste = new AEATJTextPane("CBRCM",3);
		paste.setText(0, "Rendimientos del");
		paste.setText(1, "Capital Mobiliario");
		paste.setText(2, "(intereses, dividendos de acciones, rdtos. de Letras del Tesoro, rdtos. de seguros individuales de vida o invalidez, etc.)");
		paste.setFormato(0, 0, false, false);
		paste.setFormato(1, 3, false, false);
		paste.setFormato(2, 0, false, false);
		
		
		cbRCM.setJcomponent(paste);
		cbRCM.setToolTipText("Rendimientos del Capital Mobiliario (intereses, dividendos de acciones, rdtos. de Letras del Tesoro, rdtos. de seguros individuales de vida o invalidez, etc.) ");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 6;
		gbc.gridy = 4;
		gbc.gridx = 1;
		gbc.insets.left=25;
		contenedorTxt.add(cbRCM, gbc);

		cbBI.setOpaque(false);
		cbBI.setName("CBBI");
		AEATJTextPane papas = new AEATJTextPane("CBBI",2);
		papas.setText(0, "Bienes");
		papas.setText(1, "inmuebles:");
		papas.setFormato(0, 0, false, false);
		papas.setFormato(1, 3, false, false);
		cbBI.setJcomponent(papas);
		cbBI.setToolTipText("Bienes inmuebles");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 6;
		gbc.gridy = 5;
		gbc.insets.left=25;
		gbc.gridx = 1;
		contenedorTxt.add(cbBI, gbc);

		// Second-level options are plain JCheckBox at gridx 3, with a -5 top inset that tucks them
		// under their parent.
		cbBINA.setOpaque(false);
		cbBINA.setName("CBBINA");

		cbBINA
				.setToolTipText("A disposición de sus titulares o que estén arrendados o cedidos a terceros");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 4;
		gbc.gridy = 6;
		gbc.insets.left = 30;
		gbc.insets.top = -5;
		gbc.gridx = 3;
		contenedorTxt.add(cbBINA, gbc);

		cbBINA
				.setText("A disposición de sus titulares o que estén arrendados o cedidos a terceros");

		cbBIAF.setOpaque(false);
		cbBIAF.setName("CBBIAF");
		cbBIAF
				.setToolTipText("Relación de bienes inmuebles urbanos afectos a actividades económicas");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 4;
		gbc.gridy = 7;
		gbc.insets.left = 30;
		gbc.insets.top = -5;
		gbc.gridx = 3;
		contenedorTxt.add(cbBIAF, gbc);

		cbBIAF.setText("Relación de bienes inmuebles urbanos afectos a actividades económicas");

		cbRAE.setOpaque(false);
		cbRAE.setName("CBRAE");
		AEATJTextPane pastp =new AEATJTextPane("CBRAE",1);
		pastp.setText(0,"Actividades económicas:");
		pastp.setFormato(0, 3, false, false);
		cbRAE.setJcomponent(pastp);
		cbRAE.setToolTipText("Actividades económicas");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 6;
		gbc.gridy = 8;
		gbc.gridx = 1;
		gbc.insets.left = 25;
		contenedorTxt.add(cbRAE, gbc);

		cbRAE1.setOpaque(false);
		cbRAE1.setName("CBRAE1");
		cbRAE1.setToolTipText("Estimación directa");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 4;
		gbc.gridy = 9;
		gbc.gridx = 3;
		gbc.insets = new Insets(-5, 30, 0, 0);
		cbRAE1.setText("Estimación directa");
		contenedorTxt.add(cbRAE1, gbc);
		// At build time cbRAE is freshly created and unselected, so the three estimation options
		// start hidden.
		cbRAE1.setVisible(cbRAE.isSelected());

		cbRAE2.setOpaque(false);
		cbRAE2.setName("CBRAE2");
		cbRAE2
				.setToolTipText("Estimación objetiva (excepto agrícolas, ganaderas y forestales)");
		gbc = new GridBagConstraints();
		gbc.gridwidth = 4;
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridy = 10;
		gbc.gridx = 3;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbRAE2, gbc);

		cbRAE2
				.setText("Estimación objetiva (excepto agrícolas, ganaderas y forestales)");
		cbRAE2.setVisible(cbRAE.isSelected());

		cbRAE3.setOpaque(false);
		cbRAE3.setName("CBRAE3");
		cbRAE3
				.setToolTipText("Actividades agrícolas, ganaderas y forestales en estimación objetiva");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 4;
		gbc.gridy = 11;
		gbc.gridx = 3;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbRAE3, gbc);

		cbRAE3
				.setText("Actividades agrícolas, ganaderas y forestales en estimación objetiva");
		cbRAE3.setVisible(cbRAE.isSelected());

		cbAnexoC.setOpaque(false);
		cbAnexoC.setName("CBANEXOC");
		cbAnexoC
				.setToolTipText("Deducciones por inversión empresarial y Reserva para Inversiones en Canarias");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 4;
		gbc.gridy = 12;
		gbc.gridx = 3;
		gbc.insets.left = 30;
		gbc.insets.top = -5;
		contenedorTxt.add(cbAnexoC, gbc);

		cbAnexoC
				.setText("Deducciones por inversión empresarial y Reserva para Inversiones en Canarias");

		cbGPP.setOpaque(false);
		cbGPP.setName("CBGPP");
		AEATJTextPane pi = new AEATJTextPane("CBGPP",2);
		pi.setText(0, "Ganancias y pérdidas");
		pi.setText(1,"patrimoniales:");
		pi.setFormato(0, 3, false, false);
		pi.setFormato(1, 0, false, false);
	
		cbGPP.setJcomponent(pi);
		cbGPP.setToolTipText("Ganancias y pérdidas patrimoniales");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 6;
		gbc.gridy = 17;
		gbc.gridx = 1;
		gbc.insets.left = 25;
		contenedorTxt.add(cbGPP, gbc);

		// The CBGPPD2 group takes rows 18 to 21, above the CBGPPD group in rows 22 to 25. Their
		// children sit one level deeper at gridx 5.
		cbGPPD2.setOpaque(false);
		cbGPPD2.setName("CBGPPD2");
		AEATJTextPane pid2 = new AEATJTextPane("cbGPPD2",2);
		pid2.setText(0,"Ganancias y pérdidas patrimoniales derivadas de transmisiones de elementos patrimoniales");
		pid2.setText(1,"adquiridos con más de un año de antelación:");
		pid2.setFormato(0, 3, false, false);
		pid2.setFormato(1, 0, false, false);
		cbGPPD2.setJcomponent(pid2);
		cbGPPD2
		.setToolTipText("Ganancias y pérdidas patrimoniales derivadas de transmisiones de elementos patrimoniales adquiridos con más de un año de antelación");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 4;
		gbc.gridy = 18;
		gbc.gridx = 3;
		gbc.insets.left = 30;
		gbc.insets.top = -5;
		contenedorTxt.add(cbGPPD2, gbc);

		cbGPPDFO2.setOpaque(false);
		cbGPPDFO2.setName("CBGPPD_FO2");
		cbGPPDFO2
				.setToolTipText("Transmisiones o reembolsos de acciones o participaciones en fondos o sociedades de inversión y sometidas a retención");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 2;
		gbc.gridy = 19;
		gbc.gridx = 5;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbGPPDFO2, gbc);

		cbGPPDFO2
				.setText("Transmisiones o reembolsos de acciones o participaciones en fondos o sociedades de inversión y sometidas a retención");
		cbGPPDFO2.setVisible(cbGPPD.isSelected());

		cbGPPDME2.setOpaque(false);
		cbGPPDME2.setName("CBGPPD_ME2");
		cbGPPDME2
				.setToolTipText("Derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 2;
		gbc.gridy = 20;
		gbc.gridx = 5;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbGPPDME2, gbc);
		cbGPPDME2
				.setText("Derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales");
		cbGPPDME2.setVisible(cbGPPD.isSelected());

		cbGPPDOT2.setOpaque(false);
		cbGPPDOT2.setName("CBGPPD_OT2");
		cbGPPDOT2
				.setToolTipText("Derivadas de transmisiones de otros elementos patrimoniales");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 2;
		gbc.gridy = 21;
		gbc.gridx = 5;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbGPPDOT2, gbc);
		cbGPPDOT2
				.setText("Derivadas de transmisiones de otros elementos patrimoniales");
		cbGPPDOT2.setVisible(cbGPPD.isSelected());

		cbGPPD.setOpaque(false);
		cbGPPD.setName("CBGPPD");
		AEATJTextPane pid = new AEATJTextPane("cbGPPD",2);
		
		pid.setText(0, "Otras");
		pid.setText(1, "ganancias y pérdidas:");
		pid.setFormato(0, 0, false, false);
		pid.setFormato(1, 3, false, false);
	
		cbGPPD.setJcomponent(pid);
		cbGPPD.setToolTipText("Ganancias y pérdidas derivadas de transmisiones");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 4;
		gbc.gridy = 22;
		gbc.gridx = 3;
		gbc.insets.left = 30;
		gbc.insets.top = -5;
		contenedorTxt.add(cbGPPD, gbc);

		cbGPPDFO.setOpaque(false);
		cbGPPDFO.setName("CBGPPD_FO");
		cbGPPDFO
				.setToolTipText("Transmisiones o reembolsos de acciones o participaciones en fondos o sociedades de inversión y sometidas a retención");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 2;
		gbc.gridy = 23;
		gbc.gridx = 5;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbGPPDFO, gbc);

		cbGPPDFO
				.setText("Transmisiones o reembolsos de acciones o participaciones en fondos o sociedades de inversión y sometidas a retención");
		cbGPPDFO.setVisible(cbGPPD.isSelected());

		cbGPPDME.setOpaque(false);
		cbGPPDME.setName("CBGPPD_ME");
		cbGPPDME
				.setToolTipText("Derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 2;
		gbc.gridy = 24;
		gbc.gridx = 5;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbGPPDME, gbc);
		cbGPPDME
				.setText("Derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales");
		cbGPPDME.setVisible(cbGPPD.isSelected());

		cbGPPDOT.setOpaque(false);
		cbGPPDOT.setName("CBGPPD_OT");
		cbGPPDOT
				.setToolTipText("Derivadas de transmisiones de otros elementos patrimoniales");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 2;
		gbc.gridy = 25;
		gbc.gridx = 5;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbGPPDOT, gbc);
		cbGPPDOT
				.setText("Derivadas de transmisiones de otros elementos patrimoniales");
		cbGPPDOT.setVisible(cbGPPD.isSelected());

		cbGPPND.setOpaque(false);
		cbGPPND.setName("CBGPPND");
		AEATJTextPane pind = new AEATJTextPane("CBGPPND",3);
		pind.setText(0, "Ganancias y pérdidas que");
		pind.setText(1, "no");
		pind.setText(2,	"derivan de transmisiones. (Premios, etc.)");
		pind.setFormato(0, 0, false, false);
		pind.setFormato(1, 3, false, false);
		pind.setFormato(2, 0, false, false);
	
		cbGPPND.setJcomponent(pind);
		
		cbGPPND
		.setToolTipText("Ganancias y pérdidas que no derivan de la transmisiones. (Premios,etc.)");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 5;
		gbc.gridy = 26;
		gbc.gridx = 3;
		gbc.insets.left = 30;
		gbc.insets.top = -5;
		contenedorTxt.add(cbGPPND, gbc);

		cbGPPDAN.setOpaque(false);
		cbGPPDAN.setName("CBGPPD_AN");
		cbGPPDAN
				.setToolTipText("Imputación a 2013 de ganancias y pérdidas patrimoniales derivadas de transmisiones efectuadas en años anteriores");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 5;
		gbc.gridy = 27;
		gbc.gridx = 3;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbGPPDAN, gbc);

		cbGPPDAN
				.setText("Imputación a 2013 de ganancias y pérdidas patrimoniales derivadas de transmisiones efectuadas en años anteriores");
		cbGPPDAN.setVisible(cbGPPD.isSelected());

		cbDREF.setOpaque(false);
		cbDREF.setName("CBDREF");
		cbDREF
				.setToolTipText("Opción por el régimen especial de fusiones, escisiones y canje de valores de entidades no residentes en España");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 5;
		gbc.gridy = 28;
		gbc.gridx = 3;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbDREF, gbc);

		cbDREF
				.setText("Opción por el régimen especial de fusiones, escisiones y canje de valores de entidades no residentes en España");
		cbDREF.setVisible(cbGPPD.isSelected());

		cbICGPP.setOpaque(false);
		cbICGPP.setName("CBICGPP");
		cbICGPP
				.setToolTipText("Integración y compensación de las ganancias y pérdidas patrimoniales imputables a 2013");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 5;
		gbc.gridy = 29;
		gbc.gridx = 3;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbICGPP, gbc);

		cbICGPP
				.setText("Integración y compensación de las ganancias y pérdidas patrimoniales imputables a 2013");

		cbRE.setOpaque(false);
		cbRE.setName("CBRE");
		AEATJTextPane pre = new AEATJTextPane("CBRE",1);
		pre.setText(0, "Regímenes especiales:");
		pre.setFormato(0, 3, false, false);
		cbRE.setJcomponent(pre);
		cbRE.setToolTipText("Regímenes especiales");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 6;
		gbc.gridy = 30;
		gbc.gridx = 1;
		gbc.insets.left = 25;
		contenedorTxt.add(cbRE, gbc);

		// cbRE is explicitly unselected before its two plain-checkbox children read isSelected, so
		// CBRE_UTE and CBRE_TR start hidden.
		cbRE.setSelected(false);

		cbREGPP.setOpaque(false);
		cbREGPP.setName("CBRE_GPP");
		AEATJTextPane paregpp = new AEATJTextPane("CBRE_GPP",3);
		paregpp.setText(0, "Régimen de atribución de rentas.");
		paregpp.setText(1, "(Comunidades de bienes,");
		paregpp.setText(2, "sociedades civiles, herencias yacentes, etc.)");
		paregpp.setFormato(0, 0, false, false);
		paregpp.setFormato(1, 3, false, false);
		paregpp.setFormato(2, 0, false, false);
		cbREGPP.setJcomponent(paregpp);
		
		cbREGPP.setToolTipText("Régimen de atribución de rentas. (Comunidades de bienes, sociedades civiles, herencias yacentes, etc.)");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 4;
		gbc.gridy = 31;
		gbc.gridx = 3;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbREGPP, gbc);

		cbREUTE.setOpaque(false);
		cbREUTE.setName("CBRE_UTE");
		cbREUTE
				.setToolTipText("Imputaciones de agrupaciones de interés económico y uniones temporales de empresas");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 4;
		gbc.gridy = 32;
		gbc.gridx = 3;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbREUTE, gbc);
		cbREUTE
				.setText("Imputaciones de agrupaciones de interés económico y uniones temporales de empresas");
		cbREUTE.setVisible(cbRE.isSelected());

		cbRETR.setOpaque(false);
		cbRETR.setName("CBRE_TR");
		cbRETR
				.setToolTipText("Imputaciones de rentas en el régimen de transparencia fiscal internacional, cesión de derechos de imagen, IIC en paraísos fiscales");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 4;
		gbc.gridy = 33;
		gbc.gridx = 3;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbRETR, gbc);
		cbRETR
				.setText("Imputaciones de rentas en el régimen de transparencia fiscal internacional, cesión de derechos de imagen, IIC en paraísos fiscales");
		cbRETR.setVisible(cbRE.isSelected());

		// cbRBI is a plain JCheckBox with its own text, unlike the other top-level concepts. Of
		// its children in rows 36 to 40, three take their initial visibility from it, while
		// cbRBIRACPS is not tied to it here.
		cbRBI.setOpaque(false);
		cbRBI.setName("CBRBI");
		cbRBI.setToolTipText("Reducciones de la base imponible");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 6;
		gbc.gridy = 34;
		gbc.gridx = 1;
		gbc.insets.left = 25;
		contenedorTxt.add(cbRBI, gbc);
		cbRBI.setText("Reducciones de la base imponible:");

		
		cbRBIRACPS.setOpaque(false);
		cbRBIRACPS.setName("CBRBI_RACPS");
		AEATJTextPane rbi = new AEATJTextPane("CBRBI_RACPS",3);
		rbi.setText(0, "Por aportaciones a sistemas de previsión social");
		rbi.setText(1, "(planes de pensiones,");
		rbi.setText(2, "mutualidades de previsión social, etc.)");
		rbi.setFormato(0, 0, false, false);
		rbi.setFormato(1, 3, false, false);
		rbi.setFormato(2, 0, false, false);
		cbRBIRACPS.setJcomponent(rbi);
		cbRBIRACPS
		.setToolTipText("Por aportaciones a sistemas de previsión social (planes de pensiones, mutualidades de previsión social, etc.)");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 4;
		gbc.gridy = 36;
		gbc.gridx = 3;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbRBIRACPS, gbc);

		cbRBIRAPPPD.setOpaque(false);
		cbRBIRAPPPD.setName("CBRBI_RAPPPD");
		cbRBIRAPPPD
				.setToolTipText("Por aportaciones al patrimonio protegido de las personas con discapacidad");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 4;
		gbc.gridy = 38;
		gbc.gridx = 3;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbRBIRAPPPD, gbc);
		cbRBIRAPPPD
				.setText("Por aportaciones al patrimonio protegido de las personas con discapacidad");
		cbRBIRAPPPD.setVisible(cbRBI.isSelected());

		cbRBIRPCC.setOpaque(false);
		cbRBIRPCC.setName("CBRBI_RPCC");
		cbRBIRPCC
				.setToolTipText("Por pensiones compensatorias a favor del cónyuge y anualidades por alimentos, excepto a favor de los hijos");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 4;
		gbc.gridy = 39;
		gbc.gridx = 3;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbRBIRPCC, gbc);
		cbRBIRPCC
				.setText("Por pensiones compensatorias a favor del cónyuge y anualidades por alimentos, excepto a favor de los hijos");
		cbRBIRPCC.setVisible(cbRBI.isSelected());

		cbRBIRAM.setOpaque(false);
		cbRBIRAM.setName("CBRBI_RAM");
		cbRBIRAM
				.setToolTipText("Por aportaciones a la mutualidad de previsión social de deportistas profesionales");
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 4;
		gbc.gridy = 40;
		gbc.gridx = 3;
		gbc.insets = new Insets(-5, 30, 0, 0);
		contenedorTxt.add(cbRBIRAM, gbc);
		cbRBIRAM
				.setText("Por aportaciones a la mutualidad de previsión social de deportistas profesionales");
		cbRBIRAM.setVisible(cbRBI.isSelected());

		// cbMCOM is placed at row 55, the lowest concept row, which is why the focus policy treats
		// it as the last component of the text view.
		cbMCOM.setOpaque(false);
		cbMCOM.setName("CBMCOM");
		AEATJTextPane pm = new AEATJTextPane("CBMCOM",3);
		pm.setText(0, "Regularización mediante");
		pm.setText(1, "declaración complementaria");
		pm.setText (2, "de otra declaración anterior de 2013");
		pm.setFormato(0, 0, false, false);
		pm.setFormato(1, 3, false, false);
		pm.setFormato(2, 0, false, false);
		cbMCOM.setJcomponent(pm);
		cbMCOM.setToolTipText("Regularización mediante declaración complementaria de otra declaración anterior de 2013");
		
		gbc = new GridBagConstraints();
		gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 6;
		gbc.gridy = 55;
		gbc.gridx = 1;
		gbc.insets.left = 25;
		contenedorTxt.add(cbMCOM, gbc);

		gbc= new GridBagConstraints();
		// A filler label at row 100 with weighty 1.0 takes the spare height so that the rows above
		// stay packed at the top. A Swing component has a single parent, so adding it to this
		// panel right after contenedorTxt moves it into this panel.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");

        jLBlabelAncla.setFocusCycleRoot(false);
    	jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gbc.anchor = java.awt.GridBagConstraints.CENTER;
        gbc.fill = java.awt.GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gbc.gridx = 0;
        gbc.gridy = 100;
        gbc.weightx = 00;
        gbc.weighty = 1.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 10;

        contenedorTxt.add(jLBlabelAncla, gbc);
		
        add(jLBlabelAncla, gbc);

		// contenedorImg fills both ways with weights of 1.0 in the same cell as contenedorTxt, so
		// when shown it grows into the spare space, whereas the text view fills only horizontally.
		contenedorImg.setName("contenedorImg");
		contenedorImg.setBorder(new LineBorder(Color.black));
		contenedorImg.setLayout(new GridBagLayout());
        
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.gridy = 2;
		gbc.gridx = 0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 25;
		gbc.insets.right = 25;
		gbc.insets.top = 0;
		
		add(contenedorImg, gbc);

		// rellenaPaginas must run before the description pane is built, which reads
		// botPaginas[0]'s tooltip. Slot 0 has a SIEMPRE key, for which dameTextoToolTip returns
		// "", so the description starts empty.
		rellenaPaginas();
		
		gbc= new GridBagConstraints();
		jTPDescripcion = new JTextPane();
		jTPDescripcion.setText(botPaginas[0].getToolTipText());
		
		jTPDescripcion.setFocusCycleRoot(false);
		jTPDescripcion.setFocusable(false);
		jTPDescripcion.setRequestFocusEnabled(false);
		jTPDescripcion.setVerifyInputWhenFocusTarget(false);
        gbc.anchor = java.awt.GridBagConstraints.CENTER;
        gbc.fill = java.awt.GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        // Placed at row 15 of contenedorImg, below the page panels, which occupy rows 0 to 4. The
        // slot focus listeners fill it with the focused tooltip and clear it on focus loss.
        gbc.gridx = 1;
        gbc.gridy = 15;
        gbc.weightx = 00;
        gbc.weighty = 1.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 10;

        contenedorImg.add(jTPDescripcion, gbc);
        
        
        // A row-100 filler label for contenedorImg, doing the same job as the one in the text
        // view; jLBlabelAncla keeps referring to this one.
        gbc= new GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");

        jLBlabelAncla.setFocusCycleRoot(false);
    	jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gbc.anchor = java.awt.GridBagConstraints.CENTER;
        gbc.fill = java.awt.GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gbc.gridx = 0;
        gbc.gridy = 100;
        gbc.weightx = 00;
        gbc.weighty = 1.0;
        gbc.insets.bottom = 0;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        gbc.insets.top = 10;

        contenedorImg.add(jLBlabelAncla, gbc);
		
        
	}

	private void marcarPadres() throws ExceptionMotor {
		Aplicacion.getMotor().partidaModificada("CBGPPD", "true");
		Aplicacion.getMotor().partidaModificada("CBGPPD2", "true");
		Aplicacion.getMotor().partidaModificada("CBBI", "true");
		Aplicacion.getMotor().partidaModificada("CBRE", "true");
		Aplicacion.getMotor().partidaModificada("CBRAE", "true");
		Aplicacion.getMotor().partidaModificada("CBRBI", "true");
		Aplicacion.getMotor().partidaModificada("CBGPP", "true");
	}

	public void actualizaVisibles(){
		// Hides page panels 0, 1, 12 and 13 (titled "Página 1", "Página 2", "Página 13" and
		// "Página 14") and panel 16 ("Anexo B"); the other twelve are shown.
		for(int i=0;i<NUMPAGINAS;i++){
			if(i!=0 && i!=1 &&
			   i!=12 && i!=13 && i!=16)
				panPaginas[i].setVisible(true);
			else
				panPaginas[i].setVisible(false);
		}

		// A slot is shown only when its VISUALIZAR property equals "true", so slots added with
		// "PREGUNTAR" are hidden. In accessible mode the holder panel is toggled, otherwise the
		// bare button. Example: slot 6 (CBRT) is shown and slot 0 (SIEMPRE, PREGUNTAR) is hidden.
		for(int i=0;i<NUMIMAGENES;i++){
			if(Aplicacion.isAccesible()){
				if(panelBoton[i]!=null){
					if(panelBoton[i].
							getClientProperty("VISUALIZAR").equals("true"))
						panelBoton[i].setVisible(true);
					else
						panelBoton[i].setVisible(false);
				}
			} else {
				if(botPaginas[i]!=null){
					if(botPaginas[i].
						   getClientProperty("VISUALIZAR").equals("true"))
						botPaginas[i].setVisible(true);
					else
						botPaginas[i].setVisible(false);
				}
			}
		}
	}

	/**
	 * Builds the page panels and then fills the slots in call order. cont is post-incremented, so
	 * the first call gets slot 0 and each later call the next index. The last two arguments pick
	 * the page panel and the row within it. The method ends by refreshing visibility and borders.
	 */
	public void rellenaPaginas() throws Exception {
		int cont = 0;
		for (int i = 0; i < NUMPAGINAS; i++) {
			GridBagConstraints gbc = new GridBagConstraints();
			int x = i + 1;
			int y = 0;
			int z = 5;
			// By default page i sits at column i+1, row 0, five rows high. Indexes 4, 5 and 6
			// stack in column 5 (heights 1, 1 and 3), indexes 14 and 15 stack in column 13
			// (heights 1 and 4), and other indexes above 6 shift one column left. Example: i=9
			// gives column 8, and i=16 gives column 15 through the i > 6 branch.
			if (i == 4) {
				z = 1;
			} else if (i == 5) {
				x = i;
				y = 1;
				z = 1;
			} else if (i == 6) {
				x = i - 1;
				y = 2;
				z = 3;
			} else if (i == 14) {
				x = i - 1;
				z = 1;
			} else if (i == 15) {
				x = i - 2;
				y = 1;
				z = 4;
			} else if (i > 6) {
				x = i - 1;
			} else if (i > 15) {
				x = i - 2;
			}
			gbc.gridx = x;
			gbc.gridy = y;
			gbc.gridheight = z;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.anchor = GridBagConstraints.NORTH;
			panPaginas[i] = new JPanel();
			panPaginas[i].setBackground(Color.white);
			panPaginas[i].setName("panPaginas" + i);
			// Page titles: index 15 becomes "Anexo A", index 16 "Anexo B", and any other index i
			// becomes "Página " followed by i+1.
			String sBorde = "";
			if (i + 1 == 16) {
				sBorde = "Anexo A";
			} else if (i + 1 == 17) {
				sBorde = "Anexo B";
			} else {
				sBorde = "Página " + (i + 1);
			}
			TitledBorder tb = BorderFactory.createTitledBorder(new LineBorder(
					Color.black), sBorde);

			panPaginas[i].setBorder(tb);
			panPaginas[i].setLayout(new GridBagLayout());
			
			getContenedorImg().add(panPaginas[i], gbc);
			
	        // Each page gets a row-100 filler label with weighty 1.0 so that its thumbnails gather
	        // at the top.
	        gbc= new GridBagConstraints();
			jLBlabelAncla = new JLabel(" ");
			jLBlabelAncla.setName("labelAncla");

	        jLBlabelAncla.setFocusCycleRoot(false);
	    	jLBlabelAncla.setFocusable(false);
	        jLBlabelAncla.setRequestFocusEnabled(false);
	        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
	        gbc.anchor = java.awt.GridBagConstraints.CENTER;
	        gbc.fill = java.awt.GridBagConstraints.NONE;
	        gbc.gridheight = 1;
	        gbc.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	        gbc.gridx = 0;
	        gbc.gridy = 100;
	        gbc.weightx = 00;
	        gbc.weighty = 1.0;
	        gbc.insets.bottom = 0;
	        gbc.insets.left = 0;
	        gbc.insets.right = 0;
	        gbc.insets.top = 10;

	        panPaginas[i].add(jLBlabelAncla, gbc);			

		}
		
		// SIEMPRE slots are added with "PREGUNTAR", so actualizaVisibles hides them and
		// estableceValoresImg treats them as checked. In keys with '#', the part before '#' is the
		// screen's own field and the part after is its group field.
		annadeBotonImagen("SIEMPRE", "JPanelPrimerDeclarante", "PREGUNTAR", cont++,0, 1);
		annadeBotonImagen("SIEMPRE", "JPanelDatosVivienda", "PREGUNTAR", cont++,0, 2);
		annadeBotonImagen("SIEMPRE", "JPanelPag2Descendientes", "PREGUNTAR", cont++,1, 1);
		annadeBotonImagen("SIEMPRE", "JPanelPag2Salida", "PREGUNTAR", cont++,1, 2);
		annadeBotonImagen("SIEMPRE", "JPanelPag2Asignacion", "PREGUNTAR", cont++,1, 3);
		annadeBotonImagen("SIEMPRE", "JPanelPag2Asignacion", "PREGUNTAR", cont++,1, 4);
		annadeBotonImagen("CBRT", "JPanelATrabajo", cont++, 2,1);
		annadeBotonImagen("CBRCM", "JPanelBMobiliarioAhorro", cont++, 2,2);
		annadeBotonImagen("CBRCM", "JPanelBMobiliarioGeneral", cont++, 2,3);
		annadeBotonImagen("CBBINA", "JPanelCInmuebles", cont++, 3,1);
		annadeBotonImagen("CBBIAF", "JPanelDInmAfectos", cont++, 3,	2);
		annadeBotonImagen("CBRAE1#CBRAE", "JPanelE1RegEstimaDirecta", cont++,4, 1);
		annadeBotonImagen("CBRAE2#CBRAE", "JPanelE2RegEstimaObjetiva", cont++,5, 1);
		annadeBotonImagen("CBRAE3#CBRAE", "JPanelE3RegEstimaObjAgricola",cont++, 6,1);
		annadeBotonImagen("CBRE_GPP#CBRE", "JPanelFREAtRentas", cont++, 7, 1);
		annadeBotonImagen("CBRE_UTE#CBRE", "JPanelFRETrFiscal", cont++, 7, 2);
		annadeBotonImagen("CBRE_TR#CBRE", "JPanelFRETrFiscalInter", cont++, 7,3);
		annadeBotonImagen("CBGPPND", "JPanelG1GPPremios", cont++, 8, 1);
		annadeBotonImagen("CBGPPD_FO#CBGPPD", "JPanelG2GPFondos", cont++, 8, 2);
		annadeBotonImagen("CBGPPD_ME#CBGPPD", "JPanelG2GPAcciones", cont++, 8, 3);
		annadeBotonImagen("CBGPPD_OT#CBGPPD", "JPanelG2GPOtros", cont++, 8, 4);
		annadeBotonImagen("CBGPPD_FO2#CBGPPD", "JPanelG3GPFondos", cont++, 9, 1);
		annadeBotonImagen("CBGPPD_ME2#CBGPPD", "JPanelG3GPAcciones", cont++, 9, 2);
		annadeBotonImagen("CBGPPD_OT2#CBGPPD", "JPanelG3GPOtros", cont++, 9, 3);
		annadeBotonImagen("CBGPPD_AN#CBGPPD", "JPanelG4GPAnterioresYReinversion0",
				cont++, 9, 4);
		annadeBotonImagen("CBDREF", "JPanelG6Fusiones", cont++,10, 3);
		annadeBotonImagen("CBICGPP", "JPanelG7GPCompensacion", "PREGUNTAR", cont++,
				10, 4);
		annadeBotonImagen("SIEMPRE", "JPanelHBaseImponible", "PREGUNTAR", cont++, 10, 5);
		annadeBotonImagen("SIEMPRE", "JPanelIRConjunta", "PREGUNTAR", cont++,	11, 1);
		annadeBotonImagen("CBRBI_RACPS#CBRBI", "JPanelIRPrevisionSocial", cont++,
				11, 2);
		annadeBotonImagen("CBRBI_RAPPPD#CBRBI", "JPanelIRProtegidos", cont++, 11,
				3);
		annadeBotonImagen("CBRBI_RPCC#CBRBI", "JPanelIRAlimentos", cont++, 11, 4);
		annadeBotonImagen("CBRBI_RAM#CBRBI", "JPanelIRDeportistas", cont++, 11, 5);
		annadeBotonImagen("SIEMPRE", "JPanelJGAGeneral", "PREGUNTAR", cont++, 11, 6);
		annadeBotonImagen("SIEMPRE", "JPanelJGAAhorro", "PREGUNTAR", cont++, 12, 1);
		annadeBotonImagen("SIEMPRE", "JPanelKExcesos", "PREGUNTAR", cont++, 12, 2);
		annadeBotonImagen("SIEMPRE", "JPanelLPersonales", "PREGUNTAR", cont++, 12, 3);
		annadeBotonImagen("SIEMPRE", "JPanelMCAdicionales", "PREGUNTAR", cont++, 12, 4);
		annadeBotonImagen("SIEMPRE", "JPanelNCGravamenes", "PREGUNTAR", cont++, 13, 1);
		annadeBotonImagen("SIEMPRE", "JPanelNCAutoliquidacion", "PREGUNTAR", cont++, 13, 2);
		annadeBotonImagen("SIEMPRE", "JPanelNCCuenta", "PREGUNTAR", cont++, 14, 1);
		annadeBotonImagen("SIEMPRE", "JPanelOImporte", "PREGUNTAR", cont++, 14, 2);
		annadeBotonImagen("CBMCOM", "JPanelPComplementaria", cont++, 14, 3);
		// The JPanelQSuspension slot exists only when FuncionesRenta.isBConyuge() is true at build
		// time. It shares page 14, row 3 with JPanelPComplementaria, and when present it shifts
		// every later slot index up by one.
		if (FuncionesRenta.isBConyuge())
			annadeBotonImagen("SIEMPRE", "JPanelQSuspension", "PREGUNTAR", cont++, 14, 3);
		annadeBotonImagen("SIEMPRE", "JPanelAnxADedViv", "PREGUNTAR", cont++, 15, 1);
		annadeBotonImagen("SIEMPRE", "JPanelAnxAAlquiler", "PREGUNTAR", cont++, 15, 2);
		annadeBotonImagen("CBANEXOC", "JPanelAnxAResinvcan", cont++, 15, 3);
		annadeBotonImagen("SIEMPRE", "JPanelAnxAOtras", "PREGUNTAR", cont++, 15, 4);
		annadeBotonImagen("CBANEXOC", "JPanelAnxADedEmpresariales", cont++,15, 5);
		// A regional thumbnail is placed on the Anexo B panel only when the two digits after
		// "SIEMPRE_CA_" occur in the CAOC, CAC_D or CAC_C field values. Otherwise its slot is
		// created but never added to a panel.
		annadeBotonImagen("SIEMPRE_CA_01", "JPanelAnBAndalucia", "PREGUNTAR", cont++,16, 1);
		annadeBotonImagen("SIEMPRE_CA_02", "JPanelAnBAragon", "PREGUNTAR", cont++, 16, 2);
		annadeBotonImagen("SIEMPRE_CA_03", "JPanelAnBAsturias", "PREGUNTAR", cont++, 16, 3);
		annadeBotonImagen("SIEMPRE_CA_04", "JPanelAnBBaleares", "PREGUNTAR", cont++, 16, 4);
		annadeBotonImagen("SIEMPRE_CA_05", "JPanelAnBCanarias", "PREGUNTAR", cont++, 16, 5);
		annadeBotonImagen("SIEMPRE_CA_06", "JPanelAnBCantabria", "PREGUNTAR", cont++, 16, 6);
		annadeBotonImagen("SIEMPRE_CA_07", "JPanelAnBCastillaLaMancha", "PREGUNTAR",
				cont++, 16, 7);
		annadeBotonImagen("SIEMPRE_CA_08", "JPanelAnBCastillaYLeon", "PREGUNTAR",
				cont++, 16, 8);
		annadeBotonImagen("SIEMPRE_CA_09", "JPanelAnBCatalunya", "PREGUNTAR", cont++,
				16, 9);
		annadeBotonImagen("SIEMPRE_CA_10", "JPanelAnBExtremadura", "PREGUNTAR", cont++,
				16, 10);
		annadeBotonImagen("SIEMPRE_CA_11", "JPanelAnBGalicia", "PREGUNTAR",cont++,
				16, 11);
		annadeBotonImagen("SIEMPRE_CA_12", "JPanelAnBMadrid", "PREGUNTAR", cont++, 16,
				12);
		annadeBotonImagen("SIEMPRE_CA_13", "JPanelAnBMurcia", "PREGUNTAR", cont++, 16,
				13);
		annadeBotonImagen("SIEMPRE_CA_16", "JPanelAnBLaRioja", "PREGUNTAR", cont++, 16,
				14);
		annadeBotonImagen("SIEMPRE_CA_17", "JPanelAnBCValenciana", "PREGUNTAR",cont++,
				16, 15);
		
		// Visibility is applied first, and then every slot gets its border from the engine.
		actualizaVisibles();
		estableceValoresImg();
	}

	/**
	 * A SIEMPRE key counts as value true and state 0xfe without any engine lookup. Other keys are
	 * looked up by the part before '#'. Example: CBRT "true" at 0xfe gives a gray inner frame and
	 * a disabled button.
	 */
	public void estableceValoresImg() throws ExceptionMotor {
		String sNombre = "";
		boolean bPartida = true;
		String sPadre = "";
		int estado = 0xfe;
		CompoundBorder borde = null;
		LineBorder bordeExterior = null;
		LineBorder borde1 = null;
		int focusIndex = -1;
		for (int i = 0; i < botPaginas.length; i++) {
			if (botPaginas[i] != null) {
				// Every slot built by annadeBotonImagen carries NOMBRE, and only the null tail of
				// the arrays is skipped.
				sPadre = botPaginas[i].getClientProperty("NOMBRE").toString();
				if (sPadre != null && sPadre != "") {
					sNombre = sPadre;
					if (sPadre.indexOf("#") != -1) {
						sNombre = sPadre.substring(0, sPadre.indexOf("#"));
					}
					bPartida = true;
					estado = 0xfe;
					if (sPadre.indexOf("SIEMPRE") == -1) {
						bPartida = Boolean.parseBoolean(Aplicacion.getMotor()
								.obtenerPartidaString(sNombre));
						estado = Aplicacion.getMotor().obtenerEstadoPartida(
								sNombre);
					}
					/*
					 * El borde exterior se pinta en rojo si el botón o su
					 * casilla tienen el foco
					 */
					bordeExterior = new LineBorder(Color.white, 2);
					// In accessible mode the buttons are not focusable, so the slot checkbox's
					// focus decides whether the red outer frame is drawn; focusIndex records that
					// slot for scrolling.
					if(!Aplicacion.isAccesible()){
						if (botPaginas[i].hasFocus()) {
							bordeExterior = new LineBorder(Color.red, 2);
							focusIndex = i;
						}
					} else {
						if (checkBoton[i].hasFocus()) {
							bordeExterior = new LineBorder(Color.red, 2);
							focusIndex = i;
						}
					}
					// The inner 5-pixel frame uses ColorBkMuyOscuro for value true with state
					// 0xff, gray for true with any other state, and white for false.
					if (bPartida) {
						if (estado == 0xff)
							borde1 = new LineBorder(
									Constantes.getColorBkMuyOscuro(), 5);
						else
							borde1 = new LineBorder(Color.gray, 5);
						borde = BorderFactory.createCompoundBorder(bordeExterior,
								borde1);
						if(!Aplicacion.isAccesible()){
							botPaginas[i].setBorder(borde);
						} else {
							botPaginas[i].setBorder(borde);
							panelBoton[i].setBorder(new LineBorder(Color.gray));
						}
					} else {
						borde = BorderFactory.createCompoundBorder(bordeExterior,
								new LineBorder(Color.white, 5));
						if(!Aplicacion.isAccesible())
							botPaginas[i].setBorder(borde);
						else{
							botPaginas[i].setBorder(borde);
							botPaginas[i].setBorder(borde);
						}
					}
					// State 0xff enables the button and holder and 0xfe disables them; any other
					// state leaves them as they were.
					if (estado == 0xff) {
						botPaginas[i].setEnabled(true);
						panelBoton[i].setEnabled(true);						
					} else {
						if (estado == 0xfe) {
							botPaginas[i].setEnabled(false);
							panelBoton[i].setEnabled(false);
						}
					}
				}
			}
		}
		// Scrolls to the focused thumbnail and then to the one twelve slots later, capped at slot
		// 65. Focus on slot 10 scrolls on to slot 22. Focus on slot 58 gives 70, which is capped
		// to 65; slot 65 is null in every layout built here, so only the first scroll happens.
		if(focusIndex!=-1){
			int minIndice;
			if(focusIndex+12>65)
				minIndice=65;
			else
				minIndice=focusIndex+12;
			scrollRectToVisible(botPaginas[focusIndex].getBounds());
			if(botPaginas[minIndice]!=null)
				scrollRectToVisible(botPaginas[minIndice].getBounds());
		}
	}

	/**
	 * Shortcut for a slot that actualizaVisibles shows, passing "true" as VISUALIZAR.
	 */
	public void annadeBotonImagen(String nombre, String nombre2, int cont, int i,
			int j) throws ExceptionMotor {
		annadeBotonImagen(nombre, nombre2, "true", cont, i, j);

	}

	/**
	 * Creates slot cont's button, checkbox and holder, wires their listeners and adds the result
	 * to page panel i at row j; gridx is also i, so each page holds a single column.
	 */
	public void annadeBotonImagen(String nombre, String nombre2,
			String visibleBoton, int cont, int i, int j) throws ExceptionMotor {
		String sNombre = "";
		String sIdioma = "";
		// x is final so that the listeners created below can capture this slot's index.
		final int x = cont;
		// comprobamos el idioma para cargar la direccion del archivo
		sIdioma = Aplicacion.getcIdioma();
		// For language "E" the image is read from paginas/ directly; otherwise from a language
		// folder, for example "C" reads from paginas/ca/.
		if (sIdioma.equalsIgnoreCase("E")) {
			sNombre = Aplicacion.DIRECTORIO_IMAGES + "paginas/" + nombre2
					+ ".gif";
		} else {
			sNombre = Aplicacion.DIRECTORIO_IMAGES + "paginas/" + sIdioma.toLowerCase()+"a/"
					+nombre2 + ".gif";
		}
		// Each call replaces whatever the slot held with new components, so slot numbers must be
		// unique for each call.
		botPaginas[x] = new JButton();
		botPaginas[x].setText("");
		botPaginas[x].putClientProperty("NOMBRE", nombre);
		botPaginas[x].setBorder(new LineBorder(Color.green));
		checkBoton[x]=new JCheckBox();
		panelBoton[x]=new JPanel();
		panelBoton[x].setName("panelBoton"+x);
		panelBoton[x].setLayout(new GridBagLayout());
		panelBoton[x].putClientProperty("VISUALIZAR",visibleBoton);
		String toolTipText;
		botPaginas[x].setBackground(Color.white);
		botPaginas[x].setName("botPaginas" + x);
		toolTipText=dameTextoToolTip(nombre);
		
		botPaginas[x].setToolTipText(toolTipText);
		botPaginas[x].setIcon(new ImageIcon(getClass().getResource(sNombre)));
		botPaginas[x].putClientProperty("VISUALIZAR",visibleBoton);
		// Repaints on both focus gain and focus loss so that the red frame follows focus. On gain
		// the description pane shows this button's tooltip; on loss it is cleared.
		botPaginas[x].addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				try {
					estableceValoresImg();
				} catch (ExceptionMotor e1) {
					e1.printStackTrace();
				}
				JButton jb= (JButton) e.getComponent();
				jTPDescripcion.setText(jb.getToolTipText());
			}

			@Override
			public void focusLost(FocusEvent e) {
				try {
					estableceValoresImg();
				} catch (ExceptionMotor e1) {
					e1.printStackTrace();
				}
				jTPDescripcion.setText("");
			}
		});
		// The click handler uses the captured slot index rather than the event source.
		botPaginas[x].addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				try {
					jBotonImagenActionPerformed(x);
				} catch (ExceptionMotor e1) {
					e1.printStackTrace();
				}
			}
		});
		checkBoton[x].addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				try {
					estableceValoresImg();
				} catch (ExceptionMotor e1) {
					e1.printStackTrace();
				}
				JCheckBox jb= (JCheckBox) e.getComponent();
				jTPDescripcion.setText(jb.getToolTipText());
			}

			@Override
			public void focusLost(FocusEvent e) {
				try {
					estableceValoresImg();
				} catch (ExceptionMotor e1) {
					e1.printStackTrace();
				}
				jTPDescripcion.setText("");
			}
		});
		checkBoton[x].addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				try {
					jcheckBotonActionPerformed(x);
				} catch (ExceptionMotor e1) {
					e1.printStackTrace();
				}
			}
		});
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = i;
		gbc.gridy = j;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(3, 1, 3, 1);
		gbc.anchor = GridBagConstraints.NORTHEAST;
		// The CAOC, CAC_D and CAC_C values are joined with '#'. A regional key passes when its
		// suffix from index 11, such as "05", occurs anywhere in that string; every other key
		// passes.
		String caoc = Aplicacion.getMotor().obtenerPartidaString("CAOC")
				.toString();
		String cacD = Aplicacion.getMotor().obtenerPartidaString("CAC_D")
				.toString();
		String cacC = Aplicacion.getMotor().obtenerPartidaString("CAC_C")
				.toString();

		String result = caoc + "#" + cacD + "#" + cacC;

		boolean esCA = true;
		if (nombre.indexOf("SIEMPRE_CA") != -1) {
			if (result.indexOf(nombre.substring(11)) != -1)
				esCA = true;
			else
				esCA = false;
		}
		if (esCA) {
			if(!Aplicacion.isAccesible())
				panPaginas[i].add(botPaginas[x], gbc);
			else {
				// In accessible mode the non-focusable button sits in row 0 and the checkbox below
				// it in row 1, both inside panelBoton.
				GridBagConstraints gbcButton = new GridBagConstraints();
				gbcButton.gridy = 0;
				botPaginas[x].setFocusable(false);
				panelBoton[x].add(botPaginas[x],gbcButton);
				// Only checkboxes of shown slots get a name (their key before '#'), and the focus
				// policy skips unnamed checkboxes.
				if(visibleBoton.equalsIgnoreCase("true")){
					if(nombre.indexOf("#")!=-1){
						String aux = nombre.substring(0, nombre.indexOf("#"));
						checkBoton[x].setName(aux);
					} else{
						checkBoton[x].setName(nombre);
					}
				}
					
				checkBoton[x].setToolTipText(toolTipText);
				checkBoton[x].putClientProperty("NOMBRE",nombre);
				gbcButton.gridy = 1;
				gbcButton.anchor = GridBagConstraints.CENTER;
				panelBoton[x].add(checkBoton[x],gbcButton);
				
				panPaginas[i].add(panelBoton[x], gbc);
			}
		}
	}

	/**
	 * Returns "" for SIEMPRE keys. Otherwise it drops the '#' part and returns the tooltip of the
	 * text-view component with that name, or "" when there is none. Example: "CBRAE1#CBRAE" yields
	 * "Estimación directa".
	 */
	public String dameTextoToolTip(String nombre){
		String resultado="";
		String sNombre=nombre;
		if(nombre.indexOf("SIEMPRE")!=-1)
			return "";
		if(nombre.indexOf("#")!=-1)
			sNombre=nombre.substring(0, nombre.indexOf("#"));
		for( Component comp : getContenedorTxt().getComponents()){
			if(comp instanceof JCheckBox){
				if(comp.getName()!=null && comp.getName().equals(sNombre))
					return ((JCheckBox)comp).getToolTipText();
			}
			else{
				if(comp instanceof AEATJCheckBox){
					if(comp.getName()!=null && comp.getName().equals(sNombre))
						return ((AEATJCheckBox)comp).getToolTipText();
				}
			}
		}
		
		return resultado;
	}
	/**
	 * With key "CBRAE1#CBRAE", sPadre is "CBRAE1" and sHijo is "CBRAE". If CBRAE1 is "true", only
	 * CBRAE1 is set false; otherwise CBRAE is set true and then CBRAE1, so checking a screen also
	 * checks its group. Unlike jBotonImagenActionPerformed, this method does not repaint or reload
	 * afterwards.
	 */
	public void jcheckBotonActionPerformed(int numero) throws ExceptionMotor {
		String sNombre = checkBoton[numero].getClientProperty("NOMBRE").toString();
		String sPadre = sNombre;
		String sHijo = "";
			
		if(sNombre.indexOf("#")!=-1){
			sPadre=sNombre.substring(0, sNombre.indexOf("#"));
			sHijo=sNombre.substring(sNombre.indexOf("#")+1);
		}
		
		if (Aplicacion.getMotor().obtenerPartidaString(sPadre).equalsIgnoreCase("true"))
			Aplicacion.getMotor().establecerPartida(sPadre, false);
		
		else {
			if(!sHijo.equals(""))
				Aplicacion.getMotor().establecerPartida(sHijo, true);
			Aplicacion.getMotor().establecerPartida(sPadre, true);
		}
		
	}
	
	/**
	 * The same toggle as the checkbox handler, followed by a repaint and reload. In accessible
	 * mode, focus first moves to the slot's checkbox because the button itself is not focusable
	 * there.
	 */
	public void jBotonImagenActionPerformed(int numero) throws ExceptionMotor {
		if(Aplicacion.isAccesible()){
			checkBoton[numero].requestFocus();
		}
		String sNombre = botPaginas[numero].getClientProperty("NOMBRE").toString();
		String sPadre = sNombre;
		String sHijo = "";
			
		if(sNombre.indexOf("#")!=-1){
			sPadre=sNombre.substring(0, sNombre.indexOf("#"));
			sHijo=sNombre.substring(sNombre.indexOf("#")+1);
		}
		
		if (Aplicacion.getMotor().obtenerPartidaString(sPadre).equalsIgnoreCase("true"))
			Aplicacion.getMotor().establecerPartida(sPadre, false);
		
		else {
			if(!sHijo.equals(""))
				Aplicacion.getMotor().establecerPartida(sHijo, true);
			Aplicacion.getMotor().establecerPartida(sPadre, true);
		}
		
		estableceValoresImg();
		cargar();
	}

	/**
	 * cbGPPEvent runs after cbGPPDEvent and cbGPPD2Event. When CBGPP is unchecked, the CBGPPD and
	 * CBGPPD2 values it clears reach their own children only on the next call.
	 */
	public void compruebaSeleccionados() throws ExceptionMotor {

		cbBIEvent();
		cbRAEEvent();
		cdREEvent();
		cbGPPD2Event();
		cbGPPDEvent();
		cbGPPEvent();
		cbRBIEvent();
	}

	/**
	 * With CBBI "true", estado is CBBI's state; otherwise it is 0xfd and both children's values
	 * become "false". The children's states are overwritten only when estado or CBBINA's state is
	 * 0xfd. Example: CBBI true at 0xff with CBBINA at 0xfd gives both children 0xff, while CBBI
	 * true at 0xfe with CBBINA at 0xff changes nothing.
	 */
	private void cbBIEvent() throws ExceptionMotor {
		int estado = 0;
		if (Aplicacion.getMotor().obtenerPartidaString("CBBI")
				.equalsIgnoreCase("true")) {
			estado = Aplicacion.getMotor().obtenerEstadoPartida("CBBI");
		} else {
			estado = 0xfd;
			Aplicacion.getMotor().establecerPartida("CBBINA", "false");
			Aplicacion.getMotor().establecerPartida("CBBIAF", "false");

		}
		int estado2 = Aplicacion.getMotor().obtenerEstadoPartida("CBBINA");
		if (estado == 0xfd || estado2 == 0xfd) {
			Aplicacion.getMotor().establecerEstado("CBBINA", estado);
			Aplicacion.getMotor().establecerEstado("CBBIAF", estado);
		}
	}

	/**
	 * cbRAEEvent
	 * 
	 * @return void
	 */
	public void cbRAEEvent() throws ExceptionMotor {
		// Same rule as cbBIEvent for CBRAE, also covering CBANEXOC alongside the three estimation
		// fields; CBRAE1's state is the one tested.
		int estado = 0;
		if (Aplicacion.getMotor().obtenerPartidaString("CBRAE")
				.equalsIgnoreCase("true")) {
			estado = Aplicacion.getMotor().obtenerEstadoPartida("CBRAE");
		} else {
			estado = 0xfd;
			Aplicacion.getMotor().establecerPartida("CBRAE1", "false");
			Aplicacion.getMotor().establecerPartida("CBRAE2", "false");
			Aplicacion.getMotor().establecerPartida("CBRAE3", "false");
			Aplicacion.getMotor().establecerPartida("CBANEXOC", "false");
		}
		int estado2 = Aplicacion.getMotor().obtenerEstadoPartida("CBRAE1");
		if (estado == 0xfd || estado2 == 0xfd) {
			Aplicacion.getMotor().establecerEstado("CBRAE1", estado);
			Aplicacion.getMotor().establecerEstado("CBRAE2", estado);
			Aplicacion.getMotor().establecerEstado("CBRAE3", estado);
			Aplicacion.getMotor().establecerEstado("CBANEXOC", estado);

		}
	}

	/**
	 * cdREEvent
	 * 
	 * @return void
	 */
	public void cdREEvent() throws ExceptionMotor {
		// Same rule for CBRE and its three children, with CBRE_GPP's state as the one tested.
		int estado = 0;
		if (Aplicacion.getMotor().obtenerPartidaString("CBRE")
				.equalsIgnoreCase("true")) {
			estado = Aplicacion.getMotor().obtenerEstadoPartida("CBRE");
		} else {
			estado = 0xfd;

			Aplicacion.getMotor().establecerPartida("CBRE_GPP", "false");
			Aplicacion.getMotor().establecerPartida("CBRE_UTE", "false");
			Aplicacion.getMotor().establecerPartida("CBRE_TR", "false");
		}
		int estado2 = Aplicacion.getMotor().obtenerEstadoPartida("CBRE_GPP");
		if (estado == 0xfd || estado2 == 0xfd) {

			Aplicacion.getMotor().establecerEstado("CBRE_GPP", estado);
			Aplicacion.getMotor().establecerEstado("CBRE_UTE", estado);
			Aplicacion.getMotor().establecerEstado("CBRE_TR", estado);
		}

	}

	/**
	 * Same rule for CBGPP over five fields, with CBGPPD's state as the one tested.
	 */
	public void cbGPPEvent() throws ExceptionMotor {
		int estado = 0;
		if (Aplicacion.getMotor().obtenerPartidaString("CBGPP").equalsIgnoreCase("true")) {
			estado = Aplicacion.getMotor().obtenerEstadoPartida("CBGPP");
		} else {
			estado = 0xfd;
			Aplicacion.getMotor().establecerPartida("CBGPPD2", "false");
			Aplicacion.getMotor().establecerPartida("CBGPPD", "false");
			Aplicacion.getMotor().establecerPartida("CBGPPND", "false");
			Aplicacion.getMotor().establecerPartida("CBGPPD_AN", "false");
			Aplicacion.getMotor().establecerPartida("CBDREF", "false");
		}
		int estado2 = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD");
		if (estado == 0xfd || estado2 == 0xfd) {

			Aplicacion.getMotor().establecerEstado("CBGPPD2", estado);
			Aplicacion.getMotor().establecerEstado("CBGPPD", estado);
			Aplicacion.getMotor().establecerEstado("CBGPPND", estado);
			Aplicacion.getMotor().establecerEstado("CBGPPD_AN", estado);
			Aplicacion.getMotor().establecerEstado("CBDREF", estado);
		}

	}

	/**
	 * Same rule for CBGPPD and its three children, with CBGPPD_FO's state as the one tested.
	 */
	public void cbGPPDEvent() throws ExceptionMotor {
		int estado = 0;
		if (Aplicacion.getMotor().obtenerPartidaString("CBGPPD")
				.equalsIgnoreCase("true")) {
			estado = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD");
		} else {
			estado = 0xfd;
			Aplicacion.getMotor().establecerPartida("CBGPPD_FO", "false");
			Aplicacion.getMotor().establecerPartida("CBGPPD_ME", "false");
			Aplicacion.getMotor().establecerPartida("CBGPPD_OT", "false");

		}
		int estado2 = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_FO");
		if (estado == 0xfd || estado2 == 0xfd) {

			Aplicacion.getMotor().establecerEstado("CBGPPD_FO", estado);
			Aplicacion.getMotor().establecerEstado("CBGPPD_ME", estado);
			Aplicacion.getMotor().establecerEstado("CBGPPD_OT", estado);
		}
	}

	/**
	 * Same rule for CBGPPD2 and its three children, with CBGPPD_FO2's state as the one tested.
	 */
	public void cbGPPD2Event() throws ExceptionMotor {
		int estado = 0;
		if (Aplicacion.getMotor().obtenerPartidaString("CBGPPD2")
				.equalsIgnoreCase("true")) {
			estado = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD2");
		} else {
			estado = 0xfd;
			Aplicacion.getMotor().establecerPartida("CBGPPD_FO2", "false");
			Aplicacion.getMotor().establecerPartida("CBGPPD_ME2", "false");
			Aplicacion.getMotor().establecerPartida("CBGPPD_OT2", "false");

		}
		int estado2 = Aplicacion.getMotor().obtenerEstadoPartida("CBGPPD_FO2");
		if (estado == 0xfd || estado2 == 0xfd) {

			Aplicacion.getMotor().establecerEstado("CBGPPD_FO2", estado);
			Aplicacion.getMotor().establecerEstado("CBGPPD_ME2", estado);
			Aplicacion.getMotor().establecerEstado("CBGPPD_OT2", estado);
		}
	}

	/**
	 * Same rule for CBRBI and its four children, with CBRBI_RPCC's state as the one tested.
	 */
	public void cbRBIEvent() throws ExceptionMotor {
		int estado = 0;
		if (Aplicacion.getMotor().obtenerPartidaString("CBRBI")
				.equalsIgnoreCase("true")) {
			estado = Aplicacion.getMotor().obtenerEstadoPartida("CBRBI");
		} else {
			estado = 0xfd;
			Aplicacion.getMotor().establecerPartida("CBRBI_RPCC", "false");
			Aplicacion.getMotor().establecerPartida("CBRBI_RAM", "false");
			Aplicacion.getMotor().establecerPartida("CBRBI_RAPPPD", "false");
			Aplicacion.getMotor().establecerPartida("CBRBI_RACPS", "false");
		}
		int estado2 = Aplicacion.getMotor().obtenerEstadoPartida("CBRBI_RPCC");
		if (estado == 0xfd || estado2 == 0xfd) {
			Aplicacion.getMotor().establecerEstado("CBRBI_RPCC", estado);

			Aplicacion.getMotor().establecerEstado("CBRBI_RAM", estado);

			Aplicacion.getMotor().establecerEstado("CBRBI_RAPPPD", estado);

			Aplicacion.getMotor().establecerEstado("CBRBI_RACPS", estado);

		}
	}

	/**
	 * Writes a fixed set of values and no states. It differs from selOrdinaria only in CBBIAF,
	 * CBRAE, CBRAE2, CBRAE3, CBGPPD_ME and CBGPPD_ME2, which it sets false.
	 */
	public final void selSimplificada() throws ExceptionMotor{
		Aplicacion.getMotor().establecerPartida("CBRT", true);
		Aplicacion.getMotor().establecerPartida("CBRCM", true);
		Aplicacion.getMotor().establecerPartida("CBBI", true);
		Aplicacion.getMotor().establecerPartida("CBBINA", true);
		Aplicacion.getMotor().establecerPartida("CBBIAF", false);
		Aplicacion.getMotor().establecerPartida("CBRAE", false);
		Aplicacion.getMotor().establecerPartida("CBRAE1", false);
		Aplicacion.getMotor().establecerPartida("CBRAE2", false);
		Aplicacion.getMotor().establecerPartida("CBRAE3", false);
		Aplicacion.getMotor().establecerPartida("CBRE", true);
		Aplicacion.getMotor().establecerPartida("CBRE_GPP", true);
		Aplicacion.getMotor().establecerPartida("CBRE_UTE", false);
		Aplicacion.getMotor().establecerPartida("CBRE_TR", false);
		Aplicacion.getMotor().establecerPartida("CBGPP", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD_FO", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD_ME", false);
		Aplicacion.getMotor().establecerPartida("CBGPPD_OT", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD2", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD_FO2", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD_ME2", false);
		Aplicacion.getMotor().establecerPartida("CBGPPD_OT2", true);
		Aplicacion.getMotor().establecerPartida("CBGPPND", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD_AN", false);
		Aplicacion.getMotor().establecerPartida("CBDREF", false);
		Aplicacion.getMotor().establecerPartida("CBRBI", true);
		Aplicacion.getMotor().establecerPartida("CBRBI_RACPS", true);
		Aplicacion.getMotor().establecerPartida("CBRBI_RAPPPD", true);
		Aplicacion.getMotor().establecerPartida("CBRBI_RPCC", true);
		Aplicacion.getMotor().establecerPartida("CBRBI_RAM", false);
		Aplicacion.getMotor().establecerPartida("CBMCOM", true);
		Aplicacion.getMotor().establecerPartida("CBANEXOC", false);
	}
	
	/**
	 * Sets those six fields true; like selSimplificada, it leaves CBRAE1 false and does not touch
	 * CBICGPP.
	 */
	public final void selOrdinaria() throws ExceptionMotor{
		Aplicacion.getMotor().establecerPartida("CBRT", true);
		Aplicacion.getMotor().establecerPartida("CBRCM", true);
		Aplicacion.getMotor().establecerPartida("CBBI", true);
		Aplicacion.getMotor().establecerPartida("CBBINA", true);
		Aplicacion.getMotor().establecerPartida("CBBIAF", true);
		Aplicacion.getMotor().establecerPartida("CBRAE", true);
		Aplicacion.getMotor().establecerPartida("CBRAE1", false);
		Aplicacion.getMotor().establecerPartida("CBRAE2", true);
		Aplicacion.getMotor().establecerPartida("CBRAE3", true);
		Aplicacion.getMotor().establecerPartida("CBRE", true);
		Aplicacion.getMotor().establecerPartida("CBRE_GPP", true);
		Aplicacion.getMotor().establecerPartida("CBRE_UTE", false);
		Aplicacion.getMotor().establecerPartida("CBRE_TR", false);
		Aplicacion.getMotor().establecerPartida("CBGPP", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD_FO", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD_ME", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD_OT", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD2", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD_FO2", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD_ME2", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD_OT2", true);
		Aplicacion.getMotor().establecerPartida("CBGPPND", true);
		Aplicacion.getMotor().establecerPartida("CBGPPD_AN", false);
		Aplicacion.getMotor().establecerPartida("CBDREF", false);
		Aplicacion.getMotor().establecerPartida("CBRBI", true);
		Aplicacion.getMotor().establecerPartida("CBRBI_RACPS", true);
		Aplicacion.getMotor().establecerPartida("CBRBI_RAPPPD", true);
		Aplicacion.getMotor().establecerPartida("CBRBI_RPCC", true);
		Aplicacion.getMotor().establecerPartida("CBRBI_RAM", false);
		Aplicacion.getMotor().establecerPartida("CBMCOM", true);
		Aplicacion.getMotor().establecerPartida("CBANEXOC", false);
	}

	/**
	 * Gets the mlComponentes
	 * 
	 * @return Returns a AEATlistaComponentes
	 */
	public AEATlistaComponentes getMlComponentes() {
		return mlComponentes;
	}

	/**
	 * Sets the mlComponentes
	 * 
	 * @param mlComponentes
	 *            The mlComponentes to set
	 */
	public void setMlComponentes(AEATlistaComponentes mlComponentes) {
		// A list set here does not receive the contenedor(this) and cargar calls that the
		// constructor makes on its own list.
		this.mlComponentes = mlComponentes;
	}
	
	
	/**
	 * Returns the row-100 filler label of contenedorImg, the last label assigned to this field
	 * during initComponents.
	 */
	public JLabel getjLBlabelAncla() {
		return jLBlabelAncla;
	}

	public void setjLBlabelAncla(JLabel jLBlabelAncla) {
		this.jLBlabelAncla = jLBlabelAncla;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Gets the cbRT
	 * @return Returns a AEATJCheckBox
	 */
	public AEATJCheckBox getCbRT() {
		return cbRT;
	}

	/**
	 * Gets the cbRCM
	 * @return Returns a AEATJCheckBox
	 */
	public AEATJCheckBox getCbRCM() {
		return cbRCM;
	}

	/**
	 * Gets the cbBINA
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbBINA() {
		return cbBINA;
	}

	/**
	 * Gets the cbBIAF
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbBIAF() {
		return cbBIAF;
	}

	/**
	 * Gets the cbRAE
	 * @return Returns a AEATJCheckBox
	 */
	public AEATJCheckBox getCbRAE() {
		return cbRAE;
	}

	/**
	 * Gets the cbRAE1
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbRAE1() {
		return cbRAE1;
	}

	/**
	 * Gets the cbRAE2
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbRAE2() {
		return cbRAE2;
	}

	/**
	 * Gets the cbRAE3
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbRAE3() {
		return cbRAE3;
	}

	/**
	 * Gets the cbRE
	 * @return Returns a AEATJCheckBox
	 */
	public AEATJCheckBox getCbRE() {
		return cbRE;
	}

	/**
	 * Gets the cbREGPP
	 * @return Returns a AEATJCheckBox
	 */
	public AEATJCheckBox getCbREGPP() {
		return cbREGPP;
	}

	/**
	 * Gets the cbREUTE
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbREUTE() {
		return cbREUTE;
	}

	/**
	 * Gets the cbRETR
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbRETR() {
		return cbRETR;
	}


	/**
	 * Gets the cbGPPND
	 * @return Returns a AEATJCheckBox
	 */
	public AEATJCheckBox getCbGPPND() {
		return cbGPPND;
	}

	/**
	 * Gets the cbGPPNDP
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbGPPNDP() {
		return cbGPPNDP;
	}

	/**
	 * Gets the cbGPPNDO
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbGPPNDO() {
		return cbGPPNDO;
	}

	/**
	 * Gets the cbGPPD
	 * @return Returns a AEATJCheckBox
	 */
	public AEATJCheckBox getCbGPPD() {
		return cbGPPD;
	}

	/**
	 * Gets the cbGPPDFO
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbGPPDFO() {
		return cbGPPDFO;
	}

	/**
	 * Gets the cbGPPDME
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbGPPDME() {
		return cbGPPDME;
	}

	/**
	 * Gets the cbGPPDOT
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbGPPDOT() {
		return cbGPPDOT;
	}

	/**
	 * Gets the cbGPPD2
	 * @return Returns a AEATJCheckBox
	 */
	public AEATJCheckBox getCbGPPD2() {
		return cbGPPD2;
	}

	/**
	 * Gets the cbGPPDFO2
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbGPPDFO2() {
		return cbGPPDFO2;
	}

	/**
	 * Gets the cbGPPDME2
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbGPPDME2() {
		return cbGPPDME2;
	}

	/**
	 * Gets the cbGPPDOT2
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbGPPDOT2() {
		return cbGPPDOT2;
	}

	/**
	 * Gets the cbGPPDAN
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbGPPDAN() {
		return cbGPPDAN;
	}

	/**
	 * Gets the cbERGP
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbERGP() {
		return cbERGP;
	}

	/**
	 * Gets the cbDREF
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbDREF() {
		return cbDREF;
	}

	/**
	 * Gets the cbICGPP
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbICGPP() {
		return cbICGPP;
	}

	/**
	 * Gets the cbRBI
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbRBI() {
		return cbRBI;
	}

	/**
	 * Gets the cbRBIRPCC
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbRBIRPCC() {
		return cbRBIRPCC;
	}

	/**
	 * Gets the cbRBIRAM
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbRBIRAM() {
		return cbRBIRAM;
	}

	/**
	 * Gets the cbRBIRACPS
	 * @return Returns a AEATJCheckBox
	 */
	public AEATJCheckBox getCbRBIRACPS() {
		return cbRBIRACPS;
	}

	/**
	 * Gets the cbRBIRAPPPD
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbRBIRAPPPD() {
		return cbRBIRAPPPD;
	}

	/**
	 * Gets the cbMCOM
	 * @return Returns a AEATJCheckBox
	 */
	public AEATJCheckBox getCbMCOM() {
		return cbMCOM;
	}

	/**
	 * Gets the cbAnexoC
	 * @return Returns a JCheckBox
	 */
	public JCheckBox getCbAnexoC() {
		return cbAnexoC;
	}

	/**
	 * Gets the tpTitulo2
	 * @return Returns a AEATJTextPane
	 */
	public AEATJTextPane getTpTitulo2() {
		return tpTitulo2;
	}

	/**
	 * Gets the tpTitulo
	 * @return Returns a JTextPaneRaya
	 */
	public JTextPaneRaya getTpTitulo() {
		return tpTitulo;
	}

	/**
	 * Gets the panelMarcar
	 * @return Returns a JPanel
	 */
	public JPanel getPanelMarcar() {
		return panelMarcar;
	}

	/**
	 * Gets the cbMarcar
	 * @return Returns a JButton
	 */
	public JButton getCbMarcar() {
		return bMarcar;
	}

	/**
	 * Gets the cbDesmarcar
	 * @return Returns a JButton
	 */
	public JButton getCbDesmarcar() {
		return bDesmarcar;
	}

	/**
	 * Gets the cbPerfil
	 * @return Returns a JButton
	 */
	public JButton getCbPerfil() {
		return cbPerfil;
	}

	/**
	 * Gets the contenedorTxt
	 * @return Returns a JPanel
	 */
	public JPanel getContenedorTxt() {
		return contenedorTxt;
	}

	/**
	 * Gets the contenedorImg
	 * @return Returns a JPanel
	 */
	public JPanel getContenedorImg() {
		return contenedorImg;
	}
}
