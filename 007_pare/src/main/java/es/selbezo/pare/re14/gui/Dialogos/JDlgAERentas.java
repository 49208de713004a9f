/*
 * Builds a Swing dialog (a JDialogo subclass) for economic activities under income attribution,
 * laid out on a two-column GridBagLayout: read-only JTextPaneRaya labels sit in column 0, and text
 * fields plus a method combo sit in column 1. The constructor runs initComponents,
 * initRestoComponents, the inherited constructor() and rellenaCombos in that order, then attaches
 * help topics. rellenaCombos opens a local data connection, fills the combo from table METODOE and
 * disconnects. Loading, error and content queries are passed on to the mlComponentes list, and
 * cancelling calls the inherited restaurarValoresIniciales.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Acts as both AEATcontenedores and Lanzable; most of the interface methods here either delegate
 * to mlComponentes or do nothing.
 */
public final class JDlgAERentas extends JDialogo implements AEATcontenedores, Lanzable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Built at field initialisation, so it exists before the constructor body runs; cargar, raiz,
	 * getError and tieneContenido all read from it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Used only by rellenaCombos, which connects and disconnects around each fill; it is recreated
	 * there if it has become null.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

	/**
	 * Label panes hold fixed text only; they are made non-editable and non-focusable in
	 * initComponents.
	 */
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	/**
	 * Input fields get their component names in initComponents: "RNA", "REDMI", "TITEMPAR",
	 * "IMPEMPAR" and "RDTOINI".
	 */
	private javax.swing.JTextField jTFRNA;
	private javax.swing.JTextField jTFREDMI;
	private javax.swing.JTextField jTFTITEMPAR;
	private javax.swing.JTextField jTFIMPEMPAR;
	private JTextPaneRaya jTPtextpane10;
	private JTextPaneRaya jTPtextpane11;
	private javax.swing.JTextField jTFRDTOINI;
	private JTextPaneRaya jTPtextpane12;
	private JTextPaneRaya jTPtextpane13;
	private JTextPaneRaya jTPtextpane14;
	/**
	 * Raw JComboBox whose items are ObjetoCombo instances, each carrying a key and a description;
	 * index 0 is the blank entry added by rellenaCombos.
	 */
	private javax.swing.JComboBox jCBMETODO;

	public JDlgAERentas() throws ExceptionMotor
	{
		// Must run first: every later step dereferences the fields created here, and rellenaCombos
		// would fail on a null jCBMETODO.
		initComponents();
		initRestoComponents();
		constructor();

		// rellenar combos con contenido
		rellenaCombos();

		// Only four of the five text fields get a HELPTOPIC. RDTOINI and the combo get none, and
		// all four share the same topic value.
		jTFRNA.putClientProperty("HELPTOPIC",     
														 "todo:incluirHTMLAyuda.htm");

		jTFTITEMPAR.putClientProperty("HELPTOPIC",     
														 "todo:incluirHTMLAyuda.htm");

		jTFREDMI.putClientProperty("HELPTOPIC",     
															"todo:incluirHTMLAyuda.htm");

		jTFIMPEMPAR.putClientProperty("HELPTOPIC",     
															 "todo:incluirHTMLAyuda.htm");


		// Called after the HELPTOPIC properties are set, so the content pane it receives already
		// carries them.
		AEATHerramientas.initHelp (getContentPane());
	}

	/**
	 * Public and separate from initComponents; it only sets the window title, so it can run again
	 * without rebuilding the layout.
	 */
	public	void initRestoComponents ()
	{
		// Títulos del formulario
		setTitle ("Actividades económicas en atribución de rentas");
	}

	//-----------------------------------------------------------------------------------------
	public final void rellenaCombos ()
	{
		// Both start empty so that the first item added is a blank key/description pair.
		String clave = "";
		String descripcion = "";
		
		int ultimoCB = 1;
		
		// Sólo se rellenarán si antes están vacíos 
		if (jCBMETODO.getItemCount() == 0)
		{
			if (mAccesoLocal == null)
				mAccesoLocal = new es.selbezo.pare.componentes.AccesoDatLocal ();
			// The connection result gates everything below. If conectar returns false the combo
			// stays empty, and desconectar is not called.
			boolean conectado = mAccesoLocal.conectar ();

			// Con conexión se añade una opción vacía y después los métodos de la tabla
			if (jCBMETODO.getItemCount() == 0 && conectado)
			{
				// The blank option goes in before any table rows, so the combo can show "no method
				// selected". With three rows in METODOE the combo ends up with 4 items: blank,
				// then the three rows.
				ObjetoCombo nuevoControl = new ObjetoCombo (jCBMETODO);
				nuevoControl.setsClave(clave);
				nuevoControl.setsDescripcion(descripcion);
				jCBMETODO.addItem(nuevoControl);

				try
				{
					// Reads table METODOE with an empty second argument, ordered by "ESTIMACION
					// ASC". Entries therefore appear sorted by their description text rather than
					// by key.
					ResultSet rs = mAccesoLocal.dameTabla ( "METODOE" , "", "ESTIMACION ASC" );
					while ( rs.next() )
					{
						// The CLAVE column becomes the item key, and ESTIMACION becomes the text
						// shown to the user.
						clave = rs.getString ("CLAVE");
						descripcion = rs.getString ("ESTIMACION");
						nuevoControl = new ObjetoCombo (jCBMETODO);
						nuevoControl.setsClave(clave);
						nuevoControl.setsDescripcion(descripcion);
						jCBMETODO.addItem(nuevoControl);
					}
				}
				catch ( Exception e)
				{
					// Guardar en log
					AEATLogger.getLogger().fatal (e);
				}
			}
			// Desconectar en este caso
			if  (conectado)
			{
				// Reached on both the success and failure paths whenever conectar succeeded, so a
				// connection opened here is never left open by an exception in the loop.
				mAccesoLocal.desconectar();
			}
		}
	}

	/**
	 * Builds every widget and adds it to the content pane. The string client properties are set on
	 * the pane before the layout is installed.
	 */
	private void initComponents()
	{
		setName("@JDlgAERentas");
		((JPanel)getContentPane()).putClientProperty ("tamx", "2");
		((JPanel)getContentPane()).putClientProperty ("tamy", "14");
		((JPanel)getContentPane()).putClientProperty ("gestorlistener", "false");
		((JPanel)getContentPane()).putClientProperty ("listalistener", "true");
		((JPanel)getContentPane()).putClientProperty ("titulopagina","false");
		((JPanel)getContentPane()).putClientProperty ("indLabel", "0");
		((JPanel)getContentPane()).putClientProperty ("indText", "15");
		// Rows used are 0, 1, 2, 4, 7, 10, 12 and 13. GridBagLayout gives the unused rows zero
		// height, so placing a component in rows 3, 5, 6, 8, 9 or 11 would open a new gap.
		getContentPane().setLayout( new java.awt.GridBagLayout() );
		// A fresh GridBagConstraints is created before each component, so each add starts from
		// default constraints. Each block then sets every field explicitly.
		java.awt.GridBagConstraints gnc = new java.awt.GridBagConstraints();

		jTPtextpane3 = new JTextPaneRaya ();
		// Plain labels use setFormato(0, false, true, false, false), while the two section
		// headings (textpane10 and textpane12) use (0, true, false, false, false).
		jTPtextpane3.setFormato(0 , false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Rendimiento neto atribuido por la entidad ");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		// Non-focusable, with no focus requests and no input verification, so Tab traversal skips
		// straight over labels to the input fields.
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		// Transparent so that the dialog background shows through behind the label text.
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gnc.anchor = java.awt.GridBagConstraints.WEST;
		gnc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gnc.gridheight = 1;
		gnc.gridwidth = 1;
		gnc.gridx = 0;
		gnc.gridy = 1;
		gnc.ipadx = 0;
		gnc.ipady = 0;
		gnc.weightx = 0.0;
		gnc.weighty = 0.0;
		gnc.insets.bottom = 0;
		gnc.insets.left = 0;
		gnc.insets.right = 0;
		gnc.insets.top = 0;
		getContentPane().add(jTPtextpane3, gnc);

		gnc = new java.awt.GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya ();
		jTPtextpane4.setFormato(0 , false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Reducciones y minoraciones aplicables, excepto las indicadas a continuación");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gnc.anchor = java.awt.GridBagConstraints.WEST;
		gnc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gnc.gridheight = 1;
		gnc.gridwidth = 1;
		gnc.gridx = 0;
		gnc.gridy = 2;
		// Only this label gets ipadx 10, which adds 10 pixels to its minimum width compared with
		// the other labels.
		gnc.ipadx = 10;
		gnc.ipady = 0;
		gnc.weightx = 0.0;
		gnc.weighty = 0.0;
		gnc.insets.bottom = 0;
		gnc.insets.left = 0;
		gnc.insets.right = 0;
		gnc.insets.top = 0;
		getContentPane().add(jTPtextpane4, gnc);

		gnc = new java.awt.GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0 , false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Si la entidad tiene derecho a la reducción marque X");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gnc.anchor = java.awt.GridBagConstraints.WEST;
		gnc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gnc.gridheight = 1;
		gnc.gridwidth = 1;
		gnc.gridx = 0;
		gnc.gridy = 12;
		gnc.ipadx = 0;
		gnc.ipady = 0;
		gnc.weightx = 0.0;
		gnc.weighty = 0.0;
		gnc.insets.bottom = 0;
		// Left inset of 15 indents this label under the "mantenimiento o creación de empleo"
		// heading in row 10. The labels in rows 7 and 13 use the same indent.
		gnc.insets.left = 15;
		gnc.insets.right = 0;
		gnc.insets.top = 0;
		getContentPane().add(jTPtextpane5, gnc);

		gnc = new java.awt.GridBagConstraints();
		jTFRNA = new JTextField ("");
		jTFRNA.setName("RNA");
		// Twelve columns sets the preferred width of the amount fields; TITEMPAR uses 2 because it
		// only takes an X mark.
		jTFRNA.setColumns(12);
		jTFRNA.setToolTipText("Rendimiento neto atribuido por la entidad");
		jTFRNA.getAccessibleContext().setAccessibleName("Rendimiento neto atribuido por la entidad");
		jTFRNA.getAccessibleContext().setAccessibleDescription("Rendimiento neto atribuido por la entidad");
		gnc.anchor = java.awt.GridBagConstraints.WEST;
		gnc.fill = java.awt.GridBagConstraints.NONE;
		gnc.gridheight = 1;
		gnc.gridwidth = 1;
		gnc.gridx = 1;
		gnc.gridy = 1;
		gnc.ipadx = 0;
		gnc.ipady = 0;
		gnc.weightx = 0.0;
		gnc.weighty = 0.0;
		gnc.insets.bottom = 0;
		gnc.insets.left = 0;
		gnc.insets.right = 0;
		gnc.insets.top = 0;
		getContentPane().add(jTFRNA, gnc);

		gnc = new java.awt.GridBagConstraints();
		jTFREDMI = new JTextField ("");
		jTFREDMI.setName("REDMI");
		jTFREDMI.setColumns(12);
		jTFREDMI.setToolTipText("Reducciones (excepto la de mantenimiento o creación de empleo) y minoraciones aplicables");
		jTFREDMI.getAccessibleContext().setAccessibleName("Reducciones (excepto la de mantenimiento o creación de empleo) y minoraciones aplicables");
		jTFREDMI.getAccessibleContext().setAccessibleDescription("Reducciones (excepto la de mantenimiento o creación de empleo) y minoraciones aplicables");
		// SOUTHWEST keeps the field at the bottom of its cell, level with the last line of a label
		// that may wrap taller than the field.
		gnc.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gnc.fill = java.awt.GridBagConstraints.NONE;
		gnc.gridheight = 1;
		gnc.gridwidth = 1;
		gnc.gridx = 1;
		gnc.gridy = 2;
		gnc.ipadx = 0;
		gnc.ipady = 0;
		gnc.weightx = 0.0;
		gnc.weighty = 0.0;
		gnc.insets.bottom = 0;
		gnc.insets.left = 0;
		gnc.insets.right = 0;
		gnc.insets.top = 0;
		getContentPane().add(jTFREDMI, gnc);

		gnc = new java.awt.GridBagConstraints();
		jTFTITEMPAR = new JTextField ("");
		jTFTITEMPAR.setName("TITEMPAR");
		// Two columns is enough for the single X mark the label asks for.
		jTFTITEMPAR.setColumns(2);
		jTFTITEMPAR.setToolTipText("Marque X si tiene derecho la entidad a la reducción por mantenimiento o creación de empleo");
		jTFTITEMPAR.getAccessibleContext().setAccessibleName("Marque X si tiene derecho la entidad a la reducción por mantenimiento o creación de empleo");
		jTFTITEMPAR.getAccessibleContext().setAccessibleDescription("Marque X si tiene derecho la entidad a la reducción por mantenimiento o creación de empleo");
		gnc.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gnc.fill = java.awt.GridBagConstraints.NONE;
		gnc.gridheight = 1;
		gnc.gridwidth = 1;
		gnc.gridx = 1;
		gnc.gridy = 12;
		gnc.ipadx = 0;
		gnc.ipady = 0;
		gnc.weightx = 0.0;
		gnc.weighty = 0.0;
		gnc.insets.bottom = 0;
		gnc.insets.left = 0;
		gnc.insets.right = 0;
		gnc.insets.top = 0;
		getContentPane().add(jTFTITEMPAR, gnc);

		gnc = new java.awt.GridBagConstraints();
		jTFIMPEMPAR = new JTextField ("");
		jTFIMPEMPAR.setName("IMPEMPAR");
		jTFIMPEMPAR.setColumns(12);
		jTFIMPEMPAR.setToolTipText("Si la entidad tiene derecho a la reducción indique la parte que corresponde al contribuyente de las retribuciones satisfechas al conjunto de los trabajadores de la misma");
		jTFIMPEMPAR.getAccessibleContext().setAccessibleName("Si la entidad tiene derecho a la reducción indique la parte que corresponde al contribuyente de las retribuciones satisfechas al conjunto de los trabajadores de la misma");
		jTFIMPEMPAR.getAccessibleContext().setAccessibleDescription("Si la entidad tiene derecho a la reducción indique la parte que corresponde al contribuyente de las retribuciones satisfechas al conjunto de los trabajadores de la misma");
		gnc.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gnc.fill = java.awt.GridBagConstraints.NONE;
		gnc.gridheight = 1;
		gnc.gridwidth = 1;
		gnc.gridx = 1;
		gnc.gridy = 13;
		gnc.ipadx = 0;
		gnc.ipady = 0;
		gnc.weightx = 0.0;
		gnc.weighty = 0.0;
		gnc.insets.bottom = 0;
		gnc.insets.left = 0;
		gnc.insets.right = 0;
		gnc.insets.top = 0;
		getContentPane().add(jTFIMPEMPAR, gnc);

		gnc = new java.awt.GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, true, false, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Reducción por inicio de una actividad (art. 32.3 de la Ley del Impuesto):");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gnc.anchor = java.awt.GridBagConstraints.WEST;
		gnc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gnc.gridheight = 1;
		gnc.gridwidth = 1;
		gnc.gridx = 0;
		gnc.gridy = 4;
		gnc.ipadx = 0;
		gnc.ipady = 0;
		gnc.weightx = 0.0;
		gnc.weighty = 0.0;
		gnc.insets.bottom = 0;
		gnc.insets.left = 0;
		gnc.insets.right = 0;
		gnc.insets.top = 0;
		getContentPane().add(jTPtextpane10, gnc);

		gnc = new java.awt.GridBagConstraints();
		jTPtextpane11 = new JTextPaneRaya ();
		jTPtextpane11.setFormato(0 , false, true, false, false);
		jTPtextpane11.setName("textpane11");
		// The explicit line breaks make this a three-line label, which makes row 7 taller than a
		// single text field.
		jTPtextpane11.setText("Si tiene derecho a la reducción, indique el rendimiento neto atribuido, disminuido en las\nreducciones y minoraciones aplicables (excepto la de mantenimiento o creación de empleo),\nque deba computarse a efectos de la reducción (sólo para estimación directa)");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gnc.anchor = java.awt.GridBagConstraints.WEST;
		gnc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gnc.gridheight = 1;
		gnc.gridwidth = 1;
		gnc.gridx = 0;
		gnc.gridy = 7;
		gnc.ipadx = 0;
		gnc.ipady = 0;
		gnc.weightx = 0.0;
		gnc.weighty = 0.0;
		gnc.insets.bottom = 0;
		gnc.insets.left = 15;
		gnc.insets.right = 0;
		gnc.insets.top = 0;
		getContentPane().add(jTPtextpane11, gnc);

		gnc = new java.awt.GridBagConstraints();
		jTFRDTOINI = new JTextField ("");
		jTFRDTOINI.setName("RDTOINI");
		jTFRDTOINI.setColumns(12);
		jTFRDTOINI.setToolTipText("Reducción por inicio de una actividad (art. 32.3 de la Ley del Impuesto)");
		jTFRDTOINI.getAccessibleContext().setAccessibleName("Reducción por inicio de una actividad (art. 32.3 de la Ley del Impuesto)");
		jTFRDTOINI.getAccessibleContext().setAccessibleDescription("Reducción por inicio de una actividad (art. 32.3 de la Ley del Impuesto)");
		
		gnc.anchor = java.awt.GridBagConstraints.WEST;
		gnc.fill = java.awt.GridBagConstraints.NONE;
		gnc.gridheight = 1;
		gnc.gridwidth = 1;
		gnc.gridx = 1;
		gnc.gridy = 7;
		gnc.ipadx = 0;
		gnc.ipady = 0;
		gnc.weightx = 0.0;
		gnc.weighty = 0.0;
		gnc.insets.bottom = 0;
		gnc.insets.left = 0;
		gnc.insets.right = 0;
		// A top inset of 50 pushes RDTOINI down within row 7, next to the lower lines of the
		// three-line label beside it.
		gnc.insets.top = 50;
		getContentPane().add(jTFRDTOINI, gnc);

		gnc = new java.awt.GridBagConstraints();
		jTPtextpane12 = new JTextPaneRaya ();
		jTPtextpane12.setFormato(0 , true, false, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Reducción por mantenimiento o creación de empleo:");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gnc.anchor = java.awt.GridBagConstraints.WEST;
		gnc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gnc.gridheight = 1;
		gnc.gridwidth = 1;
		gnc.gridx = 0;
		gnc.gridy = 10;
		gnc.ipadx = 0;
		gnc.ipady = 0;
		gnc.weightx = 0.0;
		gnc.weighty = 0.0;
		gnc.insets.bottom = 0;
		gnc.insets.left = 0;
		gnc.insets.right = 0;
		gnc.insets.top = 0;
		getContentPane().add(jTPtextpane12, gnc);

		gnc = new java.awt.GridBagConstraints();
		jTPtextpane13 = new JTextPaneRaya ();
		jTPtextpane13.setFormato(0 , false, true, false, false);
		jTPtextpane13.setName("textpane13");
		// Two-line label; its field, IMPEMPAR, uses a SOUTHWEST anchor so it lines up with the
		// bottom of this text.
		jTPtextpane13.setText("Si la entidad tiene derecho a la reducción indique la parte que corresponde al contribuyente\nde las retribuciones satisfechas al conjunto de los trabajadores de la misma");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		gnc.anchor = java.awt.GridBagConstraints.WEST;
		gnc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gnc.gridheight = 1;
		gnc.gridwidth = 1;
		gnc.gridx = 0;
		gnc.gridy = 13;
		gnc.ipadx = 0;
		gnc.ipady = 0;
		gnc.weightx = 0.0;
		gnc.weighty = 0.0;
		gnc.insets.bottom = 0;
		gnc.insets.left = 15;
		gnc.insets.right = 0;
		gnc.insets.top = 0;
		getContentPane().add(jTPtextpane13, gnc);

		gnc = new java.awt.GridBagConstraints();
		jTPtextpane14 = new JTextPaneRaya ();
		jTPtextpane14.setFormato(0 , false, true, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Método de determinación del rendimiento neto");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		gnc.anchor = java.awt.GridBagConstraints.WEST;
		gnc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gnc.gridheight = 1;
		gnc.gridwidth = 1;
		gnc.gridx = 0;
		// Row 0 puts the method label at the top of the form, even though it is created last.
		gnc.gridy = 0;
		gnc.ipadx = 0;
		gnc.ipady = 0;
		gnc.weightx = 0.0;
		gnc.weighty = 0.0;
		gnc.insets.bottom = 0;
		gnc.insets.left = 0;
		gnc.insets.right = 0;
		gnc.insets.top = 0;
		getContentPane().add(jTPtextpane14, gnc);

		gnc = new java.awt.GridBagConstraints();
		// Left empty here; rellenaCombos fills it only after initComponents has returned.
		jCBMETODO =new JComboBox ();
		jCBMETODO.setName("CBMETODO");
		jCBMETODO.setToolTipText("Método de determinación del rendimiento neto");
		jCBMETODO.getAccessibleContext().setAccessibleName("Método de determinación del rendimiento neto");
		jCBMETODO.getAccessibleContext().setAccessibleDescription("Método de determinación del rendimiento neto");
		gnc.anchor = java.awt.GridBagConstraints.WEST;
		gnc.fill = java.awt.GridBagConstraints.NONE;
		gnc.gridheight = 1;
		gnc.gridwidth = 1;
		gnc.gridx = 1;
		gnc.gridy = 0;
		gnc.ipadx = 0;
		gnc.ipady = 0;
		gnc.weightx = 0.0;
		gnc.weighty = 0.0;
		gnc.insets.bottom = 0;
		gnc.insets.left = 0;
		gnc.insets.right = 0;
		gnc.insets.top = 0;
		getContentPane().add(jCBMETODO, gnc);
	}

	//-----------------------------------------------------------------------------------------

	public final boolean cargar()
	{
		int ultimoCB = 1;
		
		// The load result from mlComponentes is what cargar returns. tieneContenido is then
		// invoked, but its value is not used here.
		boolean resultado = mlComponentes.cargar();

		tieneContenido();
		return resultado;
	}

	/**
	 * Empty: no component is given focus when the dialog opens.
	 */
	public final void setInitialFocus()
	{

	}

	public final String raiz()
	{
		// Delegates to mlComponentes, so this value depends entirely on the component list's
		// state.
		return mlComponentes.raiz();
	}

	public boolean getError()
	{
		// Reports the error flag held by mlComponentes after cargar or other operations on the
		// list.
		return mlComponentes.getError();
	}

	public boolean tieneContenido()
	{
		// Delegates to mlComponentes; cargar also calls this right after loading.
		return mlComponentes.tieneContenido();
	}

	/**
	 * No calculator action for this dialog.
	 */
	public void accionCalculadora()
	{
	}

	/**
	 * Cancelling puts back the values the form had at the start, through the inherited
	 * restaurarValoresIniciales, and passes any ExceptionMotor up to the caller.
	 */
	public void accionCancelar() throws ExceptionMotor
	{
		// Recuperar los datos al formulario
		restaurarValoresIniciales ();
	}

	/**
	 * No query action for this dialog.
	 */
	public void accionConsulta()
	{

	}

	public String devolucion()
	{
		// Always null; the dialog returns no value to whoever launched it.
		return null;
	}

	/**
	 * Ignores both id and valor, so parameters passed through Lanzable have no effect on this
	 * dialog.
	 */
	public	void setParametro(String id, Object valor)
	{

	}
}
