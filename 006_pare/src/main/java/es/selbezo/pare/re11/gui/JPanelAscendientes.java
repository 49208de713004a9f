/*
 * Builds a wizard step with a title, a bordered box holding four ascendant subpanels and a note,
 * and fills it from the rules engine. cargar loads the shared component list first. It then walks
 * the engine's ASCENDIENTES/ASCENDIENTE records, moving the engine to record i+1 before panel i
 * loads, and afterwards puts the engine back on the key that was active before. The number of
 * records loaded then goes to habilitarAbuelos, which shows only that many panels. Every method
 * that indexes jPanelesAscendientes relies on initialize having filled it.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public final class JPanelAscendientes extends JPanelRenta implements
		AEATcontenedores {

	static final long serialVersionUID = 0000000000000000000L;

	private IMotor miMotor;

	/**
	 * Source for getError and tieneContenido; its cargar result also gates the subpanels, since a
	 * false value stops every panel load in the loop.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTituloPag jPTituloPag;

	private JPanel caja;

	private JLabel jLBlabelAncla;

	private JPanelAscendiente[] jPanelesAscendientes;

	private JNotaAscendientes jNota;

	public boolean cargar() {
		int i = 0;
		boolean salida = mlComponentes.cargar();
		miMotor = Aplicacion.getMotorReglas();
				
		long j = 0;
		long cargados = 0;
		// Saved so the finally block can restore the engine's position; it stays 1 if reading the
		// key throws.
		long tmpclaveActiva = 1 ;
		String apenas;
		
		try{
		tmpclaveActiva=miMotor.obtenerClaveActiva("ASCENDIENTES/ASCENDIENTE");
		j=0;
		apenas="";
		for (i = 0; i < jPanelesAscendientes.length; i++) {
			// Past the record count, j keeps its value from the previous pass and cannot equal
			// i+1, so the remaining panels go to the else branch.
			if (i+1<= miMotor.recordCount("ASCENDIENTES/ASCENDIENTE")) 
			    j = miMotor.move("ASCENDIENTES/ASCENDIENTE", i+1);
			
			// Example with two records: passes 0 and 1 load panels 0 and 1 and leave cargados at
			// 2. A panel whose cargar returns false stops the panels after it from loading.
			if (salida && j==i+1) {
				salida=jPanelesAscendientes[i].cargar();
				apenas=""+miMotor.obtenerPartidaString("APENAS");
				cargados = j;
			}
			else{

				// On the first pass j is still 0 when no record was moved to, so only panel 0
				// loads, and the loop ends before any record is appended.
				if (i==0 && j==0){//para dejarlo que inicialize los campos.
					jPanelesAscendientes[i].cargar();
					break;
				}
				// apenas holds the APENAS value read after the last loaded record. If it is not
				// empty, one record is appended, and clearing it keeps later passes from appending
				// another. In the two-record example this happens on pass 2 only.
				if (!apenas.equals(""))
				{
					miMotor.anniadirRegistro("ASCENDIENTES/ASCENDIENTE");
					apenas="";					
				}
				
			}
		}
		
				
		} catch (Exception e) {
			// The error is logged and swallowed, so salida reflects only the loads that ran.
			AEATLogger.getLogger().fatal("\nError en JPanelAscendientes:cargar(): ",e);			
		} finally {
			// Runs even after an error, so the engine is left on the saved key rather than on the
			// last record reached.
			miMotor.move("ASCENDIENTES/ASCENDIENTE",tmpclaveActiva);			
		}
		
		// Counts only records actually loaded, so a record appended above does not reveal an extra
		// panel.
		habilitarAbuelos(cargados);
		this.tieneContenido();
		return salida;

	}

	public void cargarAbuelos() {		
	}

	public void setInitialFocus() {
		
	}

	public void restaurarValoresIniciales() {		
	}

	public void liberaRecursos() {
		
	}

	/**
	 * Panel 0 is always shown, and panel i only when abuelos > i. Example: abuelos 3 shows panels
	 * 0 to 2 and hides panel 3; abuelos 0 shows panel 0 alone.
	 */
	public void habilitarAbuelos(long abuelos) {
		miMotor = Aplicacion.getMotorReglas();
		jPanelesAscendientes[0].setVisible(true); // se mostrarán todos los
													// abuelos disponibles
		for (int i = 1; i < jPanelesAscendientes.length; i++) {
			if (abuelos > i)
				jPanelesAscendientes[i].setVisible(true);
			else
				jPanelesAscendientes[i].setVisible(false);
		}

	}

	/**
	 * This is the default constructor
	 */
	public JPanelAscendientes() throws Exception {
		super();
		setSize(777, 513);
		initialize();
		// Runs after initialize, so this name replaces the one set there.
		this.setName("Ascendientes mayores de 65 años o discapacitados@JPanelAscendientes");
	}

	public void establecerAyuda() {
		try {
			// The loop sits inside the try, so an exception from one panel skips help for the
			// panels after it.
			for (int i = 0; i < jPanelesAscendientes.length; i++) {
				jPanelesAscendientes[i].establecerAyuda();
			}
		} catch (Exception e) {
			AEATLogger.getLogger()
					.fatal("Error contralado al establecer la ayuda en Ascendientes",e);
		}
	}

	/**
	 * This method initializes this
	 */
	private void initialize() throws Exception {
		this.setName("Ascendientes@JPanelAscendientes");
		String gestorlistener = "false";
		String listalistener = "true";
		String paginatitulo = "true";
		this.putClientProperty("gestorlistener",gestorlistener);
		this.putClientProperty("listalistener",listalistener);
		this.putClientProperty("titulopagina",paginatitulo);

		setLayout(new GridBagLayout());
		GridBagConstraints gridBagCtitulo = new GridBagConstraints();
		jPTituloPag = new JTituloPag("",
				"Ascendientes mayores de 65 años o discapacitados (*)",
				"Paso 4 de 7");
		jPTituloPag.setName("titulopag");

		gridBagCtitulo.anchor = GridBagConstraints.WEST;
		gridBagCtitulo.fill = GridBagConstraints.HORIZONTAL;
		gridBagCtitulo.gridheight = 1;
		gridBagCtitulo.gridwidth = GridBagConstraints.REMAINDER;
		gridBagCtitulo.gridx = 0;
		gridBagCtitulo.gridy = 0;
		gridBagCtitulo.ipadx = 0;
		gridBagCtitulo.ipady = 0;
		gridBagCtitulo.weightx = 1;
		gridBagCtitulo.weighty = 0;
		gridBagCtitulo.insets.bottom = 5;
		gridBagCtitulo.insets.left = 25;
		gridBagCtitulo.insets.right = 25;
		gridBagCtitulo.insets.top = 5;
		add(jPTituloPag, gridBagCtitulo);
		
		GridBagConstraints gridBagCCaja = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder(""));
		caja.setName("caja");

		
		gridBagCCaja.anchor = GridBagConstraints.WEST;
		gridBagCCaja.fill = GridBagConstraints.HORIZONTAL;
		gridBagCCaja.gridx = 0;
		gridBagCCaja.gridy = 1;
		gridBagCCaja.weightx = 1;
		gridBagCCaja.weighty = 0;
		gridBagCCaja.insets.bottom = 0;
		gridBagCCaja.insets.left = 25;
		gridBagCCaja.insets.right = 25;	
		gridBagCCaja.insets.top = 0;
		add(caja, gridBagCCaja);

		
		GridBagConstraints gridBagCancla = new GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagCancla.anchor = GridBagConstraints.CENTER;
		gridBagCancla.fill = GridBagConstraints.NONE;
		gridBagCancla.gridheight = 1;
		gridBagCancla.gridwidth = GridBagConstraints.REMAINDER;
		gridBagCancla.gridx = 0;
		// Row 100 lies below every other row, and weighty 1 gives this blank label all the spare
		// height, which keeps the title and box at the top.
		gridBagCancla.gridy = 100;
		gridBagCancla.weightx = 0;
		gridBagCancla.weighty = 1;
		gridBagCancla.insets.bottom = 0;
		gridBagCancla.insets.left = 0;
		gridBagCancla.insets.right = 0;
		gridBagCancla.insets.top = 10;
		add(jLBlabelAncla, gridBagCancla);
		
		this.jPanelesAscendientes = new JPanelAscendiente[4];
		GridBagConstraints gridBagJPA = new GridBagConstraints();
		gridBagJPA.anchor = GridBagConstraints.CENTER;
		gridBagJPA.fill = GridBagConstraints.HORIZONTAL;
		gridBagJPA.gridheight = 1;
		
		gridBagJPA.gridwidth = 4;
		gridBagJPA.gridx = 0;
		gridBagJPA.gridy = 5;
		gridBagJPA.ipadx = 0;
		gridBagJPA.ipady = 0;
		gridBagJPA.weightx = 0;
		gridBagJPA.weighty = 0;
		gridBagJPA.insets.bottom = 0;
		gridBagJPA.insets.left = 0;
		gridBagJPA.insets.right = 0;
		gridBagJPA.insets.top = 0;			
		TitledBorder t = new TitledBorder("");	
		// The constraints are reused with a new gridy on each pass. GridBagLayout keeps its own
		// copy of the constraints on add, so the panels land on rows 5 to 8 of caja.
		for (int i = 0; i < this.jPanelesAscendientes.length; i++) {
			jPanelesAscendientes[i] = new JPanelAscendiente(i);
			jPanelesAscendientes[i].setBorder(t);	
			t=new TitledBorder("");
			t.setTitle("Ascendiente "+(i+1));
			jPanelesAscendientes[i].setBorder(t);
			gridBagJPA.gridy = 5+i;
			caja.add(jPanelesAscendientes[i], gridBagJPA);	
		}	
		
		// Nota Ascendientes
		GridBagConstraints gridBagJPNA = new GridBagConstraints();
		gridBagJPNA.anchor = GridBagConstraints.CENTER;
		gridBagJPNA.fill = GridBagConstraints.HORIZONTAL;
		gridBagJPNA.gridheight = 1;		
		gridBagJPNA.gridwidth = 4;
		gridBagJPNA.gridx = 0;
		// Row 11 is below the panel rows, so the note follows the last ascendant.
		gridBagJPNA.gridy = 11;
		gridBagJPNA.ipadx = 0;
		gridBagJPNA.ipady = 0;
		gridBagJPNA.weightx = 0;
		gridBagJPNA.weighty = 0;
		gridBagJPNA.insets.bottom = 0;
		gridBagJPNA.insets.left = 0;
		gridBagJPNA.insets.right = 0;
		gridBagJPNA.insets.top = 0;	
		
		jNota=new JNotaAscendientes();
		TitledBorder tNota = new TitledBorder("");
		jNota.setBorder(tNota);
		tNota.setTitle("");
		jNota.setBorder(tNota);
		caja.add(jNota, gridBagJPNA);	

	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

}
