/*
 * Modal dialog that splits a full name into first surname, second surname and given name. It
 * offers combo boxes of candidate splits and reports the user's choice to a parent panel. inicia
 * breaks the text into uppercase words, joins particles such as DE or LA to the word after them,
 * and fills the three combos with a default guess. Closing the first surname's popup rebuilds the
 * second-surname and name choices from the words left over. Closing the second surname's popup
 * rebuilds the name from the words after both surnames. accionAceptar trims the choices, writes
 * them to the engine when the key is DI and hands them to the parent through diOK or dpOK, while
 * accionCancelar sends empty values instead.
 */
package es.selbezo.pare.re11.df;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JPanelDFTroceaNombre extends JDialogo implements
		AEATcontenedores {

	private static final long serialVersionUID = 0L;
	/**
	 * Component list registered with the content pane by the constructors; raiz, cargar, getError
	 * and tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes mLComponentes = new AEATListaConMotor();
	/**
	 * Engine obtained from the superclass during field initialisation; accionAceptar writes the DI
	 * name fields to it.
	 */
	private IMotor miMotor = getMiMotor();
	/**
	 * Parent panel that receives the answer; it stays null with the no-argument constructor and is
	 * set back to null once an answer has been sent.
	 */
	private JPanelDFIncorporacionDatosFiscales miIdf = null;
	/**
	 * Row and column are passed back unchanged to diOK and dpOK, so the parent knows which entry
	 * the answer belongs to.
	 */
	private int queFila = -1;
	private int queCol = 0;
	/**
	 * When false, the cancel button is hidden and accionCancelar sends nothing to the parent.
	 */
	private boolean mDejarCerrar = false;;
	/**
	 * In accionAceptar, DI goes to the engine and diOK, TI, DE and AS go to dpOK, and any other
	 * value notifies no one.
	 */
	private String claveDF = "";
	private FuncionesDF funcionesDF = new FuncionesDF(getMiMotor());
	/**
	 * Every uppercase word of the input in order; both popup handlers count positions in this
	 * list.
	 */
	private ArrayList<String> mArrayOriginal = new ArrayList<String>();
	/**
	 * Input words with any run of particles joined to the word that follows, each entry ending in
	 * a space; used only for the initial guess and the first-surname check.
	 */
	private ArrayList<String> mArrayPalabras = new ArrayList<String>();
	/**
	 * Counts of entries added to the two lists, equal to their sizes after a single call to
	 * inicia.
	 */
	private int mIndexOriginal = 0;
	private int mIndexPalabras = 0;
	private String mNombre = "";
	private String mApe1 = "";
	private String mApe2 = "";
	
	@Override
	public void dispose() {
		// Clears the references to the engine, parent and helpers once the window is released, so
		// the disposed dialog no longer points at them.
		super.dispose();
		miMotor=null;
		miIdf=null;
		funcionesDF=null;
		mLComponentes=null;
	}

	/**
	 * Devuelve la clave del Datos Fiscal que se pide.
	 */
	private String getClaveDF() {
		return claveDF;
	}

	/**
	 * Builds the dialog with no parent and no key; a failure during setup is only logged at debug
	 * level and skips the remaining steps.
	 */
	public JPanelDFTroceaNombre() {
		setVisibleCalculadora(false);
		initComponents();

		try {
			AEATHerramientas.ponColorBkGround(getContentPane(), Constantes.getColorBK(),
					Constantes.getColorBK());
			mLComponentes.contenedor(getContentPane());
			AEATmotorCtrlDocument.annadirDocument(getContentPane());
			AEATmotorListener.annadirListeners(getContentPane());
			this.setModal(true);
			pack();
			setInitialFocus();
		} catch (Exception ex) {
			AEATLogger.getLogger().debug(ex);
		}
	}

	/**
	 * Builds the dialog for one parent entry, hiding the cancel button before the components exist
	 * when closing without an answer is not allowed. Setup errors are only logged at debug level,
	 * and the steps after the failing one are skipped.
	 */
	public JPanelDFTroceaNombre(JPanelDFIncorporacionDatosFiscales miIdf,
			int queFila, int queCol, boolean mDejarCerrar, String claveDF) {

		setVisibleCalculadora(false);
		if (!mDejarCerrar)
			setVisibleCancelar(false);
		initComponents();

		this.mDejarCerrar = mDejarCerrar;
		this.claveDF = claveDF;
		this.miIdf = miIdf;
		this.queFila = queFila;
		this.queCol = queCol;

		try {
			this.setModal(true);
			AEATHerramientas.ponColorBkGround(getContentPane(), Constantes.getColorBK(),
					Constantes.getColorBkOscuro());
			pack();
			AEATmotorCtrlDocument.annadirDocument(getContentPane());
			AEATmotorListener.annadirListeners(getContentPane());
			mLComponentes.contenedor(getContentPane());
			setInitialFocus();
			// Runs last, once the content pane is filled and registered, so the translation sees
			// the finished dialog.
			funcionesDF.traducirDialogoDF(getClass().getName(),(JPanel)getContentPane());
		} catch (Exception ex) {
			AEATLogger.getLogger().debug(ex);
		}

	}

	/** {@inheritDoc} */
	@Override
	public void restaurarValoresIniciales() {
	}

	public String raiz() {
		return mLComponentes.raiz();
	}

	/** {@inheritDoc} */
	@Override
	public boolean cargar() {
		return mLComponentes.cargar();
	}

	@Override
	public void setInitialFocus() {
	}

	/**
	 * Acción al pulsar sobre el botón salir
	 */
	@Override
	public void accionCancelar() {
		// Only a closable dialog with a parent reports back: it sends empty strings and a false
		// flag, where accionAceptar sends true.
		if (mDejarCerrar && miIdf != null) {
			if (getClaveDF().equals("DI")) {
				miIdf.diOK("", "", "", queFila,queCol, false);
			} else {
				miIdf.dpOK(getClaveDF(), "", "","",queFila,queCol, false);
			}
			// Clearing the parent turns any further cancel into a no-op.
			miIdf = null;
		}
	}

	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JComboBox jCBape1;
	private JComboBox jCBape2;
	private JComboBox jCBnombre;

	/**
	 * Lays out a two-column grid, with right-aligned labels in column 0 and 300 by 25 combos in
	 * column 1. Rows 0 to 2 hold first surname, second surname and name. The combos start empty
	 * until inicia fills them.
	 */
	public void initComponents() {

		this.setName("@JPanelDFTroceaNombre");
		this.setTitle("Seleccione nombre y apellidos");
		this.getContentPane().setLayout(new java.awt.GridBagLayout());
		this.getContentPane().setBackground(Constantes.getColorDlgBk());

		// -------jLBlabel0---------
		java.awt.GridBagConstraints jLBlabel0Restricciones = new java.awt.GridBagConstraints();

		jLBlabel0 = new JLabel("Apellido 1 ");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);

		jLBlabel0Restricciones.anchor = java.awt.GridBagConstraints.EAST;
		jLBlabel0Restricciones.fill = java.awt.GridBagConstraints.NONE;
		jLBlabel0Restricciones.gridheight = 1;
		jLBlabel0Restricciones.gridwidth = 1;
		jLBlabel0Restricciones.gridx = 0;
		jLBlabel0Restricciones.gridy = 0;
		jLBlabel0Restricciones.ipadx = 0;
		jLBlabel0Restricciones.ipady = 0;
		jLBlabel0Restricciones.weightx = 0.0;
		jLBlabel0Restricciones.weighty = 0.0;
		jLBlabel0Restricciones.insets.bottom = 10;
		jLBlabel0Restricciones.insets.left = 20;
		jLBlabel0Restricciones.insets.right = 0;
		jLBlabel0Restricciones.insets.top = 0;
		// -------jLBlabel0---------
		this.getContentPane().add(jLBlabel0, jLBlabel0Restricciones);

		// -------jLBlabel1---------
		java.awt.GridBagConstraints jLBlabel1Restricciones = new java.awt.GridBagConstraints();

		jLBlabel1 = new JLabel("Apellido 2 ");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);

		jLBlabel1Restricciones.anchor = java.awt.GridBagConstraints.EAST;
		jLBlabel1Restricciones.fill = java.awt.GridBagConstraints.NONE;
		jLBlabel1Restricciones.gridheight = 1;
		jLBlabel1Restricciones.gridwidth = 1;
		jLBlabel1Restricciones.gridx = 0;
		jLBlabel1Restricciones.gridy = 1;
		jLBlabel1Restricciones.ipadx = 0;
		jLBlabel1Restricciones.ipady = 0;
		jLBlabel1Restricciones.weightx = 0.0;
		jLBlabel1Restricciones.weighty = 0.0;
		jLBlabel1Restricciones.insets.bottom = 10;
		jLBlabel1Restricciones.insets.left = 20;
		jLBlabel1Restricciones.insets.right = 0;
		jLBlabel1Restricciones.insets.top = 0;
		// -------jLBlabel1---------
		this.getContentPane().add(jLBlabel1, jLBlabel1Restricciones);

		// -------jLBlabel2---------
		java.awt.GridBagConstraints jLBlabel2Restricciones = new java.awt.GridBagConstraints();

		jLBlabel2 = new JLabel("Nombre ");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);

		jLBlabel2Restricciones.anchor = java.awt.GridBagConstraints.EAST;
		jLBlabel2Restricciones.fill = java.awt.GridBagConstraints.NONE;
		jLBlabel2Restricciones.gridheight = 1;
		jLBlabel2Restricciones.gridwidth = 1;
		jLBlabel2Restricciones.gridx = 0;
		jLBlabel2Restricciones.gridy = 2;
		jLBlabel2Restricciones.ipadx = 0;
		jLBlabel2Restricciones.ipady = 0;
		jLBlabel2Restricciones.weightx = 0.0;
		jLBlabel2Restricciones.weighty = 0.0;
		jLBlabel2Restricciones.insets.bottom = 10;
		jLBlabel2Restricciones.insets.left = 20;
		jLBlabel2Restricciones.insets.right = 0;
		jLBlabel2Restricciones.insets.top = 0;
		// -------jLBlabel2---------
		this.getContentPane().add(jLBlabel2, jLBlabel2Restricciones);
		
		// -------jCBape1---------
		java.awt.GridBagConstraints jCBape1Restricciones = new java.awt.GridBagConstraints();

		jCBape1 = new JComboBox();
		jCBape1.setPreferredSize(new Dimension(300, 25));
		jCBape1.setToolTipText("Apellido 1");
		jCBape1.getAccessibleContext().setAccessibleName("Apellido 1");
		jCBape1.getAccessibleContext().setAccessibleDescription("Apellido 1");
		// Closing this popup rebuilds the second-surname and name lists from the words after the
		// chosen first surname.
		jCBape1.addPopupMenuListener(new PopupMenuListener() {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            	ape1PopUpVisible();
            }
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            	ape1PopUpInvisible();
            }
            public void popupMenuCanceled(PopupMenuEvent e) {
            }
        });		
		// The item and mouse listeners have empty bodies, so selecting or clicking does nothing
		// here; the lists are rebuilt only when a popup closes.
		jCBape1.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
			}
		});
		jCBape1.addMouseListener(new java.awt.event.MouseListener() {
			@Override
			public void mouseReleased(MouseEvent e) {
			}
			@Override
			public void mouseExited(MouseEvent e) {
			}
			@Override
			public void mouseEntered(MouseEvent e) {
			}
			@Override
			public void mousePressed(MouseEvent e) {
			}
			@Override
			public void mouseClicked(MouseEvent e) {
			}
		});

		jCBape1Restricciones.anchor = java.awt.GridBagConstraints.CENTER;
		jCBape1Restricciones.fill = java.awt.GridBagConstraints.NONE;
		jCBape1Restricciones.gridheight = 1;
		jCBape1Restricciones.gridwidth = 1;
		jCBape1Restricciones.gridx = 1;
		jCBape1Restricciones.gridy = 0;
		jCBape1Restricciones.ipadx = 0;
		jCBape1Restricciones.ipady = 0;
		jCBape1Restricciones.weightx = 0.0;
		jCBape1Restricciones.weighty = 0.0;
		jCBape1Restricciones.insets.bottom = 10;
		jCBape1Restricciones.insets.left = 5;
		jCBape1Restricciones.insets.right = 20;
		jCBape1Restricciones.insets.top = 0;
		// -------jCBape1---------
		
		this.getContentPane().add(jCBape1, jCBape1Restricciones);
		
		// -------jCBape2---------
		java.awt.GridBagConstraints jCBape2Restricciones = new java.awt.GridBagConstraints();

		jCBape2 = new JComboBox();
		jCBape2.setPreferredSize(new Dimension(300, 25));
		jCBape2.setToolTipText("Apellido 2");
		jCBape2.getAccessibleContext().setAccessibleName("Apellido 2");
		jCBape2.getAccessibleContext().setAccessibleDescription("Apellido 2");
		// Only the closing of this popup matters: it recomputes the name from the words after both
		// surnames.
		jCBape2.addPopupMenuListener(new PopupMenuListener() {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            }
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            	ape2PopUpInvisible();
            }
            public void popupMenuCanceled(PopupMenuEvent e) {
            }
        });		
		jCBape2.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
			}
		});

		jCBape2Restricciones.anchor = java.awt.GridBagConstraints.CENTER;
		jCBape2Restricciones.fill = java.awt.GridBagConstraints.NONE;
		jCBape2Restricciones.gridheight = 1;
		jCBape2Restricciones.gridwidth = 1;
		jCBape2Restricciones.gridx = 1;
		jCBape2Restricciones.gridy = 1;
		jCBape2Restricciones.ipadx = 0;
		jCBape2Restricciones.ipady = 0;
		jCBape2Restricciones.weightx = 0.0;
		jCBape2Restricciones.weighty = 0.0;
		jCBape2Restricciones.insets.bottom = 10;
		jCBape2Restricciones.insets.left = 5;
		jCBape2Restricciones.insets.right = 20;
		jCBape2Restricciones.insets.top = 0;
		// -------jCBape2---------

		this.getContentPane().add(jCBape2, jCBape2Restricciones);

		// -------jCBnombre---------
		java.awt.GridBagConstraints jCBnombreRestricciones = new java.awt.GridBagConstraints();
		// The name combo has no listeners; its content changes only when inicia runs or a surname
		// popup closes.
		jCBnombre = new JComboBox();
		jCBnombre.setPreferredSize(new Dimension(300, 25));
		jCBnombre.setToolTipText("Nombre");
		jCBnombre.getAccessibleContext().setAccessibleName("Nombre");
		jCBnombre.getAccessibleContext().setAccessibleDescription("Nombre");
		
		
		jCBnombreRestricciones.anchor = java.awt.GridBagConstraints.CENTER;
		jCBnombreRestricciones.fill = java.awt.GridBagConstraints.NONE;
		jCBnombreRestricciones.gridheight = 1;
		jCBnombreRestricciones.gridwidth = 1;
		jCBnombreRestricciones.gridx = 1;
		jCBnombreRestricciones.gridy = 2;
		jCBnombreRestricciones.ipadx = 0;
		jCBnombreRestricciones.ipady = 0;
		jCBnombreRestricciones.weightx = 0.0;
		jCBnombreRestricciones.weighty = 0.0;
		jCBnombreRestricciones.insets.bottom = 10;
		jCBnombreRestricciones.insets.left = 5;
		jCBnombreRestricciones.insets.right = 20;
		jCBnombreRestricciones.insets.top = 0;
		// -------jCBnombre---------

		this.getContentPane().add(jCBnombre, jCBnombreRestricciones);

	}

	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		// The first surname and the name must be selected and non-empty, while the second surname
		// may be missing.
		if ((jCBape1.getSelectedItem() == null)
				|| (jCBape1.getSelectedItem().toString().length() < 1)
				|| (jCBnombre.getSelectedItem() == null)
				|| (jCBnombre.getSelectedItem().toString().length() < 1)) {
			// The message is shown and true is returned without sending anything to the parent.
			new JMensajesProperties("100R326", 11, true)
					.muestraMensaje();
			return true;
		}
		// Entries carry trailing spaces (inicia builds "JUAN  " with two), which the trims below
		// remove; a null second surname becomes an empty string.
		mApe1 = (String) jCBape1.getSelectedItem();
		mApe2 = (String) jCBape2.getSelectedItem();
		mNombre = (String) jCBnombre.getSelectedItem();
		if (this.mApe1 == null) {
			this.mApe1 = "";
		}else{
			this.mApe1 = this.mApe1.trim();
		}
		if (this.mApe2 == null) {
			this.mApe2 = "";
		}else{
			this.mApe2 = this.mApe2.trim();
		}
		if (this.mNombre == null) {
			this.mNombre = "";
		}else{
			this.mNombre = this.mNombre.trim();
		}
		
		// The engine fields keep at most 15 characters, so "MARIA DEL CARMEN" (16) is stored as
		// "MARIA DEL CARME", while diOK still receives the full trimmed text.
		if (getClaveDF().equals("DI")) {
			if (mNombre.length() > 15) {
				miMotor.partidaModificada("DF_NOM_DECLA", mNombre
						.substring(0, 15));
			} else {
				miMotor.partidaModificada("DF_NOM_DECLA", mNombre);
			}
			if (mApe1.length() > 15) {
				miMotor.partidaModificada("DF_APE1_DECLA", mApe1
						.substring(0, 15));
			} else {
				miMotor.partidaModificada("DF_APE1_DECLA", mApe1);
			}
			if (mApe2.length() > 15) {
				miMotor.partidaModificada("DF_APE2_DECLA", mApe2
						.substring(0, 15));
			} else {
				miMotor.partidaModificada("DF_APE2_DECLA", mApe2);
			}
			miIdf.diOK(mNombre, mApe1, mApe2, queFila,queCol, true);
		}else if (getClaveDF().equals("TI")) {
			miIdf.dpOK("TI", mNombre, mApe1,mApe2, queFila,queCol, true);
		}else if (getClaveDF().equals("DE")) {
			miIdf.dpOK("DE", mNombre, mApe1,mApe2, queFila,queCol, true);
		}else if (getClaveDF().equals("AS")) {
			miIdf.dpOK("AS", mNombre, mApe1,mApe2,queFila,queCol, true);
		}
		// The parent is cleared for every key, including keys that matched no branch.
		miIdf = null;

		return true;
	}	

	/** {@inheritDoc} */
	@Override
	public boolean getError() {
		return mLComponentes.getError();
	}

	/** {@inheritDoc} */
	@Override
	public boolean tieneContenido() {
		return mLComponentes.tieneContenido();
	}

	/**
	 * Needs at least one word that is not a particle, otherwise reading the first group fails. The
	 * word lists are never cleared, so a second call appends to the words from the first. Commas
	 * act as separators, so "GARCIA, JUAN" gives two words.
	 */
	public void inicia(String nombreApellido1Apellido2) {
		String cadena = nombreApellido1Apellido2.replace(",", " ");					
		StringTokenizer token=new StringTokenizer(cadena.toUpperCase()," ");
		String palabraCompuesta="";
		while (token.hasMoreTokens()){
			String palabra=token.nextToken();
			mArrayOriginal.add(mIndexOriginal,palabra);
			mIndexOriginal++;
		}
		// Las partículas (DE, LA, ...) se agrupan con la palabra siguiente
		String cadenaOriginal="";
		// Example: GARCIA DE LA TORRE JUAN gives the groups "GARCIA ", "DE LA TORRE " and "JUAN ";
		// particles at the very end of the input never reach a group.
		for (int i=0;i<mArrayOriginal.size();i++){
			String original=mArrayOriginal.get(i);
			cadenaOriginal+=original+" ";
			if (!esEspecial(original)){
				mArrayPalabras.add(mIndexPalabras,cadenaOriginal);
				mIndexPalabras++;
				cadenaOriginal="";
			}
		}
		
		jCBape2.removeAllItems();
		jCBape1.removeAllItems();
		jCBnombre.removeAllItems();
		String nombre="";
		String palabra="";
		String apellido="";
		// The first group is always the default first surname; rellenaApe1 adds longer
		// word-by-word prefixes as alternatives.
		jCBape1.addItem(mArrayPalabras.get(0));
		rellenaApe1();
		// With one or two groups there is no second surname and the remaining groups form the
		// name, which is empty for a single group. With three or more, group 1 becomes the second
		// surname, so the example yields GARCIA / DE LA TORRE / JUAN.
		if (mIndexPalabras<3){
			for (int i=1;i<mIndexPalabras;i++){
				palabra=mArrayPalabras.get(i);
				nombre+=palabra+" ";	
			}
			jCBnombre.addItem(nombre);
		}else{
			apellido=mArrayPalabras.get(1);
			jCBape2.addItem(apellido);
			for (int i=2;i<mIndexPalabras;i++){
				palabra=mArrayPalabras.get(i);
				nombre+=palabra+" ";	
			}
			jCBnombre.addItem(nombre);
		}
		
	}
	
	/**
	 * Offers as first surname every prefix of the original words, from one word up to all but the
	 * last, so at least one word is left for the name. The prefix equal to the first group is
	 * skipped because inicia already added it. For the five-word example this adds "GARCIA DE ",
	 * "GARCIA DE LA " and "GARCIA DE LA TORRE ".
	 */
	public void rellenaApe1(){
		jCBape2.removeAllItems();
		jCBnombre.removeAllItems();
		String palabra="";
		String apellido1="";
		for (int i=0;i<mIndexOriginal-1;i++){
			palabra=mArrayOriginal.get(i);
			apellido1+=palabra+" ";
			if (!apellido1.equalsIgnoreCase(mArrayPalabras.get(0)))
				jCBape1.addItem(apellido1);						
		}
	}

	public void ape1PopUpVisible(){
	}
	/**
	 * The word count of the chosen first surname marks where the rest starts; split drops the
	 * trailing empty piece, so "GARCIA DE " counts 2. The second-surname choices are an empty
	 * entry plus growing prefixes that leave the last word for the name, here "", "LA " and "LA
	 * TORRE ". The name takes every remaining word, here "LA TORRE JUAN ".
	 */
	public void ape1PopUpInvisible(){
		jCBape2.removeAllItems();
		
		int numPalabras1=jCBape1.getSelectedItem().toString().split(" ").length;
		String palabra="";
		String apellido2="";
		jCBape2.addItem("");
		for (int i=numPalabras1;i<mArrayOriginal.size()-1;i++){
			palabra=mArrayOriginal.get(i);
			apellido2+=palabra+" ";	
			jCBape2.addItem(apellido2);
		}
		String nombre="";		
		jCBnombre.removeAllItems();
		for (int i=numPalabras1;i<mArrayOriginal.size();i++){
			palabra=mArrayOriginal.get(i);
			nombre+=palabra+" ";	
		}
		jCBnombre.addItem(nombre);
	}
	
	public void ape2PopUpInvisible(){
		
		jCBnombre.removeAllItems();				
		// Starting from one empty piece makes a missing selection count as zero words.
		String[] arrayApe1=new String[]{""};
		String[] arrayApe2=new String[]{""};			
		if (jCBape1.getSelectedItem()!=null){
			arrayApe1=jCBape1.getSelectedItem().toString().split(" ");
		}
		if (jCBape2.getSelectedItem()!=null){
			arrayApe2=jCBape2.getSelectedItem().toString().split(" ");
		}

		int numPalabras1=0;
		int numPalabras2=0;
		// Only non-empty pieces are counted, because "".split(" ") yields one empty piece, so an
		// empty second surname adds 0. For example, "GARCIA " and "DE LA TORRE " give 1 + 3, and
		// the name becomes "JUAN ".
		for (int i=0;i<arrayApe1.length;i++){
			if (arrayApe1[i]!=null && !arrayApe1[i].equals(""))
				numPalabras1++;
		}
		for (int i=0;i<arrayApe2.length;i++){
			if (arrayApe2[i]!=null && !arrayApe2[i].equals(""))
				numPalabras2++;
		}
		String nombre="";
		String palabra="";
		String cadenaNombre="";
		for (int i=numPalabras1+numPalabras2;i<mArrayOriginal.size();i++){
			palabra=mArrayOriginal.get(i);
			nombre+=palabra+" ";	
		}
		jCBnombre.addItem(nombre);
	}
	
	
	/**
	 * These are the particles that inicia joins to the following word; trimming and uppercasing
	 * first means case and surrounding spaces do not matter.
	 */
	public boolean esEspecial(String palabra){
		palabra=palabra.trim().toUpperCase();
		return palabra.equals("DEL")||palabra.equals("LAS")||palabra.equals("DE")||
			   palabra.equals("LA")||palabra.equals("EL")||palabra.equals("LOS")||
			   palabra.equals("SA")||palabra.equals("SAN")||palabra.equals("CON")||
			   palabra.equals("SIN")||palabra.equals("Y");
	}
}
