/*
 * Gathers the rule-engine messages for one or more declarations and shows them in a modal
 * four-column table: type icon, code, text and declaration. From there the user can jump to the
 * field a message refers to, continue, cancel or export the list to PDF. The constructor moves the
 * engine through each declaration, runs the check and tags every cloned message with the engine
 * pointer. It then sorts the messages into errores, warnings and info and finally restores the
 * original declaration. setVisible calls rellenarTabla, which merges and deduplicates them into
 * err and appends a "(letter)" declaration suffix to each campo; the Revisar action and the PDF
 * export both read err by row index. The per-child cursor fields persist between calls, so
 * repeated per-child messages name successive children.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.cc14.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.MotorImp.JMotorImpresion;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.Pdf100;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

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
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.tree.TreePath;

/** 
 * Clase que implementa el dialogo que muestra los errores y avisos
 * encontrados al calcular la declaracion
 **/
public final class JListaErrores extends JDialogo {
	/**
	 * Values returned by switchMotor. Children get CTE_CONYUGE plus their one-based position (2,
	 * 3, ...), and rellenarTabla maps indices 2 to 5 to the letters "1" to "4".
	 */
	private static final int	CTE_DECLARANTE		= 0;
	private static final int	CTE_CONYUGE				= 1;
	private static final int	CTE_CONJUNTA			= 10;

	static final long					serialVersionUID	= 0L;

	/**
	 * Counts name matches across the whole recursive search in partidaEnContainer. Being static,
	 * it is shared by every nested call and every panel searched. The DATOSPERSONALES path of the
	 * Revisar action sets it to zero before searching.
	 */
	private static int				iOcurrencias			= 0;

	/**
	 * Replaced by a new non-editable model on every rellenarTabla call.
	 */
	private DefaultTableModel	dtm;

	/**
	 * The constructor sets this to whether no errors were found, but setVisible(true) clears it
	 * again. After the modal dialog closes it is true only if Continuar was pressed.
	 */
	private boolean						sigo							= false;

	/**
	 * Set once by the constructor: true only when no message of error type was collected. Warnings
	 * and info do not count. setVisible uses it to enable the continue button.
	 */
	private boolean						correcta					= false;

	/**
	 * errores, warnings and info accumulate across all declarations in the constructor. err is the
	 * merged, deduplicated list built by rellenarTabla, and its indices match the table rows.
	 */
	private java.util.List<IRegError> err, errores, warnings, info;

	/**
	 * Modes passed to the constructor. LEAVISOS hides the continue button, LEINTERNET changes its
	 * icon and text, and LEIMPRIMIR runs the check with discriminant "I".
	 */
	public static final int		LEAVISOS				= 1;

	public static final int		LEIMPRIMIR			= 2;

	public static final int		LEINTERNET			= 3;

	public static final int		LEIMPRIMIRBORRADOR	= 4;

	public static final int		LEIDLE					= 5;

	/**
	 * Kept so the Revisar action can cast it to Irpf2014 to switch declaration or open the
	 * personal-data dialog.
	 */
	private Frame		framePadre			= null;

	/**
	 * While true, the table renderer rebuilds cached text cells instead of reusing them. It is set
	 * by mouseEntered on the table and cleared by a task queued on the event thread.
	 */
	protected boolean	 	repinta					= false;

	// Siguiente hijo a revisar para cada uno de los errores de hijos
	int indiceP179 = 1;

	/**
	 * Same kind of one-based cursor as indiceP179, for the other per-child codes. Each one is
	 * advanced only by hijoQueProduceElError and never reset.
	 */
	int indiceP183 = 1;

	int indiceP238 = 1;

	int indiceP241 = 1;

	/**
	 * Meant to be read after the modal dialog returns. It is true only when the user pressed the
	 * continue button.
	 */
	public boolean sigo()
	{
		return sigo;
	}

	/** Constructor por defecto */
	public JListaErrores()
	{
		// Builds and translates the widgets only. The message lists stay null; only the other
		// constructor fills them.
		initComponents();
		traducirListaErrores();
	}

	/** Traduccion de los controles que forman el panel */
	public void traducirListaErrores()
	{
		// Must run after initComponents, because it overwrites the fixed texts set there with
		// strings from the application resource bundle.
		jButton1.setText(Aplicacion.getmResource().getString("avisos.revisar"));
		jButton4.setText(Aplicacion.getmResource().getString("avisos.imprimir"));
		jButton3.setText(Aplicacion.getmResource().getString("avisos.cancelar"));
		jLabel0.setText(Aplicacion.getmResource().getString("avisos.avisos"));
		jLabel1.setText(Aplicacion.getmResource().getString("avisos.errores"));
	}

	/**
	 * Constructor
	 * @param listaDeclarantes Lista de declaraciones para las que sacar avisos
	 * @param framePadre Ventana padre del JListaErrores
	 * @param modo Modo de ejecucion (LEAVISOS, LEIMPRIMIR, LEINTERNET, ...)
	 * @param listaErrores Lista de avisos o errores generados, null para que
	 *          calcule
	 */
	public JListaErrores(Declarantes[] listaDeclarantes, Frame framePadre, int modo, List<IRegError> listaErrores) throws ExceptionMotor {

		// Modal dialog: setVisible(true) blocks the caller until the dialog is disposed.
		super(framePadre, true);
		FuncionesRenta renta = new FuncionesRenta();
		// Engine pointer of the first declaration checked. It is attached to the synthetic "no
		// errors" message so that message shows against that declaration.
		String ptrInicial = "";

		this.framePadre = framePadre;
		initComponents();
		traducirListaErrores();
		Cursor elCursor = null;
		// Cursor de espera mientras se comprueba
		try {
			// Keeps the frame's cursor so the outer finally can restore it. If reading it fails,
			// the failure is ignored and the cursor is left alone at the end.
			elCursor = AEAT100j.getFrame().getCursor();
			AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		} catch (Exception e) {
		}
		// ------------
		// init
		// ------------
		try {
			// --- boton continuar segun el modo ---
			if (modo == JListaErrores.LEINTERNET) {
				// Internet mode gives the continue button a globe icon and its own label. Other
				// modes keep the print icon and text set in initComponents.
				jButton2.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "mundo.png")));
				jButton2.setText(Aplicacion.getmResource().getString("avisos.continuare"));
			}
			// Only the plain warnings mode has no continue action.
			if (modo != JListaErrores.LEAVISOS)
				jButton2.setVisible(true);
			else
				jButton2.setVisible(false);

			// --------------
			// Visualiza los errores encontrados
			// --------------
			sigo = false;

			// desplazado respecto al padre
			Point p = getParent().getLocation();
			// Places the dialog 50 pixels right of and below its parent's top-left corner.
			p.translate(50, 50);
			setLocation(p);

			int i;

			Declarantes declaracionAntiguo = null;

			// Guardamos ptr
			try {
				// The declaration active on entry. The finally below goes back to it, so the
				// caller's engine position is unchanged even when checking throws.
				declaracionAntiguo = renta.cualDeclaracion();
			} catch (Exception e) {
				AEATLogger.getLogger().fatal("", e);
			}

			// Hay listaErrores => Recuperamos los existentes, en el caso
			// de que nos hayan pasado unos
			try {
				// Vamos a pasar por todas las declaraciones, e ir mostrando ...
				for (i = 0; i < listaDeclarantes.length; i++) {

					// Ir a la declaracion oportuna
					renta.irDeclaracion(listaDeclarantes[i]);

					// Captured after moving to the first declaration, so it holds that
					// declaration's pointer and not the pointer active on entry.
					if (i == 0) {
						ptrInicial = Aplicacion.getMotor().getCurrentPtr();
					}

					// --------------------------------------------------
					// comprobar si cumple las condiciones de emision E
					// ---------------------------------------
					String discriminanteAntiguo = Aplicacion.getMotor().getDiscriminante();
					// Engine flags saved before being changed for the check. The finally restores
					// both even if the check throws.
					boolean errorEspecialAntiguo = Aplicacion.getMotor().getFuncionesErrorComportamientoEspecial();

					try {
						// Fijar el discriminante y el comportamiento especial de las
						// funciones de error
						if (modo == JListaErrores.LEIMPRIMIR) {
							// Only print mode changes the discriminant. Other modes check with
							// whatever discriminant is current.
							Aplicacion.getMotor().setDiscriminante("I");
						}
						Aplicacion.getMotor().setFuncionesErrorComportamientoEspecial(true);
						// La comprobacion se hace sobre la comprobacion de la declaracion
						((Boolean) Aplicacion.getMotor().ejecutarFuncion("comprobarRegistroConDiscriminante", new Object[] { "COMPRUEBA_DECLARACION" })).booleanValue();
					} catch (Exception e) {
						// Si falla la comprobacion se continua igualmente
						e.printStackTrace();
					} finally {
						// Restaurar ...
						Aplicacion.getMotor().setFuncionesErrorComportamientoEspecial(errorEspecialAntiguo);
						Aplicacion.getMotor().setDiscriminante(discriminanteAntiguo);
					}

					// A list passed by the caller is used only for the first declaration. At the
					// end of each pass listaErrores is set to null, so every later declaration
					// copies the engine's own list after its check.
					if (listaErrores == null) {
						// Copied so the loop below does not iterate the engine's live list.
						listaErrores = new ArrayList<IRegError>(Aplicacion.getMotor().getListaErroresEnReglas());
					}

					java.util.List<IRegError> l0 = new ArrayList<IRegError>();

					int j;
					for (j = 0; j < listaErrores.size(); j++) {
						// Clones each message and records the current engine pointer under
						// "motor". rellenarTabla later turns that pointer into a declaration
						// letter through switchMotor, and the source messages are left untouched.
						IRegError aux = listaErrores.get(j).clone();
						aux.setPropiedad("motor", Aplicacion.getMotor().getCurrentPtr());
						l0.add(aux);
						aux = null;
					}

					// Created lazily on the first pass and then kept, so messages from all
					// declarations accumulate in the same three lists.
					if (errores == null) {
						errores = new ArrayList<IRegError>();
					}

					if (warnings == null) {
						warnings = new ArrayList<IRegError>();
					}

					if (info == null) {
						info = new ArrayList<IRegError>();
					}
					// Classification rule: a null type counts as "E". "I" goes to info and "W" to
					// warnings, case-insensitively, and any other value is treated as an error.
					String sTipoError = "";

					for (j = 0; j < l0.size(); j++) {
						// ---------------------------------
						// comprobar tipo de error
						// ---------------------------------
						if (l0.get(j).getTipoError() != null) {
							sTipoError = l0.get(j).getTipoError();
						} else {
							sTipoError = "E";
						}

						if (sTipoError.equalsIgnoreCase("I")) {
							info.add(l0.get(j));
						} else if (sTipoError.equalsIgnoreCase("W")) {
							warnings.add(l0.get(j));
						} else {
							errores.add(l0.get(j));
						}
					}

					// las siguientes declaraciones toman los errores del motor
					listaErrores = null;
				}
			} catch (Exception e) {
				// Rethrown to the outer catch, which logs it. The finally below restores the
				// starting declaration first.
				throw e;
			} finally {
				// --------------
				// Restauro Ptr
				// --------------
				renta.irDeclaracion(declaracionAntiguo);
				// --------------
			}

			// Only error-type messages block continuing. For example, three warnings and no errors
			// give sigo and correcta true.
			sigo = errores.size() == 0;
			correcta = sigo;
			// With no errors, one synthetic information message is added. The table therefore
			// always shows at least one row and Revisar has something to select.
			if (errores.size() == 0) {
				// No hay errores !!!!
				IRegError aviso = new RegError();
				aviso.setIdError("100I031");
				aviso.setTipoError("I");
				aviso.setPropiedad("motor", ptrInicial);
				info.add(aviso);
				aviso = null;
			}

			// Single selection without column reordering keeps the selected row index a direct
			// index into err and the columns in model order.
			jTable1.setDragEnabled(false);
			jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			jTable1.getTableHeader().setReorderingAllowed(false);
		} catch (Exception e) {
			// Any failure here is only logged. The dialog is still constructed, and the lists may
			// be partly filled or null.
			AEATLogger.getLogger().fatal(e);
		} finally {
			if (elCursor != null) {
				AEAT100j.getFrame().setCursor(elCursor);
			}
		}
	}

	/**
	 * Maps a declaration to an index: declarant 0, spouse 1, each child CTE_CONYUGE plus its
	 * position, joint declaration 10, anything else -1. Child i matches Declarantes.parseInt(20 +
	 * 10 * i); for example, parseInt(40) is the second child and returns 3. Children are checked
	 * before the joint case, and their count comes from the engine's DESCENDIENTESRENTAS record
	 * count.
	 */
	public static int switchMotor(Declarantes myDeclaracion) throws ExceptionMotor {
		int i;

		if (myDeclaracion.equals(Declarantes.Declarante)) {
			return CTE_DECLARANTE;
		}
		if (myDeclaracion.equals(Declarantes.Conyuge)) {
			return CTE_CONYUGE;
		}

		for (i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
			if (myDeclaracion.equals(Declarantes.parseInt(20 + 10 * i)))
				return CTE_CONYUGE + i;
		}

		if (myDeclaracion.equals(Declarantes.UnidadFamiliar)) {
			return CTE_CONJUNTA;
		}
		return -1;
	}

	/**
	 * Rellenar la tabla con la informacion del arrayList err
	 */
	public void rellenarTabla()
	{
		// Column order must match the order in which each row vector is filled below: icon, code,
		// text, declaration.
		String[] names = {
				Aplicacion.getmResource().getString("avisos.tipo"),
				Aplicacion.getmResource().getString("avisos.codigo"),
				Aplicacion.getmResource().getString("avisos.descripcion"),
				Aplicacion.getmResource().getString("avisos.modalidad")
		};

		// Read-only model: rows are only viewed and selected, never edited in place.
		dtm = new DefaultTableModel(names, 0)
		{

			static final long	serialVersionUID	= 0L;

			public boolean isCellEditable(int arg0, int arg1)
			{
				return false;
			}
		};

		// DefaultTableModel reports Object for every column, so this renderer, registered for
		// column 0's class, serves all cells of the table.
		jTable1.setDefaultRenderer(jTable1.getColumnClass(0), new DefaultTableCellRenderer()
		{

			// nucleo del problema con el renderer, ya que
			// hay celdas que tienen que adaptarse al tamaño del texto y
			// otras a una imagen.
			static final long			serialVersionUID	= 0L;

			// Caches one component per "row-col" key, so each cell keeps its component across
			// repaints. Icon cells get a JLabel; text cells get a wrapped JTextArea.
			Map<String,Object>	valores						= new HashMap<String,Object>();

			public Component getTableCellRendererComponent(JTable aTable, Object vValue, boolean isSelected, boolean hasFocus, int row, int col)
			{
				// Icon cells return their cached label straight away, so the selection colouring
				// below only ever handles text areas.
				if (Icon.class.isAssignableFrom(vValue.getClass())) {
					if (valores.get(row + "-" + col) == null) {
						valores.put(row + "-" + col, new JLabel((Icon) vValue));
					}
					return (JLabel) valores.get(row + "-" + col);
				} else {
					// A cached text cell is reused as it is unless repinta asks for a rebuild.
					if (!repinta && valores.get(row + "-" + col) != null) {
					} else {
						JTextArea miText = new JTextArea(vValue.toString());
						miText.setAutoscrolls(true);
						miText.setLineWrap(true);
						miText.setWrapStyleWord(true);
						miText.setToolTipText(vValue.toString()); // ayuda completa

						miText.setBorder(null); // para que no salgan los bordes !!!

						// tamaño adecuado segun ancho de la columna
						miText.setSize(aTable.getColumnModel().getColumn(col).getWidth() - 1, miText.getPreferredSize().height);

						// ajustar el alto de la fila
						int heightRow = aTable.getRowHeight(row);
						// Needed height is the text area's preferred height plus 8 pixels. That
						// height is taken after the width is fixed to the column width minus one,
						// so it reflects wrapped lines; for example, a 40-pixel wrapped text needs
						// a 48-pixel row.
						int heightNeeded = miText.getPreferredSize().height + 8;

						// Column 1 may set the row height up or down, while every other column can
						// only raise it. Shorter text in the remaining columns therefore never
						// shrinks a row.
						if (heightRow != heightNeeded) {
							// solo se modifica la fila si es necesario
							if (col == 1) {
								aTable.setRowHeight(row, heightNeeded);
							} else if (heightRow < heightNeeded) {
								aTable.setRowHeight(row, heightNeeded);
							}
						}

						// introducimos el componente y listo
						valores.put(row + "-" + col, miText);
					}
				}

				// Selection colours are applied to the cached component on every call, because the
				// same instance serves both selected and unselected states.
				if (isSelected) {
					((JTextArea) valores.get(row + "-" + col)).setBackground(Color.DARK_GRAY);
					((JTextArea) valores.get(row + "-" + col)).setForeground(Color.WHITE);
				} else {
					((JTextArea) valores.get(row + "-" + col)).setBackground(Color.WHITE);
					((JTextArea) valores.get(row + "-" + col)).setForeground(Color.BLACK);
				}
				return (JTextArea) valores.get(row + "-" + col);
			}
		});

		Vector v;
		int i = 0;

		// Asociar iconos ...
		ImageIcon iError = new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "error.gif"));
		// Informational icon, used for both "I" and "W" messages. Only errors get the error icon.
		ImageIcon iInfo = new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "informacion.png"));

		// Starts enabled; any row that gets the error icon disables it below. setVisible then
		// overrides this state using correcta.
		jButton2.setEnabled(true);
		String cMensaje;

		// Ordenacion de errores ...
		java.util.List<IRegError> aux = new ArrayList<IRegError>();
		err = new ArrayList<IRegError>();
		if (errores.size() > 0) {
			for (i = 0; i < errores.size(); i++) {
				aux.add(errores.get(i));
			}
		}
		if (warnings.size() > 0) {
			for (i = 0; i < warnings.size(); i++) {
				aux.add(warnings.get(i));
			}
		}
		if (info.size() > 0) {
			for (i = 0; i < info.size(); i++) {
				aux.add(info.get(i));
			}
		}

		// Keeps the first message for each id (compared case-insensitively) and drops later
		// duplicates. The four per-child codes are the exception: each occurrence is kept so each
		// can name another child. For example, ids A, B, A, 100P179, 100P179 give err A, B,
		// 100P179, 100P179.
		i = 0;
		for (int ii = 0; ii < aux.size(); ii++) {
			boolean existe = false;

			for (i = 0; i < err.size(); i++) {
				if (err.get(i).getIdError().equalsIgnoreCase(aux.get(ii).getIdError())) {
					if (!compruebaSiEsErrorDeHijos(aux.get(ii).getIdError())) {
						existe = true;
					}
					break;
				}
			}

			if (!existe) {
				err.add(aux.get(ii));
			}
		}

		aux = null;

		// GENERACION DE LA LISTA DEL VISOR !!!!
		for (i = 0; i < err.size(); i++) {
			String cError = "";
			String cDecla = "";

			// Messages normally read "code#text" and only the code before '#' is used. An empty or
			// placeholder message uses the id as the code. A message without '#' leaves cError
			// empty.
			String cKey = err.get(i).getMsg();

			if (cKey.equals("") || cKey.equalsIgnoreCase("Texto de error no encontrado!!!")) {
				// no hay mensaje de error de momento ... solo su clave
				// asi que descomponemos el iderror !!!!!
				cError = err.get(i).getIdError();
				cDecla = "";
			} else {
				int idx = cKey.indexOf('#');

				if (idx == -1) {
					cDecla = cKey;
				} else {
					cError = cKey.substring(0, idx);
					cDecla = cKey.substring(idx + 1, cKey.length());
				}
			}

			// The displayed text is looked up by code in the application's message properties and
			// not taken from the engine message.
			cMensaje = JMensajesProperties.dameMensaje(cError);

			// Corrige HIJO a ...
			try {
				// Per-child codes get a child prefix. If finding the child fails, the unprefixed
				// text is shown.
				cMensaje = modificaTextoHijos(cMensaje, cError);
			} catch (Exception e1) {
				e1.printStackTrace();
			}

			v = new Vector();
			try {
				// "I" and "W" get the informational icon. Any other type is routed to the catch,
				// and a null type gets there through the exception from the call. The catch sets
				// the error icon and disables the continue button.
				if (err.get(i).getTipoError().equalsIgnoreCase("I") || err.get(i).getTipoError().equalsIgnoreCase("W")) {
					v.addElement(iInfo);
				} else {
					throw new Excepcion("Poner icono de Error");
				}
			} catch (Exception e) {
				v.addElement(iError);

				// Si hay algun error, dejo sin continuar !
				jButton2.setEnabled(false);
			}
			v.addElement(cError);
			v.addElement(cMensaje);

			// Procesar declaracion a la que esta asociado el error

			String letraDeclaracion = ""; // ("D","C","1","2","3","4","J")

			// A campo without ")" has no declaration suffix yet. The letter is derived from the
			// "motor" pointer and appended, which changes the shared message object. A later
			// rellenarTabla call, for example hayErrores followed by setVisible, finds the suffix
			// and reads the letter back from it.
			cDecla = err.get(i).getCampoError();
			if (!cDecla.contains(")")) {
				String ptr = "";
				int index = -1;

				try {
					ptr = err.get(i).getPropiedad("motor").toString();
					// If the pointer is missing or cannot be parsed, this is logged, index stays
					// -1 and no letter is set.
					index = switchMotor(Declarantes.parseString(ptr));
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}

				switch (index) {
				case CTE_DECLARANTE:
					letraDeclaracion = "D";
					break;
				case CTE_CONYUGE:
					letraDeclaracion = "C";
					break;
				case 2:
					letraDeclaracion = "1";
					break;
				case 3:
					letraDeclaracion = "2";
					break;
				case 4:
					letraDeclaracion = "3";
					break;
				case 5:
					letraDeclaracion = "4";
					break;
				case CTE_CONJUNTA:
					letraDeclaracion = "J";
					break;
				default:
					break;
				}

				// Appends "(D)", "(C)", "(1)" to "(4)" or "(J)". The Revisar action and the PDF
				// export later parse this suffix back.
				err.get(i).setCampoError(err.get(i).getCampoError() + "(" + letraDeclaracion + ")");
			} else {
				// la declaracion ya viene en el campo, entre parentesis
				letraDeclaracion = cDecla.substring(cDecla.lastIndexOf('(') + 1, cDecla.lastIndexOf('(') + 2);
			}
			
			String s = "";
			// Translates the letter for the last column. J, C and D have their own labels; any
			// other letter is shown as the child label followed by that digit, for example "(2)"
			// gives the child label plus "2".
			switch (letraDeclaracion.charAt(0))
			{
				case 'J':
					s = Aplicacion.getmResource().getString("menu.conjunta");
					break;
				case 'C':
					s = Aplicacion.getmResource().getString("menu.conyuge");
					break;
				case 'D':
					s = Aplicacion.getmResource().getString("menu.declarante");
					break;
				default:
					s = Aplicacion.getmResource().getString("menu.hijo") + letraDeclaracion.charAt(0);
			}
			v.addElement(s);

			// Rows are added in err order, which keeps table row i pointing to err.get(i).
			dtm.addRow(v);
			v = null;
		}

		jTable1.setModel(dtm);

		// Fixed 720 by 480 size, applied on every rebuild.
		setSize(720, 480);
		setResizable(false);
	}

	/**
	 * Exact, case-sensitive membership test against the four per-child codes that rellenarTabla
	 * keeps once per occurrence.
	 */
	private boolean compruebaSiEsErrorDeHijos(String cError) {
		boolean correcto = false;

		java.util.List hijos = new ArrayList();

		hijos.add("100P179");
		hijos.add("100P183");
		hijos.add("100P238");
		hijos.add("100P241");

		if (hijos.contains(cError)) {
			correcto = true;
		}

		return correcto;
	}

	/**
	 * For the four per-child codes, prefixes the text with the upper-cased child label, the child
	 * number and " - ". Finding the number moves that code's cursor, so each call continues from
	 * the child after the last one reported.
	 */
	private String modificaTextoHijos(String text, String elError) throws Exception {
		String correcto = text;

		// Solo se aplica a 179,183,238 y 241 !!!!
		java.util.List hijos = new ArrayList();

		hijos.add("100P179");
		hijos.add("100P183");
		hijos.add("100P238");
		hijos.add("100P241");
		if (hijos.contains(elError)) {
			// Si se aplica, lo modifico
			correcto = Aplicacion.getmResource().getString("menu.hijo").toUpperCase() + hijoQueProduceElError(elError) + " - " + text;
		}

		return correcto;
	}

	private int hijoQueProduceElError(String elError) throws Exception {
		// The number after the four-character prefix, for example "100P179" gives 179.
		int error = Integer.parseInt(elError.substring(4));
		int correcto = -1;

		// Active child row and current declaration are saved here and restored in the finally,
		// whatever the scans below move.
		long hijoAntiguo = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");

		FuncionesRenta renta = new FuncionesRenta();
		Declarantes antiguo = renta.cualDeclaracion();

		int j = 0;

		try {
		switch (error) {
		case 179:
			// The scan runs only when the current declaration is the declarant, the spouse or the
			// joint one. Otherwise the cursor is unchanged and the result is the child reported
			// last, or 0 initially.
			if (antiguo.equals(Declarantes.Declarante) || antiguo.equals(Declarantes.Conyuge) || antiguo.equals(Declarantes.UnidadFamiliar)) {
				// Hago aqui la comprobacion !!!!
				for (j = indiceP179; j <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); j++) {
					if (Aplicacion.getMotor().existsPtr("HIJO" + j)) {
						// Tengo el indice, vamos a ver si cumple la condicion :

						boolean tributa = ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "obligacionDeclarar", Declarantes.parseInt(20 + j * 10) })).booleanValue();
						Aplicacion.getMotor().move("DESCENDIENTESRENTAS", j);

						renta.irDeclaracion(Declarantes.parseInt(20 + j * 10));
						tributa = tributa && Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("RENTASHR").trim()) > 1800.0 && Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("RENTASHR").trim()) <= 8000.0;
						tributa = tributa && Aplicacion.getMotor().obtenerPartidaString("DEVOLHR").trim().equalsIgnoreCase("false");

						if (tributa) {
							indiceP179 = j + 1;
							break;
						}
					}
				}
			}

			correcto = indiceP179 - 1;
			break;
		case 183:
			if (antiguo.equals(Declarantes.Declarante) || antiguo.equals(Declarantes.Conyuge) || antiguo.equals(Declarantes.UnidadFamiliar)) {
				// Busco solamente los que tengan salario entre 1.800 y 8.000 que no deban devolver !!!
				int k = 0;

				// Arrays are sized by Constantes.getNumhijosrentas() and indexed up to the
				// engine's record count, which must not exceed that size.
				int numHijos = Constantes.getNumhijosrentas();

				double[] sueldo = new double[numHijos];
				boolean[] devolucion = new boolean[numHijos];
				boolean[] mas8000 = new boolean[numHijos];

				for (k = 1; k <= numHijos; k++) {
					sueldo[k - 1] = 0;
					devolucion[k - 1] = false;
					mas8000[k - 1] = false;
				}

				for (k = 1; k <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); k++) {
					Aplicacion.getMotor().move("DESCENDIENTESRENTAS", k);
					renta.irDeclaracion(Declarantes.parseInt(20 + k * 10));
					// Each child's amounts are read after moving both the DESCENDIENTESRENTAS row
					// and the active declaration to that child.
					sueldo[k - 1] = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("RENTASHR").trim());
					devolucion[k - 1] = Aplicacion.getMotor().obtenerPartidaString("DEVOLHR").trim().equalsIgnoreCase("true");
					mas8000[k - 1] = Aplicacion.getMotor().obtenerPartidaString("R8000HR").trim().equalsIgnoreCase("true");
				}

				for (k = indiceP183; k <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); k++) {
					// A match needs an amount above 1800 and at most 8000 and no refund flag. The
					// search starts at the cursor, and a match moves the cursor past the matching
					// child.
					if (8000.0 >= sueldo[k - 1] & sueldo[k - 1] > 1800.0) {
						if (!devolucion[k - 1]) {
							indiceP183 = k + 1;
							break;
						}
					}
				}
			}

			correcto = indiceP183 - 1;
			break;
		case 238:
			if (antiguo.equals(Declarantes.Declarante) || antiguo.equals(Declarantes.Conyuge) || antiguo.equals(Declarantes.UnidadFamiliar)) {
				// Busco los que tengan rentas hasta 1.800 y deban devolver
				int k = 0;

				int numHijos = Constantes.getNumhijosrentas();

				double[] sueldo = new double[numHijos];
				boolean[] devolucion = new boolean[numHijos];
				boolean[] mas8000 = new boolean[numHijos];

				for (k = 1; k <= numHijos; k++) {
					sueldo[k - 1] = 0;
					devolucion[k - 1] = false;
					mas8000[k - 1] = false;
				}

				for (k = 1; k <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); k++) {
					Aplicacion.getMotor().move("DESCENDIENTESRENTAS", k);

					renta.irDeclaracion(Declarantes.parseInt(20 + k * 10));

					sueldo[k - 1] = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("RENTASHR").trim());
					devolucion[k - 1] = Aplicacion.getMotor().obtenerPartidaString("DEVOLHR").trim().equalsIgnoreCase("true");
					mas8000[k - 1] = Aplicacion.getMotor().obtenerPartidaString("R8000HR").trim().equalsIgnoreCase("true");
				}

				for (k = indiceP238; k <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); k++) {
					// A match needs the refund flag and an amount of at most 1800, searched from
					// the cursor onward.
					if (devolucion[k - 1] && sueldo[k - 1] <= 1800.0) {
						indiceP238 = k + 1;
						break;
					}
				}
			}

			correcto = indiceP238 - 1;
			break;
		case 241:
			if (antiguo.equals(Declarantes.Declarante) || antiguo.equals(Declarantes.Conyuge) || antiguo.equals(Declarantes.UnidadFamiliar)) {
				// Busco los que tengan marcado R8000HR y rentas hasta 8.000
				int k = 0;

				int numHijos = Constantes.getNumhijosrentas();

				double[] sueldo = new double[numHijos];
				boolean[] devolucion = new boolean[numHijos];
				boolean[] mas8000 = new boolean[numHijos];

				for (k = 1; k <= numHijos; k++) {
					sueldo[k - 1] = 0;
					devolucion[k - 1] = false;
					mas8000[k - 1] = false;
				}

				// Unlike the other cases, this one reads children only from the cursor onward.
				// Earlier array slots keep their initial zero or false values and are not
				// examined.
				for (k = indiceP241; k <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); k++) {
					Aplicacion.getMotor().move("DESCENDIENTESRENTAS", k);
					renta.irDeclaracion(Declarantes.parseInt(20 + k * 10));
					sueldo[k - 1] = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("RENTASHR").trim());
					devolucion[k - 1] = Aplicacion.getMotor().obtenerPartidaString("DEVOLHR").trim().equalsIgnoreCase("true");
					mas8000[k - 1] = Aplicacion.getMotor().obtenerPartidaString("R8000HR").trim().equalsIgnoreCase("true");
				}

				for (k = indiceP241; k <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); k++) {
					// A match needs R8000HR "true" and an amount of at most 8000.
					if (mas8000[k - 1] && sueldo[k - 1] <= 8000.0) {
						indiceP241 = k + 1; // para el siguiente !!!!
						break;
					}
				}
			}

			correcto = indiceP241 - 1;
			break;
		}
		} finally {
		// Restores the declaration and the child row even if an engine call above throws.
		renta.irDeclaracion(antiguo);

		Aplicacion.getMotor().move("DESCENDIENTESRENTAS", hijoAntiguo);
		}

		// The result is -1 only for a code outside the four cases. modificaTextoHijos calls this
		// only with those four codes.
		return correcto;
	}

	/**
	 * Rellena la tabla y prepara el dialogo antes de mostrarlo
	 * 
	 * @param b
	 *          true o false
	 */
	public void setVisible(boolean b) {
		// Each show resets sigo and rebuilds the table. The button states below are then
		// recomputed from the lists that rellenarTabla just processed.
		if (b) { // hay que resetear los paneles si es visible
			sigo = false;
			rellenarTabla();

			// Revisar and error printing make sense only when there are errors or warnings. The
			// synthetic "no errors" row alone leaves them off.
			jButton1.setEnabled(errores.size() > 0 || warnings.size() > 0);

			// Overrides the state left by rellenarTabla: continuing is allowed only when no errors
			// were found, unless Pdf100 allows printing despite errors.
			jButton2.setEnabled(correcta);

			jButton4.setVisible(errores.size() > 0 || warnings.size() > 0);

			if (Pdf100.isImprimirPeseAQueTengaErrores()) {
				jButton2.setEnabled(true);
			}

			// The extra-copy checkbox follows the continue button's enabled state.
			getJCopiaAdicional().setEnabled(jButton2.isEnabled());

			// --------------------------
			// Preparar Tamaño de Columnas
			// --------------------------
			int iFont = ((Font) javax.swing.UIManager.getLookAndFeelDefaults().get("Table.font")).getSize();
			TableColumn tc = jTable1.getColumnModel().getColumn(0);
			tc.getHeaderValue().toString();

			// ancho fijo de la columna de tipo, escalado segun la fuente
			int add = 42 * iFont / 12;
			tc.setMaxWidth(add);
			tc.setMinWidth(add);
			// fin de columna de tipo

			// propiedad Numero de Registro a ancho suficiente
			tc = jTable1.getColumnModel().getColumn(1);

			// Mide lo que la cadena ...
			tc.setMinWidth(55 * iFont / 12);
			tc.setMaxWidth(55 * iFont / 12);
			// fin de columna de identidad de Registro

			// propiedad descripcion de error a ancho suficiente
			tc = jTable1.getColumnModel().getColumn(2);
			// The description column takes the remaining width left by the three fixed-width
			// columns.
			tc.sizeWidthToFit();
			// fin de columna de descripcion de Error

			// propiedad Referencia
			tc = jTable1.getColumnModel().getColumn(3);
			tc.setMaxWidth(80 * iFont / 12);
			tc.setMinWidth(80 * iFont / 12);
			// fin de columna de referencia

			initBotones();

			// --- Alguna funcionalidad adicional ---
			jTable1.addMouseListener(new MouseAdapter() {

				// A double click acts like the Revisar button on the clicked row.
				public void mouseClicked(MouseEvent e)
				{
					if (e.getClickCount() == 2)
						jButton1ActionPerformed();
				}

				// Sets repinta and repaints, so the renderer rebuilds text cells to current column
				// widths. A task queued on the event thread then clears the flag again; while it
				// is still set, further enter events do nothing.
				public void mouseEntered(MouseEvent e)
				{
					if (!repinta) {
						repinta = !repinta;
						repaint();
						
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run()
							{
								repinta = false;
							}
						});
					}
					super.mouseEntered(e);
				}

			});
			// Blocks here until a button action disposes the modal dialog.
			super.setVisible(true);
		} else {
			super.setVisible(false);
		}
	}

	private void initBotones()
	{
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
  // <editor-fold defaultstate="collapsed" desc="Generated Code">
  private void initComponents() {
    // Builds the widgets and the grid layout. Texts set here are placeholders that
    // traducirListaErrores and the constructor overwrite, and the table model is replaced by
    // rellenarTabla.
    jScrollPane1 = new JScrollPane();
    jTable1 = new JTable();
    jButton1 = new JButton();
    jButton2 = new JButton();
    jCopiaAdicional = new JCheckBox();
    jButton3 = new JButton();
    jButton4 = new JButton();
    jTextPane1 = new JTextPane();
    jLabel0 = new JLabel();
    jLabel1 = new JLabel();

    //======== this ========
    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());
    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

    //======== jScrollPane1 ========
    {
      jScrollPane1.setAutoscrolls(true);

      //---- jTable1 ----
      jTable1.setModel(new DefaultTableModel(
        new Object[][] {
          {null, null, null, null},
          {null, null, null, null},
          {null, null, null, null},
          {null, null, null, null},
        },
        new String[] {
          "Title 1", "Title 2", "Title 3", "Title 4"
        }
      ));
      // Initial row height is the table font size plus 4 pixels. The renderer raises or resets
      // individual rows afterwards to fit wrapped text.
      Font iFont = (Font)UIManager.getLookAndFeelDefaults().get("Table.font");
      jTable1.setRowHeight(iFont.getSize()+4);
      jScrollPane1.setViewportView(jTable1);
    }
    contentPane.add(jScrollPane1, new GridBagConstraints(0, 0, 9, 1, 1.0, 1.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH,
      new Insets(5, 10, 5, 10), 0, 0));

    //---- jButton1 ----
    jButton1.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"lupa.gif")));
    jButton1.setMnemonic('R');
    jButton1.setText("Revisar");
    // Revisar: jumps to the field of the selected row.
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1ActionPerformed();
      }
    });
    contentPane.add(jButton1, new GridBagConstraints(1, 1, 2, 2, 0.0, 0.0,
      GridBagConstraints.EAST, GridBagConstraints.VERTICAL,
      new Insets(3, 5, 2, 10), 0, 0));

    //---- jButton2 ----
    jButton2.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"imprimir.png")));
    jButton2.setMnemonic('I');
    // Default print label. Internet mode replaces both the text and the icon in the constructor.
    jButton2.setText(Aplicacion.getmResource().getString("avisos.continuari"));
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton2ActionPerformed();
      }
    });
    contentPane.add(jButton2, new GridBagConstraints(3, 1, 2, 2, 0.0, 0.0,
      GridBagConstraints.EAST, GridBagConstraints.VERTICAL,
      new Insets(3, 5, 2, 10), 10, 0));

    //---- jButton3 ----
    jButton3.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"cancel.png")));
    jButton3.setMnemonic('C');
    jButton3.setText("Cancelar");
    jButton3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton3ActionPerformed();
      }
    });
    contentPane.add(jButton3, new GridBagConstraints(6, 1, 2, 2, 0.0, 0.0,
      GridBagConstraints.EAST, GridBagConstraints.VERTICAL,
      new Insets(3, 5, 2, 10), 0, 0));

    //---- jCopiaAdicional ----
    jCopiaAdicional.setVisible(false);
    // Created hidden. Only its enabled state is managed, by setVisible.
    jCopiaAdicional.setText(Aplicacion.getmResource().getString("prn.copiaadicional"));
    contentPane.add(jCopiaAdicional, new GridBagConstraints(3, 6, 4, 1, 0.0, 0.0,
      GridBagConstraints.EAST, GridBagConstraints.VERTICAL,
      new Insets(3, 5, 2, 10), 0, 0));

    //---- jTextPane1 ----
    jTextPane1.setOpaque(false);
    contentPane.add(jTextPane1, new GridBagConstraints(1, 3, 7, 4, 0.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH,
      new Insets(5, 10, 5, 5), 344, 29));

    //---- jLabel0 ----
    jLabel0.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"informacion.png")));
    jLabel0.setText("Avisos");
    contentPane.add(jLabel0, new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
      new Insets(3, 50, 5, 5), 15, 0));

    //---- jLabel1 ----
    jLabel1.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"error.gif")));
    jLabel1.setText("Errores");
    contentPane.add(jLabel1, new GridBagConstraints(4, 8, 1, 1, 0.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
      new Insets(3, 50, 5, 5), 15, 0));

    //---- jButton4 ----
    jButton4.addActionListener(new ActionListener() {
      // Engine exceptions from the export are printed here; other exceptions are handled inside
      // jButton4ActionPerformed.
      public void actionPerformed(ActionEvent e) {
        try {
          jButton4ActionPerformed();
        } catch (ExceptionMotor em) {
          em.printStackTrace();
        }
      }
    });
    jButton4.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"prnerr.png")));
    jButton4.setMnemonic('E');
    jButton4.setText("Imprimir errores");
    // Hidden until setVisible finds errors or warnings to print.
    jButton4.setVisible(false);
    contentPane.add(jButton4, new GridBagConstraints(6, 7, 2, 2, 0.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
      new Insets(3, 15, 2, 5), 21, 0));
  }// </editor-fold>

  // Variables declaration
  private JScrollPane jScrollPane1;

  /**
   * Row i always refers to err.get(i), which the Revisar action relies on.
   */
  private JTable jTable1;

  private JButton jButton1;

  private JButton jButton2;
  /**
   * May be swapped through setJCopiaAdicional; setVisible syncs whichever instance is current.
   */
  private JCheckBox jCopiaAdicional;
  private JButton jButton3;
  private JButton jButton4;
  private JTextPane jTextPane1;
  private JLabel jLabel0;
  private JLabel jLabel1;
  // End of variables declaration
  /**
	 * Accion correspondiente al boton Revisar
	 */
	private void jButton1ActionPerformed()
	{
		try {
			sigo = false;

			// The selected row index is used directly as an index into err.
			int iFila = jTable1.getSelectedRow();

			// With nothing selected, message WIN063 is shown and the dialog stays open.
			if (iFila == -1) {
				// No hay fila seleccionada !!!! avisar
				new JMensajesProperties("WIN063").muestraMensaje();
				return;
			} else {
				IRegError e = err.get(iFila);

				// Averiguar el campo en error !!!

				String cCampo = e.getCampoError();
				// Stays -1 when the campo names no table row, so no engine row is moved later.
				long numPtr = -1;
				String cupo = "";

				// Parses "NAME%row$TABLE" with an optional "(X)" suffix. For example,
				// "NAME%3$TABLA(D)" gives numPtr 3, cupo "TABLA" and cCampo "NAME(D)". The '$'
				// must follow the '%'.
				if (cCampo.contains("%")) {
					int pos = cCampo.indexOf("%");
					int pos2 = cCampo.indexOf("$"); // para parsear el pseudonombre de la tabla ...

					String cPtr = cCampo.substring(pos + 1, pos2);

					numPtr = Long.parseLong("" + cPtr);

					// tabla cuya fila activa hay que fijar
					int pos3 = cCampo.endsWith(")") ? cCampo.lastIndexOf('(') : cCampo.length();
					cupo = cCampo.substring(pos2 + 1, pos3);
					cCampo = cCampo.substring(0, pos) + cCampo.substring(pos3); // eliminar sufijo
				}

				// The first character inside the last parentheses selects the declaration in the
				// parent frame before the suffix is dropped. For example, "NAME(D)" switches with
				// 'D' and leaves "NAME".
				if (cCampo.endsWith(")")) {
					// Selecciono Declaración del Error, si viene
					((Irpf2014) (framePadre)).irADeclaracion((cCampo.substring(cCampo.lastIndexOf('(') + 1, cCampo.lastIndexOf(')'))).charAt(0));

					cCampo = cCampo.substring(0, cCampo.lastIndexOf('('));
				}

				int nRepeticion = 1;
				String cIndice;

				// Names with ':' carry a prefix before the field name. A DATOSPERSONALES prefix
				// opens the personal-data dialog for the person whose single digit follows '#', or
				// 0 if the digit is missing or not a number.
				if (cCampo.contains(":")) {
					if (cCampo.toUpperCase().startsWith("DATOSPERSONALES")) {
						int nIndice = 0;
						if (cCampo.contains("#")) {
							try {
								int saltos = cCampo.indexOf("#");
								cCampo = cCampo.substring(saltos + 1, saltos + 2);
								nIndice = Integer.parseInt(cCampo);
							} catch (Exception ex) {
								// Se coge por defecto el principal => 0
								nIndice = 0;
							}
						}

						((Irpf2014) (framePadre)).datosPersonales(nIndice);

						// Posicionarse en el campo exacto
						cCampo = err.get(iFila).getCampoError();
						// Re-reads the original campo and keeps only the part after ':'. For
						// example, "DATOSPERSONALES#1:CAMPO$2(C)" becomes "CAMPO$2", which gives
						// repetition 2 and name "CAMPO".
						cCampo = cCampo.substring(cCampo.indexOf(":") + 1);
						if (cCampo.endsWith(")")) {
							// Existe DECLARACION en el propio DATOSPERSONALES.
							cCampo = cCampo.substring(0, cCampo.lastIndexOf('('));
						}

						if (cCampo.contains("$")) {
							// nombre activo !!!
							int pos = cCampo.indexOf('$');
							cIndice = cCampo.substring(pos + 1);
							nRepeticion = Integer.parseInt(cIndice);
							cCampo = cCampo.substring(0, pos);
						}

						// Zeroes the shared match counter so the repetition count starts afresh.
						// The second matching component is then found for repetition 2.
						iOcurrencias = 0;
						Object[] obj = buscarPartida(cCampo, nRepeticion);
						Component c = (Component) obj[0]; // Componente

						// Slot 1 of the search result is the panel index used to change page. The
						// matched component then gets focus and the dialog closes.
						Aplicacion.getmPanelBotones().cambiarDialogo(((Integer) obj[1]).intValue()); // paso de pagina
						c.requestFocusInWindow();
						dispose();
						return;
					} else {
						// For other prefixed names only the part after ':' is searched, taken from
						// the original campo with any "(X)" suffix removed.
						cCampo = err.get(iFila).getCampoError();
						cCampo = cCampo.substring(cCampo.indexOf(":") + 1);
						if (cCampo.endsWith(")")) {
							cCampo = cCampo.substring(0, cCampo.lastIndexOf('('));
						}
					}
				}

				// Searches all visible panels. If nothing matches, the result is null, and the
				// exception from using it is caught and logged at the end of the method.
				Object[] obj = buscarPartida(cCampo, nRepeticion);
				Component c = (Component) obj[0]; // Componente

				// Changes to the page that holds the field, then moves the named table to row
				// numPtr if the campo gave one.
				Aplicacion.getmPanelBotones().cambiarDialogo(((Integer) obj[1]).intValue()); // paso de pagina
				c.requestFocusInWindow();

				// mover clave
				if (numPtr != -1) {
					// poner fila activa tabla
					Aplicacion.getMotor().move(cupo, numPtr);
				}

				// -------------------------
				// Camuflado de botones
				// -------------------------
				int iBot1 = 0;
				Component[] botones;

				// comprobamos si hay que cambiar el estado de los botones
				// siguiente y anterior. Para ello, comprobamos realmente en el
				// panel en el que estamos. El panel 0 sera el primero, y si es
				// el ultimo en la lista de visualizacion lo pongo igual.
				// Si no es 0 ni el ultimo ... los seteo los dos !!!!!!!!!!

				// acceder al panel en el que estamos !!; el centro !!!!
				Component c1 = Aplicacion.getmScroll().getViewport().getComponent(0);
				botones = Aplicacion.getmPanelBotones().getComponents();
				
				JPanel panel = new JPanel();
				int panelActual = 0;

				int i = 0;

				for (i = 0; i < Aplicacion.getmListaPanelesVisualizacion().size(); i++) {
					panel = Aplicacion.getmListaPanelesVisualizacion().get(i);
					String s = panel.getName().substring(0, panel.getName().indexOf("@"));

					if (((JPanel) c1).getName().substring(0, ((JPanel) c1).getName().indexOf("@")).equalsIgnoreCase(s)) {
						panelActual = i;
						iBot1 = i;
						break;
					}
				}

				// Ahora ya se donde estoy ! en el panel i
				if (iBot1 >= 0) {
					// ---------------------------------------------------------------
					// Actualizo todos los paneles posibles
					// ---------------------------------------------------------------
					for (i = 0; i < Aplicacion.getmListaPaneles().size(); i++) {
						// Refreshes the look of every panel after the page change.
						Component pux = (Component) Aplicacion.getmListaPaneles().get(i);
						SwingUtilities.updateComponentTreeUI(pux);
					}

					// First panel: the "anterior" button, menu items 0 and 1 and popup items 4 and
					// 5 are disabled, and their "siguiente" counterparts 2, 3, 6 and 7 are
					// enabled.
					if (iBot1 == 0) { // primer registro ...
						for (i = 0; i < Aplicacion.getmPanelBotones().getComponentCount(); i++) {
							// nosotros cambiamos el estado de los botones anterior y siguiente ...
							String cNam = botones[i].getName();

							if (cNam != null) {
								if (cNam.equalsIgnoreCase("anterior")) {
									botones[i].setEnabled(false);
									Aplicacion.getInstancia().getMenuIrA().getMenuComponent(1).setEnabled(false);
									Aplicacion.getInstancia().getMpopup().getComponent(5).setEnabled(false);
								} else if (cNam.equalsIgnoreCase("siguiente")) {
									botones[i].setEnabled(true);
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
					} else if (iBot1 == Aplicacion.getmListaPanelesVisualizacion().size() - 1) { // ultimo registro
						// Last panel: the mirror image of the first-panel case, with "siguiente"
						// and its menu and popup items off and "anterior" and its items on.
						for (i = 0; i < Aplicacion.getmPanelBotones().getComponentCount(); i++) {
							// nosotros cambiamos el estado de los botones anterior y siguiente ...
							String cNam = botones[i].getName();

							if (cNam != null) {
								if (cNam.equalsIgnoreCase("siguiente")) {
									botones[i].setEnabled(false);
									Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(false);
									Aplicacion.getInstancia().getMpopup().getComponent(6).setEnabled(false);
								} else if (cNam.equalsIgnoreCase("anterior")) {
									botones[i].setEnabled(true);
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
					} else { // registro intermedio (no el primero ni el ultimo)
						// Middle panel: both directions are enabled in the buttons, the menu and
						// the popup.
						for (i = 0; i < Aplicacion.getmPanelBotones().getComponentCount(); i++) {
							// nosotros cambiamos el estado de los botones anterior y siguiente ...
							String cNam = botones[i].getName();

							if (cNam != null) {
								if (cNam.equalsIgnoreCase("siguiente")) {
									botones[i].setEnabled(true);
									Aplicacion.getInstancia().getMenuIrA().getMenuComponent(2).setEnabled(true);
									Aplicacion.getInstancia().getMpopup().getComponent(6).setEnabled(true);
								} else if (cNam.equalsIgnoreCase("anterior")) {
									botones[i].setEnabled(true);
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

					// The part of the current panel's name after '@' is compared with tree nodes'
					// panel names to select the matching node.
					Component compAux = Aplicacion.getmScroll().getViewport().getComponent(0);

					AEAT100j.getFrame();

					// seleccionar en el arbol el nodo del panel activo
					NodoArbol nodo = (NodoArbol) ((NodoArbol) Irpf2014.getTop().getRoot()).getLastLeaf();
					
					// Walks leaves backwards from the last one. A subpanel leaf is replaced by its
					// parent before comparing. The loop stops at the first node whose panel name
					// matches, or ends with null.
					while (nodo!=null)
					{
						if (nodo.essubpanel)
						{
							nodo = (NodoArbol)nodo.getParent();
						}

						if (nodo.getMNomPanel()!=null && nodo.getMNomPanel().equals(compAux.getName().split("@")[1]))
						{
							break;
						}
						
						nodo = (NodoArbol)nodo.getPreviousLeaf();
					}
					
					// Makes the node visible, selects it, scrolls to it and highlights the image
					// at the index of the current panel.
					TreePath ruta = new TreePath(nodo.getPath());

					Aplicacion.getmArbol().makeVisible(ruta);
					Aplicacion.getmArbol().setSelectionPath(ruta);
					Aplicacion.getmArbol().scrollPathToVisible(ruta);
					Aplicacion.getmPanelImagenes().remarcarImagen(panelActual);
				}

				// FIN CAMUFLADO BOTONES
				dispose();
			}
		} catch (Exception e) {
			// Any failure while locating or showing the field is logged and leaves the dialog
			// open.
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * @param partida
	 *          Partida a buscar
	 * @return El componente del contenedor donde se encuentra la partida buscada
	 */
	public static Object[] buscarPartida(String partida, int nRepeticion)
	{
		// Returns an array of the matched component, the index of the panel holding it and a
		// constant 100 in the third slot, or null if no visible panel contains the name.
		Object[] obj;
		obj = partidaEnArray(partida, Aplicacion.getmListaPanelesVisualizacion(), nRepeticion);
		if (obj != null) {
			obj[2] = new Integer(100);
			return obj;
		}
		return null;
	}

	/**
	 * Searches the panels in list order and returns the first hit, with the panel's index stored
	 * in slot 1.
	 */
	public static Object[] partidaEnArray(String partida, List<JPanel> listaPaneles, int nRepeticion)
	{
		Object[] obj;
		for (int i = 0; i < listaPaneles.size(); i++) {
			obj = partidaEnContainer(partida, listaPaneles.get(i), nRepeticion);
			if (obj != null) {
				obj[1] = new Integer(i);
				return obj;
			}
		}
		return null;
	}

	/**
	 * Depth-first search comparing component names exactly. A non-matching component is cast to
	 * Container and searched; any exception from that is ignored and the scan continues. Each
	 * match increments iOcurrencias and is returned once the count reaches nRepeticion. For
	 * example, with the counter at 0 and nRepeticion 2, the first match is skipped and the second
	 * returned. A matching component is not searched inside.
	 */
	public static Object[] partidaEnContainer(String partida, Container contenedor, int nRepeticion)
	{
		Object[] obj;
		Component comp;

		Component[] componentes = contenedor.getComponents();

		for (int i = 0; i < componentes.length; i++) {
			comp = componentes[i];
			if (!partida.equals(comp.getName())) {
				try {
					obj = partidaEnContainer(partida, (Container) comp, nRepeticion);
					if (obj != null)
						return obj;
				} catch (Exception ex) {
				}
			} else {
				iOcurrencias++;

				if (iOcurrencias >= nRepeticion) {
					obj = new Object[3];
					obj[0] = comp;
					return obj;
				}
			}
		}
		return null;
	}

	/**
	 * Accion correspondiente al boton Cancelar
	 */
	private void jButton3ActionPerformed()
	{
		// Cancelling leaves sigo false, so the caller does not continue.
		sigo = false;
		dispose();
	}
	
	/**
	 * Splits cad into lines no wider than tam in the font's 1000-unit glyph space; 45000 at 8
	 * points is 360 points. The substring from inc grows until it is too wide, then it is cut back
	 * at the last space before that point. The next line starts at that space, and the remaining
	 * tail becomes the last line. Empty input gives an empty list, and any exception is logged and
	 * returns null.
	 */
	private java.util.List<String> divideCadena(BaseFont bf, String cad, int tam)
	{
		try {
			java.util.List<String> vComp = new ArrayList<String>();
			int inc = 0, i = 0;
			for (i = 0; i < cad.length(); i++) {
				String aux = cad.substring(inc, i);
				if (bf.getWidth(aux) > tam) {
					// cortar en el ultimo espacio anterior
					int j = i;
					while (j > inc && cad.charAt(j) != ' ') {
						j--;
					}
					aux = cad.substring(inc, j);
					vComp.add(aux);
					inc = j;
				}
			}

			if (inc < i) {
				String aux = cad.substring(inc);
				vComp.add(aux);
			}

			return vComp;
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("",ex);
			return null;
		}
	}
	
	/**
	 * Writes the messages in err to a PDF the user picks, stamping page 1 of a language-specific
	 * template as the background of every page. Each message gets an icon, its declaration label
	 * and wrapped text, and lines step 15 points down from 730. Success shows APP013; any failure
	 * is logged and shows APP014.
	 */
	private void jButton4ActionPerformed() throws ExceptionMotor
	{
		FuncionesRenta renta = new FuncionesRenta();

		try {

			String[] descripciones = { "Ficheros PDF" };
			String[] extensiones = { "PDF" };
			
			String cRuta;
			cRuta = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion.configuracion().dameEntrada("ruta PDFs"));

			File fichero = AEATHerramientas.seleccionarFicheroParaGuardar(AEAT100j.getFrame(),"Seleccione un nombre para el fichero PDF.", descripciones, extensiones, cRuta, null, null);

			// Returns without writing anything if the file chooser is cancelled.
			if (fichero == null) return;
			
            PdfReader reader = new PdfReader(JMotorImpresion.class.getResource("errores"+Aplicacion.getcIdioma()+".pdf"));
			// size comun en todas las paginas
			Rectangle size = reader.getPageSize(1);
			
			Document document1 = new Document(size, 10, 10, 10, 10);
			
			PdfWriter writer1 = PdfWriter.getInstance(document1, new FileOutputStream(fichero));
			
			document1.open();
			
			PdfContentByte cb = writer1.getDirectContent();
			
			// Times Bold with Cp1252 encoding, not embedded, used for all text at 8 points.
			BaseFont bf = BaseFont.createFont(BaseFont.TIMES_BOLD, "Cp1252", BaseFont.NOT_EMBEDDED);

			document1.newPage();
			cb.addTemplate(writer1.getImportedPage(reader, 1), 0, 0);
			
			// Default label, replaced by the current declaration's name. Each message then
			// replaces it from its "(X)" suffix, falling back to the current declaration if the
			// suffix cannot be read.
			String decla = "Declarante";
			try {
				// Intento lo de especificar el que estamos ...
				decla = renta.cualDeclaracion().toString();
			} catch (Exception ex) {
				AEATLogger.getLogger().fatal(ex);
			}
			
			int b = 0;
			
			int h = 730;
			String cad = "", cError = "";
			
			// -------------------- BUCLE GENERAL DE ERRORES !!!!!

			for (int x = 0; x < err.size(); x++) {
				cad = err.get(x).getMsg();

				// Printed text is "code message" looked up from the properties, as in the table. A
				// message without '#' is printed exactly as stored.
				if (cad.equals("") || cad.equalsIgnoreCase("Texto de error no encontrado!!!")) {
					cError = err.get(x).getIdError();
					cad = cError + " " + JMensajesProperties.dameMensaje(cError);
				} else {
					int idx = cad.indexOf('#');

					if (idx != -1) {
						cError = cad.substring(0, idx);
						cad = cError + " " + JMensajesProperties.dameMensaje(cError);
					}
				}
				
				java.util.List items = divideCadena(bf, cad, 45000);
				
				for (int k = 0; k < items.size(); k++) {
					b++;
					// b counts lines on the page and is incremented before the test, so the test
					// includes this message's whole line count. For example, b at 30 and a 3-line
					// message give 31 + 3 > 33, which starts a new template page and resets b and
					// h.
					if ((b + items.size()) > 33) {
						// -------------- nueva pagina ------------------------
						
						document1.newPage();
						
						cb.addTemplate(writer1.getImportedPage(reader, 1), 0, 0);
						b = 0;
						h = 730;
					}

					h = h - 15;
					
					// Only a message's first line gets the icon and declaration label. The icon
					// sits 20 points below the text baseline, at x 65 for info and warnings or 60
					// for errors.
					if (k == 0) { // Ahora el icono ...

						String tipoError = "";
						Image img2 = null;
						
						int posX = 65;
						
						if ("I".equalsIgnoreCase(err.get(x).getTipoError()) || "W".equalsIgnoreCase(err.get(x).getTipoError())) {
							img2 = Toolkit.getDefaultToolkit().createImage(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "informacion.png"));							
						} else {
							img2 = Toolkit.getDefaultToolkit().createImage(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "error.png"));
							posX = 60;
						}

						// Poner ahora la declaracion a la que hace referencia,
						// de lo cual ... averiguarlo ...
						try {
							tipoError = err.get(x).getCampoError();

							String aux = tipoError.substring(tipoError.lastIndexOf('(') + 1, tipoError.lastIndexOf('(') + 2);

							switch (aux.charAt(0)) {
							case 'D':
								decla = Aplicacion.getmResource().getString("menu.declarante");
								break;
							case 'C':
								decla = Aplicacion.getmResource().getString("menu.conyuge");
								break;
							case 'J':
								decla = Aplicacion.getmResource().getString("menu.conjunta");
								break;
							default:
								decla = Aplicacion.getmResource().getString("menu.hijo") + "" + aux.charAt(0);
								break;
							}
						} catch (Exception e) {
							try {
								decla = renta.cualDeclaracion().toString();
							} catch (Exception ex) {
								AEATLogger.getLogger().fatal(e);
							}
						}
						
						com.lowagie.text.Image logo = com.lowagie.text.Image.getInstance(img2, null, false);
					
						// posicion
						logo.setAbsolutePosition(posX, h - 20);

						cb.addImage(logo);

						// Escribir el tipo de error, que es la declaracion a la que
						// corresponde
						cb.beginText();

						cb.setFontAndSize(bf, 8);
						cb.setColorFill(Color.black);

						cb.showTextAligned(PdfContentByte.ALIGN_LEFT, decla, 505, h, 0);
						cb.endText();
					}

					// ---------------
					// Escribir el texto
					// ---------------
					cb.beginText();

					cb.setFontAndSize(bf, 8);
					cb.setColorFill(Color.black);

					// Message text always starts at x 120, and the declaration label is at x 505
					// on the same baseline.
					cb.showTextAligned(PdfContentByte.ALIGN_LEFT, (String) items.get(k), 120, h, 0);
					cb.endText();
				}

				// An extra 15-point step and one counted line leave a blank gap between messages.
				h = h - 15;
				b++;
			}
			// ------------------FIN

			document1.close();

			new JMensajesProperties("APP013", 16).muestraMensaje();

		} catch (Exception ex1) {
			AEATLogger.getLogger().fatal("", ex1);
			new JMensajesProperties("APP014", 11).muestraMensaje();
		}
	}
	
	/**
	 * Accion correspondiente al boton Continuar
	 */
	private void jButton2ActionPerformed()
	{
		// Continuing sets sigo true before closing, which is the only way sigo() reads true after
		// the dialog.
		sigo = true;
		dispose();
	}

	/**
	 * @return Devuelve true si hay errores
	 */
	public boolean hayErrores()
	{
		// Rebuilds the table first, with the same side effects as setVisible: suffixes are
		// appended and the per-child cursors advance. It then returns true at the first message
		// whose type is "E", case-insensitively. Unlike the constructor's rule, other non-"I"/"W"
		// types do not count here.
		rellenarTabla();
		boolean bState = false;
		if (err.size()!=0) {
			for (int i=0;i<err.size();i++) {
					if (err.get(i).getTipoError().equalsIgnoreCase("E")) {
						bState = true;
						return bState;
					}
			}
		}
		
		return bState;
	}

	/**
	 * No es necesario implementarlo en la clase ListaError
	 * 
	 * @see es.selbezo.pare.componentes.JDialogo#accionAceptar()
	 */
	public boolean accionAceptar()
	{
		// Always accepts; the dialog's own buttons drive the result.
		return true;
	}

	/**
	 * No es necesario implementarlo en la clase ListaError
	 */
	public void accionAyuda()
	{
	}

	/**
	 * No es necesario implementarlo en la clase ListaError
	 * 
	 * @see es.selbezo.pare.componentes.JDialogo#accionCalculadora()
	 */
	public void accionCalculadora()
	{
	}

	/**
	 * No es necesario implementarlo en la clase ListaError
	 * 
	 * @see es.selbezo.pare.componentes.JDialogo#accionCancelar()
	 */
	public void accionCancelar()
	{
	}

	/**
	 * Sin consulta asociada ...
	 * 
	 * @see es.selbezo.pare.componentes.JDialogo#accionConsulta()
	 */
	public void accionConsulta()
	{
	}

	// *******************************************************
	// Referente a la copia adicional ...
	// *******************************************************
	public void setJCopiaAdicional(JCheckBox jCopiaAdicional) {
		// setVisible enables or disables whichever checkbox is set here, following the continue
		// button.
		this.jCopiaAdicional = jCopiaAdicional;
	}

	public JCheckBox getJCopiaAdicional() {
		return jCopiaAdicional;
	}
	
}
