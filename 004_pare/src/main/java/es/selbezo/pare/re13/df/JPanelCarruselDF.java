package es.selbezo.pare.re13.df;

import es.selbezo.pare.re14.gui.df.TraduccionesFicheroTabla;




import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMatMeses;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class JPanelCarruselDF extends JPanel implements TableModelListener {

	private static final long serialVersionUID = 8458897840649397208L;
	/**
	 * Turns code values into readable text; it is used only in primeraVisualizacionConcepto.
	 */
	private TraduccionesFicheroTabla tft;
	/**
	 * Source of the transformer, structures, analyzer and global data read in the constructor; it
	 * is also used in ponerNotas, crearTabla and some rule checks.
	 */
	private ControladorDF ctrDF;
	/**
	 * Handed to the navigation panel, and asked for the tick flags of a model in the FIE limit
	 * checks and when a PH row is unticked.
	 */
	private NavegadorDF nave;
	private DatosGlobalesDF mDG;
	/**
	 * Key metadata: the slot index of each key, column definitions, visibility, and the
	 * trasladable, negra and azul classes that drive most of the branching here.
	 */
	private EstructurasDF edf;
	/**
	 * Supplies the list of keys present, which decides which models are built and which keys get a
	 * first-visit flag.
	 */
	private AnalizadorFicherosDF ana;
	/**
	 * Transformer for the current declarant. seleccionaTabla(clave) returns record rows in the
	 * same order as the model rows, so a model row index is used directly as a record index.
	 */
	private TransformarFicheroEnTablas trans;
	private FuncionesDF fDF;
	/**
	 * Current declarant. When it is Declarantes.Conyuge, the CA value is read from row 1 of the TI
	 * declarant table instead of row 0.
	 */
	private Declarantes mDeclaranteActual;

	/**
	 * Blank label in grid row 6 with weighty 1.0. It takes the spare vertical space, so the other
	 * rows stay packed at the top.
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Bottom navigation panel, built with this panel, the navigator and the declarant; its cancel
	 * button is hidden.
	 */
	private JPanelDFAvanza jPadf;
	private JTituloPag tituloDatos;
	private JScrollPane jSPscrollpane;
	/**
	 * Dialog that hosts this panel. It is created in initComponents so that
	 * ponerTitulosAlModeloActual can set its title before the dialog is shown.
	 */
	private JDialog tablaRegDatos;
	/**
	 * The one table on screen; on each step its model is switched to the current slot of
	 * modeloTabla.
	 */
	private JTable jTableEntradas = new JTable();
	/**
	 * For negra keys, ticking it ticks every row; habilitarChecks decides whether it is enabled
	 * and selected.
	 */
	private JCheckBox jCHmarcar;
	/**
	 * For negra keys, ticking it unticks every row; habilitarChecks decides whether it is enabled
	 * and selected.
	 */
	private JCheckBox jCHdesmarcar;

	/**
	 * One model per key, indexed by the key's position from edf.getMapaIndicesCodigoDF and sized
	 * to all known keys. Slots of keys absent from the file or filtered out stay null, and
	 * navigation skips them.
	 */
	private DefaultTableModel[] modeloTabla;
	/**
	 * Slot of modeloTabla on screen; it starts at 0 because crearTabla shows slot 0 first.
	 */
	private int numModeloActual = 0;
	/**
	 * Zero-based position of the current slot among the non-null slots, shown to the user as step
	 * number plus one.
	 */
	private int numModeloConDatosActual = 0;
	private int numTotalModelosConDatos; // Se calcula en calcularNumModelosConDatos()

	/**
	 * Maps each key to true until that key's first display has run primeraVisualizacionConcepto,
	 * after which it is false.
	 */
	private Map<String,Boolean> mapaPrimeraVez = null;

	private JTextPane jTextNota1;
	private JPanel jPanelNota1;
	private JTextPane jTextNota2;
	private JPanel jPanelNota2;

	/**
	 * When true, tableChanged returns at once, so no rule handling runs for any model event.
	 */
	private boolean detenerTableModelListener=false;

	public JDialog getTablaRegDatos() {
		return tablaRegDatos;
	}

	public JCheckBox getjCHmarcar() {
		return jCHmarcar;
	}

	public JCheckBox getjCHdesmarcar() {
		return jCHdesmarcar;
	}

	/**
	 * Returns the array itself, so callers see and change the same models this panel shows.
	 */
	public DefaultTableModel[] getModeloTabla(){
		return modeloTabla;
	}

	public int getNumModeloActual() {
		return numModeloActual;
	}

	public int getNumModeloConDatosActual() {
		return numModeloConDatosActual;
	}

	public int getTotalModelosConDatos() {
		return numTotalModelosConDatos;
	}

	/**
	 * Counts the non-null slots; for example, 40 slots with 12 models give 12, the total in the
	 * step titles. It must run after estableceModelosTabla.
	 */
	private void calcularNumModelosConDatos() {
		int indice=0;
		int total=0;
		while(indice<modeloTabla.length) {
			if(null!=modeloTabla[indice]) {
				total++;
			}
			indice++;
		}
		this.numTotalModelosConDatos=total;
	}

	/**
	 * Shows the first note box with the message and repaints it; setNota2 does the same for the
	 * second box.
	 */
	private void setNota1(String mens) {
		jPanelNota1.setVisible(true);
		jTextNota1.setText(mens);
		jPanelNota1.repaint();
	}

	private void setNota2(String mens) {
		jPanelNota2.setVisible(true);
		jTextNota2.setText(mens);
		jPanelNota2.repaint();
	}

	/**
	 * Chooses which note boxes to show for the key. Most listed keys show one fixed note, while
	 * TI, DE, AS, SG, CC and CT look at the data first; keys not listed hide both boxes.
	 */
	private void ponerNotas(String clave) {
		if(clave.equalsIgnoreCase("TI")) {
			// TI gets the note only when the first row of the TI declarant table has FechFal equal
			// to "31/12/" followed by the exercise year string from Constantes.
			if(mDG.getTablaTIdeclarante()[0][mDG.getColumnasTI().get("FechFal")].equals("31/12/"+Constantes.getEjercicioString())) {
				setNota1(Aplicacion.getmResource().getString("df.nota1.fall.31Dic"));
				jPanelNota2.setVisible(false);
			}else {
				jPanelNota1.setVisible(false);
				jPanelNota2.setVisible(false);
			}
		}else if(clave.equalsIgnoreCase("DE")) {
			String mens1="";
			boolean encontrado=false;
			// The excess test counts DE rows from the transformer obtained with 10, not from
			// trans, and compares the count against DatosGlobalesDF.MAX_DE.
			boolean hayExceso=(ctrDF.getTransformador(10).seleccionaTabla("DE").length>DatosGlobalesDF.MAX_DE);
			// Stops at the first DE row dated 31/12 of the exercise year.
			for(int indice=0;indice<mDG.getTablaDE().length;indice++) {
				if(mDG.getTablaDE()[indice][mDG.getColumnasDE().get("FechFal")].equals("31/12/"+Constantes.getEjercicioString())) {
					encontrado=true;
					break;
				}
			}
			// There are four cases. A date match alone gives the date note; an excess alone gives
			// the limit note in box 1; both give the date note in box 1 and the limit note in box
			// 2; neither hides both boxes.
			if(encontrado && !hayExceso) {
				setNota1(Aplicacion.getmResource().getString("df.nota1.fall.31Dic"));
				jPanelNota2.setVisible(false);
			}else if(hayExceso && !encontrado){
				setNota1(Aplicacion.getmResource().getString("df.nota2.de.max"));
				jPanelNota2.setVisible(false);
			}else if(encontrado && hayExceso) {
				setNota1(Aplicacion.getmResource().getString("df.nota1.fall.31Dic"));
				setNota2(Aplicacion.getmResource().getString("df.nota2.de.max"));
			}else{
				jPanelNota1.setVisible(false);
				jPanelNota2.setVisible(false);
			}		
		}else if(clave.equalsIgnoreCase("AS")) {
			// AS always shows its fixed note, and adds the limit note in box 2 only when the row
			// count exceeds DatosGlobalesDF.MAX_AS.
			boolean hayExceso=(ctrDF.getTransformador(10).seleccionaTabla("AS").length>DatosGlobalesDF.MAX_AS);
			if(hayExceso) {
				setNota1(Aplicacion.getmResource().getString("df.nota1.as"));
				setNota2(Aplicacion.getmResource().getString("df.nota2.as.max"));
			}else if(!hayExceso) {
				setNota1(Aplicacion.getmResource().getString("df.nota1.as"));
				jPanelNota2.setVisible(false);
			}
		}else if(clave.equalsIgnoreCase("RTD")) {
			setNota1(Aplicacion.getmResource().getString("df.nota1.rtd"));
			jPanelNota2.setVisible(false);
		}
		else if(clave.equalsIgnoreCase("CB")) {
			setNota1(Aplicacion.getmResource().getString("df.nota1.cb"));
			jPanelNota2.setVisible(false);
		}else if(clave.equalsIgnoreCase("EAA")) {
			setNota1(Aplicacion.getmResource().getString("df.nota1.eaa"));
			jPanelNota2.setVisible(false);
		}else if(clave.equalsIgnoreCase("REA")) {
			setNota1(Aplicacion.getmResource().getString("df.nota1.rea"));
			jPanelNota2.setVisible(false);
		}else if(clave.equalsIgnoreCase("RI")) {
			setNota1(Aplicacion.getmResource().getString("df.nota1.ri"));
			jPanelNota2.setVisible(false);
		}else if(clave.equalsIgnoreCase("AE")) {
			setNota1(Aplicacion.getmResource().getString("df.nota1.ae"));
			jPanelNota2.setVisible(false);
		}else if(clave.equalsIgnoreCase("SG")) {
			// SG columns 4 and 5 are parsed as numbers, and the note appears when some row has
			// both non-zero. Double.parseDouble throws NumberFormatException on an empty or
			// non-numeric field, and that exception leaves this method.
			int colEmail=4;
			int colTele=5;
			double valMail=0.0;
			double valMovil=0.0;
			boolean hayAlguno=false;
			String[][] entradas=trans.seleccionaTabla(clave);
			for(int indice=0;indice<entradas.length;indice++) {
				valMail=Double.parseDouble(entradas[indice][colEmail]);
				valMovil=Double.parseDouble(entradas[indice][colTele]);
				if(valMail!=0.0 && valMovil!=0.0) {
					hayAlguno=true;
					break;
				}
			}
			if(hayAlguno) {
				setNota1(Aplicacion.getmResource().getString("df.nota1.sg"));
				jPanelNota2.setVisible(false);
			}else {
				jPanelNota1.setVisible(false);
				jPanelNota2.setVisible(false);
			}
		}else if(clave.equalsIgnoreCase("CC")) {
			// CC shows its note once any row is obligatory under FuncionesDF.registroObligatorio;
			// the search stops at the first such row.
			String[][] entradas=trans.seleccionaTabla(clave);
			boolean encontrado=false;
			for(int indice=0;indice<entradas.length;indice++) {
				if(fDF.registroObligatorio(entradas[indice], mDeclaranteActual, "CC", mDG)){
					encontrado=true;
					break;
				}
			}
			if(encontrado) {
				setNota1(Aplicacion.getmResource().getString("df.nota1.cc"));
				jPanelNota2.setVisible(false);
			}
		}else if(clave.equalsIgnoreCase("CT")) {
			boolean hayAlguno=false;
			String[][] entradas=trans.seleccionaTabla(clave);
			// A CT row counts when column 4 holds an "S" in either case, for example "s" or "SI".
			int colRepresentado=4;
			for(int indice=0;indice<entradas.length;indice++) {
				String repre=entradas[indice][colRepresentado];
				if(null!=repre && !"".equals(repre) && repre.toUpperCase().indexOf("S")!=-1) {
					hayAlguno=true;
					break;
				}
			}
			if(hayAlguno) {
				setNota1(Aplicacion.getmResource().getString("df.nota1.ct"));
				jPanelNota2.setVisible(false);
			}else {
				jPanelNota1.setVisible(false);
				jPanelNota2.setVisible(false);
			}
		}else {
			jPanelNota1.setVisible(false);
			jPanelNota2.setVisible(false);
		}
	}


	/**
	 * Builds nothing: every field except jTableEntradas stays null, so the other methods need the
	 * two-argument constructor.
	 */
	public JPanelCarruselDF() throws ExceptionMotor {
	}

	/**
	 * Collaborators are fetched before initComponents because the navigation panel built there
	 * needs nave and mDeclaranteActual.
	 */
	public JPanelCarruselDF(ControladorDF ctrDF, NavegadorDF nave) throws Exception {
		this.setName("@JPanelDFIncorporacionDatosFiscales");
		this.ctrDF = ctrDF;
		mDeclaranteActual=ctrDF.getDeclaranteActual();
		this.nave = nave;
		trans = ctrDF.getTransformador(ctrDF.getDeclaranteActual().toInt());
		edf = ctrDF.getEstructuras();
		ana = ctrDF.getAnalizador(ctrDF.getDeclaranteActual().toInt());
		mDG = ctrDF.getDG();
		fDF = new FuncionesDF();
		tft = new TraduccionesFicheroTabla();
		initComponents();

		AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(), Constantes.getColorBkOscuro());

		// Order matters here. Models must exist before crearTabla shows slot 0, the total must be
		// counted before the titles use it, and the check listeners read getClaveActual when they
		// are created. Any exception is only logged at debug level, which leaves the panel partly
		// built.
		try{
			estableceModelosTabla();
			crearTabla();
			calcularNumModelosConDatos();
			initRestComponents();
			generarMapaPrimeraVez(ana.getListaClavesPresentes());
			// DI is titled and set up here directly rather than through prepararVistaModeloActual.
			// Its first-visit flag therefore stays true, and primeraVisualizacionConcepto runs for
			// DI the first time navigation comes back to it.
			ponerTitulosAlModeloActual("DI");
			habilitarChecks("DI");// Los Check del carrusel estaran todos desmarcados y sin habilitar
		}catch(Exception e){
			AEATLogger.getLogger().debug(e);
		}
	}

	/**
	 * Public switch that tableChanged reads before anything else.
	 */
	public void setDetenerTableModelListener(boolean detenerTableModelListener) {
		this.detenerTableModelListener = detenerTableModelListener;
	}
	
	/**
	 * Reacts only to single-row UPDATE events on column 0, the tick column.
	 * DefaultTableModel.setValueAt fires exactly such an event, so ticks set by code while the
	 * listener is attached go through the same rules as user clicks. INSERT events from addRow are
	 * ignored.
	 */
	@Override
	public synchronized void tableChanged(final TableModelEvent e) {
		if(detenerTableModelListener) return;
		final int column;
		final int row;					  
		if (e.getType() == TableModelEvent.UPDATE) {
			// Events for data columns stop here, including the blanking of extra fields and
			// whole-table changes, which report column -1.
			if(e.getColumn()!=0) return;
			// Multi-row updates are dropped; setValueAt reports a single row.
			if (e.getFirstRow() == e.getLastRow()){
				column = e.getColumn();
				row = e.getFirstRow();	
				// Processing is deferred with invokeLater so it runs after the current edit or
				// setValueAt call has finished and the new tick value is in the model.
				SwingUtilities.invokeLater(new Runnable(){
		        	@Override
		        	public void run(){
		        		try {
		        			jTableEntradasMouseReleased(e.getSource(),row,column);
						} catch (Exception e) {
							e.printStackTrace();
						}
		        	}
		        });    			
			}
		}		
	}	

	/**
	 * Lays out the panel on a GridBagLayout. The title spans row 0, the table scroll pane sits in
	 * column 1 of row 0 pushed down by a 100-pixel top inset, the two check boxes are in column 1
	 * rows 3 and 4, the note boxes are in column 2 rows 3 to 5, the spacer is in row 6 and the
	 * navigation panel is in row 7.
	 */
	private void initComponents() throws ExceptionMotor {
		this.setLayout(new GridBagLayout());
		this.setBackground(Constantes.getColorDlgBk());
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(), Constantes.getColorBkOscuro());

		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		// Created ticked, but habilitarChecks("DI") in the constructor unticks and disables both
		// boxes.
		jCHmarcar = new JCheckBox("Marcar todos",true);
		jCHmarcar.setToolTipText("");
		jCHmarcar.setBackground(Constantes.getColorDlgBk());
		jCHmarcar.getAccessibleContext().setAccessibleName("");
		jCHmarcar.getAccessibleContext().setAccessibleDescription("");

		gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints7.fill = GridBagConstraints.NONE;
		gridBagConstraints7.gridheight = 1;
		gridBagConstraints7.gridwidth = 1;
		gridBagConstraints7.gridx = 1;
		gridBagConstraints7.gridy = 3;
		gridBagConstraints7.ipadx = 0;
		gridBagConstraints7.ipady = 0;
		gridBagConstraints7.weightx = 0.0;
		gridBagConstraints7.weighty = 0.0;
		gridBagConstraints7.insets.bottom = 0;
		gridBagConstraints7.insets.left = 30;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 15;
		add(jCHmarcar,gridBagConstraints7);

		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		jCHdesmarcar = new JCheckBox("Desmarcar todos",false);
		jCHdesmarcar.setToolTipText("");
		jCHdesmarcar.setBackground(Constantes.getColorDlgBk());
		jCHdesmarcar.getAccessibleContext().setAccessibleName("");
		jCHdesmarcar.getAccessibleContext().setAccessibleDescription("");

		gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints8.fill = GridBagConstraints.NONE;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.gridwidth = 1;
		gridBagConstraints8.gridx = 1;
		gridBagConstraints8.gridy = 4;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.weightx = 0.0;
		gridBagConstraints8.weighty = 0.0;
		gridBagConstraints8.insets.bottom = 30;
		gridBagConstraints8.insets.left = 30;
		gridBagConstraints8.insets.right = 0;
		gridBagConstraints8.insets.top = 15;
		add(jCHdesmarcar,gridBagConstraints8);

		jTextNota1=new JTextPane();
		jTextNota1.setEditable(false);
		jTextNota1.setFocusCycleRoot(false);
		jTextNota1.setFocusable(false);
		jTextNota1.setRequestFocusEnabled(false);
		jTextNota1.setOpaque(false);
		jTextNota1.setVerifyInputWhenFocusTarget(false);
		jPanelNota1=new JPanel();
		jPanelNota1.setLayout(new GridLayout());
		jPanelNota1.setBorder(new TitledBorder(Aplicacion.getmResource().getString("df.nota1")));


		GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
		gridBagConstraints16.anchor = GridBagConstraints.WEST;
		gridBagConstraints16.fill = GridBagConstraints.NONE;
		gridBagConstraints16.gridx = 0;
		gridBagConstraints16.gridy = 0;
		gridBagConstraints16.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints16.insets=new Insets(0,0,0,0);
		jPanelNota1.add(jTextNota1,gridBagConstraints16);

		GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
		gridBagConstraints20.anchor = GridBagConstraints.NORTH;
		gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints20.gridx = 2;
		gridBagConstraints20.gridy = 3;
		gridBagConstraints20.gridwidth = 2;
		gridBagConstraints20.gridheight = 2;
		gridBagConstraints20.insets=new Insets(15,40,5,0);
		this.add(jPanelNota1, gridBagConstraints20);
		jPanelNota1.setVisible(false);

		jTextNota2=new JTextPane();
		jTextNota2.setEditable(false);
		jTextNota2.setFocusCycleRoot(false);
		jTextNota2.setFocusable(false);
		jTextNota2.setRequestFocusEnabled(false);
		jTextNota2.setOpaque(false);
		jTextNota2.setVerifyInputWhenFocusTarget(false);
		jPanelNota2=new JPanel();
		jPanelNota2.setLayout(new GridLayout());
		jPanelNota2.setBackground(Constantes.getColorDlgBk());
		jPanelNota2.setBorder(new TitledBorder(Aplicacion.getmResource().getString("df.nota2")));

		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.anchor = GridBagConstraints.WEST;
		gridBagConstraints17.fill = GridBagConstraints.NONE;
		gridBagConstraints17.gridx = 0;
		gridBagConstraints17.gridy = 1;
		gridBagConstraints17.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints17.insets=new Insets(0,0,0,0);
		jPanelNota2.add(jTextNota2);

		GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
		gridBagConstraints18.anchor = GridBagConstraints.NORTH;
		gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints18.gridx = 2;
		gridBagConstraints18.gridy = 5;
		gridBagConstraints18.gridwidth = 2;
		gridBagConstraints18.insets=new Insets(0,40,0,0);
		this.add(jPanelNota2, gridBagConstraints18);
		jPanelNota2.setVisible(false);

		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		tituloDatos = new JTituloPag("","","");
		tituloDatos.setName("tituloDatos"); // NOI18N
		tituloDatos.setFocusCycleRoot(false);
		tituloDatos.setFocusable(false);
		tituloDatos.setRequestFocusEnabled(false);
		tituloDatos.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = GridBagConstraints.NORTH;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0;
		gridBagConstraints2.weighty = 0.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 20;
		this.add(tituloDatos, gridBagConstraints2);

		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		jSPscrollpane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jSPscrollpane.setName("jSPscrollpane"); // NOI18N
		jSPscrollpane.setFocusCycleRoot(false);
		jSPscrollpane.setFocusable(false);
		jSPscrollpane.setRequestFocusEnabled(false);
		jSPscrollpane.setEnabled(false);
		jSPscrollpane.setOpaque(false);
		jSPscrollpane.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor = GridBagConstraints.CENTER;
		gridBagConstraints5.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 3;
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.gridy = 0;
		gridBagConstraints5.insets.top = 100;

		// Internal padding scales with the screen. On 1920 by 1080, ipadx is 1920 - 288 = 1632 and
		// ipady is 1080 - 853 = 227, so the scroll pane grows with the screen resolution.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		double width = screenSize.getWidth();
		double height = screenSize.getHeight();
		gridBagConstraints5.ipadx = (int) width - (int) (width*0.15) ;
		gridBagConstraints5.ipady = (int) height - (int) (height*0.79);
		add(jSPscrollpane, gridBagConstraints5);

		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		// Built only if absent; it needs nave and mDeclaranteActual, which the constructor sets
		// before this method runs.
		if(null==jPadf){
			jPadf = new JPanelDFAvanza(this,nave,mDeclaranteActual);
		}
		// The navigation panel's cancel button is hidden on this screen.
		jPadf.getBotonCancelar().setVisible(false);
		jPadf.setName("jPadf"); // NOI18N
		jPadf.setFocusCycleRoot(false);
		jPadf.setFocusable(false);
		jPadf.setRequestFocusEnabled(false);
		jPadf.setEnabled(false);
		jPadf.setOpaque(false);
		jPadf.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints13.anchor = GridBagConstraints.EAST;
		gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints13.gridheight = 1;
		gridBagConstraints13.gridwidth = 3;
		gridBagConstraints13.gridx = 1;
		gridBagConstraints13.gridy = 7;
		gridBagConstraints13.ipadx = 0;
		gridBagConstraints13.ipady = 0;
		gridBagConstraints13.insets.bottom = 25;
		gridBagConstraints13.insets.left = 0;
		gridBagConstraints13.insets.right = 0;
		gridBagConstraints13.insets.top = 0;
		add(jPadf, gridBagConstraints13);

		// Created here, but filled and shown only by visualizarTablaRegDatos.
		tablaRegDatos = new JDialog();
		tablaRegDatos.setBackground(Constantes.getColorDlgBk());
		AEATHerramientas.ponColorBkGround(tablaRegDatos, Constantes.getColorBK(), Constantes.getColorBkOscuro());

		GridBagConstraints gridBagConstraints100 = new GridBagConstraints();
		jLBlabelAncla = new javax.swing.JLabel(" ");
		jLBlabelAncla.setName("labelAncla"); // NOI18N
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints100.anchor = GridBagConstraints.CENTER;
		gridBagConstraints100.fill = GridBagConstraints.NONE;
		gridBagConstraints100.gridheight = 1;
		gridBagConstraints100.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints100.gridx = 0;
		gridBagConstraints100.gridy = 6;
		gridBagConstraints100.weightx = 0.0;
		gridBagConstraints100.weighty = 1.0;
		gridBagConstraints100.insets.bottom = 0;
		gridBagConstraints100.insets.left = 0;
		gridBagConstraints100.insets.right = 0;
		gridBagConstraints100.insets.top = 0;
		add(jLBlabelAncla, gridBagConstraints100);
	}

	/**
	 * Puts this panel into the dialog and shows it modal, so the call blocks until the dialog is
	 * hidden. The window close button does nothing. On a 1920 by 1080 screen the dialog is 1824 by
	 * 864 and centred. The title starts at step 1, and ponerTitulosAlModeloActual changes it
	 * later.
	 */
	public void visualizarTablaRegDatos(){
		tablaRegDatos.setTitle(Aplicacion.getmResource().getString("df.pasoCarrusel")+" 1 de "+(numTotalModelosConDatos));
		tablaRegDatos.setModal(true);
		tablaRegDatos.getContentPane().add(this);
		tablaRegDatos.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		double width = screenSize.getWidth();
		double height = screenSize.getHeight();
		tablaRegDatos.setSize(new Dimension((int) (width*0.95), (int) (height*0.8)));
		tablaRegDatos.setResizable(true);
		AEATHerramientas.centrarVentana(tablaRegDatos);
		tablaRegDatos.setVisible(true);
	}

	/**
	 * Installs the String renderer and a checkbox editor for Boolean cells, then shows slot 0.
	 * modeloTabla[0] must already be built, because JTable.setModel rejects null.
	 */
	private void crearTabla() throws Exception {
		RenderCarrusel recu= new RenderCarrusel(this,mDG,ctrDF);
		try{
			// Looking up java.lang.String by name is not expected to fail, so the catch is left
			// empty.
			jTableEntradas.setDefaultRenderer(Class.forName("java.lang.String"), recu);// NOI18N
		}catch(ClassNotFoundException ex){
		}
		jTableEntradas.setModel(modeloTabla[0]);
		JCheckBox checkBox = new JCheckBox();
		// Editor for the Boolean tick column. Each time a cell is edited, it gives the box a run
		// of blank text with centred text position to place the box in the cell.
		DefaultCellEditor cellEditor = new DefaultCellEditor(checkBox) {
			private static final long serialVersionUID = 2909307030371757112L;

			@Override
			public Component getTableCellEditorComponent(JTable table, Object value, boolean bln,
					int row, int column) {
				Component comp = super.getTableCellEditorComponent(table,
						value, bln, row, column);

				//Ponemos el check centrado
				((JCheckBox) comp).setHorizontalTextPosition(SwingConstants.CENTER);
				((JCheckBox) comp).setText("                                ");

				((JCheckBox) comp).addItemListener(new ItemListener(){
					@Override
					public void itemStateChanged(ItemEvent e){
						DefaultTableModel modeloActual = (DefaultTableModel)jTableEntradas.getModel();
						int indiceModelo=0;
						while(indiceModelo<modeloTabla.length) {
							if(modeloTabla[indiceModelo]==modeloActual) {
								break;
							}
							indiceModelo++;
						}
					}
				});
				return comp;
			}
		};
		// Registered for Boolean.class, which only the trasladable models report, and only for
		// column 0.
		jTableEntradas.setDefaultEditor(Boolean.class, cellEditor);
		formatoTabla();
	}

	/**
	 * Builds a model for each present key that FuncionesDF does not hide and that has rows, and
	 * places it at the key's slot. Trasladable keys get a leading Boolean tick column, the only
	 * editable one, preset to TRUE for negra keys and FALSE otherwise. Other keys get read-only
	 * String columns. Only record fields flagged visible in estCam[col][7] are copied, in order.
	 */
	private void estableceModelosTabla() throws NumberFormatException, Exception {
		String clave="";
		Object cadenaExtra=null;
		String[] titsCols;
		modeloTabla = new DefaultTableModel[edf.getListaTodasClaves().size()];
		for (int indice=0;indice<ana.getListaClavesPresentes().size();indice++) {
			clave=ana.getListaClavesPresentes().get(indice);
			// Keys that FuncionesDF marks as not to be shown, or that have no record table, keep a
			// null slot.
			if(!fDF.conceptoTrasladableNoDebeMostrarse(clave, mDG,mDeclaranteActual) && null!=trans.seleccionaTabla(clave)) {
				int iniciaCorrEn = edf.getMapaIndicesCodigoDF().get(clave);
				int campVisibles=edf.cuantosCamposVisiblesTieneLaClave(clave);
				Object[][] estCam= edf.getDfCamposX().get(clave);
				String[] nombresColum= edf.getDfCamposE().get(clave);
				// When some fields are hidden, the header list is replaced by the visible names.
				// For example, 10 names with 8 visible asks getDfCamposEvisibles for the list with
				// 2 removed.
				if(campVisibles<nombresColum.length){
					nombresColum=edf.getDfCamposEvisibles(clave,(nombresColum.length-campVisibles));
				}

				String[][] regs = trans.seleccionaTabla(clave);

				// One array is reused for every row. addRow copies its values into a new row
				// vector, and slot 0 keeps its preset tick because later writes start at index 1.
				Object[] regsCar;
				boolean esTraslad=edf.esClaveTrasladable(clave);
				boolean esNegra=edf.esClaveNegra(clave);
				if(esTraslad){
					// One extra column holds the tick. For example, 8 visible fields give 9
					// columns, with the df.columnaTrasladar header text first.
					titsCols=new String[campVisibles+1];
					regsCar = new Object[campVisibles+1];
					titsCols[0]=Aplicacion.getmResource().getString("df.columnaTrasladar");
					for (int a=0;a<nombresColum.length;a++) {
						titsCols[a+1]=nombresColum[a];
					}
					if(esNegra){
						(regsCar)[0]=Boolean.TRUE;
					}else{
						(regsCar)[0]=Boolean.FALSE;
					}
					modeloTabla[iniciaCorrEn]=new DefaultTableModel(titsCols,0){
						private static final long serialVersionUID = -6204544165651310971L;
						@Override
						public Class getColumnClass(int col){
							switch (col) {
							case 0:
								return Boolean.class;
							default:
								return String.class;
							}
						}
						@Override
						public boolean isCellEditable(int row, int col) {
							// Only the tick column can be edited.
							if(col==0){
								return true;
							}else{
								return false;
							}
						}
						@Override
						public void setValueAt(Object value, int r, int c) {
							// Writes only when the value differs by reference. Boolean.TRUE and
							// Boolean.FALSE are shared instances, so setting a tick to its current
							// value fires no TableModelEvent and cannot set off the rules in
							// tableChanged again.
							if ((getValueAt(r, c) != value)) {
								super.setValueAt(value, r, c);
							}
						}

						class columna {
						}
					};

				}else{
					titsCols=new String[campVisibles];
					regsCar = new String[campVisibles];
					for (int a=0;a<nombresColum.length;a++) {
						titsCols[a] =nombresColum[a];
					}
					modeloTabla[iniciaCorrEn]=new DefaultTableModel(titsCols,0) {
						private static final long serialVersionUID = -1423748477615946542L;
						@Override
						public Class getColumnClass(int col){
							switch(col) {
							default:
								return String.class;
							}
						}

						@Override
						public boolean isCellEditable(int row, int col) {
							return false;
						}
						@Override
						public void setValueAt(Object value, int r, int c) {
							if ((getValueAt(r, c) != value)) {
								super.setValueAt(value, r, c);
							}
						}

						class columna {
						}
					};
				}
				// The listener is attached before the rows are added; addRow fires INSERT events,
				// which tableChanged ignores.
				modeloTabla[iniciaCorrEn].addTableModelListener(this);
				// indiceColTableModel starts at 1 for trasladable keys, so record data never
				// overwrites the tick.
				for (int fil=0;fil<regs.length;fil++) {
					int indiceColTableModel=0;
					if(esTraslad){
						indiceColTableModel=1;
					}
					for (int col=0;col<regs[fil].length;col++) {
						// Fields beyond the estCam definitions, or not flagged visible, are
						// skipped. For example, with fields 0, 2 and 3 visible on a trasladable
						// key, the row becomes [tick, f0, f2, f3].
						if(col<estCam.length && (Boolean) estCam[col][7]) {
							cadenaExtra=regs[fil][col];
							String tipo = (String)estCam[col][2];
							int logi= (Integer)estCam[col][1];
							// Fields of type "N" with estCam[col][1] above zero are reformatted by
							// formateaDoubleParaTableModel before display.
							if(tipo.equalsIgnoreCase("N") && logi>0){// Es numerico
								cadenaExtra=fDF.formateaDoubleParaTableModel((String) cadenaExtra);
							}
							regsCar[indiceColTableModel]=cadenaExtra;
							indiceColTableModel++;
						}
					}
					modeloTabla[iniciaCorrEn].addRow(regsCar);
				}
			}
		}
	}

	/**
	 * The title is the first entry of the key's list plus a suffix chosen by class.
	 * Non-trasladable keys take the TrasladablesRojos text, trasladable negra keys the negros
	 * text, and trasladable azul keys the azules text. The step text shows numModeloConDatosActual
	 * + 1 over the total, so position 2 of 12 shows "3 de 12", on both the page title and the
	 * dialog.
	 */
	private void ponerTitulosAlModeloActual(String clave) {
		String titActual=(String) edf.getDfListas().get(clave)[0];
		if(!edf.esClaveTrasladable(clave)) {
			tituloDatos.setTit(titActual+Aplicacion.getmResource().getString("df.TrasladablesRojos"));
		}
		if(edf.esClaveTrasladable(clave)) {
			if(edf.esClaveNegra(clave)) {
				tituloDatos.setTit(titActual+Aplicacion.getmResource().getString("df.TrasladablesNegros"));
			}else if(edf.esClaveAzul(clave)) {
				tituloDatos.setTit(titActual+Aplicacion.getmResource().getString("df.TrasladablesAzules"));
			}
		}
		String pagAct=String.valueOf((numModeloConDatosActual+1));
		String pagTotal=String.valueOf(numTotalModelosConDatos);
		tituloDatos.setPag(Aplicacion.getmResource().getString("df.paso")+" "+pagAct+" de "+pagTotal);
		tablaRegDatos.setTitle(Aplicacion.getmResource().getString("df.pasoCarrusel")+" "+pagAct+" de "+pagTotal);
	}

	/**
	 * Column widths follow the table font. With size 12, rows are 16 high, fixed columns are 72
	 * wide, and the rest are 108 wide and resizable. Trasladable keys fix the tick and the first
	 * data column; other keys fix only the first column. This must run after every model switch,
	 * since JTable rebuilds its columns on setModel, and after numModeloActual points at the new
	 * slot, because getClaveActual reads it.
	 */
	private void formatoTabla(){
		int totalColumnas=jTableEntradas.getModel().getColumnCount();
		int tamFuente=jTableEntradas.getFont().getSize();
		jTableEntradas.setRowHeight(tamFuente+4);
		int anchoSinTit=6*tamFuente;
		int anchoConTit=9*tamFuente;
		int indiceInicioColumnasAjustables=1; // Por defecto las columnas no seleccion son ajustables
		if(edf.esClaveTrasladable(this.getClaveActual())) {
			jTableEntradas.getColumnModel().getColumn(0).setPreferredWidth(anchoSinTit);
			jTableEntradas.getColumnModel().getColumn(0).setResizable(false);
			jTableEntradas.getColumnModel().getColumn(1).setPreferredWidth(anchoSinTit);
			jTableEntradas.getColumnModel().getColumn(1).setResizable(false);
			indiceInicioColumnasAjustables=2;
		}else{
			jTableEntradas.getColumnModel().getColumn(0).setPreferredWidth(anchoSinTit);
			jTableEntradas.getColumnModel().getColumn(0).setResizable(false);
		}
		for(int a=indiceInicioColumnasAjustables;a<totalColumnas;a++){
			jTableEntradas.getColumnModel().getColumn(a).setPreferredWidth(anchoConTit);
			jTableEntradas.getColumnModel().getColumn(a).setResizable(true);
		}
		jSPscrollpane.setViewportView(jTableEntradas);
		jTableEntradas.setSelectionBackground(Color.GREEN);
		jTableEntradas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Auto-resize is off, so wide tables scroll horizontally instead of squeezing their
		// columns.
		jTableEntradas.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		jTableEntradas.setDragEnabled(false);
		jTableEntradas.getTableHeader().setReorderingAllowed(false);
	}

	/**
	 * Maps the current slot back to its key through edf.
	 */
	public String getClaveActual(){
		return edf.getClavePorIndice(numModeloActual);
	}

	/**
	 * Every present key starts as not yet seen, including keys that got no model.
	 */
	private void generarMapaPrimeraVez(ArrayList<String> listaClavesPresentes) {
		mapaPrimeraVez=new HashMap<String,Boolean>();
		for(int a=0;a<listaClavesPresentes.size();a++) {
			mapaPrimeraVez.put(listaClavesPresentes.get(a), true);
		}
	}

	/**
	 * Sets the two check boxes for the key. DI, non-trasladable keys and azul keys get both boxes
	 * unticked and disabled. For negra keys both boxes are enabled, and one is ticked when the
	 * rows are all ticked or all unticked, or neither when the rows are mixed.
	 */
	private void habilitarChecks(String clave) {
		boolean esSobre = edf.esClaveTrasladable(clave);
		boolean esNegro = edf.esClaveNegra(clave);
		boolean esAzul = edf.esClaveAzul(clave);
		int indiceModelo = edf.getMapaIndicesCodigoDF().get(clave);

		if(clave.equalsIgnoreCase("DI")) {
			jCHmarcar.setSelected(false);
			jCHdesmarcar.setSelected(false);
			jCHmarcar.setEnabled(false);
			jCHdesmarcar.setEnabled(false);
		}else if(!esSobre){
			jCHdesmarcar.setSelected(false);
			jCHdesmarcar.setEnabled(false);
			jCHmarcar.setSelected(false);
			jCHmarcar.setEnabled(false);
		}else if(esAzul) {
			jCHdesmarcar.setSelected(false);
			jCHdesmarcar.setEnabled(false);
			jCHmarcar.setSelected(false);
			jCHmarcar.setEnabled(false);
		}else if(esNegro){
			if(fDF.todasFilasMarcadas(modeloTabla[indiceModelo])){
				jCHdesmarcar.setEnabled(true);
				jCHdesmarcar.setSelected(false);
				jCHmarcar.setEnabled(true);
				jCHmarcar.setSelected(true);
			}else if(fDF.todasFilasDesMarcadas(modeloTabla[indiceModelo])){
				jCHmarcar.setEnabled(true);
				jCHmarcar.setSelected(false);
				jCHdesmarcar.setEnabled(true);
				jCHdesmarcar.setSelected(true);
			}else{
				jCHmarcar.setEnabled(true);
				jCHmarcar.setSelected(false);
				jCHdesmarcar.setEnabled(true);
				jCHdesmarcar.setSelected(false);
			}
		}
	}

	/**
	 * Moves to the next built slot. From slot 3, with slots 4 and 5 null and slot 6 built,
	 * numModeloActual ends at 6 and the step counter grows by one. It expects a built slot after
	 * the current one.
	 */
	public void cambiarDeModeloParaAvanzar() throws Exception{
		int a=this.numModeloActual;
		for (int b=a;b<modeloTabla.length;b++) {
			numModeloActual++;
			if(null!=modeloTabla[numModeloActual]) {
				jTableEntradas.setModel(modeloTabla[numModeloActual]);
				numModeloConDatosActual++;
				prepararVistaModeloActual(this.getClaveActual());
				break;
			}
		}
	}

	/**
	 * Mirror of the forward move: it steps down to the previous built slot and lowers the step
	 * counter by one, and it expects a built slot before the current one.
	 */
	public void cambiarDeModeloParaRetroceder() throws Exception{
		int a=this.numModeloActual;
		for (int b=a;b>-1;b--) {
			numModeloActual--;
			if(null!=modeloTabla[numModeloActual]) {
				jTableEntradas.setModel(modeloTabla[numModeloActual]);
				numModeloConDatosActual--;
				prepararVistaModeloActual(this.getClaveActual());
				break;
			}
		}
	}

	/**
	 * Refreshes notes, columns, boxes and titles for the key, then runs the one-time setup. The
	 * flag is cleared after primeraVisualizacionConcepto, which may open dialogs, so later visits
	 * skip them. Every model's key comes from the present-key list, so the map lookup finds an
	 * entry.
	 */
	private void prepararVistaModeloActual(String clave) throws Exception {
		ponerNotas(clave);
		formatoTabla();
		habilitarChecks(clave);
		ponerTitulosAlModeloActual(clave);
		if(mapaPrimeraVez.get(clave)) {
			primeraVisualizacionConcepto(clave,numModeloActual);
			this.mapaPrimeraVez.put(clave, false);
		}
	}

	/**
	 * Stores the regsCar values as the row's extra fields: first in the record table, from its
	 * first free data column, then in the model, from its first free model column. For example, a
	 * first free model column of 9 and three values fill columns 9, 10 and 11. The tick is set
	 * before the listener is removed, and setValueAt writes nothing if the tick was already TRUE.
	 */
	public void salidaVentanaAzulAceptando(String clave,String[] regsCar,int r) throws ExceptionMotor {
		int indiceModelo = edf.getMapaIndicesCodigoDF().get(clave);
		int colInicialTablaDatos=edf.dameNumeroPrimeraColumnaLibreEnTablaDatos(clave);
		int colInicialTableModel=edf.dameNumeroPrimeraColumnaLibreEnTableModel(clave);
		int indiceArray=0;
		trans.aniadirCamposExtraTabla(clave,regsCar,r,colInicialTablaDatos);
		if(null!=modeloTabla[indiceModelo]) {
			(modeloTabla[indiceModelo]).setValueAt(true, r, 0);
			(modeloTabla[indiceModelo]).removeTableModelListener(this);
			// Walks the model columns and the regsCar values in step, with indiceArray counting
			// from 0.
			for (int a=colInicialTableModel;a<(colInicialTableModel+regsCar.length);a++) {
				boolean esNumero=false;
				try{
					// The parse only tests whether the value is numeric; the parsed number is
					// discarded, and numeric values are formatted before display.
					Double.parseDouble(regsCar[indiceArray]);
					esNumero=true;
				}catch(NumberFormatException ex) {}
				if(esNumero) {
					(modeloTabla[indiceModelo]).setValueAt(fDF.formateaDoubleParaTableModel(regsCar[indiceArray]), r, a);
				}else {
					(modeloTabla[indiceModelo]).setValueAt(regsCar[indiceArray], r, a);
				}
				indiceArray++;
			}
			// The listener is reattached so later ticks go through the rules again, then the notes
			// are recomputed from the updated record table.
			modeloTabla[indiceModelo].addTableModelListener(this);
			ponerNotas(clave);
		}
	}

	/**
	 * Undoes a row. The listener is removed first so unticking does not run the rules, which would
	 * otherwise treat it as the user unticking the row. The record's extra fields are removed, and
	 * the same number of model columns, starting at the first free one, are blanked.
	 */
	public void salidaVentanaAzulCancelando(String clave,int r) throws ExceptionMotor {
		int indiceModelo = edf.getMapaIndicesCodigoDF().get(clave);
		int colInicialTablaDatos=edf.dameNumeroPrimeraColumnaLibreEnTablaDatos(clave);
		int colInicialTableModel=edf.dameNumeroPrimeraColumnaLibreEnTableModel(clave);
		(modeloTabla[indiceModelo]).removeTableModelListener(this);
		(modeloTabla[indiceModelo]).setValueAt(false, r, 0);
		trans.quitarCamposExtraTabla(clave,r,colInicialTablaDatos);
		int maxColQuitar=colInicialTableModel+fDF.cuantosCamposExtraTieneLaClave(clave);
		for (int b=colInicialTableModel;b<maxColQuitar;b++) {
			(modeloTabla[indiceModelo]).setValueAt("", r, b);
		}
		modeloTabla[indiceModelo].addTableModelListener(this);
	}

	/**
	 * Adds the behaviour of the two check boxes. Each acts only when it becomes ticked and a model
	 * is on screen, and only for negra keys; it then unticks the other box and writes its value
	 * into every row.
	 */
	private void initRestComponents() {
		jCHmarcar.addItemListener(new ItemListener() {
			String clave=getClaveActual();
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange()==ItemEvent.SELECTED && (modeloTabla[numModeloActual]!=null) ) {
					if(edf.esClaveNegra(clave)){
						if(jCHdesmarcar.isSelected()){
							jCHdesmarcar.setSelected(false);
							jCHdesmarcar.setEnabled(true);
							jCHmarcar.setEnabled(true);
						}
						// Each changed row fires a column-0 update while the listener is attached.
						// Every row therefore queues its own pass through
						// jTableEntradasMouseReleased, which may untick it again, for example for
						// the FIE limit.
						for (int fil=modeloTabla[numModeloActual].getRowCount()-1;fil>=0;fil--) {
							modeloTabla[numModeloActual].setValueAt(Boolean.TRUE, fil, 0);
						}

						// Se asegura que el check queda marcado si todas las filas lo estan
						if(fDF.todasFilasMarcadas(modeloTabla[numModeloActual])) {
							jCHmarcar.setSelected(true);
						}
					}
				}}
		});

		jCHdesmarcar.addItemListener(new ItemListener() {
			String clave=getClaveActual();
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange()==ItemEvent.SELECTED && (modeloTabla[numModeloActual]!=null) ) {
					if(edf.esClaveNegra(clave)){
						if(jCHmarcar.isSelected()){
							jCHmarcar.setSelected(false);
							jCHmarcar.setEnabled(true);
							jCHdesmarcar.setEnabled(true);
						}
						for (int fil=0;fil<modeloTabla[numModeloActual].getRowCount();fil++) {
							modeloTabla[numModeloActual].setValueAt(Boolean.FALSE, fil, 0);
						}

						// Se asegura que el check queda marcado si todas las filas estan desmarcadas
						if(fDF.todasFilasDesMarcadas(modeloTabla[numModeloActual])) {
							jCHdesmarcar.setSelected(true);
						}
					}}
			}
		});
	}

	/**
	 * Applies the tick rules to one row after its column-0 value changed; it is called from
	 * tableChanged, not from a mouse handler. valor is the new tick and valor2 its opposite. The
	 * checks run in order and the first match wins, so an obligatory row stays ticked even when it
	 * exceeds the maximum occurrences.
	 */
	private synchronized void jTableEntradasMouseReleased(Object table,int filaPulsada,int colPulsada) throws Exception {
		DefaultTableModel modelo = modeloTabla[numModeloActual];
		String clave = this.getClaveActual();
		boolean valor = (Boolean)modelo.getValueAt(filaPulsada, 0);
		boolean valor2 = !(Boolean)modelo.getValueAt(filaPulsada, 0);
		boolean esNegro = edf.esClaveNegra(clave);
		boolean esAzul = edf.esClaveAzul(clave);
		// The model row index doubles as the record index, because estableceModelosTabla adds one
		// model row per record, in order.
		String[] entradaEnCuestion=trans.seleccionaTabla(clave)[filaPulsada];
		// The CA value comes from row 0 of the TI declarant table, or from row 1 when the
		// declarant is Declarantes.Conyuge.
		String caDeclar=mDG.getTablaTIdeclarante()[0][mDG.getColumnasTI().get("CA")];
		if(mDeclaranteActual.equals(Declarantes.Conyuge)){
			caDeclar=mDG.getTablaTIdeclarante()[1][mDG.getColumnasTI().get("CA")];
		}
		// Excepciones para algunos registros que podrian venir marcados/desmarcados y habria que controlar de forma especial
		if(colPulsada!=0){
			return; // La columna que se ha tocado es de datos (no es la del check = traslad)
		}else if(!edf.esClaveTrasladable(clave)){
			return;
		}else if(fDF.conceptoTrasladableNoValido(clave,mDG,mDeclaranteActual)){
			modelo.setValueAt(Boolean.FALSE, filaPulsada, 0);
			return;
		}else if(fDF.registroObligatorio(entradaEnCuestion,mDeclaranteActual,clave,mDG)){
			modelo.setValueAt(Boolean.TRUE, filaPulsada, 0);
			return;
		}else if(fDF.registroExcedeOcurrenciasMaximas(clave,filaPulsada)){
			modelo.setValueAt(Boolean.FALSE, filaPulsada, 0);
			return;
		}else if(esNegro){
			if(fDF.registroNegroNoValido(entradaEnCuestion,mDeclaranteActual, clave,mDG)){
				modelo.setValueAt(Boolean.FALSE, filaPulsada, 0);
				return;
			}else{
				clickRegistroNegro(modelo,clave,filaPulsada,valor,valor2);
			}
		}else if(esAzul){
			if(fDF.registroAzulNoValido(entradaEnCuestion, clave, mDG)) {
				modelo.setValueAt(Boolean.FALSE, filaPulsada, 0);
				return;
			}else if(fDF.registroAzulSinVentana(entradaEnCuestion, clave, caDeclar)){
				if(valor){
					modelo.setValueAt(Boolean.TRUE, filaPulsada, 0);
				}else if(valor2){
					modelo.setValueAt(Boolean.FALSE, filaPulsada, 0);
				}
				return;
			}else if(
					clave.equals("UR") &&
							(mDeclaranteActual.equals(Declarantes.Conyuge)) &&
							(ctrDF.getDG().esInmuebleComun(entradaEnCuestion))
					) { // Inmueble comun del conyuge: siempre marcado
				modelo.setValueAt(Boolean.TRUE, filaPulsada, 0);
				return;
			}else{
				clickRegistroAzul(modelo,entradaEnCuestion,clave,filaPulsada,valor,valor2);
			}
		}
		// Refreshes the check boxes after a change that reached a click handler.
		habilitarChecks(clave);
	}

	/**
	 * Counts the ticked rows, and only above 54 asks cuantosFIEsMarcadosDistintoNIF for a second
	 * count. When that count is also above 54, it unticks the clicked row with the listener
	 * detached and returns true. For example, 56 ticked rows with a second count of 54 gives false
	 * and changes nothing. The message is optional, so the first-visit sweep can call this
	 * silently.
	 */
	private boolean controlOcurrenciasFIE(DefaultTableModel modelo, int filaPulsada,boolean visualizarMensajeSiNO) throws ExceptionMotor {
		boolean[] m=nave.dameMarcadosTableModel(modelo);
		int cuantosTengoMarcados=fDF.cuantosMarcados(m);
		if(cuantosTengoMarcados>54) {
			String[][] entradas;
			entradas=trans.seleccionaTabla("FIE");
			if(fDF.cuantosFIEsMarcadosDistintoNIF(entradas,m,cuantosTengoMarcados)>54) {
				if(visualizarMensajeSiNO) new JMensajesProperties("DFFIE01",true).muestraMensaje();
				modelo.removeTableModelListener(this);
				modelo.setValueAt(Boolean.FALSE, filaPulsada, 0);
				modelo.addTableModelListener(this);
				return true; // Si lo he quitado
			} 
		}
		return false; // No se excede el limite
	}

	/**
	 * On the first display of FIE, when the limit is exceeded, shows the message once, then
	 * unticks ticked rows from the bottom up until controlOcurrenciasFIE reports the limit is met.
	 * For example, a second count of 57 stops at 54, after three rows if each untick lowers the
	 * count by one.
	 */
	private void controlPrimeraVezOcurrenciasFIE(DefaultTableModel modelo) throws ExceptionMotor {
		boolean[] m=nave.dameMarcadosTableModel(modelo);
		int cuantosTengoMarcados=fDF.cuantosMarcados(m);
		if(cuantosTengoMarcados>54) {
			String[][] entradas;
			entradas=trans.seleccionaTabla("FIE");
			if(fDF.cuantosFIEsMarcadosDistintoNIF(entradas,m,cuantosTengoMarcados)>54) {
				new JMensajesProperties("DFFIE01",true).muestraMensaje();
				modelo.removeTableModelListener(this);
				// Because the sweep runs bottom-up, the rows that stay ticked are the first ones
				// in the table.
				for(int b=modelo.getRowCount()-1;b>=0;b--) {					
					if(fDF.estaMarcado(modelo,b)) {
						modelo.setValueAt(Boolean.FALSE, b, 0);
						// controlOcurrenciasFIE reattaches the listener when it returns true, so
						// the loop removes it again. On false, the loop ends with the listener
						// still off, and the statement after the loop reattaches it once.
						if(!controlOcurrenciasFIE(modelo,b,false)) { // Sale del bucle cuando ya no se excede el limite
							break;
						}
						modelo.removeTableModelListener(this);
					}
				}
				modelo.addTableModelListener(this);
			} 
		}
	}

	/**
	 * Negra keys need extra work only for FIE, and only when a row becomes ticked.
	 */
	private void clickRegistroNegro(DefaultTableModel modelo,String clave,int filaPulsada,boolean valor,boolean valor2) throws ExceptionMotor {
		if("FIE".equals(clave) && valor) {
			this.controlOcurrenciasFIE(modelo,filaPulsada,true);
		}
	}

	/**
	 * Ticking opens the key's dialog; unticking clears the row's extra fields.
	 */
	private void clickRegistroAzul(DefaultTableModel modelo,String[] entradaEnCuestion,String clave,int filaPulsada,boolean valor,boolean valor2) throws Exception {
		if(valor){ // Se ha marcado
			clickMarcarRegistroAzul(entradaEnCuestion,clave,filaPulsada);
		}else if(valor2) { // Se ha desmarcado
			clickDesmarcarRegistroAzul(modelo,entradaEnCuestion,clave,filaPulsada);
		}
	}

	/**
	 * Opens the dialog for the key. Each dialog is shown through
	 * AEATHerramientas.visualizarDialogo and disposed when that call returns. Keys not listed get
	 * no dialog.
	 */
	private void clickMarcarRegistroAzul(String[] entradaEnCuestion,String clave,int filaPulsada) throws Exception {
		if("PP".equals(clave)) {
			String[][] pp=trans.seleccionaTabla("PP");
			String entrPrin="";
			boolean hay3=false; boolean hay2=false;
			// Scans column 8 of every PP row for "2" and "3", and passes both findings to the
			// dialog.
			for(int a=0;a<pp.length;a++) {
				entrPrin=fDF.comprobarCadenaNula(pp[a][8]);
				if(entrPrin.indexOf("2")!=-1)hay2=true;
				if(entrPrin.indexOf("3")!=-1)hay3=true;
			}
			JDlgDFPlanesPensiones daPP=new JDlgDFPlanesPensiones(this,mDG,entradaEnCuestion,hay3,hay2,mDeclaranteActual,filaPulsada);
			daPP.anulaOpcionesProhibidas();
			AEATHerramientas.visualizarDialogo(daPP, Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), true);
			daPP.dispose();daPP=null;
		}else if("DN".equals(clave)) {
			String titAyuda=Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales");
			String caDeclar=mDG.getTablaTIdeclarante()[0][mDG.getColumnasTI().get("CA")];
			if(mDeclaranteActual.equals(Declarantes.Conyuge)){
				caDeclar=mDG.getTablaTIdeclarante()[1][mDG.getColumnasTI().get("CA")];
			}
			// decideVentanaParaEsteRegistroDN picks one of three dialogs from the record and the
			// CA value, and any other result opens nothing. Before each dialog, the matching DF_DN
			// check entries in the motor are set to false.
			int daVentana=fDF.decideVentanaParaEsteRegistroDN(trans.seleccionaTabla("DN")[filaPulsada],caDeclar);
			if(daVentana==1){
				Aplicacion.getMotor().partidaModificada("DF_DN1_CHECK",false);
				JDlgDFDonaciones1 daDN1=new JDlgDFDonaciones1(this,filaPulsada);
				AEATHerramientas.visualizarDialogo(daDN1, titAyuda, true);
				daDN1.dispose();daDN1=null;
			}else if(daVentana==2){
				Aplicacion.getMotor().partidaModificada("DF_DN2_CHECK1",false);
				Aplicacion.getMotor().partidaModificada("DF_DN2_CHECK2",false);
				JDlgDFDonaciones2 daDN2=new JDlgDFDonaciones2(this,filaPulsada);
				AEATHerramientas.visualizarDialogo(daDN2, titAyuda, true);
				daDN2.dispose();daDN2=null;
			}else if(daVentana==3){
				Aplicacion.getMotor().partidaModificada("DF_DN3_CHECK1",false);
				Aplicacion.getMotor().partidaModificada("DF_DN3_CHECK2",false);
				JDlgDFDonaciones3 daDN3=new JDlgDFDonaciones3(this,filaPulsada);
				AEATHerramientas.visualizarDialogo(daDN3, titAyuda, true);
				daDN3.dispose();daDN3=null;
			}
		}else if("UR".equals(clave)) {
			JDlgDFInmuebles daInmuebles = new JDlgDFInmuebles(this,ctrDF,filaPulsada,entradaEnCuestion);
			daInmuebles.inicializarPartidas();
			AEATHerramientas.visualizarDialogo(daInmuebles, Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), true);
			daInmuebles.dispose();daInmuebles=null;
		}else if("PH".equals(clave)) {
			// PH first looks up a message key from DFPH000 and shows that message, then opens the
			// dialog.
			String clave2="DFPH000";
			clave2=JMensajesProperties.dameMensaje(clave2);
			new JMensajesProperties(clave2,true).muestraMensaje();
			JDlgDFPrestamosHipotecarios daPH = new JDlgDFPrestamosHipotecarios(this,mDG,filaPulsada,entradaEnCuestion,mDeclaranteActual);
			AEATHerramientas.visualizarDialogo(daPH, Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), true);
			daPH.dispose();daPH=null;
		}else if("RI".equals(clave) || "LT".equals(clave) || "REG".equals(clave)){
			String tit="";
			// REG gets a different dialog title from RI and LT, and the dialog suffix is set to
			// the key before the dialog is shown.
			if("REG".equals(clave)) {
				tit="Gastos de administraci\u00f3n y dep\u00f3sito de valores";
			}else {
				tit="Gastos de adquisici\u00f3n y enajenaci\u00f3n";
			}
			JDlgDFGastos daGA=new JDlgDFGastos(this,clave,filaPulsada,tit);
			JDialogo.setsSufijo(clave);
			Aplicacion.getMotor().partidaModificada("DF_GASTOS",0.0d);// Reinicia el importe de gastos antes de mostrar el dialogo
			AEATHerramientas.visualizarDialogo(daGA, Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), true);
			daGA.dispose();daGA=null;
		}else if("TI".equals(clave) || "DE".equals(clave) || "AS".equals(clave)){
			// TI, DE and AS pass record column 4 to JPanelDFTroceaNombre.inicia before showing it.
			String nom=entradaEnCuestion[4];
			JPanelDFTroceaNombre daTroceaNombre=new JPanelDFTroceaNombre(this,filaPulsada,true,clave,mDeclaranteActual);
			daTroceaNombre.inicia(nom);
			AEATHerramientas.visualizarDialogo(daTroceaNombre, Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), true);
			daTroceaNombre.dispose();daTroceaNombre=null;
		}else if("CT".equals(clave)) {
			JDlgDFAutonomos dadf = new JDlgDFAutonomos(this,filaPulsada);
			AEATHerramientas.visualizarDialogo(dadf,Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), true);
			dadf.dispose();dadf=null;
		}
	}

	/**
	 * Undoes the side effects of a ticked row before its extra fields are cleared. For UR, a
	 * Habitual field containing "S" lowers the habitual count through setContadorHabituales. Uso 7
	 * or 8 calls setContadorAfectos with false, and Uso 1 to 6 calls setContadorNoAfectos with
	 * false. An empty Uso counts as 0 and changes neither count.
	 */
	private void clickDesmarcarRegistroAzul(DefaultTableModel modelo,String[] entradaEnCuestion,String clave,int filaPulsada) throws NumberFormatException, ExceptionMotor {
		int cuantosCamposExtra=fDF.cuantosCamposExtraTieneLaClave(clave);
		if("UR".equals(clave)){
			String uso="";
			if(null != entradaEnCuestion[mDG.getColumnasUR().get("Uso")]) {
				uso=entradaEnCuestion[mDG.getColumnasUR().get("Uso")];
			}
			int valUso=0;
			// Integer.parseInt throws NumberFormatException for a non-numeric Uso, which this
			// method declares.
			if(uso!="" && uso.length()>0)valUso=Integer.parseInt(uso);
			boolean esHabitual=false;
			if(null != entradaEnCuestion[mDG.getColumnasUR().get("Habitual")]) {
				esHabitual=(entradaEnCuestion[mDG.getColumnasUR().get("Habitual")].contains("S"));
			}
			if(esHabitual) {
				mDG.setContadorHabituales(mDeclaranteActual,false);
			}
			if(valUso==7 ||valUso==8) {
				mDG.setContadorAfectos(false);
			}else if(valUso>0&&valUso<7) {
				mDG.setContadorNoAfectos(mDeclaranteActual,false);
			}				
		}else if("PH".equals(clave)) {
			boolean[] arrValorAd=new boolean[trans.getTablaContRegistros().get(clave)];
			boolean[] marcadosTableModel = nave.dameMarcadosTableModel(modelo);
			// When no PH row remains ticked, DF_PH_FADQ is cleared in the motor.
			if(!fDF.hayAlgunMarcado(marcadosTableModel)){
				Aplicacion.getMotor().partidaModificada("DF_PH_FADQ","");
			}
			if(filaPulsada==mDG.getFilaPermisoModifFechAdq(mDeclaranteActual)) {
			}
		}else if("PP".equals(clave)){
			// PP rows whose Opcion contains "3" pass their NIF and Aportacion to
			// quitarPPdiscapacitados, with "VACIO" used when the NIF is empty.
			String opc=fDF.comprobarCadenaNula(entradaEnCuestion[mDG.getColumnasPP().get("Opcion")]);
			String NIF=fDF.comprobarNIFnulo(entradaEnCuestion[mDG.getColumnasPP().get("NIF")]);
			double aport=Double.parseDouble(fDF.comprobarCadenaNula(entradaEnCuestion[mDG.getColumnasPP().get("Aportacion")]));
			if(opc.indexOf("3")!=-1){
				if("".equals(NIF)) {
					NIF="VACIO";
				}
				mDG.quitarPPdiscapacitados(NIF,aport);
			}
		}
		// For every azul key, the extra fields are removed from both the record table and the
		// model; for example, a first free model column of 9 with 3 extra fields blanks columns 9
		// to 11. These writes are not in column 0, so tableChanged ignores them.
		int primerCol=edf.dameNumeroPrimeraColumnaLibreEnTablaDatos(clave);
		trans.quitarCamposExtraTabla(clave,filaPulsada,primerCol);

		int primerCol2=edf.dameNumeroPrimeraColumnaLibreEnTableModel(clave);
		for (int a=primerCol2;a<(primerCol2+cuantosCamposExtra);a++) {
			modelo.setValueAt("", filaPulsada, a);
		}
		ponerNotas(clave);
	}

	/**
	 * Runs once per key, on its first display. It first presets ticks by writing straight into the
	 * model's data vector, which fires no TableModelEvent, so no click rules or dialogs run. Its
	 * rule order differs from jTableEntradasMouseReleased: there is no concept check, the negra
	 * and azul checks are not limited to their classes, and the occurrence limit comes last. It
	 * then replaces codes with readable text and, for a few keys, opens one-time dialogs.
	 */
	private void primeraVisualizacionConcepto(String clave,int numModeloActual) throws Exception{
		Vector fila=new Vector();
		int numregsTabla=this.getModeloTabla()[numModeloActual].getRowCount();
		String[][] tablg=trans.seleccionaTabla(clave);
		int col_TC=0,col_SubCl=0;
		String caDeclar=mDG.getTablaTIdeclarante()[0][mDG.getColumnasTI().get("CA")];
		if(mDeclaranteActual.equals(Declarantes.Conyuge)){
			caDeclar=mDG.getTablaTIdeclarante()[1][mDG.getColumnasTI().get("CA")];
		}
		// Rows that match no rule keep the tick set by estableceModelosTabla.
		for(int a=0;a<numregsTabla;a++){
			if(fDF.registroObligatorio(tablg[a],mDeclaranteActual,clave,mDG)){
				// Obligatory rows are ticked first, so no later rule can untick them.
				this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(true,0);
			}else if(fDF.registroNegroNoValido(tablg[a],mDeclaranteActual, clave,mDG)){
				this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(false,0);
			}else if(fDF.registroAzulNoValido(tablg[a],clave,mDG)){
				this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(false,0);
			}else if(fDF.registroAzulSinVentana(tablg[a],clave,caDeclar)) {
				this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(true,0);
			}else if(
					clave.equals("UR") &&
					(mDeclaranteActual.equals(Declarantes.Conyuge)) &&
					(ctrDF.getDG().esInmuebleComun(tablg[a]))
					) { // Inmueble comun del conyuge: siempre marcado
				this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(true,0);
			}else if(fDF.registroExcedeOcurrenciasMaximas(clave,a)){
				this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(false,0);
			}
		}
		// Translated PP text goes to the model column one past the record column, because of the
		// tick in column 0; for example, Clave at record column c lands in model column c+1.
		if(clave.equalsIgnoreCase("PP")){
			for(int a=0;a<numregsTabla;a++){
				fila=this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a);
				fila.setElementAt(tft.pp_clave(tablg[a][mDG.getColumnasPP().get("Clave")]),mDG.getColumnasPP().get("Clave")+1);
				fila.setElementAt(tft.pp_subclave(tablg[a][mDG.getColumnasPP().get("Subclave")],tablg[a][mDG.getColumnasPP().get("Clave")]),mDG.getColumnasPP().get("Subclave")+1);
			}
		}else if(clave.equalsIgnoreCase("CC")){
				// CC puts the translated type from record column 3 into model column 4.
				col_TC=4;
				for(int a=0;a<numregsTabla;a++){
					this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(tft.cc_tipo(tablg[a][3]), col_TC);
				}
		}else if(clave.equalsIgnoreCase("RTA")){
			// RTA, RTD and RTB put the translation of record column 3 into model column 4.
			int col=3;
			for(int a=0;a<numregsTabla;a++){
				fila=this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a);
				String cadena=tablg[a][col];
				fila.setElementAt(tft.rta_clave(cadena), (col+1));
			}
		}else if(clave.equalsIgnoreCase("RTD")){
			int col=4;
			for(int a=0;a<numregsTabla;a++){
				this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(tft.rtd_clave(tablg[a][3]), col);
			}
		}else if(clave.equalsIgnoreCase("RTB")){
			int col=4;
			for(int a=0;a<numregsTabla;a++){
				this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(tft.rtb_clave(tablg[a][3]), col);
			}
		}else if(clave.equalsIgnoreCase("RI")){
			int col=6;
			for(int a=0;a<numregsTabla;a++){
				this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(tft.ri_origen(tablg[a][5]), col);
			}
		}else if(clave.equalsIgnoreCase("UR")){
			for(int a=0;a<numregsTabla;a++){
				fila=this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a);
				fila.setElementAt(tft.ur_claseBien(tablg[a][mDG.getColumnasUR().get("ClaseBien")]),mDG.getColumnasUR().get("ClaseBien")+1);
				fila.setElementAt(tft.ur_clave(tablg[a][mDG.getColumnasUR().get("Clave")],tablg[a][mDG.getColumnasUR().get("Clave")]),mDG.getColumnasUR().get("Clave")+1);
				fila.setElementAt(tft.ur_clasificacionAlmacen(tablg[a][mDG.getColumnasUR().get("ClasAlmacen")]),mDG.getColumnasUR().get("ClasAlmacen")+1);
				fila.setElementAt(tft.ur_revisado(tablg[a][mDG.getColumnasUR().get("Revisado")]),mDG.getColumnasUR().get("Revisado")+1);
				fila.setElementAt(tft.ur_codigoDerecho(tablg[a][mDG.getColumnasUR().get("CodDer")]),mDG.getColumnasUR().get("CodDer")+1);
				fila.setElementAt(tft.ur_marcaUso(tablg[a][mDG.getColumnasUR().get("MarcaUso")]),mDG.getColumnasUR().get("MarcaUso")+1);
				fila.setElementAt(tft.ur_situacion(tablg[a][mDG.getColumnasUR().get("Situacion")]),mDG.getColumnasUR().get("Situacion")+1);
				fila.setElementAt(fDF.dameCadenaOpcionMarcadaVentanaUrbana(tablg[a][mDG.getColumnasUR().get("Uso")]),mDG.getColumnasUR().get("Uso")+1);
			}
		}else if(
				clave.equalsIgnoreCase("DOM") ||
				clave.equalsIgnoreCase("DEX")
				){
			// Shown at most once, gated by mDG's flag, which is then set for the current declarant
			// whether or not the dialog opened.
			if(mDG.getPrimeraVisualizacionConceptoDOM()){
				boolean hayNif=!Aplicacion.getMotor().obtenerPartidaString("DF_NIF_C").equalsIgnoreCase("");
				int hayHR=ctrDF.getNumHRdeclarados();
				// For example, an empty DF_NIF_C and no HR declared give 0 and 0, so no dialog
				// opens; an INDV value of true also skips the dialog.
				int verifyD1 = hayNif?1:0;
				int verifyD2 = hayHR>0?1:0;
				if(Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("INDV")) || (!(verifyD1 == 1 || verifyD2 == 1))){
					// Sin ventana de domicilio en partidas individuales o sin NIF del conyuge ni HR declarados
				}else{
					JDlgDFDomicilio dadf = new JDlgDFDomicilio(mDG);
					AEATHerramientas.visualizarDialogo(dadf,Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), true);
					dadf.dispose();dadf=null;
				}
				mDG.setPrimeraVisualizacionConceptoDOM(mDeclaranteActual);
			}
		} else if(clave.equalsIgnoreCase("DM")){
			// JDlgMatMeses opens with estoyEnDF(true) only while getYaSeHaTrasladadoDM is false;
			// the dialog suffix is set to "DF" first.
			if(!mDG.getYaSeHaTrasladadoDM()) {
				JDialogo.setsSufijo("DF");
				JDlgMatMeses daMeses = new JDlgMatMeses();
				daMeses.estoyEnDF(true);
				AEATHerramientas.visualizarDialogo(daMeses,Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), true);
				daMeses.dispose();daMeses=null;	
			}
		}else if(clave.equalsIgnoreCase("FIE")) {
			// FIE applies its ticked-row limit once here; later changes are checked on each tick.
			controlPrimeraVezOcurrenciasFIE(this.getModeloTabla()[numModeloActual]);
		}else if(clave.equalsIgnoreCase("DG")){
				// DG fills model columns 2, 3 and 4 of each row from fields 1, 2 and 3 of the
				// first record only.
				col_TC=2;col_SubCl=3;
				String col3, col4,col5;
				for(int a=0;a<numregsTabla;a++){
					fila=this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a);
					col3=tft.dg_estadoCivil(tablg[0][1]);
					col4=tft.dg_conyugeNoResidente(tablg[0][2]);
					col5=tft.dg_hijosEnEjercicio(tablg[0][3]);
					fila.setElementAt(col3, col_TC);
					fila.setElementAt(col4, col_SubCl);
					fila.setElementAt(col5, col_SubCl+1);
				}
		}else if(clave.equalsIgnoreCase("TI")){
				// TI finds record columns through the column map but writes the translated text to
				// fixed model columns; row 0 also receives DI fields 5 to 7 in model columns 21 to
				// 23.
				int col_Tip1=mDG.getColumnasTI().get("Tipo");
				int col_Min1=mDG.getColumnasTI().get("Minus");
				int col_Sex1=mDG.getColumnasTI().get("Sexo");
				int col_CA1=mDG.getColumnasTI().get("CA");
				int col_ProlViLab1=mDG.getColumnasTI().get("PrViLa");
				int col_IncGeoFam1=mDG.getColumnasTI().get("MobGeo");
				int col_TrActDis1=mDG.getColumnasTI().get("TrAcMinus");
				int col_NifOperable1=mDG.getColumnasTI().get("NoNifOp");
				int col_DeduVivienda1=mDG.getColumnasTI().get("SeDedujo");
				for(int a=0;a<numregsTabla;a++){
					fila=this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a);
					String colTipo=tft.ti_tipoPersona(tablg[a][col_Tip1]);
					String colMinus=tft.ti_minusvalia(tablg[a][col_Min1]);
					String colSexo=tft.ti_sexo(tablg[a][col_Sex1]);
					String colCA=fDF.dameComunidadAutonomaString(tablg[a][col_CA1]);
					String colPVL=tft.ti_mobilidad_y_prolongacion(tablg[a][col_ProlViLab1]);
					String colIGF=tft.ti_mobilidad_y_prolongacion(tablg[a][col_IncGeoFam1]);
					String colTAD=tft.ti_trabajadorActivoDiscapacitado(tablg[a][col_TrActDis1]);
					String colNO=tft.ti_OpSinNif(tablg[a][col_NifOperable1]);
					String colDedu=tft.ti_deduccionVivienda(tablg[a][col_DeduVivienda1]);
					fila.setElementAt(colTipo, 2);
					fila.setElementAt(colMinus, 5);
					fila.setElementAt(colSexo, 7);
					fila.setElementAt(colCA, 9);
					fila.setElementAt(colPVL, 10);
					fila.setElementAt(colIGF, 11);
					fila.setElementAt(colTAD, 12);
					fila.setElementAt(colNO, 16);
					fila.setElementAt(colDedu, 20);
					if(a==0){
						fila.setElementAt(trans.seleccionaTabla("DI")[0][5], 21);
						fila.setElementAt(trans.seleccionaTabla("DI")[0][6], 22);
						fila.setElementAt(trans.seleccionaTabla("DI")[0][7], 23);
					}
				}
		}else if(clave.equalsIgnoreCase("DE")){
				// DE writes the NumDes count one column to the right of its record column, and
				// writes the other translations into model columns with the same index as their
				// record columns.
				int col_Cont =mDG.getColumnasDE().get("NumDes");
				int col_Minus=mDG.getColumnasDE().get("Minus");
				int col_Vinc=mDG.getColumnasDE().get("Vincu");
				int col_OtrSituHJ=mDG.getColumnasDE().get("OtrSitu");
				int col_CA=mDG.getColumnasDE().get("CA");
				int col_Incluido=mDG.getColumnasDE().get("Pertenece");
				int col_ImportarMobiGeografica=mDG.getColumnasDE().get("MobGeo");
				int col_TrabAct=mDG.getColumnasDE().get("TrAcDis");
				for(int a=0;a<numregsTabla;a++){
					fila=this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a);
					String colCont = fDF.dameNumeroContadorAsDe(tablg[a][col_Cont]);
					String colMinus = tft.ti_minusvalia(tablg[a][col_Minus]);
					String colVinc = tft.de_vinculacion(tablg[a][col_Vinc]);
					String colOHJ = tft.de_otrasSituaciones(tablg[a][col_OtrSituHJ]);
					String colCA = fDF.dameComunidadAutonomaString(tablg[a][col_CA]);
					String colIncluido = tft.de_unidadFamiliar(tablg[a][col_Incluido]);
					String colIGF = tft.ti_mobilidad_y_prolongacion(tablg[a][col_ImportarMobiGeografica]);
					String colTrabAct = tft.ti_trabajadorActivoDiscapacitado(tablg[a][col_TrabAct]);
					fila.setElementAt(colCont, (col_Cont+1));
					fila.setElementAt(colMinus,col_Minus);
					fila.setElementAt(colVinc, col_Vinc);
					fila.setElementAt(colOHJ, col_OtrSituHJ);
					fila.setElementAt(colCA, col_CA);
					fila.setElementAt(colIncluido, col_Incluido);
					fila.setElementAt(colIGF, col_ImportarMobiGeografica);
					fila.setElementAt(colTrabAct, col_TrabAct);
				}
		}else if(clave.equalsIgnoreCase("AS")){
				// AS uses fixed positions: the count from record column 1 goes to model column 2,
				// and record columns 5 and 7 are translated in place.
				int col_Cont =2;
				int col_Minus=5;
				int col_Vinc=7;
				for(int a=0;a<numregsTabla;a++){
					fila=this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a);
					String colCont = fDF.dameNumeroContadorAsDe(tablg[a][1]);
					String colMinus = tft.ti_minusvalia(tablg[a][5]);
					String colVinc = tft.as_vinculacion(tablg[a][7]);
					fila.setElementAt(colCont, col_Cont);
					fila.setElementAt(colMinus,col_Minus);
					fila.setElementAt(colVinc, col_Vinc);
				}
		}else if(clave.equalsIgnoreCase("REA")){
				// REA puts translations of record columns 5 and 6 into model columns 6 and 7, each
				// one column to the right.
				int col1 = 6;
				int col2 = 7;
				for(int a=0;a<numregsTabla;a++){
					fila=this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a);
					String clave4751GParsed = tft.rea_clave(tablg[a][5]);
					String tipoParsed = tft.rea_tipo((tablg[a][6]));
					fila.setElementAt(clave4751GParsed,col1);
					fila.setElementAt(tipoParsed,col2);
				}
		}else if(clave.equalsIgnoreCase("REG")){
				// REG follows the same layout as REA, with its own translators.
				int col3 = 6;
				int col4 = 7;
				for(int a=0;a<numregsTabla;a++){
					fila=this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a);
					String clave4751GParsed = tft.reg_clave(tablg[a][5]);
					String tipoParsed = tft.reg_tipo((tablg[a][6]));
					fila.setElementAt(clave4751GParsed,col3);
					fila.setElementAt(tipoParsed,col4);
				}
		}else if(clave.equalsIgnoreCase("CB")){
				int col1 = 5;
				for(int a=0;a<numregsTabla;a++){
					this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(tft.cb_tipo((tablg[a][4])),col1);
				}
		}else if(clave.equalsIgnoreCase("AG")){
				int col1 = 3;
				for(int a=0;a<numregsTabla;a++){
					this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(tft.ag_tipo((tablg[a][3])),col1);
				}
		}else if(clave.equalsIgnoreCase("TV")){
				// TV translates record columns 6 and 10 into the model columns with the same
				// indices.
				int col1 = 6;
				int col2 = 10;
				for(int a=0;a<numregsTabla;a++){
					fila=this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a);
					String val_codEntPresEn8049=tft.tv_valor(tablg[a][6]);
					String susval_iManual=tft.tv_declarado((tablg[a][10]));
					fila.setElementAt(val_codEntPresEn8049,col1);
					fila.setElementAt(susval_iManual,col2);
				}
		}else if(clave.equalsIgnoreCase("RTC")){
				int col1 = 3;
				for(int a=0;a<numregsTabla;a++){
					this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(tft.rtc_clave((tablg[a][3])),col1);
				}
		}else if(clave.equalsIgnoreCase("SG")){
				int col1 = 4;
				for(int a=0;a<numregsTabla;a++){
					this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(tft.sg_modalidad((tablg[a][3])),col1);
				}
		}else if(clave.equalsIgnoreCase("AR")){
				int col1 = 3;
				for(int a=0;a<numregsTabla;a++){
					this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(tft.ar_clave((tablg[a][3])),col1);
				}
		}else if(clave.equalsIgnoreCase("PF")){
				// PF puts translations of record columns 1 and 2 into model columns 2 and 3.
				int col1 = 2;
				int col2 = 3;
				for(int a=0;a<numregsTabla;a++){
					fila=this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a);
					String clavePF = tft.pf_modelo(tablg[a][1]);
					String tipoPF = tft.pf_tipo((tablg[a][2]));
					fila.setElementAt(clavePF,col1);
					fila.setElementAt(tipoPF,col2);
				}
		}else if(clave.equalsIgnoreCase("DN")){
				// DN translates the type, key and CA values from record columns 3, 4 and 6 into
				// model columns 4, 5 and 7.
				int col1 = 4;
				int col2 = 5;
				int col3 = 7;
				for(int a=0;a<numregsTabla;a++){
					fila=this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a);
					String tipoDN = (tablg[a][3]);
					String claveDN = (tablg[a][4]);
					String comunidadDN = (tablg[a][6]);
					fila.setElementAt(tft.dn_tipo(tipoDN),col1);
					fila.setElementAt(tft.dn_clave(claveDN),col2);
					fila.setElementAt(fDF.dameComunidadAutonomaString(comunidadDN),col3);
				}
		}else if(clave.equalsIgnoreCase("CT")){
				int col1 = 2;
				for(int a=0;a<numregsTabla;a++){
					this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(tft.ct_regimen(tft.ct_regimen((tablg[a][2]))),col1);
				}
		}else if(clave.equalsIgnoreCase("FIC")){
				int col1 = 6;
				for(int a=0;a<numregsTabla;a++){
					this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(tft.fic_tipo(tablg[a][6]),col1);
				}
		}else if(clave.equalsIgnoreCase("AA")){
				int col1 = 5;
				for(int a=0;a<numregsTabla;a++){
					this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(tft.aa_clave((tablg[a][3])),col1);
				}
		}else if(clave.equalsIgnoreCase("EAD")){
				// EAD puts translations of record columns 4 and 5 into model columns 5 and 6.
				int col1 = 5;int col2 = 6;
				for(int a=0;a<numregsTabla;a++){
					fila=this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a);
					String clave2 = tft.ead_clave(tablg[a][4]);
					String subClave2 = tft.ead_subClave((tablg[a][5]));
					fila.setElementAt(clave2,col1);
					fila.setElementAt(subClave2,col2);
				}
		}else if(clave.equalsIgnoreCase("EAE")){
				int col1 = 5;
				for(int a=0;a<numregsTabla;a++){
					this.getModeloTabla()[numModeloActual].getDataVector().elementAt(a).setElementAt(tft.eae_subClave((tablg[a][4])),col1);
				}
		}
	}
}
