/*
 * Builds the Swing page for the habitual-residence address and loads it from the calculation
 * engine. The page holds a title row, the declarant's address panel, a panel of extra dwelling
 * data and a second address panel used for the spouse. Construction lays out the page, asks
 * FuncionesRenta which declaration is current and positions on it, then adds the sub-panels.
 * cargar moves the engine's DOMICILIO cursor to the record whose TITDOMICILIO matches the person's
 * unique name before each address panel loads. Help and translation calls are forwarded to all
 * three sub-panels.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class JPanelDatosVivienda extends
		JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = -1555810759232757240L;

	/** Condición para evitar la recursividad al cargar el panel. */
	private boolean flagAntiRecursivoDeCargar = false;
 
	private JPanelDomicilio contenedor1;

	private JPanelDatosAdVivienda contenedor2;

	private JPanelDomicilio contenedor3;

	private JTituloPag jPTituloPag;

	private JPanel caja;

	private JLabel jLBlabelAncla;

	/** Creates new form JPanelDatosVivienda */
	public JPanelDatosVivienda() throws Exception {
		// Order matters: initComponents installs the GridBagLayout that the constraint-based add
		// calls in initResComponents rely on, and establecerAyuda dereferences the sub-panel
		// fields, which stay null until initResComponents has run.
		this.initComponents();
		this.initResComponents();
		this.setSize(783, 420);
		this.establecerAyuda();
	}

	public void establecerAyuda() {

		// A RuntimeException from any step is logged and the remaining steps are skipped; if
		// contenedor2 throws, contenedor3 and initHelp are not reached.
		try {
			contenedor1.establecerAyuda();
			contenedor2.establecerAyuda();
			contenedor3.establecerAyuda();
			AEATHerramientas.initHelp(this);
		} catch (final RuntimeException ex) {
			AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", ex);
		}

	}

	@Override
	public void traducirPanel() {
		// Help is set again before the sub-panels translate, so the sub-panels' own help is
		// refreshed together with this page's.
		this.establecerAyuda();
		contenedor1.traducirPanel();
		contenedor2.traducirPanel();
		contenedor3.traducirPanel();
	}

	private void initResComponents() throws Exception {
		final FuncionesRenta renta = new FuncionesRenta();

		// Stays null if cualDeclaracion throws; the finally block still passes it to
		// irDeclaracion, and a failure there is logged, not rethrown, so construction goes on.
		Declarantes declaracion = null;
		try {
			declaracion = renta.cualDeclaracion();
		} catch (final Exception ex) {
			AEATLogger.getLogger().fatal(
					"Error controlado si estamos generando entradas. " + ex);
		} finally {
			try {
				renta.irDeclaracion(declaracion);
			} catch (final Exception ignore01) {
				AEATLogger.getLogger()
						.error(
								"Error controlado si estamos en Herramientas XML "
										+ ignore01);
			}
		}

		/* Creamos el contenedor de Datos del Declarante */
		this.contenedor1 = new JPanelDomicilio(1);
		// The 25-pixel horizontal padding and the 25-pixel side insets line the address panel up
		// with the title's margins.
		final GridBagConstraints h = new GridBagConstraints();
		h.ipadx = 25;
		h.gridx = 0;
		h.gridy = 1;
		h.fill = GridBagConstraints.HORIZONTAL;
		h.insets = new Insets(5, 25, 5, 25);
		this.add(this.contenedor1, h);

		/* Creamos el contenedor de Datos del adicionales viv. */
		this.contenedor2 = new JPanelDatosAdVivienda();

		// Unlike the two address panels, the extra-data panel gets no internal padding.
		final GridBagConstraints i = new GridBagConstraints();
		i.gridx = 0;
		i.gridy = 2;
		i.fill = GridBagConstraints.HORIZONTAL;
		i.insets = new Insets(5, 25, 5, 25);
		this.add(this.contenedor2, i);

		/* Creamos el contenedor de Datos del Conyuge */
		this.contenedor3 = new JPanelDomicilio(2);

		final GridBagConstraints j = new GridBagConstraints();
		j.ipadx = 25;
		j.gridx = 0;
		j.gridy = 3;
		j.fill = GridBagConstraints.HORIZONTAL;
		j.insets = new Insets(5, 25, 5, 25);
		this.add(this.contenedor3, j);

	}

	public void initComponents()
	{

		this.setName("Domicilio y datos adicionales de la vivienda que constituye el domicilio habitual@JPanelDatosVivienda");
		this.putClientProperty("tamx", "1");
		this.putClientProperty("tamy", "4");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "14");

		this.setLayout(new GridBagLayout());

		final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		// The title sits in row 0, spans the remaining columns and stretches horizontally because
		// it has weightx 1.0.
		this.jPTituloPag = new JTituloPag("",
				"Domicilio habitual", "Página 1(II)");
		this.jPTituloPag.setName("titulopag");
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.weighty = 0.0;

		gridBagConstraints2.insets.bottom = 5;
		gridBagConstraints2.insets.left = 25;
		gridBagConstraints2.insets.right = 25;
		gridBagConstraints2.insets.top = 5;
		this.add(this.jPTituloPag, gridBagConstraints2);

		final GridBagConstraints cc = new GridBagConstraints();
		this.caja = new JPanel();
		this.caja.setLayout(new GridBagLayout());
		this.caja.setName("caja");
		cc.anchor = GridBagConstraints.WEST;
		cc.fill = GridBagConstraints.HORIZONTAL;
		cc.gridx = 0;
		cc.gridy = 1;
		cc.weightx = 1.0;
		cc.weighty = 0.0;

		cc.insets.bottom = 0;
		cc.insets.left = 25;
		cc.insets.right = 25;
		cc.insets.top = 0;
		this.add(this.caja, cc);

		final GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		// The blank anchor label sits at row 100 with weighty 1.0; it is the only component added
		// here with a vertical weight, so it absorbs spare height and keeps the rows above at the
		// top.
		this.jLBlabelAncla = new JLabel(" ");
		this.jLBlabelAncla.setName("labelAncla");
		this.jLBlabelAncla.setFocusCycleRoot(false);
		this.jLBlabelAncla.setFocusable(false);
		this.jLBlabelAncla.setRequestFocusEnabled(false);
		this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints6.anchor = GridBagConstraints.CENTER;
		gridBagConstraints6.fill = GridBagConstraints.NONE;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 100;
		gridBagConstraints6.weightx = 0.0;
		gridBagConstraints6.weighty = 1.0;

		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 0;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 10;
		this.add(this.jLBlabelAncla, gridBagConstraints6);

	}

	@Override
	public boolean cargar() throws ExceptionMotor
	{
		// ret is never reassigned, so cargar reports true on every path, including errors and
		// re-entry.
		boolean ret = true;
		
		// A nested call made while a load is running returns at once instead of loading again.
		if (flagAntiRecursivoDeCargar) {
			return true;
		}
		
		try {
			flagAntiRecursivoDeCargar = true;
			
			String nombrePersona = null;
			final FuncionesRenta renta = new FuncionesRenta();
			final Declarantes declaracion = renta.cualDeclaracion();
			Declarantes contenedoresDeDeclaracion = declaracion;
			// In a joint declaration the first address panel still loads the declarant's own
			// address.
			if (declaracion.equals(Declarantes.UnidadFamiliar)) {
				contenedoresDeDeclaracion = Declarantes.Declarante;
			}

			/* Situamos el motor en el domicilio del declarante */
			int i = 1;
			while (i <= Aplicacion.getMotor().recordCount("DOMICILIO")) {

				Aplicacion.getMotor().move("DOMICILIO", i);
				nombrePersona = contenedoresDeDeclaracion.getNombreUnico();
				final String candidato = Aplicacion.getMotor()
						.obtenerPartidaString("TITDOMICILIO");
				if (candidato.equalsIgnoreCase(nombrePersona)) {
					break;
				}
				i = i + 1;
			}
			/* Cargamos el contenedor de Datos del Declarante */
			contenedor1.cargar(true);

			this.contenedor2.cargar();

			/* Cargamos los datos del Conyuge */
			if (declaracion.equals(Declarantes.UnidadFamiliar)) {
				// parseBoolean yields true only for the text "true" in any case. The spouse panel
				// is therefore shown only when DDCYDLG holds that text and isBConyuge also holds.
				if (Boolean.parseBoolean(Aplicacion.getMotor()
						.obtenerPartidaString("DDCYDLG"))
						&& FuncionesRenta.isBConyuge()) {

					nombrePersona = null;

					// The same name search is repeated for the spouse, so contenedor3 loads from
					// the spouse's DOMICILIO record.
					i = 1;
					while (i <= Aplicacion.getMotor().recordCount("DOMICILIO")) {

						Aplicacion.getMotor().move("DOMICILIO", i);
						nombrePersona = Declarantes.Conyuge.getNombreUnico();
						final String candidato = Aplicacion.getMotor()
								.obtenerPartidaString("TITDOMICILIO");
						if (candidato.equalsIgnoreCase(nombrePersona)) {
							break;
						}
						i = i + 1;
					}
					/* Cargamos el contenedor de Datos del Conyuge */

					this.contenedor3.setVisible(true);

					this.contenedor3.cargar(true);

				} else {

					this.contenedor3.setVisible(false);

				}
			} else {
				this.contenedor3.setVisible(false);
			}

			// The result is discarded; in this class tieneContenido always answers false.
			this.tieneContenido();

		} catch (final Exception ex) {
			// Los errores de carga se ignoran y el panel se da por cargado.
		} finally {
			// Clearing the flag in finally keeps a failed load from blocking every later cargar
			// call.
			flagAntiRecursivoDeCargar = false;
		}

		return ret;
	}

	/**
	 * This page keeps no editable state of its own: it reports no content and no error, and raiz
	 * returns null.
	 */
	@Override
	public boolean tieneContenido() {
		return false;
	}

	@Override
	public void setInitialFocus() {
	}

	public String raiz() {
		return null;
	}

	@Override
	public boolean getError() {
		return false;
	}

	@Override
	public void restaurarValoresIniciales() {
		
	}

	@Override
	public void liberaRecursos() {
		
	}

}
