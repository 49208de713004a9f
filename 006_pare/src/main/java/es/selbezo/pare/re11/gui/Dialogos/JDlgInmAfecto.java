/*
 * Swing panel for editing the records under the engine root INMAFECTO/DATO, shown as a detail
 * panel, a toolbar with a record counter, and a table of all records. A gestor built over the
 * rules engine holds the current position. The AEATtabla mirrors that position: each navigation
 * method moves the gestor first, then moves the table to the position the gestor returns. Leaving
 * a record runs ValidacionesD.validaD, whether the move comes from the toolbar or from a mouse
 * click or key press in the table, and a failed check keeps or restores the current record. cargar
 * and cambiaBotones call each other, and bVienedeCargar stops that loop after one round.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AEATtabla;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.RenderTabla;
import es.selbezo.pare.re11.gui.JPanelDInmAfectos;
import es.selbezo.pare.re11.motor.CalculosD;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesD;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Panel - Contenido de Inmuebles Urbanos Afectos
 * 
 */
public final class JDlgInmAfecto extends JPanel implements AEATcontgestor, Lanzable, iPanelGestor
{

	static final long serialVersionUID = 0;
	/**
	 * Holds the current record position for INMAFECTO/DATO; it is created first in the constructor
	 * because the toolbar and the table helper are both built over it.
	 */
	private AEATgestorComponentes mgComponentes;
	/**
	 * Table helper that shows the partidas PCDDLG, NATDDLG, CLDDLG and RCDDLG as columns and is
	 * moved to the gestor's position after each navigation.
	 */
	private AEATtabla mTComponentes;
	/**
	 * Set by cargar just before it calls cambiaBotones, so that call clears the flag instead of
	 * calling cargar again.
	 */
	private boolean bVienedeCargar = false;
	private JAEATToolBar toolBar;
	/**
	 * Record limit, read once from JPanelDInmAfectos and passed to the gestor.
	 */
	private static final int MAXIMO = JPanelDInmAfectos.getMAXIMO();
	/**
	 * Static, so every instance shares it; set when a row change was undone by a failed
	 * validation, and cleared the next time the table gains focus.
	 */
	private static boolean bConError = false;
	/**
	 * Position of the record that failed validation; the focus listener selects table row
	 * posConError-1, so position 3 reselects row index 2.
	 */
	private static int posConError = 0;
	private JPanelElementoInmAfecto panel;
	private JTable table;
	private JScrollPane scrollPane;
	private AEATJTextPane jTPtextpaneComun;
	private JTextPane jTPtextpane0;

	/**
	 * Constructor por defecto
	 */
	public JDlgInmAfecto()
	{
		// The gestor must exist before initialize runs, since initResComponents hands it to the
		// toolbar.
		mgComponentes = new AEATGestorConMotor("INMAFECTO/DATO",
				Aplicacion.getMotorReglas());
		mgComponentes.setMaximo(MAXIMO, true);
		initialize();
		try {
			// Runs after initialize, which created the table through getScrollPane and getTable;
			// the listeners added below need that table.
			pintaTabla();
			// Si la validacion D falla al cambiar de fila, se vuelve a la
			// posicion anterior y se recuerda para reseleccionarla al
			// recuperar el foco
			table.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(java.awt.event.MouseEvent evt) {
					try {
						// The position is read before validating so it can be restored if the
						// check fails.
						int iPos = mgComponentes.posicion();
						if (!new ValidacionesD(Aplicacion.getMotorReglas()).validaD())
						{
							try {
								mgComponentes.irA(iPos);
							} catch (ExceptionMotor e) {
								AEATLogger.getLogger().fatal(e);
							}
							// The table is moved as well, so its selection matches the gestor
							// again.
							mTComponentes.irA(iPos);
							bConError = true;
							posConError = iPos;						
						}
					} catch (Exception exc) {
						AEATLogger.getLogger().fatal(exc);
					}
				}
			});
			// Key presses in the table get the same check as mouse presses.
			table.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyPressed(java.awt.event.KeyEvent evt) {
					try {
						int iPos = mgComponentes.posicion();
						if (!new ValidacionesD(Aplicacion.getMotorReglas()).validaD())
						{
							try {
								mgComponentes.irA(iPos);
							} catch (ExceptionMotor e) {
								AEATLogger.getLogger().fatal(e);
							}
							mTComponentes.irA(iPos);
							bConError = true;
							posConError = iPos;						
						}
					} catch (Exception exc) {
						AEATLogger.getLogger().fatal(exc);
					}
				}
			});
			table.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent evt) {
						if (bConError)
						{							
							// Gestor positions are one greater than table row indexes, hence the
							// subtraction.
							table.setRowSelectionInterval(posConError-1, posConError-1);
							bConError = false;
						}
				}
			});			
		}
		catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		setSize(783, 420);
		try {
			// These four partida codes become the table columns, in this order.
			String[] mPartidas = { "PCDDLG", "NATDDLG", "CLDDLG", "RCDDLG" };
			mTComponentes = new AEATtabla(table, mPartidas,
					getCabeceraTraducida());
			mTComponentes.gestor(mgComponentes);
		}
		catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// Registration with the engine helpers and the translation pass come last, after every
		// child component exists.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mgComponentes.contenedor(this);
    	AEATHerramientas.setmIndComponente(0);
    	AEATHerramientas.traducir(this, "JDlgInmAfecto",  Aplicacion.getmResource());    	    	
	}

	
	public void traducirEspecial()
	{
        // Se traducen también el texto de la Toolbar porque se crea al instanciar.
    	toolBar.titRegistro=Aplicacion.getmResource().getString("toolbar.inmueble");
        // getCabeceraTraducida reads the resource bundle on each call, so rebuilding the header
        // picks up the current language.
        mTComponentes.setMCabecera(getCabeceraTraducida());
        panel.rellenarCombosIdiomas();
	}
   
	/**
	 * Builds five header texts from the col1, col3, col4, col5 and col6 keys.
	 */
	private String[] getCabeceraTraducida()
	 { return    new String [] {
		Aplicacion.getmResource().getString("JDlgInmAtRentas.col1"),
        Aplicacion.getmResource().getString("JDlgInmAtRentas.col3"),
        Aplicacion.getmResource().getString("JDlgInmAtRentas.col4"),
        Aplicacion.getmResource().getString("JDlgInmAtRentas.col5"),
        Aplicacion.getmResource().getString("JDlgInmAtRentas.col6")};
     }
	
	/**
	 * initResComponents-toolbar
	 */
	private void initResComponents()
	{
		try {
			// Needs mgComponentes, which the constructor assigns before calling initialize; the
			// toolbar goes in grid row 1, above the detail panel.
			toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.inmueble"),
					this,
					mgComponentes);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.insets = new Insets(10, 10, 10, 10);
			add(toolBar.getToolBar(), gridBagConstraints);
		}
		catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
	}

	/**
	 * This method initializes the screen
	 */
	private void initialize()
	{

		
		// The name joins a title and the simple class name with an @ between them.
		setName("Bienes inmuebles urbanos afectos a actividades económicas@"+this.getClass().getSimpleName());
		setLayout(new GridBagLayout());
		setBackground(Constantes.getColorDlgBk());
	
		GridBagConstraints gridBagConstraints256 = new GridBagConstraints();
		gridBagConstraints256.gridy = 0;
		gridBagConstraints256.gridx = 0;
		gridBagConstraints256.weightx = 1.0D;
		gridBagConstraints256.weighty = 1.0D;
		gridBagConstraints256.gridwidth = 2;
		gridBagConstraints256.fill = GridBagConstraints.BOTH;
		gridBagConstraints256.insets.top = 15;
		gridBagConstraints256.anchor = GridBagConstraints.CENTER;

		GridBagConstraints gridBagConstraintsPanel = new GridBagConstraints();
		gridBagConstraintsPanel.gridy = 2;
		gridBagConstraintsPanel.gridx = 0;
		// Grid rows from top to bottom: toolbar in row 1 (added in initResComponents), detail
		// panel in row 2, message pane in row 3, caption in row 4, table in row 5.
		add(getPanel(), gridBagConstraintsPanel);
		GridBagConstraints gridBagConstraintsScroll = new GridBagConstraints();
		gridBagConstraintsScroll.insets = new Insets(30, 0, 0, 0);
		gridBagConstraintsScroll.gridy = 5;
		gridBagConstraintsScroll.gridx = 0;
		gridBagConstraintsScroll.fill = GridBagConstraints.HORIZONTAL;
		// getScrollPane also creates the table through getTable.
		add(getScrollPane(), gridBagConstraintsScroll);
		initResComponents();
		GridBagConstraints gridBagConstraints_20 = new GridBagConstraints();
		// Message pane with one entry, index 0. It starts empty and is not focusable, so keyboard
		// focus never lands on it.
		jTPtextpaneComun = new AEATJTextPane("jTPtextpaneComun", 1);
		// mensaje cuando se inicializa el dialogo
		jTPtextpaneComun.setText(0, "");
		jTPtextpaneComun.setBackground(Constantes.getColorDlgBk());
		jTPtextpaneComun.setFocusCycleRoot(false);
		jTPtextpaneComun.setFocusable(false);
		jTPtextpaneComun.setFormato(0, 3, false, false);
		gridBagConstraints_20.insets = new Insets(0, 20, 0, 0);
		gridBagConstraints_20.gridy = 3;
		gridBagConstraints_20.gridx = 0;
		gridBagConstraints_20.anchor = GridBagConstraints.WEST;
		gridBagConstraints_20.fill = GridBagConstraints.HORIZONTAL;
		add(jTPtextpaneComun, gridBagConstraints_20);
		GridBagConstraints gridBagConstraints_30 = new GridBagConstraints();
		jTPtextpane0 = new JTextPane();
		jTPtextpane0.setText("Relación de bienes inmuebles urbanos afectos a actividades económicas u objeto de arrendamiento de negocios:");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setBackground(Constantes.getColorDlgBk());
		gridBagConstraints_30.insets = new Insets(0, 20, 0, 0);
		gridBagConstraints_30.gridy = 4;
		gridBagConstraints_30.gridx = 0;
		gridBagConstraints_30.anchor = GridBagConstraints.WEST;
		gridBagConstraints_30.fill = GridBagConstraints.HORIZONTAL;
		add(jTPtextpane0, gridBagConstraints_30);
	}

	protected JScrollPane getScrollPane()
	{
		// The first call builds the scroll pane with the table inside it; later calls return the
		// same instances.
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}

	protected JTable getTable()
	{
		if (table == null) {
			table = new JTable();
			table.setPreferredScrollableViewportSize(new Dimension(500, 200));
		}
		return table;
	}

	// Se encarga de los colores de la tabla
	private void pintaTabla()
	{
		try {
			// RenderTabla becomes the renderer for every column that has no more specific renderer
			// for its class.
			table.setDefaultRenderer(Object.class, new RenderTabla());
		}
		catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	protected JPanel getPanel()
	{
		if (panel == null) {
			panel = new JPanelElementoInmAfecto();
			panel.setVisible(true);
		}

		return panel;
	}

	public boolean cargar() throws Exception
	{
		// The detail panel, the table and the gestor are reloaded in that order, and the gestor's
		// result is returned.
		panel.cargar();
		mTComponentes.cargar();
		boolean bret = mgComponentes.cargar();
		int pos = mgComponentes.posicion();
		// A position of -1 means the gestor has no current record, so the table selection is left
		// unchanged.
		if (pos != -1) {
			mTComponentes.irA(pos);
		}
		// Set before cambiaBotones so that call only clears the flag and does not reload again.
		bVienedeCargar = true;
		cambiaBotones();
		panel.setVisible(true);
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		return bret;
	}

	public void setInitialFocus() throws ExceptionMotor, Exception
	{
		// bVienedeCargar is false here, so cambiaBotones calls cargar and the focus is set after a
		// full reload.
		cambiaBotones();
		panel.setInitialFocus();
	}

	public String raiz()
	{
		return mgComponentes.raiz();
	}

	public boolean retroceder() throws ExceptionMotor, Exception
	{
		int pos = 0;
		boolean bret = false;
		// Validation gates the move; if it fails, the method returns false and the gestor stays on
		// the current record.
		if (new ValidacionesD(Aplicacion.getMotorReglas()).validaD()) {
			pos = mgComponentes.retroceder();
			// If the gestor returns -1, the table and buttons are left as they were and the method
			// returns false.
			if (pos != -1) {
				mTComponentes.irA(pos);
				cambiaBotones();
				bret = true;
			}
			else {
				bret = false;
			}
		}
		return bret;
	}
	

	public boolean avanzar() throws ExceptionMotor, Exception
	{
		int pos = 0;
		boolean bret = false;

		if (new ValidacionesD(Aplicacion.getMotorReglas()).validaD())
		{
			pos = mgComponentes.avanzar();
			if (pos != -1) 
			{				
				mTComponentes.irA(pos);			
				cambiaBotones();
				bret = true;			
			}
			else
				bret = false;
		}		
		return bret;
	}

	public boolean borrar() throws ExceptionMotor, Exception
	{
		boolean bret = false;
		int iResp = 0;
		
		FuncionesRenta fun=(FuncionesRenta)Aplicacion.getMotorReglas().
																			  getInterfazParaEjecutarFuncionesDelModelo();
		
		// Asks for confirmation with message DEC001; only answer 0 goes on to delete.
		JMensajesProperties jmp = new JMensajesProperties("DEC001");
		iResp = jmp.muestraMensaje();
		if (iResp == 0) {
			IMotor contemp;
			Declarantes tipo = null;
			try {
				tipo = fun.cualDeclaracion();
			}
			catch (Exception ex) {
				AEATLogger.getLogger().fatal(ex);
			}
			contemp = fun.irDeclaracion(tipo);
			// Resets the four table fields on the engine of the current declaration, PCDDLG to 0
			// and the other three to empty strings.
			contemp.establecerPartida("PCDDLG", "0");
			contemp.establecerPartida("NATDDLG", "");
			contemp.establecerPartida("CLDDLG", "");
			contemp.establecerPartida("RCDDLG", "");

			// INDICE_D of the same record is passed to borrarRestoTitulares before the gestor
			// deletes the record.
			String indice_D = contemp.obtenerPartidaString("INDICE_D");
			new CalculosD(Aplicacion.getMotorReglas())
			.borrarRestoTitulares(indice_D);

			int iPos = 1;
			

			bret = mgComponentes.borrar();
			iPos = mgComponentes.posicion();
			// The table is reloaded and moved only when the gestor reports a position above 0; the
			// buttons and focus are refreshed in every case.
			if (iPos > 0) {
				mTComponentes.cargar();
				mTComponentes.irA(iPos);
			}
			cambiaBotones();
			panel.setInitialFocus();
		}
		else {
			bret = false;
		}
		return bret;
	}

	public void nueva() throws ExceptionMotor, Exception
	{
		Object oMensaje = null;
		
		FuncionesRenta fun=(FuncionesRenta)Aplicacion.getMotorReglas().
		  getInterfazParaEjecutarFuncionesDelModelo();
		try {
			// The result is discarded and any exception is ignored.
			fun.cualDeclaracion();
		}
		catch (Exception ex) {
		}	

		
		JDialogo.getjBBoton1().setBorderPainted(true);
		JDialogo.getjBBoton1().setBorderPainted(false);
		// hay(1) is checked first, so validation only runs when it is true; cambiaBotones and the
		// focus call run either way.
		if (mgComponentes.hay(1) && new ValidacionesD(Aplicacion.getMotorReglas()).validaD()) {

			mgComponentes.nueva();
			int pos = mgComponentes.posicion();
			mTComponentes.cargar();
			mTComponentes.irA(pos);
		}
		cambiaBotones();
		panel.setInitialFocus();
	}
	
	public int cambiaBotones () throws ExceptionMotor, Exception
	{
		int iRet;
		JDialogo.getjBBoton1().setBorderPainted(true);
		JDialogo.getjBBoton1().setBorderPainted(false);
		// The count is taken before any reload and becomes the return value.
		iRet = mgComponentes.cuantas ();
		// Called from cargar, the flag is set, so it is cleared and nothing reloads; called from
		// anywhere else, it triggers a full cargar.
		if (!bVienedeCargar)
			cargar();
		else
			bVienedeCargar = false;
		return iRet;
	}

	public boolean irA(int puntero) throws ExceptionMotor
	{
		return mgComponentes.irA(puntero);
	}

	public boolean primera() throws ExceptionMotor, Exception
	{
		int iRet = 0;
		// Unlike avanzar and retroceder, this reloads the whole screen with cargar instead of
		// moving only the table.
		if (new ValidacionesD(Aplicacion.getMotorReglas()).validaD()) {
			iRet = mgComponentes.primera();
			cargar();
		}
		return iRet != -1;
	}

	public boolean ultima() throws ExceptionMotor, Exception
	{
		int iRet = 0;
		if (new ValidacionesD(Aplicacion.getMotorReglas()).validaD()) {
			// Same pattern as primera, moving the gestor to the last record and then reloading the
			// whole screen.
			iRet = mgComponentes.ultima();
			cargar();
		}
		if (iRet != -1) { return true; }
		return false;
	}

	public String devolucion()
	{
		return null;
	}

	public void setParametro(String clave, Object valor)
	{
	}

	public void restaurarValoresIniciales()
	{
	}

	public boolean getError()
	{
		// The error state comes straight from the gestor.
		return mgComponentes.getError();
	}

	public boolean tieneContenido()
	{
		return mgComponentes.tieneContenido();
	}

	public void liberaRecursos()
	{
	}

}
