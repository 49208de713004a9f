/*
 * Swing form panel that shows one property record at a time from the INMUEBLES table. It lays out
 * boxed input fields on a fixed grid and hands loading, moving, counting and deleting to a
 * component manager that is registered with this panel and shared with a toolbar. The navigation
 * methods move the manager first and then call cargar, which refreshes the record counter, the
 * has-data flag and, in a joint return, the family-unit occurrence count; irA calls cargar only
 * when the move succeeds. Deleting reaches the family-unit and spouse declarations by matching
 * IND_C, switching the active declaration for each step and switching back in finally blocks. The
 * record limit is chosen from the active declaration each time focus is set.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re14.gui.Dialogos.JDlgImpRentRNR;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosC;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URISyntaxException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Final panel that is both the form (through JPanelRenta) and the container the manager works with
 * (through AEATcontgestor). The toolbar is built with this panel and the same manager, so the
 * overridden navigation methods and the manager share one current position. All state that
 * outlives a call is held in mgComponentes, primeracarga, mPadre and the lazily built link button.
 */
public final class JPanelCInmuebles1 extends JPanelRenta implements AEATcontgestor
{

	private static final long serialVersionUID = 1L;
	
	/**
	 * General record limit, 60. The manager gets it when the active declaration's unique name does
	 * not start with HIJO, and setiMaximo always gets it. actualizarOcurrenciasEnConjunta also
	 * uses it as the threshold: a family-unit count of 61 or more marks OCURRE_C with state 254.
	 */
	private static final int MAXIMO = 60;

	/**
	 * Lower record limit, 45. It goes only to the manager, and only when the active declaration's
	 * unique name starts with HIJO; for example, a name such as HIJO2 gives 45, and any other name
	 * gives 60.
	 */
	private static final int MAXIMOHIJOS = 45;
	
	/**
	 * Manager created for the table name INMUEBLES, the same name later passed to setNomTabla. It
	 * holds the current position and the record count that each navigation, count and delete
	 * method here reads or changes, and the toolbar is given this same instance.
	 */
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("INMUEBLES");
	
	/**
	 * Built in initRestoComponentes. cargar reads its counter text after every load, so a load
	 * only works after the toolbar has been created successfully.
	 */
	private JAEATToolBar toolBar;
	
	/**
	 * Owning panel, set only by the one-argument constructor. borrar reloads its jPanelCInmuebles2
	 * after every delete attempt, confirmed or not.
	 */
	private JPanelCInmuebles mPadre = null;
	
	/**
	 * Stays true until the first run of actualizarOcurrenciasEnConjunta reaches its finally block
	 * in a joint return. While it is true, that method moves the manager to record 1 before
	 * counting and again after the declaration is restored.
	 */
	private boolean primeracarga = true;
	
	/**
	 * Filled lazily by getJBtCatastro while the constructor lays out the grid. Replacing it later
	 * through setJBtCatastro changes the field but not the component already added to the panel.
	 */
	private JButton jBtCatastro = null;

	private JTextPaneRaya jTPtextpane0;
	/**
	 * Ownership percentage input, an AEATLVIrpf built with true. setInitialFocus sends keyboard
	 * focus here each time it runs.
	 */
	private AEATLanzaVentana lvPC;
	private JTextPaneRaya jTPtextpane1;
	private JTextField jTFCL;
	private JTextPaneRaya jTPtextpane2;
	private JTextField jTFRC;
	private JTextPaneRaya jTPtextpane3;
	private JTextField jTFUSO;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextField jTFDIAS;
	private JTextPaneRaya jTPtextpane8;
	private JLabel jLBlabel4;
	private JLabel jLBlabel6;
	private JLabel jLBlabel7;
	private JLabel jLBlabel8;
	private JLabel jLBlabel9;
	private JLabel jLBlabel10;
	private JLabel jLBlabel11;
	private JLabel jLBlabel12;
	private JTextField jTFCGEA;
	private JTextField jTFCGDP;
	private JTextField jTFCOGD;
	private JTextField jTFCRN;
	private JTextField jTFCREDARR;
	private JTextField jTFCREDIRR;
	private JTextField jTFCRMC;
	private JTextField jTFCRNR;
	private JTextPaneRaya jTPtextpane9;
	private JTextPaneRaya jTPtextpane10;
	private JTextPaneRaya jTPtextpane11;
	private JTextPaneRaya jTPtextpane12;
	private JTextPaneRaya jTPtextpane13;
	private JTextPaneRaya jTPtextpane14;
	private JTextPaneRaya jTPtextpane15;
	private JTextPaneRaya jTPtextpane16;
	private JTextPaneRaya jTPtextpane17;
	private JTextPaneRaya jTPtextpane18;
	private JLabel jLBlabel14;
	private JLabel jLBlabel15;
	private JTextPaneRaya jTPtextpane20;
	private JLabel jLBlabel17;
	private JLabel jLBlabel18;
	private JLabel jLBlabel19;
	private JTextPaneRaya jTPtextpane21;
	private JLabel jLBlabel21;
	private JTextField jTFPCT;
	private JLabel jLBlabel22;
	private JLabel jLBlabel23;
	/**
	 * Gross income input. It is the only field that the constructors give a dialog through
	 * initDlg.
	 */
	private AEATLanzaVentana lvCIIC;
	private AEATLanzaVentana lvCRII;
	private JLabel jLBlabel24;
	private JTextPaneRaya jTPtextpane22;
	private JTextField jTFTITC;
	private JTextPaneRaya jTPtextpane23;
	private JTextPaneRaya jTPtextpane24;
	private JTextField jTFNAT;
	private JLabel jLBlabel25;
	private JTextPaneRaya jTPtextpane25;
	private JLabel jLBlabel26;
	private JTextField jTFCGD;
	private JTextPaneRaya jTPtextpane27;
	/**
	 * Two-part text pane. Unlike the JTextPaneRaya labels, each part receives its own text and
	 * format by index.
	 */
	private AEATJTextPane jTPtextpane28;
	private JTextPaneRaya jTPtextpane30;
	private JTextPaneRaya jTPtextpane31;
	private JLabel jLBlabel27;
	private JTextField jTFUSUFC;

	/**
	 * Constructor con el panel padre.
	 * @param padre
	 */
	public JPanelCInmuebles1(final JPanelCInmuebles padre)
	{
		super();
		mPadre = padre;
		// The panel's own limit is always set to MAXIMO here. The manager's limit is set
		// separately below and may be the lower HIJO value.
		setiMaximo(MAXIMO);
		// Must run first: it installs the GridBagLayout and creates every field that the later
		// steps dereference (help topics, the dialog on lvCIIC, focus on lvPC).
		initComponents();
		try
		{
			// Adds the link button and the toolbar to the layout just installed. It catches its
			// own exceptions, so a toolbar failure does not stop the following steps of this
			// block.
			initRestoComponentes();
			// Besides requesting focus, this sets the manager's limit from the active declaration
			// and reads the manager's count and position through cambiaBotones.
			setInitialFocus();
			setSize(783, 420);
			// Attaches help topics to all input fields. A failed lookup is caught inside, so
			// construction continues.
			establecerAyuda();
			// inicializar el dlg de imp. rentas no residentes
			JDlgImpRentRNR dlg = new JDlgImpRentRNR();
			// Gives the gross-income field its dialog. lvCIIC already exists because
			// initComponents has run.
			this.lvCIIC.initDlg(new Object[]{dlg});
			// Registers this panel as the manager's container. In this constructor, the call runs
			// only if every earlier step in the same try succeeded.
			this.mgComponentes.contenedor(this);
			FuncionesRenta renta = new FuncionesRenta();
			// establecer el máximo de reg.
			if(renta.cualDeclaracion().getNombreUnico().startsWith("HIJO"))
				mgComponentes.setMaximo(MAXIMOHIJOS);
			else
				mgComponentes.setMaximo(MAXIMO);
			// Asks the manager to order records by the ORDEN_C item. Only this constructor makes
			// the call.
			mgComponentes.ordenarSegun("ORDEN_C");
			// Document and listener registration come last, so every field created in
			// initComponents already exists when these helpers receive the panel.
			AEATmotorCtrlDocument.annadirDocument(this);
			AEATmotorListener.annadirListeners(this);
		}
		catch(Exception e)
		{
			// Any exception in this block is logged as fatal and the rest of the block is skipped.
			// The object is still constructed and returned to the caller.
			AEATLogger.getLogger().fatal(e);
		}
	}
	
	/**
	 * Constructor sin parámetros.
	 */
	public JPanelCInmuebles1()
	{
		super();
		// Same layout build as the other constructor. mPadre is not assigned here, so it stays
		// null for panels made this way.
		initComponents();
		try
		{
			// Adds the link button and toolbar. The same order applies as in the other
			// constructor: the layout must already be installed.
			initRestoComponentes();
			setInitialFocus();
			setSize(783, 420);
			establecerAyuda();
			// inicializar el dlg de imp. rentas no residentes
			JDlgImpRentRNR dlg = new JDlgImpRentRNR();
			// Attaches the dialog to the gross-income field. It is skipped if an earlier step in
			// this try threw.
			this.lvCIIC.initDlg(new Object[]{dlg});
		}
		catch(Exception e)
		{
			// A failure in the layout steps is logged. Registration and the limit setup below
			// still run, because they sit outside this try.
			AEATLogger.getLogger().fatal(e);
		}
		// Registers the panel with the manager whether or not the layout steps above succeeded.
		this.mgComponentes.contenedor(this);
		FuncionesRenta renta = new FuncionesRenta();
		// Sets the manager's limit from the declaration's unique name, then registers documents
		// and listeners. Any failure in these steps skips the rest of the block.
		try
		{
			// establecer el máximo de reg.
			if(renta.cualDeclaracion().getNombreUnico().startsWith("HIJO"))
				mgComponentes.setMaximo(MAXIMOHIJOS);
			else
				mgComponentes.setMaximo(MAXIMO);
			AEATmotorCtrlDocument.annadirDocument(this);
			AEATmotorListener.annadirListeners(this);
		}
		catch(Exception e)
		{
			// Failures in the limit or registration steps are printed to standard error rather
			// than sent to the logger.
			e.printStackTrace();
		}
	}
	
	/**
	 * Translation only reapplies help topics: each topic is looked up again from the current help
	 * resource. Visible texts are literals set in initComponents and stay unchanged.
	 */
	@Override
	public void traducirPanel()
	{
		establecerAyuda();
	}
	
	/**
	 * Gives each of the 20 input fields the same help topic, read from the help resource under one
	 * key and stored as the HELPTOPIC client property. It then calls initHelp on the whole panel,
	 * after all properties are in place.
	 */
	public void establecerAyuda()
	{
		try
		{
			// The key is looked up again for every field. If a lookup throws, the sequence stops
			// at that field: later fields keep whatever topic they had before, and initHelp is not
			// reached.
			jTFTITC.putClientProperty(
						"HELPTOPIC",
						Aplicacion
								.getmResourceAyuda()
								.getString(
										"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFCL.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFNAT.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFUSO.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFUSUFC.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFDIAS.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFCGD.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFCGDP.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFCGEA.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFCOGD.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFCRN.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFCREDARR.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFCREDIRR.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFCRMC.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFCRNR.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			// The three AEATLVIrpf fields receive the property through the same putClientProperty
			// call as the plain text fields.
			lvPC.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFPCT.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			jTFRC.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			lvCIIC.putClientProperty(
					"HELPTOPIC",
					Aplicacion
							.getmResourceAyuda()
							.getString(
									"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			lvCRII.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
					"apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
			// Runs only after all twenty properties are set; it is skipped when any lookup above
			// has thrown.
			AEATHerramientas.initHelp(this);
		}
		catch (RuntimeException e)
		{
			// Only runtime exceptions are caught, so a failed topic lookup is logged as fatal
			// without aborting the constructor or traducirPanel that called this method.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}
	
	/**
	 * Returns whatever the manager reports; this panel adds nothing of its own.
	 */
	public String raiz() {
		return this.mgComponentes.raiz();
	}
	
	/**
	 * Stores, in the family-unit declaration, how many property records that declaration holds,
	 * and marks that count with a state depending on whether it exceeds MAXIMO. It works in the
	 * family unit and always restores the previously active declaration in its finally block.
	 */
	private void actualizarOcurrenciasEnConjunta() throws Exception
	{
		FuncionesRenta renta = new FuncionesRenta();
		// Does nothing unless the engine has a CONJUNTA pointer, so in an individual return the
		// method returns right away.
		if(Aplicacion.getMotor().existsPtr("CONJUNTA"))
		{
			int cuantas;
			// The active declaration is saved before switching, so the finally block can return to
			// it whatever happens in between.
			Declarantes dec = renta.cualDeclaracion();
			try
			{
				// Counting happens while the family-unit declaration is active, so the count
				// covers that declaration's records, not those of the declarant being viewed.
				renta.irDeclaracion(Declarantes.UnidadFamiliar);
				if(primeracarga)
				{
					// On the first load only, the manager moves to record 1 in the family-unit
					// declaration before counting.
					this.irA(1);
				}
				cuantas = this.mgComponentes.cuantas();
				// Writes the count into OCURRE_C; for example, three properties in the family unit
				// store 3.
				Aplicacion.getMotor().partidaModificada("OCURRE_C", cuantas);
				// Worked example: 61 records exceed MAXIMO (60) and set state 254, while 60 or
				// fewer set 253. The comparison uses MAXIMO even when the HIJO limit of 45 is the
				// manager's limit.
				if(cuantas > MAXIMO)
					Aplicacion.getMotor().establecerEstado("OCURRE_C", 254);
				else
					Aplicacion.getMotor().establecerEstado("OCURRE_C", 253);
			}
			catch(Exception e)
			{
				// Errors while counting or storing are logged. The finally block below still
				// restores the saved declaration.
				AEATLogger.getLogger().fatal(e);
			}
			finally
			{
				// Restores the declaration saved above, so callers return to the declarant they
				// were viewing.
				renta.irDeclaracion(dec);
				if(primeracarga)
				{
					// Moves to record 1 again, now in the restored declaration. Clearing the flag
					// afterwards means later loads skip both moves.
					this.irA(1);
					primeracarga = false;
				}
			}
		}
	}

	/**
	 * Loads the manager's current record into the fields, then keeps three things in step: the
	 * toolbar counter text, the panel's has-data flag through tieneContenido, and, in joint
	 * returns, the family-unit occurrence count. The return value is the manager's load result
	 * only.
	 */
	@Override
	public boolean cargar() throws Exception
    {
		boolean ret = this.mgComponentes.cargar();
		// actualizar contador de registros
		this.toolBar.contadorRegistros.setText(this.toolBar
				.getTextoContadorRegistros());
		// Refreshes the has-data flag from the manager after the load; the boolean result is not
		// used here.
		tieneContenido();
		// si está en declaración conjunta, actualiza las ocurrencias de la conjunta
		actualizarOcurrenciasEnConjunta();
		// Exceptions thrown outside the inner try of actualizarOcurrenciasEnConjunta (creating
		// FuncionesRenta, existsPtr, cualDeclaracion) propagate out of cargar before this return.
		return ret;
    }

	/**
	 * Moves to record i through the manager. On success, the record is loaded through cargar. On
	 * failure, only cambiaBotones runs, so the fields keep showing the previous record.
	 */
	@Override
	public boolean irA(int i) throws Exception 
	{
		boolean ret = this.mgComponentes.irA(i);
		if(ret)
			cargar();
		else
			cambiaBotones();
		return ret;
	}

	/**
	 * Moves to the first record. The record is reloaded whatever the manager returned, and a
	 * manager result of -1 is reported to the caller as false.
	 */
	@Override
	public boolean primera() throws Exception {
		int ret = this.mgComponentes.primera();
		cargar();
	    return ret != -1;    
	}

	/**
	 * Moves to the last record, following the same rule as primera: cargar always runs, and -1
	 * from the manager becomes false.
	 */
	@Override
	public boolean ultima() throws Exception {
		int ret = this.mgComponentes.ultima();
		cargar();
	    return ret != -1;    
	}

	/**
	 * Reads the record limit again from the active declaration on every call, because borrar and
	 * nueva call it after the active declaration may have changed. It then focuses the ownership
	 * field and calls cambiaBotones.
	 */
	@Override
	public void setInitialFocus() throws Exception
    {
		FuncionesRenta renta = new FuncionesRenta();

		try
		{
			// establecer el máximo de reg.
			if(renta.cualDeclaracion().getNombreUnico().startsWith("HIJO"))
				mgComponentes.setMaximo(MAXIMOHIJOS);
			else
				mgComponentes.setMaximo(MAXIMO);
		}
		catch(Exception e)
		{
			// If reading the declaration fails, the previous limit stays in force and the error is
			// printed to standard error. Focus and cambiaBotones still run.
			e.printStackTrace();
		}
		
		// requestFocusInWindow only succeeds when the component is showing in a focusable window.
		// During construction the call can return false without effect.
		this.lvPC.requestFocusInWindow();
		cambiaBotones();
    }

	/**
	 * Steps back one record. The result is taken from the manager before reloading; cargar and
	 * cambiaBotones run even when the manager returned -1.
	 */
	@Override
	public boolean retroceder() throws Exception
	{
		boolean retorno = this.mgComponentes.retroceder() !=-1;
		cargar();
		cambiaBotones();
		return retorno;
	}
	
	/**
	 * Steps forward one record, following the same pattern as retroceder: the result is fixed
	 * first, then the panel reloads and refreshes in every case.
	 */
	@Override
	public boolean avanzar() throws Exception 
	{
		boolean retorno = this.mgComponentes.avanzar() !=-1;
		cargar();
		cambiaBotones();
		return retorno;
	}
	
	/**
	 * Deletes the current property after the user confirms message DEC001. In a joint return it
	 * removes the row with the same IND_C from the family-unit declaration and, if there is a
	 * spouse, from the spouse's declaration too. Each move to another declaration saves the active
	 * key first and restores the declaration in a finally block. The panel and the parent's second
	 * panel are reloaded whatever the user answered.
	 */
	@Override
	public boolean borrar() throws Exception 
	{
		boolean retorno = true;
		FuncionesRenta renta = new FuncionesRenta();
		JMensajesProperties men = new JMensajesProperties("DEC001");
		Declarantes dec = null;
		// One calculator instance is reused for the counterpart recalculation and for the final
		// recalculation in the active declaration.
		CalculosC cal = new CalculosC();
		
		{				
			// A dialog result of 0 is the only answer that proceeds. Any other result sets false
			// and goes straight to the reloads at the end.
			if(men.muestraMensaje() == 0)
			{
				try
				{
					// If reading the active declaration throws, dec stays null and the error is
					// only logged.
					dec = renta.cualDeclaracion();
				}
				catch(Exception e)
				{
					AEATLogger.getLogger().fatal(e);
				}

				// The row's IND_C is read while the manager still points at it and is parsed as an
				// int. A value that is not a plain integer throws NumberFormatException before
				// anything is deleted.
				String tabla = "INMUEBLES";
				// recuperar el indice del registro a borrar
				int ind = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("IND_C")
								.toString());
				// The active declaration's row is removed first; the mirrored deletions below
				// happen only in joint returns.
				this.mgComponentes.borrar(); //--> borrado por defecto
				// borrado de ese mismo registro del resto de decs de la unidad declarante
				if(FuncionesRenta.isBConjunta())
				{
					try
					{
						// Saves the active key of INMUEBLES, so the engine can move back to the
						// same row after working in another declaration.
						long clActiva = Aplicacion.getMotor().obtenerClaveActiva(tabla);
						renta.irDeclaracion(Declarantes.UnidadFamiliar);
						// Searches the family-unit declaration for the row whose IND_C equals the
						// captured index, passed as text; for example, index 4 is searched as "4".
						// If no row matches, nothing is deleted there.
						if(renta.colocaMotorDeTablaEnPosicion(tabla,"IND_C",
								String.valueOf(ind)))
						// si el registro existe lo borra
							mgComponentes.borrar();
						// Switches back and restores the saved key on the success path. The
						// finally block repeats the switch back, so a failure cannot leave the
						// family unit active.
						renta.irDeclaracion(dec);
						Aplicacion.getMotor().move(tabla, clActiva);
					}
					catch(Exception e)
					{
						AEATLogger.getLogger().fatal(e);
					}
					finally
					{
						renta.irDeclaracion(dec);
					}
					// borrado en el caso de que haya cónyuge
					if(FuncionesRenta.isBConyuge())
					{
						try
						{
							Declarantes otroDec;
							// Picks the counterpart: Declarante maps to Conyuge, and every other
							// declaration maps to Declarante.
							if(dec.equals(Declarantes.Declarante))
								otroDec = Declarantes.Conyuge;
							else
								otroDec = Declarantes.Declarante;
							// Saves the active key again before switching to the counterpart,
							// because the family-unit step above has already restored its own
							// position.
							long clActiva = Aplicacion.getMotor().obtenerClaveActiva(tabla);
							renta.irDeclaracion(otroDec);
							if(renta.colocaMotorDeTablaEnPosicion(tabla,"IND_C",
									String.valueOf(ind)))
							{
								// When the counterpart row has BCOPIAR_C equal to "1", message
								// 100I038 is shown first. The answer is not read, so the row is
								// deleted in either case.
								if(Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_C")
										.equals("1"))
									new JMensajesProperties("100I038", 16).muestraMensaje();
								this.mgComponentes.borrar();
							}															
							// Recalculates while the counterpart declaration is still active,
							// whether or not a matching row was found there.
							cal.calculosC(String.valueOf(true));
							renta.irDeclaracion(dec);
							// Returns the engine to the saved row in the original declaration; the
							// finally block below restores the declaration even if this step
							// fails.
							Aplicacion.getMotor().move(tabla, clActiva);
						}
						catch(Exception e)
						{
							AEATLogger.getLogger().fatal(e);
						}
						finally
						{
							renta.irDeclaracion(dec);
						}

					}
				}
				//realizar los cálculos en la actual
				cal.calculosC(String.valueOf(true));
				// The result is true once the user has confirmed, whether or not the mirrored
				// deletions found matching rows.
				retorno = true;
				// Buttons and focus are refreshed after the recalculation, so the count and the
				// record limit reflect the declaration that is active again.
				cambiaBotones();
				setInitialFocus();
			}
			else
				retorno = false;
		}
		// This reload runs on both the confirmed and the declined path.
		cargar();
		// Depends on mPadre, which only the one-argument constructor sets.
		mPadre.jPanelCInmuebles2.cargar();
		return retorno;
	}
	
	/**
	 * Adds a new property record unless the family-unit declaration is active. In that
	 * declaration, only setInitialFocus runs.
	 */
	@Override
	public void nueva() throws Exception 
	{
		Declarantes dec = new FuncionesRenta().cualDeclaracion();
		if(!dec.equals(Declarantes.UnidadFamiliar))
    	{
			// The manager adds a record only when hay(1) returns true. Otherwise the call is
			// skipped without any message, and cambiaBotones still runs.
			if (this.mgComponentes.hay(1))
			{
				this.mgComponentes.nueva();
			}
			cambiaBotones();
    	}
		// Runs in every case and reads the record limit again for the active declaration.
		setInitialFocus();
	}

	/**
	 * Returns the manager's record count. The current position is turned into text and parsed as
	 * an int, so a position whose text is not an integer throws NumberFormatException out of this
	 * method.
	 */
	@Override
	public int cambiaBotones() throws Exception
	{
		int num = 0;
		String nuevacl = "1";
		num = this.mgComponentes.cuantas();
		// obtener la clave actual
		int ind = Integer.parseInt(""+this.mgComponentes.posicion());
		if(ind == 0)
			nuevacl = "1";
		return num;
	}

	@Override
	public void restaurarValoresIniciales() {
		//nada que hacer
	}

	@Override
	public void liberaRecursos() {
		//nada que hacer
	}

	/**
	 * Añade el enlace al catastro y la barra de herramientas.
	 */
	private void initRestoComponentes()
    {
    	// The link sits at row 21, columns 0 to 14 (gridwidth 15), so it spans the full width of
    	// the grid just below the footnote text in row 20.
    	GridBagConstraints gridBagConstraints = new GridBagConstraints();
    	gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 15;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 21;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// getJBtCatastro builds the link on its first call, which is this one.
		this.add(this.getJBtCatastro(),gridBagConstraints);
    	GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
       	try
		{
			// The toolbar title comes from the main resource under toolbar.inmueble. The toolbar
			// receives this panel and the same manager, so both act on one shared position.
			toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.inmueble"), this, mgComponentes);
			
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.gridwidth = 7;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			
			// A bottom inset of 20 matches the other row-0 components (the titular heading, box
			// 050 and its field), keeping row 0 apart from the headings in row 1.
			gridBagConstraints9.insets.bottom = 20;
			
			this.add(toolBar.getToolBar(), gridBagConstraints9);
			
			// The table name matches the name the manager was built with.
			this.setNomTabla("INMUEBLES");
		}
		catch (Exception e)
		{
			// If the toolbar cannot be built, toolBar stays null and the table name is not set;
			// the error is only logged.
			AEATLogger.getLogger().fatal(e);
		}
    }

	/**
	 * Builds the fixed form. Each component gets a new GridBagConstraints, so no setting carries
	 * over from one component to the next. Row order is: toolbar and titular in row 0, headings in
	 * row 1, the key fields in row 2, the available-property line in row 4, income and expenses in
	 * rows 6 to 18, then footnote, link and contact line in rows 20 to 22.
	 */
	private void initComponents() {
		this.setName("C_Inmuebles1@JPanelCInmuebles1");
		// tamx 15 and tamy 23 equal the grid's column and row counts: the rightmost cells are at
		// gridx 14, or gridx 13 with width 2, and the last row is gridy 22.
		this.putClientProperty("tamx", "15");
		this.putClientProperty("tamy", "23");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "28");
		this.putClientProperty("indText", "32");
		// The border is created with an empty title and given the form heading right after, so the
		// heading shows on the panel frame.
		TitledBorder titledBorder = new TitledBorder("");
		this.setBorder(titledBorder);
		titledBorder.setTitle("Relación de bienes inmuebles y rentas derivadas de los inmuebles " +
				"a disposición de sus titulares o arrendados o cedidos a terceros");
		// Every add below depends on this GridBagLayout being installed first; the constraints
		// would have no effect under another layout.
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;
		
		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		// Headings are non-editable, non-focusable text panes, so the Tab key moves only between
		// input fields.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Propiedad (%)");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// Each row-1 heading spans two columns, covering its box number and its input in row 2.
		// For example, this one spans columns 0 and 1 above box 051 at column 0 and the ownership
		// field at column 1.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane0, gridBagConstraints);
		
		//creacion  campo texto -I
		gridBagConstraints = new GridBagConstraints();
		// Ownership percentage field at column 1 of row 2, to the right of box 051 at column 0.
		lvPC = new AEATLVIrpf(true);
		lvPC.setName("PC");
		lvPC.setColumns(5);
		lvPC.setToolTipText("Propiedad (%)");
		lvPC.getAccessibleContext().setAccessibleName(
				"Propiedad (%)");
		lvPC.getAccessibleContext().setAccessibleDescription(
				"Propiedad (%)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// A right inset of 20 keeps the field apart from box 052 at column 2.
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		this.add(lvPC, gridBagConstraints);
		
		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Situación (clave)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		// Heading over columns 8 and 9, above box 055 at column 8 and the situation key field at
		// column 9.
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane1, gridBagConstraints);

		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		jTFCL = new JTextField("");
		jTFCL.setName("CL");
		// Two columns are enough for a short key; the same width is used for the use and nature
		// keys.
		jTFCL.setColumns(2);
		jTFCL.setToolTipText("Situación (clave)");
		jTFCL.getAccessibleContext().setAccessibleName(
				"Situación (clave)");
		jTFCL.getAccessibleContext().setAccessibleDescription(
				"Situación (clave)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 15;
		gridBagConstraints.insets.top = 0;
		this.add(jTFCL, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Referencia Catastral (**)");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 11;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		// A negative left inset of 20 shifts the heading 20 pixels left of its two-column cell,
		// pulling it toward the wide reference field that starts at column 11.
		gridBagConstraints.insets.left = -20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane2, gridBagConstraints);

		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		jTFRC = new JTextField("");
		jTFRC.setName("RC");
		jTFRC.setColumns(25);
		jTFRC.setToolTipText("Referencia Catastral (**)");
		jTFRC.getAccessibleContext().setAccessibleName(
				"Referencia Catastral (**)");
		jTFRC.getAccessibleContext().setAccessibleDescription(
				"Referencia Catastral (**)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// Spans four columns (11 to 14) and is sized for 25 characters, making it the widest input
		// in row 2; its right inset is 25.
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 11;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		this.add(jTFRC, gridBagConstraints);
		
		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Uso o destino (clave)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		// Use heading over columns 6 and 7, with insets of 10 on both sides. Box 054 and the use
		// field sit below it at columns 6 and 7.
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane3, gridBagConstraints);

		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		jTFUSO = new JTextField("");
		jTFUSO.setName("USO");
		jTFUSO.setColumns(2);
		jTFUSO.setToolTipText("Uso o destino (clave)");
		jTFUSO.getAccessibleContext().setAccessibleName(
				"Uso o destino (clave)");
		jTFUSO.getAccessibleContext().setAccessibleDescription(
				"Uso o destino (clave)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 15;
		gridBagConstraints.insets.top = 0;
		this.add(jTFUSO, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6");
		// The newline splits the heading over two lines; the tooltip on the days field uses the
		// same text on one line.
		jTPtextpane6.setText("Periodo computable\n          (nº días)");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		// EAST anchor and a two-column span (6 and 7) place this heading right against box 058 at
		// column 8, which labels the days field at column 9.
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane6, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(3, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Renta inmobiliaria imputada");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		// Spans columns 10 to 12 of row 4 and fills them horizontally, so it ends at box 059 in
		// column 13 and the imputed-income field in column 14.
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane7, gridBagConstraints);

		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		jTFDIAS = new JTextField("");
		jTFDIAS.setName("DIAS");
		jTFDIAS.setColumns(3);
		jTFDIAS.setToolTipText("Periodo computable (nº días)");
		jTFDIAS.getAccessibleContext().setAccessibleName(
				"Periodo computable (nº días)");
		jTFDIAS.getAccessibleContext().setAccessibleDescription(
				"Periodo computable (nº días)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// A right inset of 50 leaves space between the days field and the imputed-income heading
		// that starts at column 10.
		gridBagConstraints.insets.right = 50;
		gridBagConstraints.insets.top = 0;
		this.add(jTFDIAS, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, false, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("(**) Puede consultar su referencia catastral en:");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		// Footnote in row 20 across columns 0 to 7, directly above the link button in row 21.
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane8, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		// Box numbers are centered, bordered, non-focusable JLabels. 060 sits at column 13 of row
		// 6, just left of the gross-income field at column 14.
		jLBlabel4 = new JLabel("060");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// The black line border and internal padding (5 horizontal, 2 vertical) make the number
		// look like a form box; each box label repeats them.
		jLBlabel4.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel4, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		// Box 063 sits at column 10, left of the one-column field at column 11, because the
		// heading in row 11 spans only columns 0 to 9.
		jLBlabel6 = new JLabel("063");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel6, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel7 = new JLabel("064");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Boxes at column 12 pair with fields at column 13 that span two columns; boxes at column
		// 13 pair with fields at column 14 that span one. Both kinds end at the grid's right edge.
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel7, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel8 = new JLabel("065");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel8, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel9 = new JLabel("066");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel9, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel10 = new JLabel("067");
		jLBlabel10.setName("label10");
		jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);
		jLBlabel10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A top inset of 15 matches the field in the same row 16, giving room for the two-line
		// heading beside them.
		gridBagConstraints.insets.top = 15;
		jLBlabel10.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel10, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel11 = new JLabel("068");
		jLBlabel11.setName("label11");
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel11.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel11, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel12 = new JLabel("069");
		jLBlabel12.setName("label12");
		jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel12.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel12, gridBagConstraints);

		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		// Expense field in row 9, at column 13 with a span of 2, to the right of box 061 at column
		// 12.
		jTFCGEA = new JTextField("");
		jTFCGEA.setName("C_GEA");
		jTFCGEA.setColumns(12);
		jTFCGEA.setToolTipText("Importe pendiente de deducir de los ejercicios 2010, 2011, 2012 y 2013 que se aplica en esta declaración (*)");
		jTFCGEA.getAccessibleContext().setAccessibleName("Importe pendiente de deducir de los ejercicios 2010, 2011, 2012 y 2013 que se aplica en esta declaración (*)");
		jTFCGEA.getAccessibleContext().setAccessibleDescription("Importe pendiente de deducir de los ejercicios 2010, 2011, 2012 y 2013 que se aplica en esta declaración (*)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFCGEA, gridBagConstraints);

		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		jTFCGDP = new JTextField("");
		jTFCGDP.setName("C_GDP");
		// Sized for 12 characters, like the other amount fields, so the amount columns line up.
		jTFCGDP.setColumns(12);
		jTFCGDP.setToolTipText("Importe de 2014 pendiente de deducir en los 4 años siguientes");
		jTFCGDP.getAccessibleContext().setAccessibleName("Importe de 2014 pendiente de deducir en los 4 años siguientes");
		jTFCGDP.getAccessibleContext().setAccessibleDescription("Importe de 2014 pendiente de deducir en los 4 años siguientes");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 11 with a span of 1, right after box 063. This puts it further left than the
		// other amounts in the expense rows.
		gridBagConstraints.gridx = 11;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFCGDP, gridBagConstraints);

		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		jTFCOGD = new JTextField("");
		jTFCOGD.setName("C_OGD");
		jTFCOGD.setColumns(12);
		jTFCOGD.setToolTipText("Otros gastos fiscalmente deducibles");
		jTFCOGD.getAccessibleContext().setAccessibleName("Otros gastos fiscalmente deducibles");
		jTFCOGD.getAccessibleContext().setAccessibleDescription("Otros gastos fiscalmente deducibles");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFCOGD, gridBagConstraints);
		
		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		jTFCRN = new JTextField("");
		jTFCRN.setName("C_RN");
		jTFCRN.setColumns(12);
		// The tooltip states the net-yield formula: for example, 060 = 10000, 061 = 1000, 062 =
		// 500 and 064 = 1500 give 7000. No arithmetic is done in this class; it only shows the
		// text.
		jTFCRN.setToolTipText("Rendimiento neto ( [060] - [061] - [062] - [064] )");
		jTFCRN.getAccessibleContext().setAccessibleName("Rendimiento neto ( [060] - [061] - [062] - [064] )");
		jTFCRN.getAccessibleContext().setAccessibleDescription("Rendimiento neto ( [060] - [061] - [062] - [064] )");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFCRN, gridBagConstraints);
		
		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		jTFCREDARR = new JTextField("");
		jTFCREDARR.setName("C_REDARR");
		jTFCREDARR.setColumns(12);
		jTFCREDARR.setToolTipText("Reducción por arrendamiento de inmuebles destinados a vivienda (artículo 23.2 de la Ley del Impuesto)");
		jTFCREDARR.getAccessibleContext().setAccessibleName("Reducción por arrendamiento de inmuebles destinados a vivienda (artículo 23.2 de la Ley del Impuesto)");
		jTFCREDARR.getAccessibleContext().setAccessibleDescription("Reducción por arrendamiento de inmuebles destinados a vivienda (artículo 23.2 de la Ley del Impuesto)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFCREDARR, gridBagConstraints);
		
		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		jTFCREDIRR = new JTextField("");
		jTFCREDIRR.setName("C_REDIRR");
		jTFCREDIRR.setColumns(12);
		jTFCREDIRR.setToolTipText("Reducción por rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 23.3 de la Ley del Impuesto)");
		jTFCREDIRR.getAccessibleContext().setAccessibleName("Reducción por rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 23.3 de la Ley del Impuesto)");
		jTFCREDIRR.getAccessibleContext().setAccessibleDescription("Reducción por rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 23.3 de la Ley del Impuesto)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A top inset of 15 matches box 067 in the same row.
		gridBagConstraints.insets.top = 15;
		this.add(jTFCREDIRR, gridBagConstraints);
		
		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		jTFCRMC = new JTextField("");
		jTFCRMC.setName("C_RMC");
		jTFCRMC.setColumns(12);
		jTFCRMC.setToolTipText("Rendimiento mínimo computable en caso de parentesco (artículo 24 de la Ley del Impuesto)");
		jTFCRMC.getAccessibleContext().setAccessibleName("Rendimiento mínimo computable en caso de parentesco (artículo 24 de la Ley del Impuesto)");
		jTFCRMC.getAccessibleContext().setAccessibleDescription("Rendimiento mínimo computable en caso de parentesco (artículo 24 de la Ley del Impuesto)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFCRMC, gridBagConstraints);
		
		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		jTFCRNR = new JTextField("");
		jTFCRNR.setName("C_RNR");
		jTFCRNR.setColumns(12);
		// Worked example of the stated rule: with 065 = 7000, 066 = 4200, 067 = 0 and 068 = 3000,
		// the difference is 2800, so the larger amount, 3000, applies.
		jTFCRNR.setToolTipText("Rendimiento neto reducido del capital inmobiliario: la cantidad mayor de ( [065] - [066] - [067] ) y [068]");
		jTFCRNR.getAccessibleContext().setAccessibleName("Rendimiento neto reducido del capital inmobiliario: la cantidad mayor de ( [065] - [066] - [067] ) y [068]");
		jTFCRNR.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido del capital inmobiliario: la cantidad mayor de ( [065] - [066] - [067] ) y [068]");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFCRNR, gridBagConstraints);
		
		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, false, false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Gastos deducibles:");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Section heading for the expenses in row 7, spanning all 15 columns.
		gridBagConstraints.gridwidth = 15;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane9, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, false, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Intereses de los capitales invertidos en la adquisición o mejora del inmueble y gastos de reparación y conservación del mismo");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 15;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		// Left insets build the indentation of the expense block: 25 for this heading and for
		// "other expenses", 50 for the sub-items in rows 9 to 12.
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane10, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, true, false, false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("Importe pendiente de deducir de los ejercicios 2010, 2011, 2012 y 2013 que se aplica en esta declaración (*)");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 12;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane11, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, true, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Importe de 2014 pendiente de deducir en los 4 años siguientes:");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 10;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		// An extra horizontal padding of 20 widens this heading inside its ten-column span
		// (columns 0 to 9).
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane12, gridBagConstraints);
		
		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, true, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Otros gastos fiscalmente deducibles");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 12;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane13, gridBagConstraints);
		
		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, true, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Ingresos íntegros computables");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spans 13 columns (0 to 12), leaving column 13 for box 060 and column 14 for the
		// gross-income field.
		gridBagConstraints.gridwidth = 13;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane14, gridBagConstraints);
		
		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane15 = new JTextPaneRaya();
		jTPtextpane15.setFormato(0, false, true, false, false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("Rendimiento neto ( [060] - [061] - [062] - [064] )");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 13;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 14;
		// Spans 13 columns like the income heading, because its box 065 sits at column 13 rather
		// than 12.
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane15, gridBagConstraints);
		
		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane16 = new JTextPaneRaya();
		jTPtextpane16.setFormato(0, false, true, false, false);
		jTPtextpane16.setName("textpane16");
		jTPtextpane16.setText("Reducción por arrendamiento de inmuebles destinados a vivienda (artículo 23.2 de la Ley del Impuesto)");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 12;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane16, gridBagConstraints);
		
		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(0, false, true, false, false);
		jTPtextpane17.setName("textpane17");
		jTPtextpane17.setText("Reducción por rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular" +
				"\n(artículo 23.3 de la Ley del Impuesto)");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 12;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane17, gridBagConstraints);
		
		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane18 = new JTextPaneRaya();
		jTPtextpane18.setFormato(0, false, true, false, false);
		jTPtextpane18.setName("textpane18");
		jTPtextpane18.setText("Rendimiento mínimo computable en caso de parentesco (artículo 24 de la Ley del Impuesto)");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 13;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane18, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		// Box 051 at column 0 of row 2, the leftmost key box, EAST-anchored against the ownership
		// field in column 1.
		jLBlabel14 = new JLabel("051");
		jLBlabel14.setName("label14");
		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);
		jLBlabel14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel14.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel14, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel15 = new JLabel("055");
		jLBlabel15.setName("label15");
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel15.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel15, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane20 = new JTextPaneRaya();
		jTPtextpane20.setFormato(0, false, false, false, false);
		jTPtextpane20.setName("textpane20");
		jTPtextpane20.setText("Naturaleza (clave)");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// Nature heading over columns 4 and 5, above box 053 at column 4 and the nature field at
		// column 5.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane20, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel17 = new JLabel("053");
		jLBlabel17.setName("label17");
		jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel17.setFocusCycleRoot(false);
		jLBlabel17.setFocusable(false);
		jLBlabel17.setRequestFocusEnabled(false);
		jLBlabel17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel17.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel17, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel18 = new JLabel("054");
		jLBlabel18.setName("label18");
		jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel18.setFocusCycleRoot(false);
		jLBlabel18.setFocusable(false);
		jLBlabel18.setRequestFocusEnabled(false);
		jLBlabel18.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		// A left inset of 40 pushes box 054 away from the nature field that ends at column 5.
		gridBagConstraints.insets.left = 40;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel18.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel18, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel19 = new JLabel("056");
		jLBlabel19.setName("label19");
		jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel19.setFocusCycleRoot(false);
		jLBlabel19.setFocusable(false);
		jLBlabel19.setRequestFocusEnabled(false);
		jLBlabel19.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel19.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel19, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane21 = new JTextPaneRaya();
		jTPtextpane21.setFormato(0, false, false, false, false);
		jTPtextpane21.setName("textpane21");
		// The newline keeps the heading within its four-column span (columns 0 to 3) in row 4.
		jTPtextpane21.setText("Sólo uso o destino simultáneo: parte del \n" +
				"inmueble que está a disposición (%)");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane21, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel21 = new JLabel("057");
		jLBlabel21.setName("label21");
		jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel21.setFocusCycleRoot(false);
		jLBlabel21.setFocusable(false);
		jLBlabel21.setRequestFocusEnabled(false);
		jLBlabel21.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Box 057 at column 4 of row 4, labelling the available-part percentage field at column 5.
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel21.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel21, gridBagConstraints);

		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		jTFPCT = new JTextField("");
		jTFPCT.setName("PCT");
		// Sized for five characters, like the ownership and usufruct percentages in row 2.
		jTFPCT.setColumns(5);
		jTFPCT.setToolTipText("Parte del inmueble que está a disposición (%)");
		jTFPCT.getAccessibleContext().setAccessibleName(
				"Parte del inmueble que está a disposición (%)");
		jTFPCT.getAccessibleContext().setAccessibleDescription(
				"Parte del inmueble que está a disposición (%)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFPCT, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel22 = new JLabel("058");
		jLBlabel22.setName("label22");
		jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel22.setFocusCycleRoot(false);
		jLBlabel22.setFocusable(false);
		jLBlabel22.setRequestFocusEnabled(false);
		jLBlabel22.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel22.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel22, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel23 = new JLabel("059");
		jLBlabel23.setName("label23");
		jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel23.setFocusCycleRoot(false);
		jLBlabel23.setFocusable(false);
		jLBlabel23.setRequestFocusEnabled(false);
		jLBlabel23.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel23.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel23, gridBagConstraints);

		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		// Gross-income field at column 14 of row 6. The dialog attached to it in the constructors
		// makes it the only field here with initDlg called.
		lvCIIC = new AEATLVIrpf(true);
		lvCIIC.setName("C_IIC");
		lvCIIC.setColumns(12);
		lvCIIC.setToolTipText("Ingresos íntegros computables");
		lvCIIC.getAccessibleContext().setAccessibleName(
				"Ingresos íntegros computables");
		lvCIIC.getAccessibleContext().setAccessibleDescription(
				"Ingresos íntegros computables");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvCIIC, gridBagConstraints);

		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		// Imputed-income field at column 14 of row 4, paired with box 059 at column 13.
		lvCRII = new AEATLVIrpf(true);
		lvCRII.setName("C_RII");
		lvCRII.setColumns(12);
		lvCRII.setToolTipText("Renta inmobiliaria imputada");
		lvCRII.getAccessibleContext().setAccessibleName(
				"Renta inmobiliaria imputada");
		lvCRII.getAccessibleContext().setAccessibleDescription(
				"Renta inmobiliaria imputada");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvCRII, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel24 = new JLabel("050");
		jLBlabel24.setName("label24");
		jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel24.setFocusCycleRoot(false);
		jLBlabel24.setFocusable(false);
		jLBlabel24.setRequestFocusEnabled(false);
		jLBlabel24.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 13;
		// Box 050 in row 0 at column 13, with the titular field at column 14. A bottom inset of 20
		// matches the toolbar in the same row.
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel24.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel24, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane22 = new JTextPaneRaya();
		jTPtextpane22.setFormato(0, false, true, false, false);
		jTPtextpane22.setName("textpane22");
		jTPtextpane22.setText("Contribuyente titular");
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane22, gridBagConstraints);

		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		// Titular field, the only input in row 0; it shares the bottom inset of 20 with the rest
		// of that row.
		jTFTITC = new JTextField("");
		jTFTITC.setName("TIT_C");
		jTFTITC.setColumns(10);
		jTFTITC.setToolTipText("Contribuyente titular");
		jTFTITC.getAccessibleContext().setAccessibleName(
				"Contribuyente titular");
		jTFTITC.getAccessibleContext().setAccessibleDescription(
				"Contribuyente titular");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFTITC, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane23 = new JTextPaneRaya();
		// Section heading for leased or assigned properties in row 5, spanning the full width,
		// with a top inset of 10 before the income rows.
		jTPtextpane23.setFormato(3, true, false, false, false);
		jTPtextpane23.setName("textpane23");
		jTPtextpane23.setText("Inmuebles arrendados o cedidos a terceros y constitución o cesión " +
				"de derechos o facultades de uso o disfrute sobre los mismos:");
		jTPtextpane23.setEditable(false);
		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 15;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jTPtextpane23, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane24 = new JTextPaneRaya();
		// Section heading for available properties in row 3, spanning the full width, with a top
		// inset of 10 below the key fields in row 2.
		jTPtextpane24.setFormato(3, true, false, false, false);
		jTPtextpane24.setName("textpane24");
		jTPtextpane24.setText("Inmuebles a disposición de sus titulares:");
		jTPtextpane24.setEditable(false);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 15;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jTPtextpane24, gridBagConstraints);

		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		// Nature key field at column 5 of row 2, two characters wide, next to box 053 at column 4.
		jTFNAT = new JTextField("");
		jTFNAT.setName("NAT");
		jTFNAT.setColumns(2);
		jTFNAT.setToolTipText("Naturaleza (clave)");
		jTFNAT.getAccessibleContext().setAccessibleName(
				"Naturaleza (clave)");
		jTFNAT.getAccessibleContext().setAccessibleDescription(
				"Naturaleza (clave)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFNAT, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel25 = new JLabel("061");
		jLBlabel25.setName("label25");
		jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel25.setFocusCycleRoot(false);
		jLBlabel25.setFocusable(false);
		jLBlabel25.setRequestFocusEnabled(false);
		jLBlabel25.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Box 061 at column 12 of row 9, pairing with the two-column field at column 13.
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel25.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel25, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane25 = new JTextPaneRaya();
		jTPtextpane25.setFormato(0, false, true, false, false);
		jTPtextpane25.setName("textpane25");
		jTPtextpane25.setText("Importe de 2014 que se aplica en esta declaración (*)");
		jTPtextpane25.setEditable(false);
		jTPtextpane25.setFocusCycleRoot(false);
		jTPtextpane25.setFocusable(false);
		jTPtextpane25.setRequestFocusEnabled(false);
		jTPtextpane25.setOpaque(false);
		jTPtextpane25.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Heading in row 10, spanning 12 columns, so box 062 can sit at column 12 and its field at
		// column 13.
		gridBagConstraints.gridwidth = 12;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane25, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jLBlabel26 = new JLabel("062");
		jLBlabel26.setName("label26");
		jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel26.setFocusCycleRoot(false);
		jLBlabel26.setFocusable(false);
		jLBlabel26.setRequestFocusEnabled(false);
		jLBlabel26.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel26.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel26, gridBagConstraints);

		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		// Expense field in row 10 at column 13 with a span of 2, after box 062.
		jTFCGD = new JTextField("");
		jTFCGD.setName("C_GD");
		jTFCGD.setColumns(12);
		jTFCGD.setToolTipText("Importe de 2013 que se aplica en esta declaración (*)");
		jTFCGD.getAccessibleContext().setAccessibleName("Importe de 2013 que se aplica en esta declaración (*)");
		jTFCGD.getAccessibleContext().setAccessibleDescription("Importe de 2013 que se aplica en esta declaración (*)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFCGD, gridBagConstraints);

		// posición de telefono 
		gridBagConstraints = new GridBagConstraints();
		// Contact line in row 22, the last grid row, across columns 0 to 7 like the footnote in
		// row 20.
		jTPtextpane27 = new JTextPaneRaya();
		jTPtextpane27.setFormato(3, false, false, false, false);
		jTPtextpane27.setName("textpane27");
		jTPtextpane27.setText("- Teléfono 902-373635");
		jTPtextpane27.setEditable(false);
		jTPtextpane27.setFocusCycleRoot(false);
		jTPtextpane27.setFocusable(false);
		jTPtextpane27.setRequestFocusEnabled(false);
		jTPtextpane27.setOpaque(false);
		jTPtextpane27.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 22;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane27, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// Created with a name and 2, then given text and a format for parts 0 and 1, so the two
		// sentences of the box-069 heading are formatted separately.
		jTPtextpane28 = new AEATJTextPane("textpane28", 2);
		jTPtextpane28.setText(0, "Rendimiento neto reducido del capital inmobiliario:");
		jTPtextpane28.setFormato(0, 3, false, false, false, false);
		jTPtextpane28.setText(1, "la cantidad mayor de ( [065] - [066] - [067] ) y [068]");
		jTPtextpane28.setFormato(1, 0, false, true, false, false);
		jTPtextpane28.setFocusCycleRoot(false);
		jTPtextpane28.setFocusable(false);
		jTPtextpane28.setRequestFocusEnabled(false);
		jTPtextpane28.setOpaque(false);
		jTPtextpane28.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 13;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane28, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane30 = new JTextPaneRaya();
		jTPtextpane30.setFormato(0, false, false, false, false);
		jTPtextpane30.setName("textpane30");
		// Footnote in row 12, indented by 50 like the sub-items it qualifies.
		jTPtextpane30.setText("(*) Límite conjunto: el importe de la casilla [060].");
		jTPtextpane30.setEditable(false);
		jTPtextpane30.setFocusCycleRoot(false);
		jTPtextpane30.setFocusable(false);
		jTPtextpane30.setRequestFocusEnabled(false);
		jTPtextpane30.setOpaque(false);
		jTPtextpane30.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 12;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane30, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane31 = new JTextPaneRaya();
		jTPtextpane31.setFormato(0, false, false, false, false);
		jTPtextpane31.setName("textpane31");
		// Usufruct heading over columns 2 and 3, above box 052 at column 2 and the usufruct field
		// at column 3.
		jTPtextpane31.setText("Usufructo (%)");
		jTPtextpane31.setEditable(false);
		jTPtextpane31.setFocusCycleRoot(false);
		jTPtextpane31.setFocusable(false);
		jTPtextpane31.setRequestFocusEnabled(false);
		jTPtextpane31.setOpaque(false);
		jTPtextpane31.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane31, gridBagConstraints);

		//creacion  label -I
		gridBagConstraints = new GridBagConstraints();
		// Box 052 at column 2 of row 2, between the ownership field and the usufruct field.
		jLBlabel27 = new JLabel("052");
		jLBlabel27.setName("label27");
		jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel27.setFocusCycleRoot(false);
		jLBlabel27.setFocusable(false);
		jLBlabel27.setRequestFocusEnabled(false);
		jLBlabel27.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel27.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel27, gridBagConstraints);

		//creacion  Campo de texto -I
		gridBagConstraints = new GridBagConstraints();
		jTFUSUFC = new JTextField("");
		jTFUSUFC.setName("USUFC");
		jTFUSUFC.setColumns(5);
		jTFUSUFC.setToolTipText("Usufructo (%)");
		jTFUSUFC.getAccessibleContext().setAccessibleName(
				"Usufructo (%)");
		jTFUSUFC.getAccessibleContext().setAccessibleDescription(
				"Usufructo (%)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		// The last component added. Rows 0 to 22 and columns 0 to 14 are now in place for tamx and
		// tamy.
		this.add(jTFUSUFC, gridBagConstraints);

	}

	@Override
	public boolean getError() {
		// Reports the manager's error flag; this panel keeps no error state of its own.
		return this.mgComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Stores the manager's has-content result in the panel's flag and returns the stored
		// value, so the flag and the return always agree.
		setTieneDatos(this.mgComponentes.tieneContenido());
		return isTieneDatos();
	}
	
	/** Establece el botón de enlace al catastro.
	 * 	
	 * @param jBtCatastro1 javax.swing.JButton	
	 */
	public void setJBtCatastro(JButton jBtCatastro1)
	{
		// Replaces the field only. The button already added to the grid during construction stays
		// in the layout.
		jBtCatastro = jBtCatastro1;
	}

	/** This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBtCatastro()
	{
		// Builds the link only on the first call, so every later call returns the same button.
		if (jBtCatastro == null)
		{
			try {
				// JHyperlink takes display text and a target address. Its constructor can throw
				// URISyntaxException when the address is not valid.
				jBtCatastro = new JHyperlink("- http://www.sedecatastro.gob.es", "https://www1.sedecatastro.gob.es/OVCFrames.aspx?TIPO=CONSULTA");
				jBtCatastro.setName("botonCatastro");
			} catch (URISyntaxException e) {
				// Logs a line break and then the exception. The field stays null in that case, and
				// null is returned.
				AEATLogger.getLogger().fatal("\n\r");
				AEATLogger.getLogger().fatal(e);
			}
		}

		return jBtCatastro;
	}}
