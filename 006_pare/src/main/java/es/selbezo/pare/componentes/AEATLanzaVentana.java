package es.selbezo.pare.componentes;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.gui.Dialogos.JDlgGestor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel combining a text field, a button that opens a dialog, and a label of the same size.
 * Subclasses supply the dialog and the key handling.
 */
public abstract class AEATLanzaVentana extends JPanel implements AEATcontenedores
{

	/** Identifica esta clase para serialización */
	static final long serialVersionUID = 0L;

	/** Lista de componentes a manejar (por defecto sólo el principal) */
	protected AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	
	// Proporcionado
	/** Documento booleano por defecto */
	static AEATmotorCtrlDocument.AEATBooleanDocument dBoolean = new AEATmotorCtrlDocument.AEATBooleanDocument(1);
	
	// Proporcionado
	protected JTextField texto;

	/**
	 * Contiene la lista de parametros a pasar al diálogo, de esta forma se
	 * simula el paso en tiempo de ejecución de parámetros al diálogo.
	 * 
	 */
	protected HashMap<String,Object> parametros = new HashMap<String,Object>();

	protected boolean oculta = false;

	protected boolean bVisible = false;
	
	protected boolean esDesglose = false;
	
	protected boolean esGestor = false;
	
	// Proporcionado
	protected JButton boton;
	protected JLabel  jl;
	
	/**
	 * Constructor arguments for the dialog, set through initDlg. When null, the no-argument
	 * constructor is used.
	 */
	Object[] mParametrosContructor;
	
	/***************************************************************************
	 * Metodos proporcionados
	 **************************************************************************/
	public JTextField texto()
	{
		return this.texto;
	}
	
	public JButton boton()
	{
		return this.boton;
	}
	
	public AEATLanzaVentana()
	{
		super();
		// init must run before contenedor and cargar, because both rely on texto already existing.
		init();
		mlComponentes.contenedor(this);
		
		AEATmotorListener.annadirListeners(this);
		
		cargar();
	}
	
	public AEATLanzaVentana(boolean oculta)
	{
		super();
		this.oculta = oculta;
		init();
		mlComponentes.contenedor(this);
		
		AEATmotorListener.annadirListeners(this);
		
		cargar();
	}

	public AEATLanzaVentana(boolean oculta,boolean esDesglose)
	{
		super();
		this.oculta = oculta;
		this.esDesglose=esDesglose;
		init();
		mlComponentes.contenedor(this);
		
		AEATmotorListener.annadirListeners(this);
		
		cargar();
	}
	
	public abstract JDialogo creaDlg();

	abstract void cuerpoFuncionkeyPressed(final KeyEvent e);
	
	protected void init()
	{	
		// JTextField con el texto visualizado
		texto = new JTextField();
		texto.setColumns(8);
		
		// Creamos el layout
		setLayout(new GridBagLayout());
		
		GridBagConstraints layCon = new GridBagConstraints();
		layCon.gridx = 0;
		layCon.gridy = 0;
		layCon.weightx = 0.5;
		layCon.anchor = GridBagConstraints.WEST;
		layCon.fill = GridBagConstraints.HORIZONTAL;
		add(texto, layCon);
		
		// Botón para abrir la ventana
		boton = new JButton();
		boton.setFocusable(false);

		// esDesglose is read during init, so constructors must assign it before calling init.
		// setters cannot change the icon later.
		if(esDesglose){
			
			// Seteamos la imagen con icono del botón
			boton.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "epi2.gif")));
			
			// Asignamos el texto al boton
			boton.setText(Aplicacion.getmResource().getString("boton.desglose"));
			
		}else
			
			// Seteamos la imagen con icono del botón
			boton.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "epi1.gif")));
		
		
		layCon.gridx = 1;
		layCon.weightx = 0;
		layCon.fill = GridBagConstraints.NONE;
		add(boton, layCon);

		/*
		 * Etiqueta con el mismo tamaño preferido que el botón
		 */
		jl=new JLabel();
		// The label reuses the button's constraints, so both share gridx 1. redibujaLV gives both
		// the same preferred size.
		add(jl, layCon);
		
		redibujaLV();

		// Button size follows the field's font height, so it is recalculated whenever the font
		// changes.
		texto.addPropertyChangeListener("font", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				redibujaLV();
			}
		});

		texto.addPropertyChangeListener("enabled", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				boton.setEnabled(texto.isEnabled());
			}
		});
		
		// Acciones al clicar el ratón sobre el botón
		boton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ejecutaDialogo();
			}
		});
		
		texto.addKeyListener(new KeyAdapter(){
			
			public void keyPressed(KeyEvent e) {
				
				cuerpoFuncionkeyPressed(e);
							
			}
		});
		
		/*
		 * Si esta oculto, el boton solo se muestra mientras el texto
		 * tiene el foco
		 */
		if (oculta)
		{
			boton.setVisible(false);
			
			texto.addFocusListener(new FocusAdapter(){
				
				public void focusGained(FocusEvent fe) {
				
					/*
					 * Si esta activo el modo accesible y el campo no es editable, no lo mostramos
					 */
					if((!Aplicacion.isAccesible()) || (Aplicacion.isAccesible() && AEATLanzaVentana.this.texto().isEditable())){
						
						boton.setVisible(true);
						
					}else{
					
						boton.setVisible(false);
					}
				}
				
				public void focusLost(FocusEvent fe) {
					
					boton.setVisible(false);
				
				}
			
			});
		}
	}
	
	private void redibujaLV()
	{
		/*
		 * Calculamos el preferedSize para el textField
		 */
		JTextField
		jTemp=new JTextField(texto.getColumns());
		
		// Height is taken from a fresh field with the same column count, avoiding the current
		// field's own preferred-size overrides. The button is square (w equals h) unless it shows
		// the "desglose" text, in which case its natural width is used.
		int h=jTemp.getPreferredSize().height;
		
		int w=h;
		
		if(esDesglose){
			
			w=boton.getPreferredSize().width;			
		}

		boton.setPreferredSize(new Dimension(w,h));

		jl.setPreferredSize(new Dimension(w,h));		
	}
	
	/**
	 * Pasa un parametro al diálogo, si existia se sobreescribe
	 * 
	 */
	public Object parametroDialogo(String id, Object o)
	{
		return parametros.put(id,o);
	}
	
	public void initDlg(Object[] paramConstr)
	{
		// The array is shallow-copied, so later changes to the caller's array do not affect the
		// dialog, but the contained objects are shared.
		mParametrosContructor = paramConstr.clone();		
	}
	
	public synchronized void addFocusListener(FocusListener f) 
	{
		if (this.texto != null )
			this.texto.addFocusListener(f);
		
		super.addFocusListener(f);		
	}
	
	/**
	 * @return Returns the oculta.
	 */
	public boolean getOculta() {
		return oculta;
	}
	/**
	 * @param oculta The oculta to set.
	 */
	public void setOculta(boolean oculta) {
		this.oculta = oculta;
	}
	
	public void setToolTipText(String text)
	{
		texto.setToolTipText(text);
	}
	
	public String getToolTipText()
	{
		return texto.getToolTipText();
	}
	
	protected boolean ejecutaDialogo()
	{
		JDialogo jDlg = creaDlg();
		
		// Si fallo el cargar el dialogo no lo ejecutamos
		if (jDlg == null)
			return false;
		
		// Pasamos los parametros al dialogo
		Object[] os = parametros.keySet().toArray();
		// Parameters are passed to the dialog before the re-entrancy check. The dialog is created
		// again even when another is already visible, and in that case it is not disposed.
		for (int i = 0; i < os.length; i++) {
			((Lanzable) jDlg).setParametro(
					(String) os[i],
					parametros.get(os[i]));
		}

		// Guard against opening a second dialog while one is showing, for example by pressing a
		// key during the modal dialog.
		if (bVisible)
			return false;
		bVisible = true;
		
		/*
		 * Vamos a chequear si es un gestor o no para llamar al metodo que ejecuta la ventana o el
		 * gestor
		 */
		if(this.esGestor){
			
			try {
				((JDlgGestor)jDlg).ponTopic( (String) getClientProperty("HELPTOPIC"));
				
				// The current gestor is published only for the time setVisible blocks, then
				// cleared.
				Irpf2011.setjGestorActual(((JDlgGestor)jDlg));
				
			} catch (Exception ex) {

				AEATLogger.getLogger().fatal("Error al establecer la ayuda del gestor",ex);
			}
			
			jDlg.setVisible(true);
			
			Irpf2011.setjGestorActual(null);
			
		}else{
						
			AEATHerramientas.visualizarDialogo(jDlg,(String) getClientProperty("HELPTOPIC"));
		}
		
		bVisible = false;
		
		texto.setText(((Lanzable) jDlg).devolucion());
		
		/*
		 * Devolvemos el foco al texto
		 */
		texto.requestFocusInWindow();
		
		//Damos entrada a los datos introducidos en el motor de reglas para validarlos
		IMotor m = Aplicacion.getMotorReglas();
		// The dialog's return value is written both to the field and to the rule engine, so the
		// value gets validated.
		m.partidaModificada(texto.getName(),((Lanzable) jDlg).devolucion());
		
		/*
		 * Si hay un contenedor quito todo lo del dialogo
		 */
		if(jDlg.getParent() instanceof JDlgContenedorDlg){
			
			((JDlgContenedorDlg)jDlg.getParent()).dispose();
			
			AEATLogger.getLogger().debug("AEAT_LanzaVentana.ejecutaDialogo()");
		}
		
		jDlg.dispose();
		jDlg = null;
		
		return true;
	}
	
	public void setName(String name)
	{
		super.setName(name);
		texto.setName(name);
		
		AEATmotorListener.annadirListeners(this);
		
	    try {
	    	
			RegEntrada regEntrada = Aplicacion.getMotorReglas().obtenerCaracteristicasPartida(texto.getName());
			if (regEntrada.getTipoDato().equalsIgnoreCase("Doble")) {
				
				AEATmotorCtrlDocument.AEATDobleDocument dDoble = new AEATmotorCtrlDocument.AEATDobleDocument(
						regEntrada.getTamannioCampo(), regEntrada.getNumDecimales());
				dDoble.setbAdmiteNegativo(regEntrada.getAdmiteNegativo());
				dDoble.setNomTabla(regEntrada.getIdTabla());
				dDoble.setNomControl(name);
				dDoble.setLanzaVentana(regEntrada.getLanzaVentana());
				
				texto.setHorizontalAlignment(JTextField.RIGHT);
				texto.setDocument(dDoble);
				
			} else if (regEntrada.getTipoDato().equalsIgnoreCase("Logico")) {
				
				// Replaces the shared static document, so every instance that sets a boolean name
				// afterwards overwrites the one used by earlier components.
				dBoolean = new AEATmotorCtrlDocument.AEATBooleanDocument(regEntrada.getTamannioCampo());
				dBoolean.setNomControl(getName());
				
				texto.setDocument(dBoolean);
			}
		} catch (Exception E) {
		}
	}
	
	public boolean cargar()
	{
		return mlComponentes.cargar();
	}

	public void setColumns(int i) {
	
		texto.setColumns(i);
		redibujaLV();
	}

	public int getColumns() {
		
		return texto.getColumns();
	}
	
	/***************************************************************************
	 * Interface de AEATcontenedores
	 **************************************************************************/
	public void setInitialFocus() {
		
	}
	
	public void restaurarValoresIniciales() {
		
		cargar();
	}

	public void liberaRecursos() {
		
	}

	public String raiz() 
	{
		return mlComponentes.raiz();
	}
	
	/**
	 * Al dar el foco lo damos al texto que tiene dentro
	 */
	public void requestFocus()
	{
		if (texto.isEnabled())
			texto.requestFocus();
	}
	
	public boolean requestFocusInWindow()
	{
		if (texto.isEnabled())
			return texto.requestFocusInWindow();
		
		return false;
	}
}
