/*
 * Drives a step-by-step carousel over the table models held by a
 * JPanelDFIncorporacionDatosFiscales (idf), with back, advance, cancel and help buttons that move
 * idf's current table index among the tables FuncionesDF allows for the current declarant. Each
 * time advance lands on a table, presentarConceptoEnTabla rewrites that table's raw code cells
 * into display text once, keeping the raw codes in the mDatosBruto arrays, with the mPrimeraVez
 * flags preventing a second pass. Past the last table, and after the user confirms, iniciaTraslado
 * prepares the rules engine for the declarant and runs lanzaTraslado to push each table's checked
 * rows through a TrasladoComun. It then stores all rows in the DATOSFISC table, shows messages and
 * a summary, and releases idf. setMotor, setFDF, setInicio and setTrans must be called before
 * advancing, because those paths dereference fr, fDF, the start dialog and trans.
 */
package es.selbezo.pare.re11.df;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.datos.AccesoDec;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMatMeses;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JPanelDFAvanza extends JPanel {
	static final long serialVersionUID = 0L;

	/**
	 * Help topic id that ponTopic resolves from the help resource bundle and binds to the help
	 * button.
	 */
	private String htmAyuda;

	/**
	 * Created anew by each iniciaTraslado call and then used by lanzaTraslado, which routes every
	 * table's transfer through it.
	 */
	private TrasladoComun tc;
	/**
	 * Built by setTrans from the chosen file. It supplies the raw string table for each code
	 * (seleccionaTabla) and the record count for each code, and must exist before advancing or
	 * transferring.
	 */
	private TrasnformarFicheroEnTablas trans = null;
	private JDlgDFInicio miInicio = null;
	/**
	 * Mode value passed unchanged as the mode argument of every TrasladoComun transfer call.
	 */
	private static final int MODO_TRASLADO_MANUAL = 1;
	/**
	 * Obtained in setMotor and used to read and switch the current declaration; avanzar saves it
	 * on entry and restores it in its finally block.
	 */
	private FuncionesRenta fr = null;
	/**
	 * Arrays of row checked-states keyed by EAA, EAB, EAD or EAE, filled by generaTablaMarcadosEA
	 * and handed as a whole to trans when the first EA table is transferred.
	 */
	private Map<String, boolean[]> tablaMarcadosEA = new HashMap<String, boolean[]>();
	private IMotor motor = null;
	private JPanelDFIncorporacionDatosFiscales idf = null;
	private FuncionesDF fDF = null;
	/**
	 * Translator from raw codes to display text, used by most branches of
	 * presentarConceptoEnTabla.
	 */
	private TraduccionesFicheroTabla tft = new TraduccionesFicheroTabla();

	/**
	 * Raw values copied out of table cells before those cells are overwritten with display text.
	 * The PP, CU, CC and DN arrays are passed on to idf, and mDatosBrutoDG[2] is read again in
	 * iniciaTraslado.
	 */
	private String[][] mDatosBrutoTI;
	private String[][] mDatosBrutoDE;
	private String[][] mDatosBrutoAS;
	private String[][] mDatosBrutoREA;
	private String[][] mDatosBrutoREG;
	private String[][] mDatosBrutoCB;
	private String[][] mDatosBrutoCC;
	private String[][] mDatosBrutoCU;
	private String[][] mDatosBrutoDN;
	private String[][] mDatosBrutoPP;
	private String[][] mDatosBrutoRTA;
	private String[][] mDatosBrutoRTD;
	private String[][] mDatosBrutoRTB;
	private String[][] mDatosBrutoRI;
	private String[][] mDatosBrutoAG;
	private String[][] mDatosBrutoTV;
	private String[][] mDatosBrutoSG;
	private String[][] mDatosBrutoAR;
	private String[][] mDatosBrutoPF;
	private String[][] mDatosBrutoRTC;
	/**
	 * After the DG branch runs, holds the values of the last DG row taken from columns 2, 3 and 4;
	 * element 2 is compared with "S" in iniciaTraslado.
	 */
	private String[] mDatosBrutoDG;

	/**
	 * One flag per code. presentarConceptoEnTabla clears a flag once that code's table has been
	 * rewritten, so going back and advancing again never feeds already translated display text to
	 * the translator a second time. The DOM and DM flags clear only when their dialogs are
	 * actually shown. PP uses a flag kept by idf instead.
	 */
	private boolean mPrimeraVezTI = true;
	private boolean mPrimeraVezDE = true;
	private boolean mPrimeraVezAS = true;
	private boolean mPrimeraVezDG = true;
	private boolean mPrimeraVezFIE = true;
	private boolean mPrimeraVezDOM = true;
	private boolean mPrimeraVezCB = true;
	private boolean mPrimeraVezCC = true;
	private boolean mPrimeraVezCU = true;
	private boolean mPrimeraVezREA = true;
	private boolean mPrimeraVezREG = true;
	private boolean mPrimeraVezDN = true;
	private boolean mPrimeraVezUR = true;
	private boolean mPrimeraVezRTA = true;
	private boolean mPrimeraVezRTD = true;
	private boolean mPrimeraVezRTB = true;
	private boolean mPrimeraVezRI = true;
	private boolean mPrimeraVezAG = true;
	private boolean mPrimeraVezTV = true;
	private boolean mPrimeraVezRTC = true;
	private boolean mPrimeraVezSG = true;
	private boolean mPrimeraVezAR = true;
	private boolean mPrimeraVezPF = true;
	private boolean mPrimeraVezDM = true;
	private boolean mPrimeraVezCT = true;

	/**
	 * Stores the engine and casts its model-function interface to FuncionesRenta, so any other
	 * implementation throws ClassCastException here. It must run before avanzar, which calls fr on
	 * entry.
	 */
	public void setMotor(IMotor miMotor) {
		motor = miMotor;
		fr = (FuncionesRenta) miMotor.getInterfazParaEjecutarFuncionesDelModelo();
	}

	public void setFDF(FuncionesDF miDF) {
		fDF = miDF;
	}

	private FuncionesDF getFDF() {
		return fDF;
	}

	private IMotor getMotor() {
		return motor;
	}

	public TrasnformarFicheroEnTablas getTrasn() {
		return trans;
	}

	/**
	 * Reads idf's current declarant, so idf must already be set; only the two-argument constructor
	 * sets it. The engine and start dialog passed in are whatever setMotor and setInicio stored
	 * earlier, possibly null.
	 */
	public void setTrans(File esteF, FuncionesDF miDF) {
		trans = new TrasnformarFicheroEnTablas(esteF, getMotor(), miDF,
				idf.getDeclaranteActual(), getDFinicio());
	}

	public void setInicio(JDlgDFInicio esteInicio) {
		miInicio = esteInicio;
	}

	private JDlgDFInicio getDFinicio() {
		return miInicio;
	}

	/**
	 * Builds only the buttons. idf, fDF and the help topic stay unset, so the navigation and
	 * transfer handlers rely on the other constructor.
	 */
	public JPanelDFAvanza() {
		initComponents();
	}

	/**
	 * Drops only the reference to idf; the buttons and the other collaborators are kept.
	 */
	public void dispose() {
		idf = null;
	}

	/**
	 * Order matters here: initComponents must create the buttons before dimensionaBotones sizes
	 * them and ponTopic binds help to jBayuda. Any exception from ponTopic is logged at debug
	 * level, and construction continues to the background colouring.
	 */
	public JPanelDFAvanza(JPanelDFIncorporacionDatosFiscales esteJPDFID,
			FuncionesDF miDF) {
		idf = esteJPDFID;
		setFDF(miDF);
		initComponents();
		dimensionaBotones();

		try {
			this.ponTopic("incorporacindedatosfiscalesypersonales");
		} catch (Exception e2) {
			AEATLogger.getLogger()
					.debug("catch para ponTopic(). Controlado si estamos en HerramientasXML");
		}
		AEATHerramientas.ponColorBkGround(this,
				Constantes.getColorBkClaro(), Constantes.getColorBkOscuro());
	}

	/**
	 * Places the four buttons left to right in row 0 of a GridBagLayout (gridx 0 to 3). Each has a
	 * 10-pixel right inset and zero weights, so the row keeps its preferred size. Labels come from
	 * the application resource bundle, except the help link's fixed "Ayuda".
	 */
	public void initComponents() {

		this.setName("Control de tabla@JPanelDFAvanza");
		this.setBorder(new TitledBorder(""));
		this.setLayout(new GridBagLayout());
		this.setBackground(Constantes.getColorDlgBk());

		GridBagConstraints gridBagConstraints;

		jBretroceder2 = new javax.swing.JButton();
		jBretroceder2.setName("retroceder2");
		jBretroceder2.setText(Aplicacion.getmResource().getString(
				"gestor.retroceder"));
		jBretroceder2.setMnemonic(KeyEvent.VK_R);
		// Not focusable, so clicking them does not take keyboard focus; the mnemonics R, A, C and
		// Y still trigger them.
		jBretroceder2.setFocusable(false);
		jBretroceder2.setIcon(new ImageIcon(getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES + "back-2.png")));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jBretroceder2, gridBagConstraints);
		jBretroceder2.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBretorceder2ActionPerformed();
			}
		});

		jBavanzar2 = new javax.swing.JButton();
		jBavanzar2.setName("avanzar2");
		jBavanzar2.setText(Aplicacion.getmResource().getString(
				"gestor.avanzar"));
		jBavanzar2.setMnemonic(KeyEvent.VK_A);
		jBavanzar2.setFocusable(false);
		jBavanzar2.setIcon(new ImageIcon(getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES + "play.png")));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jBavanzar2, gridBagConstraints);
		jBavanzar2.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBavanzar2ActionPerformed();
			}
		});

		jBcancelar2 = new javax.swing.JButton();
		jBcancelar2.setName("cancelar2");
		jBcancelar2.setText(Aplicacion.getmResource().getString(
				"boton.cancelar"));
		jBcancelar2.setMnemonic(KeyEvent.VK_C);
		jBcancelar2.setFocusable(false);
		jBcancelar2.setIcon(new ImageIcon(getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES + "cancel.png")));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jBcancelar2, gridBagConstraints);
		jBcancelar2.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBcancelar2ActionPerformed();
			}
		});

		// The help control is a JHyperlink with fill NONE instead of VERTICAL. Its own action
		// handler is empty; ponTopic attaches the help display through enableHelpOnButton.
		jBayuda = new JHyperlink();
		jBayuda.setName("ayuda");
		jBayuda.setText("Ayuda");
		jBayuda.setMnemonic(KeyEvent.VK_Y);
		jBayuda.setFocusable(false);
		jBayuda.setEnabled(true);
		jBayuda.setIcon(new ImageIcon(getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES + "interrogante.png")));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jBayuda, gridBagConstraints);
		jBayuda.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jBayudaActionPerformed();
			}
		});

	}

	/**
	 * Left empty because the help window is opened by the listener that ponTopic installs on
	 * jBayuda.
	 */
	public void jBayudaActionPerformed() {
	}

	/**
	 * Moves back to the nearest earlier non-null table, walking i down from getNumTabla()-1. The
	 * first non-null model decides the outcome: the view switches to it only if trasladoPermitido
	 * accepts its column-1 name for the current declarant, and the loop stops either way. Example:
	 * the current index is 3, model 2 is null and model 1 is permitted. Then i=2 is skipped, and
	 * i=1 becomes current with numModelosActual lowered by one.
	 */
	public void jBretorceder2ActionPerformed() {
		for (int i = idf.getNumTabla() - 1; i >= -1; i--) {


			// The notes key comes from row 0. When column 0 holds a checkbox value ("true" or
			// "false"), the key is taken from column 1; otherwise it is taken from column 0. This
			// runs before the permission check, so the notes can change even when the view does
			// not move.
			if (i >= 0 && i < idf.getModeloTabla().length
					&& idf.getModeloTabla()[i] != null) {
				String primeraColumna = "";
				primeraColumna = idf.getModeloTabla()[i].getValueAt(0, 0)
						.toString();
				String nombreColumna0 = idf.getModeloTabla()[i].getValueAt(0, 1)
						.toString();
				String clave;
				if (primeraColumna.equalsIgnoreCase("true")
						|| primeraColumna.equalsIgnoreCase("false")) {
					clave = getFDF().obtenerClave(nombreColumna0);
				} else {
					clave = getFDF().obtenerClave(primeraColumna);
				}
				idf.ponerNotas(clave);
			}

			// -1 is the position before the first table, so nothing earlier is left and back is
			// disabled.
			if (i == -1) {
				jBretroceder2.setEnabled(false);
				break;
			}

			// Going back always leaves a later table, so the advance button returns to its
			// "advance" label and icon, replacing the finish label avanzar may have set.
			jBavanzar2.setEnabled(true);
			jBavanzar2.setText(Aplicacion.getmResource().getString(
					"gestor.avanzar"));
			jBavanzar2.setIcon(new ImageIcon(getClass().getResource(
					Aplicacion.DIRECTORIO_IMAGES + "play.png")));

			// From index 1 the only earlier table is 0, so there is nothing further to go back to
			// after this step.
			if (idf.getNumTabla() < 2) {
				jBretroceder2.setEnabled(false);
			}

			if (idf.getModeloTabla()[i] == null) {
				continue;
			}

			String nombreColumna1 = idf.getModeloTabla()[i].getValueAt(0, 1)
					.toString();

			if (idf.getModeloTabla()[i] != null
					&& getFDF().trasladoPermitido(
							nombreColumna1,
							getFDF().dameNumeroDeclarante(
									idf.getDeclaranteActual()))) {
				// Landing on table 0 leaves no earlier table.
				if (i == 0) {
					jBretroceder2.setEnabled(false);
				}

				// Example: step 3 of 5 becomes "Paso 2 de 5". This title uses fixed text, while
				// avanzar builds its title from the df.pasoCarrusel resource.
				idf.setNumModelosActual(idf.getNumModelosActual() - 1);
				idf.getTablaRegDatos()
						.setTitle(
								"Traslado de datos fiscales: Paso "
										+ idf.getNumModelosActual() + " de "
										+ idf.getNumModelos());

				idf.setNumTabla(i);

				// After the model swap, checkbox enabling, formatting and the title are re-applied
				// for table i.
				idf.getJTableEntradas().setModel(
						idf.getModeloTabla()[idf.getNumTabla()]);

				(idf).habilitarChecks(i);
				(idf).formatoTabla();
				(idf).tituloTabla();
			}
			break;
		}

	}

	/**
	 * Scans forward from getNumTabla()+1 to the first non-null model, or up to the sentinel index
	 * equal to the array length. The declaration fr reports on entry is restored in finally,
	 * because iniciaTraslado switches it with fr.irDeclaracion. Exceptions from a step are logged,
	 * not passed back to the Swing listener.
	 */
	public void jBavanzar2ActionPerformed() {


		Declarantes olddeclarantActual = null;
		try {
			// If this read fails, the saved value stays null, and null is what finally passes to
			// irDeclaracion.
			olddeclarantActual = fr.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		String clave = "";

		try {
			for (int i = idf.getNumTabla() + 1; i <= idf.getModeloTabla().length; i++) {


				String primeraColumna = "";

				// The key computed for the table about to be shown is kept in clave and later
				// passed to presentarConceptoEnTabla, which chooses its rewrite branch by it.
				if (i < idf.getModeloTabla().length
						&& idf.getModeloTabla()[i] != null) {

					primeraColumna = idf.getModeloTabla()[i].getValueAt(0, 0)
							.toString();
					String nombreColumna0 = idf.getModeloTabla()[i]
							.getValueAt(0, 1).toString();

					if (primeraColumna.equalsIgnoreCase("true")
							|| primeraColumna.equalsIgnoreCase("false")) {
						clave = getFDF().obtenerClave(nombreColumna0);
					} else {
						clave = getFDF().obtenerClave(primeraColumna);
					}

					// Example: clave is "DOM" and trans holds a "DEX" table, so clave becomes
					// "DEX". The notes and presentation then follow DEX, and the DOM dialog branch
					// does not run.
					if (clave.equalsIgnoreCase("DOM")
							&& null != trans.seleccionaTabla("DEX"))
						clave = "DEX";

					idf.ponerNotas(clave);

				}

				// Once any table is current (index 0 or more), there is something to go back to.
				if (idf.getNumTabla() > -1) {
					jBretroceder2.setEnabled(true);
				}

				// Example: numModelosActual is 4 and there are 5 entries with data. Since 4+1 >=
				// 5, the button shows df.finalizar with finish.png. At 3 of 5 it keeps the advance
				// label and play.png.
				if (idf.getNumModelosActual() + 1 >= idf
						.getNumeroEntradasConDatos()) {
					jBavanzar2.setText(Aplicacion.getmResource().getString(
							"df.finalizar"));
					jBavanzar2.setIcon(new ImageIcon(getClass().getResource(
							Aplicacion.DIRECTORIO_IMAGES + "finish.png")));
				} else {
					jBavanzar2.setText(Aplicacion.getmResource().getString(
							"gestor.avanzar"));
					jBavanzar2.setIcon(new ImageIcon(getClass().getResource(
							Aplicacion.DIRECTORIO_IMAGES + "play.png")));
				}

				// Sentinel reached, so no table is left. The confirmation message "100P053" is
				// shown, and only answer 0 starts the transfer. Either answer ends the scan.
				if (i == idf.getModeloTabla().length) {

					JMensajesProperties jmp = new JMensajesProperties(
							22,
							"100P053",
							2,
							16, true);
					if (jmp.muestraMensaje() == 0) {
						iniciaTraslado(idf.getDeclaranteActual());
					}

					break;
				}

				// As in going back, only the first non-null model is examined. If
				// trasladoPermitido refuses it, the view stays where it was and the scan ends.
				if (idf.getModeloTabla()[i] != null) {
					String nombreColumna1 = idf.getModeloTabla()[i]
							.getValueAt(0, 1).toString();

					if (idf.getModeloTabla()[i] != null
							&& getFDF()
									.trasladoPermitido(
											nombreColumna1,
											getFDF().dameNumeroDeclarante(
													idf.getDeclaranteActual()))) {
						// The step counter goes up, and the title is built from the
						// df.pasoCarrusel text plus "n de total", for example "... 3 de 5".
						idf.setNumModelosActual(idf.getNumModelosActual() + 1);
						idf.getTablaRegDatos()
								.setTitle(
										Aplicacion.getmResource().getString(
												"df.pasoCarrusel")
												+ " "
												+ idf.getNumModelosActual()
												+ " de " + idf.getNumModelos());
						idf.setNumTabla(i);

						idf.getJTableEntradas().setModel(
								idf.getModeloTabla()[idf.getNumTabla()]);

						(idf).habilitarChecks(idf.getNumTabla());
						(idf).formatoTabla();
						(idf).tituloTabla();



						// Runs after the model is installed, so it rewrites cells of the model now
						// on screen. On later visits to the same table, its cleared flag makes it
						// do nothing.
						presentarConceptoEnTabla(clave, i);
					}
					break;
				}
			}
		} catch (Exception evt) {
			AEATLogger.getLogger().fatal(evt);
		} finally {
			// Restores the declaration saved on entry, even when a step or the transfer threw.
			fr.irDeclaracion(olddeclarantActual);
		}
	}

	/**
	 * For declarants 1, 2 and 3, adds a record and calls establecerPartida with TITULAR and that
	 * declarant's pointer name (CONYUGE, HIJO1 or HIJO2), then sets the matching FuncionesRenta
	 * flag. existsPtr guards each case, so repeated calls add nothing. Declarant 0 goes straight
	 * to the final engine initialisation. Engine errors are logged, and the initialisation still
	 * runs.
	 */
	public void initMotoresyXML(int numDeclarante) {

		try {
			if (numDeclarante == 1) {
				if (!(Aplicacion.getMotorReglas().existsPtr("CONYUGE"))) {

					Aplicacion.getMotorReglas().anniadirRegistro(
							"Irpf2011");
					Aplicacion.getMotorReglas().establecerPartida(
							"TITULAR", "CONYUGE");
					FuncionesRenta.setBConyuge(Aplicacion
							.getMotorReglas(), true);

				}
			} else if (numDeclarante == 2) {
				if (!(Aplicacion.getMotorReglas().existsPtr(
						"HIJO1"))) {

					Aplicacion.getMotorReglas().anniadirRegistro(
							"Irpf2011");
					Aplicacion.getMotorReglas().establecerPartida(
							"TITULAR", "HIJO1");

					FuncionesRenta.setBHijo1(Aplicacion
							.getMotorReglas(), true);

				}
			} else if (numDeclarante == 3) {
				if (!(Aplicacion.getMotorReglas().existsPtr(
						"HIJO2"))) {
					Aplicacion.getMotorReglas().anniadirRegistro(
							"Irpf2011");
					Aplicacion.getMotorReglas().establecerPartida(
							"TITULAR", "HIJO2");

					FuncionesRenta.setBHijo2(Aplicacion
							.getMotorReglas(), true);

				}
			}
			// Any of declarants 1, 2 or 3 also ensures a CONJUNTA record. It is skipped when
			// either the flag is set or the pointer exists, so it is created at most once across
			// calls.
			if (numDeclarante == 1 || numDeclarante == 2
					|| numDeclarante == 3) {
				if (!(FuncionesRenta.isBConjunta(Aplicacion
						.getMotorReglas()))
						&& (!(Aplicacion.getMotorReglas().existsPtr(
								"CONJUNTA")))) {

					Aplicacion.getMotorReglas().anniadirRegistro(
							"Irpf2011");
					Aplicacion.getMotorReglas().establecerPartida(
							"TITULAR", "CONJUNTA");
					FuncionesRenta.setBConjunta(Aplicacion
							.getMotorReglas(), true);
				}
			}
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex.toString());
		}

		// Runs after the records above exist, and also when one of those steps threw.
		AEAT100j.initMotores();
	}


	/**
	 * Runs the whole transfer for one declarant, and the order of steps matters. A new
	 * TrasladoComun gets the start dialog, engine, helper and declarant. EA checked-states are
	 * captured from idf before any transfer. The engine records are prepared and the declaration
	 * switched before lanzaTraslado. Rows are stored while idf still exists; then the dialog is
	 * disposed, messages and the summary follow, and idf is released last. A declarant number
	 * outside 0 to 3 skips the transfer, but rows are still stored and the summary is still shown.
	 */
	public void iniciaTraslado(Declarantes declarantActual) throws ExceptionMotor {

		int resultadoTraslado = -1;

		tc = new TrasladoComun();
		tc.setInicio(getDFinicio());
		tc.setMotor(getMotor());
		tc.setFDF(getFDF());
		tc.setDeclaranteActual(declarantActual);

		generaTablaMarcadosEA(idf);

		// On success each declarant sets its own three partidas: DF_TRAS false, DF_FIN true and
		// DF_FICHERO set to the file name, with suffix D, C, H1 or H2. lanzaTraslado returns 0
		// unless a code-index lookup gave -1, in which case these stay unchanged. For declarant 0,
		// DF_TRAS_D is set through establecerPartida; the others use partidaModificada.
		switch (getFDF().dameNumeroDeclarante(declarantActual)) {
		case 0:
			initMotoresyXML(0);
			fr.irDeclaracion(Declarantes.Declarante);

			resultadoTraslado = lanzaTraslado(idf, 0);
			if (resultadoTraslado == 0) {

				getMotor().establecerPartida("DF_TRAS_D", false);
				getMotor().partidaModificada("DF_FIN_D", true);
				getMotor().partidaModificada("DF_FICHERO_D",
						idf.getNombreFichero());
			}
			break;
		case 1:
			initMotoresyXML(1);
			fr.irDeclaracion(Declarantes.Conyuge);

			resultadoTraslado = lanzaTraslado(idf, 1);
			if (resultadoTraslado == 0) {

				getMotor().partidaModificada("DF_TRAS_C", false);
				getMotor().partidaModificada("DF_FIN_C", true);
				getMotor().partidaModificada("DF_FICHERO_C",
						idf.getNombreFichero());
			}
			break;
		case 2:
			initMotoresyXML(2);
			fr.irDeclaracion(Declarantes.Hijo1);

			resultadoTraslado = lanzaTraslado(idf, 2);
			if (resultadoTraslado == 0) {

				getMotor().partidaModificada("DF_TRAS_H1", false);
				getMotor().partidaModificada("DF_FIN_H1", true);
				getMotor().partidaModificada("DF_FICHERO_H1",
						idf.getNombreFichero());
			}
			break;
		case 3:
			initMotoresyXML(3);
			fr.irDeclaracion(Declarantes.Hijo2);

			resultadoTraslado = lanzaTraslado(idf, 3);
			if (resultadoTraslado == 0) {

				getMotor().partidaModificada("DF_TRAS_H2", false);
				getMotor().partidaModificada("DF_FIN_H2", true);
				getMotor().partidaModificada("DF_FICHERO_H2",
						idf.getNombreFichero());
			}
			break;
		}

		// Must come before idf is cleared below, since it reads idf's models, info table and
		// current declarant.
		crearFicherosDFP(idf.getModeloTabla());

		int indice = getFDF().dameNumeroDeclarante(idf.getDeclaranteActual());
		// The table-model listener in idf is switched off before the dialog is hidden and
		// disposed.
		idf.setDetenerTableModelListener(true);

		idf.getTablaRegDatos().setVisible(false);
		idf.getTablaRegDatos().dispose();
		// Only declarant index 0 gets messages. DFP_OK1 is shown, with DFP_OK2 appended when
		// mDatosBrutoDG[2] is "S", if the start dialog reports incorporated data. DFP_FAL is shown
		// when DECFAL contains the exercise and DF_INDV is not "true".
		switch (indice) {
		case 0:
			if (getDFinicio().isDfpIncorporados()) {
				String mensajeDrpOk = JMensajesProperties
						.dameMensaje("DFP_OK1");
				// A trailing period is replaced by the exercise value: "abc." becomes "abc"
				// followed by Constantes.getEjercicio(). A message without a final period is left
				// unchanged.
				if (mensajeDrpOk.endsWith(".")) {
					String aux = mensajeDrpOk.substring(0,
							mensajeDrpOk.length() - 1);
					mensajeDrpOk = aux + Constantes.getEjercicio();
				}

				// mDatosBrutoDG is filled only by the DG branch of presentarConceptoEnTabla, that
				// is, only if the DG table was visited during the carousel.
				if (mDatosBrutoDG[2].equalsIgnoreCase("S")) {
					mensajeDrpOk += ".\n"
							+ JMensajesProperties.dameMensaje("DFP_OK2");

					if (mensajeDrpOk.endsWith(".")) {
						String aux = mensajeDrpOk.substring(0,
								mensajeDrpOk.length() - 1);
						mensajeDrpOk = aux + Constantes.getEjercicio();
					}

				}

				JMensajesProperties jmpDFPOk = new JMensajesProperties(
						mensajeDrpOk, true);
				jmpDFPOk.muestraMensaje();

			}

			// Boolean.parseBoolean yields false for null or for any text other than "true" (case
			// ignored), so a missing DF_INDV counts as false.
			String misDecFal = getMotor().obtenerPartidaString("DECFAL");

			Boolean esDeIndv = Boolean.parseBoolean(getMotor()
					.obtenerPartidaString("DF_INDV"));
			String ejercicio = String.valueOf(Constantes.getEjercicio());
			// Matching uses contains, so the exercise string may appear anywhere inside the DECFAL
			// value.
			if (!esDeIndv
					&& (misDecFal != null)
					&& misDecFal.contains(ejercicio)) {
				String mensajeDrpFal = JMensajesProperties
						.dameMensaje("DFP_FAL");
				if (mensajeDrpFal.endsWith(".")) {
					mensajeDrpFal = mensajeDrpFal.substring(0,
							mensajeDrpFal.length() - 1);
				}
				// Unlike DFP_OK1, the exercise is always appended here, whether or not a period
				// was removed.
				mensajeDrpFal = mensajeDrpFal + Constantes.getEjercicio();

				JMensajesProperties jmpDFPFal = new JMensajesProperties(
						mensajeDrpFal, true);
				jmpDFPFal.muestraMensaje();
			}

			break;
		}

		// Finishing ends with setSalidaCarrusel(0), while cancel sets 1; idf is dropped in both
		// cases.
		mostrarTablaResumen(idf.getDeclaranteActual());

		idf = null;
		getDFinicio().setSalidaCarrusel(0);
	}

	/**
	 * Does nothing unless trans counted records for at least one of EAA, EAB, EAD or EAE.
	 * Otherwise it allocates one flag array per counted code and, for each idf table whose code is
	 * one of these, stores that table's checked-states in tablaMarcadosEA under the code.
	 */
	private void generaTablaMarcadosEA(JPanelDFIncorporacionDatosFiscales esteJPDFID) {
		if ((trans.getTablaContRegistros().containsKey("EAA")) ||
				(trans.getTablaContRegistros().containsKey("EAB")) ||
				(trans.getTablaContRegistros().containsKey("EAD")) ||
				(trans.getTablaContRegistros().containsKey("EAE"))) {

			boolean[] tablaMarcadosEAA = null;
			boolean[] tablaMarcadosEAB = null;
			boolean[] tablaMarcadosEAD = null;
			boolean[] tablaMarcadosEAE = null;

			// Arrays are sized by the record count trans holds for each code, not by the row count
			// of the shown table. Row indexes 0 to length-1 are then checked through estaMarcado.
			if (trans.getTablaContRegistros().containsKey("EAA"))
				tablaMarcadosEAA = new boolean[trans.getTablaContRegistros().get("EAA")];
			if (trans.getTablaContRegistros().containsKey("EAB"))
				tablaMarcadosEAB = new boolean[trans.getTablaContRegistros().get("EAB")];
			if (trans.getTablaContRegistros().containsKey("EAD"))
				tablaMarcadosEAD = new boolean[trans.getTablaContRegistros().get("EAD")];
			if (trans.getTablaContRegistros().containsKey("EAE"))
				tablaMarcadosEAE = new boolean[trans.getTablaContRegistros().get("EAE")];

			String primeraColumna = "";
			for (int i = 0; i < esteJPDFID.getModeloTabla().length; i++) {
				if (esteJPDFID.getModeloTabla()[i] != null) {
					// The code comes from idf's info table at row i, column 0, upper-cased, so
					// "eaa" also matches.
					primeraColumna = esteJPDFID.getInfoRegDatos()[i][0].toString().toUpperCase();

					if ((primeraColumna.equals("EAA"))
							|| (primeraColumna.equals("EAB"))
							|| (primeraColumna.equals("EAD"))
							|| (primeraColumna.equals("EAE"))) {

						boolean[] tablaMarcadosEA = null;
						if (primeraColumna.equalsIgnoreCase("EAA")) {
							tablaMarcadosEA = tablaMarcadosEAA;
						} else if (primeraColumna.equalsIgnoreCase("EAB")) {
							tablaMarcadosEA = tablaMarcadosEAB;
						} else if (primeraColumna.equalsIgnoreCase("EAD")) {
							tablaMarcadosEA = tablaMarcadosEAD;
						} else if (primeraColumna.equalsIgnoreCase("EAE")) {
							tablaMarcadosEA = tablaMarcadosEAE;
						}

						// Each flag is overwritten from estaMarcado. Example: EAB has a count of
						// 3, and rows 0 and 2 are checked, so {true,false,true} is stored under
						// "EAB".
						for (int ind = 0; ind < tablaMarcadosEA.length; ind++) {
							if (getFDF().estaMarcado(esteJPDFID.getModeloTabla()[i], ind)) {
								tablaMarcadosEA[ind] = true;
							} else {
								tablaMarcadosEA[ind] = false;
							}
						}

						if (null != tablaMarcadosEA)
							this.tablaMarcadosEA.put(primeraColumna, tablaMarcadosEA);
					}
				}
			}
		}
	}

	/**
	 * Picks one branch by clave and the matching one-time flag. Each branch reads raw values at
	 * fixed column positions in every row of model indiceTabla, keeps them in an mDatosBruto
	 * array, and writes display text from tft or fDF back into the same row Vector. Writing into
	 * the data vector directly fires no table-model events. CT sits in a separate if, but its key
	 * cannot match together with another branch.
	 */
	private void presentarConceptoEnTabla(String clave, int indiceTabla) throws ExceptionMotor {

		// PP runs while idf's own PP flag is false and sets it true afterwards. It blanks idf's
		// NIF entry for each row, so that array must have at least as many entries as the table
		// has rows.
		if (clave.equalsIgnoreCase("PP") && !idf.getPrimeraVezPP()) {

			int nPosClavePP = 4;
			int nPosSubClavePP = 5;
			Vector datosdelVector = new Vector();

			int columnas = 2;
			mDatosBrutoPP = new String[idf.getModeloTabla()[indiceTabla]
					.getRowCount()][columnas];

			mDatosBrutoPP = inicializarTabla(mDatosBrutoPP,
					idf.getModeloTabla()[indiceTabla].getRowCount(), columnas);

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {
				idf.getNifPlanesPensiones()[j] = "";

				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);



				// Raw key and subkey are upper-cased before storage and translation;
				// dameSubClavePP also receives the raw key.
				mDatosBrutoPP[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosClavePP).toString().toUpperCase());
				mDatosBrutoPP[j][1] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosSubClavePP).toString()
								.toUpperCase());

				String salida = tft.dameClavePP(mDatosBrutoPP[j][0]);
				String salida2 = tft.dameSubClavePP(mDatosBrutoPP[j][1],
						mDatosBrutoPP[j][0]);

				vectorjPesimo.setElementAt(salida, nPosClavePP);
				vectorjPesimo.setElementAt(salida2, nPosSubClavePP);

			}

			idf.setDatosPP(mDatosBrutoPP, columnas);
			idf.setPrimeraVezPP(true);

		} else if (clave.equalsIgnoreCase("CU") && mPrimeraVezCU) {

			Vector datosdelVector = new Vector();

			int columnas = 1;
			int nPosCampoCU = 3;

			mDatosBrutoCU = new String[idf.getModeloTabla()[indiceTabla].getRowCount()][columnas];
			mDatosBrutoCU = inicializarTabla(mDatosBrutoCU, idf.getModeloTabla()[indiceTabla].getRowCount(), columnas);

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla].getRowCount(); j++) {
				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla].getDataVector().elementAt(j);

				mDatosBrutoCU[j][0] = getFDF().comprobarVacioCadena(vectorjPesimo.get(nPosCampoCU).toString());

				String salida = tft.dameTipoCU(mDatosBrutoCU[j][0]);
				
				boolean cancelarChecks = false;
				
				
						
				// Any row whose raw CU code is not "D" (case ignored) clears and disables both the
				// mark and unmark checkboxes. These are single components of idf, so one such row
				// disables them for the whole table.
				if (!mDatosBrutoCU[j][0].equalsIgnoreCase("D")) {
					cancelarChecks = true;
				} 
				
				if (cancelarChecks) {
				idf.getjCHmarcar().setSelected(false);
				idf.getjCHmarcar().setEnabled(false);
				idf.getjCHdesmarcar().setSelected(false);
				idf.getjCHdesmarcar().setEnabled(false);
				}
								
				vectorjPesimo.setElementAt(salida, nPosCampoCU);
			}
			mPrimeraVezCU = false;
			
																						

			idf.setDatosCU(mDatosBrutoCU, columnas);

		} else if (clave.equalsIgnoreCase("CC") && mPrimeraVezCC) {

			Vector datosdelVector = new Vector();

			int columnas = 1;
			int nPosCampoCC = 4;

			mDatosBrutoCC = new String[idf.getModeloTabla()[indiceTabla].getRowCount()][columnas];
			mDatosBrutoCC = inicializarTabla(mDatosBrutoCC,
					idf.getModeloTabla()[indiceTabla].getRowCount(), columnas);

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {
				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);

				mDatosBrutoCC[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosCampoCC).toString());

				String salida = tft.dameTipoCC(mDatosBrutoCC[j][0]);
				vectorjPesimo.setElementAt(salida, nPosCampoCC);




				boolean cancelarChecks = false;
				// Column 3 is read raw and matched by substring. Example: a name containing "ARAG"
				// with code "815" keeps the checkboxes. The same name with "816", or a name
				// containing none of "CATALU", "CASTILLA LA" or "ARAG", disables them.
				String nombreEstado = vectorjPesimo.get(3).toString();
				String salidaCC = mDatosBrutoCC[j][0].toString();
				boolean esCataluna = (nombreEstado.indexOf("CATALU") != -1);
				boolean esCastillaLaMancha = (nombreEstado
						.indexOf("CASTILLA LA") != -1);
				boolean esAragon = (nombreEstado.indexOf("ARAG") != -1);

				if (!(esCataluna || esCastillaLaMancha || esAragon)) {
					cancelarChecks = true;
				} else if (esCataluna) {
					if (!(salidaCC.equalsIgnoreCase("877")
							|| salidaCC.equalsIgnoreCase("878") || salidaCC
								.equalsIgnoreCase("883"))) {
						cancelarChecks = true;
					}
				} else if (esCastillaLaMancha
						&& !salidaCC.equalsIgnoreCase("864")) {
					cancelarChecks = true;
				} else if (esAragon && !salidaCC.equalsIgnoreCase("815")) {
					cancelarChecks = true;
				}

			
				if (cancelarChecks) {
					idf.getjCHmarcar().setSelected(false);
					idf.getjCHmarcar().setEnabled(false);
					idf.getjCHdesmarcar().setSelected(false);
					idf.getjCHdesmarcar().setEnabled(false);
				}
			}
			
			
			mPrimeraVezCC = false;
			
			idf.setDatosCC(mDatosBrutoCC, columnas);

		} else if (clave.equalsIgnoreCase("RTA") && mPrimeraVezRTA) {
			// Cleared at the start of this branch, so a failure part-way still counts the table as
			// done.
			mPrimeraVezRTA = false;
			Vector datosdelVector = new Vector();

			int nPosClaveRTA = 4;
			int nPosValR1 = 5;
			int nPosValR2 = 7;
			int nPosValR3 = 8;
			int nPosValR4 = 9;
			int nPosValR5 = 10;
			int nPosValR6 = 11;
			int nPosValR7 = 12;

			mDatosBrutoRTA = new String[idf.getModeloTabla()[indiceTabla]
					.getRowCount()][1];

			mDatosBrutoRTA = inicializarTabla(mDatosBrutoRTA,
					idf.getModeloTabla()[indiceTabla].getRowCount(), 1);

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {

				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);
				mDatosBrutoRTA[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosClaveRTA).toString());

				String salida1 = tft.dameClaveRTA(mDatosBrutoRTA[j][0].trim());
				vectorjPesimo.setElementAt(salida1, nPosClaveRTA);

				// Only rows whose raw key is "M" (trimmed, case ignored) get a value computed and
				// written to column 12. Column 6 is not among the inputs.
				if (mDatosBrutoRTA[j][0].trim().toUpperCase().equals("M")) {
					// Amounts are parsed from grouped decimal-comma text: "1.234,56" loses its
					// dots to give "1234,56", then the comma becomes a dot to give "1234.56".
					// comprobarVacioNumeroDecimal is applied before parsing.
					double camCal1 = Double
							.parseDouble(getFDF()
									.comprobarVacioNumeroDecimal(
											(vectorjPesimo.get(nPosValR1))
													.toString()
													.replaceAll("\\.", "")
													.replaceAll(",", "\\.")));

					double camCal2 = Double
							.parseDouble(getFDF()
									.comprobarVacioNumeroDecimal(
											(vectorjPesimo.get(nPosValR2))
													.toString()
													.replaceAll("\\.", "")
													.replaceAll(",", "\\.")));

					double camCal3 = Double
							.parseDouble(getFDF()
									.comprobarVacioNumeroDecimal(
											(vectorjPesimo.get(nPosValR3))
													.toString()
													.replaceAll("\\.", "")
													.replaceAll(",", "\\.")));

					double camCal4 = Double
							.parseDouble(getFDF()
									.comprobarVacioNumeroDecimal(
											(vectorjPesimo.get(nPosValR4))
													.toString()
													.replaceAll("\\.", "")
													.replaceAll(",", "\\.")));

					double camCal5 = Double
							.parseDouble(getFDF()
									.comprobarVacioNumeroDecimal(
											(vectorjPesimo.get(nPosValR5))
													.toString()
													.replaceAll("\\.", "")
													.replaceAll(",", "\\.")));

					double camCal6 = Double
							.parseDouble(getFDF()
									.comprobarVacioNumeroDecimal(
											(vectorjPesimo.get(nPosValR6))
													.toString()
													.replaceAll("\\.", "")
													.replaceAll(",", "\\.")));

					// Example with inputs 1000, 500, 200, 100, 50 and 50: 1000 + (500 − 200 + 100)
					// − 50 − 50 = 1300; × 0.65 = 845.0; rounded to 2 decimals gives 845.0, which
					// Math.round turns into "84500" below.
					double calculoRTA = camCal1 + (camCal2 - camCal3 + camCal4)
							- camCal5 - camCal6;

					calculoRTA = 0.65 * calculoRTA;

					CalculosRenta cr = new CalculosRenta(getMotor());
					calculoRTA = cr.redondea(calculoRTA, 2);

					// The amount is turned into whole hundredths, with no decimal point, before
					// it is formatted to 2 decimals.
					String aux = String.valueOf(Math.round(calculoRTA * 100));
					vectorjPesimo.setElementAt((getFDF().formateaNumeros(aux
							.replaceAll("\\.", ""), 2)), nPosValR7);
				}

			}
		} else if (clave.equalsIgnoreCase("RTD") && mPrimeraVezRTD) {
			mPrimeraVezRTD = false;
			Vector datosdelVector = new Vector();

			int nPosClaveRTD = 4;

			mDatosBrutoRTD = new String[idf.getModeloTabla()[indiceTabla]
					.getRowCount()][1];

			mDatosBrutoRTD = inicializarTabla(mDatosBrutoRTD,
					idf.getModeloTabla()[indiceTabla].getRowCount(), 1);

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {

				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);
				mDatosBrutoRTD[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosClaveRTD).toString());

				// The RTD, RTB and RI branches each rewrite one column (4, 4 and 6), trimming the
				// raw value before lookup.
				String salida1 = tft.dameClaveRTD(mDatosBrutoRTD[j][0].trim());
				vectorjPesimo.setElementAt(salida1, nPosClaveRTD);
			}
		} else if (clave.equalsIgnoreCase("RTB") && mPrimeraVezRTB) {
			mPrimeraVezRTB = false;
			Vector datosdelVector = new Vector();

			int nPosClaveRTB = 4;

			mDatosBrutoRTB = new String[idf.getModeloTabla()[indiceTabla]
					.getRowCount()][1];

			mDatosBrutoRTB = inicializarTabla(mDatosBrutoRTB,
					idf.getModeloTabla()[indiceTabla].getRowCount(), 1);

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {

				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);
				mDatosBrutoRTB[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosClaveRTB).toString());

				String salida1 = tft.dameClaveRTB(mDatosBrutoRTB[j][0].trim());
				vectorjPesimo.setElementAt(salida1, nPosClaveRTB);
			}
		} else if (clave.equalsIgnoreCase("RI") && mPrimeraVezRI) {
			mPrimeraVezRI = false;
			Vector datosdelVector = new Vector();

			int nPosOrigenRI = 6;

			mDatosBrutoRI = new String[idf.getModeloTabla()[indiceTabla]
					.getRowCount()][1];

			mDatosBrutoRI = inicializarTabla(mDatosBrutoRI,
					idf.getModeloTabla()[indiceTabla].getRowCount(), 1);

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {

				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);
				mDatosBrutoRI[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosOrigenRI).toString());

				String salida1 = tft.dameOrigenRI(mDatosBrutoRI[j][0].trim());
				vectorjPesimo.setElementAt(salida1, nPosOrigenRI);
			}

		} else if (clave.equalsIgnoreCase("UR") && mPrimeraVezUR) {
			// Unlike the other branches, the raw values come from trans.seleccionaTabla("UR") at
			// row i, not from the table cells. Each result goes into the model column one to the
			// right of its raw-array column (raw 9 goes to cell 10, and so on up to raw 19 going
			// to cell 20), so rows in the model and in trans must line up by index. dameClaveUR
			// receives both the raw key and the raw class.
			mPrimeraVezUR = false;

			int nPosClaseBienUR = 9;
			int nPosClaveUR = 10;
			int arrayAlmacenUR = 11;
			int arrayRevisadoUR = 13;
			int arrayCodDerechoUR = 14;
			int arrayMarcaUR = 17;
			int arraySituacionUR = 18;
			int arrayUsoUR = 19;

			Vector datosdelVector = new Vector();



			for (int i = 0; i < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); i++) {
				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(i);
				String salida1 = tft
						.dameClaseBienUR(getTrasn().seleccionaTabla(clave)[i][nPosClaseBienUR]);
				vectorjPesimo.setElementAt(salida1, nPosClaseBienUR + 1);

				String salida2 = tft.dameClaveUR(
						getTrasn().seleccionaTabla(clave)[i][nPosClaveUR],
						getTrasn().seleccionaTabla(clave)[i][nPosClaseBienUR]);
				vectorjPesimo.setElementAt(salida2, nPosClaveUR + 1);

				String salida3 = tft.dameClasiAlmacen(getTrasn()
						.seleccionaTabla(clave)[i][arrayAlmacenUR]);
				vectorjPesimo.setElementAt(salida3, arrayAlmacenUR + 1);

				String salida4 = tft.dameRevisadoSiNoUR(getTrasn()
						.seleccionaTabla(clave)[i][arrayRevisadoUR]);
				vectorjPesimo.setElementAt(salida4, arrayRevisadoUR + 1);

				String salida5 = tft.dameCodDerechoUR(getTrasn()
						.seleccionaTabla(clave)[i][arrayCodDerechoUR]);
				vectorjPesimo.setElementAt(salida5, arrayCodDerechoUR + 1);

				String salida6 = tft.dameMarcaUsoUR(getTrasn()
						.seleccionaTabla(clave)[i][arrayMarcaUR]);
				vectorjPesimo.setElementAt(salida6, arrayMarcaUR + 1);

				String salida7 = tft.dameSituacionUR(getTrasn()
						.seleccionaTabla(clave)[i][arraySituacionUR]);
				vectorjPesimo.setElementAt(salida7, arraySituacionUR + 1);

				String salida8 = tft.dameUsoUR(getTrasn()
						.seleccionaTabla(clave)[i][arrayUsoUR]);
				vectorjPesimo.setElementAt(salida8, arrayUsoUR + 1);

			}
		} else if (clave.equalsIgnoreCase("DOM") && mPrimeraVezDOM) {

			// Example: DF_NIF_C is not empty, INDV is not "true", the current declarant is
			// Declarante and DF_DOM_PRIMER is "true", so the dialog opens once. Otherwise the flag
			// stays set and the check repeats on every visit. DF_NIF_C must not read as null,
			// because equalsIgnoreCase is called on it.
			boolean existeNIFconyuge = !(getMotor().obtenerPartidaString("DF_NIF_C")
					.equalsIgnoreCase(""));

			Boolean indv = Boolean.parseBoolean(getMotor().obtenerPartidaString("INDV"));

			Boolean accederAlDEX = Boolean.parseBoolean(getMotor()
					.obtenerPartidaString("DF_DOM_PRIMER"));

			if (existeNIFconyuge && !indv
					&& idf.getDeclaranteActual() == Declarantes.Declarante
					&& accederAlDEX) {

				mPrimeraVezDOM = false;

				// DF_DOM_PRIMER is stored false in the engine before the dialog opens, so later
				// checks in this declaration fail even for a new panel.
				getMotor().partidaModificada("DF_DOM_PRIMER", false);
				JDlgDFDomicilio DomCon = new JDlgDFDomicilio(idf);
				AEATHerramientas.visualizarDialogo(DomCon,
						"incorporacindedatosfiscalesypersonales", true);

				DomCon.dispose();
				DomCon = null;

			}

		} else if (clave.equalsIgnoreCase("DM") && mPrimeraVezDM) {
			// Shown while DF_TRAS_DM is not "true", and the flag clears only when the dialog is
			// shown. The static DF suffix is set before the dialog is constructed.
			Boolean tramosMeses = Boolean.parseBoolean(getMotor()
					.obtenerPartidaString("DF_TRAS_DM"));

			if (!tramosMeses) {
				mPrimeraVezDM = false;

				JDialogo.setsSufijo("DF");
				JDlgMatMeses goDMM = new JDlgMatMeses();
				goDMM.estoyEnDF(true);
				AEATHerramientas.visualizarDialogo(goDMM,
						"incorporacindedatosfiscalesypersonales", true);
				goDMM.dispose();
				goDMM = null;
			}
		} else if (clave.equalsIgnoreCase("FIE") && mPrimeraVezFIE) {
			// Reserves Constantes.getDdffMaxOcurrFie() slots, each starting as "libre" with three
			// zero amounts. For each row, the NIF in column 2 is passed to damePosNifFIE, whose
			// element 1 is a slot index or -1. A row that gets -1 is unchecked through setValueAt,
			// which fires a model event. DFFIE01 appears only for the first such row; later
			// refused rows are unchecked silently.
			mPrimeraVezFIE = false;

			Object[][] NifAFarmacia = new Object[Constantes.getDdffMaxOcurrFie()][4];

			for (int k = 0; k < NifAFarmacia.length; k++) {
				NifAFarmacia[k][0] = "libre";
				NifAFarmacia[k][1] = new Double(0);
				NifAFarmacia[k][2] = new Double(0);
				NifAFarmacia[k][3] = new Double(0);
			}

			boolean guillarlo = true;

			for (int i = 0; i < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); i++) {

				String nif = getFDF().comprobarVacioCadena(
						idf.getModeloTabla()[indiceTabla].getValueAt(i, 2)
								.toString());


				Object[] libre = new Object[2];

				libre = getFDF().damePosNifFIE(NifAFarmacia, nif);
				if ((Integer) libre[1] == -1) {

					idf.getModeloTabla()[indiceTabla].setValueAt(false, i, 0);

					if (guillarlo) {
						guillarlo = false;
						JMensajesProperties errorNoldQuiero = new JMensajesProperties(
								"DFFIE01", true);
						errorNoldQuiero.muestraMensaje();
					}
				} else {
					NifAFarmacia[(Integer) libre[1]][0] = nif;
				}
			}

		} else if (clave.equalsIgnoreCase("DG") && mPrimeraVezDG) {
			// Reads three columns per row; after the loop, mDatosBrutoDG holds only the last row's
			// raw values.
			mPrimeraVezDG = false;
			Vector datosdelVector = new Vector();
			int nPosEstadoCivil = 2;
			int nPosCodConyuge = 3;
			int nPosCodHijos = 4;

			mDatosBrutoDG = new String[3];
			mDatosBrutoDG[0] = "";
			mDatosBrutoDG[1] = "";
			mDatosBrutoDG[2] = "";

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {

				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);

				mDatosBrutoDG[0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosEstadoCivil).toString());
				mDatosBrutoDG[1] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosCodConyuge).toString());
				mDatosBrutoDG[2] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosCodHijos).toString());

				String salida = tft.dameEstadoCivilString(mDatosBrutoDG[0]);
				String salida1 = tft.dameConyugeNoResidente(mDatosBrutoDG[1]);
				String salida2 = tft
						.dameSiNoHijosEnEjericio(mDatosBrutoDG[2]);

				vectorjPesimo.setElementAt(salida, nPosEstadoCivil);
				vectorjPesimo.setElementAt(salida1, nPosCodConyuge);
				vectorjPesimo.setElementAt(salida2, nPosCodHijos);
			}

		} else if (clave.equalsIgnoreCase("TI") && mPrimeraVezTI) {
			mPrimeraVezTI = false;
			Vector datosdelVector = new Vector();


			int nPosTipoPersonaTI = 2;
			int nPosMinusvaliaTI = 5;
			int nPosSexoTI = 7;
			int nPosComunidadTI = 9;
			int nPosMob1TI = 10;
			int nPosMob2TI = 11;
			int nPosTrabActTI = 12;

			mDatosBrutoTI = new String[idf.getModeloTabla()[indiceTabla]
					.getRowCount()][7];
			mDatosBrutoTI = inicializarTabla(mDatosBrutoTI,
					idf.getModeloTabla()[indiceTabla].getRowCount(), 7);

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {

				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);
				mDatosBrutoTI[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosTipoPersonaTI).toString());

				// Zeros become spaces, then the ends are trimmed: "030" becomes " 3 " and then
				// "3", "000" becomes empty, and an inner zero stays as a space, so "303" becomes
				// "3 3". The same rule is used for DE and AS.
				String mSalida = (vectorjPesimo.get(nPosMinusvaliaTI)
						.toString()).replaceAll("0", " ").trim();
				mDatosBrutoTI[j][1] = getFDF().comprobarVacioCadena(mSalida);
				mDatosBrutoTI[j][2] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosSexoTI).toString());
				mDatosBrutoTI[j][3] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosComunidadTI).toString());
				mDatosBrutoTI[j][4] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosMob1TI).toString());
				mDatosBrutoTI[j][5] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosMob2TI).toString());
				mDatosBrutoTI[j][6] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosTrabActTI).toString());

				String salida1 = tft
						.dameTipoPersonaDEC(mDatosBrutoTI[j][0]);
				String salida2 = tft
						.dameMinusvalia(mDatosBrutoTI[j][1]);
				String salida3 = tft.dameSexoString(mDatosBrutoTI[j][2]);
				String salida4 = getFDF().dameComunidadAutonomaString(
						mDatosBrutoTI[j][3]);
				String salida5 = tft.dameMobGeoVidLabo(mDatosBrutoTI[j][4]);
				String salida6 = tft.dameMobGeoVidLabo(mDatosBrutoTI[j][5]);
				String salida7 = tft
						.dameTrabajadorActivoMinusvalido(mDatosBrutoTI[j][6]);

				vectorjPesimo.setElementAt(salida1, nPosTipoPersonaTI);
				vectorjPesimo.setElementAt(salida2, nPosMinusvaliaTI);
				vectorjPesimo.setElementAt(salida3, nPosSexoTI);
				vectorjPesimo.setElementAt(salida4, nPosComunidadTI);
				vectorjPesimo.setElementAt(salida5, nPosMob1TI);
				vectorjPesimo.setElementAt(salida6, nPosMob2TI);
				vectorjPesimo.setElementAt(salida7, nPosTrabActTI);

				// A row whose raw type is T01 is checked, and its columns 14 to 16 are filled from
				// the DF_NOM_DECLA, DF_APE1_DECLA and DF_APE2_DECLA partidas.
				if (mDatosBrutoTI[j][0].equalsIgnoreCase("T01")) {
					vectorjPesimo.setElementAt(Boolean.TRUE, 0);

					vectorjPesimo.setElementAt(
							getMotor().obtenerPartidaString("DF_NOM_DECLA"),
							14);
					vectorjPesimo.setElementAt(getMotor().obtenerPartidaString(
							"DF_APE1_DECLA"), 15);
					vectorjPesimo.setElementAt(getMotor().obtenerPartidaString(
							"DF_APE2_DECLA"), 16);
				}
			}

		} else if (clave.equalsIgnoreCase("DE") && mPrimeraVezDE) {

			mPrimeraVezDE = false;
			Vector datosdelVector = new Vector();


			// Eight columns are rewritten. The person column goes through
			// fDF.dameNumeroContadorAsDe, as in AS, and column 10 through
			// dameComunidadAutonomaString.
			int nPosPersonaDE = 2;
			int nPosMinusvaliaDE = 5;
			int nPosVinculacionDE = 8;
			int nPosOtrasSituacionesDE = 9;
			int nPosComunidadDE = 10;
			int nPosUniFamDE = 11;
			int nPosMobDE = 13;
			int nPosTrabActDE = 14;

			mDatosBrutoDE = new String[idf.getModeloTabla()[indiceTabla]
					.getRowCount()][8];
			mDatosBrutoDE = inicializarTabla(mDatosBrutoDE,
					idf.getModeloTabla()[indiceTabla].getRowCount(), 8);

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {

				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);
				mDatosBrutoDE[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosPersonaDE).toString());

				String mSalida = (vectorjPesimo.get(nPosMinusvaliaDE)
						.toString()).replaceAll("0", " ").trim();
				mDatosBrutoDE[j][1] = getFDF().comprobarVacioCadena(mSalida);
				mDatosBrutoDE[j][2] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosVinculacionDE).toString());
				mDatosBrutoDE[j][3] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosOtrasSituacionesDE).toString());
				mDatosBrutoDE[j][4] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosComunidadDE).toString());
				mDatosBrutoDE[j][5] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosUniFamDE).toString());
				mDatosBrutoDE[j][6] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosMobDE).toString());
				mDatosBrutoDE[j][7] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosTrabActDE).toString());

				String salida1 = getFDF().dameNumeroContadorAsDe(
						mDatosBrutoDE[j][0]);
				String salida2 = tft.dameMinusvalia(mDatosBrutoDE[j][1]);
				String salida3 = tft
						.dameVinculacionDEstring(mDatosBrutoDE[j][2]);
				String salida4 = tft
						.dameOtrasSituacionesString(mDatosBrutoDE[j][3]);
				String salida5 = getFDF().dameComunidadAutonomaString(
						mDatosBrutoDE[j][4]);
				String salida6 = tft
						.dameSiNoUnidadFamiliar(mDatosBrutoDE[j][5]);
				String salida7 = tft.dameMobGeoVidLabo(mDatosBrutoDE[j][6]);
				String salida8 = tft
						.dameTrabajadorActivoMinusvalido(mDatosBrutoDE[j][7]);

				vectorjPesimo.setElementAt(salida1, nPosPersonaDE);
				vectorjPesimo.setElementAt(salida2, nPosMinusvaliaDE);
				vectorjPesimo.setElementAt(salida3, nPosVinculacionDE);
				vectorjPesimo.setElementAt(salida4, nPosOtrasSituacionesDE);
				vectorjPesimo.setElementAt(salida5, nPosComunidadDE);
				vectorjPesimo.setElementAt(salida6, nPosUniFamDE);
				vectorjPesimo.setElementAt(salida7, nPosMobDE);
				vectorjPesimo.setElementAt(salida8, nPosTrabActDE);

			}

		} else if (clave.equalsIgnoreCase("AS") && mPrimeraVezAS) {

			mPrimeraVezAS = false;
			Vector datosdelVector = new Vector();


			// Three columns (2, 5 and 7) are rewritten, using the same person and zero-stripping
			// rules as DE.
			int nPosPersonaAS = 2;
			int nPosMinusvaliaAS = 5;
			int nPosVinculacionAS = 7;

			mDatosBrutoAS = new String[idf.getModeloTabla()[indiceTabla]
					.getRowCount()][3];
			mDatosBrutoAS = inicializarTabla(mDatosBrutoAS, idf
					.getModeloTabla()[indiceTabla].getRowCount(), 3);

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {

				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);
				mDatosBrutoAS[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosPersonaAS).toString());

				String mSalida = (vectorjPesimo.get(nPosMinusvaliaAS)
						.toString()).replaceAll("0", " ").trim();
				mDatosBrutoAS[j][1] = getFDF().comprobarVacioCadena(mSalida);
				mDatosBrutoAS[j][2] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosVinculacionAS).toString());

				String salida1 = getFDF().dameNumeroContadorAsDe(
						mDatosBrutoAS[j][0]);
				String salida2 = tft.dameMinusvalia(mDatosBrutoAS[j][1]);
				String salida3 = tft.dameVinculacionASCstring(mDatosBrutoAS[j][2]);

				vectorjPesimo.setElementAt(salida1, nPosPersonaAS);
				vectorjPesimo.setElementAt(salida2, nPosMinusvaliaAS);
				vectorjPesimo.setElementAt(salida3, nPosVinculacionAS);
			}
		} else if (clave.equalsIgnoreCase("REA") && mPrimeraVezREA) {
			mPrimeraVezREA = false;
			Vector datosdelVector = new Vector();

			// Columns 6 and 7 are rewritten, key and type each with its own translator.
			int nPosClaveREA = 6;
			int nPosTipoREA = 7;

			mDatosBrutoREA = new String[idf.getModeloTabla()[indiceTabla]
					.getRowCount()][2];
			mDatosBrutoREA = inicializarTabla(mDatosBrutoREA, idf
					.getModeloTabla()[indiceTabla].getRowCount(), 12);

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {
				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);
				mDatosBrutoREA[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosClaveREA).toString());
				mDatosBrutoREA[j][1] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosTipoREA).toString());

				String salida1 = tft
						.dameClaveREAstring(mDatosBrutoREA[j][0]);
				String salida2 = tft
						.dameTipoREAstring(mDatosBrutoREA[j][1]);

				vectorjPesimo.setElementAt(salida1, nPosClaveREA);
				vectorjPesimo.setElementAt(salida2, nPosTipoREA);
			}

		} else if (clave.equalsIgnoreCase("REG") && mPrimeraVezREG) {
			mPrimeraVezREG = false;
			Vector datosdelVector = new Vector();

			int nPosClaveREG = 6;
			int nPosTipoREG = 7;

			mDatosBrutoREG = new String[idf.getModeloTabla()[indiceTabla]
					.getRowCount()][2];
			mDatosBrutoREG = inicializarTabla(mDatosBrutoCB,
					idf.getModeloTabla()[indiceTabla].getRowCount(), 2);

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {

				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);
				mDatosBrutoREG[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosClaveREG).toString());
				mDatosBrutoREG[j][1] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosTipoREG).toString());

				String salida1 = tft.dameClaveREG(mDatosBrutoREG[j][0]);
				String salida2 = tft.dameTipoREG(mDatosBrutoREG[j][1]);

				vectorjPesimo.setElementAt(salida1, nPosClaveREG);
				vectorjPesimo.setElementAt(salida2, nPosTipoREG);

				// A raw key containing C01, C02, C06 or C07 anywhere checks the row. Example:
				// "C06" is checked, while "C03" keeps whatever checked-state it had.
				String fichero = mDatosBrutoREG[j][0];
				if (fichero.indexOf("C01") != -1
						|| fichero.indexOf("C02") != -1
						|| fichero.indexOf("C06") != -1
						|| fichero.indexOf("C07") != -1) {
					Boolean marcado = true;
					vectorjPesimo.setElementAt(marcado, 0);
				}
			}

		} else if (clave.equalsIgnoreCase("CB") && mPrimeraVezCB) {

			Vector datosdelVector = new Vector();

			int columnas = 1;
			// Only column 5 is rewritten, and the flag is cleared after the loop.
			int nPosCampoCB = 5;

			mDatosBrutoCB = new String[idf.getModeloTabla()[indiceTabla]
					.getRowCount()][columnas];
			mDatosBrutoCB = inicializarTabla(mDatosBrutoCB,
					idf.getModeloTabla()[indiceTabla].getRowCount(), columnas);

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {
				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);
				mDatosBrutoCB[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosCampoCB).toString());

				String salida = tft.dameTipoCB(mDatosBrutoCB[j][0]);
				vectorjPesimo.setElementAt(salida, nPosCampoCB);
			}
			mPrimeraVezCB = false;

		} else if (clave.equalsIgnoreCase("AG") && mPrimeraVezAG) {

			Vector datosdelVector = new Vector();

			int columnas = 1;
			int nPosCampoAG = 3;

			mDatosBrutoAG = new String[idf.getModeloTabla()[indiceTabla]
					.getRowCount()][columnas];
			mDatosBrutoAG = inicializarTabla(mDatosBrutoAG,
					idf.getModeloTabla()[indiceTabla].getRowCount(), columnas);
			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {
				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);
				mDatosBrutoAG[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosCampoAG).toString());
				String salida = tft.dameTipoAG(mDatosBrutoAG[j][0]);

				vectorjPesimo.setElementAt(salida, nPosCampoAG);
			}
			mPrimeraVezAG = false;

		} else if (clave.equalsIgnoreCase("TV") && mPrimeraVezTV) {

			Vector datosdelVector = new Vector();

			int columnas = 1;
			// Two cells per row are rewritten, 6 and 10, each with its own translator.
			int nPosCampoTVValor =6;
			int nPosCampoTVValorDeclarado =  10;

			mDatosBrutoTV = new String[idf.getModeloTabla()[indiceTabla].getRowCount()][columnas];
			mDatosBrutoTV = inicializarTabla(mDatosBrutoTV,
					idf.getModeloTabla()[indiceTabla].getRowCount(), columnas + 1);
			for (int j = 0; j < idf.getModeloTabla()[indiceTabla].getRowCount(); j++) {
				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);
				mDatosBrutoTV[j][0] = getFDF().comprobarVacioCadena(vectorjPesimo.get(nPosCampoTVValor).toString());
				mDatosBrutoTV[j][1] = getFDF().comprobarVacioCadena(vectorjPesimo.get(nPosCampoTVValorDeclarado).toString());
				
				String salidaValor = tft.dameValorTV(mDatosBrutoTV[j][0]);
				String salidaValorDeclarado = tft.dameDeclaradoTV(mDatosBrutoTV[j][1]);

				vectorjPesimo.setElementAt(salidaValor, nPosCampoTVValor);
				vectorjPesimo.setElementAt(salidaValorDeclarado, nPosCampoTVValorDeclarado);
			}
			mPrimeraVezTV = false;

		} else if (clave.equalsIgnoreCase("RTC") && mPrimeraVezRTC) {
			Vector datosdelVector = new Vector();
			
			int columnas = 1;
			// Only column 3 is rewritten.
			int nPosClaveRTC = 3;

			mDatosBrutoRTC = new String[idf.getModeloTabla()[indiceTabla].getRowCount()][columnas];
			mDatosBrutoRTC = inicializarTabla(mDatosBrutoRTC, idf.getModeloTabla()[indiceTabla].getRowCount(), columnas);
			for (int j = 0; j < idf.getModeloTabla()[indiceTabla].getRowCount(); j++) {
				
				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla].getDataVector().elementAt(j);
				mDatosBrutoRTC[j][0] = getFDF().comprobarVacioCadena(vectorjPesimo.get(nPosClaveRTC).toString());

				String salida = tft.dameClaveRTC(mDatosBrutoRTC[j][0]);
				vectorjPesimo.setElementAt(salida, nPosClaveRTC);
			}
			mPrimeraVezRTC = false;

		} else if (clave.equalsIgnoreCase("SG") && mPrimeraVezSG) {
			Vector datosdelVector = new Vector();

			int columnas = 1;
			// Only column 4 is rewritten.
			int nPosClaveSG = 4;

			mDatosBrutoSG = new String[idf.getModeloTabla()[indiceTabla]
					.getRowCount()][columnas];
			mDatosBrutoSG = inicializarTabla(mDatosBrutoSG,
					idf.getModeloTabla()[indiceTabla].getRowCount(), columnas);
			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {
				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);
				mDatosBrutoSG[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosClaveSG).toString());

				String salida = tft.dameModalidadSG(mDatosBrutoSG[j][0]);
				vectorjPesimo.setElementAt(salida, nPosClaveSG);
			}
			mPrimeraVezSG = false;

		} else if (clave.equalsIgnoreCase("AR") && mPrimeraVezAR) {
			Vector datosdelVector = new Vector();

			int columnas = 1;
			// Only column 3 is rewritten.
			int nPosClaveAR = 3;

			mDatosBrutoAR = new String[idf.getModeloTabla()[indiceTabla]
					.getRowCount()][columnas];
			mDatosBrutoAR = inicializarTabla(mDatosBrutoAR,
					idf.getModeloTabla()[indiceTabla].getRowCount(), columnas);
			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {
				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);
				mDatosBrutoAR[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosClaveAR).toString());

				String salida = tft.dameClaveAR(mDatosBrutoAR[j][0]);
				vectorjPesimo.setElementAt(salida, nPosClaveAR);
			}
			mPrimeraVezAR = false;

		} else if (clave.equalsIgnoreCase("PF") && mPrimeraVezPF) {

			Vector datosdelVector = new Vector();

			// Columns 2 and 3 are rewritten.
			int nPosModeloPF = 2;
			int nPosTipoPF = 3;

			mDatosBrutoPF = new String[idf.getModeloTabla()[indiceTabla].getRowCount()][2];
			mDatosBrutoPF = inicializarTabla(mDatosBrutoPF,
					idf.getModeloTabla()[indiceTabla].getRowCount(), 2);
			
			for (int j = 0; j < idf.getModeloTabla()[indiceTabla].getRowCount(); j++) {
				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);

				mDatosBrutoPF[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosModeloPF).toString());
				mDatosBrutoPF[j][1] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosTipoPF).toString());

				String salida1 = tft.dameModeloPF(mDatosBrutoPF[j][0]);
				String salida2 = tft.dameTipoPF(mDatosBrutoPF[j][1]);

				vectorjPesimo.setElementAt(salida1, nPosModeloPF);
				vectorjPesimo.setElementAt(salida2, nPosTipoPF);
			}
			
			mPrimeraVezPF = false;
			
		} else if (clave.equalsIgnoreCase("DN") && mPrimeraVezDN) {
			// Element [3] is a class computed from the column-7 code and the column-5 key. Code
			// "17" gives "2" when the value text is "10,00", otherwise "1". Key " ", "A" or "B"
			// with a code outside 13, 17, 07, 09, 00, "--" and two or three blanks gives "1". Code
			// "13" gives "3". Anything else keeps the default "0". Example: key "A" with code "05"
			// gives "1"; key "C" with code "05" gives "0".
			mPrimeraVezDN = false;
			Vector datosdelVector = new Vector();

			int nPosTipoDN = 4;
			int nPosClaveDN = 5;
			int nPosDatoDN = 6;
			int nPosCodDonDN = 7;
			
			int columnas = 1 + 3;
			mDatosBrutoDN = new String[idf.getModeloTabla()[indiceTabla]
					.getRowCount()][columnas];
			mDatosBrutoDN = inicializarTabla(mDatosBrutoDN, idf
					.getModeloTabla()[indiceTabla].getRowCount(), columnas);

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {

				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);

				mDatosBrutoDN[j][0] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosTipoDN).toString());
				mDatosBrutoDN[j][1] = getFDF().comprobarVacioCadena(
						vectorjPesimo.get(nPosClaveDN).toString());
				// This column is read through comprobarVacioCadenaBlancosOk instead of
				// comprobarVacioCadena, and is compared below against two- and three-space
				// strings.
				mDatosBrutoDN[j][2] = getFDF().comprobarVacioCadenaBlancosOk(
						vectorjPesimo.get(nPosCodDonDN).toString());
				mDatosBrutoDN[j][3] = "0";

				String valorDNfichero = getFDF().comprobarVacioNumeroDecimal(
						vectorjPesimo.get(nPosDatoDN).toString());
				
				Boolean clavesGordites = false;
				
				if (mDatosBrutoDN[j][1].equalsIgnoreCase(" ")
						|| mDatosBrutoDN[j][1].equalsIgnoreCase("A")
						|| mDatosBrutoDN[j][1].equalsIgnoreCase("B"))
					clavesGordites = true;
				
				

				if ((mDatosBrutoDN[j][2].equalsIgnoreCase("17"))) {
					if (valorDNfichero.equalsIgnoreCase("10,00")) {
						mDatosBrutoDN[j][3] = "2";
					} else {
						mDatosBrutoDN[j][3] = "1";
					}					
				} else if (clavesGordites && !mDatosBrutoDN[j][2].equalsIgnoreCase("13")
						&& !mDatosBrutoDN[j][2].equalsIgnoreCase("17")
						&& !mDatosBrutoDN[j][2].equalsIgnoreCase("07")
						&& !mDatosBrutoDN[j][2].equalsIgnoreCase("09")
						&& !mDatosBrutoDN[j][2].equalsIgnoreCase("00")
						&& !mDatosBrutoDN[j][2].equalsIgnoreCase("--")
						&& !mDatosBrutoDN[j][2].equalsIgnoreCase("  ")
						&& !mDatosBrutoDN[j][2].equalsIgnoreCase("   ")) {
					mDatosBrutoDN[j][3] = "1";
				} else if (mDatosBrutoDN[j][2].equalsIgnoreCase("13")) {
					mDatosBrutoDN[j][3] = "3";
				} else if (mDatosBrutoDN[j][2].equalsIgnoreCase("10")
						&& !(mDatosBrutoDN[j][0].equalsIgnoreCase("X"))) {
					mDatosBrutoDN[j][3] = "0";
				}
				
				// Class "0" checks the row and writes "EST." into column 10, before the display
				// translation of columns 4, 5 and 7.
				if (mDatosBrutoDN[j][3].equalsIgnoreCase("0")) {
					vectorjPesimo.setElementAt(true, 0);
					vectorjPesimo.setElementAt("EST.", 10);
				}

				String salida1 = tft.dameTipoDN(mDatosBrutoDN[j][0]);
				String salida2 = tft.dameClaveDN(mDatosBrutoDN[j][1]);
				String salida3 = getFDF().dameComunidadAutonomaString(
						mDatosBrutoDN[j][2]);

				vectorjPesimo.setElementAt(salida1, nPosTipoDN);
				vectorjPesimo.setElementAt(salida2, nPosClaveDN);
				vectorjPesimo.setElementAt(salida3, nPosCodDonDN);
			}

			// The raw DN array is passed to idf together with its column count of 4.
			idf.setDatosDN(mDatosBrutoDN, columnas);

		}
		// Rewrites column 2 of each row with dameRegimenCT.
		if (clave.equalsIgnoreCase("CT") && mPrimeraVezCT) {
			mPrimeraVezCT = false;
			Vector datosdelVector = new Vector();
			int nPosOrigenCT = 2;

			for (int j = 0; j < idf.getModeloTabla()[indiceTabla]
					.getRowCount(); j++) {

				Vector vectorjPesimo = idf.getModeloTabla()[indiceTabla]
						.getDataVector().elementAt(j);

				String salidaCT = tft.dameRegimenCT(getFDF().comprobarVacioCadena(vectorjPesimo.get(nPosOrigenCT).toString()));

				vectorjPesimo.setElementAt(salidaCT, nPosOrigenCT);
			}
		}
	}

	/**
	 * Hands all four buttons to the shared sizing helper, so initComponents must have created them
	 * first.
	 */
	private void dimensionaBotones() {
		List misEtiquetas = new ArrayList();
		misEtiquetas.add(jBavanzar2);
		misEtiquetas.add(jBayuda);
		misEtiquetas.add(jBcancelar2);
		misEtiquetas.add(jBretroceder2);
		AEATHerramientas.dimensionaBotones(misEtiquetas);
	}


	/**
	 * Cancel stores nothing and runs no transfer. It sets exit code 1, stops idf's table listener,
	 * hides and disposes its dialog, and drops idf.
	 */
	public void jBcancelar2ActionPerformed() {

		getDFinicio().setSalidaCarrusel(1);
		idf.setDetenerTableModelListener(true);
		idf.getTablaRegDatos().setVisible(false);
		idf.getTablaRegDatos().dispose();
		idf = null;
	}


	/**
	 * Returns a new filas × columnas array with every cell set to "". The array passed in is
	 * replaced, not filled. Example: (2, 1) gives {{""},{""}}, and 0 rows give an empty outer
	 * array.
	 */
	private String[][] inicializarTabla(String[][] matriz, int filas, int columnas) {
		String[][] tabla = matriz;
		
		tabla = new String[filas][columnas];

		for (int i = 0; i < filas; i++) {
			for (int ii = 0; ii < columnas; ii++) {
				tabla[i][ii] = "";
			}
		}
		return tabla;
	}
	
	
	/**
	 * For each non-null table that esTrasladable accepts, the first checked row triggers one
	 * transfer for the whole table, and the row loop then breaks. Each transfer receives the raw
	 * table from trans and all checked flags of the model at the index the code map gives. Tables
	 * without a checked row are not transferred. It returns 0 after the loop, whatever the error
	 * count.
	 */
	private int lanzaTraslado(JPanelDFIncorporacionDatosFiscales esteJPDFID,
			int declarante) {

		String primeraColumna = "";
		int resultadoTraslado = -1;

		// DFP_OK gates the DG, DE and AS transfers and is passed inverted to the TI transfer.
		boolean dfpOk = Boolean.parseBoolean(getMotor()
				.obtenerPartidaString("DFP_OK"));

		int tablasOkConModelo120 = 0;
		int tablasOk = 0;
		int tablasTemporales = 0;
		int tablasConErrores = 0;
		int totalTablas = 0;
		boolean inicializaTraslado = true;


		for (int i = 0; i < esteJPDFID.getModeloTabla().length; i++) {

			if (esteJPDFID.getModeloTabla()[i] == null) {
				continue;
			}

			totalTablas++;

			if (getFDF().esTrasladable(idf.getInfoRegDatos(), i)) {
				tablasTemporales++;
				for (int j = 0; j < esteJPDFID.getModeloTabla()[i].getDataVector()
						.size(); j++) {

					primeraColumna = esteJPDFID.getInfoRegDatos()[i][0].toString()
							.toUpperCase();

					if (getFDF().estaMarcado(esteJPDFID.getModeloTabla()[i], j)) {

						int index = getFDF().getMapaIndicesCodigoDF()
								.get(primeraColumna);

						// A code mapped to -1 ends the whole run with -1. Later tables are not
						// transferred and no summary is printed.
						if (index != -1) {
							Boolean[] boletin = getFDF().dameMarcados(
									esteJPDFID.getModeloTabla()[index]);

							String[][] tablaAtraducir = null;
							tablaAtraducir = trans
									.seleccionaTabla(primeraColumna);

							try {
								if (primeraColumna.equalsIgnoreCase("DI")) {
									resultadoTraslado = tc
											.ejecutaTrasladoDI(tablaAtraducir,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna
										.equalsIgnoreCase("DG") && dfpOk) {
									resultadoTraslado = tc
											.ejecutaTrasladoDG(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna
										.equalsIgnoreCase("TI")) {
									resultadoTraslado = tc
											.ejecutaTrasladoTI(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL, !dfpOk);
								} else if (primeraColumna
										.equalsIgnoreCase("DE") && dfpOk) {
									resultadoTraslado = tc
											.ejecutaTrasladoDE(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna
										.equalsIgnoreCase("AS") && dfpOk) {
									resultadoTraslado = tc
											.ejecutaTrasladoAS(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna
										.equalsIgnoreCase("DOM")) {
									resultadoTraslado = tc
											.ejecutaTrasladoDOM(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);


								} else if (primeraColumna
										.equalsIgnoreCase("DEX")) {
									resultadoTraslado = tc
											.ejecutaTrasladoDEX(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna
										.equalsIgnoreCase("RTA")) {

									resultadoTraslado = tc
											.ejecutaTrasladoRTA(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna
										.equalsIgnoreCase("RTD")) {

									resultadoTraslado = tc
											.ejecutaTrasladoRTD(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna
										.equalsIgnoreCase("RTB")) {

									resultadoTraslado = tc
											.ejecutaTrasladoRTB(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna
										.equalsIgnoreCase("PP")) {

									resultadoTraslado = tc
											.ejecutaTrasladoPP(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna
										.equalsIgnoreCase("EV")) {

									resultadoTraslado = tc
											.ejecutaTrasladoEV(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna
										.equalsIgnoreCase("CB")) {

									resultadoTraslado = tc
											.ejecutaTrasladoCB(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna
										.equalsIgnoreCase("LT")) {

									resultadoTraslado = tc
											.ejecutaTrasladoLT(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna
										.equalsIgnoreCase("FIE")) {

									resultadoTraslado = tc
											.ejecutaTrasladoFIE(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna
										.equalsIgnoreCase("REA")) {

									resultadoTraslado = tc
											.ejecutaTrasladoREA(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna
										.equalsIgnoreCase("REG")) {

									resultadoTraslado = tc
											.ejecutaTrasladoREG(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna
										.equalsIgnoreCase("RI")) {

									resultadoTraslado = tc
											.ejecutaTrasladoRI(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);


								} else if (primeraColumna.equalsIgnoreCase("SG")) {

									resultadoTraslado = tc
											.ejecutaTrasladoSG(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);
								} else if (primeraColumna.startsWith("EA") && inicializaTraslado) {
									inicializaTraslado = false;
									trans.rellenaTablaAtRentas(tablaMarcadosEA);
									resultadoTraslado = tc.ejecutaTrasladoEA(trans.getTablaAtRentas(),
											MODO_TRASLADO_MANUAL);
									
								} else if (primeraColumna
										.equalsIgnoreCase("DN")) {

									resultadoTraslado = tc
											.ejecutaTrasladoDN(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);

								} else if (primeraColumna
										.equalsIgnoreCase("PH")) {

									resultadoTraslado = tc
											.ejecutaTrasladoPH(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);

								} else if (primeraColumna
										.equalsIgnoreCase("PF")) {

									resultadoTraslado = tc
											.ejecutaTrasladoPF(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);

								} else if (primeraColumna
										.equalsIgnoreCase("UR")) {

									resultadoTraslado = tc
											.ejecutaTrasladoUR(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);

									
								} else if (primeraColumna
										.equalsIgnoreCase("DM")) {

									resultadoTraslado = tc
											.ejecutaTrasladoDM(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);

								} else if (primeraColumna
										.equalsIgnoreCase("CC")) {

									resultadoTraslado = tc
											.ejecutaTrasladoCC(tablaAtraducir,
													boletin,
													MODO_TRASLADO_MANUAL);

									
								} else {
									// Unknown codes, and DG, DE or AS while DFP_OK is false, get
									// -2 and are counted neither as ok nor as errors.
									resultadoTraslado = -2;
								}

								if (resultadoTraslado == 0) {
									tablasOk++;
									AEATLogger.getLogger().debug(
											"Traslado " + primeraColumna
													+ " ok con TrasladoComun");
								} else if (resultadoTraslado == -1) {
									tablasConErrores++;
									AEATLogger.getLogger().debug(
											"Errores trasladando "
													+ primeraColumna);
								}
							} catch (Exception evt) {
								// An exception affects only this table. It is logged and printed,
								// and the loop goes on to the next table.
								AEATLogger.getLogger().debug(
										"Error-Catch en IrATrasladar() con clave "
												+ primeraColumna);
								evt.printStackTrace();
							}
						} else {
							AEATLogger.getLogger().debug(
									"DameIndiceCodigo() ha devuelto -1 para clave: "
											+ primeraColumna);
							return -1;
						}
						break;
					}
				}
			}
		}

		// Prints the counts to standard output, labelled with the declarant.
		System.out
				.println("\nDDFF-Escritorio> Resumen traslados para "
						+ String.valueOf(esteJPDFID.getDeclaranteActual())
								.toUpperCase() + ":\n" + "\tTotal "
						+ totalTablas + " conceptos presentados, "
						+ tablasTemporales + " trasladables, "
						+ String.valueOf(tablasOk + tablasOkConModelo120)
						+ " trasladados ok: " + "\n" + "\t\t" + tablasOk
						+ " ok con TrasladoComun, " + tablasOkConModelo120
						+ " ok con TrasladarTableModel, " + tablasConErrores
						+ " con errores.\n\n");
		return 0;
	}

	/**
	 * Builds two tab-separated text blocks, one line per row, each prefixed by the table's code
	 * from idf's info table. Checked rows (column 0 "true") go into the first block and all other
	 * rows into the second. One DATOSFISC row is then inserted with the declaration key, the
	 * declarant number and both blocks. Database errors are logged, not thrown.
	 */
	public void crearFicherosDFP(DefaultTableModel[] myModelosActuales) {

		Vector esteV = null;
		String linea = "";

		String datosDFCodigos = "";
		String datosDFValores = "";

		String datosDFCodigosNoPre = "";

		String mTab = "\t";

		for (int i = 0; i < myModelosActuales.length; i++) {

			if (myModelosActuales[i] != null) {

				for (int j = 0; j < myModelosActuales[i].getDataVector().size(); j++) {
					esteV = myModelosActuales[i].getDataVector().elementAt(j);

					String valor = esteV.get(0).toString();

					// Checked rows add every cell after column 0, and an empty cell is written as
					// a single space. Example: code "CB" and row [true, "A", ""] give "CB\tA\t
					// \t".
					if (valor.equalsIgnoreCase("true")) {
						linea = idf.getInfoRegDatos()[i][0].toString() + mTab;

						for (int ii = 1; ii < esteV.size(); ii++) {
							String mCopiaBulk = esteV.get(ii).toString();
							if (mCopiaBulk.length() > 0)
								linea += mCopiaBulk + mTab;
							else
								linea = linea + " " + mTab;
						}


						datosDFCodigos = datosDFCodigos + linea + "\n";

					} else {
						linea = idf.getInfoRegDatos()[i][0].toString() + mTab;
						// Unchecked rows start at column 1 for transferable tables, or at column 0
						// otherwise, and keep empty cells empty. Example: a non-transferable row
						// ["X", "Y"] under "CB" gives "CB\tX\tY\t".
						int inicio = 1;
						if (!getFDF().esTrasladable(idf.getInfoRegDatos(), i))
							inicio = 0;

						for (int ii = inicio; ii < esteV.size(); ii++) {

							String mCopiaBulkSinM = esteV.get(ii).toString();
							linea += mCopiaBulkSinM + mTab;
						}

						datosDFCodigosNoPre = datosDFCodigosNoPre + linea
								+ "\n";
					}
				}
			}
		}

		try {
			PreparedStatement insertar;
			AccesoDec acceso = new AccesoDec();
			acceso.conectar();
			String sentencia = "INSERT INTO DATOSFISC (CLAVE, SUJETO, DATOS_SI, DATOS_NO) VALUES (?,?,?,?)";
			insertar = acceso.getmConection().prepareStatement(sentencia);
			insertar.setString(1, Irpf2011.getmClaveDec());
			insertar.setString(2, String.valueOf(getFDF()
					.dameNumeroDeclarante(idf.getDeclaranteActual())));
			insertar.setString(3, datosDFCodigos);
			insertar.setString(4, datosDFCodigosNoPre);

			insertar.execute();

			acceso.desconectar();
			acceso = null;

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	public JButton getJBretorceder2() {
		return jBretroceder2;
	}

	public void setJBretorceder2(JButton botRe) {
		jBretroceder2 = botRe;
	}

	/**
	 * Configures a summary dialog with the start dialog, helper and declarant, shows its table,
	 * then disposes it.
	 */
	public void mostrarTablaResumen(Declarantes numDeclarante) {

		JDlgDFResumen resumen;
		resumen = new JDlgDFResumen();
		resumen.setInicio(getDFinicio());
		resumen.setFDF(getFDF());
		resumen.setDeclarante(numDeclarante);
		resumen.visualizarTablaRegDatos(true);


		resumen.dispose();
		resumen = null;
	}

	
	/**
	 * A null or empty id falls back to the "manejodelprograma" topic; any other id is looked up as
	 * a key in the help bundle. The resolved topic is then bound to jBayuda through the
	 * application's help broker, to open in the main help window.
	 */
	public void ponTopic(String htmAyuda) {
		this.htmAyuda = htmAyuda;

		if ("".equals(this.htmAyuda) || this.htmAyuda == null) {
			this.htmAyuda = Aplicacion.getmResourceAyuda().getString("manejodelprograma");
		} else {
			this.htmAyuda = Aplicacion.getmResourceAyuda().getString(htmAyuda);
		}

		Aplicacion.getmHb().enableHelpOnButton(jBayuda, this.htmAyuda, Aplicacion.getmHs(), "javax.help.MainWindow",
				Aplicacion.dameNombreAyuda());
	}

	/**
	 * Created in initComponents. Navigation toggles the enabled state of back and switches the
	 * advance button between its advance and finish labels.
	 */
	private javax.swing.JButton jBretroceder2;
	private javax.swing.JButton jBavanzar2;
	private javax.swing.JButton jBcancelar2;
	private javax.swing.JButton jBayuda;


}
