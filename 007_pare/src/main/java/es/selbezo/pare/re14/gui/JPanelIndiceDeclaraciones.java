/*
 * Shows the saved declarations in a table, with a name/search field and link-style buttons to
 * create, open, delete, duplicate and rename them. Aplicacion.isECR() selects a variant with
 * fourteen columns, a search dialog and an icon legend. The text field is the hub: selecting or
 * clicking a row writes that row's key into it, and its document listener enables buttons by
 * whether that key exists. Most button actions then read the key back from the field and call
 * Declaraciones. The panel listens to its own table model, rebuilds the column model on every
 * change, and recomputes column widths on each change and each paint. Rows in the comment column
 * can grow taller through the expanded-row state kept in the table subclass.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.re11.gui.JPanelVacio;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.Declaraciones;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.gui.Dialogos.JDialogNombreDecl;
import es.selbezo.pare.re14.gui.Dialogos.JDlgBuscarECR;
import es.selbezo.pare.re14.gui.Dialogos.JDlgRenombrar;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Registered as listener of its own table model in getJTable, so tableChanged runs after every
 * model change.
 */
public final class JPanelIndiceDeclaraciones extends JPanel implements TableModelListener {

	/**
	 * View column index of the comment column in the non-ECR layout; createColumnModel puts the
	 * ComentariosRenderer there, and cambiarArbol and the double-click handler test against it.
	 */
	private static final int COLUM_COMENTARIO = 3;

	private boolean bAltaDeclaracion;

	private static final long serialVersionUID = 1L;

	private JButton jButtonNuevaDeclaracion = null;

	private JButton jButtonBuscarDeclaracion = null;

	private JTituloPag jtitulo = null;

	private JLabel jLabelNombre = null;

	private JLabel jLabelRayaHor = null;

	private JLabel jLabelBusqueSu = null;

	private JTextField jTextFieldBuscaDeclaracion = null;

	private JButton jButtonAbrir = null;

	private JScrollPane jScrollPane = null;

	private JTableExtension jTable = null;

	private JButton jButtonBorrar = null;

	private JButton jButtonDuplicar = null;

	private JButton jButtonRenombrar = null;

	private DefaultTableModel tableModel;

	private Color[] rowColors;

	private String[] nomRow;

	private int modoApertura;

	private JLabel jLabel = null;

	/**
	 * Static, so the value is shared by every instance of the panel; it is read and written only
	 * through setnumeroFilas and getnumeroFilas.
	 */
	private static int numeroFilas = 0;

	/**
	 * Characters counted as one display line by cuantasLineas when sizing an expanded comment row.
	 */
	static final int TAMANYO_LINEA = 50;

	private JLabel jTPTexto;

	private JButton jButtonVerIntroduccion = null;

	/**
	 * Frame que contiene el panel
	 */
	private Irpf2014 mFrame;

	static int rowExpandida = -1;

	public boolean isbAltaDeclaracion() {
		return this.bAltaDeclaracion;
	}

	public void setbAltaDeclaracion(boolean bAltaDeclaracion) {
		this.bAltaDeclaracion = bAltaDeclaracion;
	}

	static public void setnumeroFilas(int nf) {
		numeroFilas = nf;
	}

	static public int getnumeroFilas() {
		return numeroFilas;
	}

	/**
	 * Configura panel
	 */
	public JPanelIndiceDeclaraciones(Irpf2014 irpf) {
		// Builds the header texts before initialize, because the table built there asks getNomRow
		// for them; without a resource bundle the literal fallbacks are used.
		super();
		setmFrame(irpf);
		if (!Aplicacion.isECR()) {
			nomRow = new String[5];
			nomRow[0] = " ";
			nomRow[1] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("dec.tabla.dec") : "Declaración";
			nomRow[2] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("dec.tabla.modelo") : "modelo";
			nomRow[3] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("menu.descripcion") : "Descripición";
			nomRow[4] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("dec.tabla.captura") : "captura";
		} else {
			nomRow = new String[14];
			nomRow[0] = " ";
			nomRow[1] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("dec.tabla.ecr.dia") : "Día";
			nomRow[2] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("dec.tabla.ecr.dec") : "Declaración";
			nomRow[3] = "NIF";
			nomRow[4] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("dec.tabla.ecr.fecha") : "Fecha";
			nomRow[5] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("dec.tabla.ecr.tipo") : "Tipo";
			nomRow[6] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("dec.tabla.ecr.conj") : "Conj.";
			nomRow[7] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("dec.tabla.ecr.decl") : "Decl.";
			nomRow[8] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("dec.tabla.ecr.cony") : "Cóny.";
			nomRow[9] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("dec.tabla.ecr.h1") : "Hijo 1";
			nomRow[10] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("dec.tabla.ecr.h2") : "Hijo 2";
			nomRow[11] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("JPanelDescendientes.caja.jTPHijo3.texto") : "Hijo 3";
			nomRow[12] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("JPanelDescendientes.caja.jTPHijo4.texto") : "Hijo 4";
			nomRow[13] = Aplicacion.getmResource() != null
					? Aplicacion.getmResource().getString("dec.tabla.ecr.mod") : "Mod.";
		}
		// The initial state enables only New: there is no key yet to open, duplicate, rename or
		// delete.
		initialize();
		setEstadoBotones(false, true, false, false, false);
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(), Constantes.getColorBK());
		// A release on the panel background, outside the table, drops the table selection and
		// empties the field; the document listener then resets the buttons.
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent e) {
				getJTable().getSelectionModel().clearSelection();
				getJTextFieldBuscaDeclaracion().setText("");
			}
		});
	}

	/**
	 * Configura elementos del panel
	 */
	private void initialize() {

		// Grid rows used by the layout: 0 title, 1 separator rule, 2 name label, New, field, Open
		// and ECR search, 3 introduction, Delete, Duplicate and Rename, 4 table, 5 filler, 6 ECR
		// legend.
		GridBagConstraints c1 = new GridBagConstraints();
		c1.gridx = 0;
		c1.weightx = 0;
		c1.anchor = GridBagConstraints.WEST;
		c1.insets.left = 50;
		c1.gridy = 2;

		GridBagConstraints c1Introduccion = new GridBagConstraints();
		c1Introduccion.gridx = 0;
		c1Introduccion.weightx = 0;
		c1Introduccion.anchor = GridBagConstraints.WEST;
		c1Introduccion.insets.left = 50;
		c1Introduccion.insets.top = 5;
		c1Introduccion.gridwidth = 2;
		c1Introduccion.gridy = 3;

		// Ultimo elemento del panel
		GridBagConstraints c14 = new GridBagConstraints();
		c14.gridx = 0;
		// weighty 1 on the blank filler in row 5 takes the spare vertical space, so the rows above
		// keep their natural height.
		c14.weighty = 1;
		c14.fill = GridBagConstraints.BOTH;
		c14.gridy = 5;
		jLabel = new JLabel();
		jLabel.setText("   ");

		// Cambiar propiedades del elemento - Texto
		jLabelNombre = new JLabel();
		// The resource bundle is used here without a null check, unlike the header texts, so it
		// must already be loaded when the panel is built.
		jLabelNombre.setText(Aplicacion.getmResource().getString("dec.nombre"));

		GridBagConstraints c10 = new GridBagConstraints();
		c10.gridx = 5;
		c10.gridy = 3;
		c10.anchor = GridBagConstraints.WEST;
		c10.insets.left = 10;
		c10.insets.top = 5;

		GridBagConstraints c9 = new GridBagConstraints();
		c9.gridx = 3;
		c9.gridy = 3;
		c9.anchor = GridBagConstraints.WEST;
		c9.gridwidth = 2;
		c9.insets.left = 10;
		c9.insets.top = 5;

		GridBagConstraints c8 = new GridBagConstraints();
		c8.gridx = 2;
		c8.anchor = GridBagConstraints.WEST;
		c8.gridy = 3;
		c8.insets.top = 5;

		GridBagConstraints c6 = new GridBagConstraints();
		c6.fill = GridBagConstraints.BOTH;
		c6.gridy = 4;
		c6.weightx = 1.0;
		c6.weighty = 0.0;
		// The table spans all remaining columns and rows, and its 50-pixel side and bottom insets
		// line it up with the title rule above.
		c6.gridwidth = GridBagConstraints.REMAINDER;
		c6.insets = new Insets(0, 50, 50, 50);
		c6.gridheight = GridBagConstraints.REMAINDER;
		c6.gridx = 0;

		GridBagConstraints c5 = new GridBagConstraints();
		c5.gridx = 4;
		c5.weightx = 0;
		c5.anchor = GridBagConstraints.WEST;
		c5.gridy = 2;
		c5.gridwidth = 2;
		c5.insets.left = 10;

		// Cajón de busqueda donde se busca una declaración.
		GridBagConstraints c4 = new GridBagConstraints();
		c4.fill = GridBagConstraints.HORIZONTAL;
		c4.gridy = 2;
		c4.weightx = 0;
		c4.insets.bottom = 5;
		c4.insets.left = 25;
		c4.insets.right = 25;
		c4.insets.top = 5;
		c4.anchor = GridBagConstraints.WEST;
		c4.gridx = 1;

		// Parrafo con la descripción de que hay que buscar una declaración
		GridBagConstraints c3 = new GridBagConstraints();
		c3.gridx = 0;
		c3.insets = new Insets(0, 50, 0, 0);
		c3.gridy = 2;
		jLabelBusqueSu = new JLabel();
		jLabelBusqueSu.setText("Busque su declaración:");

		// Aquí se configura la linea horizontal entre el título y contenido
		// principal.
		GridBagConstraints c2 = new GridBagConstraints();
		c2.gridx = 0;
		c2.insets = new Insets(0, 50, 0, 50);
		c2.fill = GridBagConstraints.BOTH;
		c2.gridwidth = GridBagConstraints.REMAINDER;
		c2.gridheight = 2;
		c2.gridy = 1;
		jLabelRayaHor = new JLabel();
		jLabelRayaHor.setText("   ");
		jLabelRayaHor.setBackground(Constantes.getColorBkOscuro() != null ? Constantes.getColorBkOscuro() : Color.LIGHT_GRAY);
		// A label is opaque only when asked, and the dark background would not paint without it;
		// this is what makes the blank label appear as a horizontal bar.
		jLabelRayaHor.setOpaque(true);

		GridBagConstraints c13 = new GridBagConstraints();
		c13.gridx = 2;
		c13.anchor = GridBagConstraints.WEST;
		c13.gridy = 2;
		c13.gridwidth = 2;

		GridBagConstraints c11 = new GridBagConstraints();
		c11.gridx = 7;
		c11.insets = new Insets(0, 0, 0, 0);
		c11.anchor = GridBagConstraints.WEST;
		// The large horizontal weight on the ECR search button soaks up extra width at the right,
		// so the controls to its left stay packed together.
		c11.weightx = 5.0d;
		c11.gridheight = 1;
		c11.gridwidth = 1;
		c11.gridy = 2;

		// Creación del texto principal (Configuración)
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.insets.bottom = 5;
		c.insets.left = 25;
		c.insets.right = 25;
		c.insets.top = 5;
		c.anchor = GridBagConstraints.CENTER;
		c.gridy = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridwidth = GridBagConstraints.REMAINDER;

		// Añadir texto principal
		jtitulo = new JTituloPag("", Aplicacion.getmResource().getString("dec.indice"), "");

		// Configuraciones de texto adicionales
		this.setLayout(new GridBagLayout());
		this.setBackground(Constantes.getColorBK());

		// Elemento de texto para la página (Parte inferior)
		if (Aplicacion.isECR()) {
			// The legend label is created only in ECR mode; ponerTextoLeyenda writes into it, so
			// it must only run in that mode, as traducir also checks.
			jTPTexto = new JLabel();
			jTPTexto.setName("Texto");
			ponerTextoLeyenda();
		}
		GridBagConstraints cTexto = new GridBagConstraints();
		cTexto.anchor = GridBagConstraints.WEST;
		cTexto.fill = GridBagConstraints.HORIZONTAL;
		cTexto.gridheight = 1;
		cTexto.gridwidth = GridBagConstraints.REMAINDER;
		cTexto.gridx = 0;
		cTexto.gridy = 6;
		cTexto.weightx = 1.0;
		cTexto.weighty = 0.0;
		cTexto.insets = new Insets(0, 50, 15, 50);

		// Cargar elementos en el contenido principal
		add(jtitulo, c);
		add(jLabelNombre, c1);
		add(getJButtonNuevaDeclaracion(), c13);
		// The text field is created before Open and the table, and the ECR branch below depends on
		// it already existing.
		add(getJTextFieldBuscaDeclaracion(), c4);
		if (Aplicacion.isECR()) {
			// In ECR mode the key is filled from the selected row or the search dialog instead of
			// typed, so the field is disabled and New stays always on.
			getJTextFieldBuscaDeclaracion().setEnabled(false);
			getJButtonNuevaDeclaracion().setEnabled(true);
			add(getJButtonBuscarDeclaracion(), c11);
			add(jTPTexto, cTexto);
		}
		add(getJButtonAbrir(), c5);
		add(getJButtonVerIntroduccion(), c1Introduccion);
		add(getJScrollPane(), c6);
		// Delete, Duplicate and Rename are added only outside ECR, although setEstadoBotones still
		// creates and toggles them in both modes.
		if (!Aplicacion.isECR()) {
			add(getJButtonBorrar(), c8);
			add(getJButtonDuplicar(), c9);
			add(getJButtonRenombrar(), c10);
		}
		add(jLabelRayaHor, c2);
		add(jLabel, c14);
	}

	/**
	 * Recargar textos traducibles
	 */
	public void traducir() {

		// Re-reads every visible text from the current resource bundle after a language change;
		// buttons that were never created are skipped by traducirJButton.
		jLabelNombre.setText(Aplicacion.getmResource().getString("dec.nombre"));

		traducirJTextField(jTextFieldBuscaDeclaracion, Aplicacion.getmResource().getString("dec.nombre"));

		traducirJButton(jButtonNuevaDeclaracion, Aplicacion.getmResource().getString("dec.nueva"));

		traducirJButton(jButtonBorrar, Aplicacion.getmResource().getString("gestor.borrar"));

		traducirJButton(jButtonAbrir, Aplicacion.getmResource().getString("dec.abrir"));

		traducirJButton(jButtonDuplicar, Aplicacion.getmResource().getString("dec.duplicar"));

		traducirJButton(jButtonRenombrar, Aplicacion.getmResource().getString("dec.renombrar"));

		traducirJButton(jButtonVerIntroduccion, Aplicacion.getmResource().getString("intro.titulo"));

		traducirJButton(jButtonBuscarDeclaracion, Aplicacion.getmResource().getString("dec.buscar"));

		jtitulo.setTit(Aplicacion.getmResource().getString("dec.indice"));

		// Clearing the cached headers makes getNomRow rebuild them from the new bundle when the
		// fresh column model is created on the next line.
		nomRow = null;
		getJTable().setColumnModel(createColumnModel());
		if (Aplicacion.isECR()) {
			ponerTextoLeyenda();
		}
	}

	/**
	 * Demarcar palabras importantes en el texto de la parte inferior
	 */
	private void ponerTextoLeyenda() {
		// Obtener el texto adecuado
		final String txtTitulo = Aplicacion.getmResource() != null
				? Aplicacion.getmResource().getString("dec.tabla.ecr.pie")
				: "Declaraciones (I) Impresas, (F) Fichero Internet, (P) Presentación Inmediata";

		// Imagenes de la leyenda
		URL url = getClass().getResource("/es/selbezo/pare/aplicacion/images/imprimir.png");
		// Each marker (I), (F) and (P) in the legend is replaced by an HTML img tag pointing at a
		// classpath image, and the whole text is wrapped in html tags so the JLabel renders it as
		// HTML.
		String imagen = "<img src=\"%s\"/>";
		String resultado = txtTitulo.replace("(I)", String.format(imagen, url.toString()));
		URL url2 = getClass().getResource("/es/selbezo/pare/aplicacion/images/guardar.png");
		String resultado2 = resultado.replace("(F)", String.format(imagen, url2.toString()));
		URL url3 = getClass().getResource("/es/selbezo/pare/aplicacion/images/mundo.png");
		String resultado3 = resultado2.replace("(P)", String.format(imagen, url3.toString()));
		String html = "<html>" + resultado3 + "</html>";

		// Establecer texto
		jTPTexto.setText(html);
	}

	/**
	 * Actualiza los nombres y las descripciones de los botones
	 *
	 * @param boton
	 *            Referencia al boton
	 * @param rotulo
	 *            Nombre del boton
	 */
	private void traducirJButton(JButton boton, String rotulo) {
		// Returns quietly for buttons that are not created, such as the ECR-only search button
		// outside ECR.
		if (boton == null) {
			return;
		}
		boton.setText(rotulo);
		boton.setToolTipText(rotulo);
		boton.getAccessibleContext().setAccessibleName(rotulo);
		boton.getAccessibleContext().setAccessibleDescription(rotulo);
	}

	/**
	 * Actualiza los textos de los rotulos
	 *
	 * @param field
	 * @param rotulo
	 */
	private void traducirJTextField(JTextField field, String rotulo) {
		// Only the tooltip and accessible texts change; the field's content is left as it is, and
		// unlike traducirJButton the field must not be null.
		field.setToolTipText(rotulo);
		field.getAccessibleContext().setAccessibleName(rotulo);
		field.getAccessibleContext().setAccessibleDescription(rotulo);
	}

	/**
	 * Obtiene los nombres de las cabeceras
	 *
	 * @return nombres de cabecera
	 */
	public String[] getNomRow() {
		// Valores por defecto
		if (nomRow == null) {
			// Builds the headers lazily after traducir has cleared them: five texts outside ECR
			// and fourteen in ECR, matching the view columns made by createColumnModel.
			if (!Aplicacion.isECR()) {
				nomRow = new String[5];
				nomRow[0] = " ";
				nomRow[1] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("dec.tabla.dec") : "Declaración";
				nomRow[2] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("dec.tabla.modelo") : "modelo";
				nomRow[3] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("menu.descripcion") : "Descripición";
				nomRow[4] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("dec.tabla.captura") : "captura";
			} else {

				nomRow = new String[14];
				nomRow[0] = " ";
				nomRow[1] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("dec.tabla.ecr.dia") : "Día";
				nomRow[2] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("dec.tabla.ecr.dec") : "Declaración";
				nomRow[3] = "NIF";
				nomRow[4] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("dec.tabla.ecr.fecha") : "Fecha";
				nomRow[5] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("dec.tabla.ecr.tipo") : "Tipo";
				nomRow[6] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("dec.tabla.ecr.conj") : "Conj.";
				nomRow[7] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("dec.tabla.ecr.decl") : "Decl.";
				nomRow[8] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("dec.tabla.ecr.cony") : "Cóny.";
				nomRow[9] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("dec.tabla.ecr.h1") : "Hijo 1";
				nomRow[10] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("dec.tabla.ecr.h2") : "Hijo 2";
				nomRow[11] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("JPanelDescendientes.caja.jTPHijo3.texto") : "Hijo 3";
				nomRow[12] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("JPanelDescendientes.caja.jTPHijo4.texto") : "Hijo 4";
				nomRow[13] = Aplicacion.getmResource() != null
						? Aplicacion.getmResource().getString("dec.tabla.ecr.mod") : "Mod.";
			}
		}

		return nomRow;
	}

	/**
	 * This method initializes jButtonNuevaDeclaracion
	 *
	 * @return javax.swing.JButton
	 */
	public JButton getJButtonNuevaDeclaracion() {
		if (jButtonNuevaDeclaracion == null) {
			// Every button is created lazily on its first get call, so setEstadoBotones and
			// traducir can reach it in any order.
			jButtonNuevaDeclaracion = new JHyperlink();

			jButtonNuevaDeclaracion
					.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "nueva.png")));

			traducirJButton(jButtonNuevaDeclaracion, Aplicacion.getmResource().getString("dec.nueva"));

			jButtonNuevaDeclaracion.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {
						// Exceptions from creating the declaration are printed and not rethrown;
						// the field is emptied afterwards whether or not creation succeeded.
						nuevaDeclaracion();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					getJTextFieldBuscaDeclaracion().setText("");
				}
			});

		}
		return jButtonNuevaDeclaracion;
	}

	/**
	 * Alta de una declaración
	 */
	protected void nuevaDeclaracion() throws Exception {
		// The typed name is used as the new key only when it is non-blank and no existing row's
		// key equals it, ignoring case; otherwise ECR takes a fixed key and the standard mode asks
		// for one in a dialog.
		String strClave = getJTextFieldBuscaDeclaracion().getText().trim();
		Vector v = Declaraciones.getDeclaraciones();
		boolean existe = false;
		for (Object element : v) {
			Declaraciones.TablaFila tablaFila = (Declaraciones.TablaFila) element;
			// Uses |= across all rows so one case-insensitive match is enough; for example "Ana"
			// against an existing "ANA" counts as existing.
			existe |= tablaFila.getClave().equalsIgnoreCase(strClave);
		}
		if (strClave == null || strClave.trim().equals("") || existe) {
			if (Aplicacion.isECR()) {
				strClave = "ISECR";
			} else {
				JDialogNombreDecl nomDecl = new JDialogNombreDecl();
				AEATHerramientas.visualizarDialogo(nomDecl);
				strClave = nomDecl.getClave();
				nomDecl.dispose();
				nomDecl = null;
			}
		}
		// The current declaration key is cleared before the new one is registered; a blank key
		// from the dialog leaves that cleared state and creates nothing.
		Aplicacion.setmClaveDec(null);
		if (!strClave.trim().equals("")) {
			// añadir el panel vacio para forzar el paintcopmponent
			Aplicacion.getmScroll().add(new JPanelVacio());

			// alta de declaración
			Declaraciones.altaDeclaracion(strClave);
		}
	}

	/**
	 * Carga el botón para la búsqueda
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonBuscarDeclaracion() {
		if (jButtonBuscarDeclaracion == null) {
			jButtonBuscarDeclaracion = new JHyperlink();

			jButtonBuscarDeclaracion
					.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "buscar.gif")));
			jButtonBuscarDeclaracion.setHorizontalAlignment(SwingConstants.LEFT);
			jButtonBuscarDeclaracion.setHorizontalTextPosition(SwingConstants.RIGHT);
			traducirJButton(jButtonBuscarDeclaracion, Aplicacion.getmResource().getString("dec.buscar"));
			jButtonBuscarDeclaracion.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Opens the ECR search dialog with the table, after placing the same empty
					// panel in the main scroll area that nuevaDeclaracion adds before creating a
					// declaration.
					Aplicacion.getmScroll().add(new JPanelVacio());
					new JDlgBuscarECR(getJTable()).setVisible(true);
				}
			});

		}
		return jButtonBuscarDeclaracion;
	}

	/**
	 * This method initializes jTextField
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldBuscaDeclaracion() {
		if (jTextFieldBuscaDeclaracion == null) {
			jTextFieldBuscaDeclaracion = new JTextField();

			traducirJTextField(jTextFieldBuscaDeclaracion, Aplicacion.getmResource().getString("dec.nombre"));

			// A custom document with argument 50 replaces the default one; the listener is
			// attached to it before setDocument so every edit, including text set from table
			// selection, passes through actualiza.
			AEATCadNumDocument document = new AEATCadNumDocument(50);
			document.addDocumentListener(new DocumentListener() {
				// Text seen on the previous event; it lets the listener skip events that leave the
				// text unchanged.
				private String texto;

				@Override
				public void changedUpdate(DocumentEvent e) {
					actualiza();
				}

				@Override
				public void insertUpdate(DocumentEvent e) {
					actualiza();
				}

				@Override
				public void removeUpdate(DocumentEvent e) {
					actualiza();
				}

				private void actualiza() {
					String texto2 = getJTextFieldBuscaDeclaracion().getText();
					// Recomputes the buttons when the text changed to something non-blank, or on
					// the first event with non-empty text; any other case falls to the New-only
					// state.
					if ((this.texto != null && texto2 != null && !texto2.equals(this.texto) && !texto2.trim().equals(""))
							|| (this.texto == null && !texto2.equals(""))) {
						String textoFila = "";
						if (jTable.getSelectedRow() != -1) {
							textoFila = (String) jTable.getValueAt(jTable.getSelectedRow(), 1);
						}
						// An existing key enables Open; Duplicate, Rename and Delete also come on
						// only when the key equals column 1 of the selected row. For example,
						// typing "Juan" while row "Juan" is selected enables all four, and typing
						// it with row "Ana" selected enables only Open.
						if (Declaraciones.siExisteDeclaracionDameFila(texto2.trim()) != -1) {
							if (texto2.trim().equals(textoFila.trim())) {
								setEstadoBotones(true, false, true, true, true);
							} else {
								setEstadoBotones(true, false, false, false, false);
							}
						} else {
							if (getJTable().getSelectedRow() != -1) {
								setEstadoBotones(false, true, false, false, false);

							} else {
								setEstadoBotones(false, true, false, false, false);
							}
						}
					} else {
						setEstadoBotones(false, true, false, false, false);
					}
					this.texto = texto2;
				}
			});
			jTextFieldBuscaDeclaracion.setDocument(document);
			jTextFieldBuscaDeclaracion.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent arg0) {

					// Enter is consumed and moves focus on instead of reaching the field's own
					// handling.
					if (arg0.getKeyCode() == KeyEvent.VK_ENTER) {
						arg0.consume();
						jTextFieldBuscaDeclaracion.transferFocus();
					}
				}
			});
			// 40 columns sets the field's preferred width, since it sits in a grid cell with no
			// horizontal weight.
			jTextFieldBuscaDeclaracion.setColumns(40);
		}
		return jTextFieldBuscaDeclaracion;
	}

	/**
	 * Configura el estado de los botones
	 */
	protected void setEstadoBotones(boolean botonAbrir, boolean botonNuevo, boolean botonDuplicar, boolean botonRenombrar, boolean botonBorrar) {
		getJButtonAbrir().setEnabled(botonAbrir);
		getJButtonBorrar().setEnabled(botonBorrar);
		getJButtonDuplicar().setEnabled(botonDuplicar);
		getJButtonNuevaDeclaracion().setEnabled(botonNuevo);
		// En el ECR este boton no se desactiva
		if (Aplicacion.isECR()) {
			// ECR overrides whatever was passed for New, so creating stays possible there in every
			// state.
			getJButtonNuevaDeclaracion().setEnabled(true);
		}
		getJButtonRenombrar().setEnabled(botonRenombrar);
		try {
			// si se esta ejecutando el frame principal
			getmFrame().getAccionDuplicar().setEnabled(botonDuplicar);
			getmFrame().getAccionRenombrar().setEnabled(botonRenombrar);
		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}
	}

	/**
	 * This method initializes jButtonAbrir
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonAbrir() {
		if (jButtonAbrir == null) {
			jButtonAbrir = new JHyperlink();

			jButtonAbrir.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "abrir.png")));

			traducirJButton(jButtonAbrir, Aplicacion.getmResource().getString("dec.abrir"));

			jButtonAbrir.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String strClave = getJTextFieldBuscaDeclaracion().getText().trim();
					try {
						if (Aplicacion.isECR()) {
							// In ECR the field holds "code - model", so the part before " -" is
							// the real key; "A12 - 100" opens "A12".
							int pos = strClave.indexOf(" -");
							if (pos != -1) {
								strClave = strClave.substring(0, pos).trim();
							}
						}
						Declaraciones.abrirDeclaracion(strClave.trim());
					} catch (Declaraciones.NoExisteDeclaracionException e1) {
						JOptionPane.showMessageDialog(JPanelIndiceDeclaraciones.this, Aplicacion.getmResource().getString("dec.noencontrada") + " " + strClave + "");
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			});
		}
		return jButtonAbrir;
	}

	/**
	 * This method initializes jScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
			// Both scroll bars are always shown, so the vertical bar's width is stable and
			// ajustarTamanyoTabla can subtract it from the viewport width.
			jScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jTable
	 *
	 * @return javax.swing.JTable
	 */
	private JTableExtension getJTable() {
		if (jTable == null) {
			jTable = new JTableExtension();
			jTable.setModel(getTableModel());
			// The panel listens before the column model is set, so later model changes rebuild
			// columns through tableChanged.
			getTableModel().addTableModelListener(this);
			jTable.setColumnModel(createColumnModel());
			jTable.addKeyListener(new java.awt.event.KeyAdapter() {
				@Override
				public void keyPressed(java.awt.event.KeyEvent e) {
					// Con la barra espaciadora se expande o contrae la fila
					if (e.getKeyChar() == ' ') {
						ListSelectionModel selectionModel = jTable.getSelectionModel();
						// Uses the lead selection as the row to toggle, falling back to row 1 when
						// the lead is at or past the row count; the selected column decides
						// whether the comment row toggles.
						int lead = getTableModel().getRowCount() > selectionModel.getLeadSelectionIndex()
								? selectionModel.getLeadSelectionIndex()
								: 1;
						cambiarArbol(lead, jTable.getSelectedColumn());
						// Si se pulsa enter
					} else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						abrirDeclaracion();
					}
				}
			});

			jTable.addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent e) {
					// Deferred with invokeLater so the selection is read after the table has
					// finished handling this press.
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							ListSelectionModel selectionModel = ((JTable) e.getSource()).getSelectionModel();
							int lead = selectionModel.getAnchorSelectionIndex();
							if (lead != -1 && getTableModel().getRowCount() > 0) {
								String strClave = "";
								if (Aplicacion.isECR()) {
									lead = getTableModel().getRowCount() > selectionModel.getLeadSelectionIndex()
											? selectionModel.getLeadSelectionIndex()
											: 1;
									// ECR builds the key as "code - model" from model columns 14
									// and 3, the same form the Open action later cuts at " -";
									// model column 14 has no view column.
									String strCodigo = (String) getTableModel().getValueAt(lead, 14);
									String strModelo = (String) getTableModel().getValueAt(lead, 3);
									strClave = strCodigo + " - " + strModelo;

								} else {
									// Outside ECR the click also toggles the row's expansion when
									// it lands on the comment column.
									lead = getTableModel().getRowCount() > lead ? lead : 1;
									strClave = (String) getTableModel().getValueAt(lead, 1);
									int col = jTable.getSelectedColumn();
									cambiarArbol(lead, col);
								}
								getJTextFieldBuscaDeclaracion().setText(strClave);
							}
						}
					});

				}

				// Si se hace doble click
				@Override
				public void mouseClicked(MouseEvent e) {
					if (Aplicacion.isECR()) {
						if (e.getClickCount() == 2) {
							abrirDeclaracion();
						}
					} else {
						int col = getJTable().getSelectedColumn();
						// Double-click opens the declaration, except in the comment column, where
						// clicks only expand or collapse the row.
						if (e.getClickCount() == 2 && col != COLUM_COMENTARIO) {
							abrirDeclaracion();
						}
					}
				}
			});

			jTable.getSelectionModel().addListSelectionListener(new javax.swing.event.ListSelectionListener() {
				@Override
				public void valueChanged(ListSelectionEvent e) {
					String strClave = "";
					DefaultListSelectionModel selectionModel = (DefaultListSelectionModel) e.getSource();
					// Si hay una fila seleccionada
					if (getTableModel().getRowCount() != selectionModel.getLeadSelectionIndex() && selectionModel.getLeadSelectionIndex() != -1 && getTableModel().getRowCount() > 0) {
						if (!e.getValueIsAdjusting()) {
							if (!Aplicacion.isECR()) {
								strClave = (String) getTableModel().getValueAt(getTableModel().getRowCount() > selectionModel.getLeadSelectionIndex() ? selectionModel.getLeadSelectionIndex() : 1, 1);
							} else {
								String strCodigo = (String) getTableModel().getValueAt(getTableModel().getRowCount() > selectionModel.getLeadSelectionIndex() ? selectionModel.getLeadSelectionIndex() : 1, 14);
								String strModelo = (String) getTableModel().getValueAt(getTableModel().getRowCount() > selectionModel.getLeadSelectionIndex() ? selectionModel.getLeadSelectionIndex() : 1, 3);
								strClave = strCodigo + " - " + strModelo;
							}
							// Writing the key into the field fires its document listener, which
							// updates the button states.
							getJTextFieldBuscaDeclaracion().setText(strClave);
						}
					}
				}

			});

			final int puntosFuente = UIManager.getLookAndFeelDefaults().getFont("TextArea.font").getSize();
			int altura;
			if (Aplicacion.isECR()) {
				altura = 30;
			} else {
				// Row height follows the look-and-feel text font: a 12-point font gives (int)(12 *
				// 1.75) = 21 pixels; ECR uses a fixed 30.
				altura = (int) (puntosFuente * 1.75);
			}
			jTable.setRowHeight(altura);
			// With auto-resize off, the preferred widths set by ajustarTamanyoTabla are kept, and
			// the horizontal scroll bar handles overflow.
			jTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable.getTableHeader().setReorderingAllowed(false);
			jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTable.setIntercellSpacing(new Dimension(5, 5));
			TableCellRenderer tcr = jTable.getTableHeader().getDefaultRenderer();
			// The default header renderer is a JLabel in standard Swing, which lets its headers be
			// centred; any other renderer is left alone.
			if (tcr instanceof JLabel) {
				((JLabel) tcr).setHorizontalAlignment(SwingConstants.CENTER);
			}
		}
		return jTable;
	}

	/**
	 * Permite expandir una fila de la tabla
	 *
	 * @param fila
	 *            Fila a expandir
	 * @param col
	 *            Columna
	 */
	void cambiarArbol(int fila, int col) {
		// A negative row collapses any expanded row and returns before looking up a renderer.
		if (fila < 0) {
			getJTable().setExpandRow(-1);
			return;
		}
		// Only a click or space in the comment column toggles: the same row again collapses it
		// (-1), a different row becomes the expanded one.
		if (col == COLUM_COMENTARIO) {
			if (fila != getJTable().getExpandRow()) {
				getJTable().setExpandRow(fila);
			} else {
				getJTable().setExpandRow(-1);
			}
		}
		TableCellRenderer tcr = getJTable().getCellRenderer(fila, col);
		int puntosFuente = UIManager.getLookAndFeelDefaults().getFont("TextArea.font").getSize();
		// For a comment cell the line count from cuantasLineas plus one is stored; an empty or
		// blank comment stores 0, which the height pass raises to 1.
		if (tcr instanceof IndiceCellRenderers.ComentariosRenderer) {
			String strCom = (String) getJTable().getValueAt(fila, col);
			if (strCom != null && !strCom.trim().equals("")) {
				int cuantos = cuantasLineas(strCom);
				getJTable().setExpandLongitud(++cuantos);
			} else {
				getJTable().setExpandLongitud(0);
			}
		}
		// Heights are applied later on the event thread. The expanded row gets the base height
		// times its line count, and every other row gets the base height; with a 12-point font and
		// 4 lines that is 21 * 4 = 84 pixels.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if (!Aplicacion.isECR()) {
					for (int f = 0; f <= getJTable().getRowCount(); f++) {
						// Ajustar la fila a lo mínimo de la fila.
						if (f == getJTable().getExpandRow()) {
							int trozo = getJTable().getExpandLongitud();
							if (trozo < 1) {
								trozo = 1;
							}
							final int alturaLinea = (int) (puntosFuente * 1.75) * trozo;
							getJTable().setRowHeight(f, alturaLinea);
						} else {
							getJTable().setRowHeight(f, (int) (puntosFuente * 1.75));
						}
					}
				}
			}
		});
	}

	/**
	 * Abre una declaración
	 */
	protected void abrirDeclaracion() {
		// Shared by Enter in the table and double-click; it keys on the field text, which
		// selection has already filled, and cuts ECR keys at " -" like the Open button.
		String strClave = getJTextFieldBuscaDeclaracion().getText().trim();
		try {
			if (Aplicacion.isECR()) {
				int pos = strClave.indexOf(" -");
				if (pos != -1) {
					strClave = strClave.substring(0, pos).trim();
				}
			}
			Declaraciones.abrirDeclaracion(strClave);
		} catch (Declaraciones.NoExisteDeclaracionException e1) {
			JOptionPane.showMessageDialog(JPanelIndiceDeclaraciones.this, "No se ha encontrado la declaración " + strClave + "");

		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * <h1>El nº de líneas por celda</h1> <br>
	 * Calcula el número de línes que representa cada celda que contiene el texto
	 * completo como su entrada.
	 *
	 * @param string
	 *            texto de la celda.
	 * @return número de líneas por celda.
	 */
	private int cuantasLineas(String string) {
		int MAXLINEA = TAMANYO_LINEA;
		// One line per "\n" piece plus one more for each full 50 characters in a piece; "hi"
		// followed by a newline and 120 characters gives 2 + 120/50 = 4. split drops trailing
		// empty pieces, so a final newline adds nothing.
		String lineas[] = string.split("\n");
		int cuantos = lineas.length;
		for (int i = 0; i < lineas.length; i++) {
			String str = lineas[i];
			int res = str.length() / MAXLINEA;
			if (res > 0) {
				cuantos += res;
			}
		}
		return cuantos;
	}

	@Override
	protected void paintComponent(Graphics g) {
		// Widths are recomputed on every paint so the columns follow the scroll pane's current
		// width after a resize.
		ajustarTamanyoTabla();
		super.paintComponent(g);
	}

	/**
	 * This method initializes tableModel
	 *
	 * @return javax.swing.table.DefaultTableModel
	 */
	private TableModel getTableModel() {
		if (tableModel == null) {
			tableModel = new TableModelIndiceDeclaraciones();
		}
		return tableModel;
	}

	/**
	 * This method initializes jButtonBorrar
	 *
	 * @return javax.swing.JButton
	 */
	public JButton getJButtonBorrar() {
		if (jButtonBorrar == null) {
			jButtonBorrar = new JHyperlink();

			jButtonBorrar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "borrar.png")));

			traducirJButton(jButtonBorrar, Aplicacion.getmResource().getString("gestor.borrar"));

			jButtonBorrar.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String strClave = getJTextFieldBuscaDeclaracion().getText().trim();

					try {
						// Only a result of 0 from the confirmation message goes on to delete the
						// key in the field; the field is emptied after a successful delete.
						JMensajesProperties mensaje2 = new JMensajesProperties(22, "WIN002", 2);
						int res = mensaje2.muestraMensaje();
						if (res == 0) {
							try {
								Declaraciones.borrarDeclaracion(strClave);
								getJTextFieldBuscaDeclaracion().setText("");
							} catch (Declaraciones.NoExisteDeclaracionException e1) {
								JOptionPane.showMessageDialog(JPanelIndiceDeclaraciones.this, "No se encuentra " + strClave + " en la lista de declaraciones");
							}
						}
					} catch (HeadlessException e1) {
						e1.printStackTrace();
					} catch (ExceptionMotor e1) {
						e1.printStackTrace();
					}
				}

			});
		}
		return jButtonBorrar;
	}

	/**
	 * This method initializes jButtonDuplicar
	 *
	 * @return javax.swing.JButton
	 */
	public JButton getJButtonDuplicar() {
		if (jButtonDuplicar == null) {
			jButtonDuplicar = new JHyperlink();

			jButtonDuplicar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "copiar.png")));

			traducirJButton(jButtonDuplicar, Aplicacion.getmResource().getString("dec.duplicar"));

			jButtonDuplicar.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {
						// Duplicates the declaration whose key is in the field; if no row is
						// selected afterwards, the field is emptied, so Duplicate, Rename and
						// Delete turn off again.
						Declaraciones.duplicarDeclaracion(getJTextFieldBuscaDeclaracion().getText().trim());
						int row = getJTable().getSelectedRow();
						if (row < 0) {
							getJTextFieldBuscaDeclaracion().setText("");
						}
					} catch (ExceptionMotor e1) {
						e1.printStackTrace();
					}
				}

			});
		}
		return jButtonDuplicar;
	}

	/**
	 * This method initializes jButtonRenombrar
	 *
	 * @return javax.swing.JButton
	 */
	public JButton getJButtonRenombrar() {
		if (jButtonRenombrar == null) {
			jButtonRenombrar = new JHyperlink();

			jButtonRenombrar
					.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "reescribir_16.gif")));

			traducirJButton(jButtonRenombrar, Aplicacion.getmResource().getString("dec.renombrar"));

			jButtonRenombrar.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Rename takes the key from column 1 of the selected row rather than from the
					// field, and does nothing without a selection.
					int row = getJTable().getSelectedRow();
					if (row >= 0) {
						String strClave = (String) getJTable().getValueAt(row, 1);
						JDlgRenombrar jDialogRenomb = new JDlgRenombrar(strClave, getJTable());
						jDialogRenomb.setVisible(true);
						// The selection is checked again after the dialog returns; if it was lost,
						// the field is cleared.
						row = getJTable().getSelectedRow();
						if (row < 0) {
							getJTextFieldBuscaDeclaracion().setText("");
						}
					}
				}

			});
		}
		return jButtonRenombrar;
	}

	protected TableColumnModel createColumnModel() {
		DefaultTableColumnModel ctm = new DefaultTableColumnModel();
		// Non-ECR gives four view columns (model 0 to 3) and ECR gives fourteen (model 0 to 13),
		// each with its header from getNomRow and a renderer built on the shared row colours.
		IndiceCellRenderers.RowRenderer rr = new IndiceCellRenderers.RowRenderer(getTableRowColors());
		TableColumn clave = new TableColumn();
		clave.setModelIndex(0);
		clave.setHeaderValue(getNomRow()[0]);
		clave.setCellRenderer(new IndiceCellRenderers.RowRenderer(getTableRowColors()));
		ctm.addColumn(clave);
		if (!Aplicacion.isECR()) {
			TableColumn name = new TableColumn();
			name.setModelIndex(1);
			name.setHeaderValue(getNomRow()[1]);
			name.setCellRenderer(rr);
			ctm.addColumn(name);
			TableColumn desc = new TableColumn();
			desc.setModelIndex(2);
			desc.setHeaderValue(getNomRow()[2]);
			desc.setCellRenderer(new IndiceCellRenderers.RowRenderer(getTableRowColors()));
			ctm.addColumn(desc);
			TableColumn comm = new TableColumn();
			comm.setModelIndex(3);
			comm.setHeaderValue(getNomRow()[3]);
			// This renderer type is the one cambiarArbol checks before it counts comment lines.
			comm.setCellRenderer(new IndiceCellRenderers.ComentariosRenderer(getTableRowColors()));
			ctm.addColumn(comm);
		} else {
			for (int i = 1; i < 14; i++) {
				TableColumn comm = new TableColumn();
				comm.setModelIndex(i);
				comm.setHeaderValue(getNomRow()[i]);
				comm.setCellRenderer(rr);
				ctm.addColumn(comm);
				// Model column 5 gets a 100-pixel minimum width, a floor that the percentage
				// widths from ajustarTamanyoTabla cannot shrink below.
				if (i == 5) {
					comm.setMinWidth(100);
				}
			}
		}
		return ctm;
	}

	/**
	 * This method initializes rowColors
	 *
	 * @return java.awt.Color[]
	 */
	private Color[] getTableRowColors() {
		if (rowColors == null) {
			rowColors = new Color[2];
			rowColors[0] = UIManager.getColor("Table.background");
			// The second colour is the table background with each channel scaled to 90 percent and
			// truncated; white 255 gives 229.
			rowColors[1] = new Color((int) (rowColors[0].getRed() * 0.9), (int) (rowColors[0].getGreen() * 0.9),
					(int) (rowColors[0].getBlue() * 0.9));
		}
		return rowColors;
	}

	@Override
	public void tableChanged(TableModelEvent e) {
		// A fresh column model follows every model change, so headers and renderers always match
		// the current mode and language.
		getJTable().setColumnModel(createColumnModel());
		ajustarTamanyoTabla();
	}

	private void ajustarTamanyoTabla() {
		TableColumnModel tcm = getJTable().getColumnModel();
		// Runs only once the scroll pane has a column header, that is after the table is installed
		// in it; the usable width leaves out the vertical bar and 5 more pixels.
		if (getJScrollPane().getColumnHeader() != null) {
			int anchoTotal = getJScrollPane().getWidth() - getJScrollPane().getVerticalScrollBar().getWidth() - 5;
			if (!Aplicacion.isECR()) {
				int[] anchosRelativos = { 5, 30, 8 };
				// The non-ECR weights cover only three of the four columns, so colsFaltantes is
				// -1: the first loop sets columns 0 to 2, and the second loop sets column 3 to the
				// width left over (-ajuste / -1).
				int colsFaltantes = anchosRelativos.length - tcm.getColumnCount();
				int ajuste = anchoTotal;
				for (int i = 0; i < tcm.getColumnCount() + colsFaltantes; i++) {
					// Integer percentages of the total width: with 1000 pixels, columns 0 to 2 get
					// 50, 300 and 80, leaving 570 for the comment column.
					tcm.getColumn(i).setPreferredWidth(anchosRelativos[i] * anchoTotal / 100);
					ajuste -= anchosRelativos[i] * anchoTotal / 100;
				}
				for (int i = tcm.getColumnCount() + colsFaltantes; i < tcm.getColumnCount(); i++) {
					tcm.getColumn(i).setPreferredWidth(-ajuste / colsFaltantes);
				}
			} else {
				// Fourteen weights for the fourteen ECR columns, adding up to 100, so
				// colsFaltantes is 0 and the second loop does not run; with 1000 pixels the first
				// four get 50, 50, 80 and 120.
				int[] anchosRelativos = { 5, 5, 8, 12, 15, 15, 5, 5, 5, 5, 5, 5, 5, 5 };
				int colsFaltantes = anchosRelativos.length - tcm.getColumnCount();
				int ajuste = anchoTotal;
				for (int i = 0; i < tcm.getColumnCount() + colsFaltantes; i++) {
					tcm.getColumn(i).setPreferredWidth(anchosRelativos[i] * anchoTotal / 100);
					ajuste -= anchosRelativos[i] * anchoTotal / 100;
				}
				for (int i = tcm.getColumnCount() + colsFaltantes; i < tcm.getColumnCount(); i++) {
					tcm.getColumn(i).setPreferredWidth(-ajuste / colsFaltantes);
				}
			}
		}
	}

	/**
	 * @param modoApertura the modoApertura to set
	 */
	public void setModoApertura(int modoApertura) {
		this.modoApertura = modoApertura;
	}

	/**
	 * @return the modoApertura
	 */
	public int getModoApertura() {
		return modoApertura;
	}

	/**
	 * This method initializes jButtonVerIntroduccion
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonVerIntroduccion() {
		if (jButtonVerIntroduccion == null) {
			jButtonVerIntroduccion = new JHyperlink();

			jButtonVerIntroduccion.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {

					((Irpf2014) Irpf2014.getInstancia()).verIntro();
				}
			});
			traducirJButton(jButtonVerIntroduccion, Aplicacion.getmResource().getString("intro.titulo"));
		}
		return jButtonVerIntroduccion;
	}

	/**
	 * Same button rules as the field's document listener, but with no comparison to earlier text;
	 * a null text gives the New-only state.
	 */
	private void actualiza(String texto2) {
		if (texto2 != null) {
			String textoFila = "";
			if (jTable.getSelectedRow() != -1) {
				textoFila = (String) jTable.getValueAt(jTable.getSelectedRow(), 1);
			}
			if (Declaraciones.siExisteDeclaracionDameFila(texto2.trim()) != -1) {
				if (texto2.trim().equals(textoFila.trim())) {
					setEstadoBotones(true, false, true, true, true);
				} else {
					setEstadoBotones(true, false, false, false, false);
				}
			} else {
				if (getJTable().getSelectedRow() != -1) {
					setEstadoBotones(false, true, false, false, false);

				} else {
					setEstadoBotones(false, true, false, false, false);
				}
			}
		} else {
			setEstadoBotones(false, true, false, false, false);
		}
	}

	/**
	 * Configura el elemento con el foco inicial
	 */
	public void setInitialFocus() {
		try {
			// Before focusing the index, the engine's session is released when the engine reports
			// it is available; any exception is swallowed so focusing always goes on.
			if (Aplicacion.getMotor().disponible()) {
				Aplicacion.getMotor().liberaSesion();
			}
		} catch (Exception e) {
		}
		getJTextFieldBuscaDeclaracion().requestFocusInWindow();
		// Button states are recomputed from the current field text, since the text may not have
		// changed while the panel was hidden.
		actualiza(getJTextFieldBuscaDeclaracion().getText());
	}

	@Override
	public void updateUI() {
		// A look-and-feel change can change the text font, so the row height is recomputed with
		// the same rule as getJTable before the table and the panel update their UI.
		final int puntosFuente = UIManager.getLookAndFeelDefaults().getFont("TextArea.font").getSize();
		if (Aplicacion.isECR()) {
			getJTable().setRowHeight(30);
		} else {
			getJTable().setRowHeight((int) (puntosFuente * 1.75));
		}
		getJTable().updateUI();
		super.updateUI();

	}

	/**
	 * Cambiar la referencia al frame
	 *
	 * @param mFrame
	 */
	public void setmFrame(Irpf2014 mFrame) {
		this.mFrame = mFrame;
	}

	/**
	 * Recibir la referencia del frame
	 *
	 * @return mFrame
	 */
	public Irpf2014 getmFrame() {
		return mFrame;
	}

	/**
	 * Gestiona el numero de líneas de las columnas que tienen celRenderes
	 * expandibles
	 *
	 */
	final class JTableExtension extends JTable {
		private static final long serialVersionUID = 1L;

		/**
		 * Row currently shown expanded, or -1 for none; set by cambiarArbol and read by its height
		 * pass.
		 */
		private int expandRow = -1;

		/**
		 * Line count applied to the expanded row's height; values below 1 are treated as 1 when
		 * heights are applied.
		 */
		private int expandLongitud = 1;

		public void setExpandRow(int expandRow) {
			this.expandRow = expandRow;
		}

		public int getExpandRow() {
			return expandRow;
		}

		public void setExpandLongitud(int expandLongitud) {
			this.expandLongitud = expandLongitud;
		}

		public int getExpandLongitud() {
			return expandLongitud;
		}
	}

}
