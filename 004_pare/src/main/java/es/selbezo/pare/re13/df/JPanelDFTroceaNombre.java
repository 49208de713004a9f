/*
 * Dialog that lets the user split one full-name string into first surname, second surname and
 * given name, each picked in its own combo box. The caller builds it with the carousel panel, row,
 * key and declarant, then must call inicia with the full name before the popups are used, because
 * inicia fills the token lists that rellenaApe1 and both popup handlers read. Closing the
 * first-surname popup rebuilds the second-surname and name choices, and closing the second-surname
 * popup rebuilds the name. On accept the three parts are normalized, trimmed, cut to 15 characters
 * and sent back to the carousel panel. On cancel, a cancellation is reported only when the dialog
 * was opened as cancellable.
 */
package es.selbezo.pare.re13.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Modal dialog that also acts as a component container, so loading and error checks go through
 * mLComponentes.
 */
public final class JPanelDFTroceaNombre extends JDialogo implements
		AEATcontenedores {

	private static final long					serialVersionUID	= 0L;

	/**
	 * Registered with the content pane in both constructors; raiz, cargar, getError and
	 * tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes				mLComponentes		= new AEATListaConMotor();

	/**
	 * Receives the accept or cancel result; set to null after the first report, so only one
	 * outcome is ever sent.
	 */
	private JPanelCarruselDF					miIdf;
	private FuncionesDF							fDF;
	/**
	 * Carousel row the result belongs to, passed back unchanged; -1 when the no-argument
	 * constructor is used.
	 */
	private int queFila=-1;

	/**
	 * When false, the cancel button is hidden and accionCancelar reports nothing.
	 */
	private boolean								mDejarCerrar		= false;
	/**
	 * Key passed back with the result; the value "DI" also writes the declarant fields to the
	 * engine in accionAceptar.
	 */
	private String								clave				= "";
	private Declarantes quien;
	/**
	 * Every token of the full name in order, as built by inicia; popup handlers index into it by
	 * word count.
	 */
	private ArrayList<String>					mArrayOriginal		= new ArrayList<String>();
	/**
	 * Tokens grouped into words, where a token that esApellidoEspecial accepts is joined with the
	 * tokens after it, each word ending in a space.
	 */
	private ArrayList<String>					mArrayPalabras		= new ArrayList<String>();
	/**
	 * Always equal to mArrayOriginal.size() after inicia, used as the insertion index and as the
	 * token count.
	 */
	private int									mIndexOriginal		= 0;
	/**
	 * Always equal to mArrayPalabras.size() after inicia; below 3 means there is no proposal for a
	 * second surname.
	 */
	private int									mIndexPalabras		= 0;

	private String								mNombre				= "";
	private String								mApe1				= "";
	private String								mApe2				= "";

	/**
	 * Calls the parent dispose first and then drops the references to the carousel, helper
	 * functions and component list.
	 */
	@Override
	public void dispose() {
		super.dispose();
		miIdf = null;
		fDF = null;
		mLComponentes = null;
	}

	/**
	 * Builds the dialog without a carousel panel, row or key, so accionCancelar reports nothing
	 * and accionAceptar needs miIdf set before use.
	 */
	public JPanelDFTroceaNombre() throws Exception {
		this.setVisibleCalculadora(false);
		initComponents();
		fDF = new FuncionesDF();
		try {
			AEATHerramientas.ponColorBkGround(this.getContentPane(), Constantes
					.getColorBK(), Constantes.getColorBK());
			// A missing help key only logs at debug level, so the dialog still opens.
			try {
				this.setsHTMAyuda(Aplicacion.getmResourceAyuda().getString(
						"incorporacindedatosfiscales"));

			} catch (Exception e) {
				AEATLogger.getLogger().debug(
						"catch poniendo ayuda, controlado si estamos"
								+ " en HerramientasXML");
			}
			// Components are registered only after initComponents has created and added them to
			// the content pane.
			mLComponentes.contenedor(this.getContentPane());

			AEATmotorCtrlDocument.annadirDocument(this.getContentPane());

			AEATmotorListener.annadirListeners(getContentPane());

			this.setModal(true);
			pack();
			setInitialFocus();

		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}

	}

	/**
	 * Applies the same resource texts as initComponents to the tooltip, accessible name and
	 * accessible description of the three combos.
	 */
	public void traducirEspecial() throws ExceptionMotor {

		jCBape1.setToolTipText(Aplicacion.getmResource().getString("df.trocea.tt.ape1"));
		jCBape1.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.trocea.tt.ape1"));
		jCBape1.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("df.trocea.tt.ape1"));

		jCBape2.setToolTipText(Aplicacion.getmResource().getString("df.trocea.tt.ape2"));
		jCBape2.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.trocea.tt.ape2"));
		jCBape2.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("df.trocea.tt.ape2"));

		jCBnombre.setToolTipText(Aplicacion.getmResource().getString("df.trocea.tt.nombre"));
		jCBnombre.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.trocea.tt.nombre"));
		jCBnombre.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("df.trocea.tt.nombre"));

	}

	/**
	 * Stores the caller's panel, row, key and declarant for use by accionAceptar and
	 * accionCancelar.
	 */
	public JPanelDFTroceaNombre(JPanelCarruselDF miIdf, int queFila,
			boolean mDejarCerrar, String clave, Declarantes quien) throws Exception {
		this.setVisibleCalculadora(false);
		// The cancel button must be hidden before initComponents runs and before pack() sizes the
		// dialog.
		if (!mDejarCerrar)
			this.setVisibleCancelar(false);
		initComponents();
		this.quien=quien;
		fDF = new FuncionesDF();
		this.mDejarCerrar = mDejarCerrar;
		this.clave = clave;
		this.miIdf = miIdf;
		this.queFila = queFila;
		try {
			this.setModal(true);
			// Keeps the fixed title that initComponents sets.
			this.setbCambiarTitulo(false);

			AEATHerramientas.ponColorBkGround(this.getContentPane(),
					Constantes.getColorBK(), Constantes.getColorBkOscuro());

			pack();

			AEATmotorCtrlDocument.annadirDocument(this.getContentPane());

			AEATmotorListener.annadirListeners(getContentPane());

			mLComponentes.contenedor(this.getContentPane());

			this.setInitialFocus();

		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}

	}

	public void restaurarValoresIniciales() {
	}

	public String raiz() {
		return mLComponentes.raiz();
	}

	public boolean cargar() {
		return mLComponentes
				.cargar();
	}

	public void setInitialFocus() {
	}

	/**
	 * Sends the cancel result only once and only when cancelling is allowed; after an accept miIdf
	 * is already null, so nothing is sent.
	 */
	public void accionCancelar() throws ExceptionMotor {
		if (mDejarCerrar && miIdf != null) {
			miIdf.salidaVentanaAzulCancelando(clave, queFila);
			miIdf=null;
		}
	}

	/**
	 * Lays out a three-row grid: right-aligned labels in column 0 and 300x25 combos in column 1,
	 * one row each for first surname, second surname and name.
	 */
	public void initComponents() {

		this.setName("@JPanelDFTroceaNombre");
		this.setTitle("Seleccione nombre y apellidos");
		getContentPane().setLayout(new GridBagLayout());

		getContentPane().setBackground(Constantes.getColorDlgBk());

		GridBagConstraints gridBagConstraints;

		jLBlabel0 = new JLabel("Apellido 1 ");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jLBlabel0, gridBagConstraints);

		jLBlabel1 = new JLabel("Apellido 2 ");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jLBlabel1, gridBagConstraints);

		jLBlabel2 = new JLabel("Nombre ");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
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
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jLBlabel2, gridBagConstraints);

		jCBape1 = new JComboBox<String>();
		jCBape1.setPreferredSize(new Dimension(300, 25));
		jCBape1.setToolTipText(Aplicacion.getmResource().getString("df.trocea.tt.ape1"));
		jCBape1.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.trocea.tt.ape1"));
		jCBape1.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("df.trocea.tt.ape1"));
		// When the first-surname popup closes, the second-surname and name choices are rebuilt
		// from what was picked.
		jCBape1.addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent event) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
				ape1PopUpInvisible();
			}

			public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
			}

		});

		// This item listener and the mouse listener below have empty bodies, so selection changes
		// outside the popup do not rebuild the other combos.
		jCBape1.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
			}
		});

		jCBape1.addMouseListener(new MouseListener() {

			public void mouseReleased(MouseEvent event) {

			}

			public void mouseClicked(MouseEvent event) {

			}
			public void mouseEntered(MouseEvent event) {
			}
			public void mouseExited(MouseEvent event) {
			}
			public void mousePressed(MouseEvent event) {
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBape1, gridBagConstraints);

		jCBape2 = new JComboBox<String>();
		jCBape2.setPreferredSize(new Dimension(300, 25));
		jCBape2.setToolTipText(Aplicacion.getmResource().getString("df.trocea.tt.ape2"));
		jCBape2.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.trocea.tt.ape2"));
		jCBape2.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("df.trocea.tt.ape2"));
		// When the second-surname popup closes, the name is recomputed from the words left after
		// both surnames.
		jCBape2.addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent event) {
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
				ape2PopUpInvisible();
			}

			public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
			}

		});

		jCBape2.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBape2, gridBagConstraints);

		// The name combo has no listeners; it is refilled only by the surname handlers, inicia and
		// quitarEspacios.
		jCBnombre = new JComboBox<String>();
		jCBnombre.setPreferredSize(new Dimension(300, 25));
		jCBnombre.setToolTipText(Aplicacion.getmResource().getString("df.trocea.tt.nombre"));
		jCBnombre.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.trocea.tt.nombre"));
		jCBnombre.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("df.trocea.tt.nombre"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jCBnombre, gridBagConstraints);

	}

	public boolean getError() {
		return mLComponentes.getError();
	}

	public boolean tieneContenido() {
		return mLComponentes.tieneContenido();
	}

	/**
	 * Returns false and shows message 100R326 when the first surname or the name is empty; a
	 * second surname is optional.
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		if ((jCBape1.getSelectedItem() == null)
				|| (jCBape1.getSelectedItem().toString().length() < 1)
				|| (jCBnombre.getSelectedItem() == null)
				|| (jCBnombre.getSelectedItem().toString().length() < 1)) {
			new JMensajesProperties("100R326", 11,
					true).muestraMensaje();
			return false;
		}

		// Must run before the values are read, because it replaces the name combo's item with a
		// space-collapsed copy that becomes its selection.
		quitarEspacios();

		// Each part is trimmed and limited to 15 characters
		if (mApe1 == null)
			mApe1 = "";
		else {
			// Cut to 15 characters: for example "MARIA DEL CARMEN" (16 characters) becomes "MARIA
			// DEL CARME".
			mApe1 = (String) jCBape1.getSelectedItem();
			mApe1 = mApe1.trim();
			if (mApe1.length() > 15)
				mApe1 = mApe1.substring(0, 15);
		}

		if (mApe2 == null)
			mApe2 = "";
		else {
			mApe2 = (String) jCBape2.getSelectedItem();
			mApe2 = mApe2.trim();
			if (mApe2.length() > 15)
				mApe2 = mApe2.substring(0, 15);
		}

		if (mNombre == null)
			mNombre = "";
		else {
			mNombre = (String) jCBnombre.getSelectedItem();
			mNombre = mNombre.trim();
			if (mNombre.length() > 15)
				mNombre = mNombre.substring(0, 15);
		}

		// Only the "DI" key also updates the declarant's name fields in the calculation engine.
		if (clave.equals("DI")) {
			Aplicacion.getMotor().partidaModificada("DF_NOM_DECLA", mNombre);
			Aplicacion.getMotor().partidaModificada("DF_APE1_DECLA", mApe1);
			Aplicacion.getMotor().partidaModificada("DF_APE2_DECLA", mApe2);
		}

		// Order expected by the receiver: name, first surname, second surname.
		String[] valores = new String[3];
		valores[0] = mNombre;
		valores[1] = mApe1;
		valores[2] = mApe2;
		miIdf.salidaVentanaAzulAceptando(clave, valores, queFila);
		// For the declarant the same values are also sent under key "TI" for row 0.
		if("DI".equals(clave) && quien.equals(	Declarantes.Declarante)) {
			miIdf.salidaVentanaAzulAceptando("TI", valores, 0);
		}
		// Cleared so that a later cancel call sends nothing.
		miIdf=null;
		return true;
	}

	/**
	 * Splits the full name into words, grouping special surname particles
	 * with the following word, and fills the combos with a first proposal.
	 */
	public void inicia(String nombreCompleto) {
		// Commas are treated as spaces and the text is uppercased, so "Perez Lopez, Ana" gives the
		// tokens PEREZ, LOPEZ and ANA.
		nombreCompleto = nombreCompleto.replace(",", " ").toUpperCase();
		StringTokenizer palabrasCompletas = new StringTokenizer(nombreCompleto,
				" ");

		while (palabrasCompletas.hasMoreTokens()) {
			mArrayOriginal.add(mIndexOriginal, palabrasCompletas.nextToken());
			mIndexOriginal++;
		}

		String palabra = "";

		// A token that esApellidoEspecial accepts stays in palabra and is joined with the
		// following token or tokens into one word. With no such tokens, PEREZ LOPEZ ANA gives
		// three words: "PEREZ ", "LOPEZ " and "ANA ".
		for (int i = 0; i < mArrayOriginal.size(); i++) {
			palabra += mArrayOriginal.get(i) + " ";
			if (!fDF.esApellidoEspecial(mArrayOriginal.get(i))) {
				mArrayPalabras.add(mIndexPalabras, palabra);
				mIndexPalabras++;
				palabra = "";
			}
		}

		jCBape2.removeAllItems();
		jCBape1.removeAllItems();
		jCBnombre.removeAllItems();

		String cadenaNombre = "";

		// At least one word is needed here, because get(0) is read without a check.
		jCBape1.addItem(mArrayPalabras.get(0));
		// Called before the second-surname and name combos are filled, because it empties both.
		rellenaApe1();

		// With two words, such as "PEREZ " and "ANA ", there is no second surname and the name is
		// everything after word 0. With three or more, word 1 is proposed as the second surname
		// and the rest becomes the name, for example "ANA ".
		if (mIndexPalabras < 3) {

			for (int i = 1; i < mIndexPalabras; i++)
				cadenaNombre += mArrayPalabras.get(i) + " ";

			jCBnombre.addItem(cadenaNombre);

		} else {
			jCBape2.addItem(mArrayPalabras.get(1));
			for (int i = 2; i < mIndexPalabras; i++) {
				cadenaNombre += mArrayPalabras.get(i) + " ";
			}
			jCBnombre.addItem(cadenaNombre);
		}
	}

	/**
	 * Rebuilds the selected name with single spaces between tokens, so "ANA  MARIA " becomes "ANA
	 * MARIA" and "" stays "". The result is then put back as the name combo's only item.
	 */
	private void quitarEspacios() {

		String nombre = "";
		String ape1 = "";
		String ape2 = "";

		if (null != jCBnombre.getSelectedItem())
			nombre = jCBnombre.getSelectedItem().toString();
		if (null != jCBape1.getSelectedItem())
			ape1 = jCBape1.getSelectedItem().toString();
		if (null != jCBape2.getSelectedItem())
			ape2 = jCBape2.getSelectedItem().toString();

		StringTokenizer almacenNombres = new StringTokenizer(nombre, " ");
		StringTokenizer almacenApe1 = new StringTokenizer(ape1, " ");
		StringTokenizer almacenApe2 = new StringTokenizer(ape2, " ");

		// The name combo is emptied and gets the cleaned text back as its only, selected item.
		// removeAll on the surname combos removes child components and leaves their items in place.
		jCBnombre.removeAllItems();
		jCBape1.removeAll();
		jCBape2.removeAll();

		String nombreAux = "";

		// A single token only needs trimming; otherwise the tokens are joined again with one space
		// and no trailing space.
		if (almacenNombres.countTokens() == 1) {
			nombre = nombre.trim();
		} else {
			while (almacenNombres.hasMoreElements()) {
				nombreAux += almacenNombres.nextToken().trim();
				if (almacenNombres.hasMoreElements())
					nombreAux = nombreAux + " ";
			}
			nombre = nombreAux;
		}
		jCBnombre.addItem(nombre);

		String ape1Aux = "";

		// A first surname with a single token leaves that combo untouched.
		if (almacenApe1.countTokens() == 1) {
			ape1.trim();
		} else {
			while (almacenApe1.hasMoreElements()) {
				ape1Aux = almacenApe1.nextToken().trim();
				if (almacenApe1.hasMoreElements())
					ape1Aux = ape1Aux + " ";
			}
			ape1 = ape1Aux;
			jCBape1.addItem(ape1);
		}

		String ape2Aux = "";

		// A second surname with a single token, or an empty one, leaves that combo untouched.
		if (almacenApe2.countTokens() == 1) {
			ape2.trim();
		} else {
			while (almacenApe2.hasMoreElements()) {
				ape2Aux = almacenApe2.nextToken().trim();
				if (almacenApe2.hasMoreElements())
					ape2Aux = ape2Aux + " ";
			}
			ape2 = ape2Aux;
			jCBape2.addItem(ape2);
		}

	}

	/**
	 * Adds each token prefix that leaves at least one token for the name, skipping the prefix that
	 * equals word 0 since inicia already added it. For PEREZ LOPEZ ANA the choices are "PEREZ "
	 * and "PEREZ LOPEZ ".
	 */
	public void rellenaApe1() {
		jCBape2.removeAllItems();
		jCBnombre.removeAllItems();

		String palabra = "";

		for (int i = 0; i < mIndexOriginal - 1; i++) {
			palabra += mArrayOriginal.get(i) + " ";

			if (!palabra.equalsIgnoreCase(mArrayPalabras.get(0)))
				jCBape1.addItem(palabra);
		}
	}

	/**
	 * Counts the words in the chosen first surname and uses that count as the index of the next
	 * unused token. For "PEREZ " the count is 1 with tokens PEREZ LOPEZ ANA.
	 */
	public void ape1PopUpInvisible() {
		jCBape2.removeAllItems();

		String[] arrayApe1 = jCBape1.getSelectedItem().toString().split(" ");
		int palabrasApe1 = arrayApe1.length;

		String palabra = "";
		int posicion = palabrasApe1;
		String ape2 = "";

		// The empty first entry means "no second surname"; being added first, it becomes the
		// selection, so the name is then everything after the first surname.
		jCBape2.addItem("");

		// Offers growing prefixes of the remaining tokens but stops before the last token, so the
		// name always keeps at least one word. In the example the only such choice is "LOPEZ ".
		for (int i = posicion; i < mArrayOriginal.size() - 1; i++) {
			palabra = mArrayOriginal.get(i);
			ape2 += palabra + " ";
			jCBape2.addItem(ape2);

		}

		String nombre = "";
		jCBnombre.removeAllItems();

		// The name proposal is all tokens after the first surname, for example "LOPEZ ANA ", until
		// a second surname is chosen.
		for (int i = posicion; i < mArrayOriginal.size(); i++) {
			palabra = mArrayOriginal.get(i);
			nombre += palabra + " ";
		}
		jCBnombre.addItem(nombre);
	}

	/**
	 * Works even if a surname has no selection, because the defaults {""} count as zero words.
	 */
	public void ape2PopUpInvisible() {
		jCBnombre.removeAllItems();

		String[] arrayApe1 = { "" };
		String[] arrayApe2 = { "" };

		if (jCBape1.getSelectedItem() != null)
			arrayApe1 = jCBape1.getSelectedItem().toString().split(" ");
		if (jCBape2.getSelectedItem() != null)
			arrayApe2 = jCBape2.getSelectedItem().toString().split(" ");

		int apellidos1 = 0;
		int apellidos2 = 0;

		// Only non-empty pieces are counted, so an empty second surname adds 0 words.
		for (int i = 0; i < arrayApe1.length; i++) {
			if (arrayApe1[i] != null && !arrayApe1[i].equals(""))
				apellidos1++;
		}

		for (int i = 0; i < arrayApe2.length; i++) {
			if (arrayApe2[i] != null && !arrayApe2[i].equals(""))
				apellidos2++;
		}

		// The name is whatever follows the words used by both surnames
		int posicion = apellidos1 + apellidos2;

		String palabra = "";
		String nombre = "";
		for (int i = posicion; i < mArrayOriginal.size(); i++) {
			palabra = mArrayOriginal.get(i);
			nombre += palabra + " ";
		}
		jCBnombre.addItem(nombre);
	}

	private javax.swing.JLabel			jLBlabel0;
	private javax.swing.JLabel			jLBlabel1;
	private javax.swing.JLabel			jLBlabel2;
	private javax.swing.JComboBox<String>		jCBape1;
	private javax.swing.JComboBox<String>		jCBape2;
	private javax.swing.JComboBox<String>		jCBnombre;

}
