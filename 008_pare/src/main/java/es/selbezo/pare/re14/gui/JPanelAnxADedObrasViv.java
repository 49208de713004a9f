/*
 * Builds a tax-form page in Swing for four groups of pending deduction amounts, with two total
 * rows, all laid out in a bordered GridBag box beneath a page title. The four groups are amounts
 * paid from 7 May to 31 December 2011, in 2012, from 14 April to 31 December 2010, and from 1
 * January to 6 May 2011. Each group row carries a launcher, a base field and a deduction-amount
 * field, with framed box numbers beside them. The constructor first marks every child window slot
 * counted by Constantes.getNumhijosrentas() as not visible. It then builds the components, gives
 * the four launchers one shared help topic, and registers the panel with the document manager and
 * the global listener manager. Last, it hands itself to the component list, so that step runs only
 * after every component is already in place. From then on the panel keeps no data of its own:
 * loading, error checks, content checks and the logical name all go through the one
 * AEATListaConMotor held in mlComponentes.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel del Anexo A.2 (III): deducción por obras de mejora en vivienda,
 * cantidades pendientes de deducción.
 */
public class JPanelAnxADedObrasViv extends JPanelRenta
		implements AEATcontenedores {

	/**
	 * Fixed serial version for this Serializable Swing component; serialized forms stay compatible
	 * only while this value and the field layout stay the same.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Created during instance initialisation, before the constructor body runs, so it already
	 * exists when the constructor passes this panel to contenedor. cargar, raiz, getError and
	 * tieneContenido all answer through this one object, so it is the only place where the page's
	 * loaded state lives.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Title strip placed at row 0 of the outer panel, spanning the whole width above the bordered
	 * box.
	 */
	private JTituloPag jPTituloPag;
	/**
	 * Bordered inner box that holds every row of the form; the row and column numbers given in the
	 * comments below refer to this box's own GridBag grid, not to the outer panel.
	 */
	private JPanel caja;
	/**
	 * Blank label at outer row 100; it is the only outer child with a nonzero weighty, so it takes
	 * all spare height and keeps the title and the box pinned to the top.
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Launcher in box row 0, column 2, for the amounts paid from 7 May to 31 December 2011; box
	 * number 656 sits to its left in column 1.
	 */
	private AEATLanzaVentana lvCANTM1;
	/**
	 * Launcher in box row 1, column 2, for the amounts paid in 2012; box number 658 sits to its
	 * left.
	 */
	private AEATLanzaVentana lvCANTM2;
	/**
	 * Launcher in box row 4, column 2, for the amounts paid from 14 April to 31 December 2010; box
	 * number 661 sits to its left.
	 */
	private AEATLanzaVentana lvCANTM3;
	/**
	 * Launcher in box row 6, column 2, for the amounts paid from 1 January to 6 May 2011; box
	 * number 663 sits to its left.
	 */
	private AEATLanzaVentana lvCANTM4;
	/**
	 * Caption of the first total row (box row 2), spanning columns 0 to 8 and ending just before
	 * the framed box 567.
	 */
	private JTextPaneRaya jTPtextpane15;
	/**
	 * Framed box number 567 in column 9 of total row 2.
	 */
	private JLabel jLBlabel13;
	/**
	 * Total field for row 2, in column 10, the same column as the per-row deduction amounts DEDU1
	 * and DEDU2 above it.
	 */
	private JTextField jTFDED11E;
	/**
	 * Framed box number 658 in row 1, column 1, next to the 2012 launcher.
	 */
	private JLabel jLBlabel14;
	/**
	 * Four-line caption in row 1, column 0, describing the 2012 amounts.
	 */
	private JTextPaneRaya jTPtextpane16;
	/**
	 * Four-line caption in row 0, column 0, describing the amounts paid from 7 May to 31 December
	 * 2011.
	 */
	private JTextPaneRaya jTPtextpane17;
	/**
	 * Framed box number 656 in row 0, column 1.
	 */
	private JLabel jLBlabel15;
	/**
	 * Caption "Base de la deducción" in row 0, spanning columns 3 and 4.
	 */
	private JTextPaneRaya jTPtextpane18;
	/**
	 * Caption "Base de la deducción" in row 1, spanning columns 3 and 4.
	 */
	private JTextPaneRaya jTPtextpane19;
	/**
	 * Framed letter K in row 0, column 5, just before the base field BAS1.
	 */
	private JLabel jLBlabel16;
	/**
	 * Framed letter L in row 1, column 5, just before the base field BAS2.
	 */
	private JLabel jLBlabel17;
	/**
	 * Base field for row 0, in column 6.
	 */
	private JTextField jTFBAS1;
	/**
	 * Base field for row 1, in column 6.
	 */
	private JTextField jTFBAS2;
	/**
	 * Percentage caption in row 0, spanning columns 7 and 8; its text shows 20 per 100.
	 */
	private JTextPaneRaya jTPtextpane20;
	/**
	 * Percentage caption in row 1, spanning columns 7 and 8; its text shows 20 per 100.
	 */
	private JTextPaneRaya jTPtextpane21;
	/**
	 * Framed box number 657 in row 0, column 9.
	 */
	private JLabel jLBlabel18;
	/**
	 * Framed box number 659 in row 1, column 9.
	 */
	private JLabel jLBlabel19;
	/**
	 * Deduction-amount field for row 0, in column 10.
	 */
	private JTextField jTFDEDU1;
	/**
	 * Deduction-amount field for row 1, in column 10.
	 */
	private JTextField jTFDEDU2;
	/**
	 * Caption in column 0 covering rows 3 and 4, describing the amounts paid from 14 April to 31
	 * December 2010.
	 */
	private JTextPaneRaya jTPtextpane0;
	/**
	 * Framed letter Q in row 4, column 5, just before the base field BAS3.
	 */
	private JLabel jLBlabel1;
	/**
	 * Base field for row 4, in column 6.
	 */
	private JTextField jTFBAS3;
	/**
	 * Framed box number 661 in row 4, column 1.
	 */
	private JLabel jLBlabel2;
	/**
	 * Framed box number 662 in row 4, column 9.
	 */
	private JLabel jLBlabel3;
	/**
	 * Deduction-amount field for row 4, in column 10.
	 */
	private JTextField jTFDEDU3;
	/**
	 * Percentage caption in row 4, spanning columns 7 and 8; its text shows 10 per 100.
	 */
	private JTextPaneRaya jTPtextpane2;
	/**
	 * Percentage caption in row 6, spanning columns 7 and 8; its text shows 10 per 100.
	 */
	private JTextPaneRaya jTPtextpane3;
	/**
	 * Framed box number 664 in row 6, column 9.
	 */
	private JLabel jLBlabel4;
	/**
	 * Deduction-amount field for row 6, in column 10.
	 */
	private JTextField jTFDEDU4;
	/**
	 * Caption "Base de la deducción" in row 4, spanning columns 3 and 4.
	 */
	private JTextPaneRaya jTPtextpane4;
	/**
	 * Framed letter R in row 6, column 5, just before the base field BAS4.
	 */
	private JLabel jLBlabel5;
	/**
	 * Base field for row 6, in column 6.
	 */
	private JTextField jTFBAS4;
	/**
	 * Caption "Base de la deducción" in row 6, spanning columns 3 and 4.
	 */
	private JTextPaneRaya jTPtextpane5;
	/**
	 * Framed box number 663 in row 6, column 1.
	 */
	private JLabel jLBlabel6;
	/**
	 * Caption in column 0 covering rows 5 and 6, describing the amounts paid from 1 January to 6
	 * May 2011.
	 */
	private JTextPaneRaya jTPtextpane6;
	/**
	 * Caption of the second total row (box row 7), spanning columns 0 to 8.
	 */
	private JTextPaneRaya jTPtextpane7;
	/**
	 * Framed box number 566 in row 7, column 9.
	 */
	private JLabel jLBlabel9;
	/**
	 * Total field for row 7, in column 10, the same column as DEDU3 and DEDU4 above it.
	 */
	private JTextField jTFDED10E;
	/**
	 * Caption "Importe de la deducción" in row 3, placed over columns 9 and 10 so it heads the
	 * amount column of row 4.
	 */
	private JTextPaneRaya jTPtextpane13;
	/**
	 * Caption "Importe de la deducción" in row 5, placed over columns 9 and 10 so it heads the
	 * amount column of row 6.
	 */
	private JTextPaneRaya jTPtextpane14;

	/**
	 * Constructor de la clase
	 * 
	 */
	public JPanelAnxADedObrasViv() {
	    /* Gestion de las ventadas de renta */
	    for (int i = 1; i <= Constantes.getNumhijosrentas() ; i++)
	        this.setEsVisibleHijoR(i - 1, false);
		// This call has to come before the help block below, because it is what creates lvCANTM1
		// to lvCANTM4. Calling putClientProperty on a field that is still null would throw a
		// NullPointerException, and the broad catch would swallow it and only log it. Before this
		// call, the loop above marks child slots 0 to n-1 as not visible, where n comes from
		// Constantes.getNumhijosrentas(). With n of 3 it hides slots 0, 1 and 2; with n of 0 or
		// less the loop body never runs.
		initComponents();
		// ==============================
		// Insertar cosas de Herramienta
		// XML
		// ==============================

		try
		{
			// One resource key is shared by all four launchers, so each of them gets the same help
			// topic string. The bundle is asked for it four separate times, once per launcher.
			String s = "deduccinporobrasdemejoraenviviendacantidadespendientesdededuccin";
			// What is stored under "HELPTOPIC" is the string the bundle returns for the key, not
			// the key itself. If the lookup throws, control jumps to the catch at once and the
			// launchers after this one get no property.
			lvCANTM1.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString(s));
			// Same lookup as above, for the 2012 launcher.
			lvCANTM2.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString(s));
			// Same lookup, for the 2010 launcher in row 4.
			lvCANTM3.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString(s));
			// Same lookup, for the launcher in row 6.
			lvCANTM4.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString(s));

			// Runs after all four properties are set, so it sees them on the launchers. It is
			// skipped entirely if any lookup above fails, because it sits inside the same try
			// block.
			AEATHerramientas.initHelp(this);

		} catch (Exception e)
		{
			// Every exception from the help block ends here: it is logged at info level and
			// construction goes on. The panel is therefore still registered with the document
			// manager, the listener manager and the component list even when help setup fails.
			// Launchers reached before the failure keep their property; later ones stay without
			// it.
			AEATLogger.getLogger().info("----------Error controlado si "
					+ "estamos utilizando HerramientasXML:-------");
		}
		// ==============================
		// Gestor de Documentos o Motor
		// ==============================
		AEATmotorCtrlDocument.annadirDocument(this);
		// ==============================
		// Gestor de Listeners globales
		// ==============================
		AEATmotorListener.annadirListeners(this);
		// ==============================
		// Creando el contenedor para que
		// se generen los nombres logicos
		// y se registre en el gestor de
		// componentes
		// ==============================
		mlComponentes.contenedor(this);
	}

	/**
	 * Inicializar los componentes gráficos
	 */
	private void initComponents() {
		// The component name is the page title, then '@', then the class name, written as a fixed
		// string; renaming the class does not change it.
		this.setName("Deducción por obras de mejora en vivienda: "
				+ "cantidades pendientes de deducción@JPanelAnxADedObrasViv");
		// These client properties are stored as String objects, so numbers such as "11", "8", "20"
		// and "22" are text that any reader has to parse itself.
		this.putClientProperty("tamx", "11");
		this.putClientProperty("tamy", "8");
		// "false" and "true" here are strings as well, not Boolean objects; a reader comparing
		// them with Boolean.TRUE through equals would not get a match.
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "20");
		this.putClientProperty("indText", "22");
		// The outer panel has three GridBag children: the title at row 0, the bordered box at row
		// 1 and the anchor label at row 100.
		this.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;
		// The first argument is an empty string, the second is the visible page title and the
		// third is the annex reference "Anexo A.2 (III)".
		jPTituloPag = new JTituloPag("",
				"Deducción por obras de mejora en vivienda: cantidades "
						+ "pendientes de deducción", "Anexo A.2 (III)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// With REMAINDER width, weightx 1.0 and horizontal fill, the title stretches across the
		// full panel width. weighty 0.0 keeps it at its preferred height when the panel grows
		// taller.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		// The 25-pixel left and right insets match the ones on the box below, so the title and the
		// box edges line up.
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		this.add(jPTituloPag, gridBagConstraints);

		caja = new JPanel();
		GridBagConstraints constCaja;
		caja.setLayout(new GridBagLayout());
		// A TitledBorder with an empty title draws only the frame around the box, with no heading
		// text.
		caja.setBorder(new TitledBorder(""));
		caja.setName("caja");
		constCaja = new GridBagConstraints();
		constCaja.anchor = GridBagConstraints.WEST;
		constCaja.fill = GridBagConstraints.HORIZONTAL;
		constCaja.gridx = 0;
		constCaja.gridy = 1;
		// weightx 1.0 with horizontal fill makes the box take the full width between its 25-pixel
		// side insets. It gets no vertical weight, so it stays at its preferred height.
		constCaja.weightx = 1.0;
		constCaja.weighty = 0.0;
		constCaja.insets.bottom = 0;
		constCaja.insets.left = 25;
		constCaja.insets.right = 25;
		constCaja.insets.top = 0;
		this.add(caja, constCaja);

		GridBagConstraints constraint;
		// Holds a single space rather than an empty string, so the label is not empty.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		// Turning off focusability keeps this filler label out of keyboard focus traversal.
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		constraint = new GridBagConstraints();
		constraint.anchor = GridBagConstraints.CENTER;
		constraint.fill = GridBagConstraints.NONE;
		constraint.gridheight = 1;
		constraint.gridwidth = GridBagConstraints.REMAINDER;
		constraint.gridx = 0;
		// Row 100 leaves rows 2 to 99 of the outer grid free. Components added there would sit
		// between the box and this filler without the filler having to move.
		constraint.gridy = 100;
		constraint.weightx = 0.0;
		// The only nonzero weighty among the outer children. For example, if the window gives the
		// panel 300 pixels more height than it needs, all 300 go to this row, so the title and the
		// box do not drift down or spread apart.
		constraint.weighty = 1.0;
		constraint.insets.bottom = 0;
		constraint.insets.left = 0;
		constraint.insets.right = 0;
		// A 10-pixel top inset keeps a small gap between the box and the stretched filler row.
		constraint.insets.top = 10;
		this.add(jLBlabelAncla, constraint);
		
		GridBagConstraints gridBagConstraints1;
		// An AEATLVIrpf is stored in an AEATLanzaVentana field, so AEATLVIrpf is a subtype of
		// AEATLanzaVentana. setColumns(12) gives it the same preferred width as the 12-column text
		// fields on this page.
		lvCANTM1 = new AEATLVIrpf(true);
		lvCANTM1.setName("CANTM1");
		lvCANTM1.setColumns(12);
		// aux is reused for every field and overwritten for each one. Each field's three setters
		// therefore have to run before aux is given the next field's text, or the field would get
		// the wrong description.
		String aux = "Cantidades satisfechas desde el 7 de mayo al 31 de "
				+ "diciembre de 2011 pendientes de deducción por exceso "
				+ "sobre la base máxima de deducción que se aplican "
				+ "en esta declaración:";
		// The same sentence serves as the tooltip, the accessible name and the accessible
		// description, so screen readers announce the full description of the field.
		lvCANTM1.setToolTipText(aux);
		lvCANTM1.getAccessibleContext().setAccessibleName(aux);
		lvCANTM1.getAccessibleContext().setAccessibleDescription(aux);
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		// Fill NONE with WEST anchor keeps the launcher at its preferred width, aligned to the
		// left of its cell, however wide column 2 becomes.
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		// Column 2 is the launcher column for every group row: rows 0, 1, 4 and 6.
		gridBagConstraints1.gridx = 2;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		caja.add(lvCANTM1, gridBagConstraints1);

		GridBagConstraints gridBagConstraints3;
		lvCANTM2 = new AEATLVIrpf(true);
		lvCANTM2.setName("CANTM2");
		lvCANTM2.setColumns(12);
		aux = "Cantidades satisfechas en el ejercicio 2012 pendientes de "
				+ "deducción por exceso sobre la base máxima de deducción que "
				+ "se aplican en esta declaración:";
		lvCANTM2.setToolTipText(aux);
		lvCANTM2.getAccessibleContext().setAccessibleName(aux);
		lvCANTM2.getAccessibleContext().setAccessibleDescription(aux);
		gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.fill = GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 2;
		// Row 1 is the 2012 group, directly under the 7 May to 31 December 2011 group in row 0.
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		caja.add(lvCANTM2, gridBagConstraints3);

		GridBagConstraints gridBagConstraints4;
		lvCANTM3 = new AEATLVIrpf(true);
		lvCANTM3.setName("CANTM3");
		lvCANTM3.setColumns(12);
		aux = "Cantidades satisfechas desde el 14 de abril hasta el 31 de "
				+ "diciembre de 2010 pendientes de deducción por exceso "
				+ "sobre la base máxima de deducción que se aplican en "
				+ "esta declaración:";
		lvCANTM3.setToolTipText(aux);
		lvCANTM3.getAccessibleContext().setAccessibleName(aux);
		lvCANTM3.getAccessibleContext().setAccessibleDescription(aux);
		gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.fill = GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 2;
		// Row 4 rather than row 3: row 3 carries only the "Importe de la deducción" caption and
		// the upper half of the two-row caption in column 0, so the entry fields of this group go
		// one row lower.
		gridBagConstraints4.gridy = 4;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		caja.add(lvCANTM3, gridBagConstraints4);

		GridBagConstraints gridBagConstraints5;
		lvCANTM4 = new AEATLVIrpf(true);
		lvCANTM4.setName("CANTM4");
		lvCANTM4.setColumns(12);
		aux = "Cantidades satisfechas desde el 1 de enero hasta el 6 de mayo "
				+ "de 2011 pendientes de deducción por exceso sobre la base "
				+ "máxima de deducción que se aplican en esta declaración:";
		lvCANTM4.setToolTipText(aux);
		lvCANTM4.getAccessibleContext().setAccessibleName(aux);
		lvCANTM4.getAccessibleContext().setAccessibleDescription(aux);
		gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.fill = GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 2;
		// Row 6 for the same reason: row 5 holds the second "Importe" caption and the top half of
		// the column-0 caption that covers rows 5 and 6.
		gridBagConstraints5.gridy = 6;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		caja.add(lvCANTM4, gridBagConstraints5);

		GridBagConstraints gridBagConstraints11;
		jTPtextpane15 = new JTextPaneRaya();
		// This call differs from the other caption panes only in its third argument, which is true
		// here and for the second total caption textpane7, and false for every other pane.
		jTPtextpane15.setFormato(0, false, true, false, false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("Importe total de las cantidades pendientes de la "
				+ "deducción por obras de mejora en la vivienda "
				+ "que se aplican a este ejercicio ( [657] + [659] )");
		// Read-only, not focusable and not opaque: the text cannot be edited, Tab skips it, and
		// the box background shows through behind it.
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.anchor = GridBagConstraints.WEST;
		gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints11.gridheight = 1;
		// A width of 9 covers columns 0 to 8, so the total caption runs under the launcher, base
		// and percentage columns and stops right before box number 567 in column 9.
		gridBagConstraints11.gridwidth = 9;
		gridBagConstraints11.gridx = 0;
		gridBagConstraints11.gridy = 2;
		gridBagConstraints11.ipadx = 0;
		gridBagConstraints11.ipady = 0;
		gridBagConstraints11.weightx = 0.0;
		gridBagConstraints11.weighty = 0.0;
		// 20 pixels above and below set total row 2 apart from the 2011/2012 rows above and the
		// 2010 block below.
		gridBagConstraints11.insets.bottom = 20;
		gridBagConstraints11.insets.left = 0;
		gridBagConstraints11.insets.right = 0;
		gridBagConstraints11.insets.top = 20;
		caja.add(jTPtextpane15, gridBagConstraints11);

		GridBagConstraints gridBagConstraints14;
		// Framed box numbers are plain JLabel text centred inside a black line border.
		jLBlabel13 = new JLabel("567");
		jLBlabel13.setName("label13");
		jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel13.setFocusCycleRoot(false);
		jLBlabel13.setFocusable(false);
		jLBlabel13.setRequestFocusEnabled(false);
		jLBlabel13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints14 = new GridBagConstraints();
		// Anchored EAST with no fill, the box number sits against the right edge of column 9, next
		// to the field in column 10.
		gridBagConstraints14.anchor = GridBagConstraints.EAST;
		gridBagConstraints14.fill = GridBagConstraints.NONE;
		gridBagConstraints14.gridheight = 1;
		gridBagConstraints14.gridwidth = 1;
		gridBagConstraints14.gridx = 9;
		gridBagConstraints14.gridy = 2;
		gridBagConstraints14.ipadx = 0;
		gridBagConstraints14.ipady = 0;
		gridBagConstraints14.weightx = 0.0;
		gridBagConstraints14.weighty = 0.0;
		gridBagConstraints14.insets.bottom = 0;
		gridBagConstraints14.insets.left = 0;
		gridBagConstraints14.insets.right = 0;
		gridBagConstraints14.insets.top = 0;
		// The border is set before the label is added to the box, like every framed label on this
		// page.
		jLBlabel13.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel13, gridBagConstraints14);

		GridBagConstraints gridBagConstraints15;
		// Starts empty, as every text field here does; its content comes later through the
		// component list's load.
		jTFDED11E = new JTextField("");
		jTFDED11E.setName("DED11E");
		jTFDED11E.setColumns(12);
		aux = "Importe total de las cantidades pendientes de la deducción por "
				+ "obras de mejora en la vivienda ( [657] + [659] )";
		jTFDED11E.setToolTipText(aux);
		jTFDED11E.getAccessibleContext().setAccessibleName(aux);
		jTFDED11E.getAccessibleContext().setAccessibleDescription(aux);
		gridBagConstraints15 = new GridBagConstraints();
		gridBagConstraints15.anchor = GridBagConstraints.WEST;
		gridBagConstraints15.fill = GridBagConstraints.NONE;
		gridBagConstraints15.gridheight = 1;
		gridBagConstraints15.gridwidth = 1;
		// Column 10 is the amount column: DEDU1, DEDU2, this total, DEDU3, DEDU4 and DED10E all
		// sit in it, in rows 0, 1, 2, 4, 6 and 7.
		gridBagConstraints15.gridx = 10;
		gridBagConstraints15.gridy = 2;
		gridBagConstraints15.ipadx = 0;
		gridBagConstraints15.ipady = 0;
		gridBagConstraints15.weightx = 0.0;
		gridBagConstraints15.weighty = 0.0;
		gridBagConstraints15.insets.bottom = 0;
		gridBagConstraints15.insets.left = 0;
		gridBagConstraints15.insets.right = 0;
		gridBagConstraints15.insets.top = 0;
		caja.add(jTFDED11E, gridBagConstraints15);

		GridBagConstraints gridBagConstraints16;
		// Box number 658 belongs to the 2012 row, row 1.
		jLBlabel14 = new JLabel("658");
		jLBlabel14.setName("label14");
		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);
		jLBlabel14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints16 = new GridBagConstraints();
		gridBagConstraints16.anchor = GridBagConstraints.EAST;
		gridBagConstraints16.fill = GridBagConstraints.NONE;
		gridBagConstraints16.gridheight = 1;
		gridBagConstraints16.gridwidth = 1;
		// Column 1 holds the box numbers beside the launchers: 656, 658, 661 and 663 in rows 0, 1,
		// 4 and 6.
		gridBagConstraints16.gridx = 1;
		gridBagConstraints16.gridy = 1;
		gridBagConstraints16.ipadx = 0;
		gridBagConstraints16.ipady = 0;
		gridBagConstraints16.weightx = 0.0;
		gridBagConstraints16.weighty = 0.0;
		gridBagConstraints16.insets.bottom = 0;
		gridBagConstraints16.insets.left = 0;
		gridBagConstraints16.insets.right = 0;
		gridBagConstraints16.insets.top = 0;
		jLBlabel14.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel14, gridBagConstraints16);

		GridBagConstraints gridBagConstraints17;
		jTPtextpane16 = new JTextPaneRaya();
		jTPtextpane16.setFormato(0, false, false, false, false);
		jTPtextpane16.setName("textpane16");
		// Explicit line breaks split the caption into four lines. Column 0's width is taken from
		// the widest line among all the captions stacked in that column.
		jTPtextpane16.setText("Cantidades satisfechas en el ejercicio 2012\n"
				+ "pendientes de deducción por exceso sobre \n"
				+ "la base máxima de deducción que se aplican\n"
				+ "en esta declaración:");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.anchor = GridBagConstraints.WEST;
		gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints17.gridheight = 1;
		gridBagConstraints17.gridwidth = 1;
		gridBagConstraints17.gridx = 0;
		gridBagConstraints17.gridy = 1;
		gridBagConstraints17.ipadx = 0;
		gridBagConstraints17.ipady = 0;
		gridBagConstraints17.weightx = 0.0;
		gridBagConstraints17.weighty = 0.0;
		gridBagConstraints17.insets.bottom = 0;
		gridBagConstraints17.insets.left = 0;
		gridBagConstraints17.insets.right = 0;
		gridBagConstraints17.insets.top = 0;
		caja.add(jTPtextpane16, gridBagConstraints17);

		GridBagConstraints gridBagConstraints18;
		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(0, false, false, false, false);
		jTPtextpane17.setName("textpane17");
		// Same four-line layout as the 2012 caption, for the 7 May to 31 December 2011 group in
		// row 0.
		jTPtextpane17
				.setText("Cantidades satisfechas desde el 7 de mayo\n"
						+ "al 31 de diciembre de 2011 pendientes de \n"
						+ "deducción por exceso sobre la base máxima\n"
						+ "de deducción que se aplican en esta declaración:");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints18 = new GridBagConstraints();
		gridBagConstraints18.anchor = GridBagConstraints.WEST;
		gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints18.gridheight = 1;
		gridBagConstraints18.gridwidth = 1;
		gridBagConstraints18.gridx = 0;
		// Row 0 is the top row of the box, so this caption opens the form.
		gridBagConstraints18.gridy = 0;
		gridBagConstraints18.ipadx = 0;
		gridBagConstraints18.ipady = 0;
		gridBagConstraints18.weightx = 0.0;
		gridBagConstraints18.weighty = 0.0;
		gridBagConstraints18.insets.bottom = 0;
		gridBagConstraints18.insets.left = 0;
		gridBagConstraints18.insets.right = 0;
		gridBagConstraints18.insets.top = 0;
		caja.add(jTPtextpane17, gridBagConstraints18);

		GridBagConstraints gridBagConstraints19;
		jLBlabel15 = new JLabel("656");
		jLBlabel15.setName("label15");
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints19 = new GridBagConstraints();
		gridBagConstraints19.anchor = GridBagConstraints.EAST;
		gridBagConstraints19.fill = GridBagConstraints.NONE;
		gridBagConstraints19.gridheight = 1;
		gridBagConstraints19.gridwidth = 1;
		gridBagConstraints19.gridx = 1;
		gridBagConstraints19.gridy = 0;
		gridBagConstraints19.ipadx = 0;
		gridBagConstraints19.ipady = 0;
		gridBagConstraints19.weightx = 0.0;
		gridBagConstraints19.weighty = 0.0;
		gridBagConstraints19.insets.bottom = 0;
		gridBagConstraints19.insets.left = 0;
		gridBagConstraints19.insets.right = 0;
		gridBagConstraints19.insets.top = 0;
		jLBlabel15.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel15, gridBagConstraints19);

		GridBagConstraints gridBagConstraints20;
		jTPtextpane18 = new JTextPaneRaya();
		jTPtextpane18.setFormato(0, false, false, false, false);
		jTPtextpane18.setName("textpane18");
		// Same caption text as the other three "Base" panes, one per group row.
		jTPtextpane18.setText("Base de la deducción");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints20 = new GridBagConstraints();
		gridBagConstraints20.anchor = GridBagConstraints.WEST;
		gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints20.gridheight = 1;
		// Spans columns 3 and 4. Its 5-pixel left inset separates it from the launcher in column
		// 2.
		gridBagConstraints20.gridwidth = 2;
		gridBagConstraints20.gridx = 3;
		gridBagConstraints20.gridy = 0;
		gridBagConstraints20.ipadx = 0;
		gridBagConstraints20.ipady = 0;
		gridBagConstraints20.weightx = 0.0;
		gridBagConstraints20.weighty = 0.0;
		gridBagConstraints20.insets.bottom = 0;
		gridBagConstraints20.insets.left = 5;
		gridBagConstraints20.insets.right = 0;
		gridBagConstraints20.insets.top = 0;
		caja.add(jTPtextpane18, gridBagConstraints20);

		GridBagConstraints gridBagConstraints21;
		jTPtextpane19 = new JTextPaneRaya();
		jTPtextpane19.setFormato(0, false, false, false, false);
		jTPtextpane19.setName("textpane19");
		jTPtextpane19.setText("Base de la deducción");
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints21 = new GridBagConstraints();
		gridBagConstraints21.anchor = GridBagConstraints.WEST;
		gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints21.gridheight = 1;
		gridBagConstraints21.gridwidth = 2;
		gridBagConstraints21.gridx = 3;
		gridBagConstraints21.gridy = 1;
		gridBagConstraints21.ipadx = 0;
		gridBagConstraints21.ipady = 0;
		gridBagConstraints21.weightx = 0.0;
		gridBagConstraints21.weighty = 0.0;
		gridBagConstraints21.insets.bottom = 0;
		gridBagConstraints21.insets.left = 5;
		gridBagConstraints21.insets.right = 0;
		gridBagConstraints21.insets.top = 0;
		caja.add(jTPtextpane19, gridBagConstraints21);

		GridBagConstraints gridBagConstraints22;
		// Single-letter framed labels K, L, Q and R mark the base fields in column 5.
		jLBlabel16 = new JLabel("K");
		jLBlabel16.setName("label16");
		jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel16.setFocusCycleRoot(false);
		jLBlabel16.setFocusable(false);
		jLBlabel16.setRequestFocusEnabled(false);
		jLBlabel16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints22 = new GridBagConstraints();
		gridBagConstraints22.anchor = GridBagConstraints.EAST;
		gridBagConstraints22.fill = GridBagConstraints.NONE;
		gridBagConstraints22.gridheight = 1;
		gridBagConstraints22.gridwidth = 1;
		gridBagConstraints22.gridx = 5;
		gridBagConstraints22.gridy = 0;
		// ipadx 10 makes the letter box at least 10 pixels wider than its minimum size. The box
		// numbers in columns 1 and 9 have no such padding and fit tightly around their digits.
		gridBagConstraints22.ipadx = 10;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.weightx = 0.0;
		gridBagConstraints22.weighty = 0.0;
		gridBagConstraints22.insets.bottom = 0;
		gridBagConstraints22.insets.left = 0;
		gridBagConstraints22.insets.right = 0;
		gridBagConstraints22.insets.top = 0;
		jLBlabel16.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel16, gridBagConstraints22);

		GridBagConstraints gridBagConstraints23;
		jLBlabel17 = new JLabel("L");
		jLBlabel17.setName("label17");
		jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel17.setFocusCycleRoot(false);
		jLBlabel17.setFocusable(false);
		jLBlabel17.setRequestFocusEnabled(false);
		jLBlabel17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints23 = new GridBagConstraints();
		gridBagConstraints23.anchor = GridBagConstraints.EAST;
		gridBagConstraints23.fill = GridBagConstraints.NONE;
		gridBagConstraints23.gridheight = 1;
		gridBagConstraints23.gridwidth = 1;
		gridBagConstraints23.gridx = 5;
		gridBagConstraints23.gridy = 1;
		gridBagConstraints23.ipadx = 10;
		gridBagConstraints23.ipady = 0;
		gridBagConstraints23.weightx = 0.0;
		gridBagConstraints23.weighty = 0.0;
		gridBagConstraints23.insets.bottom = 0;
		gridBagConstraints23.insets.left = 0;
		gridBagConstraints23.insets.right = 0;
		gridBagConstraints23.insets.top = 0;
		jLBlabel17.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel17, gridBagConstraints23);

		GridBagConstraints gridBagConstraints24;
		// Base field for the 7 May to 31 December 2011 group.
		jTFBAS1 = new JTextField("");
		jTFBAS1.setName("BAS1");
		jTFBAS1.setColumns(12);
		aux = "Cantidades satisfechas desde el 7 de mayo al 31 de diciembre "
				+ "de 2011 pendientes de deducción por exceso sobre la base "
				+ "máxima de deducción que se aplican en esta declaración: "
				+ "base de la deducción";
		jTFBAS1.setToolTipText(aux);
		jTFBAS1.getAccessibleContext().setAccessibleName(aux);
		jTFBAS1.getAccessibleContext().setAccessibleDescription(aux);
		gridBagConstraints24 = new GridBagConstraints();
		gridBagConstraints24.anchor = GridBagConstraints.WEST;
		gridBagConstraints24.fill = GridBagConstraints.NONE;
		gridBagConstraints24.gridheight = 1;
		gridBagConstraints24.gridwidth = 1;
		// Column 6 is the base column for all four group rows.
		gridBagConstraints24.gridx = 6;
		gridBagConstraints24.gridy = 0;
		gridBagConstraints24.ipadx = 0;
		gridBagConstraints24.ipady = 0;
		gridBagConstraints24.weightx = 0.0;
		gridBagConstraints24.weighty = 0.0;
		gridBagConstraints24.insets.bottom = 0;
		gridBagConstraints24.insets.left = 0;
		gridBagConstraints24.insets.right = 0;
		gridBagConstraints24.insets.top = 0;
		caja.add(jTFBAS1, gridBagConstraints24);

		GridBagConstraints gridBagConstraints25;
		jTFBAS2 = new JTextField("");
		jTFBAS2.setName("BAS2");
		jTFBAS2.setColumns(12);
		aux = "Cantidades satisfechas en el ejercicio 2012 pendientes de "
				+ "deducción por exceso sobre la base máxima de deducción que "
				+ "se aplican en esta declaración: base de la deducción";
		jTFBAS2.setToolTipText(aux);
		jTFBAS2.getAccessibleContext().setAccessibleName(aux);
		jTFBAS2.getAccessibleContext().setAccessibleDescription(aux);
		gridBagConstraints25 = new GridBagConstraints();
		gridBagConstraints25.anchor = GridBagConstraints.WEST;
		gridBagConstraints25.fill = GridBagConstraints.NONE;
		gridBagConstraints25.gridheight = 1;
		gridBagConstraints25.gridwidth = 1;
		gridBagConstraints25.gridx = 6;
		gridBagConstraints25.gridy = 1;
		gridBagConstraints25.ipadx = 0;
		gridBagConstraints25.ipady = 0;
		gridBagConstraints25.weightx = 0.0;
		gridBagConstraints25.weighty = 0.0;
		gridBagConstraints25.insets.bottom = 0;
		gridBagConstraints25.insets.left = 0;
		gridBagConstraints25.insets.right = 0;
		gridBagConstraints25.insets.top = 0;
		caja.add(jTFBAS2, gridBagConstraints25);

		GridBagConstraints gridBagConstraints26;
		jTPtextpane20 = new JTextPaneRaya();
		jTPtextpane20.setFormato(0, false, false, false, false);
		jTPtextpane20.setName("textpane20");
		// The leading spaces on the second line push "20 por 100" roughly under the middle of
		// "Porcentaje de deducción"; the alignment comes from the spaces alone.
		jTPtextpane20.setText("Porcentaje de deducción\n"
				+ "           20 por 100");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints26 = new GridBagConstraints();
		gridBagConstraints26.anchor = GridBagConstraints.WEST;
		gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints26.gridheight = 1;
		gridBagConstraints26.gridwidth = 2;
		// Spans columns 7 and 8, between the base field in column 6 and the box number in column
		// 9.
		gridBagConstraints26.gridx = 7;
		gridBagConstraints26.gridy = 0;
		gridBagConstraints26.ipadx = 0;
		gridBagConstraints26.ipady = 0;
		gridBagConstraints26.weightx = 0.0;
		gridBagConstraints26.weighty = 0.0;
		gridBagConstraints26.insets.bottom = 0;
		gridBagConstraints26.insets.left = 5;
		gridBagConstraints26.insets.right = 0;
		gridBagConstraints26.insets.top = 0;
		caja.add(jTPtextpane20, gridBagConstraints26);

		GridBagConstraints gridBagConstraints27;
		jTPtextpane21 = new JTextPaneRaya();
		jTPtextpane21.setFormato(0, false, false, false, false);
		jTPtextpane21.setName("textpane21");
		jTPtextpane21
				.setText("Porcentaje de deducción\n"
						+ "           20 por 100");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints27 = new GridBagConstraints();
		gridBagConstraints27.anchor = GridBagConstraints.WEST;
		gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints27.gridheight = 1;
		gridBagConstraints27.gridwidth = 2;
		gridBagConstraints27.gridx = 7;
		gridBagConstraints27.gridy = 1;
		gridBagConstraints27.ipadx = 0;
		gridBagConstraints27.ipady = 0;
		gridBagConstraints27.weightx = 0.0;
		gridBagConstraints27.weighty = 0.0;
		gridBagConstraints27.insets.bottom = 0;
		gridBagConstraints27.insets.left = 5;
		gridBagConstraints27.insets.right = 0;
		gridBagConstraints27.insets.top = 0;
		caja.add(jTPtextpane21, gridBagConstraints27);

		GridBagConstraints gridBagConstraints28;
		// Box number 657 shares column 9 with the total box numbers 567 and 566.
		jLBlabel18 = new JLabel("657");
		jLBlabel18.setName("label18");
		jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel18.setFocusCycleRoot(false);
		jLBlabel18.setFocusable(false);
		jLBlabel18.setRequestFocusEnabled(false);
		jLBlabel18.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints28 = new GridBagConstraints();
		gridBagConstraints28.anchor = GridBagConstraints.EAST;
		gridBagConstraints28.fill = GridBagConstraints.NONE;
		gridBagConstraints28.gridheight = 1;
		gridBagConstraints28.gridwidth = 1;
		gridBagConstraints28.gridx = 9;
		gridBagConstraints28.gridy = 0;
		gridBagConstraints28.ipadx = 0;
		gridBagConstraints28.ipady = 0;
		gridBagConstraints28.weightx = 0.0;
		gridBagConstraints28.weighty = 0.0;
		gridBagConstraints28.insets.bottom = 0;
		gridBagConstraints28.insets.left = 0;
		gridBagConstraints28.insets.right = 0;
		gridBagConstraints28.insets.top = 0;
		jLBlabel18.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel18, gridBagConstraints28);

		GridBagConstraints gridBagConstraints29;
		jLBlabel19 = new JLabel("659");
		jLBlabel19.setName("label19");
		jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel19.setFocusCycleRoot(false);
		jLBlabel19.setFocusable(false);
		jLBlabel19.setRequestFocusEnabled(false);
		jLBlabel19.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints29 = new GridBagConstraints();
		gridBagConstraints29.anchor = GridBagConstraints.EAST;
		gridBagConstraints29.fill = GridBagConstraints.NONE;
		gridBagConstraints29.gridheight = 1;
		gridBagConstraints29.gridwidth = 1;
		gridBagConstraints29.gridx = 9;
		gridBagConstraints29.gridy = 1;
		gridBagConstraints29.ipadx = 0;
		gridBagConstraints29.ipady = 0;
		gridBagConstraints29.weightx = 0.0;
		gridBagConstraints29.weighty = 0.0;
		gridBagConstraints29.insets.bottom = 0;
		gridBagConstraints29.insets.left = 0;
		gridBagConstraints29.insets.right = 0;
		gridBagConstraints29.insets.top = 0;
		jLBlabel19.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel19, gridBagConstraints29);

		GridBagConstraints gridBagConstraints30;
		// Deduction-amount field for the 7 May to 31 December 2011 group.
		jTFDEDU1 = new JTextField("");
		jTFDEDU1.setName("DEDU1");
		jTFDEDU1.setColumns(12);
		aux = "Cantidades satisfechas desde el 7 de mayo al 31 de diciembre de "
				+ "2011 pendientes de deducción por exceso sobre la base máxima "
				+ "de deducción que se aplican en esta declaración: Importe de "
				+ "la deducción";
		jTFDEDU1.setToolTipText(aux);
		jTFDEDU1.getAccessibleContext().setAccessibleName(aux);
		jTFDEDU1.getAccessibleContext().setAccessibleDescription(aux);
		gridBagConstraints30 = new GridBagConstraints();
		gridBagConstraints30.anchor = GridBagConstraints.WEST;
		gridBagConstraints30.fill = GridBagConstraints.NONE;
		gridBagConstraints30.gridheight = 1;
		gridBagConstraints30.gridwidth = 1;
		gridBagConstraints30.gridx = 10;
		gridBagConstraints30.gridy = 0;
		gridBagConstraints30.ipadx = 0;
		gridBagConstraints30.ipady = 0;
		gridBagConstraints30.weightx = 0.0;
		gridBagConstraints30.weighty = 0.0;
		gridBagConstraints30.insets.bottom = 0;
		gridBagConstraints30.insets.left = 0;
		gridBagConstraints30.insets.right = 0;
		gridBagConstraints30.insets.top = 0;
		caja.add(jTFDEDU1, gridBagConstraints30);

		GridBagConstraints gridBagConstraints31;
		// Deduction-amount field for the 2012 group.
		jTFDEDU2 = new JTextField("");
		jTFDEDU2.setName("DEDU2");
		jTFDEDU2.setColumns(12);
		aux = "Cantidades satisfechas en el ejercicio 2012 pendientes de "
				+ "deducción por exceso sobre la base máxima de deducción que "
				+ "se aplican en esta declaración: Importe de la deducción";
		jTFDEDU2.setToolTipText(aux);
		jTFDEDU2.getAccessibleContext().setAccessibleName(aux);
		jTFDEDU2.getAccessibleContext().setAccessibleDescription(aux);
		gridBagConstraints31 = new GridBagConstraints();
		gridBagConstraints31.anchor = GridBagConstraints.WEST;
		gridBagConstraints31.fill = GridBagConstraints.NONE;
		gridBagConstraints31.gridheight = 1;
		gridBagConstraints31.gridwidth = 1;
		gridBagConstraints31.gridx = 10;
		gridBagConstraints31.gridy = 1;
		gridBagConstraints31.ipadx = 0;
		gridBagConstraints31.ipady = 0;
		gridBagConstraints31.weightx = 0.0;
		gridBagConstraints31.weighty = 0.0;
		gridBagConstraints31.insets.bottom = 0;
		gridBagConstraints31.insets.left = 0;
		gridBagConstraints31.insets.right = 0;
		gridBagConstraints31.insets.top = 0;
		caja.add(jTFDEDU2, gridBagConstraints31);

		GridBagConstraints gridBagConstraints42;
		// Caption for the 14 April to 31 December 2010 group.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Cantidades satisfechas desde el 14 de abril\n"
				+ "hasta el 31 de diciembre de 2010 pendientes\n"
				+ "de deducción por exceso sobre la base máxima\n"
				+ "de deducción que se aplican en esta declaración:");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints42 = new GridBagConstraints();
		gridBagConstraints42.anchor = GridBagConstraints.WEST;
		gridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
		// gridheight 2 covers rows 3 and 4. The caption is laid out across both the "Importe"
		// caption row and the entry row of its group, rather than squeezed into row 4 alone.
		gridBagConstraints42.gridheight = 2;
		gridBagConstraints42.gridwidth = 1;
		gridBagConstraints42.gridx = 0;
		gridBagConstraints42.gridy = 3;
		// ipadx 5 adds 5 pixels to this caption's width; the other captions in column 0 have no
		// padding.
		gridBagConstraints42.ipadx = 5;
		gridBagConstraints42.ipady = 0;
		gridBagConstraints42.weightx = 0.0;
		gridBagConstraints42.weighty = 0.0;
		gridBagConstraints42.insets.bottom = 0;
		gridBagConstraints42.insets.left = 0;
		gridBagConstraints42.insets.right = 0;
		gridBagConstraints42.insets.top = 0;
		caja.add(jTPtextpane0, gridBagConstraints42);

		GridBagConstraints gridBagConstraints43;
		// Letter Q marks the 2010 group's base field.
		jLBlabel1 = new JLabel("Q");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints43 = new GridBagConstraints();
		gridBagConstraints43.anchor = GridBagConstraints.EAST;
		gridBagConstraints43.fill = GridBagConstraints.NONE;
		gridBagConstraints43.gridheight = 1;
		gridBagConstraints43.gridwidth = 1;
		gridBagConstraints43.gridx = 5;
		gridBagConstraints43.gridy = 4;
		gridBagConstraints43.ipadx = 10;
		gridBagConstraints43.ipady = 0;
		gridBagConstraints43.weightx = 0.0;
		gridBagConstraints43.weighty = 0.0;
		gridBagConstraints43.insets.bottom = 0;
		gridBagConstraints43.insets.left = 0;
		gridBagConstraints43.insets.right = 0;
		gridBagConstraints43.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraints43);

		GridBagConstraints gridBagConstraints44;
		// Base field for the 2010 group in row 4.
		jTFBAS3 = new JTextField("");
		jTFBAS3.setName("BAS3");
		jTFBAS3.setColumns(12);
		aux = "Cantidades satisfechas desde el 14 de abril hasta el 31 de "
				+ "diciembre de 2010 pendientes de deducción por exceso sobre "
				+ "la base máxima de deducción que se aplican en esta "
				+ "declaración: base de la deducción";
		jTFBAS3.setToolTipText(aux);
		jTFBAS3.getAccessibleContext().setAccessibleName(aux);
		jTFBAS3.getAccessibleContext().setAccessibleDescription(aux);
		gridBagConstraints44 = new GridBagConstraints();
		gridBagConstraints44.anchor = GridBagConstraints.WEST;
		gridBagConstraints44.fill = GridBagConstraints.NONE;
		gridBagConstraints44.gridheight = 1;
		gridBagConstraints44.gridwidth = 1;
		gridBagConstraints44.gridx = 6;
		gridBagConstraints44.gridy = 4;
		gridBagConstraints44.ipadx = 0;
		gridBagConstraints44.ipady = 0;
		gridBagConstraints44.weightx = 0.0;
		gridBagConstraints44.weighty = 0.0;
		gridBagConstraints44.insets.bottom = 0;
		gridBagConstraints44.insets.left = 0;
		gridBagConstraints44.insets.right = 0;
		gridBagConstraints44.insets.top = 0;
		caja.add(jTFBAS3, gridBagConstraints44);

		GridBagConstraints gridBagConstraints46;
		// Box number 661 sits beside the 2010 launcher.
		jLBlabel2 = new JLabel("661");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints46 = new GridBagConstraints();
		gridBagConstraints46.anchor = GridBagConstraints.EAST;
		gridBagConstraints46.fill = GridBagConstraints.NONE;
		gridBagConstraints46.gridheight = 1;
		gridBagConstraints46.gridwidth = 1;
		gridBagConstraints46.gridx = 1;
		gridBagConstraints46.gridy = 4;
		gridBagConstraints46.ipadx = 0;
		gridBagConstraints46.ipady = 0;
		gridBagConstraints46.weightx = 0.0;
		gridBagConstraints46.weighty = 0.0;
		gridBagConstraints46.insets.bottom = 0;
		gridBagConstraints46.insets.left = 0;
		gridBagConstraints46.insets.right = 0;
		gridBagConstraints46.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints46);

		GridBagConstraints gridBagConstraints47;
		// Box number 662 sits beside the 2010 deduction amount; the caption of total row 7 names
		// [662] and [664].
		jLBlabel3 = new JLabel("662");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints47 = new GridBagConstraints();
		gridBagConstraints47.anchor = GridBagConstraints.EAST;
		gridBagConstraints47.fill = GridBagConstraints.NONE;
		gridBagConstraints47.gridheight = 1;
		gridBagConstraints47.gridwidth = 1;
		gridBagConstraints47.gridx = 9;
		gridBagConstraints47.gridy = 4;
		gridBagConstraints47.ipadx = 0;
		gridBagConstraints47.ipady = 0;
		gridBagConstraints47.weightx = 0.0;
		gridBagConstraints47.weighty = 0.0;
		gridBagConstraints47.insets.bottom = 0;
		gridBagConstraints47.insets.left = 0;
		gridBagConstraints47.insets.right = 0;
		gridBagConstraints47.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, gridBagConstraints47);

		GridBagConstraints gridBagConstraints48;
		// Deduction-amount field for the 2010 group.
		jTFDEDU3 = new JTextField("");
		jTFDEDU3.setName("DEDU3");
		jTFDEDU3.setColumns(12);
		aux = "Cantidades satisfechas desde el 14 de abril hasta el 31 de "
				+ "diciembre de 2010 pendientes de deducción por exceso sobre "
				+ "la base máxima de deducción que se aplican en esta "
				+ "declaración: Importe de la deducción";
		jTFDEDU3.setToolTipText(aux);
		jTFDEDU3.getAccessibleContext().setAccessibleName(aux);
		jTFDEDU3.getAccessibleContext().setAccessibleDescription(aux);
		gridBagConstraints48 = new GridBagConstraints();
		gridBagConstraints48.anchor = GridBagConstraints.WEST;
		gridBagConstraints48.fill = GridBagConstraints.NONE;
		gridBagConstraints48.gridheight = 1;
		gridBagConstraints48.gridwidth = 1;
		gridBagConstraints48.gridx = 10;
		gridBagConstraints48.gridy = 4;
		gridBagConstraints48.ipadx = 0;
		gridBagConstraints48.ipady = 0;
		gridBagConstraints48.weightx = 0.0;
		gridBagConstraints48.weighty = 0.0;
		gridBagConstraints48.insets.bottom = 0;
		gridBagConstraints48.insets.left = 0;
		gridBagConstraints48.insets.right = 0;
		gridBagConstraints48.insets.top = 0;
		caja.add(jTFDEDU3, gridBagConstraints48);

		GridBagConstraints gridBagConstraints49;
		// Unlike the 20 per 100 captions of rows 0 and 1, the two lower groups show 10 per 100.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Porcentaje de deducción\n"
				+ "           10 por 100");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints49 = new GridBagConstraints();
		gridBagConstraints49.anchor = GridBagConstraints.WEST;
		gridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints49.gridheight = 1;
		gridBagConstraints49.gridwidth = 2;
		gridBagConstraints49.gridx = 7;
		gridBagConstraints49.gridy = 4;
		gridBagConstraints49.ipadx = 0;
		gridBagConstraints49.ipady = 0;
		gridBagConstraints49.weightx = 0.0;
		gridBagConstraints49.weighty = 0.0;
		gridBagConstraints49.insets.bottom = 0;
		gridBagConstraints49.insets.left = 5;
		gridBagConstraints49.insets.right = 0;
		gridBagConstraints49.insets.top = 0;
		caja.add(jTPtextpane2, gridBagConstraints49);

		GridBagConstraints gridBagConstraints50;
		// 10 per 100 caption for the 1 January to 6 May 2011 group, in row 6.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3
				.setText("Porcentaje de deducción\n"
						+ "           10 por 100");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints50 = new GridBagConstraints();
		gridBagConstraints50.anchor = GridBagConstraints.WEST;
		gridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints50.gridheight = 1;
		gridBagConstraints50.gridwidth = 2;
		gridBagConstraints50.gridx = 7;
		gridBagConstraints50.gridy = 6;
		gridBagConstraints50.ipadx = 0;
		gridBagConstraints50.ipady = 0;
		gridBagConstraints50.weightx = 0.0;
		gridBagConstraints50.weighty = 0.0;
		gridBagConstraints50.insets.bottom = 0;
		gridBagConstraints50.insets.left = 5;
		gridBagConstraints50.insets.right = 0;
		gridBagConstraints50.insets.top = 0;
		caja.add(jTPtextpane3, gridBagConstraints50);

		GridBagConstraints gridBagConstraints51;
		// Box number 664 sits beside the deduction amount of row 6.
		jLBlabel4 = new JLabel("664");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints51 = new GridBagConstraints();
		gridBagConstraints51.anchor = GridBagConstraints.EAST;
		gridBagConstraints51.fill = GridBagConstraints.NONE;
		gridBagConstraints51.gridheight = 1;
		gridBagConstraints51.gridwidth = 1;
		gridBagConstraints51.gridx = 9;
		gridBagConstraints51.gridy = 6;
		gridBagConstraints51.ipadx = 0;
		gridBagConstraints51.ipady = 0;
		gridBagConstraints51.weightx = 0.0;
		gridBagConstraints51.weighty = 0.0;
		gridBagConstraints51.insets.bottom = 0;
		gridBagConstraints51.insets.left = 0;
		gridBagConstraints51.insets.right = 0;
		gridBagConstraints51.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, gridBagConstraints51);

		GridBagConstraints gridBagConstraints52;
		// Deduction-amount field for the 1 January to 6 May 2011 group.
		jTFDEDU4 = new JTextField("");
		jTFDEDU4.setName("DEDU4");
		jTFDEDU4.setColumns(12);
		aux = "Cantidades satisfechas desde el 1 de enero hasta el 6 de mayo "
				+ "de 2011 pendientes de deducción por exceso sobre la base "
				+ "máxima de deducción que se aplican en esta declaración: "
				+ "Importe de la deducción";
		jTFDEDU4.setToolTipText(aux);
		jTFDEDU4.getAccessibleContext().setAccessibleName(aux);
		jTFDEDU4.getAccessibleContext().setAccessibleDescription(aux);
		gridBagConstraints52 = new GridBagConstraints();
		gridBagConstraints52.anchor = GridBagConstraints.WEST;
		gridBagConstraints52.fill = GridBagConstraints.NONE;
		gridBagConstraints52.gridheight = 1;
		gridBagConstraints52.gridwidth = 1;
		gridBagConstraints52.gridx = 10;
		gridBagConstraints52.gridy = 6;
		gridBagConstraints52.ipadx = 0;
		gridBagConstraints52.ipady = 0;
		gridBagConstraints52.weightx = 0.0;
		gridBagConstraints52.weighty = 0.0;
		gridBagConstraints52.insets.bottom = 0;
		gridBagConstraints52.insets.left = 0;
		gridBagConstraints52.insets.right = 0;
		gridBagConstraints52.insets.top = 0;
		caja.add(jTFDEDU4, gridBagConstraints52);

		GridBagConstraints gridBagConstraints53;
		// "Base" caption for the 2010 group in row 4.
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Base de la deducción");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints53 = new GridBagConstraints();
		gridBagConstraints53.anchor = GridBagConstraints.WEST;
		gridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints53.gridheight = 1;
		gridBagConstraints53.gridwidth = 2;
		gridBagConstraints53.gridx = 3;
		gridBagConstraints53.gridy = 4;
		// This "Base" pane gets 10 pixels of internal width padding; the other three "Base" panes
		// get none, so columns 3 and 4 may grow by up to that amount.
		gridBagConstraints53.ipadx = 10;
		gridBagConstraints53.ipady = 0;
		gridBagConstraints53.weightx = 0.0;
		gridBagConstraints53.weighty = 0.0;
		gridBagConstraints53.insets.bottom = 0;
		gridBagConstraints53.insets.left = 5;
		gridBagConstraints53.insets.right = 0;
		gridBagConstraints53.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints53);

		GridBagConstraints gridBagConstraints62;
		// Letter R marks the row-6 base field.
		jLBlabel5 = new JLabel("R");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints62 = new GridBagConstraints();
		gridBagConstraints62.anchor = GridBagConstraints.EAST;
		gridBagConstraints62.fill = GridBagConstraints.NONE;
		gridBagConstraints62.gridheight = 1;
		gridBagConstraints62.gridwidth = 1;
		gridBagConstraints62.gridx = 5;
		gridBagConstraints62.gridy = 6;
		gridBagConstraints62.ipadx = 10;
		gridBagConstraints62.ipady = 0;
		gridBagConstraints62.weightx = 0.0;
		gridBagConstraints62.weighty = 0.0;
		gridBagConstraints62.insets.bottom = 0;
		gridBagConstraints62.insets.left = 0;
		gridBagConstraints62.insets.right = 0;
		gridBagConstraints62.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, gridBagConstraints62);

		GridBagConstraints gridBagConstraints63;
		// Base field for the 1 January to 6 May 2011 group.
		jTFBAS4 = new JTextField("");
		jTFBAS4.setName("BAS4");
		jTFBAS4.setColumns(12);
		aux = "Cantidades satisfechas desde el 1 de enero hasta el 6 de mayo "
				+ "de 2011 pendientes de deducción por exceso sobre la base "
				+ "máxima de deducción que se aplican en esta declaración: "
				+ " base de la deducción";
		jTFBAS4.setToolTipText(aux);
		jTFBAS4.getAccessibleContext().setAccessibleName(aux);
		jTFBAS4.getAccessibleContext().setAccessibleDescription(aux);
		gridBagConstraints63 = new GridBagConstraints();
		gridBagConstraints63.anchor = GridBagConstraints.WEST;
		gridBagConstraints63.fill = GridBagConstraints.NONE;
		gridBagConstraints63.gridheight = 1;
		gridBagConstraints63.gridwidth = 1;
		gridBagConstraints63.gridx = 6;
		gridBagConstraints63.gridy = 6;
		gridBagConstraints63.ipadx = 0;
		gridBagConstraints63.ipady = 0;
		gridBagConstraints63.weightx = 0.0;
		gridBagConstraints63.weighty = 0.0;
		gridBagConstraints63.insets.bottom = 0;
		gridBagConstraints63.insets.left = 0;
		gridBagConstraints63.insets.right = 0;
		gridBagConstraints63.insets.top = 0;
		caja.add(jTFBAS4, gridBagConstraints63);

		GridBagConstraints gridBagConstraints64;
		// "Base" caption for row 6.
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Base de la deducción");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints64 = new GridBagConstraints();
		gridBagConstraints64.anchor = GridBagConstraints.WEST;
		gridBagConstraints64.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints64.gridheight = 1;
		gridBagConstraints64.gridwidth = 2;
		gridBagConstraints64.gridx = 3;
		gridBagConstraints64.gridy = 6;
		gridBagConstraints64.ipadx = 0;
		gridBagConstraints64.ipady = 0;
		gridBagConstraints64.weightx = 0.0;
		gridBagConstraints64.weighty = 0.0;
		gridBagConstraints64.insets.bottom = 0;
		gridBagConstraints64.insets.left = 5;
		gridBagConstraints64.insets.right = 0;
		gridBagConstraints64.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraints64);

		GridBagConstraints gridBagConstraints65;
		// Box number 663 sits beside the launcher of row 6.
		jLBlabel6 = new JLabel("663");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints65 = new GridBagConstraints();
		gridBagConstraints65.anchor = GridBagConstraints.EAST;
		gridBagConstraints65.fill = GridBagConstraints.NONE;
		gridBagConstraints65.gridheight = 1;
		gridBagConstraints65.gridwidth = 1;
		gridBagConstraints65.gridx = 1;
		gridBagConstraints65.gridy = 6;
		gridBagConstraints65.ipadx = 0;
		gridBagConstraints65.ipady = 0;
		gridBagConstraints65.weightx = 0.0;
		gridBagConstraints65.weighty = 0.0;
		gridBagConstraints65.insets.bottom = 0;
		gridBagConstraints65.insets.left = 0;
		gridBagConstraints65.insets.right = 0;
		gridBagConstraints65.insets.top = 0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel6, gridBagConstraints65);

		GridBagConstraints gridBagConstraints66;
		// Caption for the 1 January to 6 May 2011 group.
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Cantidades satisfechas desde el 1 de enero\n"
				+ "hasta el 6 de mayo de 2011 pendientes de\n"
				+ "deducción por exceso sobre la base máxima\n"
				+ "de deducción que se aplican en esta declaración:");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints66 = new GridBagConstraints();
		gridBagConstraints66.anchor = GridBagConstraints.WEST;
		gridBagConstraints66.fill = GridBagConstraints.HORIZONTAL;
		// Covers rows 5 and 6, the same two-row pattern as the 2010 caption covering rows 3 and 4.
		gridBagConstraints66.gridheight = 2;
		gridBagConstraints66.gridwidth = 1;
		gridBagConstraints66.gridx = 0;
		gridBagConstraints66.gridy = 5;
		gridBagConstraints66.ipadx = 0;
		gridBagConstraints66.ipady = 0;
		gridBagConstraints66.weightx = 0.0;
		gridBagConstraints66.weighty = 0.0;
		gridBagConstraints66.insets.bottom = 0;
		gridBagConstraints66.insets.left = 0;
		gridBagConstraints66.insets.right = 0;
		gridBagConstraints66.insets.top = 0;
		caja.add(jTPtextpane6, gridBagConstraints66);

		GridBagConstraints gridBagConstraints67;
		// Shares its third format flag, true, with the first total caption; all other panes pass
		// false there.
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Importe total de las cantidades pendientes de "
				+ "la deducción por obras de mejora en la vivienda "
				+ "habitual que se aplican a este ejercicio ( [662] + [664] )");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints67 = new GridBagConstraints();
		gridBagConstraints67.anchor = GridBagConstraints.WEST;
		gridBagConstraints67.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints67.gridheight = 1;
		gridBagConstraints67.gridwidth = 9;
		gridBagConstraints67.gridx = 0;
		// Row 7 is the last row of the box, so this total closes the form.
		gridBagConstraints67.gridy = 7;
		gridBagConstraints67.ipadx = 0;
		gridBagConstraints67.ipady = 0;
		gridBagConstraints67.weightx = 0.0;
		gridBagConstraints67.weighty = 0.0;
		// 20 pixels above and below set total row 7 apart from the group rows, the same spacing as
		// total row 2.
		gridBagConstraints67.insets.bottom = 20;
		gridBagConstraints67.insets.left = 0;
		gridBagConstraints67.insets.right = 0;
		gridBagConstraints67.insets.top = 20;
		caja.add(jTPtextpane7, gridBagConstraints67);

		GridBagConstraints gridBagConstraints68;
		// Box number 566 labels the second total.
		jLBlabel9 = new JLabel("566");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints68 = new GridBagConstraints();
		gridBagConstraints68.anchor = GridBagConstraints.EAST;
		gridBagConstraints68.fill = GridBagConstraints.NONE;
		gridBagConstraints68.gridheight = 1;
		gridBagConstraints68.gridwidth = 1;
		gridBagConstraints68.gridx = 9;
		gridBagConstraints68.gridy = 7;
		gridBagConstraints68.ipadx = 0;
		gridBagConstraints68.ipady = 0;
		gridBagConstraints68.weightx = 0.0;
		gridBagConstraints68.weighty = 0.0;
		gridBagConstraints68.insets.bottom = 0;
		gridBagConstraints68.insets.left = 0;
		gridBagConstraints68.insets.right = 0;
		gridBagConstraints68.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel9, gridBagConstraints68);

		GridBagConstraints gridBagConstraints69;
		// Total field for row 7, whose caption names [662] and [664].
		jTFDED10E = new JTextField("");
		jTFDED10E.setName("DED10E");
		jTFDED10E.setColumns(12);
		aux = "Importe total de las cantidades pendientes de la deducción por "
				+ "obras de mejora en la vivienda habitual ( [662] + [664] )";
		jTFDED10E.setToolTipText(aux);
		jTFDED10E.getAccessibleContext().setAccessibleName(aux);
		jTFDED10E.getAccessibleContext().setAccessibleDescription(aux);
		gridBagConstraints69 = new GridBagConstraints();
		gridBagConstraints69.anchor = GridBagConstraints.WEST;
		gridBagConstraints69.fill = GridBagConstraints.NONE;
		gridBagConstraints69.gridheight = 1;
		gridBagConstraints69.gridwidth = 1;
		gridBagConstraints69.gridx = 10;
		gridBagConstraints69.gridy = 7;
		gridBagConstraints69.ipadx = 0;
		gridBagConstraints69.ipady = 0;
		gridBagConstraints69.weightx = 0.0;
		gridBagConstraints69.weighty = 0.0;
		gridBagConstraints69.insets.bottom = 0;
		gridBagConstraints69.insets.left = 0;
		gridBagConstraints69.insets.right = 0;
		gridBagConstraints69.insets.top = 0;
		caja.add(jTFDED10E, gridBagConstraints69);

		GridBagConstraints gridBagConstraints70;
		// Column heading for the amount column of the 2010 group.
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, false, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Importe de la deducción");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints70 = new GridBagConstraints();
		// SOUTH anchor with no fill puts the caption at the bottom of its cell in row 3, just
		// above the boxes of row 4.
		gridBagConstraints70.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints70.fill = GridBagConstraints.NONE;
		gridBagConstraints70.gridheight = 1;
		gridBagConstraints70.gridwidth = 2;
		gridBagConstraints70.gridx = 9;
		gridBagConstraints70.gridy = 3;
		gridBagConstraints70.ipadx = 0;
		gridBagConstraints70.ipady = 0;
		gridBagConstraints70.weightx = 0.0;
		gridBagConstraints70.weighty = 0.0;
		// The negative bottom inset extends the caption's layout area 10 pixels below its own row.
		// Combined with the 10-pixel top inset, row 3 still needs only the caption's height, while
		// the text is drawn 10 pixels lower, closer to box 662 and DEDU3.
		gridBagConstraints70.insets.bottom = -10;
		gridBagConstraints70.insets.left = 0;
		gridBagConstraints70.insets.right = 0;
		gridBagConstraints70.insets.top = 10;
		caja.add(jTPtextpane13, gridBagConstraints70);

		GridBagConstraints gridBagConstraints71;
		// Column heading for the amount column of the row-6 group.
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, false, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Importe de la deducción");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints71 = new GridBagConstraints();
		gridBagConstraints71.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints71.fill = GridBagConstraints.NONE;
		gridBagConstraints71.gridheight = 1;
		gridBagConstraints71.gridwidth = 2;
		gridBagConstraints71.gridx = 9;
		gridBagConstraints71.gridy = 5;
		gridBagConstraints71.ipadx = 0;
		gridBagConstraints71.ipady = 0;
		gridBagConstraints71.weightx = 0.0;
		gridBagConstraints71.weighty = 0.0;
		// Same negative bottom inset as the first heading, but with no top inset. This heading
		// therefore reaches 10 pixels into row 6 while row 5 is 10 pixels shorter than it would
		// otherwise be.
		gridBagConstraints71.insets.bottom = -10;
		gridBagConstraints71.insets.left = 0;
		gridBagConstraints71.insets.right = 0;
		gridBagConstraints71.insets.top = 0;
		caja.add(jTPtextpane14, gridBagConstraints71);
	}

	/**
	 * Método que carga los datos en el panel
	 * 
	 * @return true si carga todos los datos correctamente
	 */
	@Override
	public boolean cargar() {
	    int hijos = 1;
	       
	    // The whole load is done by the component list; its boolean is what this method returns.
	    boolean cargaCorrecta = mlComponentes.cargar();

		// Runs after the load, so the check sees the freshly loaded components. Its boolean is not
		// stored, so it has no effect on the value cargar returns.
		tieneContenido();
		
		// true only when the component list reported a correct load.
		return cargaCorrecta;
	}

	/**
	 * Este panel no fija un foco inicial
	 */
	@Override
	public void setInitialFocus() {
	}

	/**
	 * Este panel no tiene valores iniciales que restaurar
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	// ================================================================
	// RESTRICCIONES DE IMPLEMENTACIÓN
	// ================================================================

	/**
	 * identifica este contenedor con un nombre lógico
	 * 
	 * @return Nombre lógico del contenedor
	 */
	public String raiz() {
		// The logical name comes from the component list, which received this panel through
		// contenedor(this) at the end of the constructor.
		return mlComponentes.raiz();
	}

	/**
	 * Indica si algún componente de esta página tiene error
	 * 
	 * @return el resultado de la lista de componentes
	 *         
	 * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
	 */
	@Override
	public boolean getError() {
		// The panel adds no checks of its own. An error shows here only if the component list
		// reports one for the components it holds.
		return mlComponentes.getError();
	}

	/**
	 * Indica si los componentes de esta página tienen contenido
	 * 
	 * @return el resultado de la lista de componentes
	 *         
	 * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
	 */
	@Override
	public boolean tieneContenido() {				
		// Also called from cargar after each load; here its result is returned to the caller
		// instead of being discarded.
		return mlComponentes.tieneContenido();
	}

	/**
	 * Este panel no tiene recursos propios que liberar
	 */
	@Override
	public void liberaRecursos() {
	}

}
