/*
 * Shows and edits, one record at a time, the rows of the INMUEBLES table held by the tax motor, as
 * a Swing form on a GridBagLayout of 15 columns and 23 rows with numbered boxes, a record toolbar
 * and a hyperlink button. The navigation methods (irA, primera, ultima, avanzar, retroceder) move
 * the shared AEATGestorConMotor cursor and then call cargar. cargar fills the inputs, refreshes
 * the toolbar counter and the content flag and, in a joint return, writes the family-unit record
 * count to OCURRE_C. borrar deletes the current record and, in a joint return, also deletes any
 * record with the same IND_C in the family-unit declaration and in the other spouse's declaration,
 * switching the active declaration through FuncionesRenta and restoring it in finally blocks.
 * Construction must run initComponents before initRestoComponentes and establecerAyuda, and the
 * panel is registered with the gestor only after every component exists.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.re14.gui.JPanelCInmuebles;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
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
import es.selbezo.pare.re13.motor.CalculosC;
import es.selbezo.pare.re13.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URISyntaxException;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * The AEATcontgestor methods below all act on whichever record the mgComponentes cursor points at,
 * so any cursor move must be followed by cargar for the inputs to show that record. Most of the
 * class is layout: the data logic sits in the constructors, actualizarOcurrenciasEnConjunta,
 * cargar, borrar and nueva.
 */
public final class JPanelCInmuebles1 extends JPanelRenta implements	AEATcontgestor {	
	private static final long serialVersionUID = 1L;
	/**
	 * Record limit of 60. Both constructors pass it to the gestor and the one-argument constructor
	 * also sets it on JPanelRenta. actualizarOcurrenciasEnConjunta compares the family-unit count
	 * against it: 61 records selects state 254 for OCURRE_C, while 60 or fewer selects 253.
	 */
	private static final int MAXIMO = 60;
	/**
	 * Created during field initialisation, before any constructor body runs, and bound to the
	 * INMUEBLES table. initRestoComponentes hands it to the toolbar, so it has to exist before
	 * that call. Every navigation, load, count and delete in this class goes through it, and its
	 * single cursor is the state all those methods share.
	 */
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("INMUEBLES");
	/**
	 * Created in initRestoComponentes. cargar reads its record counter on every load, so cargar
	 * depends on that creation having succeeded; if the toolbar constructor threw, the field stays
	 * null.
	 */
	private JAEATToolBar toolBar; 
	/**
	 * Set only by the one-argument constructor. borrar uses it to reach the sibling panel
	 * jPanelCInmuebles2 and reload it after each delete attempt, so borrar needs a panel built
	 * with a parent.
	 */
	private JPanelCInmuebles mPadre = null;
	/**
	 * Stays true until the first joint-return count has finished. While it is true,
	 * actualizarOcurrenciasEnConjunta moves to record 1 inside the family-unit declaration and
	 * again after restoring the original declaration, and only then clears it.
	 */
	private boolean primeracarga = true;
	/**
	 * Filled lazily by getJBtCatastro during construction or replaced through setJBtCatastro.
	 */
	private JButton jBtCatastro = null;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
	/**
	 * Launcher box for the ownership percentage. setInitialFocus always gives it the focus, so
	 * each new record, delete or initial load starts editing here.
	 */
	private es.selbezo.pare.componentes.AEATLanzaVentana lvPC;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
	private javax.swing.JTextField jTFCL;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
	private javax.swing.JTextField jTFRC;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
	private javax.swing.JTextField jTFUSO;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
	private javax.swing.JTextField jTFDIAS;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
	private javax.swing.JLabel jLBlabel4;	
	private javax.swing.JLabel jLBlabel6;
	private javax.swing.JLabel jLBlabel7;
	private javax.swing.JLabel jLBlabel8;
	private javax.swing.JLabel jLBlabel9;
	private javax.swing.JLabel jLBlabel10;	
	private javax.swing.JLabel jLBlabel11;
	private javax.swing.JLabel jLBlabel12;	
	private javax.swing.JTextField jTFCGEA;
	private javax.swing.JTextField jTFCGDP;
	private javax.swing.JTextField jTFCOGD;
	private javax.swing.JTextField jTFCRN;
	private javax.swing.JTextField jTFCREDARR;
	private javax.swing.JTextField jTFCREDIRR;
	private javax.swing.JTextField jTFCRMC;
	private javax.swing.JTextField jTFCRNR;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane11;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane12;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane13;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane14;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane15;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane16;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane17;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane18;
	private javax.swing.JLabel jLBlabel14;
	private javax.swing.JLabel jLBlabel15;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane20;
	private javax.swing.JLabel jLBlabel17;
	private javax.swing.JLabel jLBlabel18;
	private javax.swing.JLabel jLBlabel19;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane21;
	private javax.swing.JLabel jLBlabel21;
	private javax.swing.JTextField jTFPCT;
	private javax.swing.JLabel jLBlabel22;
	private javax.swing.JLabel jLBlabel23;
	/**
	 * Launcher for the computable income box; both constructors attach a JDlgImpRentRNR to it
	 * through initDlg after initComponents has created it.
	 */
	private es.selbezo.pare.componentes.AEATLanzaVentana lvCIIC;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvCRII;
	private javax.swing.JLabel jLBlabel24;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane22;
	private javax.swing.JTextField jTFTITC;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane23;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane24;
	private javax.swing.JTextField jTFNAT;
	private javax.swing.JLabel jLBlabel25;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane25;
	private javax.swing.JLabel jLBlabel26;
	private javax.swing.JTextField jTFCGD;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane27;
	/**
	 * The only caption built as a two-segment AEATJTextPane, so that its two parts can carry
	 * different formats.
	 */
	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane28;
	private JTextPaneRaya jTPtextpane30;
	private JTextPaneRaya jTPtextpane31;
	private javax.swing.JLabel jLBlabel27;
	private javax.swing.JTextField jTFUSUFC;

	/**
	 * Full constructor used when the panel sits inside a parent JPanelCInmuebles. It builds the
	 * components, completes the layout, sets focus, size and help, attaches the dialog to lvCIIC
	 * and only then registers the panel with the gestor, the document controller and the listener
	 * helper.
	 */
	public JPanelCInmuebles1(JPanelCInmuebles mPadre) {
		this.mPadre = mPadre;
		// Called on the class, before any component exists; the no-argument constructor does not
		// make this call.
		JPanelRenta.setiMaximo(MAXIMO);
		// Has to come first: every step in the try block uses fields created here, such as lvPC
		// for focus, lvCIIC for the dialog and the text fields that receive help topics.
		initComponents();
		// Any exception in this block is logged as fatal and all the steps after it are skipped,
		// including registration with the gestor. The panel is then laid out but not bound to the
		// table.
		try {
			initRestoComponentes();			
			setInitialFocus();
			// 783 by 420 pixels, the same size the no-argument constructor uses.
			setSize(783, 420);			
			establecerAyuda();
			// The dialog is handed to lvCIIC as a one-element Object array, which needs lvCIIC to
			// exist already.
			JDlgImpRentRNR rnr = new JDlgImpRentRNR();			
			lvCIIC.initDlg(new Object[]{rnr});									
			// Registration happens only after initComponents and initRestoComponentes have added
			// every input, the toolbar and the link button, so the gestor is given the complete
			// panel.
			mgComponentes.contenedor(this);
			mgComponentes.setMaximo(MAXIMO);
			// Orders the records by ORDEN_C. Only this constructor requests an order.
			mgComponentes.ordenarSegun("ORDEN_C");
			// Document and listener registration come last, after the gestor knows this container
			// and its maximum.
			AEATmotorCtrlDocument.annadirDocument(this);
			AEATmotorListener.annadirListeners(this);
		} catch (Exception e) {
			// Logged and swallowed, so construction never fails outside this constructor; a caller
			// cannot tell from the result whether setup completed.
			AEATLogger.getLogger().fatal(e);
		}
	}
	/**
	 * Variant without a parent. Unlike the other constructor it sets no static maximum on
	 * JPanelRenta and no ORDEN_C order, and it leaves mPadre null, which borrar dereferences. Its
	 * registration steps sit after the try, so they run even when setup failed part way.
	 */
	public JPanelCInmuebles1() {	
		initComponents();
		try {				
			initRestoComponentes();
			setInitialFocus();
			setSize(783, 420);
			establecerAyuda();
			JDlgImpRentRNR rnr = new JDlgImpRentRNR();			
			lvCIIC.initDlg(new Object[]{rnr});
		} catch (Exception e) {
			// Failures here are logged and construction continues with the registration below.
			AEATLogger.getLogger().fatal(e);
		}		
		// Outside the try, so the panel is registered with the gestor even if the toolbar, link
		// button or dialog setup threw above.
		mgComponentes.contenedor(this);
		mgComponentes.setMaximo(MAXIMO);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
	}	
	/**
	 * Translation here only re-reads the help topics. Captions, tooltips and accessible names are
	 * fixed strings set in initComponents and are not refreshed by this method.
	 */
	@Override
	public void traducirPanel(){
		establecerAyuda();
	}
	/**
	 * Gives every editable input, both the plain fields and the three launcher boxes, the same
	 * HELPTOPIC client property, looked up again from the help resource for each component.
	 * AEATHerramientas.initHelp(this) is called last, after all properties are in place. Caption
	 * panes and number labels get no topic.
	 */
	public void establecerAyuda(){
		// A RuntimeException from any lookup stops the remaining assignments and also skips
		// initHelp. It is logged rather than rethrown, so the constructor carries on with the rest
		// of its setup.
		try {						
			jTFTITC.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));  
			jTFCL	.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
	        jTFNAT 	.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
	        jTFUSO 	.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
	        jTFUSUFC.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
	        jTFDIAS	.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
	        jTFCGD	.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
	        jTFCGDP	.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
	        jTFCGEA	.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
	        jTFCOGD	.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
	        jTFCRN	.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
	        jTFCREDARR.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
	        jTFCREDIRR.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
	        jTFCRMC	.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
	        jTFCRNR	.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));	        
	        // The launcher boxes lvPC, lvCIIC and lvCRII get the same topic as the plain text
	        // fields.
	        lvPC.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));	        
	        jTFPCT	.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
	        jTFRC	.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));	        
	        lvCIIC.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
	        lvCRII.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));	        
	        // Must run after the properties above, so it sees every HELPTOPIC that was set.
	        AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
	}
	/**
	 * Delegates to the gestor bound to INMUEBLES.
	 */
	public String raiz() {return mgComponentes.raiz();}
	/**
	 * Keeps the family-unit record count in OCURRE_C current. It temporarily switches the motor to
	 * the UnidadFamiliar declaration, counts the records there, writes the count and a state
	 * chosen against MAXIMO, and switches back to the declaration that was active before. cargar
	 * calls it after every load.
	 */
	private void actualizarOcurrenciasEnConjunta() throws Exception {
		FuncionesRenta renta = new FuncionesRenta();
		int cuantas;
		Declarantes declarantes;
		declarantes = null;
		// Does nothing unless the motor has a CONJUNTA pointer, so single returns never touch
		// OCURRE_C.
		if (Aplicacion.getMotor().existsPtr("CONJUNTA")) {
			// The active declaration is saved so that the finally block can restore it whether
			// counting succeeds or not.
			declarantes = renta.cualDeclaracion();			
			try {
				// The count is always taken in the family-unit declaration, whichever declaration
				// the user is editing.
				renta.irDeclaracion(Declarantes.UnidadFamiliar);				
				if (primeracarga){
					irA(1);
				}				
				// For example, 61 family-unit records write 61 to OCURRE_C and take the first
				// branch with state 254; 60 records take the other branch with state 253.
				cuantas = mgComponentes.cuantas();
				Aplicacion.getMotor().partidaModificada("OCURRE_C",cuantas);
				if (cuantas > MAXIMO){											
					Aplicacion.getMotor().establecerEstado("OCURRE_C",  254);					
				} else {					
					Aplicacion.getMotor().establecerEstado("OCURRE_C",  253);					
				}
			} catch (Exception ex){
				AEATLogger.getLogger().fatal(ex);
			} finally {
				// Runs on success and on failure, so the caller always returns to the declaration
				// it started in.
				renta.irDeclaracion(declarantes);
				// primeracarga is cleared only here, after the move to record 1 in the original
				// declaration, so later loads keep the user's current position.
				if (primeracarga){
					irA(1);
					primeracarga = false;
				}
			}
		}
	}
	/**
	 * Loads the record at the gestor cursor into the inputs, then refreshes the toolbar counter,
	 * the content flag and the joint count, in that order. The result is the gestor's load result,
	 * not that of the later steps. Exceptions raised outside the inner try of
	 * actualizarOcurrenciasEnConjunta, such as a failure while switching declarations, propagate
	 * to the caller.
	 */
	@Override
	public boolean cargar() throws Exception {
		boolean estado;
		int i=1;
		estado = mgComponentes.cargar();
		// The counter text is rebuilt from the toolbar itself after each load, so it follows the
		// new cursor position.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		// Copies the gestor's content flag into the JPanelRenta state; the returned value is not
		// used here.
		tieneContenido();
		actualizarOcurrenciasEnConjunta();
		return estado;
	}	
	/**
	 * Moves to record number ireord. On success the form is reloaded through cargar. On failure
	 * only cambiaBotones runs, so the inputs keep showing the previous record.
	 */
	@Override
	public boolean irA(int ireord)throws Exception {
		boolean acceso;
		acceso = mgComponentes.irA(ireord);
		if (acceso)
			cargar();
		else
			cambiaBotones();
		return acceso;
	}
	/**
	 * Moves to the first record and reloads whatever the outcome. The gestor returns -1 when there
	 * is no record to move to, and that value becomes false.
	 */
	@Override
	public boolean primera()throws Exception {
		int primero;
		primero = mgComponentes.primera();
		cargar();
		return ((primero != -1) ? true : false);
	}
	/**
	 * Same as primera but for the last record; -1 from the gestor means no record and becomes
	 * false.
	 */
	@Override
	public boolean ultima()throws Exception {
		int ultimo;
		ultimo = mgComponentes.ultima();
		cargar();
		return ((ultimo != -1) ? true : false);
	}
	/**
	 * Puts the focus on lvPC and recounts through cambiaBotones. Both constructors, nueva and
	 * borrar call it, so editing always restarts at the ownership box.
	 */
	@Override
	public void setInitialFocus()throws Exception {
		lvPC.requestFocusInWindow();
		cambiaBotones();
	}
	/**
	 * Steps back one record. It reloads and recounts even when the gestor returns -1 because there
	 * is no earlier record, then reports whether the step happened.
	 */
	@Override
	public boolean retroceder() throws Exception	{
		boolean tira;
		tira = (mgComponentes.retroceder() != -1) ? true : false;
		cargar();
		cambiaBotones();
		return tira;
	}
	/**
	 * Steps forward one record with the same pattern as retroceder: reload and recount in every
	 * case, and false when the gestor returns -1.
	 */
	@Override
	public boolean avanzar() throws Exception {
		boolean tira;
		tira = (mgComponentes.avanzar() != -1) ? true : false;
		cargar();
		cambiaBotones();
		return tira;
	}
	
	/**
	 * Deletes the current property after the user confirms message DEC001. In a joint return it
	 * also deletes the matching records in the family-unit declaration and, when there is a
	 * spouse, in the other spouse's declaration, matched by IND_C. It then recalculates and
	 * reloads this panel and the sibling panel. It returns true only when the user confirmed, even
	 * if a cascade step failed and was logged.
	 */
	@Override
	public boolean borrar() throws  Exception {
		boolean tira;
		FuncionesRenta renta = new FuncionesRenta();
		JMensajesProperties msj = new JMensajesProperties("DEC001");
		CalculosC calcC = new CalculosC();
		// Only answer 0 deletes. Any other answer skips straight to the reloads at the end and
		// returns false.
		if (msj.muestraMensaje()==0){
			String tabla = "INMUEBLES";			
			Declarantes declarantes = null;
			// The active declaration is saved for the switches below. If reading it fails, the
			// error is logged and the value stays null.
			try {
				declarantes = renta.cualDeclaracion();
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}
			//borro el registro
							
			int ind = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("IND_C").toString());
			
			// IND_C has already been parsed from the current record, so its value survives this
			// delete; for example "3" is then used to find the copies. A non-numeric IND_C throws
			// NumberFormatException out of borrar before anything is deleted.
			mgComponentes.borrar();			
			
			
			// Joint return: the same property also exists in the family-unit declaration and, with
			// a spouse, in the other spouse's declaration. Each copy is found by the saved IND_C
			// and deleted there.
			if (FuncionesRenta.isBConjunta()){
								
				long clave = 0;
				try {
					// The active INMUEBLES key is saved before the detour so the cursor can be
					// moved back to it afterwards.
					clave = Aplicacion.getMotor().obtenerClaveActiva(tabla);
					renta.irDeclaracion(Declarantes.UnidadFamiliar);
					
					// Deletes only when a record whose IND_C equals the saved value is found, for
					// example IND_C "3". With no match, nothing more is removed from the
					// family-unit declaration.
					if (renta.colocaMotorDeTablaEnPosicion(tabla,"IND_C",String.valueOf(ind))){						
						mgComponentes.borrar();						
					}
					// Switches back and restores the saved key before the finally block, which
					// switches back once more so that an exception cannot leave the family-unit
					// declaration active.
					renta.irDeclaracion(declarantes);
					Aplicacion.getMotor().move(tabla,clave);
				}catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}finally{
					// Runs even when positioning or deleting threw, so the cascade never leaves
					// the motor in the family-unit declaration.
					renta.irDeclaracion(declarantes);
				}
				
				
				// With a spouse in the return, the other spouse's copy of the same property is
				// removed as well.
				if (FuncionesRenta.isBConyuge()){
				
					Declarantes declarantesAux;				
					try {
						// Chooses the other member of the couple: from Declarante it goes to
						// Conyuge, and from any other value to Declarante.
						declarantesAux = declarantes.equals(Declarantes.Declarante) ? declarantesAux = Declarantes.Conyuge : Declarantes.Declarante;								
						// The key is read again because the first cascade restored the cursor to
						// the original record.
						clave = Aplicacion.getMotor().obtenerClaveActiva(tabla);
						renta.irDeclaracion(declarantesAux);
						
						if (renta.colocaMotorDeTablaEnPosicion(tabla,"IND_C",String.valueOf(ind))){
							
							// When BCOPIAR_C of the matched spouse record is "1", message 100I038
							// is shown first. The delete goes ahead whatever that message returns.
							if (Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_C").equals("1")){
								JMensajesProperties mensaje080000 = new JMensajesProperties("100I038", 16);
								mensaje080000.muestraMensaje();
							}												
							mgComponentes.borrar();						
						}
						// Recalculates inside the spouse's declaration before switching back; the
						// original declaration is recalculated again once the joint branch ends.
						calcC.calculosC("true");
						renta.irDeclaracion(declarantes);
						Aplicacion.getMotor().move(tabla,clave);
					}catch (Exception e) {
						AEATLogger.getLogger().fatal(e);
					}finally{
						// Restores the original declaration even if the spouse step threw, so the
						// steps below run in the declaration the user was editing.
						renta.irDeclaracion(declarantes);
					}
				}								
			}
			// Recalculation in the original declaration, done for both single and joint returns.
			calcC.calculosC("true");
			tira = true;
			cambiaBotones();
			// Focus goes back to lvPC and the counts are refreshed once more.
			setInitialFocus();			
		}else{
			tira = false;			
		}
		// Runs for both answers. It reloads this panel and then the sibling panel reached through
		// mPadre, which only the one-argument constructor sets.
		cargar();
		mPadre.jPanelCInmuebles2.cargar();
		return tira;
	}
	
	/**
	 * Adds a record only outside the family-unit declaration and only when mgComponentes.hay(1) is
	 * true. In the family-unit view nothing is created and no recount happens, but focus still
	 * returns to lvPC.
	 */
	@Override
	public void nueva()throws Exception {
		// Asks FuncionesRenta for the active declaration on every call, so the rule follows
		// declaration switches made elsewhere.
		boolean UnidadFamiliar = new FuncionesRenta().cualDeclaracion().equals(Declarantes.UnidadFamiliar);
		if (!UnidadFamiliar){
			if (mgComponentes.hay(1)) {								
				mgComponentes.nueva();
			}					
			cambiaBotones();
		}
		setInitialFocus();
	}
	
	@Override
	public int cambiaBotones()throws Exception {
		int cuannum = mgComponentes.cuantas();
		int posactual = Integer.parseInt("" + mgComponentes.posicion());
		String poslabel= ((posactual == 0) ? "1": ""+posactual); 
		return cuannum;				
	}
	@Override
	public void restaurarValoresIniciales() {}
	@Override
	public void liberaRecursos() {}

	/**
	 * Adds the parts that need more than plain Swing: the hyperlink button at row 21 and the
	 * record toolbar at row 0. It also names the table, INMUEBLES, for JPanelRenta. It runs after
	 * initComponents because the toolbar shares row 0 with components already placed there.
	 */
	private void initRestoComponentes() {
		javax.swing.JButton jBtBtCatastro;
		GridBagConstraints gridBagConstraints;
		// Goes through the lazy getter, so a button already held in jBtCatastro is used instead of
		// a new one.
		jBtBtCatastro = getJBtCatastro();
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// Row 21, spanning all 15 columns, between the footnote on row 20 and the last text on row
		// 22; anchored west so it lines up with the footnote text.
		gridBagConstraints.gridwidth = 15;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 21;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jBtBtCatastro,gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();	
		try {
			// The toolbar title comes from the application resource key toolbar.inmueble. The
			// toolbar receives both this panel and the gestor, which is why mgComponentes must
			// already be initialised.
			toolBar = new JAEATToolBar(	Aplicacion.getmResource().getString("toolbar.inmueble"),	this,	mgComponentes);		
			gridBagConstraints = new GridBagConstraints();							
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 7;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			// Row 0, columns 0 to 6, to the left of the titular caption, label and field in
			// columns 10 to 14. The 20-pixel bottom inset is the same one those components use, so
			// row 0 stays separated from the headings.
			gridBagConstraints.insets.bottom = 20;			
			add(toolBar.getToolBar(), gridBagConstraints);
			// Set inside the try, so if the toolbar constructor throws, the table name is not set
			// either.
			setNomTabla("INMUEBLES");
		} catch (Exception ex2) {
			// The error is logged and construction continues without a toolbar, which cargar later
			// relies on.
			AEATLogger.getLogger().fatal(ex2);
		}			
	}	
	/**
	 * Builds the whole form. Each block creates one component, sets its name, caption or tooltip
	 * and accessible text, and adds it with a fresh GridBagConstraints so that no setting leaks
	 * from the previous block. The layout is a grid of columns 0 to 14 and rows 0 to 22: headings
	 * and inputs in rows 0 to 6, expenses and results in rows 7 to 18, and footnotes in rows 20
	 * and 22.
	 */
	private void initComponents() {
		GridBagConstraints gridBagConstraints;
		// The panel name combines C_Inmuebles1 and the class name.
		setName("C_Inmuebles1@JPanelCInmuebles1");
		
		// These two values equal the column count (gridx 0 to 14) and the row count (gridy 0 to
		// 22) of the grid built below.
		putClientProperty("tamx", "15");
		putClientProperty("tamy", "23");
		
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		
		
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "28");
		putClientProperty("indText", "32");
		
		// The title is set after the border is installed, on the same border object, so it still
		// appears.
		javax.swing.border.TitledBorder thisLBorder = new javax.swing.border.TitledBorder("");
		setBorder(thisLBorder);	
		thisLBorder.setTitle("Relaci\u00f3n de bienes inmuebles y rentas derivadas de los inmuebles a disposici\u00f3n de sus titulares o arrendados o cedidos a terceros");
		// Each block below fills every GridBagConstraints field explicitly, even those equal to
		// the defaults, so the placement can be read from each block alone.
		setLayout(new GridBagLayout());
		gridBagConstraints = new GridBagConstraints();
		// Caption panes follow one pattern: not editable, not focusable, transparent, with no
		// input verification on focus. Tab traversal therefore visits only the inputs and the
		// launcher boxes, never a caption.
		jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false, false, false);//$UI-BEGIN$ 		
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Propiedad (%)");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		//$UI-END$
		
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Launcher box for the ownership percentage at row 2, column 1, right after label 046 in
		// column 0.
		lvPC = new AEATLVIrpf(true);
		lvPC.setName("PC");//$UI-BEGIN$
		
		
		
		
		
		
		// Five columns wide, the same width as the other two percentage inputs, PCT and USUFC.
		lvPC.setColumns(5);
		
		lvPC.setToolTipText("Propiedad (%)");
		lvPC.getAccessibleContext().setAccessibleName("Propiedad (%)");//$UI-END$
		lvPC.getAccessibleContext().setAccessibleDescription("Propiedad (%)");
		
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// The 20-pixel right inset keeps this box apart from label 047 in column 2.
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		add(lvPC, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false, false, false);//$UI-BEGIN$
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Situaci\u00f3n (clave)");		
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);//$UI-END$
		// Heading over columns 8 and 9, above label 050 and the CL field.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Two characters wide; the code fields NAT, USO and CL all use the same width.
		jTFCL = new JTextField("");
		jTFCL.setName("CL");		
		jTFCL.setColumns(2);
		
		
		jTFCL.setToolTipText("Situaci\u00f3n (clave)");		
		jTFCL.getAccessibleContext().setAccessibleName("Situaci\u00f3n (clave)");
		jTFCL.getAccessibleContext().setAccessibleDescription("Situaci\u00f3n (clave)");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// The 15-pixel right gap separates CL from label 051 in column 11.
		gridBagConstraints.insets.right = 15;
		gridBagConstraints.insets.top = 0;
		add(jTFCL, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);//$UI-BEGIN$
		
		
		
		
		
		
		
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Referencia Catastral (**)");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);//$UI-END$
		// Centred over columns 12 to 14; the negative left inset lets the heading reach 20 pixels
		// into column 11, above label 051.
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = -20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Twenty columns wide, the widest input on the form, placed under its heading in columns
		// 12 to 14.
		jTFRC = new JTextField("");
		jTFRC.setName("RC");		
		jTFRC.setColumns(20);
		
		
		jTFRC.setToolTipText("Referencia Catastral (**)");
		jTFRC.getAccessibleContext().setAccessibleName("Referencia Catastral (**)");
		jTFRC.getAccessibleContext().setAccessibleDescription("Referencia Catastral (**)");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// The 25-pixel right inset keeps the reference field off the panel's right edge.
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		add(jTFRC, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);//$UI-BEGIN$
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Uso o destino (clave)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);//$UI-END$
		// Heading over columns 6 and 7, above label 049 and USO. The 10-pixel side insets narrow
		// it so it does not touch the neighbouring headings.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// USO sits at column 7, next to label 049 in column 6, under its heading.
		jTFUSO = new JTextField("");
		jTFUSO.setName("USO");		 		
		jTFUSO.setColumns(2);
		
		jTFUSO.setToolTipText("Uso o destino (clave)");
		jTFUSO.getAccessibleContext().setAccessibleName("Uso o destino (clave)");
		jTFUSO.getAccessibleContext().setAccessibleDescription("Uso o destino (clave)");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 15;
		gridBagConstraints.insets.top = 0;
		add(jTFUSO, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false, false, false);//$UI-BEGIN$
		jTPtextpane6.setName("textpane6");
		// The embedded line break splits the caption into two lines so it fits its two-column span
		// on row 4.
		jTPtextpane6.setText("Periodo computable\n          (n\u00ba d\u00edas)");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);//$UI-END$
		// Row 4 starts a second line of inputs. Its captions are anchored east with 5 pixels of
		// internal padding so each ends next to its number label.
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane6, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// Formatted differently from the plain captions; the same first argument, 3, appears on
		// the section headings.
		jTPtextpane7.setFormato(3, false, true, false, false);//$UI-BEGIN$
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Renta inmobiliaria imputada");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		// Columns 10 to 12 on row 4, ending just before label 054 in column 13. Each caption on
		// the form ends in the column right before its number label, so widening one would overlap
		// the label.
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane7, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// DIAS is three columns wide, enough for a day count, at row 4, column 9.
		jTFDIAS = new JTextField("");
		jTFDIAS.setName("DIAS");
		jTFDIAS.setColumns(3);
		
		jTFDIAS.setToolTipText("Periodo computable (n\u00ba d\u00edas)");
		jTFDIAS.getAccessibleContext().setAccessibleName("Periodo computable (n\u00ba d\u00edas)");
		jTFDIAS.getAccessibleContext().setAccessibleDescription("Periodo computable (n\u00ba d\u00edas)");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// The 50-pixel right gap separates the day count from the caption in columns 10 to 12.
		gridBagConstraints.insets.right = 50;
		gridBagConstraints.insets.top = 0;
		add(jTFDIAS, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, false, false, false);//$UI-BEGIN$
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("(**) Puede consultar su referencia catastral en:");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		// Row 20 follows row 18. Nothing is placed on row 19, and GridBagLayout gives an empty row
		// no height, so the footnotes come straight after the results.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane8, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Number labels follow one pattern: three digits, centred, with a black line border,
		// anchored east so they touch the input in the next column. The captions cite these
		// numbers in brackets, for example [055] in the net income caption.
		jLBlabel4 = new javax.swing.JLabel("055");
		jLBlabel4.setName("label4");//$UI-BEGIN$
		
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);			
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// Every number label gets the same one-pixel black border.
		jLBlabel4.setBorder(new LineBorder(Color.black));
		add(jLBlabel4, gridBagConstraints);

		
		gridBagConstraints = new GridBagConstraints();
		// Label 058 sits in column 10 rather than 12 or 13, because its input is the single-column
		// field at column 11 on row 11.
		jLBlabel6 = new javax.swing.JLabel("058");
		jLBlabel6.setName("label6");//$UI-BEGIN$
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;		
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		add(jLBlabel6, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label 059 at row 13, column 12, paired with the two-column field C_OGD in columns 13 and
		// 14.
		jLBlabel7 = new javax.swing.JLabel("059");
		jLBlabel7.setName("label7");//$UI-BEGIN$
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		add(jLBlabel7, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label 060 at row 14, column 13, paired with C_RN in column 14.
		jLBlabel8 = new javax.swing.JLabel("060");
		jLBlabel8.setName("label8");//$UI-BEGIN$
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		add(jLBlabel8, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label 061 at row 15, column 12, paired with C_REDARR.
		jLBlabel9 = new javax.swing.JLabel("061");
		jLBlabel9.setName("label9");//$UI-BEGIN$
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		add(jLBlabel9, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label 062 at row 16, column 12.
		jLBlabel10 = new javax.swing.JLabel("062");
		jLBlabel10.setName("label10");//$UI-BEGIN$
		jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);
		jLBlabel10.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// The 15-pixel top inset on row 16 is repeated on the C_REDIRR field so that the label and
		// the field stay on the same baseline.
		gridBagConstraints.insets.top = 15;
		jLBlabel10.setBorder(new LineBorder(Color.black));
		add(jLBlabel10, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label 063 at row 17, column 13, paired with C_RMC.
		jLBlabel11 = new javax.swing.JLabel("063");
		jLBlabel11.setName("label11");//$UI-BEGIN$
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel11.setBorder(new LineBorder(Color.black));
		add(jLBlabel11, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label 064 at row 18, column 13, paired with the result C_RNR.
		jLBlabel12 = new javax.swing.JLabel("064");
		jLBlabel12.setName("label12");//$UI-BEGIN$
		jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel12.setBorder(new LineBorder(Color.black));
		add(jLBlabel12, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Inputs of 12 columns hold the amounts. Those whose label sits in column 12 span columns
		// 13 and 14; those whose label sits in column 13 use column 14 alone. This one is on row
		// 9.
		jTFCGEA = new JTextField("");
		jTFCGEA.setName("C_GEA");
		
		jTFCGEA.setColumns(12);
		jTFCGEA.setToolTipText("Importe pendiente de deducir de los ejercicios 2009, 2010, 2011 y 2012 que se aplica en esta declaraci\u00f3n (*)");
		jTFCGEA.getAccessibleContext().setAccessibleName("Importe pendiente de deducir de los ejercicios 2009, 2010, 2011 y 2012 que se aplica en esta declaraci\u00f3n (*)");
		jTFCGEA.getAccessibleContext().setAccessibleDescription("Importe pendiente de deducir de los ejercicios 2009, 2010, 2011 y 2012 que se aplica en esta declaraci\u00f3n (*)");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFCGEA, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		// Single-column amount at row 11, column 11, to the right of label 058 and indented less
		// than the other amounts.
		jTFCGDP = new JTextField("");
		jTFCGDP.setName("C_GDP");
		jTFCGDP.setColumns(12);
		
		jTFCGDP.setToolTipText("Importe de 2013 pendiente de deducir en los 4 a\u00f1os siguientes");
		jTFCGDP.getAccessibleContext().setAccessibleName("Importe de 2013 pendiente de deducir en los 4 a\u00f1os siguientes");
		jTFCGDP.getAccessibleContext().setAccessibleDescription("Importe de 2013 pendiente de deducir en los 4 a\u00f1os siguientes");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 11;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFCGDP, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFCOGD = new JTextField("");
		jTFCOGD.setName("C_OGD");
		
		jTFCOGD.setColumns(12);
		jTFCOGD.setToolTipText("Otros gastos fiscalmente deducibles");
		jTFCOGD.getAccessibleContext().setAccessibleName("Otros gastos fiscalmente deducibles");
		jTFCOGD.getAccessibleContext().setAccessibleDescription("Otros gastos fiscalmente deducibles");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFCOGD, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 14 input. Its caption states 060 = 055 - 056 - 057 - 059; for example 1000 - 200 -
		// 100 - 50 gives 650. The arithmetic is not in this class.
		jTFCRN = new JTextField("");
		jTFCRN.setName("C_RN");
		
		jTFCRN.setColumns(12);
		jTFCRN.setToolTipText("Rendimiento neto ([055] - [056] - [057] - [059])");
		jTFCRN.getAccessibleContext().setAccessibleName("Rendimiento neto ([055] - [056] - [057] - [059])");
		jTFCRN.getAccessibleContext().setAccessibleDescription("Rendimiento neto ([055] - [056] - [057] - [059])");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFCRN, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 15 amount, columns 13 and 14, next to label 061.
		jTFCREDARR = new JTextField("");
		jTFCREDARR.setName("C_REDARR");
		
		jTFCREDARR.setColumns(12);
		jTFCREDARR.setToolTipText("Reducci\u00f3n por arrendamiento de inmuebles destinados a vivienda (art\u00edculo 23.2 de la Ley del Impuesto). Importe");
		jTFCREDARR.getAccessibleContext().setAccessibleName("Reducci\u00f3n por arrendamiento de inmuebles destinados a vivienda (art\u00edculo 23.2 de la Ley del Impuesto). Importe");
		jTFCREDARR.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n por arrendamiento de inmuebles destinados a vivienda (art\u00edculo 23.2 de la Ley del Impuesto). Importe");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFCREDARR, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 16 amount, next to label 062.
		jTFCREDIRR = new JTextField("");
		jTFCREDIRR.setName("C_REDIRR");
		
		jTFCREDIRR.setColumns(12);
		jTFCREDIRR.setToolTipText("Reducci\u00f3n por rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma notoriamente irregular (art\u00edculo 23.3 de la Ley del Impuesto). Importe");
		jTFCREDIRR.getAccessibleContext().setAccessibleName("Reducci\u00f3n por rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma notoriamente irregular (art\u00edculo 23.3 de la Ley del Impuesto). Importe");
		jTFCREDIRR.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n por rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma notoriamente irregular (art\u00edculo 23.3 de la Ley del Impuesto). Importe");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		add(jTFCREDIRR, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 17 amount in column 14, next to label 063.
		jTFCRMC = new JTextField("");
		jTFCRMC.setName("C_RMC");
		jTFCRMC.setColumns(12);
		
		jTFCRMC.setToolTipText("Rendimiento m\u00ednimo computable en caso de parentesco (art\u00edculo 24 de la Ley del Impuesto)");
		jTFCRMC.getAccessibleContext().setAccessibleName("Rendimiento m\u00ednimo computable en caso de parentesco (art\u00edculo 24 de la Ley del Impuesto)");
		jTFCRMC.getAccessibleContext().setAccessibleDescription("Rendimiento m\u00ednimo computable en caso de parentesco (art\u00edculo 24 de la Ley del Impuesto)");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFCRMC, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 18 result. Its caption states 064 = the larger of (060 - 061 - 062) and 063; with
		// 060 = 650, 061 = 100, 062 = 50 and 063 = 600, that is the larger of 500 and 600, so 600.
		// The computation is not done in this class.
		jTFCRNR = new JTextField("");
		jTFCRNR.setName("C_RNR");
		jTFCRNR.setColumns(12);
		
		jTFCRNR.setToolTipText("Rendimiento neto reducido del capital inmobiliario: la cantidad mayor de ([060] - [061] - [062]) y [063]");
		jTFCRNR.getAccessibleContext().setAccessibleName("Rendimiento neto reducido del capital inmobiliario: la cantidad mayor de ([060] - [061] - [062]) y [063]");
		jTFCRNR.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido del capital inmobiliario: la cantidad mayor de ([060] - [061] - [062]) y [063]");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFCRNR, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 7 opens the expense block, spanning all 15 columns, above the indented expense
		// captions.
		jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, false, false, false);//$UI-BEGIN$
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Gastos deducibles:");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 15;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane9, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, false, false, false);//$UI-BEGIN$
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Intereses de los capitales invertidos en la adquisici\u00f3n o mejora del inmueble y gastos de reparaci\u00f3n y conservaci\u00f3n del mismo");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 15;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// Captions use three indent levels through the left inset, 0, 25 and 50 pixels; the
		// 50-pixel level marks the sub-items of this caption on rows 9 to 11.
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane10, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, true, false, false);//$UI-BEGIN$
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("Importe pendiente de deducir de los ejercicios 2009, 2010, 2011 y 2012 que se aplica en esta declaraci\u00f3n (*)");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 12;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// First 50-pixel sub-item, on row 9, ending at column 11 before label 056.
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane11, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, true, false, false);//$UI-BEGIN$
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Importe de 2013 pendiente de deducir en los 4 a\u00f1os siguientes:");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;	
		gridBagConstraints.gridheight = 1;
		// Spans only columns 0 to 9 because label 058 sits in column 10 on this row; the 20 pixels
		// of internal padding widen its preferred size.
		gridBagConstraints.gridwidth = 10;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane12, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane13 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, true, false, false);//$UI-BEGIN$
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Otros gastos fiscalmente deducibles");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 12;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// Back to the 25-pixel level: another expense at the same level as the interest caption on
		// row 8.
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane13, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane14 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, true, false, false);//$UI-BEGIN$
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Ingresos \u00edntegros computables");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	
	
		
		gridBagConstraints.gridheight = 1;
		// Thirteen columns wide, ending before label 055 in column 13, on row 6.
		gridBagConstraints.gridwidth = 13;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane14, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane15 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane15.setFormato(0, false, true, false, false);//$UI-BEGIN$
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("Rendimiento neto ([055] - [056] - [057] - [059])");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	
		
		gridBagConstraints.gridheight = 1;
		// Row 14, also 13 columns wide because label 060 sits in column 13.
		gridBagConstraints.gridwidth = 13;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane15, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane16 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane16.setFormato(0, false, true, false, false);//$UI-BEGIN$
		jTPtextpane16.setName("textpane16");
		jTPtextpane16.setText("Reducci\u00f3n por arrendamiento de inmuebles destinados a vivienda (art\u00edculo 23.2 de la Ley del Impuesto). Importe");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 12;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 15;
		// Row 15, 12 columns wide to stop before label 061, with 20 pixels of internal padding.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane16, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane17 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane17.setFormato(0, false, true, false, false);//$UI-BEGIN$
		jTPtextpane17.setName("textpane17");
		// The line break splits the long caption so it stays within 12 columns on row 16.
		jTPtextpane17.setText("Reducci\u00f3n por rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma notoriamente irregular\n(art\u00edculo 23.3 de la Ley del Impuesto). Importe");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 12;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane17, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane18 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane18.setFormato(0, false, true, false, false);//$UI-BEGIN$
		jTPtextpane18.setName("textpane18");
		jTPtextpane18.setText("Rendimiento m\u00ednimo computable en caso de parentesco (art\u00edculo 24 de la Ley del Impuesto)");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;	
		gridBagConstraints.gridheight = 1;
		// Row 17, 13 columns wide, ending before label 063.
		gridBagConstraints.gridwidth = 13;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane18, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label 046 at row 2, column 0, the first box of the identification line, paired with
		// lvPC.
		jLBlabel14 = new javax.swing.JLabel("046");
		jLBlabel14.setName("label14");//$UI-BEGIN$
		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);
		jLBlabel14.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel14.setBorder(new LineBorder(Color.black));
		add(jLBlabel14, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label 050 at row 2, column 8, paired with CL in column 9.
		jLBlabel15 = new javax.swing.JLabel("050");
		jLBlabel15.setName("label15");//$UI-BEGIN$
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel15.setBorder(new LineBorder(Color.black));
		add(jLBlabel15, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane20 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane20.setFormato(0, false, false, false, false);//$UI-BEGIN$
		jTPtextpane20.setName("textpane20");
		jTPtextpane20.setText("Naturaleza (clave)");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);//$UI-END$
		// Heading for the NAT code over columns 4 and 5.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane20, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// Label 048 at row 2, column 4, paired with NAT in column 5.
		jLBlabel17 = new javax.swing.JLabel("048");
		jLBlabel17.setName("label17");//$UI-BEGIN$
		jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel17.setFocusCycleRoot(false);
		jLBlabel17.setFocusable(false);
		jLBlabel17.setRequestFocusEnabled(false);
		jLBlabel17.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel17.setBorder(new LineBorder(Color.black));
		add(jLBlabel17, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label 049 at row 2, column 6, paired with USO in column 7.
		jLBlabel18 = new javax.swing.JLabel("049");
		jLBlabel18.setName("label18");//$UI-BEGIN$
		jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel18.setFocusCycleRoot(false);
		jLBlabel18.setFocusable(false);
		jLBlabel18.setRequestFocusEnabled(false);
		jLBlabel18.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// The 40-pixel left inset opens a gap between NAT and this label.
		gridBagConstraints.insets.left = 40;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel18.setBorder(new LineBorder(Color.black));
		add(jLBlabel18, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label 051 at row 2, column 11, just left of the reference field that spans columns 12 to
		// 14.
		jLBlabel19 = new javax.swing.JLabel("051");
		jLBlabel19.setName("label19");//$UI-BEGIN$
		jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel19.setFocusCycleRoot(false);
		jLBlabel19.setFocusable(false);
		jLBlabel19.setRequestFocusEnabled(false);
		jLBlabel19.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 11;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel19.setBorder(new LineBorder(Color.black));
		add(jLBlabel19, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane21 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane21.setFormato(0, false, false, false, false);//$UI-BEGIN$
		jTPtextpane21.setName("textpane21");
		// Two-line caption for row 4, columns 0 to 3, ending before label 052 in column 4.
		jTPtextpane21.setText("S\u00f3lo uso o destino simult\u00e1neo: parte del \ninmueble que est\u00e1 a disposici\u00f3n (%)");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;	
	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane21, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label 052 at row 4, column 4, paired with PCT in column 5.
		jLBlabel21 = new javax.swing.JLabel("052");
		jLBlabel21.setName("label21");//$UI-BEGIN$
		jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel21.setFocusCycleRoot(false);
		jLBlabel21.setFocusable(false);
		jLBlabel21.setRequestFocusEnabled(false);
		jLBlabel21.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel21.setBorder(new LineBorder(Color.black));
		add(jLBlabel21, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Percentage input of five columns at row 4, column 5; unlike the launcher boxes it is a
		// plain text field.
		jTFPCT = new JTextField("");
		jTFPCT.setName("PCT");
		
		jTFPCT.setColumns(5);
		jTFPCT.setToolTipText("Parte del inmueble que est\u00e1 a disposici\u00f3n (%)");
		jTFPCT.getAccessibleContext().setAccessibleName("Parte del inmueble que est\u00e1 a disposici\u00f3n (%)");
		jTFPCT.getAccessibleContext().setAccessibleDescription("Parte del inmueble que est\u00e1 a disposici\u00f3n (%)");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;	
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFPCT, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		// Label 053 at row 4, column 8, paired with DIAS in column 9.
		jLBlabel22 = new javax.swing.JLabel("053");
		jLBlabel22.setName("label22");//$UI-BEGIN$
		jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel22.setFocusCycleRoot(false);
		jLBlabel22.setFocusable(false);
		jLBlabel22.setRequestFocusEnabled(false);
		jLBlabel22.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;	
	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel22.setBorder(new LineBorder(Color.black));
		add(jLBlabel22, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label 054 at row 4, column 13, paired with lvCRII in column 14.
		jLBlabel23 = new javax.swing.JLabel("054");
		jLBlabel23.setName("label23");//$UI-BEGIN$
		jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel23.setFocusCycleRoot(false);
		jLBlabel23.setFocusable(false);
		jLBlabel23.setRequestFocusEnabled(false);
		jLBlabel23.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;	
	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel23.setBorder(new LineBorder(Color.black));
		add(jLBlabel23, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Launcher box at row 6, column 14, after label 055. The constructors later attach a
		// JDlgImpRentRNR to it.
		lvCIIC = new AEATLVIrpf(true);
		lvCIIC.setName("C_IIC");
		
		lvCIIC.setColumns(12);
		lvCIIC.setToolTipText("Ingresos \u00edntegros computables");
		lvCIIC.getAccessibleContext().setAccessibleName("Ingresos \u00edntegros computables");
		lvCIIC.getAccessibleContext().setAccessibleDescription("Ingresos \u00edntegros computables");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(lvCIIC, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Launcher box at row 4, column 14, after label 054.
		lvCRII = new AEATLVIrpf(true);
		lvCRII.setName("C_RII");
		
		lvCRII.setColumns(12);
		lvCRII.setToolTipText("Renta inmobiliaria imputada");
		lvCRII.getAccessibleContext().setAccessibleName("Renta inmobiliaria imputada");
		lvCRII.getAccessibleContext().setAccessibleDescription("Renta inmobiliaria imputada");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(lvCRII, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label 045 on row 0, column 13, sharing the 20-pixel bottom inset with the toolbar and
		// the titular caption.
		jLBlabel24 = new javax.swing.JLabel("045");
		jLBlabel24.setName("label24");//$UI-BEGIN$
		jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel24.setFocusCycleRoot(false);
		jLBlabel24.setFocusable(false);
		jLBlabel24.setRequestFocusEnabled(false);
		jLBlabel24.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;	
	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel24.setBorder(new LineBorder(Color.black));
		add(jLBlabel24, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// Caption for the titular field, columns 10 to 12 of row 0, ending before label 045.
		jTPtextpane22 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane22.setFormato(0, false, true, false, false);//$UI-BEGIN$
		jTPtextpane22.setName("textpane22");
		jTPtextpane22.setText("Contribuyente titular");
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;	
	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 10;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane22, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Ten-column field at row 0, column 14, the last component on the toolbar row.
		jTFTITC = new JTextField("");
		jTFTITC.setName("TIT_C");
		
		jTFTITC.setColumns(10);
		jTFTITC.setToolTipText("Contribuyente titular");
		jTFTITC.getAccessibleContext().setAccessibleName("Contribuyente titular");
		jTFTITC.getAccessibleContext().setAccessibleDescription("Contribuyente titular");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 14;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFTITC, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane23 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// Section headings share this format; this one introduces the rented or assigned
		// properties on row 5.
		jTPtextpane23.setFormato(3, true, false, false, false);//$UI-BEGIN$
		jTPtextpane23.setName("textpane23");
		jTPtextpane23.setText("Inmuebles arrendados o cedidos a terceros y constituci\u00f3n o cesi\u00f3n de derechos o facultades de uso o disfrute sobre los mismos:");
		jTPtextpane23.setEditable(false);
		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;		
		// gridheight keeps its default of 1; the heading spans all 15 columns of row 5.
		gridBagConstraints.gridwidth = 15;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// The 10-pixel top inset separates the section heading from row 4 above.
		gridBagConstraints.insets.top = 10;
		add(jTPtextpane23, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// Section heading for row 3, introducing the properties held by their owners, with the
		// same 10-pixel top gap.
		jTPtextpane24 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane24.setFormato(3, true, false, false, false);//$UI-BEGIN$
		jTPtextpane24.setName("textpane24");
		jTPtextpane24.setText("Inmuebles a disposici\u00f3n de sus titulares:");
		jTPtextpane24.setEditable(false);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;	
		
		
		
		gridBagConstraints.gridwidth = 15;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jTPtextpane24, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// NAT code input at row 2, column 5, next to label 048.
		jTFNAT = new JTextField("");
		jTFNAT.setName("NAT");
		
		jTFNAT.setColumns(2);
		jTFNAT.setToolTipText("Naturaleza (clave)");
		jTFNAT.getAccessibleContext().setAccessibleName("Naturaleza (clave)");
		jTFNAT.getAccessibleContext().setAccessibleDescription("Naturaleza (clave)");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFNAT, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		// Label 056 at row 9, column 12.
		jLBlabel25 = new javax.swing.JLabel("056");
		jLBlabel25.setName("label25");//$UI-BEGIN$
		jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel25.setFocusCycleRoot(false);
		jLBlabel25.setFocusable(false);
		jLBlabel25.setRequestFocusEnabled(false);
		jLBlabel25.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel25.setBorder(new LineBorder(Color.black));
		add(jLBlabel25, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane25 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// A plain caption with the same settings as the others.
		jTPtextpane25.setFormato(0, false, true, false, false);
		jTPtextpane25.setName("textpane25");
		jTPtextpane25.setText("Importe de 2013 que se aplica en esta declaraci\u00f3n (*)");
		jTPtextpane25.setEditable(false);
		jTPtextpane25.setFocusCycleRoot(false);
		jTPtextpane25.setFocusable(false);
		jTPtextpane25.setRequestFocusEnabled(false);
		jTPtextpane25.setOpaque(false);
		jTPtextpane25.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 12;
		gridBagConstraints.gridx = 0;
		// Row 10, indented 50 pixels like the sub-item on row 9 above it.
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane25, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Label 057 at row 10, column 12, paired with C_GD.
		jLBlabel26 = new javax.swing.JLabel("057");
		jLBlabel26.setName("label26");//$UI-BEGIN$
		jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel26.setFocusCycleRoot(false);
		jLBlabel26.setFocusable(false);
		jLBlabel26.setRequestFocusEnabled(false);
		jLBlabel26.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 12;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel26.setBorder(new LineBorder(Color.black));
		add(jLBlabel26, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// Twelve-column amount on row 10, spanning columns 13 and 14.
		jTFCGD = new JTextField("");
		jTFCGD.setName("C_GD");
		
		jTFCGD.setColumns(12);
		jTFCGD.setToolTipText("Importe de 2013 que se aplica en esta declaraci\u00f3n (*)");
		jTFCGD.getAccessibleContext().setAccessibleName("Importe de 2013 que se aplica en esta declaraci\u00f3n (*)");
		jTFCGD.getAccessibleContext().setAccessibleDescription("Importe de 2013 que se aplica en esta declaraci\u00f3n (*)");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 13;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFCGD, gridBagConstraints);		

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane27 = new es.selbezo.pare.componentes.JTextPaneRaya();
		// Row 22, the last grid row, under the link button on row 21, spanning columns 0 to 7 like
		// the footnote on row 20.
		jTPtextpane27.setFormato(3, false, false, false, false);//$UI-BEGIN$
		jTPtextpane27.setName("textpane27");
		jTPtextpane27.setText("- Tel\u00e9fono 902-373635");
		jTPtextpane27.setEditable(false);
		jTPtextpane27.setFocusCycleRoot(false);
		jTPtextpane27.setFocusable(false);
		jTPtextpane27.setRequestFocusEnabled(false);
		jTPtextpane27.setOpaque(false);
		jTPtextpane27.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 22;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane27, gridBagConstraints);	
		
		gridBagConstraints = new GridBagConstraints();
		// A two-part pane: part 0 and part 1 each get their own text and format call, so the
		// caption's two lines on row 18 can be formatted differently.
		jTPtextpane28 = new es.selbezo.pare.componentes.AEATJTextPane("textpane28",2);
		jTPtextpane28.setText(0,"Rendimiento neto reducido del capital inmobiliario:");
		jTPtextpane28.setFormato(0, 3, false, false, false, false);
		jTPtextpane28.setText(1,"la cantidad mayor de ([060] - [061] - [062]) y [063]");
		jTPtextpane28.setFormato(1, 0, false, true, false, false);
		jTPtextpane28.setFocusCycleRoot(false);
		jTPtextpane28.setFocusable(false);
		jTPtextpane28.setRequestFocusEnabled(false);
		jTPtextpane28.setOpaque(false);
		jTPtextpane28.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 13;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane28, gridBagConstraints);	
		
		gridBagConstraints = new GridBagConstraints();
		// Footnote for the captions marked with an asterisk, on row 12 starting at column 1 and
		// indented 25 pixels.
		jTPtextpane30 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane30.setFormato(0, false, false, false, false);
		jTPtextpane30.setName("textpane30");
		jTPtextpane30.setText("(*) L\u00edmite conjunto: el importe de la casilla [055].");
		jTPtextpane30.setEditable(false);
		jTPtextpane30.setFocusCycleRoot(false);
		jTPtextpane30.setFocusable(false);
		jTPtextpane30.setRequestFocusEnabled(false);
		jTPtextpane30.setOpaque(false);
		jTPtextpane30.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 11;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane30, gridBagConstraints);	
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane31 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane31.setFormato(0, false, false, false, false);//$UI-BEGIN$
		jTPtextpane31.setName("textpane31");
		// Heading for the usufruct percentage over columns 2 and 3.
		jTPtextpane31.setText("Usufructo (%)");
		jTPtextpane31.setEditable(false);
		jTPtextpane31.setFocusCycleRoot(false);
		jTPtextpane31.setFocusable(false);
		jTPtextpane31.setRequestFocusEnabled(false);
		jTPtextpane31.setOpaque(false);
		jTPtextpane31.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;		
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane31, gridBagConstraints);	
	
		gridBagConstraints = new GridBagConstraints();
		// Label 047 at row 2, column 2, paired with USUFC in column 3.
		jLBlabel27 = new javax.swing.JLabel("047");
		jLBlabel27.setName("label27");//$UI-BEGIN$
		jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel27.setFocusCycleRoot(false);
		jLBlabel27.setFocusable(false);
		jLBlabel27.setRequestFocusEnabled(false);
		jLBlabel27.setVerifyInputWhenFocusTarget(false);//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel27.setBorder(new LineBorder(Color.black));
		add(jLBlabel27, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// Usufruct percentage input of five columns at row 2, column 3; it is the last component
		// added.
		jTFUSUFC = new JTextField("");
		jTFUSUFC.setName("USUFC");
		
		jTFUSUFC.setColumns(5);
		jTFUSUFC.setToolTipText("Usufructo (%)");
		jTFUSUFC.getAccessibleContext().setAccessibleName("Usufructo (%)");
		jTFUSUFC.getAccessibleContext().setAccessibleDescription("Usufructo (%)");//$UI-END$
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;	
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFUSUFC, gridBagConstraints);
	}
	
	/**
	 * Reports the gestor's error flag.
	 */
	@Override
	public boolean getError() {
		return mgComponentes.getError();
	}

	
	/**
	 * Copies the gestor's content flag into the JPanelRenta state and returns it read back through
	 * isTieneDatos, so the stored state and the returned value agree.
	 */
	@Override
	public boolean tieneContenido() {		
		setTieneDatos(mgComponentes.tieneContenido());
		return isTieneDatos();
	}
	
	/**
	 * getJBtCatastro runs only during construction, so a button set through this method after
	 * construction replaces the field but not the button already placed on row 21.
	 */
	public void setJBtCatastro(javax.swing.JButton jBtCatastro) {
		this.jBtCatastro = jBtCatastro;
	}
	
	/**
	 * Creates the hyperlink button the first time it is needed and reuses it after that.
	 */
	private javax.swing.JButton getJBtCatastro() {
		if(jBtCatastro == null) {
			try {
				jBtCatastro = new JHyperlink("- http://www.sedecatastro.gob.es",
						"https://www1.sedecatastro.gob.es/OVCFrames.aspx?TIPO=CONSULTA"); 				
                // The name is set only when creation succeeded.
                jBtCatastro.setName("botonCatastro");
			} catch (URISyntaxException e) {				
				AEATLogger.getLogger().fatal("\n\r");
				AEATLogger.getLogger().fatal(e);
			}
		}
		return jBtCatastro;
	}	
	
	
	
	
}
