/*
 * Shows, in a modal dialog, the result of running the declaration check over several declarant
 * models: the records are split into errors, warnings and informative messages, and each distinct
 * id gets one row in a four-column table. The constructor switches to each declarant, runs the
 * check, and fills the errores, warnings and info lists. It then switches back to the declaration
 * that was active before. Showing the dialog builds the deduplicated err list, whose order matches
 * the table rows, and sets which buttons are usable. Review, print-to-PDF and continue read err.
 * After the dialog closes, callers read sigo() to learn whether to go on.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pare.re11.motor.IMotor;
import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.MotorImp.JMotorImpresion;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.FuncionesRentaComprobacionDeclaracion;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import es.selbezo.pare.re11.motor.Pdf100;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.tree.TreePath;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * 
 * Clase que muestra en una <code>JTable</code> el listado de errores en la
 * declaraci&oacute;n
 * 
 */
public final class JListaErrores extends JDialogo {
	/**
	 * Serial para la clase
	 */
	static final long				serialVersionUID		= 0;
	/** */
	private javax.swing.table.DefaultTableModel	dtm;

	/**
	 * Indica si se debe continuar con la siguiente acción (p.ej. imprimir tras
	 * detectarse avisos)
	 */
	private boolean						sigo					= false;

	/**
	 * <code>true</code> si la declaración es correcta (es decir, sin errores)
	 * <code>
	 * false</code> si no
	 */
	private boolean						correcta				= false;

	/**
	 * Table-ordered, deduplicated record list. It is only assigned in rellenarTabla, because the
	 * constructor's parameter of the same name hides it. Row i of the table is err.get(i), and
	 * both the review and PDF actions depend on that.
	 */
	private List<RegError>				err;
	/**
	 * Lista de errores (sin considerar los warnings)
	 */
	private List<RegError>				errores;

	/**
	 * Lista de warnings (sin considerar los errores)
	 */
	private List<RegError>				warnings;

	/**
	 * Lista de errores informativos
	 */
	private List<RegError>				info;

	/**
	 * Indica la operación de comprobación de avisos invocada
	 */
	public static final int				LEAVISOS				= 1;
	/**
	 * Indica la operación imprimir invocada
	 */
	public static final int				LEIMPRIMIR				= 2;
	/**
	 * Indica la operación enviar por Internet invocada
	 */
	public static final int				LEINTERNET				= 3;
	/**
	 * Indica la operación imprimir borrador invocada
	 */
	public static final int				LEIMPRIMIRBORRADOR		= 4;
	/**
	 * Indica la operación idle invocada
	 */
	public static final int				LEIDLE					= 5;

	/**
	 * Referencia al frame a partir del cual se presenta el diálogo
	 */
	private Frame							framePadre				= null;

	/** <code>true</code> si se debe repintar el diálogo, <code>false</code> si no. */
	protected boolean						repinta					= false;

	/**
	 * jButton1 reviews the selected record, jButton2 continues (print or send), jButton3 cancels,
	 * and jButton4 writes the records to a PDF file.
	 */
	private JButton						jButton1;
	private JButton						jButton2;
	private JButton						jButton3;
	private JButton						jButton4;
	/**
	 * Hidden checkbox. Its enabled state follows jButton2 on every show.
	 */
	private JCheckBox						jCopiaAdicional;
	private JLabel							jLabel0;
	private JLabel							jLabel1;

	/**
	 * Transparent text pane used only to take space in the grid.
	 */
	private JScrollPane					jScrollPane1;
	private JTable						jTable1;
	private JTextPane						jTextPane1;

	/**
	 * Read after the dialog closes. Because setVisible(true) resets the flag, it is true only when
	 * jButton2 was pressed.
	 */
	public boolean sigo() {
		return sigo;
	}

	/**
	 * Builds and translates the widgets only. No check is run and the error lists are not created.
	 */
	public JListaErrores() {
		initComponents();
		this.traducirListaErrores();
	}

	/**
	 * Traduce el dialogo al idioma seleccionado.
	 */
	public void traducirListaErrores() {
		// Must run after initComponents, because it replaces the fixed texts set there. jButton2
		// is not relabelled here.
		this.jButton1.setText(Aplicacion.getmResource().getString("avisos.revisar"));
		this.jButton4.setText(Aplicacion.getmResource().getString("avisos.imprimir"));
		this.jButton3.setText(Aplicacion.getmResource().getString("avisos.cancelar"));
		this.jLabel0.setText(Aplicacion.getmResource().getString("avisos.avisos"));
		this.jLabel1.setText(Aplicacion.getmResource().getString("avisos.errores"));
	}

	/**
	 * Crea un nuevo <code>JListaErrores</code> que será modal
	 * 
	 * @param listaDeclarantes
	 *            Lista con los miembros que pueden ser declarantes (entre los
	 *            que habrá de comprobarse en busca de errores)
	 * @param framePadre
	 *            Referencia al frame a partir del cual se presenta el diálogo
	 * @param modo
	 *            Indica el modo de ejecución (avisos, imprimir, internet,
	 *            etc.)
	 * @param err
	 *            Lista de errores definida externamente para el primer
	 *            declarante, o <code>null</code> para obtenerla del motor
	 */
	public JListaErrores(Declarantes[] listaDeclarantes, Frame framePadre, int modo, List<RegError> err) throws ExceptionMotor {

		// Modal, so showing the dialog blocks the caller until it is disposed.
		super(framePadre, true);
		// This engine is only used to reach the model functions; the variable is then cleared and
		// reused inside the declarant loop.
		IMotor miMotor = getMiMotor();
		FuncionesRenta fIR = (FuncionesRenta) miMotor.getInterfazParaEjecutarFuncionesDelModelo();

		// Receives the engine pointer of the first declarant, which tags the synthetic informative
		// record added when there are no errors.
		String current = "";
		miMotor = null;
		this.framePadre = framePadre;

		initComponents();
		this.traducirListaErrores();
		// Shows a wait cursor on the main frame during the check. Failures here are ignored, and
		// the cursor is restored in the outer finally only if the old one was read.
		Cursor cr = null;
		try {
			cr = AEAT100j.getFrame().getCursor();
			AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		} catch (Exception e) {
		}

		try {

			// In internet mode the continue button gets the globe icon and the "continue" text for
			// sending.
			if (modo == LEINTERNET) {
				jButton2.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "mundo.png")));
				jButton2.setText(Aplicacion.getmResource().getString("avisos.continuare"));
			}
			// In the warnings-only mode there is nothing to continue to, so the button is hidden.
			jButton2.setVisible(modo != LEAVISOS);
			List<RegError> aux = null;
			sigo = false;
			// Places the dialog 50 pixels right and down from the parent's corner.
			Point ppError = getParent().getLocation();
			ppError.translate(50, 50);
			setLocation(ppError);

			// Remembers the active declaration so the finally block can switch back after the loop
			// has visited every declarant.
			Declarantes declOR = null;
			try {
				declOR = fIR.cualDeclaracion();
			} catch (Exception e) {
				AEATLogger.getLogger().fatal("", e);
			}
			try {
				for (int nl = 0; nl < listaDeclarantes.length; nl++) {
					// Switching the declaration returns the engine of that declarant; the
					// remaining steps of this iteration work on it.
					miMotor = fIR.irDeclaracion(listaDeclarantes[nl]);
					if (nl == 0)
						current = miMotor.getCurrentPtr();
					// The discriminator and the special error behaviour are changed only for the
					// check. The finally block puts back both saved values even when the check
					// throws.
					String discr = miMotor.getDiscriminante();
					boolean deboFuncionesError = miMotor.getFuncionesErrorComportamientoEspecial();
					try {
						if (modo == LEINTERNET) {
							// Internet mode runs the check with discriminator "I".
							miMotor.setDiscriminante("I");
						}
						miMotor.funcionesErrorComportamientoEspecial(true);
						((FuncionesRentaComun) miMotor.getInterfazParaEjecutarFuncionesDelModelo()).constructor(miMotor);
						// The boolean result is not used. The records come from the engine's rule
						// error list read afterwards, and any exception from the check is
						// swallowed.
						boolean err_ = (Boolean) miMotor.getInterfazParaEjecutarFunciones().ejecutarFuncion("comprobarRegistroConDiscriminante",
								new Object[] { "COMPRUEBA_DECLARACION" });
					} catch (Exception e) {

					} finally {
						miMotor.funcionesErrorComportamientoEspecial(deboFuncionesError);
						miMotor.setDiscriminante(discr);
					}

					// A list passed in by the caller replaces the engine's list only for the first
					// declarant. The err = null at the end of the loop makes the following
					// declarants read their own engine.
					if (err == null)
						err = new ArrayList<RegError>(miMotor.getListaErroresEnReglas());

					// Each record is cloned before being tagged with the current engine pointer.
					// The caller's records are therefore not changed, and every row knows which
					// declarant produced it.
					aux = new ArrayList<RegError>();
					for (int i = 0; i < err.size(); i++) {
						RegError regError = (RegError) err.get(i).clone();
						regError.setPropiedad("motor", miMotor.getCurrentPtr());
						aux.add(regError);
						regError = null;
					}

					// The three lists are created once and keep accumulating across all
					// declarants.
					if (errores == null)
						errores = new ArrayList<RegError>();
					if (warnings == null)
						warnings = new ArrayList<RegError>();
					if (info == null)
						info = new ArrayList<RegError>();

					// A null type counts as "E". Case does not matter: "i" goes to info and "w" to
					// warnings, while any other letter, for example "X", lands in errores.
					String tipoError = "";
					for (int i = 0; i < aux.size(); i++) {
						if (aux.get(i).getTipoError() != null) {
							tipoError = aux.get(i).getTipoError();
						} else {
							tipoError = "E";
						}
						if (tipoError.equalsIgnoreCase("I")) {
							info.add(aux.get(i));
						} else if (tipoError.equalsIgnoreCase("W")) {
							warnings.add(aux.get(i));
						} else {
							errores.add(aux.get(i));
						}
					}
					// Los siguientes declarantes toman sus errores del motor
					err = null;
				}
			} catch (Exception e) {
				// Rethrown to the outer handler; the finally still switches back to the original
				// declaration first.
				throw e;
			} finally {
				fIR.irDeclaracion(declOR);
			}

			// Only errors block: warnings and informative records leave sigo and correcta true.
			// When no declarant produced an error, an informative record "100I031" is added,
			// tagged with the first declarant's engine.
			sigo = (errores.size() == 0);
			correcta = sigo;
			if (errores.size() == 0) {
				RegError errorXml1 = new RegError();
				errorXml1.setIdError("100I031");
				errorXml1.setTipoError("I");
				errorXml1.setPropiedad("motor", current);
				info.add(errorXml1);
				errorXml1 = null;
			}

			// Single selection and fixed column order keep getSelectedRow usable as a direct index
			// into err.
			this.jTable1.setDragEnabled(false);
			jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			jTable1.getTableHeader().setReorderingAllowed(false);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return;
		} finally {
			if (cr != null)
				AEAT100j.getFrame().setCursor(cr);
		}
	}

	/**
	 * Rellena de forma adecuada la tabla de errores
	 */
	public void rellenarTabla() {
		// The four columns hold the type icon, the reference code, the description and the
		// declarant label.
		String cabeceras[] = { Aplicacion.getmResource().getString("avisos.tipo"), Aplicacion.getmResource().getString("avisos.codigo"), Aplicacion.getmResource().getString("avisos.descripcion"),
				Aplicacion.getmResource().getString("avisos.modalidad") };
		// A new model is built on every fill; the anonymous subclass makes every cell read-only.
		dtm = new DefaultTableModel(cabeceras, 0) {
			/**
			 * Serial para la clase
			 */
			static final long serialVersionUID = 0;

			/**
			 * Se redefine para no permitir editar la celdas de la tabla de
			 * errores
			 * 
			 * @return <code>false</code> para todas las celdas
			 */
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};

		// Renderer que ajusta la altura de cada fila al contenido de sus
		// celdas; se recalcula mientras el flag de repintar esté activo
		jTable1.setDefaultRenderer(jTable1.getColumnClass(0), new DefaultTableCellRenderer() {
			/**
			 * Serial para la clase
			 */
			static final long serialVersionUID = 0;
			// Cache of rendered components keyed "row-column", for example "3-2". It holds a
			// JLabel for icon cells and a JTextArea for text cells, and it is never cleared during
			// the renderer's life.
			Map<String, Object>	valores	= new HashMap<String, Object>();

			@Override
			public Component getTableCellRendererComponent(JTable table2, Object obj, boolean isSelected, boolean hasFocus, int row2, int column2) {
				// Si el objeto es un icono
				if (Icon.class.isAssignableFrom(obj.getClass())) {
					// Mantiene el renderer para que no salga seleccionado
					if (valores.get(row2 + "-" + column2) == null) {
						// Icon labels are created once per cell and reused, so they never take the
						// selection colours.
						valores.put(row2 + "-" + column2, new JLabel((Icon) obj));
					}
					return (JLabel) valores.get(row2 + "-" + column2);
				} else {
					// Se modifica el renderer para forzarle a calcular
					// el tamaño ideal de la celda y poder presentar
					// un tamaño de letra mayor.
					if (repinta || valores.get(row2 + "-" + column2) == null) {
						JTextArea textArea = new JTextArea(obj.toString());
						textArea.setAutoscrolls(true);
						textArea.setLineWrap(true);
						textArea.setWrapStyleWord(true);
						textArea.setToolTipText(obj.toString());
						textArea.setBorder(null);
						// Setting the width to the column width minus one lets the preferred
						// height reflect the wrapped line count.
						textArea.setSize(table2.getColumnModel().getColumn(column2).getWidth() - 1, textArea.getPreferredSize().height);
						// Si es necesario cambiar el tamaño de fila
						int newH = table2.getRowHeight(row2);
						// Row height is the wrapped text height plus 8. Column 1 sets it exactly,
						// and the other columns may only raise it. With a row at 16, a description
						// needing 40 raises it to 48; the next pass over column 1, needing 16,
						// drops it to 24, and column 2 lifts it back to 48.
						int newHA = textArea.getPreferredSize().height + 8;
						if (newH != newHA && (column2 == 1 || newH < newHA))
							table2.setRowHeight(row2, newHA);
						valores.put(row2 + "-" + column2, textArea);
					}

					// Colours are reapplied on every call because the cached area is shared
					// between selected and unselected painting.
					if (isSelected) {
						((JTextArea) valores.get(row2 + "-" + column2)).setBackground(Color.DARK_GRAY);
						((JTextArea) valores.get(row2 + "-" + column2)).setForeground(Color.WHITE);
					} else {
						((JTextArea) valores.get(row2 + "-" + column2)).setBackground(Color.WHITE);
						((JTextArea) valores.get(row2 + "-" + column2)).setForeground(Color.BLACK);
					}

					return (JTextArea) valores.get(row2 + "-" + column2);
				}
			}
		});

		// The row counter is declared outside the loop, so it starts at 0 on each fill.
		String descMsg = "";
		int i = 0;

		ImageIcon error = null;
		error = new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "error.gif"));

		ImageIcon laInfor = new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "informacion.png"));

		// Enabled here, then disabled as soon as an error-type row is added below.
		jButton2.setEnabled(true);

		// Errors first, then warnings, then informative records, so the table is grouped by
		// severity in that order.
		List<RegError> all = new ArrayList<RegError>();
		// err is replaced on each fill, so its indexes always match the rows of the model built
		// below.
		err = new ArrayList<RegError>();
		if (errores.size() > 0) { //Rellenamos la lista con los errores, avisos e informativos
			for (int i2 = 0; i2 < errores.size(); i2++) {
				all.add(errores.get(i2));
			}
		}
		if (warnings.size() > 0) {
			for (int i2 = 0; i2 < warnings.size(); i2++) {
				all.add(warnings.get(i2));
			}
		}
		if (info.size() > 0) {
			for (int i2 = 0; i2 < info.size(); i2++) {
				all.add(info.get(i2));
			}
		}

		/*Una vez rellenada la lista vamos a comprobar que no
		 * se produzcan repetidos
		 */
		for (int j = 0; j < all.size(); j++) {
			boolean encontrado = false;
			for (int x = 0; x < err.size(); x++) {
				if (err.get(x).getIdError().equalsIgnoreCase(all.get(j).getIdError())) {
					encontrado = true;
					break;
				}

			}
			if (!encontrado) {
				err.add(all.get(j));
			}

		}
		all = null;

		//Empezamos con el rellenado de la tabla de errores y avisos
		for (; i < err.size(); i++) {
			String referencia = "";
			String motor = "";
			// An empty message uses the record id as reference. Otherwise the text before the
			// first '#' is the reference, and with no '#' the reference stays empty. The
			// description is always looked up by reference, so any text after '#' is not shown:
			// "ABC#x" shows the text stored for "ABC".
			descMsg = err.get(i).getMsg();
			if (descMsg.equals("")) {
				referencia = err.get(i).getIdError();
			} else {
				int ind = descMsg.indexOf((int) '#');
				if (ind != -1) {
					referencia = descMsg.substring(0, ind);
					descMsg = descMsg.substring(ind + 1, descMsg.length());
				}
			}
			descMsg = JMensajesProperties.dameMensaje(referencia);

			Vector regFila = new Vector();
			try {
				// "I" and "W" get the information icon. Any other type, including a null one
				// (which throws here), gets the error icon and disables the continue button.
				if (err.get(i).getTipoError().equalsIgnoreCase("I") || err.get(i).getTipoError().equalsIgnoreCase("W")) {
					regFila.addElement(laInfor);
				} else {
					throw new Excepcion("Poner icono de Error");
				}
			} catch (Exception e) {
				regFila.addElement(error);
				jButton2.setEnabled(false);
			}

			regFila.addElement(referencia);
			regFila.addElement(descMsg);

			motor = "";
			String numero = "";
			// A field reference without ')' gets the declarant letter appended and written back
			// into the record, for later fills, review and PDF. The engine number maps 0 to D, 1
			// to C, 2 to 1, 3 to 2 and 4 to J, so "X" from engine 1 becomes "X(C)". A reference
			// that already has ')' gives the character after its last '('.
			String aux1 = err.get(i).getCampoError();
			if (!aux1.contains(")")) {
				int nMotor = -1;
				try {
					nMotor = FuncionesRentaComprobacionDeclaracion.switchMotor(err.get(i).getPropiedad("motor").toString());
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
				motor = String.valueOf(nMotor);
				switch (nMotor) {
				case 0:
					numero = "D";
					break;
				case 1:
					numero = "C";
					break;

				case 2:
					numero = "1";
					break;

				case 3:
					numero = "2";
					break;
				case 4:
					numero = "J";
				}
				err.get(i).setCampoError(aux1 + "(" + numero + ")");
			} else
				numero = aux1.substring(aux1.lastIndexOf('(') + 1, aux1.lastIndexOf('(') + 2);
			// Maps the declarant letter to its translated label for the last column.
			switch (numero.charAt(0)) {
			case 'D':
				motor = Aplicacion.getmResource().getString("menu.declarante");
				break;
			case 'C':
				motor = Aplicacion.getmResource().getString("menu.conyuge");
				break;
			case 'J':
				motor = Aplicacion.getmResource().getString("menu.conjunta");
				break;
			case '1':
				motor = Aplicacion.getmResource().getString("menu.hijo1");
				break;
			case '2':
				motor = Aplicacion.getmResource().getString("menu.hijo2");
				break;
			}
			regFila.addElement(motor);

			dtm.addRow(regFila);
		}
		// Installs the filled model and fixes the dialog at 720 by 480 pixels.
		jTable1.setModel(dtm);
		this.setSize(720, 480);
		this.setResizable(false);
	}

	@Override
	public void setVisible(boolean visible) {
		// Each show refills the table and resets sigo. Review is enabled and print-errors shown
		// only when errors or warnings exist. Continue needs a correct declaration unless Pdf100
		// allows printing despite errors.
		if (visible) {
			sigo = false;
			rellenarTabla();
			jButton1.setEnabled(errores.size() > 0 || warnings.size() > 0);
			jButton2.setEnabled(correcta);
			jButton4.setVisible(errores.size() > 0 || warnings.size() > 0);

			if (Pdf100.isImprimirPeseAQueTengaErrores()) {
				jButton2.setEnabled(true);
			}
			this.getJCopiaAdicional().setEnabled(jButton2.isEnabled());
			// Column widths scale with the table font relative to size 12. At 12 the fixed columns
			// are 42, 55 and 80 pixels; at 16 they become 56, 73 and 106. Column 2 takes the
			// remaining space.
			int tamanoLetra = ((Font) UIManager.getLookAndFeelDefaults().get("Table.font")).getSize();
			TableColumn column = jTable1.getColumnModel().getColumn(0);
			int w = 0;
			column.getHeaderValue().toString();
			w = 42 * tamanoLetra / 12;
			column.setMaxWidth(w);
			column.setMinWidth(w);
			column = jTable1.getColumnModel().getColumn(1);
			column.setMinWidth(55 * tamanoLetra / 12);
			column.setMaxWidth(55 * tamanoLetra / 12);
			column = jTable1.getColumnModel().getColumn(2);
			column.sizeWidthToFit();

			column = jTable1.getColumnModel().getColumn(3);
			column.setMaxWidth(80 * tamanoLetra / 12);
			column.setMinWidth(80 * tamanoLetra / 12);

			initBotones();

			// A double click acts like the review button on the selected row. A new listener is
			// added on each show.
			jTable1.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e2) {
					if (e2.getClickCount() == 2)
						jButton1ActionPerformed();
				}

				// Sets repinta, requests a repaint, and queues a task that clears the flag. While
				// the flag is set, the renderer rebuilds text areas and row heights. The guard
				// stops a second task being queued while one is pending.
				@Override
				public void mouseEntered(MouseEvent e2) {
					// Provoca el repintado del diálogo
					if (!JListaErrores.this.repinta) {
						JListaErrores.this.repinta = true;
						JListaErrores.this.repaint();
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								JListaErrores.this.repinta = false;
							}
						});
					}
					super.mouseEntered(e2);
				}
			});
			super.setVisible(true);
		} else
			super.setVisible(false);
	}

	private void initBotones() {

	}

	/**
	 * Creates the widgets and places them on a GridBagLayout. The 4×4 placeholder model is
	 * replaced in rellenarTabla, and most fixed texts here are replaced by traducirListaErrores.
	 */
	private void initComponents() {
		jScrollPane1 = new JScrollPane();
		jTable1 = new JTable();
		jButton1 = new JButton();
		jButton2 = new JButton();
		setJCopiaAdicional(new JCheckBox());
		jButton3 = new JButton();
		jButton4 = new JButton();
		jTextPane1 = new JTextPane();
		jLabel0 = new JLabel();
		jLabel1 = new JLabel();
		getContentPane().setLayout(new GridBagLayout());
		// Closing the window just disposes it, leaving sigo at its last value.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		jScrollPane1.setAutoscrolls(true);
		jTable1.setModel(new javax.swing.table.DefaultTableModel(new Object[][] { { null, null, null, null }, { null, null, null, null }, { null, null, null, null }, { null, null, null, null } },
				new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));

		Font fontTabla = (Font) UIManager.getLookAndFeelDefaults().get("Table.font");
		// Starting row height is the font size plus 4; the renderer grows rows to fit wrapped
		// text.
		jTable1.setRowHeight(fontTabla.getSize() + 4);

		jScrollPane1.setViewportView(jTable1);
		// The table spans nine grid columns in row 0 with both weights at 1, so it absorbs any
		// extra space.
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.gridwidth = 9;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 1.0;
		gridBagConstraints1.insets = new java.awt.Insets(5, 10, 5, 10);

		getContentPane().add(jScrollPane1, gridBagConstraints1);

		jButton1.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "lupa.gif")));
		jButton1.setMnemonic('R');
		jButton1.setText("Revisar");
		jButton1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jButton1ActionPerformed();
			}
		});

		// The review, continue and cancel buttons sit in row 1 at grid columns 1, 3 and 6, each
		// two cells wide and two high.
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 1;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.gridwidth = 2;
		gridBagConstraints2.gridheight = 2;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.VERTICAL;
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints2.insets = new java.awt.Insets(3, 5, 2, 10);
		getContentPane().add(jButton1, gridBagConstraints2);

		jButton2.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "imprimir.png")));
		jButton2.setMnemonic('I');
		jButton2.setText(Aplicacion.getmResource().getString("avisos.continuari"));
		jButton2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jButton2ActionPerformed();
			}
		});

		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 3;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.gridwidth = 2;
		gridBagConstraints3.gridheight = 2;
		gridBagConstraints3.ipadx = 10;
		gridBagConstraints3.fill = java.awt.GridBagConstraints.VERTICAL;
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints3.insets = new java.awt.Insets(3, 5, 2, 10);

		getContentPane().add(jButton2, gridBagConstraints3);

		jButton3.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "cancel.png")));
		jButton3.setMnemonic('C');
		jButton3.setText("Cancelar");
		jButton3.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jButton3ActionPerformed();
			}
		});

		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 6;
		gridBagConstraints4.gridy = 1;
		gridBagConstraints4.gridwidth = 2;
		gridBagConstraints4.gridheight = 2;
		gridBagConstraints4.fill = java.awt.GridBagConstraints.VERTICAL;
		gridBagConstraints4.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints4.insets = new java.awt.Insets(3, 5, 2, 10);

		getContentPane().add(jButton3, gridBagConstraints4);

		// The checkbox is never shown; only its enabled state is kept in step with jButton2.
		getJCopiaAdicional().setVisible(false);
		getJCopiaAdicional().setText(Aplicacion.getmResource().getString("prn.copiaadicional"));

		GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
		gridBagConstraints44.gridx = 3;
		gridBagConstraints44.gridy = 6;
		gridBagConstraints44.gridwidth = 4;
		gridBagConstraints44.gridheight = 1;
		gridBagConstraints44.fill = java.awt.GridBagConstraints.VERTICAL;
		gridBagConstraints44.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints44.insets = new java.awt.Insets(3, 5, 2, 10);

		getContentPane().add(getJCopiaAdicional(), gridBagConstraints44);

		// Text Pane a modo de panel, tiene setOpaque(false) para que se pueda
		// ver el panel que hay por debajo
		jTextPane1.setOpaque(false);
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.gridy = 3;
		gridBagConstraints5.gridwidth = 7;
		gridBagConstraints5.gridheight = 4;
		gridBagConstraints5.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints5.ipadx = 344;
		gridBagConstraints5.ipady = 29;
		gridBagConstraints5.insets = new java.awt.Insets(5, 10, 5, 5);
		getContentPane().add(jTextPane1, gridBagConstraints5);

		// Legend labels in row 8 explain the two icons used in the type column.
		jLabel0.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "informacion.png")));
		jLabel0.setText("Avisos");

		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 1;
		gridBagConstraints6.gridy = 8;
		gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.ipadx = 15;
		gridBagConstraints6.insets = new java.awt.Insets(3, 50, 5, 5);
		getContentPane().add(jLabel0, gridBagConstraints6);

		jLabel1.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "error.gif")));
		jLabel1.setText("Errores");

		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.gridx = 4;
		gridBagConstraints7.gridy = 8;
		gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.ipadx = 15;
		gridBagConstraints7.insets = new java.awt.Insets(3, 50, 5, 5);
		getContentPane().add(jLabel1, gridBagConstraints7);

		// Getting the engine can throw ExceptionMotor; it is logged so the listener does not
		// propagate it.
		jButton4.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					jButton4ActionPerformed();
				} catch (ExceptionMotor ex) {
					AEATLogger.getLogger().fatal(ex);
				}
			}
		});
		jButton4.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "prnerr.png")));
		jButton4.setMnemonic('E');
		jButton4.setText("Imprimir errores");
		// Kept hidden until setVisible finds errors or warnings to print.
		jButton4.setVisible(false);
		GridBagConstraints gridBagConstraintsx = new GridBagConstraints();
		gridBagConstraintsx.gridx = 6;
		gridBagConstraintsx.gridy = 7;
		gridBagConstraintsx.gridwidth = 2;
		gridBagConstraintsx.gridheight = 2;
		gridBagConstraintsx.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsx.ipadx = 21;
		gridBagConstraintsx.insets = new java.awt.Insets(3, 15, 2, 5);
		getContentPane().add(jButton4, gridBagConstraintsx);
	}

	/**
	 * Takes the field reference of the selected record, switches the application to that
	 * declaration, panel and component, syncs the navigation controls and the tree, then closes
	 * the dialog.
	 */
	private void jButton1ActionPerformed() {
		try {
			sigo = false;
			int selectedIndex = jTable1.getSelectedRow();
			// With no row selected, message "WIN063" is shown and the dialog stays open.
			if (selectedIndex == -1) {
				new JMensajesProperties("WIN063").muestraMensaje();
				return;
			}
			// Valid because err is in table order and the table cannot be sorted or reordered.
			RegError errorSeleccionado = err.get(selectedIndex);
			String conDondeVoy = errorSeleccionado.getCampoError();
			long n = -1;
			String nombrePropiedad = "";
			// A "%n$name" segment gives a row number and a property name and is cut out of the
			// reference. Tracing "A%3$prop(C)": n is 3, the name is "prop", and the reference
			// becomes "A(C)".
			if (conDondeVoy.contains("%")) {
				int ini = conDondeVoy.indexOf("%") + 1;
				int fin = conDondeVoy.indexOf("$") + 1;
				String numero = conDondeVoy.substring(ini, fin - 1);
				n = Long.parseLong("" + numero);
				int finProp = conDondeVoy.endsWith(")") ? conDondeVoy.lastIndexOf('(') : conDondeVoy.length();
				nombrePropiedad = conDondeVoy.substring(fin, finProp);
				conDondeVoy = conDondeVoy.substring(0, ini - 1) + conDondeVoy.substring(finProp);
			}

			// The trailing "(X)" letter selects the declaration to open; the suffix is then
			// removed before searching for the field.
			if (conDondeVoy.endsWith(")")) {
				String irDE = conDondeVoy.substring(conDondeVoy.lastIndexOf('(') + 1, conDondeVoy.lastIndexOf(')'));
				((Irpf2011) framePadre).irADeclaracion(irDE.charAt(0));
				conDondeVoy = conDondeVoy.substring(0, conDondeVoy.lastIndexOf('('));
			}

			// A "prefix:field" reference keeps only the field part, except for the personal data
			// prefix. That opens the personal data view at the column given by the digit after '#'
			// (0 when missing or unreadable), focuses the field and closes the dialog.
			if (conDondeVoy.contains(":")) {
				if (conDondeVoy.toUpperCase().startsWith("DATOSPERSONALES")) {
					int columna = 0;
					if (conDondeVoy.contains("#")) {
						try {
							int ini = conDondeVoy.indexOf("#") + 1;
							columna = Integer.parseInt(conDondeVoy.substring(ini, ini + 1));
						} catch (Exception e) {
							columna = 0;
						}
					}

					((Irpf2011) framePadre).datosPersonales(columna);
					String parte = errorSeleccionado.getCampoError().substring(errorSeleccionado.getCampoError().indexOf(":") + 1);
					if (parte.endsWith(")"))
						parte = parte.substring(0, parte.lastIndexOf('('));
					Object[] ret = buscarPartida(parte);
					Component pilla = (Component) ret[0];
					Aplicacion.getmPanelBotones().cambiarDialogo(((Integer) ret[1]).intValue());
					pilla.requestFocusInWindow();
					dispose();
					return;
				}
				conDondeVoy = conDondeVoy.substring(conDondeVoy.indexOf(":") + 1);
			}

			// The result holds the component in slot 0 and its panel index in slot 1. The panel is
			// shown first so the component can take focus.
			Object[] ret = buscarPartida(conDondeVoy);
			Component pilla = (Component) ret[0];

			Aplicacion.getmPanelBotones().cambiarDialogo(((Integer) ret[1]).intValue());
			pilla.requestFocusInWindow();
			// When a row number was parsed, the rules engine moves the named property to that row.
			if (n != -1)
				Aplicacion.getMotorReglas().move(nombrePropiedad, n);

			// Finds the shown panel in the visualization list by the part of its name before '@'.
			// If none matches, resultado stays 0.
			Component w = Aplicacion.getmScroll().getViewport().getComponent(0);
			final Component[] componentes = Aplicacion.getmPanelBotones().getComponents();
			JPanel p = new JPanel();
			JPanel jPanel;
			String nombre;
			int resultado = 0;

			int buscado = Aplicacion.getmListaPanelesVisualizacion().size();

			for (int x = 0; x < buscado; x++) {
				jPanel = Aplicacion.getmListaPanelesVisualizacion().get(x);
				String a = jPanel.getName().substring(0, jPanel.getName().indexOf("@"));
				String b = ((JPanel) w).getName().substring(0, ((JPanel) w).getName().indexOf("@"));
				if (b.equalsIgnoreCase(a)) {
					resultado = x;
					break;
				}
			}

			if (resultado >= 0) {

				// Refreshes the look of every registered panel before the controls are re-enabled.
				for (int p2 = 0; p2 < Aplicacion.getmListaPaneles().size(); p2++) {
					SwingUtilities.updateComponentTreeUI((Component) Aplicacion.getmListaPaneles().get(p2));
				}
				// On the first panel, "previous" is off and "next" on; on the last panel the
				// reverse; in between both are on. Menu items 0–3 and popup items 4–7 are
				// addressed by fixed position.
				if (resultado == 0) {
					// Se esta en el primer panel
					for (int m = 0; m < Aplicacion.getmPanelBotones().getComponentCount(); m++) {
						nombre = componentes[m].getName();
						if (nombre != null) {
							if (nombre.equalsIgnoreCase("anterior")) {
								componentes[m].setEnabled(false);
								Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(false);
								Aplicacion.getInstancia().getMpopup().getComponent(5).setEnabled(false);
							} else if (nombre.equalsIgnoreCase("siguiente")) {
								componentes[m].setEnabled(true);
								Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(true);
								Aplicacion.getInstancia().getMpopup().getComponent(6).setEnabled(true);
							}
						}
					}
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(false);
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(false);
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(true);
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(true);
					Aplicacion.getInstancia().getMpopup().getComponent(4).setEnabled(false);
					Aplicacion.getInstancia().getMpopup().getComponent(5).setEnabled(false);
					Aplicacion.getInstancia().getMpopup().getComponent(6).setEnabled(true);
					Aplicacion.getInstancia().getMpopup().getComponent(7).setEnabled(true);
				} else if (resultado == buscado - 1) {
					for (int m = 0; m < Aplicacion.getmPanelBotones().getComponentCount(); m++) {
						nombre = componentes[m].getName();
						if (nombre != null) {
							if (nombre.equalsIgnoreCase("siguiente")) {
								componentes[m].setEnabled(false);
								Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(false);
								Aplicacion.getInstancia().getMpopup().getComponent(6).setEnabled(false);
							} else if (nombre.equalsIgnoreCase("anterior")) {
								componentes[m].setEnabled(true);
								Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(true);
								Aplicacion.getInstancia().getMpopup().getComponent(5).setEnabled(true);
							}
						}
					}
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(true);
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(true);
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(false);
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(false);
					Aplicacion.getInstancia().getMpopup().getComponent(4).setEnabled(true);
					Aplicacion.getInstancia().getMpopup().getComponent(5).setEnabled(true);
					Aplicacion.getInstancia().getMpopup().getComponent(6).setEnabled(false);
					Aplicacion.getInstancia().getMpopup().getComponent(7).setEnabled(false);
				} else {
					for (int m = 0; m < Aplicacion.getmPanelBotones().getComponentCount(); m++) {
						nombre = componentes[m].getName();
						if (nombre != null) {
							if (nombre.equalsIgnoreCase("siguiente")) {
								componentes[m].setEnabled(true);
								Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(true);
								Aplicacion.getInstancia().getMpopup().getComponent(6).setEnabled(true);
							} else if (nombre.equalsIgnoreCase("anterior")) {
								componentes[m].setEnabled(true);
								Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(true);
								Aplicacion.getInstancia().getMpopup().getComponent(5).setEnabled(true);
							}
						}
					}
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(0).setEnabled(true);
					Aplicacion.getInstancia().getMenuIrA().getMenuComponent(3).setEnabled(true);
					Aplicacion.getInstancia().getMpopup().getComponent(4).setEnabled(true);
					Aplicacion.getInstancia().getMpopup().getComponent(7).setEnabled(true);
				}

				// Walks the tree leaves backwards from the last one until a node's panel name
				// equals the part of the shown panel's name after '@'. A subpanel leaf is replaced
				// by its parent before comparing. That path is then selected and scrolled into
				// view.
				Component lwAux = Aplicacion.getmScroll().getViewport().getComponent(0);
				NodoArbol node = (NodoArbol) ((NodoArbol) Irpf2011.getTop().getRoot()).getLastLeaf();
				while (node != null) {
					if (node.essubpanel) {
						node = (NodoArbol) node.getParent();
					}

					if (node.getMNomPanel() != null && node.getMNomPanel().equals(lwAux.getName().split("@")[1])) {
						break;
					} else {
						node = (NodoArbol) node.getPreviousLeaf();
					}
				}
				TreePath path = new TreePath(node.getPath());
				Aplicacion.getmArbol().makeVisible(path);
				Aplicacion.getmArbol().setSelectionPath(path);
				Aplicacion.getmArbol().scrollPathToVisible(path);

				AEAT100j.getFrame().actualizarEstadoBotones(resultado);

			}
			dispose();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Searches the visualization panels. When found, the result holds the component, the panel
	 * index and the fixed value 100 in slot 2; otherwise null.
	 */
	public Object[] buscarPartida(String cadena) {
		Object[] pilla = null;

		pilla = partidaEnArray(cadena, Aplicacion.getmListaPanelesVisualizacion());
		if (pilla != null) {
			pilla[2] = new Integer(100);
			return pilla;
		}

		return null;
	}

	/**
	 * Busca el componente con el nombre <code>buscado</code> dentro de los
	 * paneles de <code>listaPaneles</code>.
	 * 
	 * @param buscado
	 *            <code>String</code> con el nombre del componente.
	 * @param listaPaneles
	 *            Lista de paneles donde buscar.
	 * @return Un <code>array</code> con el <code>Component</code> cuyo nombre
	 *         corresponde y el índice del panel en la lista de paneles, o
	 *         <code>null</code> si no se encuentra.
	 */
	public static Object[] partidaEnArray(String buscado, List<JPanel> listaPaneles) {
		// Panels are tried in list order, and the first one holding a component with that name
		// wins; its index is stored in slot 1.
		int numeroDePaneles = 0;
		Object[] pilla = null;
		for (numeroDePaneles = 0; numeroDePaneles < listaPaneles.size(); numeroDePaneles++) {
			pilla = partidaEnContainer(buscado, listaPaneles.get(numeroDePaneles));
			if (pilla != null) {
				pilla[1] = new Integer(numeroDePaneles);
				return pilla;
			}
		}
		return null;
	}

	/**
	 * Busca el componente con el nombre <code>buscado</code> dentro del
	 * <code>Container</code> <code>padre</code>.
	 * 
	 * @param buscado
	 *            <code>String</code> con el nombre del componente.
	 * @param padre
	 *            <code>Container</code> donde buscar
	 * @return Un <code>array</code> de tres posiciones con el
	 *         <code>Component</code> cuyo nombre corresponde en la primera, o
	 *         <code>null</code> si no se encuentra
	 */
	public static Object[] partidaEnContainer(String buscado, Container padre) {
		// Depth-first search with an exact, case-sensitive name match. Only slot 0 of the returned
		// three-slot array is filled here.
		Component[] hijos = padre.getComponents();
		int numeroDeHijos = 0;
		for (numeroDeHijos = 0; numeroDeHijos < hijos.length; numeroDeHijos++) {
			Component hijo = hijos[numeroDeHijos];
			if (buscado.equals(hijo.getName())) {
				Object[] componentePilla = new Object[3];
				// Componente donde se encontró el campo
				componentePilla[0] = hijo;
				return componentePilla;
			} else
				try {
					// Children that are not containers fail the cast; the exception is ignored and
					// the loop moves to the next sibling.
					Object[] componenteEncontrado = partidaEnContainer(buscado, (Container) hijo);
					if (componenteEncontrado == null)
						continue;
					return componenteEncontrado;
				} catch (Exception e) {
					// Casting incorrecto --> es un componente, no un container
					// y el FOR actuará en la siguiente iteración
				}
		}
		return null;
	}

	/**
	 * Cancel closes the dialog and leaves sigo false, so the caller does not continue.
	 */
	private void jButton3ActionPerformed() {
		sigo = false;
		dispose();
	}

	/**
	 * Greedy line wrap by font width. When the text since the last cut gets wider than the limit,
	 * the cut moves back to the last space, and the next line starts at that space. The limit is
	 * in thousandths of the font size: 45000 at size 8 is 360 points. Returns null after logging
	 * if measuring fails.
	 */
	private List<String> divideCadena(com.lowagie.text.pdf.BaseFont bf, String cadena, int anchuraHueco) {
		try {
			List<String> ret = new ArrayList<String>();
			int itemp = 0;
			for (int i = 0; i < cadena.length(); i++) {
				if (bf.getWidth(cadena.substring(itemp, i)) > anchuraHueco) {
					// Retrocede hasta el último espacio para cortar la línea
					int corte = i;
					while (corte > itemp && cadena.charAt(corte) != ' ')
						corte--;
					ret.add(cadena.substring(itemp, corte));
					itemp = corte;
				}
			}
			if (itemp < cadena.length())
				ret.add(cadena.substring(itemp));
			return ret;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
			return null;
		}
	}

	/**
	 * Writes all rows of err to a PDF the user chooses, over a page-1 template for the current
	 * language. Success shows "APP013" and any failure shows "APP014"; cancelling the file chooser
	 * returns without a message.
	 */
	private void jButton4ActionPerformed() throws ExceptionMotor {
		IMotor miMotor = getMiMotor();
		FuncionesRenta fIR = (FuncionesRenta) miMotor.getInterfazParaEjecutarFuncionesDelModelo();
		try {
			String cad[] = { "Ficheros PDF" };
			String exts[] = { "PDF" };
			String rutaPDFs = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion.configuracion().dameEntrada("ruta PDFs"));
			File peseficheroPDF = AEATHerramientas.seleccionarFicheroParaGuardar(AEAT100j.getFrame(),
					"Seleccione un nombre para el fichero PDF.", cad, exts, rutaPDFs, null, null);
			if (peseficheroPDF == null) {
				// Si se cancela el guardar
				return;
			}
			PdfReader reader = new PdfReader(JMotorImpresion.class.getResource("errores" + AEAT100j.getcIdioma() + ".pdf"));
			Rectangle tam = reader.getPageSize(1);
			// The new document takes the template's page size with 10-point margins; every new
			// page stamps template page 1 underneath.
			Document documento = new Document(tam, 10, 10, 10, 10);
			PdfWriter writer = PdfWriter.getInstance(documento, new FileOutputStream(peseficheroPDF));
			documento.open();
			PdfContentByte cb = writer.getDirectContent();
			// Times-Bold with the CP1252 encoding, not embedded in the file.
			BaseFont bf = BaseFont.createFont("Times-Bold", BaseFont.CP1252, false);
			documento.newPage();
			cb.addTemplate(writer.getImportedPage(reader, 1), 0, 0);
			String fila = "", otroCosa = "";
			// Default label, replaced by the active declaration and then by the letter in each
			// record's field suffix.
			String declarante = "Declarante";
			try {
				declarante = fIR.cualDeclaracion().toString();
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}
			int nLins = 0;
			// Lines start at y 730 and move down 15 points each. A blank line follows every record
			// and also counts toward the page limit.
			int altura = 730, incY = 15;
			String declActual = "";
			String declAnterior = "";
			for (int nErr = 0; nErr < err.size(); nErr++) {
				// Same reference parsing as the table, but printed as "reference description". A
				// message without '#' is printed as it stands.
				fila = err.get(nErr).getMsg();
				if (fila.equals("")) {
					otroCosa = err.get(nErr).getIdError();
					fila = otroCosa + " " + JMensajesProperties.dameMensaje(otroCosa);
				} else {
					int ind = fila.indexOf((int) '#');
					if (ind != -1) {
						String otro = fila.substring(0, ind);
						fila = otro + " " + JMensajesProperties.dameMensaje(otro);
					}
				}
				// Formatea el mensaje de acuerdo con el ancho máximo del hueco
				java.util.List<String> lins = divideCadena(bf, fila, 45000);
				for (int nLinea = 0; nLinea < lins.size(); nLinea++) {
					nLins++;
					// Before each line, a new page starts when the lines already used plus this
					// record's line count pass 33. With 30 used and a four-line record, the first
					// line makes 31 and 31 + 4 > 33, so the record moves to a new page.
					if (nLins + lins.size() > 33) { // Fuerza salto de página
						documento.newPage();
						cb.addTemplate(writer.getImportedPage(reader, 1), 0, 0);
						nLins = 0;
						altura = 730;
					}
					altura -= incY;
					// Only a record's first line gets the icon and the declarant label. Error
					// icons sit 5 points further left than information icons.
					if (nLinea == 0) {
						int ini = 65;
						Image imgGen = null;
						if ("I".equalsIgnoreCase(err.get(nErr).getTipoError()) || "W".equalsIgnoreCase(err.get(nErr).getTipoError())) {
							imgGen = Toolkit.getDefaultToolkit().createImage(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "informacion.png"));
						} else {
							imgGen = Toolkit.getDefaultToolkit().createImage(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "error.png"));
							ini -= 5;
						}
						try {
							String dec = err.get(nErr).getCampoError();
							declAnterior = declActual;
							// The declarant letter is the character after the last '(' of the
							// field reference, set in rellenarTabla. If this fails, the label
							// falls back to the active declaration.
							declActual = dec.substring(dec.lastIndexOf('(') + 1, dec.lastIndexOf('(') + 2);
							switch (declActual.charAt(0)) {
							case 'D':
								declarante = Aplicacion.getmResource().getString("menu.declarante");
								break;
							case 'C':
								declarante = Aplicacion.getmResource().getString("menu.conyuge");
								break;
							case 'J':
								declarante = Aplicacion.getmResource().getString("menu.conjunta");
								break;
							case '1':
								declarante = Aplicacion.getmResource().getString("menu.hijo1");
								break;
							case '2':
								declarante = Aplicacion.getmResource().getString("menu.hijo2");
								break;
							}
						} catch (Exception e) {
							try {
								declarante = fIR.cualDeclaracion().toString();
							} catch (Exception e1) {
								AEATLogger.getLogger().fatal(e);
							}
						}
						com.lowagie.text.Image img = com.lowagie.text.Image.getInstance(imgGen, null, false);
						// Icon is drawn 20 points below the text baseline; the declarant label
						// goes at x 505 and the message lines at x 120.
						img.setAbsolutePosition(ini, altura - 20);
						cb.addImage(img);
						cb.beginText();
						cb.setFontAndSize(bf, 8);
						cb.setColorFill(Color.black);
						cb.showTextAligned(PdfContentByte.ALIGN_LEFT, declarante, 505, altura, 0);
						cb.endText();
					}
					cb.beginText();
					cb.setFontAndSize(bf, 8);
					cb.setColorFill(Color.black);
					cb.showTextAligned(PdfContentByte.ALIGN_LEFT, lins.get(nLinea), 120, altura, 0);
					cb.endText();
				}
				altura -= incY;
				nLins++;
			}
			documento.close();
			new JMensajesProperties("APP013", 16).muestraMensaje();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
			new JMensajesProperties("APP014", 11).muestraMensaje();
		}
	}

	/**
	 * Continue is the only action that sets sigo true before closing.
	 */
	private void jButton2ActionPerformed() {
		sigo = true;
		dispose();
	}

	/**
	 * Acción al pulsar sobre Aceptar
	 * 
	 * @return <code>true</code> si se resuelve correctamente la acción,
	 *         <code>false</code> si no
	 */
	@Override
	public boolean accionAceptar() {
		// Always reports success; the dialog's outcome is carried by sigo instead.
		return true;
	}

	/**
	 * Acción asociada al botón ayuda
	 */
	public void accionAyuda() {
	}

	/**
	 * Acción asociada al botón calculadora
	 */
	@Override
	public void accionCalculadora() {
	}

	/**
	 * Acción asociada al botón cancelar
	 */
	@Override
	public void accionCancelar() {
	}

	/**
	 * Acción asociada al botón consulta
	 */
	@Override
	public void accionConsulta() {
	}

	public void setJCopiaAdicional(JCheckBox jCopiaAdicional) {
		this.jCopiaAdicional = jCopiaAdicional;
	}

	public JCheckBox getJCopiaAdicional() {
		return jCopiaAdicional;
	}

}
