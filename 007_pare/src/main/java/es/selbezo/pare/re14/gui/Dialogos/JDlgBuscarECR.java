/*
 * A search dialog where the user types a NIF, a day and a declaration number. Whenever one of
 * those fields loses focus, the dialog normalizes that field and passes the three texts to
 * Declaraciones.buscarDeclaracion. A hit scrolls to and selects the matching row in the JTable
 * given to the constructor, and a miss clears that table's selection. The outcome of each lookup
 * enables or disables the accept button. Accept and cancel both only dispose of the dialog, so the
 * caller reads the result from the table's selection.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.FuncionesRentaValidador;
import es.selbezo.pare.componentes.AEATBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.Declaraciones;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatoRetornoMetodo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * Several of the interface methods below are fixed answers or empty bodies. Only getError and
 * tieneContenido delegate to the component list.
 */
public final class JDlgBuscarECR extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Lista de componentes que maneja la ventana
	 * 
	 */
	private final AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	
	/**
	 * The caller's table. This dialog only changes its selection and scroll position, never its
	 * data.
	 */
	private final JTable jTableDecla;
	/**
	 * Non-editable, non-focusable text panes used as labels above the input fields; jTPFecha
	 * labels the declaration-number field.
	 */
	private JTextPaneRaya jTPNif;
	private JTextPaneRaya jTPDia;
	private JTextPaneRaya jTPFecha;
	/**
	 * Input fields for the three search keys, read as raw text by buscamos.
	 */
	private JTextField jTFNif;
	private JTextField jTFDia;
	private JTextField jTFNumDec;
	/**
	 * Button panel whose accept and cancel buttons become the dialog's buttons 1 and 2 in the
	 * constructor.
	 */
	private AEATBotones jPbotones;
	
	/**
	 * No hay nada que cargar; siempre devuelve true
	 */
	public final boolean cargar() {
		return true;
	}
	
	public boolean getError() {
		return mlComponentes.getError();
	}
	
	public final void setInitialFocus() {
		
	}
	
	public boolean tieneContenido() {

		return mlComponentes.tieneContenido();
	}

	/**
	 * Always null; the dialog hands its result back only through the table selection.
	 */
	public String devolucion() {
		return null;
	}
	
	public void setParametro(String strParametro, Object valor) {
	}
	
	public JDlgBuscarECR(JTable jTableDeclara) {
		super();
		jTableDecla = jTableDeclara;
		// Must run before the button wiring below, because jPbotones is created inside
		// initComponents and is null until then.
		initComponents();
		setjBBoton1(jPbotones.getJbAceptar());
		setjBBoton2(jPbotones.getJbCancelar());
		// Accept starts disabled and only becomes enabled after a lookup finds a row.
		getjBBoton1().setEnabled(false);
		getjBBoton1().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				accionAceptar();
			}
		});
		getjBBoton2().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				accionCancelar();
			}
		});

		setVisibleCancelar(false);
		setVisibleAyuda(false);
		setVisibleCalculadora(false);
		setbCambiarTitulo(false);
		setTitle(Aplicacion.getmResource().getString("dec.buscar"));
		
		AEATHerramientas.ponColorBkGround(getContentPane(), 
				Constantes.getColorBK(), Constantes.getColorBkOscuro());
		setBackground(Constantes.getColorDlgBk());
		// Runs last so the resource-bundle texts replace the hard-coded Spanish label and tooltip
		// texts set in initComponents; the NIF label and field keep their initial texts.
		traducir();
	}

	/**
	 * This method is called from within the constructor to
	 * initialize the form.
	 */
	public final void initComponents() {
		JPanel jPComponentes = (JPanel)this.getContentPane();
		
		jPComponentes.putClientProperty("tamx", "2");
		jPComponentes.putClientProperty("tamy", "5");
		
		jPComponentes.putClientProperty("gestorlistener", "false");
		
		jPComponentes.putClientProperty("listalistener", "true");
		

		jPComponentes.putClientProperty("titulopagina", "false");
		
		jPComponentes.putClientProperty("indLabel", "0");
		jPComponentes.putClientProperty("indText", "2");
		
		this.getContentPane().setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraints;
		this.setName("@JDlgBuscarECR");
		
		{
			// NIF label, grid cell (0,0), with 25-pixel side insets like every other row.
			jTPNif = new JTextPaneRaya();
			jTPNif.setFormato(0, false, false);
			jTPNif.setName("NIF");
			jTPNif.setText("NIF");
			jTPNif.setEditable(false);
			jTPNif.setFocusCycleRoot(false);
			jTPNif.setFocusable(false);
			jTPNif.setRequestFocusEnabled(false);
			jTPNif.setOpaque(false);
			jTPNif.setVerifyInputWhenFocusTarget(false);
			
			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0D;
			gridBagConstraints.weighty = 0.0D;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 25;
			gridBagConstraints.insets.right = 25;
			gridBagConstraints.insets.top = 0;
			this.getContentPane().add(jTPNif, gridBagConstraints);
		}
		{
			// NIF field at (0,1), using an AEATNIFDocument built with length 9.
			jTFNif = new JTextField("");
			jTFNif.setColumns(12);
			jTFNif.setDocument(
					new AEATmotorCtrlDocument.AEATNIFDocument(9));
			jTFNif.addFocusListener(new java.awt.event.FocusAdapter() {
				  public void focusLost(java.awt.event.FocusEvent evt) {
				        try {
							// On focus loss the trimmed text goes through the validator's
							// "ajustaNIF" function, and its returned string replaces the field
							// text.
							TipoDatoRetornoMetodo trmRetorno =
								new FuncionesRentaValidador().ejecutarFuncion
									(null, "ajustaNIF", 
									new Object[]{jTFNif.getText().trim()});
							jTFNif.setText((String)trmRetorno.getObjetoRetorno());
							// The search is deferred with invokeLater so it runs after the current
							// focus event and the setText above have finished.
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									comprobarCampos();
								}
							});
						} catch (ExceptionMotor e) {
							AEATLogger.getLogger().equals(e);
						}
				    }
			});	
			jTFNif.setToolTipText("Día de la declaración a buscar");
			jTFNif.getAccessibleContext().setAccessibleName("Día de la declaración a buscar");
			jTFNif.getAccessibleContext().setAccessibleDescription("Día de la declaración a buscar");
			
			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0D;
			gridBagConstraints.weighty = 0.0D;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 25;
			gridBagConstraints.insets.right = 25;
			gridBagConstraints.insets.top = 0;
			this.getContentPane().add(jTFNif, gridBagConstraints);
		}
		
		{
			// Day label at (0,2).
			jTPDia = new JTextPaneRaya();
			jTPDia.setFormato(0, false, false);
			jTPDia.setName("Dia");
			jTPDia.setText("Día");
			jTPDia.setEditable(false);
			jTPDia.setFocusCycleRoot(false);
			jTPDia.setFocusable(false);
			jTPDia.setRequestFocusEnabled(false);
			jTPDia.setOpaque(false);
			jTPDia.setVerifyInputWhenFocusTarget(false);
			
			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0D;
			gridBagConstraints.weighty = 0.0D;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 25;
			gridBagConstraints.insets.right = 25;
			gridBagConstraints.insets.top = 0;
			this.getContentPane().add(jTPDia, gridBagConstraints);
		}
		
		{
			// Day field at (0,3), limited by AEATNumDocument to at most 2 digits.
			jTFDia = new JTextField("");
			jTFDia.setColumns(20);
			jTFDia.setDocument(new AEATNumDocument(2));
			jTFDia.setToolTipText("Día de la declaración a buscar");
			jTFDia.getAccessibleContext().setAccessibleName("Día de la declaración a buscar");
			jTFDia.getAccessibleContext().setAccessibleDescription("Día de la declaración a buscar");
			jTFDia.addFocusListener(new java.awt.event.FocusAdapter() {
			  public void focusLost(java.awt.event.FocusEvent evt) {
			        String strTexto = jTFDia.getText().trim();
			        int iLongitud = strTexto.length();
			        // Left-pads a single digit to two, e.g. "7" becomes "07"; an empty field stays
			        // empty and two digits are left unchanged.
			        if ((iLongitud > 0) && (iLongitud < 2)) {
			        	int iCeros = 2 - iLongitud;
			        	for (int i = 0; i < iCeros; i++) {
							strTexto = "0".concat(strTexto);
						}
			        	jTFDia.setText(strTexto);
			        }
			        // The search runs even when the field is empty, so clearing a field also
			        // clears the table selection and disables accept.
			        SwingUtilities.invokeLater(new Runnable() {
			            public void run() {
			              comprobarCampos();
			            }
			        });
			    }
			});
			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0D;
			gridBagConstraints.weighty = 0.0D;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 25;
			gridBagConstraints.insets.right = 25;
			gridBagConstraints.insets.top = 0;
			this.getContentPane().add(jTFDia, gridBagConstraints);
		}
		{
			// Declaration-number label at (1,2), spanning two columns, with a 20-pixel top inset.
			jTPFecha = new JTextPaneRaya();
			jTPFecha.setFormato(0, false, false);
			jTPFecha.setName("Número de Declaración");
			jTPFecha.setText("Número de Declaración");
			jTPFecha.setEditable(false);
			jTPFecha.setFocusCycleRoot(false);
			jTPFecha.setFocusable(false);
			jTPFecha.setRequestFocusEnabled(false);
			jTPFecha.setOpaque(false);
			jTPFecha.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0D;
			gridBagConstraints.weighty = 0.0D;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 25;
			gridBagConstraints.insets.right = 25;
			gridBagConstraints.insets.top = 20;
			this.getContentPane().add(jTPFecha, gridBagConstraints);
		}
		{
			// Declaration-number field at (1,3), limited by AEATNumDocument to at most 4 digits.
			jTFNumDec = new JTextField();
			jTFNumDec.setColumns(20);
			jTFNumDec.setToolTipText("Número de la declaración a buscar");
			jTFNumDec.getAccessibleContext().setAccessibleName("Número de la declaración a buscar");
			jTFNumDec.getAccessibleContext().setAccessibleDescription("Número de la declaración a buscar");
			jTFNumDec.setDocument(new AEATNumDocument(4));
			jTFNumDec.addFocusListener(new java.awt.event.FocusAdapter() {
			  public void focusLost(java.awt.event.FocusEvent evt) {
			        String strTexto = jTFNumDec.getText().trim();
			        int iLongitud = strTexto.length();
			        // Left-pads to four digits, e.g. "42" becomes "0042" (two zeros prepended);
			        // empty input is left alone.
			        if ((iLongitud > 0) && (iLongitud < 4)) {
			        	int iCeros = 4 - iLongitud;
			        	for (int i = 0; i < iCeros; i++) {
							strTexto = "0".concat(strTexto);
						}
			        	jTFNumDec.setText(strTexto);
			        }
			        SwingUtilities.invokeLater(new Runnable() {
			            public void run() {
			              comprobarCampos();
			            }
			        });
			  }
			});
			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.weightx = 0.0D;
			gridBagConstraints.weighty = 0.0D;
			gridBagConstraints.insets = new Insets(0,25,0,25);
			this.getContentPane().add(jTFNumDec, gridBagConstraints);
		}

		{
			// Button panel on row 5, spanning the remaining columns (REMAINDER) and stretching
			// horizontally with weightx 1.
			jPbotones = new AEATBotones("botones", true, true, false, false, false, 30);
			jPbotones.setBackground(Constantes.getColorDlgBk());
			gridBagConstraints = new java.awt.GridBagConstraints();
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints.weighty = 0.0D;
			gridBagConstraints.insets.bottom = 0;
			gridBagConstraints.insets.left = 25;
			gridBagConstraints.insets.right = 25;
			gridBagConstraints.insets.top = 20;
			this.getContentPane().add(jPbotones, gridBagConstraints);
		}
	}

	/**
	 * Sobrescribimos el metodo setVisible para ajustar el tamaño y centrar la ventana
	 */
	public void setVisible(boolean bVisible) {
		// Only when showing: pack to the preferred size, add a 50-pixel margin in each direction,
		// then center on screen. Hiding skips all of this.
		if (bVisible) {
			pack();
			setSize(getSize().width + 50, getSize().height + 50);
			centrarVentana();
		}
		super.setVisible(bVisible);
	}
	
	/**
	 * Hides through JDialog directly, bypassing this class's setVisible override.
	 */
	public void setVisibleFalse() {
		super.setVisible(false);
	}

	private void centrarVentana() {
		Dimension pantalla = 
				Toolkit.getDefaultToolkit().getScreenSize();
		
		// getSize returns a copy, so the clamping below only affects the computed position, never
		// the window's real size.
		Dimension ventana = getSize();

		// Clamping keeps the offsets from going negative. For example, a 400x300 window on a
		// 1920x1080 screen is placed at (760,390), while an oversized window is placed at (0,0).
		if (ventana.height > pantalla.height)
			ventana.height = pantalla.height;
		if (ventana.width > pantalla.width)
			ventana.width = pantalla.width;
		
		setLocation((pantalla.width - ventana.width) / 2, (pantalla.height - ventana.height) / 2);
	}

	/**
	 * Searches with the untrimmed field texts in the order day, number, NIF. On a hit it selects
	 * just that row and scrolls the rect of its first cell into view, then returns true. A result
	 * of -1, a NumberFormatException or NoExisteDeclaracionException all clear the selection and
	 * return false.
	 */
	private boolean buscamos() {
		String strNif = jTFNif.getText();
		String strDia = jTFDia.getText();
		String strNumero = jTFNumDec.getText();
		
		try {
			int iFila = Declaraciones.buscarDeclaracion(strDia, strNumero, strNif);
			if (iFila != -1) {
				jTableDecla.scrollRectToVisible(jTableDecla.getCellRect(iFila, 0, true));
				jTableDecla.setRowSelectionInterval(iFila, iFila);
				return true;
			}
			jTableDecla.clearSelection();
			return false;
		} catch (NumberFormatException e) {
			jTableDecla.clearSelection();
			return false;
		} catch (Declaraciones.NoExisteDeclaracionException e) {
			jTableDecla.clearSelection();
			return false;
		}
	}

	/**
	 * Only disposes; any row already selected in the table stays selected.
	 */
	public void accionCancelar() {
		dispose();
	}
	
	/**
	 * Acción de aceptar: cierra la ventana
	 */
	public boolean accionAceptar() {
		dispose();
		return true;
	}
	
	/**
	 * Metodo que habilita/deshabilita el botón aceptar
	 * @param b boolean
	 */
	private void habilitaBotones(boolean b) {
		getjBBoton1().setEnabled(b);
	}
	
	/**
	 * Called after each focus-lost handler, so the accept button always reflects the most recent
	 * lookup.
	 */
	private void comprobarCampos() {
		habilitaBotones(buscamos());
	}
	
	/**
	 * Replaces the number and day tooltips, accessible names and labels with bundle texts.
	 */
	private void traducir() {
		jTFNumDec.setToolTipText(Aplicacion.getmResource().getString("buscar.ttnumero")); //$NON-NLS-1$
		jTFNumDec.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("buscar.ttnumero")); //$NON-NLS-1$
		jTFNumDec.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("buscar.ttnumero")); //$NON-NLS-1$
		jTFDia.setToolTipText(Aplicacion.getmResource().getString("buscar.ttdia")); //$NON-NLS-1$
		jTFDia.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("buscar.ttdia")); //$NON-NLS-1$
		jTFDia.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("buscar.ttdia")); //$NON-NLS-1$
		jTPDia.setText(Aplicacion.getmResource().getString("buscar.dia")); //$NON-NLS-1$
		jTPFecha.setText(Aplicacion.getmResource().getString("buscar.numero")); //$NON-NLS-1$
	}
	
	/**
	 * Clase que implementa el Document para los números
	 */
	@SuppressWarnings("serial")
	class AEATNumDocument extends DefaultStyledDocument {
		/**
		 * Maximum number of characters the whole document may hold.
		 */
		private final int lParteEntera;
		static final long serialVersionUID = 0;

		public AEATNumDocument(int lntEntera) {
			lParteEntera = lntEntera;
		}
		
		/**
		 * Plain delegation; deletions are never restricted.
		 */
		public void remove(int offs, int len) throws BadLocationException {
			super.remove(offs, len);
		}
		
		
		public void insertString(int offs, 
				String str, 
				AttributeSet a) throws BadLocationException {
			
			char[] caracteres = str.toCharArray();
			for (int i = 0; i < str.length(); i++) {
				// Any character that is not a digit or newline rejects the entire insertion with a
				// beep. For example, pasting "1a" inserts nothing.
				if (!Character.isDigit(caracteres[i]) && caracteres[i] != '\n') {
					Toolkit tk = Toolkit.getDefaultToolkit();
					tk.beep();
					return;
				}
			}
			int ilParteEntera = lParteEntera;
			// Counts the existing length plus the whole insertion. With limit 2 and "1" present,
			// inserting "23" gives 3 > 2, so nothing is inserted rather than a truncated string.
			if ((getLength() + str.length()) <= ilParteEntera) {
				// The upper-casing leaves digits and newlines unchanged, so the inserted text
				// equals the input.
				super.insertString(offs, str.toUpperCase(), a);
			} else {
				Toolkit tk = Toolkit.getDefaultToolkit();
				tk.beep();
			}
		}
	}
}
