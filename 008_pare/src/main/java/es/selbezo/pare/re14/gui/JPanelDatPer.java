/*
 * Builds the personal and family data page: a title, then a bordered "caja" holding the first-page
 * panel, the first declarant's panel and the spouse's panel, with a label anchored at the bottom.
 * The spouse panel is shown only when the motor value CASADO is "true"; this is checked when the
 * page is built and again on every cargar. cargar, establecerAyuda and traducirPanel pass each
 * call on to the two JPanelDPDatos panels. The static suffix is set to "_D" and then "_C" just
 * before each of those panels is built.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Groups the bound fields of this page and reports load results, errors and content through the
 * AEATcontenedores methods.
 */
public final class JPanelDatPer extends JPanelRenta implements AEATcontenedores {

	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	public ArrayList<Object> sValoresIniciales = new ArrayList<Object>();

	private static final long serialVersionUID = 0;

	private JTituloPag jPTituloPag;
	private JPanel caja;
	private JLabel jLBlabelAncla;

	/**
	 * Shared by every instance; its value is whatever was set last, "_C" after initComponents has
	 * run.
	 */
	private static String sSufijo;

	// Para primera página: DATPER
	JPanelDatPer1 datper1;
	
	// Para segunda página: PDECLARANTE
	private JPanelDPDatos jPanelDPDatosD;
	
	// Para segunda página: CONYUGE
	private JPanelDPDatos jPanelDPDatosC;

	public JPanelDatPer() {

		super();

		initComponents();
		// Must follow initComponents, because establecerAyuda uses the two JPanelDPDatos panels
		// that initComponents creates.
		establecerAyuda();

		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);

		// muestra u oculta el panel del cónyuge según la partida CASADO
		try {
			// A failure here is logged and does not stop construction, so the page is still built
			// when the motor cannot be read.
			habilitaPaneles();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(
					"\nError en JPanelDatPer2:habilitaPaneles(): ", e);
		}
	}

	/**
	 * Habilita o inhabilita los subpaneles que carga este panel
	 */
	public void habilitaPaneles() throws Exception {

		// casado, habilita panel CÓNYUGE
		String casado = Aplicacion.getMotor().obtenerPartidaString("CASADO");
		// A null value or anything other than "true" hides the spouse panel.
		if (casado != null && casado.equals("true")) {
			jPanelDPDatosC.setVisible(true);
		} else
			jPanelDPDatosC.setVisible(false);

	}

	/**
	 * Se rellenan los campos.
	 */
	@Override
	public boolean cargar() throws ExceptionMotor {

		boolean bRes = true;
		
		// Visibility is checked again on each load, because CASADO may have changed since the page
		// was built. Errors are logged and the load goes on.
		try{
			habilitaPaneles();
		} catch(Exception e){
			AEATLogger.getLogger().fatal(e);
		}

		bRes = mlComponentes.cargar();

		// Each step runs only if the step before returned true. For example, a failed declarant
		// load skips the spouse panel, and false is returned.
		if (bRes) {
			bRes = jPanelDPDatosD.cargar();
		}
		if (bRes) {
			bRes = jPanelDPDatosC.cargar();
		}

		// Called for its side effect: it stores the content flag in the parent through
		// setTieneDatos. Its return value is not used.
		tieneContenido();

		return bRes;
	}

	public void establecerAyuda() {
		try {
			// la activa en el panel
			AEATHerramientas.initHelp(this);
			jPanelDPDatosD.establecerAyuda();
			jPanelDPDatosC.establecerAyuda();
		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error controlado al establecer la ayuda", e);
		} // fin try
	}

	/**
	 * Todo lo que haya que hacer por traducir
	 */
	@Override
	public void traducirPanel() {
		establecerAyuda();
		jPanelDPDatosD.traducirPanel();
		jPanelDPDatosC.traducirPanel();
	}

	@Override
	public void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public void liberaRecursos() {

	}

	public static void setSSufijo(String pSufijo) {

		sSufijo = pSufijo;
	}

	public static String getSSufijo() {

		return sSufijo;
	}

	/**
	 * Actualiza el contenido de los paneles a partir del evento.
	 * 
	 * @param ie
	 *            evento
	 * @exception Exception
	 */
	public void actualizar(ItemEvent ie) throws Exception {

		// The loop starts at the source's parent and climbs to the top-level container, calling
		// cargar on each ancestor that is an AEATcontenedores, innermost first. The results of
		// cargar are ignored.
		Container contenedor = (Container) ie.getSource();
		contenedor = contenedor.getParent();

		while (contenedor != null) {
			if (AEATcontenedores.class.isAssignableFrom(contenedor.getClass())) {
				((AEATcontenedores) contenedor).cargar();
			}
			contenedor = contenedor.getParent();
		}
	}

	/**
	 * Initializes this JPanel
	 * 
	 */
	public void initComponents() {
		// Propiedades internas de la clase
		setName("Datos personales y familiares a 31/12/2014@JPanelDatPer");

		// Client properties read by the shared component code, which sizes and labels the page
		// from them.
		putClientProperty("tamx", "3");
		putClientProperty("tamy", "12");
		// Para el etiquetado en pantallas dinámicas Data Driven
		// Nombre + @ + clase
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "29");
		putClientProperty("indText", "26");

		// Propiedades visuales de la clase
		this.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints1;

		// INICIO TITULO

		gridBagConstraints1 = new GridBagConstraints();
		jPTituloPag = new JTituloPag("", "Datos personales y familiares a 31/12/2014", "Paso 1 de 4");
		jPTituloPag.setName("titulopag");
		// The title spans the whole row and stretches horizontally, because weightx is 1.0.
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 5;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
		add(jPTituloPag, gridBagConstraints1);

		// FIN TITULO

		// INICIO COMP
		// Componente "caja", al que se añaden los paneles de primera página,
		// primer declarante y cónyuge

		GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
		// Inner container: the first-page panel, the declarant panel and the spouse panel fill its
		// rows 0, 1 and 2.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder(""));
		caja.setName("caja");

		gridBagConstraints30.anchor = GridBagConstraints.WEST;
		gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints30.gridx = 0;
		gridBagConstraints30.gridy = 1;
		gridBagConstraints30.weightx = 1.0;
		gridBagConstraints30.weighty = 0.0;
		gridBagConstraints30.insets.bottom = 0;
		gridBagConstraints30.insets.left = 25;
		gridBagConstraints30.insets.right = 25;
		gridBagConstraints30.insets.top = 0;

		add(caja, gridBagConstraints30);

		// FIN COMPONENTE CONTENEDOR

		// INICIO PANEL PRIMERA PÁGINA: DATPER1

		datper1 = new JPanelDatPer1();
		GridBagConstraints gbc31 = new GridBagConstraints();

		gbc31.anchor = GridBagConstraints.WEST;
		gbc31.fill = GridBagConstraints.HORIZONTAL;
		gbc31.gridx = 0;
		gbc31.gridy = 0;
		gbc31.ipadx = 0;
		gbc31.ipady = 0;
		gbc31.weightx = 0.0;
		gbc31.weighty = 0.0;
		gbc31.insets.bottom = 0;
		gbc31.insets.left = 0;
		gbc31.insets.right = 0;
		gbc31.insets.top = 10;

		caja.add(datper1, gbc31);

		// FIN PANEL PRIMERA PÁGINA

		// INICIO PANEL PRIMER DECLARANTE

		GridBagConstraints gbc3 = new GridBagConstraints();
		gbc3.anchor = GridBagConstraints.WEST;
		gbc3.fill = GridBagConstraints.HORIZONTAL;
		gbc3.gridx = 0;
		gbc3.gridy = 1;
		gbc3.ipadx = 0;
		gbc3.ipady = 0;
		gbc3.weightx = 0.0;
		gbc3.weighty = 0.0;
		gbc3.insets.bottom = 0;
		gbc3.insets.left = 0;
		gbc3.insets.right = 0;
		gbc3.insets.top = 0;
		
		// DECLARANTE

		setSSufijo("_D");
		jPanelDPDatosD = new JPanelDPDatos();
		TitledBorder bordeD = new TitledBorder("");
		jPanelDPDatosD.setBorder(bordeD);
		bordeD.setTitle("Primer declarante");
		jPanelDPDatosD.setBorder((bordeD));
		caja.add(jPanelDPDatosD,gbc3);
		
		// FIN PANEL PRIMER DECLARANTE

		// INICIO PANEL CÓNYUGE

		GridBagConstraints gbc4 = new GridBagConstraints();
		gbc4.anchor = GridBagConstraints.WEST;
		gbc4.fill = GridBagConstraints.HORIZONTAL;
		gbc4.gridx = 0;
		gbc4.gridy = 2;
		gbc4.ipadx = 0;
		gbc4.ipady = 0;
		gbc4.weightx = 0.0;
		gbc4.weighty = 0.0;
		gbc4.insets.bottom = 0;
		gbc4.insets.left = 0;
		gbc4.insets.right = 0;
		gbc4.insets.top = 0;
		
		// CÓNYUGE

		setSSufijo("_C");
		jPanelDPDatosC = new JPanelDPDatos();
		TitledBorder bordeC = new TitledBorder("");
		jPanelDPDatosC.setBorder(bordeC);
		bordeC.setTitle("Cónyuge");
		jPanelDPDatosC.setBorder((bordeC));
		caja.add(jPanelDPDatosC,gbc4);
		
		// FIN PANEL CÓNYUGE

		// FIN COMP

		// INICIO ANCLA

		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints13.anchor = GridBagConstraints.CENTER;
		gridBagConstraints13.fill = GridBagConstraints.NONE;
		gridBagConstraints13.gridheight = 1;
		gridBagConstraints13.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints13.gridx = 0;
		// A high row with weighty 1.0 takes the spare vertical space, which keeps the content at
		// the top. The label cannot take focus.
		gridBagConstraints13.gridy = 100;
		gridBagConstraints13.weightx = 0.0;
		gridBagConstraints13.weighty = 1.0;
		gridBagConstraints13.insets.bottom = 0;
		gridBagConstraints13.insets.left = 0;
		gridBagConstraints13.insets.right = 0;
		gridBagConstraints13.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints13);

		// FIN ANCLA
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// The parent's flag is updated from the component list and then read back.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

}
