package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.Declaraciones;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATLogger;

/**
 * Muestra un diálogo en el que se pide el nuevo nombre de una declaración.
 */
public final class JDlgRenombrar extends JDialogo implements AEATcontenedores,Lanzable
{
	private static final long serialVersionUID = -4207178939579063435L;

	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	// Begin variables 
	private JTable jTableDecla;
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextField jTFNombre;
	private JTextField jTFNuevoNombre;
	private AEATBotones jPbotones;
	// End variables 

	/**
	 * Constructor de la clase.
	 */
	public JDlgRenombrar(String nombre, JTable jTableDecla)
	{
		// Assigned before initComponents so comprobarTexto can read the table as soon as the field
		// document fires.
		this.jTableDecla = jTableDecla;
		initComponents();
		this.setjBBoton1(jPbotones.getJbAceptar());
		this.setjBBoton2(jPbotones.getJbCancelar());

		// Starts disabled; comprobarTexto enables it once a valid new name is typed.
		getjBBoton1().setEnabled(false);
		
		getjBBoton1().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				try {
					accionAceptar();
				} catch (ExceptionMotor e) {
					AEATLogger.getLogger().fatal(e);
				}
			}
		});

		getjBBoton2().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				accionCancelar();
			}
		});

		
		// The cancel button from AEATBotones is hidden here, while getjBBoton2 still gets a
		// listener wired above.
		setVisibleCancelar(false);
		setVisibleAyuda(false);
		setVisibleCalculadora(false);

		setbCambiarTitulo(false);
		setTitle(Aplicacion.getmResource().getString("JDlgRenombrar.titulo"));

		// The current name is shown read-only and is the key passed to renombrarDeclaracion.
		jTFNombre.setEnabled(false);
		jTFNombre.setText(nombre);
		
		// Must be set after initComponents creates jTFNuevoNombre; each edit then triggers
		// comprobarTexto.
		jTFNuevoNombre.setDocument(new AEATCadNumDocument(50));

		AEATHerramientas.ponColorBkGround(this.getContentPane(), Constantes.getColorBK(), Constantes.getColorBkOscuro());
		setBackground(Constantes.getColorDlgBk());
	}// ^Constructor

	/**
	 * Initialize the components.
	 */
	public final void initComponents()
	{
		// Set this object name 
		this.setName("@JDlgRenombrar");

		// properties 
		((JPanel)this.getContentPane()).putClientProperty("tamx", "2");
		((JPanel)this.getContentPane()).putClientProperty("tamy", "5");
		((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
		((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel)this.getContentPane()).putClientProperty("indText", "2");

		// Create/Modify components 
		this.getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConst;

		// jTPtextpane0 
		gridBagConst = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgRenombrar.nombre"));
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConst.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConst.fill = java.awt.GridBagConstraints.NONE;
		gridBagConst.gridheight = 1;
		gridBagConst.gridwidth = 1;
		gridBagConst.gridx = 0;
		gridBagConst.gridy = 0;
		gridBagConst.ipadx = 0;
		gridBagConst.ipady = 0;
		gridBagConst.weightx = 0.0;
		gridBagConst.weighty = 0.0;
		gridBagConst.insets.bottom = 0;
		gridBagConst.insets.left = 25;
		gridBagConst.insets.right = 25;
		gridBagConst.insets.top = 0;

		this.getContentPane().add(jTPtextpane0, gridBagConst);

		// jTFNombre 
		gridBagConst = new GridBagConstraints();
		jTFNombre = new javax.swing.JTextField("");
		jTFNombre.setColumns(40);
		jTFNombre.setToolTipText(Aplicacion.getmResource().getString("JDlgRenombrar.nombre"));
		jTFNombre.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgRenombrar.nombre"));
		jTFNombre.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgRenombrar.nombre"));

		gridBagConst.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConst.fill = java.awt.GridBagConstraints.NONE;
		gridBagConst.gridheight = 1;
		gridBagConst.gridwidth = 1;
		gridBagConst.gridx = 0;
		gridBagConst.gridy = 1;
		gridBagConst.ipadx = 0;
		gridBagConst.ipady = 0;
		gridBagConst.weightx = 0.0;
		gridBagConst.weighty = 0.0;
		gridBagConst.insets.bottom = 0;
		gridBagConst.insets.left = 25;
		gridBagConst.insets.right = 25;
		gridBagConst.insets.top = 0;

		this.getContentPane().add(jTFNombre, gridBagConst);

		// jTPtextpane1 
		gridBagConst = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText(Aplicacion.getmResource().getString("JDlgRenombrar.nombrenuevo"));
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConst.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConst.fill = java.awt.GridBagConstraints.NONE;
		gridBagConst.gridheight = 1;
		// Spans two columns while the other components span one.
		gridBagConst.gridwidth = 2;
		gridBagConst.gridx = 0;
		gridBagConst.gridy = 2;
		gridBagConst.ipadx = 0;
		gridBagConst.ipady = 0;
		gridBagConst.weightx = 0.0;
		gridBagConst.weighty = 0.0;
		gridBagConst.insets.bottom = 0;
		gridBagConst.insets.left = 25;
		gridBagConst.insets.right = 25;
		gridBagConst.insets.top = 20;

		this.getContentPane().add(jTPtextpane1, gridBagConst);

		// jTFNuevoNombre 
		gridBagConst = new GridBagConstraints();
		jTFNuevoNombre = new javax.swing.JTextField("");
		jTFNuevoNombre.setColumns(40);
		jTFNuevoNombre.setToolTipText(Aplicacion.getmResource().getString("JDlgRenombrar.nombrenuevo"));
		jTFNuevoNombre.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgRenombrar.nombrenuevo"));
		jTFNuevoNombre.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgRenombrar.nombrenuevo"));

		gridBagConst.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConst.fill = java.awt.GridBagConstraints.NONE;
		gridBagConst.gridheight = 1;
		gridBagConst.gridwidth = 1;
		gridBagConst.gridx = 0;
		gridBagConst.gridy = 3;
		gridBagConst.ipadx = 0;
		gridBagConst.ipady = 0;
		gridBagConst.weightx = 0.0;
		gridBagConst.weighty = 0.0;
		gridBagConst.insets.bottom = 0;
		gridBagConst.insets.left = 25;
		gridBagConst.insets.right = 25;
		gridBagConst.insets.top = 0;

		this.getContentPane().add(jTFNuevoNombre, gridBagConst);

		// jPbotones 
		gridBagConst = new GridBagConstraints();
		// Created here and later read by the constructor to obtain the Aceptar and Cancelar
		// buttons.
		jPbotones = new AEATBotones("botones", true, true, false, false, false, 30);
		jPbotones.setBackground(Constantes.getColorDlgBk());

		gridBagConst.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConst.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConst.gridheight = 1;
		// The button panel spans to the end of its row.
		gridBagConst.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConst.gridx = 0;
		gridBagConst.gridy = 4;
		gridBagConst.weightx = 1.0;
		gridBagConst.weighty = 0.0;
		gridBagConst.insets.bottom = 0;
		gridBagConst.insets.left = 25;
		gridBagConst.insets.right = 25;
		gridBagConst.insets.top = 20;

		this.getContentPane().add(jPbotones, gridBagConst);
	}// ^initComponents

	/**
	 * Muestra la ventana ajustándose al interior de los paneles y centrándonos en la pantalla.
	 * 
	 * @param visible
	 *            true se hace visible la ventana, en caso contrario se oculta.
	 */
	public void setVisible(boolean visible)
	{
		if (visible)
		{
			pack();
			// Adds 50 pixels on each axis beyond the packed size before centring.
			setSize(getSize().width + 50, getSize().height + 50);
			centrarVentana();
		} // ^if

		super.setVisible(visible);
	}// ^setVisible

	/**
	 * Centrar la ventana.
	 * 
	 */
	private void centrarVentana()
	{
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		Dimension size = getSize();
		// Clamps only the local copy used for centring; the window size itself is not reduced, so
		// the origin never goes negative.
		if (size.height > screenSize.height)
			size.height = screenSize.height;
		if (size.width > screenSize.width)
			size.width = screenSize.width;

		setLocation((screenSize.width - size.width) / 2, (screenSize.height - size.height) / 2);
	} // ^centrarVentana

	/**
	 * Carga del valor inicial en los campos.
	 * 
	 * @return Retorna siempre verdadero, pero puede ser controlado por los panel, heredandolos.
	 */
	public final boolean cargar()
	{
		// Always succeeds; the fields are filled by the constructor, not here.
		return true;
	}// ^cargar

	/**
	 * Inicializa el foco de inicio en el panel.
	 */
	public final void setInitialFocus()
	{
	}// ^setInitialFocus

	/**
	 * Indica el orden de los campos del panel basados en el gestor de listener, vacia la lista y la vuelve
	 * a componer.
	 * 
	 * @return Devuelve la cadena String indicando columnas y sus propiedades de orden.
	 */
	public final String raiz()
	{
		return mlComponentes.raiz();
	}// ^raiz

	/**
	 * Si alguna de los campos del panel (si fuera necesario), son obligatorios y estan vacios, no deja salir
	 * del panel hasta se introduzcan.
	 * 
	 * @return Devuelve verdadero si esta relleno, en caso contrario muestra un diálogo informando del error y
	 *         devuelve falso.
	 */
	public boolean getError()
	{
		return mlComponentes.getError();
	}// ^getError

	/**
	 * Si algún componente lo requiere, debe sobreescribir el metodo para ver si tiene contenido. Util en
	 * paneles que se clonan y se desean borrar si no tienen contenido.
	 */
	public boolean tieneContenido()
	{
		return mlComponentes.tieneContenido();
	}// ^tieneContenido

	/**
	 * Renombra la declaración; devuelve si se ha podido hacer.
	 */
	private boolean puedoSalir() throws ExceptionMotor
	{
		// The rename both validates and commits; on false the dialog stays open.
		return Declaraciones.renombrarDeclaracion(jTFNombre.getText(), jTFNuevoNombre.getText());
	}// ^puedoSalir()

	/**
	 * Acción que genera en gestor de listener a través de eventos al aceptar el panel.
	 * 
	 * @return Retorna si puede salir el panel, ya que estan rellenos los campos o es correcta la acción.
	 */
	public boolean accionAceptar() throws ExceptionMotor
	{
		if (puedoSalir())
		{ 
			// Closes only after a successful rename.
			setVisible(false);
			return true;
		} // ^if
		return false;
	}// ^accionAceptar

	/**
	 * Acción que genera en gestor de listener a través de eventos al activar la calculadora de conceptos del
	 * panel. Puede retornar un String con el valor del concepto o directamente importarlo a un campo.
	 */
	public void accionCalculadora()
	{
	}// ^accionCalculadora

	/**
	 * Acción que genera en gestor de listener a través de eventos al cancelar el panel.
	 */
	public void accionCancelar()
	{
		setVisible(false);
	}// ^accionCancelar

	/**
	 * Acción que genera en gestor de listener a través de eventos al consultar desde el panel.
	 */
	public void accionConsulta()
	{
	}// ^accionConsulta

	/**
	 * Si el panel necesita retornar un valor, se debe escribir en esta función.
	 */
	public String devolucion()
	{
		// This dialog returns no value; the outcome is only the rename side effect.
		return null;
	}// ^devolucion

	/**
	 * Si el panel necesita recibir un valor, se debe escribir en esta función esa acción.
	 * 
	 * @param nombre
	 *            Cadena de caracteres que sirve para nombrar un identificador.
	 * @param valor
	 *            Valor enviado por el gestor de listener que se puede discriminar por su identificador.
	 */
	public void setParametro(String nombre, Object valor)
	{
	}// ^setParametro

	/**
	 * Comprueba si el valor a insertar ya está en la lista.
	 */
	public void comprobarTexto()
	{
		// Enables Aceptar only for a non-empty new name that differs from every name in column 1
		// and when the selected row has a non-empty column 0.
		boolean habilitarAceptar = false;
		int rowSel = 0;
		
		int rowCount = jTableDecla.getRowCount();
		// Reads row 0 unconditionally, so the table must have at least one row when this runs or
		// getValueAt fails.
		String valor = (String)jTableDecla.getValueAt(0, 1);
		String contenidoTextoPagina=jTFNuevoNombre.getText().trim();

		//Vacia ventana
		if(contenidoTextoPagina == null ||contenidoTextoPagina.equalsIgnoreCase("") ) {        	  
			habilitaBotones(false);        	 
			return;
		}	
		
		//La tabla no tiene declaraciones pero hay algún texto
		if(valor == null ) {
			 habilitaBotones(false);
			 return;
		}		 

		//busca si existe el valor de los campos
		habilitarAceptar = true;

		for (int i = 0; i<=rowCount-1; i++) {
			valor = (String) jTableDecla.getValueAt(i, 1);

			// Never true here, since an empty trimmed text already returned above; it leaves the
			// button state unchanged.
			if(valor == null && contenidoTextoPagina.length() == 0) {
				return;
			}

			// A null name ends the scan; rows after the first null are not compared against the
			// new name.
			if(valor == null){
				rowSel = jTableDecla.getSelectedRow();
				habilitarAceptar = false;

				// Aceptar is enabled only when a row is selected and its column 0 holds a
				// non-empty value.
				if(rowSel != -1){
					if( ( jTableDecla.getValueAt(rowSel, 0) != null ) && 
							(  jTableDecla.getValueAt(rowSel, 0).equals("")  == false )) {
						habilitarAceptar = true;
					}
				}
				habilitaBotones(habilitarAceptar);
				return;
			} 

			// Comparison is exact and case-sensitive against column 1, so a new name equal to an
			// existing declaration keeps Aceptar disabled.
			if (valor.equals(contenidoTextoPagina) ){        			
				habilitaBotones(false);
				return;
			}

		}

		// Reached only when no row matched; the same selected-row rule as above then decides the
		// button.
		valor = contenidoTextoPagina;

		if(valor.length() == 0)
			habilitarAceptar = false;
		else{        	  
			rowSel = jTableDecla.getSelectedRow();
			habilitarAceptar = false;

			if(rowSel != -1){
				if( ( jTableDecla.getValueAt(rowSel, 0) != null ) && 
						(jTableDecla.getValueAt(rowSel, 0).equals("")) == false) {
					habilitarAceptar = true;
				}
			}        	  
		}            
		habilitaBotones(habilitarAceptar);
	}// ^comprobarTexto()

	/**
	 * Establece el estado del botón Aceptar del panel.
	 * 
	 * @param valor
	 *            Valor que determina el estado del botón.
	 */
	private void habilitaBotones(boolean valor)
	{
		getjBBoton1().setEnabled(valor);
	}// ^habilitaBotones

	/**
	 * Document for the new-name field: limits length to lParteEntera characters, filters
	 * characters and upper-cases input.
	 */
	class AEATCadNumDocument extends DefaultStyledDocument
	{
		private int lParteEntera;
		static final long serialVersionUID = 0;

		/**
		 * Constructor clase.
		 */
		public AEATCadNumDocument(int parteEntera)
		{
			this.lParteEntera = parteEntera;
		}// ^Constructor

		/**
		 * Elimina texto y comprueba el contenido resultante.
		 */
		public void remove(int offs, int len) throws BadLocationException
		{
			super.remove(offs, len);
			// Re-evaluates the Aceptar button after deletions so that emptying the field disables
			// it.
			comprobarTexto();
		}// ^remove

		/**
		 * Inserta y comprueba los caracteres del texto.
		 */
		public void insertString(int offs, String str, AttributeSet attributes) throws BadLocationException
		{
			char[] tmp = str.toCharArray();
			for (int i = 0; i < str.length(); i++)
			{
				// Any character outside this whitelist rejects the whole insert with a beep and no
				// text is added; bEspa, bPunt and bSimb are each true when the character is none
				// of the listed codes. Letters and digits per Character are always accepted, so a
				// pasted string with one bad character is dropped entirely.
				boolean bEspa = ((tmp[i] != (char)32) && (tmp[i] != (char)199) && (tmp[i] != (char)209)
						&& (tmp[i] != (char)39) && (tmp[i] != (char)44) && (tmp[i] != (char)45));
				boolean bPunt = ((tmp[i] != (char)46) && (tmp[i] != (char)47) && (tmp[i] != (char)58)
						&& (tmp[i] != (char)59) && (tmp[i] != (char)95));
				boolean bSimb = ((tmp[i] != (char)38) && (tmp[i] != (char)40) && (tmp[i] != (char)41) && (tmp[i] != (char)10));

				if (!Character.isLetter(tmp[i]) && !Character.isDigit(tmp[i]) && bEspa && bPunt && bSimb)
				{
					Toolkit.getDefaultToolkit().beep();
					return;
				}
			}

			int lParteEntera = this.lParteEntera;

			// The limit is checked against the current length plus the full inserted string, so
			// with 48 characters present, pasting 3 is refused with a beep even though 2 would
			// fit. The limit is 50 as set in the constructor.
			if ((getLength() + str.length()) <= lParteEntera)
			{
				// Accepted text is stored upper-cased, so the name compared in comprobarTexto and
				// passed to renombrarDeclaracion is always upper-case.
				super.insertString(offs, str.toUpperCase(), attributes);
			} // ^if
			else
				Toolkit.getDefaultToolkit().beep();

			// Runs after both accepted and rejected inserts, so the Aceptar state is recomputed on
			// every keystroke.
			comprobarTexto();
		}// ^insertString
	}// ^AEATCadNumDocument
}// ^JDlgRenombrar
