/*
 * Shows a fiscal-data "carousel": one check-box table per concept key, stepped through inside a
 * modal undecorated dialog. The full constructor builds a DefaultTableModel for each displayable
 * key into modeloTabla, at the slot mAcc assigns to that key, and leaves the other slots null.
 * Navigation walks numModeloActual over the non-null slots, and prepararVistaModeloActual then
 * refreshes notes, column widths, titles, buttons and, once per key, readable cell text. A
 * column-0 toggle reaches tableChanged, which defers to jTableEntradasMouseReleased; that method
 * applies per-key rules and may open a dialog that is given this panel and the row. The
 * salidaVentanaAzul methods write results back to the transformer, the controller's marked-records
 * map and the model, with this listener detached while they do.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.comunDF.AnalizadorDF;
import es.selbezo.pare.comunDF.ControladorDF;
import es.selbezo.pare.comunDF.DatosGlobalesDF;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pare.comunDF.TransformardorDF;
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
import javax.swing.DefaultListSelectionModel;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * Panel placed as the content of tablaRegDatos; it also listens to every table model it builds, so
 * column-0 edits in any concept come back through tableChanged.
 */
public class JPanelCarruselDF
extends JPanel implements TableModelListener {


	private static final long serialVersionUID = 8458897840649397208L;
	/**
	 * Length limit for the "name - concept" prefix of the title; past it,
	 * ponerTitulosAlModeloActual breaks the title onto a second line.
	 */
	private static final int MAX_LONG_TITULO_CARRUSEUL = 40;

	private TraduccionesFicheroTabla tft;
	/**
	 * Single source for the other collaborators: the constructor takes the current declarant,
	 * transformer, data access, analyser and global data from it.
	 */
	private ControladorDF ctrDF;
	private NavegadorDF nave;
	private DatosGlobalesDF mDG;
	/**
	 * Cast from the controller's data access; a different implementation would make the
	 * constructor throw ClassCastException before any component exists.
	 */
	private AccesoDatosDFescritorio mAcc;
	/**
	 * Supplies getListaClavesPresentes, which drives both model building and the first-view map,
	 * so both cover the same keys.
	 */
	private AnalizadorDF ana;
	private TransformardorDF trans;
	private FuncionesDF fDF;
	private Declarantes mDeclaranteActual;

	/**
	 * Blank label placed in grid row 6 with weighty 1.0; every other component has weighty 0, so
	 * this label takes the spare vertical space.
	 */
	private JLabel jLBlabelAncla;

	/**
	 * Navigation panel at the foot of the grid; prepararVistaModeloActual asks it to repaint its
	 * buttons after each change of concept.
	 */
	private JPanelDFAvanza jPadf;
	private JTituloPag tituloDatos;
	private JScrollPane jSPscrollpane;
	/**
	 * Dialog that hosts this panel; created in initComponents, filled and shown only by
	 * visualizarTablaRegDatos, and retitled each time the concept changes.
	 */
	private JDialog tablaRegDatos;
	/**
	 * One JTable is reused for all concepts; only its model is swapped, which is why formatoTabla
	 * must run again after every setModel.
	 */
	private JTable jTableEntradas = new JTable();
	/**
	 * One slot per key known to mAcc, indexed by mAcc.getMapaIndicesCodigoDF. A slot stays null
	 * when the key is absent, is not shown in the carousel or has no transformer table. A non-null
	 * model can still have zero rows if every record is filtered out.
	 */
	private DefaultTableModel[] modeloTabla;
	/**
	 * Index into modeloTabla, not an ordinal; getClaveActual turns it back into a key through
	 * mAcc.getClavePorIndice.
	 */
	private int numModeloActual = 0;
	/**
	 * Zero-based position among non-null slots, shown as "step n+1"; the navigation methods keep
	 * it in step with numModeloActual.
	 */
	private int numModeloConDatosActual = 0;
	/**
	 * Set once by calcularNumModelosConDatos; used as the "of M" part of every step label.
	 */
	private int numTotalModelosConDatos;

	/**
	 * Key to true until that key is first displayed; prepararVistaModeloActual then runs
	 * primeraVisualizacionConcepto once and stores false.
	 */
	private Map<String, Boolean> mapaPrimeraVez = null;

	/**
	 * The two note boxes start hidden; ponerNotas shows or hides them per concept through setNota1
	 * and setNota2.
	 */
	private JTextPane jTextNota1;
	private JPanel jPanelNota1;

	private JTextPane jTextNota2;
	private JPanel jPanelNota2;

	/**
	 * While true, tableChanged ignores every event; other code sets it through
	 * setDetenerTableModelListener.
	 */
	private boolean detenerTableModelListener = false;

	public JDialog getTablaRegDatos() {
		return tablaRegDatos;
	}

	public DefaultTableModel[] getModeloTabla() {
		return modeloTabla;
	}

	public int getNumModeloActual() {
		return numModeloActual;
	}
	
	/**
	 * Zero-based, so the first concept returns 0 while the titles show step 1.
	 */
	public int getNumModeloConDatosActual() {
		return numModeloConDatosActual;
	}

	public int getTotalModelosConDatos() {
		return numTotalModelosConDatos;
	}

	/**
	 * Counts the non-null slots, e.g. an array of 40 slots with 12 models built gives 12; it must
	 * run after estableceModelosTabla has filled the array.
	 */
	private void calcularNumModelosConDatos() {
		int contador = 0;
		for (int k = 0; k < modeloTabla.length; k++) {
			if (null != modeloTabla[k]) {
				contador++;
			}
		}
		numTotalModelosConDatos = contador;
	}



	/**
	 * Makes the box visible before setting the text, so any call also undoes an earlier hide.
	 */
	private void setNota1 (String  texto) {
		jPanelNota1.setVisible(true);
		jTextNota1.setText(texto);
		jPanelNota1.repaint();
	}
	

	private void setNota2 (String  texto) {
		jPanelNota2.setVisible(true);
		jTextNota2.setText(texto);
		jPanelNota2.repaint();
	}

	/**
	 * Decides the note boxes for the given key by case-insensitive comparison. Keys not listed
	 * hide both boxes. For PH only note 1 is set, and for CC note 1 is set only when a mandatory
	 * record exists; in those cases any box not touched keeps the visibility it had for the
	 * previous concept.
	 */
	private void ponerNotas(String clave) throws Exception {
		if (clave.equalsIgnoreCase("TI")) {
			// When the TI table is null, neither box is touched.
			if (null != mDG.getTablaTIdeclarante()) {
				// Only the first TI row is checked; the note appears when its FechFal equals
				// "31/12/" followed by Constantes.getEjercicioString().
				if ((mDG.getTablaTIdeclarante()[0][mDG.getColumnasTI().get("FechFal")]).
						equals("31/12/" + Constantes.getEjercicioString())) {
					setNota1(Aplicacion.getmResource().getString("df.nota1.fall.31Dic"));
					jPanelNota2.setVisible(false);
				} else {
					jPanelNota1.setVisible(false);
					jPanelNota2.setVisible(false);
				}
			}
		} else if (clave.equalsIgnoreCase("DE")) {
			boolean existeFechaFalle31Dic = false;
			boolean existeMasDelMaximo = false;
			
			// The row count comes from the transformer's DE table, while the date scan below reads
			// mDG's DE table.
			existeMasDelMaximo = (trans.seleccionaTabla("DE").length > DatosGlobalesDF.MAX_DE);
			for (int fila = 0; fila < mDG.getTablaDE().length; fila++) {
				if ((mDG.getTablaDE()[fila][mDG.getColumnasDE().get("FechFal")]).
						equals("31/12/" + Constantes.getEjercicioString())) {
					existeFechaFalle31Dic = true;
					break;
				}
			}
			
			// Four cases: the date alone puts the date text in note 1; the excess alone puts the
			// maximum text in note 1; both put the date in note 1 and the maximum in note 2;
			// neither hides both boxes.
			if (existeFechaFalle31Dic && !existeMasDelMaximo) {
				setNota1(Aplicacion.getmResource().getString("df.nota1.fall.31Dic"));
				jPanelNota2.setVisible(false);
			} else if (existeMasDelMaximo && !existeFechaFalle31Dic) {
				setNota1(Aplicacion.getmResource().getString("df.nota2.de.max"));
				jPanelNota2.setVisible(false);
			} else if (existeFechaFalle31Dic && existeMasDelMaximo) {
				setNota1(Aplicacion.getmResource().getString("df.nota1.fall.31Dic"));
				setNota2(Aplicacion.getmResource().getString("df.nota2.de.max"));
			} else {
				jPanelNota1.setVisible(false);
				jPanelNota2.setVisible(false);
			}
		} else if (clave.equalsIgnoreCase("AS")) {
			boolean hayMasDelMaximo = false;
			// Note 1 always shows the AS text; note 2 is added only when the transformer's AS
			// table has more than DatosGlobalesDF.MAX_AS rows.
			hayMasDelMaximo = (trans.seleccionaTabla("AS").length > DatosGlobalesDF.MAX_AS);
			if (hayMasDelMaximo) {
				setNota1(Aplicacion.getmResource().getString("df.nota1.as"));
				setNota2(Aplicacion.getmResource().getString("df.nota2.as.max"));
			} else if (!hayMasDelMaximo) {
				setNota1(Aplicacion.getmResource().getString("df.nota1.as"));
				jPanelNota2.setVisible(false);
			}
		} else if (clave.equalsIgnoreCase("RTD")) {
			setNota1(Aplicacion.getmResource().getString("df.nota1.rtd"));
			jPanelNota2.setVisible(false);
		} else if (clave.equalsIgnoreCase("CB")) {
			setNota1(Aplicacion.getmResource().getString("df.nota1.cb"));
			jPanelNota2.setVisible(false);
		} else if (clave.equalsIgnoreCase("REA")) {
			setNota1(Aplicacion.getmResource().getString("df.nota1.rea"));
			jPanelNota2.setVisible(false);
		} else if (clave.equalsIgnoreCase("RI")) {
			setNota1(Aplicacion.getmResource().getString("df.nota1.ri"));
			jPanelNota2.setVisible(false);
		} else if (clave.equalsIgnoreCase("AE")) {
			setNota1(Aplicacion.getmResource().getString("df.nota1.ae"));
			jPanelNota2.setVisible(false);
		} else if (clave.equalsIgnoreCase("SG")) {
			// The SG note needs one row where both column 4 and column 5 parse to non-zero
			// numbers, e.g. "12.5" and "3"; "12.5" with "0" does not count. A non-numeric cell
			// throws NumberFormatException out of this method.
			boolean existeValor = false;
			int colImporte = 4;
			int colOtro = 5;
			double importe = 0.0;
			double importe1 = 0.0;
			String[][] tabla = trans.seleccionaTabla(clave);
			for (int fila = 0; fila < tabla.length; fila++) {
				importe = Double.parseDouble(tabla[fila][colImporte]);
				importe1 = Double.parseDouble(tabla[fila][colOtro]);
				if ((importe != 0) && (importe1 != 0)) {
					existeValor = true;
					break;
				}
			}
			if (existeValor) {
				setNota1(Aplicacion.getmResource().getString("df.nota1.sg"));
				jPanelNota2.setVisible(false);
			} else {
				jPanelNota1.setVisible(false);
				jPanelNota2.setVisible(false);
			}
		} else if (clave.equalsIgnoreCase("CC")) {

			// Note 1 appears at the first record the controller marks as mandatory; with none, the
			// boxes are left unchanged.
			String[][] tabla = trans.seleccionaTabla(clave);
			for (int fila = 0; fila < tabla.length; fila++) {
				if (ctrDF.registroObligatorio(tabla[fila], "CC")) {
					setNota1(Aplicacion.getmResource().getString("df.nota1.cc"));
					jPanelNota2.setVisible(false);
					break;
				}
			}

		} else if (clave.equalsIgnoreCase("CT")) {

			// CT shows its note when column 4 of any row contains an "S" in either case, e.g.
			// "si"; null and empty values are skipped.
			int colSituacion = 4;
			boolean existeValor = false;
			String[][] tabla = trans.seleccionaTabla(clave);
			for (int fila = 0; fila < tabla.length; fila++) {
				String valor = tabla[fila][colSituacion];
				if ((null != valor) && (!"".equals(valor))
						&& (valor.toUpperCase().indexOf("S") != -1)) {
					existeValor = true;
					break;
				}
			}
			if (existeValor) {
				setNota1(Aplicacion.getmResource().getString("df.nota1.ct"));
				jPanelNota2.setVisible(false);
			} else {
				jPanelNota1.setVisible(false);
				jPanelNota2.setVisible(false);
			}

		} else if (clave.equalsIgnoreCase("PH")) {
			
			setNota1(Aplicacion.getmResource().getString("df.nota1.ph"));
			
		} else if (clave.equalsIgnoreCase("RTC")) {
			
			setNota1(Aplicacion.getmResource().getString("df.nota1.rtc"));
			jPanelNota2.setVisible(false);
			
		} else {
			jPanelNota1.setVisible(false);
			jPanelNota2.setVisible(false);
		}
	}

	/**
	 * Builds only the layout; every controller-derived field stays null and no table models are
	 * created.
	 */
	public JPanelCarruselDF() throws ExceptionMotor {
		initComponents();
	}

	/**
	 * Builds the carousel for the controller's current declarant.
	 */
	public JPanelCarruselDF(ControladorDF ctrDF, NavegadorDF nave) throws Exception {

		setName("@JPanelDFIncorporacionDatosFiscales");
		// All collaborators are stored before initComponents because that method passes nave and
		// mDeclaranteActual to JPanelDFAvanza; the transformer and analyser are fetched by the
		// declarant's integer index.
		this.ctrDF = ctrDF;
		mDeclaranteActual = ctrDF.getDeclaranteActual();
		this.nave = nave;
		trans = ctrDF.getTransformador(ctrDF.getDeclaranteActual().toInt());
		mAcc = (AccesoDatosDFescritorio) ctrDF.getAccesoDatos();
		ana = ctrDF.getAnalizador(ctrDF.getDeclaranteActual().toInt());
		mDG = ctrDF.getDG();
		fDF = new FuncionesDF();
		tft = new TraduccionesFicheroTabla();
		initComponents();

		AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(),
				Constantes.getColorBkOscuro());

		// Order matters: models must exist before crearTabla picks the first non-null one, and the
		// count must exist before titles show "of M". Any exception is only logged at debug level,
		// leaving a partly built panel.
		try {
			estableceModelosTabla();
			crearTabla();
			calcularNumModelosConDatos();
			initRestComponents();
			// Uses the same key list as estableceModelosTabla, so every key with a model has a
			// first-view entry.
			generarMapaPrimeraVez(ana.getListaClavesPresentes());

			// Only the titles are set here; notes, column widths and the first-view translation
			// for the first concept wait for visualizarTablaRegDatos.
			ponerTitulosAlModeloActual(getClaveActual());

		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}

	}

	public void setDetenerTableModelListener(boolean detenerTableModelListener) {
		this.detenerTableModelListener = detenerTableModelListener;
	}

	@Override
	public synchronized void tableChanged(final TableModelEvent e) {

		if (detenerTableModelListener) return;
		int type = e.getType();
		int tableColumn = e.getColumn();
		final int column = e.getColumn();
		final int row = e.getFirstRow();

		// Solo interesa el cambio de la casilla de traslado de una unica fila
		if (type == TableModelEvent.UPDATE && tableColumn == 0) {

			// The handler is queued with invokeLater so it runs after the current model event has
			// been delivered, and it reads the cell value as it stands then; row and column are
			// captured as finals for the Runnable.
			if (e.getFirstRow() == e.getLastRow()) {
				Runnable hilo = new Runnable() {
					@Override
					public void run() {
						try {
							jTableEntradasMouseReleased(e.getSource(), row, column);
						} catch (Exception e1) {
							// Exceptions from the handler are printed, not propagated, so one
							// failing click does not stop the event thread.
							e1.printStackTrace();
						}
					}
				};

				SwingUtilities.invokeLater(hilo);
			}
		}

	}

	/**
	 * Lays out the grid: the title in row 0 across all columns, the scroll pane also in row 0 but
	 * pushed down by a top inset of 100, note 1 at column 2 rows 3-4, note 2 at row 5, the anchor
	 * label at row 6 and the navigation panel at row 7. It also creates the hosting dialog.
	 */
	private void initComponents() throws ExceptionMotor {

		setLayout(new GridBagLayout());

		setBackground(Constantes.getColorDlgBk());

		AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(),
				Constantes.getColorBkOscuro());


		// Non-editable, non-focusable and transparent, so the note text reads as a label and never
		// takes keyboard focus.
		jTextNota1 = new JTextPane();
        jTextNota1.setEditable(false);
        jTextNota1.setFocusCycleRoot(false);
        jTextNota1.setFocusable(false);
        jTextNota1.setRequestFocusEnabled(false);
        jTextNota1.setOpaque(false);
        jTextNota1.setVerifyInputWhenFocusTarget(false);

        jPanelNota1 = new JPanel();
        jPanelNota1.setLayout(new GridLayout());
        jPanelNota1.setBorder(new TitledBorder(Aplicacion.getmResource().getString("df.nota1")));
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.insets = new Insets(0,0,0,0);


        jPanelNota1.add(jTextNota1, c);
        
        // Note 1 spans two columns and two rows with a left inset of 40 and a top gap of 15.
        GridBagConstraints constraints = new GridBagConstraints();
 		constraints.anchor = GridBagConstraints.NORTH;
 		constraints.fill = GridBagConstraints.HORIZONTAL;
 		constraints.gridx = 2;
 		constraints.gridy = 3;
 		constraints.gridwidth = 2;
 		constraints.gridheight = 2;
 		constraints.insets = new Insets(15,40,5,0);
        add(jPanelNota1, constraints);
        jPanelNota1.setVisible(false);


        jTextNota2 = new JTextPane();
        jTextNota2.setEditable(false);
        jTextNota2.setFocusCycleRoot(false);
        jTextNota2.setFocusable(false);
        jTextNota2.setRequestFocusEnabled(false);
        jTextNota2.setOpaque(false);
        jTextNota2.setVerifyInputWhenFocusTarget(false);

        jPanelNota2 = new JPanel();
        jPanelNota2.setLayout(new GridLayout());
        jPanelNota2.setBackground(Constantes.getColorDlgBk());
        jPanelNota2.setBorder(new TitledBorder(Aplicacion.getmResource().getString("df.nota2")));
        GridBagConstraints c2 = new GridBagConstraints();
        c2.anchor = GridBagConstraints.WEST;
        c2.fill = GridBagConstraints.NONE;
        c2.gridx = 0;
        c2.gridy = 1;
        c2.gridwidth = GridBagConstraints.REMAINDER;
        c2.insets = new Insets(0,0,0,0);


        jPanelNota2.add(jTextNota2);
        
        // Note 2 sits directly below note 1 with the same left inset of 40 and no vertical gap.
        GridBagConstraints constraints2 = new GridBagConstraints();
 		constraints2.anchor = GridBagConstraints.NORTH;
 		constraints2.fill = GridBagConstraints.HORIZONTAL;
 		constraints2.gridx = 2;
 		constraints2.gridy = 5;
 		constraints2.gridwidth = 2;
 		constraints2.insets = new Insets(0,40,0,0);
        add(jPanelNota2, constraints2);
        jPanelNota2.setVisible(false);
        
        
        // Title spans the full width, with a 20-pixel top gap and no weight.
        GridBagConstraints cf = new GridBagConstraints();
        tituloDatos = new JTituloPag("", "", "");
        tituloDatos.setName("tituloDatos");
        tituloDatos.setFocusCycleRoot(false);
        tituloDatos.setFocusable(false);
        tituloDatos.setRequestFocusEnabled(false);
        tituloDatos.setVerifyInputWhenFocusTarget(false);
        cf.anchor = GridBagConstraints.NORTH;
        cf.fill = GridBagConstraints.HORIZONTAL;
        cf.gridheight = 1;
        cf.gridwidth = GridBagConstraints.REMAINDER;
		cf.gridx = 0;
		cf.gridy = 0;
		cf.ipadx = 0;
		cf.ipady = 0;
		cf.weightx = 0.00;
		cf.weighty = 0.00;
		cf.insets.bottom = 0;
		cf.insets.left = 0;
		cf.insets.right = 0;
		cf.insets.top = 20;
        add(tituloDatos, cf);

        GridBagConstraints tabla = new GridBagConstraints();
        // Scroll bars appear only as needed; with AUTO_RESIZE_OFF set in formatoTabla, wide
        // concepts scroll horizontally.
        jSPscrollpane = new javax.swing.JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jSPscrollpane.setName("jSPscrollpane");
        jSPscrollpane.setFocusCycleRoot(false);
        jSPscrollpane.setFocusable(false);
        jSPscrollpane.setRequestFocusEnabled(false);
        jSPscrollpane.setEnabled(false);
        jSPscrollpane.setOpaque(false);
        jSPscrollpane.setVerifyInputWhenFocusTarget(false);


        tabla.anchor = GridBagConstraints.CENTER;
        tabla.fill = GridBagConstraints.VERTICAL;
        tabla.gridheight = 1;
        tabla.gridwidth = 3;
		tabla.gridx = 1;
        tabla.gridy = 0;
		tabla.insets.top = 100;
        // Internal padding grows with the screen: on 1920x1080, ipadx = 1920 - (int)288.0 = 1632
        // and ipady = 1080 - (int)853.2 = 227.
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        int ancho = dimension.width;
        int alto = dimension.height;

        tabla.ipadx = ancho - (int) (ancho * 0.15);
        tabla.ipady = alto - (int) (alto * 0.79);

        add(jSPscrollpane, tabla);

        GridBagConstraints avance = new GridBagConstraints();

        // Receives this panel, nave and the current declarant; with the no-argument constructor
        // the last two are still null here.
        if (null == this.jPadf) {
        this.jPadf = new JPanelDFAvanza(this, nave, mDeclaranteActual);
        }
        // The navigation panel's cancel button is hidden in the carousel, so closing happens only
        // through the other controls.
        this.jPadf.getBotonCancelar().setVisible(false);
        jPadf.setName("jPadf");
        jPadf.setFocusCycleRoot(false);
        jPadf.setFocusable(false);
        jPadf.setRequestFocusEnabled(false);
        jPadf.setEnabled(false);
        jPadf.setOpaque(false);
        jPadf.setVerifyInputWhenFocusTarget(false);
        avance.anchor = GridBagConstraints.EAST;
        avance.fill = GridBagConstraints.HORIZONTAL;
		avance.gridheight = 1;
		avance.gridwidth = 3;
        avance.gridx = 1;
        avance.gridy = 7;
		avance.ipadx = 0;
		avance.ipady = 0;
		avance.insets.bottom = 25;
		avance.insets.left = 0;
		avance.insets.right = 0;
		avance.insets.top = 0;
        add(jPadf, avance);

        // Undecorated dialog; its content and size are set later in visualizarTablaRegDatos.
        tablaRegDatos = new JDialog();
        tablaRegDatos.setBackground(Constantes.getColorDlgBk());
        AEATHerramientas.ponColorBkGround(tablaRegDatos, Constantes.getColorBK(),
                Constantes.getColorBkOscuro());
        tablaRegDatos.setUndecorated(true);

        GridBagConstraints anchor = new GridBagConstraints();

        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        anchor.anchor = GridBagConstraints.CENTER;
        anchor.fill = GridBagConstraints.NONE;
		anchor.gridheight = 1;
		anchor.gridwidth = GridBagConstraints.REMAINDER;
        anchor.gridx = 0;
        anchor.gridy = 6;
		anchor.weightx = 0.00;
		anchor.weighty = 1.00;
		anchor.insets.bottom = 0;
		anchor.insets.left = 0;
		anchor.insets.right = 0;
		anchor.insets.top = 0;
        add(jLBlabelAncla, anchor);
    }

    /**
     * Shows the carousel and blocks, because the dialog is modal, until it is hidden.
     */
    public void visualizarTablaRegDatos() throws Exception {

        // Provisional title for step 1; prepararVistaModeloActual resets it through
        // ponerTitulosAlModeloActual.
        tablaRegDatos.setTitle(Aplicacion.getmResource().getString("df.pasoCarrusel") + " 1" + " de " + numTotalModelosConDatos);
        tablaRegDatos.setModal(true);
        tablaRegDatos.getContentPane().add(this);

        // The window close button does nothing, so the dialog can only be left through the panel's
        // own controls.
        tablaRegDatos.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        int ancho = dimension.width;
        int alto = dimension.height;
        // Despite the names, ty scales the width and tx the height: on 1920x1080 the dialog is
        // 1824x864.
        double ty = 0.95;
        double tx = 0.80;
        tablaRegDatos.setSize(new Dimension((int) (ancho * ty), (int) (alto * tx)));

        tablaRegDatos.setResizable(true);
        AEATHerramientas.centrarVentana(tablaRegDatos);

        // Runs the first concept's notes, formatting and one-time translation before the dialog
        // appears, including any dialog the first concept opens.
        prepararVistaModeloActual(getClaveActual());
        // Back is disabled because the carousel starts at the first non-null slot.
        jPadf.getBotonRetroceder().setEnabled(false);


        tablaRegDatos.setVisible(true);
    }

    
    /**
     * Returns the lowest non-null slot. With none it logs and returns -1, and crearTabla's array
     * access with -1 then throws, which the constructor's catch logs.
     */
    private int primerNumModeloConDatos() {
    	
    	for (int indice = 0; indice < modeloTabla.length; indice++) {
    		if (null != modeloTabla[indice]) return indice;
    	}
		AEATLogger.getLogger().error("Método primerNumModeloConDatos(), no se ha encontrado un modeloTabla con datos");
    	return -1;
    }
    
	/**
	 * Installs the renderer, the first model and the check-box editor on the shared JTable.
	 */
	private void crearTabla() throws Exception {

		// The renderer receives this panel, the global data and the controller, and handles every
		// String-class column, which per getColumnClass is every column but 0.
		RenderCarrusel carrusel = new RenderCarrusel(this, mDG, ctrDF);

		try {
			jTableEntradas.setDefaultRenderer(Class.forName("java.lang.String"), carrusel);
		} catch (ClassNotFoundException e) {
		}

		
		// Starts on the first non-null slot; numModeloConDatosActual stays 0, which matches that
		// first position.
		jTableEntradas.setModel(modeloTabla[primerNumModeloConDatos()]);
		numModeloActual = primerNumModeloConDatos();
		
		JCheckBox cb = new JCheckBox();
		DefaultCellEditor cellEditor = new DefaultCellEditor(cb) {

			private static final long serialVersionUID = 2909307030371757112L;

			@Override
			public Component getTableCellEditorComponent(JTable j, Object obj, boolean bl, int i, int column) {

				Component comp = super.getTableCellEditorComponent(j, obj, bl, i, column);
				((JCheckBox) comp).setHorizontalTextPosition(SwingConstants.CENTER);
				((JCheckBox) comp).setText("                                ");
				


				((JCheckBox) comp).addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent ie) {


						DefaultTableModel dtm = (DefaultTableModel) jTableEntradas.getModel();

						for (int i = 0; i < modeloTabla.length; i++) if (modeloTabla[i] == dtm) {
							break;
						}
					}
				});
				return comp;
			}
		};

		// Registered for Boolean cells, i.e. only column 0, as each model's getColumnClass
		// defines.
		jTableEntradas.setDefaultEditor(Boolean.class, cellEditor);



		// Needs the model set just above, since it sizes columns by the model's column count.
		formatoTabla();



	}

	/**
	 * Creates a model for each present key that the controller allows in the carousel and for
	 * which the transformer returns a table; other slots stay null.
	 */
	private void estableceModelosTabla() throws NumberFormatException, Exception {

		String clave = "";
		
		// Sized to all keys mAcc knows, not just present ones, so slot positions come straight
		// from the key index map.
		modeloTabla = new DefaultTableModel[mAcc.getListaTodasClaves().size()];
		for (int indice = 0; indice < ana.getListaClavesPresentes().size(); indice++) {
			String claveActual = ana.getListaClavesPresentes().get(indice);
			if (ctrDF.conceptoDebeMostrarseEnCarrusel(claveActual, mDeclaranteActual)
					&& (null != trans.seleccionaTabla(claveActual))) {
				int posModelo = mAcc.getMapaIndicesCodigoDF().get(claveActual);
				int cuantosCamposVisiblesTieneLaClave =
					mAcc.cuantosCamposVisiblesTieneLaClave(claveActual);
				Object[][] camposX = mAcc.getDfCamposX().get(claveActual);
				String[] camposE = mAcc.getDfCamposE().get(claveActual);
				// When fewer fields are visible than header names exist, only the visible names
				// are kept, e.g. 10 names with 7 visible calls getDfCamposEvisibles with 3.
				if (cuantosCamposVisiblesTieneLaClave < camposE.length) {
					camposE = mAcc.getDfCamposEvisibles(claveActual,
							camposE.length - cuantosCamposVisiblesTieneLaClave);
				}
				String[][] registros = trans.seleccionaTabla(claveActual);
				String valorCelda = null; 
				String tipoCampoX = null;
				int tipoCampo; 
				// One column more than the visible fields, for the check box: 7 visible fields
				// give 8 columns.
				final String[] columnNames = new String[cuantosCamposVisiblesTieneLaClave + 1];
				// Reused as the buffer for every row; DefaultTableModel.addRow copies it into a
				// new row Vector, so later rows do not overwrite earlier ones.
				Object[] rowData = new Object[cuantosCamposVisiblesTieneLaClave + 1];
				columnNames[0] = Aplicacion.getmResource().getString("df.columnaTrasladar");
				for (int i = 0; i < camposE.length; i++) {
					columnNames[i + 1] = camposE[i];
				}
				// Every row starts unchecked. Visible fields always start at column 1, after the
				// check box.
				rowData[0] = false;
				modeloTabla[posModelo] = new DefaultTableModel(columnNames, 0) {

					private static final long serialVersionUID = -6204544165651310971L;

					// Boolean for column 0 makes JTable render and edit it as a check box; every
					// other column is String and goes to RenderCarrusel.
					@Override
					public Class getColumnClass(int colNum) {
						switch(colNum) {
                        case 0:
                            return Boolean.class;
                        default:
                            return String.class;
						}
                    }

					@Override
					public boolean isCellEditable(int rowIndex, int columnIndex) {
						if (columnIndex == 0) {
							return true;
						} else {
							return false;
						}
					}

					// Evita notificar cambios cuando se asigna el mismo objeto
					@Override
					public void setValueAt(Object value, int row, int col) {

						// The comparison is by reference: autoboxed true or false is the same
						// cached Boolean object, so writing the current state fires no event,
						// while a new String equal to the old one still fires.
						if (getValueAt(row, col) != value) super.setValueAt(value, row, col);
					}

					class columna {
					}
				};
				// This panel listens to every model, so it must detach itself around its own
				// programmatic writes to column 0.
				modeloTabla[posModelo].addTableModelListener(this);
				for (int indiceRegistro = 0; indiceRegistro < registros.length; indiceRegistro++) {
					// Records can be filtered out here, so model row numbers may differ from
					// transformer rows; the other methods translate model rows with
					// ctrDF.getFilaReal before indexing the transformer table.
					if (ctrDF.registroDebeMostrarseEnCarrusel(registros[indiceRegistro], claveActual)) {
						int posicion = 1;
						for (int c = 0; c < registros[indiceRegistro].length; c++) {
							// Entries of camposX are read as: index 7 the show flag, index 2 the
							// type letter and index 1 an integer. Data columns beyond camposX are
							// skipped, and shown values fill model columns 1, 2, 3 and so on in
							// order.
							if (c < camposX.length) {
								if ((Boolean) camposX[c][7]) {
									valorCelda = registros[indiceRegistro][c];
									tipoCampoX = (String) camposX[c][2];
									tipoCampo = (Integer) camposX[c][1];
									// Fields of type "N" with a positive value at index 1 are
									// reformatted with fDF.formateaDoubleParaTableModel before
									// storage; others are stored as they are.
									if (tipoCampoX.equalsIgnoreCase("N") && tipoCampo > 0) {
										valorCelda = fDF.formateaDoubleParaTableModel(valorCelda);
									}
									rowData[posicion] = valorCelda;
									posicion++;
								}
							}
						}
						modeloTabla[posModelo].addRow(rowData);
					}
				}
			}
		}
	}

	/**
	 * Builds the heading, page label and dialog title for the given key.
	 */
	private void ponerTitulosAlModeloActual(String clave) {

		String cadena = mDeclaranteActual.getNombreUnico() + " - " +
							(String)mAcc.getDfListas().get(clave)[0];
		boolean pasarLinea = false;
		// For example, a 30-character name plus " - " plus a 15-character concept gives 48
		// characters, over 40, so ":\n  " is appended and the first two characters of the resource
		// text are dropped.
		if (cadena.length() > MAX_LONG_TITULO_CARRUSEUL) {
			pasarLinea = true;
			cadena = cadena + ":\n  ";
		}
		// In the long case this text is replaced straight away by the trimmed version below.
		tituloDatos.setTit(cadena + Aplicacion.getmResource().getString("df.TrasladablesAzules"));
		if (pasarLinea) {
			tituloDatos.setTit(cadena + Aplicacion.getmResource().getString("df.TrasladablesAzules").
					substring(2, Aplicacion.getmResource().getString("df.TrasladablesAzules").
							length()));
		}
		// The step shown is the zero-based ordinal plus one, e.g. the third non-null model reads
		// "3 de 12".
		String cadena1 = String.valueOf(numModeloConDatosActual + 1);
		String cadena2 = String.valueOf(numTotalModelosConDatos);
		tituloDatos.setPag(Aplicacion.getmResource().getString("df.paso") + " " + cadena1 + " de " +
				cadena2);
		tablaRegDatos.setTitle(Aplicacion.getmResource().getString("df.pasoCarrusel") + " " + cadena1 +
				" de " + cadena2);

	}

	/**
	 * Must run after every setModel, because JTable rebuilds its columns from the new model by
	 * default and loses the widths. It reads columns 0 and 1 directly, so each model needs at
	 * least two columns.
	 */
	private void formatoTabla(){

		int col = jTableEntradas.getModel().getColumnCount();
		// Sizes follow the font: a 12-point font gives rows 16 high, 72 for the fixed first two
		// columns and 108 for the resizable rest.
		int altoFuente = jTableEntradas.getFont().getSize();
		jTableEntradas.setRowHeight(altoFuente + 4);
		int medida6 = 6 * altoFuente;
		int medida9 = 9 * altoFuente;
		
		jTableEntradas.getColumnModel().getColumn(0).setPreferredWidth(medida6);
		jTableEntradas.getColumnModel().getColumn(0).setResizable(false);
		
		jTableEntradas.getColumnModel().getColumn(1).setPreferredWidth(medida6);
		jTableEntradas.getColumnModel().getColumn(1).setResizable(false);
		for (int i = 2; i < col; i++) {
			jTableEntradas.getColumnModel().getColumn(i).setPreferredWidth(medida9);
			jTableEntradas.getColumnModel().getColumn(i).setResizable(true);
		}

        jSPscrollpane.setViewportView(jTableEntradas);
        // Single selection, no dragging and no header reordering keep view column numbers equal to
        // model column numbers, which the handlers rely on.
        jTableEntradas.setSelectionBackground(Color.GREEN);
        jTableEntradas.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        jTableEntradas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        jTableEntradas.setDragEnabled(false);


        jTableEntradas.getTableHeader().setReorderingAllowed(false);

	}

	/**
	 * Key of the slot shown, looked up by slot index, not by step ordinal.
	 */
	public String getClaveActual() {
		return mAcc.getClavePorIndice(numModeloActual);
	}

	/**
	 * Every key starts as true, i.e. not yet displayed; a repeated key just stays true.
	 */
	private void generarMapaPrimeraVez(ArrayList<String> lista) {

		mapaPrimeraVez = new HashMap<String, Boolean>();
		for (int indice = 0; indice < lista.size(); indice++) {
			mapaPrimeraVez.put(lista.get(indice), true);
		}
	}

	/**
	 * Moves to the next non-null slot: with non-null slots 2, 5 and 9 and the current slot 2, the
	 * index goes 3, 4, 5 and stops, and the ordinal goes from 0 to 1. The caller must know a later
	 * model exists; from the last one the index would run past the array.
	 */
	public void cambiarDeModeloParaAvanzar() throws Exception{

		for (int i = numModeloActual; i < modeloTabla.length; i++) {
			numModeloActual++;
			if (null != modeloTabla[numModeloActual]) {
				jTableEntradas.setModel(modeloTabla[numModeloActual]);
				numModeloConDatosActual++;
				
				prepararVistaModeloActual(getClaveActual());
				break;
			}
		}

	}
	
	/**
	 * Mirror of the forward move; the caller must know an earlier non-null slot exists, otherwise
	 * the index goes below zero.
	 */
	public void cambiarDeModeloParaRetroceder() throws Exception{
		
		for (int i = numModeloActual; i > -1; i--) {
			numModeloActual--;
			if (null != modeloTabla[numModeloActual]) {
				jTableEntradas.setModel(modeloTabla[numModeloActual]);
				numModeloConDatosActual--;
				
				prepararVistaModeloActual(getClaveActual());
				break;
			}
		}
		
	}
	
	/**
	 * Notes first, then widths for the new columns, then titles, then the buttons, which can read
	 * the updated counters; the one-time translation comes last and is recorded so it never runs
	 * twice for a key.
	 */
	private void prepararVistaModeloActual(String clave) throws Exception{
		ponerNotas(clave);
		formatoTabla();
		ponerTitulosAlModeloActual(clave);
		jPadf.repintarBotones();	
		if (mapaPrimeraVez.get(clave)) {
			primeraVisualizacionConcepto(clave, numModeloActual);
			mapaPrimeraVez.put(clave, false);
		}
	}
	
	

	/**
	 * Stores the values from a dialog accepted for model row fila: into the transformer at the
	 * key's first free data column, into the controller's marked map as true, and into the model
	 * from its first free model column onwards.
	 */
	public void salidaVentanaAzulAceptando(String clave, String[] entrys, int fila) throws Exception {
		
		
		int posModelo = mAcc.getMapaIndicesCodigoDF().get(clave);
		int dameNumeroPrimeraColumnaLibreEnTablaDatos = mAcc.dameNumeroPrimeraColumnaLibreEnTablaDatos(clave);
		int dameNumeroPrimeraColumnaLibreEnTableModel = mAcc.dameNumeroPrimeraColumnaLibreEnTableModel(clave);
		int contadorEntrys = 0;
		// The model row is translated because the transformer table also holds records that the
		// carousel did not show.
		int filaReal = ctrDF.getFilaReal(clave, fila, mDeclaranteActual.toInt());
		
		(trans).aniadirCamposExtraTabla(clave, entrys, filaReal, dameNumeroPrimeraColumnaLibreEnTablaDatos);
		
		boolean[] mapaRegistrosMarcados = ctrDF.getMapaRegistrosMarcados(mDeclaranteActual.toInt(), clave);
		mapaRegistrosMarcados[filaReal] = true;
		ctrDF.setMapaRegistrosMarcados(mDeclaranteActual.toInt(), clave, mapaRegistrosMarcados);
		
		if (null != modeloTabla[posModelo]) {
			// Written while the listener is still attached; when the cell already holds true, the
			// model override fires no event.
			modeloTabla[posModelo].setValueAt(true, fila, 0);
			modeloTabla[posModelo].removeTableModelListener(this);
			
			// For CT an answer of "No" leaves the record stored but shown unchecked.
			if (("CT".equals(clave)) && ("No".equalsIgnoreCase(entrys[0]))) {
				modeloTabla[posModelo].setValueAt(false, fila, 0);
			}
			
			for (int c = dameNumeroPrimeraColumnaLibreEnTableModel;
					c < dameNumeroPrimeraColumnaLibreEnTableModel + entrys.length;
					c++){
				boolean esNumero = false;
				try {
					// A value counts as numeric when Double.parseDouble accepts it: "1500" is
					// reformatted, while "12,5" or "abc" are stored as typed.
					Double.parseDouble(entrys[contadorEntrys]);
					esNumero = true;
				} catch (NumberFormatException e) {
					
				}
				if (esNumero) {
					modeloTabla[posModelo].setValueAt(
							fDF.formateaDoubleParaTableModel(entrys[contadorEntrys]), fila, c);
				} else {
					modeloTabla[posModelo].setValueAt(entrys[contadorEntrys], fila, c);
				}
				contadorEntrys++;
			}
			// Reattached only after all writes, so none of them reaches tableChanged.
			modeloTabla[posModelo].addTableModelListener(this);
			
			ponerNotas(clave);
		}
	}

	/**
	 * Undoes a record: unchecks it, removes its extra fields from the transformer, sets its marked
	 * entry to false and blanks its extra model columns. Unlike the accepting path, it does not
	 * test the model for null and does not refresh the notes.
	 */
	public void salidaVentanaAzulCancelando(String clave, int fila) throws Exception {
		
		int posModelo = mAcc.getMapaIndicesCodigoDF().get(clave);
		int dameNumeroPrimeraColumnaLibreEnTablaDatos = mAcc.dameNumeroPrimeraColumnaLibreEnTablaDatos(clave);
		int dameNumeroPrimeraColumnaLibreEnTableModel = mAcc.dameNumeroPrimeraColumnaLibreEnTableModel(clave);
		int filaReal = ctrDF.getFilaReal(clave, fila, mDeclaranteActual.toInt());
		modeloTabla[posModelo].removeTableModelListener(this);
		modeloTabla[posModelo].setValueAt(false, fila, 0);
		
		(trans).quitarCamposExtraTabla(clave, filaReal,
				dameNumeroPrimeraColumnaLibreEnTablaDatos);
		
		boolean[] mapaRegistrosMarcados = ctrDF.getMapaRegistrosMarcados(mDeclaranteActual.toInt(), clave);
		mapaRegistrosMarcados[filaReal] = false;
		ctrDF.setMapaRegistrosMarcados(mDeclaranteActual.toInt(), clave, mapaRegistrosMarcados);

		// The number of cells to blank comes from fDF.cuantosCamposExtraTieneLaClave, not from a
		// value array, e.g. 3 extra fields from free column 8 blank columns 8, 9 and 10.
		int numCamposIncorporados = fDF.cuantosCamposExtraTieneLaClave(clave);
		int indiceFinal = dameNumeroPrimeraColumnaLibreEnTableModel + numCamposIncorporados;
		for (int f = dameNumeroPrimeraColumnaLibreEnTableModel;
		 f < indiceFinal;
		 f++){
			modeloTabla[posModelo].setValueAt("", fila, f);
		}
		
		modeloTabla[posModelo].addTableModelListener(this);
		
	}

	/**
	 * Keeps the dialog's values in the transformer and the model but leaves the record unmarked
	 * and unchecked.
	 */
	public void salidaVentanaAzulCancelandoConDatos(String clave, String[] entrys, int fila) throws Exception {
		
		int posModelo = mAcc.getMapaIndicesCodigoDF().get(clave);
		int dameNumeroPrimeraColumnaLibreEnTablaDatos = mAcc.dameNumeroPrimeraColumnaLibreEnTablaDatos(clave);
		int dameNumeroPrimeraColumnaLibreEnTableModel = mAcc.dameNumeroPrimeraColumnaLibreEnTableModel(clave);
		int contadorEntrys = 0;
		int filaReal = ctrDF.getFilaReal(clave, fila, mDeclaranteActual.toInt());
		
		(trans).aniadirCamposExtraTabla(clave, entrys, filaReal, dameNumeroPrimeraColumnaLibreEnTablaDatos);
		
		boolean[] mapaRegistrosMarcados = ctrDF.getMapaRegistrosMarcados(mDeclaranteActual.toInt(), clave);
		mapaRegistrosMarcados[filaReal] = false;
		ctrDF.setMapaRegistrosMarcados(mDeclaranteActual.toInt(), clave, mapaRegistrosMarcados);
		
		if (null != modeloTabla[posModelo]) {
			modeloTabla[posModelo].removeTableModelListener(this);
			modeloTabla[posModelo].setValueAt(false, fila, 0);
			
			for (int c = dameNumeroPrimeraColumnaLibreEnTableModel;
					c < dameNumeroPrimeraColumnaLibreEnTableModel + entrys.length;
					c++){
				boolean esNumero = false;
				try {
					Double.parseDouble(entrys[contadorEntrys]);
					esNumero = true;
				} catch (NumberFormatException e) {
					
				}
				if (esNumero) {
					modeloTabla[posModelo].setValueAt(
							fDF.formateaDoubleParaTableModel(entrys[contadorEntrys]), fila, c);
				} else {
					modeloTabla[posModelo].setValueAt(entrys[contadorEntrys], fila, c);
				}
				contadorEntrys++;
			}
			modeloTabla[posModelo].addTableModelListener(this);
			
			ponerNotas(clave);
		}
		
		
	}

	private void initRestComponents() {

	}
	
	/**
	 * Runs after a single column-0 toggle. The cell already holds the new state: marcadoActual
	 * true means the user has just checked it, and nuevoMarcado true means the user has just
	 * unchecked it. Synchronized on this panel, like tableChanged.
	 */
	private synchronized void jTableEntradasMouseReleased(Object origen, int fila, int columna) throws Exception {


		DefaultTableModel model = modeloTabla[numModeloActual];
		String claveActual = getClaveActual();
		boolean marcadoActual = (Boolean) model.getValueAt(fila, 0);
		boolean nuevoMarcado = !(Boolean) model.getValueAt(fila, 0);
		boolean esClaveAzul = mAcc.esClaveAzul(claveActual);
		// The row data is fetched before the column test below, so the row must exist even if the
		// event is then ignored.
		int filaReal = ctrDF.getFilaReal(claveActual, fila, mDeclaranteActual.toInt());
		String[] registro = trans.seleccionaTabla(claveActual)[filaReal];

    	if (columna != 0) return;
    		
		if (!mAcc.esClaveTrasladable(claveActual)) {
			return;
		}
		
		// Mandatory records are forced back to checked; writing true to an unchecked cell fires
		// one more event, and that second pass finds true already set and fires nothing.
		if (ctrDF.registroObligatorio(registro, claveActual)) {
			model.setValueAt(true, fila, 0);
			return;
		}
		
		// UR records held in common are likewise forced to stay checked.
		if (claveActual.equals("UR") &&
			ctrDF.registroInmuebleComun(registro)) {
			model.setValueAt(true, fila, 0);
			return;
		}
		
		// For RTC, when the record just unchecked has "ACT" in field 9, the method returns at
		// once, so no per-key handling runs.
		if (claveActual.equals("RTC") &&
			nuevoMarcado &&
			(null != registro[9] && registro[9].indexOf("ACT") != -1)) {
			return;
		}
		
		// For IP the same early return applies when field 4 contains "ACT" or "EXEN".
		if (claveActual.equals("IP") &&
			nuevoMarcado &&
			(null != registro[4] && (registro[4].indexOf("ACT") != -1 ||
					registro[4].indexOf("EXEN") != -1))) {
			return;
		}
		
		// Only records of trasladable keys whose controller colour code is 2 open or undo a
		// dialog; every other case ends with the box as the user left it.
		if ((esClaveAzul && ctrDF.dameColorRegistro(registro, claveActual) == 2)) {
			clickRegistroAzul(model, registro, claveActual, filaReal, fila, marcadoActual, nuevoMarcado);
		}
		

	}
	
	/**
	 * Returns true when more than 54 rows are marked and, among marked FIE records, more than 54
	 * distinct NIFs appear. In that case it may show message DFFIE01 and unchecks the row with the
	 * listener detached. For example, 60 marked with 56 NIFs gives true; 60 marked with 50 NIFs
	 * gives false.
	 */
	private boolean controlOcurrenciasFIE(DefaultTableModel model, int fila,
			boolean visualizarMensaje) throws ExceptionMotor{
		boolean hayOcurrenciasFIE;
		hayOcurrenciasFIE = false;
		boolean[] mapaRegistrosMarcados = nave.dameMarcadosTableModel(model);
		int cuantosMarcados = fDF.cuantosMarcados(mapaRegistrosMarcados);
		if (cuantosMarcados > 54) {
			String[][] tabla = trans.seleccionaTabla("FIE");
			if (fDF.cuantosFIEsMarcadosDistintoNIF(tabla, mapaRegistrosMarcados, cuantosMarcados) >
			54) {
				hayOcurrenciasFIE = true;
				if (visualizarMensaje) {
					JMensajesProperties excepcion = new JMensajesProperties("DFFIE01", 11, true);
					excepcion.muestraMensaje();
				}
				model.removeTableModelListener(this);
				model.setValueAt(false, fila, 0);
				model.addTableModelListener(this);
				return hayOcurrenciasFIE;
			}
		}
		return hayOcurrenciasFIE;
	}
	
	/**
	 * Applies the same limit when FIE is first shown: after message DFFIE01 it unchecks marked
	 * rows from the bottom up, re-testing after each one, and stops at the first pass within the
	 * limit. For example, 58 marked rows with distinct NIFs lose their last four.
	 */
	private void controlPrimeraVezOcurrenciasFIE(DefaultTableModel model) throws ExceptionMotor{
		boolean[] mapaRegistrosMarcados = nave.dameMarcadosTableModel(model);
		int cuantosMarcados = fDF.cuantosMarcados(mapaRegistrosMarcados);
		if (cuantosMarcados > 54) {
			String[][] tabla = trans.seleccionaTabla("FIE");
			if (fDF.cuantosFIEsMarcadosDistintoNIF(tabla, mapaRegistrosMarcados, cuantosMarcados) >
			54) {
				JMensajesProperties excepcion = new JMensajesProperties("DFFIE01", true);
				excepcion.muestraMensaje();
				model.removeTableModelListener(this);
				// Se desmarcan registros desde el final hasta quedar dentro del limite
				for (int fil = model.getRowCount() - 1; fil >= 0; fil--) {
					if (fDF.estaMarcado(model, fil)) {
						model.setValueAt(false, fil, 0);
						if (!controlOcurrenciasFIE(model, fil, false)) {
							break;
						}
					}
				}
				model.addTableModelListener(this);
			}
		}
	}
	
	/**
	 * marcadoActual true (just checked) opens the key's dialog; nuevoMarcado true (just unchecked)
	 * rolls the record back.
	 */
	private void clickRegistroAzul (DefaultTableModel model, String[] registro, String clave,
			int filaReal, int fila, boolean marcadoActual, boolean nuevoMarcado)
	throws Exception{
		if (marcadoActual) {
			clickMarcarRegistroAzul(registro, clave, fila);
		} else if (nuevoMarcado) {
			clickDesmarcarRegistroAzul(model, registro, clave, filaReal, fila);
		}
	}
	
	/**
	 * Opens the dialog for a freshly checked record; each dialog gets this panel and the model
	 * row, and is disposed once visualizarDialogo returns. Keys not listed open nothing.
	 */
	private void clickMarcarRegistroAzul (String[] registro, String clave,
			int fila) throws Exception {
			// DN needs the TI table and reads the CA column of row 0 for the declarant, or of row
			// 1 for the spouse when mDG reports a spouse line; only the value "08" opens the
			// donation dialog.
			if (("DN").equals(clave)) {
				String txtTipoDonacion = "";
				if (null != mDG.getTablaTIdeclarante()) {
					if (mDeclaranteActual.equals(Declarantes.Declarante)) {
						txtTipoDonacion = (mDG.getTablaTIdeclarante())[0][(mDG.getColumnasTI()).get("CA")];
					} else if ((mDeclaranteActual.equals(Declarantes.Conyuge)) &&
							(mDG.hayLineaConyuge())) {
						txtTipoDonacion = (mDG.getTablaTIdeclarante())[1][(mDG.getColumnasTI()).get("CA")];
					}
					if (("08").equalsIgnoreCase(txtTipoDonacion)) {
						String tituloDatFis = Aplicacion.getmResourceAyuda().
						getString("incorporacindedatosfiscales");
						JDlgDFDonacionesCyL ventana =
							new JDlgDFDonacionesCyL(this, fila);
						AEATHerramientas.visualizarDialogo(ventana, tituloDatFis, true); 
						ventana.dispose();
						ventana = null;
					}
				}
			} else if (("UR").equals(clave)) {
				JDlgDFInmuebles ventanaInmuebles =
					new JDlgDFInmuebles(this, ctrDF, fila, registro);
				// The property dialog has its items set up before it is shown.
				ventanaInmuebles.inicializarPartidas();
				AEATHerramientas.visualizarDialogo(ventanaInmuebles, 
						Aplicacion.getmResourceAyuda().
						getString("incorporacindedatosfiscales"), true); 
				ventanaInmuebles.dispose();
				ventanaInmuebles = null;
			} else if (("PH").equals(clave)) {
				
				String nota = "";
				
				// PH shows message DFPH000 before the loan dialog.
				nota = JMensajesProperties.dameMensaje("DFPH000");
				JMensajesProperties excepcion = new
					JMensajesProperties(22, nota, 1, 16, true);
				excepcion.muestraMensaje();
				JDlgDFPrestamosHipotecarios ventanaPH =
					new JDlgDFPrestamosHipotecarios(this, mDG, fila, registro, mDeclaranteActual);
				
				AEATHerramientas.visualizarDialogo(ventanaPH, 
						Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), 
						true); 
				ventanaPH.dispose();
				ventanaPH = null;
			} else if ((("RI").equals(clave)) || (("LT").equals(clave)) ||
					(("REG").equals(clave))) {
				String titulo = "";
				if (("REG").equals(clave)) {
					titulo = "Gastos de administración y depósito de valores";
				} else {
					titulo = "Gastos de adquisición y enajenación";
				}

				JDlgDFGastos ventana = new JDlgDFGastos(this, clave, fila,
						titulo);
				
				// The dialog suffix and the DF_GASTOS item (reset to 0.0) are set before the
				// expenses dialog opens.
				JDialogo.setsSufijo(clave);
				Aplicacion.getMotor().partidaModificada("DF_GASTOS",0.0);

				AEATHerramientas.visualizarDialogo(ventana, 
						Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), 
						true); 
				ventana.dispose();
				ventana = null;

			} else if (("IP").equals(clave)) {

				JDlgDFSubvenciones ventana = new JDlgDFSubvenciones(this, fila);
				AEATHerramientas.visualizarDialogo(ventana, 
						Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), 
						true); 
				ventana.dispose();
				ventana = null;
				
			} else if (("RTC").equals(clave)) {

				// RTC opens the activities dialog only when field 3 contains "G".
				if (registro[3].contains("G")) {
					JDlgDFActividades ventana = new JDlgDFActividades(this, fila);
					AEATHerramientas.visualizarDialogo(ventana, 
							Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), 
							true); 
					ventana.dispose();
					ventana = null;
				}
				
			} else if (("RTB").equals(clave)) {
				
				// RTB opens the prizes dialog only when field 3 equals "K1" in either case.
				if (registro[3].equalsIgnoreCase("K1")) {
					JDlgDFPremios ventana = new JDlgDFPremios(this, fila);
					AEATHerramientas.visualizarDialogo(ventana, 
							Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), 
							true); 
					ventana.dispose();
					ventana = null;
				}
				
			} else if (("EAA").equals(clave)) {
				
				JDlgDF4ImportesEAA ventana = new JDlgDF4ImportesEAA(this, fila);
				// The dialogs are preloaded from the record: EAA with field 5 as the amount; EAD
				// with field 5 as the subkey and field 6 as the amount.
				ventana.setImporte(registro[5]);
				AEATHerramientas.visualizarDialogo(ventana, 
						Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), 
						true); 
				ventana.dispose();
				ventana = null;
				
			} else if (("EAD").equals(clave)) {
				
				JDlgDF4ImportesEAD ventana = new JDlgDF4ImportesEAD(this, fila);
				ventana.setSubclave(registro[5]);
				ventana.setImporte(registro[6]);
				AEATHerramientas.visualizarDialogo(ventana, 
						Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), 
						true); 
				ventana.dispose();
				ventana = null;
				
			}
			 
	}
	
	
	/**
	 * Rolls back a record the user has just unchecked: per-key counters first, then the
	 * transformer's extra fields, then the blanked model cells, then the notes.
	 */
	private void clickDesmarcarRegistroAzul (DefaultTableModel model, String[] registro, String clave, int filaReal, int fila) throws Exception {
		int cuantosCamposIncorporados = fDF.cuantosCamposExtraTieneLaClave(clave);
		if (("UR").equals(clave)) {
			String sUso = "";
			// An empty or null Uso counts as 0, so it touches neither use counter; Uso 7 or 8
			// calls setContadorAfectos(false), and 1 to 6 calls setContadorNoAfectos(false) for
			// this declarant.
			if (null != registro[mDG.getColumnasUR().get("Uso")])
				sUso = (registro[mDG.getColumnasUR().get("Uso")]);
			int uso = 0;
			if ((sUso != "") && (sUso.length() > 0))
				uso = Integer.parseInt(sUso);
			boolean esHabitual = false;
			if (null != registro[mDG.getColumnasUR().get("Habitual")])
				esHabitual =  registro[mDG.getColumnasUR().get("Habitual")].contains("S");
			if (esHabitual) {
				mDG.setContadorHabituales(mDeclaranteActual, false);
			}
			if ((uso == 7) || (uso == 8)) {
				mDG.setContadorAfectos(false);
			} else if ((uso > 0) && (uso < 7)) {
				mDG.setContadorNoAfectos(mDeclaranteActual, false);
			}
		} else if ("PH".equals(clave)) {
			boolean marcadoPH[] = new boolean [(trans.getTablaContRegistros()).get(clave)];
			marcadoPH = nave.dameMarcadosTableModel(model);
			boolean hayAlgunoMarcado = fDF.hayAlgunMarcado(marcadoPH);
			// When no PH row stays marked in the model, the DF_PH_FADQ item is set to an empty
			// string.
			if (!hayAlgunoMarcado) {
				Aplicacion.getMotor().partidaModificada("DF_PH_FADQ","");
			}
			if (fila == mDG.getFilaPermisoModifFechAdq(mDeclaranteActual)) {
			}
		} else if ("PP".equals(clave)) {
			String valor = "";
			valor = fDF.comprobarCadenaNula(
					registro[mDG.getColumnasPP().get("Opcion")]
		);
			String nif = "";
			nif = fDF.comprobarNIFnulo(
					registro[mDG.getColumnasPP().get("NIF")]
		);
			String sAportacion = "";
			sAportacion = fDF.comprobarCadenaNula(
					registro[mDG.getColumnasPP().get("Aportacion")]
		);
			double aportacion =
				Double.parseDouble(sAportacion);
		// PP records whose Opcion contains "3" have their contribution removed through mDG, with
		// an empty NIF passed as "VACIO"; a non-numeric Aportacion throws NumberFormatException
		// first.
		if (valor.indexOf("3") != -1) {
			if ("".equals(nif)) nif = "VACIO";
			mDG.quitarPPdiscapacitados(nif, aportacion);
		}
		
		} 
		
		// The extra fields are removed using the real row, while the model cells use the model row
		// fila.
		int dameNumeroPrimeraColumnaLibreEnTablaDatos =
			mAcc.dameNumeroPrimeraColumnaLibreEnTablaDatos(clave);
		(trans).quitarCamposExtraTabla(clave, filaReal,
		dameNumeroPrimeraColumnaLibreEnTablaDatos);
				
		int dameNumeroPrimeraColumnaLibreEnTableModel =
			mAcc.dameNumeroPrimeraColumnaLibreEnTableModel(clave);
		for (int c = dameNumeroPrimeraColumnaLibreEnTableModel;
				c < dameNumeroPrimeraColumnaLibreEnTableModel + cuantosCamposIncorporados;
				c++){
			model.setValueAt("", fila, c);
		}
		ponerNotas(clave);
	}
	
	/**
	 * Replaces codes in the model with readable text the first time a concept is shown. Raw values
	 * come from the controller's filtered table, indexed by the same i as the model rows, so both
	 * must list the same records in the same order. Writes go straight into the model's row
	 * vectors and fire no events, so tableChanged is not triggered.
	 */
	private void primeraVisualizacionConcepto(String clave, int indiceModelo) throws Exception{
		String cadena = "";
		Vector vectorConNodos = null;
		int limite = getModeloTabla()[indiceModelo].getRowCount();
		String[][] tablaSoloConRegistrosQueDebenMostrarse = ctrDF.seleccionaTablaSoloConRegistrosQueDebenMostrarse(
				clave, mDeclaranteActual.toInt());
		if (clave.equalsIgnoreCase("PP")) {
			String datoTabla8 = "";
			String datoTabla9 = "";
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				datoTabla8 =
					tft.pp_clave(tablaSoloConRegistrosQueDebenMostrarse[i][
					                                                          mDG.getColumnasPP().get(
					                                                          "Clave")]);
				// Model columns are data columns plus one, since column 0 is the check box; PP, UR
				// and RTA compute that offset, while the other keys use fixed model column
				// numbers.
				vectorConNodos.setElementAt(datoTabla8, mDG.getColumnasPP().get(
						"Clave") + 1);
				datoTabla9 =
					tft.pp_subclave(tablaSoloConRegistrosQueDebenMostrarse[i][
					                                                             mDG.getColumnasPP().get(
					                                                             "Subclave")],
					                                                             tablaSoloConRegistrosQueDebenMostrarse[i][mDG.getColumnasPP().get(
					                                                             "Clave")]);
				vectorConNodos.setElementAt(datoTabla9, mDG.getColumnasPP().get(
						"Subclave") + 1);
			}
		} else if (clave.equalsIgnoreCase("CC")) {
			int f = 4;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tablaSoloConRegistrosQueDebenMostrarse[i][3];
				vectorConNodos.setElementAt(tft.cc_tipo(cadena), f);
			}

		} else if (clave.equalsIgnoreCase("RTA")) {
			int f = 3;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tablaSoloConRegistrosQueDebenMostrarse[i][f];
				vectorConNodos.setElementAt(tft.rta_clave(cadena), f + 1);
			}

		} else if (clave.equalsIgnoreCase("RTD")) {
			int f = 4;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tablaSoloConRegistrosQueDebenMostrarse[i][3];
				vectorConNodos.setElementAt(tft.rtd_clave(cadena), f);
			}

		} else if (clave.equalsIgnoreCase("RTB")) {
			int f = 4;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tablaSoloConRegistrosQueDebenMostrarse[i][3];
				vectorConNodos.setElementAt(tft.rtb_clave(cadena), f);
			}

		} else if ((clave.equalsIgnoreCase("RI"))) {
			int f = 6;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tablaSoloConRegistrosQueDebenMostrarse[i][5];
				vectorConNodos.setElementAt(tft.ri_origen(cadena), f);
			}

		} else if (clave.equalsIgnoreCase("UR")) {
			for (int i = 0; i < limite; i++) {
				vectorConNodos = getModeloTabla()[indiceModelo].
				getDataVector().elementAt(i);
				if (ctrDF.registroInmuebleComun(tablaSoloConRegistrosQueDebenMostrarse[i])) {
					// Records held in common start checked, matching the handler, which refuses to
					// uncheck them.
					vectorConNodos.setElementAt(true, 0);
				}
				String datoTabla3 = "";
				String datoTabla2 = "";
				String datoTabla26 = "";
				String datoTabla35 = "";
				String datoTabla38 = "";
				String datoTabla39 = "";
				String datoTabla40 = "";
				String datoTabla4 = "";
				datoTabla3 = tft.ur_claseBien(
						tablaSoloConRegistrosQueDebenMostrarse[i][mDG.getColumnasUR().get(
						"ClaseBien")]);
				vectorConNodos.setElementAt(datoTabla3, mDG.getColumnasUR().get("ClaseBien") + 1);
				datoTabla2 = tft.ur_clave(
						tablaSoloConRegistrosQueDebenMostrarse[i][mDG.getColumnasUR().get(
						"Clave")], tablaSoloConRegistrosQueDebenMostrarse[i][mDG.getColumnasUR().get(
						"Clave")]);
				vectorConNodos.setElementAt(datoTabla2,
						mDG.getColumnasUR().get("Clave") + 1);
				datoTabla26 = tft.ur_clasificacionAlmacen(
						tablaSoloConRegistrosQueDebenMostrarse[i][mDG.getColumnasUR().get(
						"ClasAlmacen")]);
				vectorConNodos.setElementAt(datoTabla26,
						mDG.getColumnasUR().get("ClasAlmacen") + 1);
				datoTabla35 = tft.ur_revisado(
						tablaSoloConRegistrosQueDebenMostrarse[i][mDG.getColumnasUR().get(
						"Revisado")]);
				vectorConNodos.setElementAt(datoTabla35,
						mDG.getColumnasUR().get("Revisado") + 1);
				datoTabla38 = tft.ur_codigoDerecho(
						tablaSoloConRegistrosQueDebenMostrarse[i][mDG.getColumnasUR().get(
						"CodDer")]);
				vectorConNodos.setElementAt(datoTabla38,
						mDG.getColumnasUR().get("CodDer") + 1);
				datoTabla39 = tft.ur_marcaUso(
						tablaSoloConRegistrosQueDebenMostrarse[i][mDG.getColumnasUR().get(
						"MarcaUso")]);
				vectorConNodos.setElementAt(datoTabla39,
						mDG.getColumnasUR().get("MarcaUso") + 1);
				datoTabla40 = tft.ur_situacion(
						tablaSoloConRegistrosQueDebenMostrarse[i][mDG.getColumnasUR().get(
						"Situacion")]);
				vectorConNodos.setElementAt(datoTabla40,
						mDG.getColumnasUR().get("Situacion") + 1);
				datoTabla4 = fDF.dameCadenaOpcionMarcadaVentanaUrbana(
						tablaSoloConRegistrosQueDebenMostrarse[i][mDG.getColumnasUR().get(
						"Uso")]);
				vectorConNodos.setElementAt(datoTabla4,
						mDG.getColumnasUR().get("Uso") + 1);
			}

		} else if (clave.equalsIgnoreCase("DM")) {
			for (int i = 0; i < limite; i++) {
				vectorConNodos = getModeloTabla()[indiceModelo].
				getDataVector().elementAt(i);
				// Every DM row starts checked; the months dialog opens only while mDG reports that
				// DM has not yet been transferred.
				vectorConNodos.setElementAt(true, 0);
			}
			if (!mDG.getYaSeHaTrasladadoDM()) {
				JDialogo.setsSufijo("DF");
				JDlgMatMeses ventanaDM = new JDlgMatMeses();
				ventanaDM.estoyEnDF(true);
				AEATHerramientas.visualizarDialogo(ventanaDM, 
						Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales"), 
						true); 
				ventanaDM.dispose();
				ventanaDM = null;
			}
		} else if (clave.equalsIgnoreCase("FIE")) {
			// FIE translates nothing; it only trims the marks to the NIF limit.
			controlPrimeraVezOcurrenciasFIE (getModeloTabla()[indiceModelo]);
		} else if (clave.equalsIgnoreCase("DG")) {
			int f = 2;
			int g = 3;
			int h = 4;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				// Every model row gets text from data row 0, so all DG rows show the same three
				// values.
				cadena = tft.dg_estadoCivil(
						tablaSoloConRegistrosQueDebenMostrarse[0][1]);
				String cadena2 = tft.dg_conyugeNoResidente(
						tablaSoloConRegistrosQueDebenMostrarse[0][2]);
				String cadena3 = tft.dg_hijosEnEjercicio(
						tablaSoloConRegistrosQueDebenMostrarse[0][3]);
				vectorConNodos.setElementAt(cadena, f);
				vectorConNodos.setElementAt(cadena2, g);
				vectorConNodos.setElementAt(cadena3, h);
			}
		} else if (clave.equalsIgnoreCase("TI")) {
			int colTipoPersona = mDG.getColumnasTI().get("Tipo");
			int colMinusPerSoc = mDG.getColumnasTI().get("Minus");
			int colSexo = mDG.getColumnasTI().get("Sexo");
			int colCCAA = mDG.getColumnasTI().get("CA");
			int colPrViLa = mDG.getColumnasTI().get("PrViLa");
			int colMobGeo = mDG.getColumnasTI().get("MobGeo");
			int colTrAcMan = mDG.getColumnasTI().get("TrAcMinus");
			int colNoNifOp = mDG.getColumnasTI().get("NoNifOp");
			int colSeDedujo = mDG.getColumnasTI().get("SeDedujo");
			for (int i = 0; i < limite; i++) {
				vectorConNodos = getModeloTabla()[indiceModelo].
				getDataVector().elementAt(i);
				cadena = tft.ti_tipoPersona(
						tablaSoloConRegistrosQueDebenMostrarse[i][colTipoPersona]);
				vectorConNodos.setElementAt(cadena, 2);
				cadena = tft.ti_minusvalia(
						tablaSoloConRegistrosQueDebenMostrarse[i][colMinusPerSoc]);
				vectorConNodos.setElementAt(cadena, 5);
				cadena = tft.ti_sexo(
						tablaSoloConRegistrosQueDebenMostrarse[i][colSexo]);
				vectorConNodos.setElementAt(cadena, 7);
				cadena = mAcc.dameComunidadAutonomaString(
						tablaSoloConRegistrosQueDebenMostrarse[i][colCCAA]);
				vectorConNodos.setElementAt(cadena, 9);
				cadena = tft.ti_mobilidad_y_prolongacion(
						tablaSoloConRegistrosQueDebenMostrarse[i][colPrViLa]);
				vectorConNodos.setElementAt(cadena, 10);
				cadena = tft.ti_mobilidad_y_prolongacion(
						tablaSoloConRegistrosQueDebenMostrarse[i][colMobGeo]);
				vectorConNodos.setElementAt(cadena, 11);
				cadena = tft.ti_trabajadorActivoDiscapacitado(
						tablaSoloConRegistrosQueDebenMostrarse[i][colTrAcMan]);
				vectorConNodos.setElementAt(cadena, 12);
				cadena = tft.ti_OpSinNif(
						tablaSoloConRegistrosQueDebenMostrarse[i][colNoNifOp]);
				vectorConNodos.setElementAt(cadena, 16);
				cadena = tft.ti_deduccionVivienda(
						tablaSoloConRegistrosQueDebenMostrarse[i][colSeDedujo]);
				vectorConNodos.setElementAt(cadena, 20);
				// Only the first TI row also gets fields 5 to 7 of the DI table's first row, in
				// model columns 21 to 23.
				if (i == 0) {
					cadena = trans.seleccionaTabla("DI")[0][5];
					vectorConNodos.setElementAt(cadena, 21);
					cadena = trans.seleccionaTabla("DI")[0][6];
					vectorConNodos.setElementAt(cadena, 22);
					cadena = trans.seleccionaTabla("DI")[0][7];
					vectorConNodos.setElementAt(cadena, 23);
				}
			}

		} else if (clave.equalsIgnoreCase("DE")) {
			int colNumConAl = mDG.getColumnasDE().get("NumDes");
			int colMinusDisca = mDG.getColumnasDE().get("Minus");
			int colVincu = mDG.getColumnasDE().get("Vincu");
			int colOtrSitua = mDG.getColumnasDE().get("OtrSitu");
			int colCa = mDG.getColumnasDE().get("CA");
			int colUnFam = mDG.getColumnasDE().get("Pertenece");
			int colMobGeo = mDG.getColumnasDE().get("MobGeo");
			int colTrAcDis = mDG.getColumnasDE().get("TrAcDis");
			for (int i = 0; i < limite; i++) {
				vectorConNodos = getModeloTabla()[indiceModelo].
				getDataVector().elementAt(i);
				// The NumDes value goes to its data column plus one; the other DE values go to the
				// model column with the same number as their data column.
				cadena = fDF.dameNumeroContadorAsDe(
						tablaSoloConRegistrosQueDebenMostrarse[i][colNumConAl]);
				vectorConNodos.setElementAt(cadena, colNumConAl + 1);
				cadena = tft.ti_minusvalia(
						tablaSoloConRegistrosQueDebenMostrarse[i][colMinusDisca]);
				vectorConNodos.setElementAt(cadena, colMinusDisca);
				cadena = tft.de_vinculacion(
						tablaSoloConRegistrosQueDebenMostrarse[i][colVincu]);
				vectorConNodos.setElementAt(cadena, colVincu);
				cadena = tft.de_otrasSituaciones(
						tablaSoloConRegistrosQueDebenMostrarse[i][colOtrSitua]);
				vectorConNodos.setElementAt(cadena, colOtrSitua);
				cadena = mAcc.dameComunidadAutonomaString(
						tablaSoloConRegistrosQueDebenMostrarse[i][colCa]);
				vectorConNodos.setElementAt(cadena, colCa);
				cadena = tft.de_unidadFamiliar(
						tablaSoloConRegistrosQueDebenMostrarse[i][colUnFam]);
				vectorConNodos.setElementAt(cadena, colUnFam);
				cadena = tft.ti_mobilidad_y_prolongacion(
						tablaSoloConRegistrosQueDebenMostrarse[i][colMobGeo]);
				vectorConNodos.setElementAt(cadena, colMobGeo);
				cadena = tft.ti_trabajadorActivoDiscapacitado(
						tablaSoloConRegistrosQueDebenMostrarse[i][colTrAcDis]);
				vectorConNodos.setElementAt(cadena, colTrAcDis);
			}

		} else if (clave.equalsIgnoreCase("AS")) {
			int a = 2;
			int b = 5;
			int c = 7;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				// AS reads data columns 1, 5 and 7 and writes model columns 2, 5 and 7.
				cadena = fDF.dameNumeroContadorAsDe(
						tablaSoloConRegistrosQueDebenMostrarse[i][1]);
				String cadena2 = tft.ti_minusvalia(
						tablaSoloConRegistrosQueDebenMostrarse[i][5]);
				String cadena3 = tft.as_vinculacion(
						tablaSoloConRegistrosQueDebenMostrarse[i][7]);
				vectorConNodos.setElementAt(cadena, a);
				vectorConNodos.setElementAt(cadena2, b);
				vectorConNodos.setElementAt(cadena3, c);

			}

		} else if (clave.equalsIgnoreCase("REA")) {
			int f = 6;
			int g = 7;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tft.rea_clave(tablaSoloConRegistrosQueDebenMostrarse[i][5]);
				String cadena2 = tft.rea_tipo(
						tablaSoloConRegistrosQueDebenMostrarse[i][6]);
				vectorConNodos.setElementAt(cadena, f);
				vectorConNodos.setElementAt(cadena2, g);
			}

		} else if (clave.equalsIgnoreCase("REG")) {
			int f = 6;
			int g = 7;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tft.reg_clave(tablaSoloConRegistrosQueDebenMostrarse[i][5]);
				String cadena2 = tft.reg_tipo(
						tablaSoloConRegistrosQueDebenMostrarse[i][6]);
				vectorConNodos.setElementAt(cadena, f);
				vectorConNodos.setElementAt(cadena2, g);
			}

		} else if (clave.equalsIgnoreCase("CB")) {
			int f = 5;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				// CB reads data column 4 and writes model column 5.
				cadena = tft.cb_tipo(tablaSoloConRegistrosQueDebenMostrarse[i][4]);
				vectorConNodos.setElementAt(cadena, f);
			}

		} else if (clave.equalsIgnoreCase("AG")) {
			int f = 3;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tft.ag_tipo(tablaSoloConRegistrosQueDebenMostrarse[i][3]);
				vectorConNodos.setElementAt(cadena, f);
			}

		} else if (clave.equalsIgnoreCase("AR")) {
			int f = 3;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tft.ar_clave(tablaSoloConRegistrosQueDebenMostrarse[i][3]);
				vectorConNodos.setElementAt(cadena, f);
			}

		} else if (clave.equalsIgnoreCase("TV")) {
			int f = 6;
			int g = 10;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tft.tv_valor(tablaSoloConRegistrosQueDebenMostrarse[i][6]);
				String cadena2 = tft.tv_declarado(
						tablaSoloConRegistrosQueDebenMostrarse[i][10]);
				vectorConNodos.setElementAt(cadena, f);
				vectorConNodos.setElementAt(cadena2, g);
			}

		} else if (clave.equalsIgnoreCase("RTC")) {
			int f = 3;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tft.rtc_clave(
						tablaSoloConRegistrosQueDebenMostrarse[i][3]);
				vectorConNodos.setElementAt(cadena, f);
			}

		} else if (clave.equalsIgnoreCase("SG")) {
			int f = 4;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tft.sg_modalidad(
						tablaSoloConRegistrosQueDebenMostrarse[i][3]);
				vectorConNodos.setElementAt(cadena, f);
			}

		} else if (clave.equalsIgnoreCase("PF")) {
			int f = 2;
			int g = 3;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tft.pf_modelo(
						tablaSoloConRegistrosQueDebenMostrarse[i][1]);
				String cadena2 = tft.pf_tipo(
						tablaSoloConRegistrosQueDebenMostrarse[i][2]);
				vectorConNodos.setElementAt(cadena, f);
				vectorConNodos.setElementAt(cadena2, g);
			}

		} else if (clave.equalsIgnoreCase("DN")) {
			int f = 4;
			int g = 5;
			int h = 7;
			String cadena2 = "";
			String cadena3 = "";
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				// DN translates type, key and autonomous community from data columns 3, 4 and 6
				// into model columns 4, 5 and 7.
				String aux1 = tablaSoloConRegistrosQueDebenMostrarse[i][3];
				String aux2 = tablaSoloConRegistrosQueDebenMostrarse[i][4];
				String aux3 = tablaSoloConRegistrosQueDebenMostrarse[i][6];
				cadena = tft.dn_tipo(aux1);
				cadena2 = tft.dn_clave(aux2);
				cadena3 = mAcc.dameComunidadAutonomaString(aux3);
				vectorConNodos.setElementAt(cadena, f);
				vectorConNodos.setElementAt(cadena2, g);
				vectorConNodos.setElementAt(cadena3, h);
			}

		} else if (clave.equalsIgnoreCase("CT")) {
			int f = 2;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tft.ct_regimen(
						tablaSoloConRegistrosQueDebenMostrarse[i][2]);
				cadena = tft.ct_regimen(cadena);
				vectorConNodos.setElementAt(cadena, f);
			}

		} else if (clave.equalsIgnoreCase("FIC")) {
			int f = 6;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tft.fic_tipo(tablaSoloConRegistrosQueDebenMostrarse[i][6]);
				vectorConNodos.setElementAt(cadena, f);
			}

		} else if (("AA").equalsIgnoreCase(clave)) {
			int f = 5;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				cadena = tft.aa_clave(tablaSoloConRegistrosQueDebenMostrarse[i][3]);
				vectorConNodos.setElementAt(cadena, f);
			}
			
		} else if (("EAD").equalsIgnoreCase(clave)) {
			int primeraColumna = 5;
			int segundaColumna = 6;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				// EAD reads data columns 4 and 5 and writes model columns 5 and 6.
				cadena = tft.ead_clave(tablaSoloConRegistrosQueDebenMostrarse[i][4]);
				String cadena2 = tft.ead_subClave(
						tablaSoloConRegistrosQueDebenMostrarse[i][5]);
				vectorConNodos.setElementAt(cadena, primeraColumna);
				vectorConNodos.setElementAt(cadena2, segundaColumna);
			}
			
		} else if (("EAE").equalsIgnoreCase(clave)) {
			int primeraColumna = 5;
			for (int i = 0; i < limite; i++) {
				vectorConNodos =
					getModeloTabla()[indiceModelo].getDataVector().elementAt(i);
				// EAE reads data column 4 and writes model column 5.
				String cadena1 = tablaSoloConRegistrosQueDebenMostrarse[i][4];
				cadena = tft.eae_subClave(cadena1);
				vectorConNodos.setElementAt(cadena, primeraColumna);
			}
			
		}
	}	
}
