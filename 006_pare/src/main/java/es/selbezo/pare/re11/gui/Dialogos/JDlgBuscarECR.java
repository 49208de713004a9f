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
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * <p>
 * Title: Cuadro de búsqueda de una declaración
 * </p>
 * 
 * <p>
 * Description: Clase para mostrar el cuadro de búsqueda de una declaración
 * utilizando el día y el número.
 * </p>
 *
 */
public final class JDlgBuscarECR extends JDialogo
        implements AEATcontenedores, Lanzable {
    /**
     * Id de versión
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Lista de componentes inicial para cargar en el la Lista motora.
     */
    private AEATlistaComponentes mlComponentes;
    
    /**
     * Tabla de declaraciones
     */
    private JTable jTableDecla;
    
    /**
     * Panel de texto para rellenar el título para el campo dia
     */
    private JTextPaneRaya jTPDia;
    
    /**
     * Panel de texto para rellenar el título para el campo número.
     */
    private JTextPaneRaya jTPFecha;
    
    /**
     * El campo en el que introducimos el día de la declaración a buscar.
     */
    private JTextField jTFDia;
    
    /**
     * Campo en el que introducimos el número de la declaración.
     */
    private JTextField jTFNumDec;
    
    /**
     * Botones Aceptar Cancelar.
     */
    private AEATBotones jPbotones;
    
    /**
     * carga la lista.
     * 
     * @return boolean
     */
    public final boolean cargar() {
        return true;
    }
    
    /**
     * getError.
     * 
     * @return boolean
     */
    public boolean getError() {
        // Delegates to the component list created in the constructor; it is never null after
        // construction.
        return mlComponentes.getError();
    }
    
    /**
     * Metodo necesario por la interfaz; no establece ningún foco inicial.
     */
    public final void setInitialFocus() {
    }
    
    /**
     * tieneContenido.
     * 
     * @return boolean
     */
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }
    
    /**
     * devolucion.
     * 
     * @return String
     */
    public String devolucion() {
        // This dialog returns no value; the result is the table selection.
        return null;
    }
    
    /**
     * setParametro.
     * 
     * @param nombre
     *            String
     * @param valor
     *            Object
     */
    public void setParametro(final String nombre, final Object valor) {
    }
    
    /**
     * Constructor de la clase
     * <p>
     * Carga los paneles de botones de aceptar/cancelar.
     * </p>
     * <p>
     * Además pone el título del panel de búsqueda
     * </p>
     * 
     * @param tableDecla
     *            La tabla donde estan las declaraciones que pueden buscarse.
     * 
     */
    public JDlgBuscarECR(final JTable tableDecla) {
        super();
        mlComponentes = new AEATListaConMotor();
        jTableDecla = tableDecla;
        // initComponents must run before the buttons are read, because jPbotones is created there.
        initComponents();
        setjBBoton1(jPbotones.getJbAceptar());
        setjBBoton2(jPbotones.getJbCancelar());
        // Aceptar starts disabled and is enabled only by comprobarCampos once a declaration is
        // found.
        getjBBoton1().setEnabled(false);
        // Le ponemos escuchador a los botones
        getjBBoton1().addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                accionAceptar();
            }
        });
        getjBBoton2().addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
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
        // Runs last so the localized resource texts replace the literal labels and tooltips set in
        // initComponents.
        traducir();
    }
    
    /**
     * Este metodo es llamado desde el constructor para inicializar el
     * contenido del formulario.
     */
    public final void initComponents() {
        // Client properties read by the shared container framework; the values are kept as
        // strings.
        setName("@JDlgBuscarECR");
        ((JPanel)getContentPane()).putClientProperty("tamx", "2");
        ((JPanel)getContentPane()).putClientProperty("tamy", "5");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener",
                "false");
        ((JPanel)getContentPane()).putClientProperty("listalistener",
                "true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina",
                "false");
        ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel)getContentPane()).putClientProperty("indText", "2");
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;
        //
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
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPDia, gridBagConstraints);
        //
        gridBagConstraints = new GridBagConstraints();
        jTFDia = new JTextField("");
        jTFDia.setColumns(20);
        // Day field: digits only, at most 2 characters.
        jTFDia.setDocument(new AEATNumDocument(2));
        jTFDia.setToolTipText("Día de la declaración a buscar");
        jTFDia.getAccessibleContext().setAccessibleName(
        "Día de la declaración a buscar");
        jTFDia.getAccessibleContext().setAccessibleDescription(
        "Día de la declaración a buscar");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFDia, gridBagConstraints);
        //
        gridBagConstraints = new GridBagConstraints();
        // Despite its name, this pane holds the label for the declaration number.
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
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPFecha, gridBagConstraints);
        //
        gridBagConstraints = new GridBagConstraints();
        jTFNumDec = new JTextField();
        jTFNumDec.setColumns(20);
        jTFNumDec.setToolTipText("Número de la declaración a buscar");
        jTFNumDec.getAccessibleContext().setAccessibleName(
                "Número de la declaración a buscar");
        jTFNumDec.getAccessibleContext().setAccessibleDescription(
                "Número de la declaración a buscar");
        // Number field: digits only, at most 4 characters, which the focus-loss padding relies on.
        jTFNumDec.setDocument(new AEATNumDocument(4));
        jTFNumDec.addFocusListener(new FocusListener() {
            public void focusGained(final FocusEvent e) {
            }
            public void focusLost(final FocusEvent e) {
                // Completa el número con ceros a la izquierda hasta 4 cifras
                String numero = jTFNumDec.getText();
                // Pads with leading zeros to four digits, e.g. "7" becomes "0007". An empty field
                // becomes "0000". The document caps input at 4 digits, so the length is never
                // above 4 and faltan is never negative.
                if (numero.length() != 4) {
                    int faltan = 4 - numero.length();
                    for (int i = 0; i < faltan; i++) {
                        numero = "0".concat(numero);
                    }
                    // setText goes through AEATNumDocument.remove and insertString, which each
                    // call comprobarCampos, so the search runs several times before the explicit
                    // call below.
                    jTFNumDec.setText(numero);
                }
                // Searches once more with the padded number, because typing a short number alone
                // may not have matched.
                comprobarCampos();
            }
        });
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets = new Insets(0, 25, 0, 25);
        getContentPane().add(jTFNumDec, gridBagConstraints);
        //
        gridBagConstraints = new GridBagConstraints();
        jPbotones = new AEATBotones("botones", true, true, false, false,
                false, 30);
        jPbotones.setBackground(Constantes.getColorDlgBk());
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // REMAINDER with HORIZONTAL fill and weightx 1 lets the button panel take the full row
        // width.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        // Row 4 is left empty, so the buttons sit below a blank grid row.
        gridBagConstraints.gridy = 5;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jPbotones, gridBagConstraints);
    }
    
    /**
     * Modifica el modo de visualizacion para ajustar el tamaño y centrar la
     * ventana.
     * 
     * @param visible
     *            boolean, indica si es visible o no
     */
    public void setVisible(final boolean visible) {
        if (visible) {
            // pack computes the preferred size; 50 pixels are then added in each direction before
            // centring. This happens every time the dialog is shown.
            pack();
            setSize(getSize().width + 50, getSize().height + 50);
            centrarVentana();
        }
        super.setVisible(visible);
    }
    
    /**
     * Centra la ventana en la pantalla.
     */
    private void centrarVentana() {
        Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension ventana = getSize();
        // The size is capped to the screen only for computing the position, so the origin is never
        // negative; the window itself is not resized.
        if (ventana.height > pantalla.height) {
            ventana.height = pantalla.height;
        }
        if (ventana.width > pantalla.width) {
            ventana.width = pantalla.width;
        }
        setLocation((pantalla.width - ventana.width) / 2,
                (pantalla.height - ventana.height) / 2);
    }
    
    /**
     * Busca la declaración con el día y el número introducidos y la
     * selecciona en la tabla.
     * 
     * @return true si se ha encontrado una declaración y false en caso
     *         contrario.
     */
    private boolean buscamos() {
        boolean salida = false;
        String dia = jTFDia.getText();
        String numero = jTFNumDec.getText();
        try {
            // The day is parsed here, so an empty day field throws NumberFormatException and is
            // handled as "not found". The number goes through as text, so "12" and "0012" are
            // different keys until the focus listener pads it.
            int id = Declaraciones
                    .buscarDeclaracion(Integer.parseInt(dia), numero);
            // Either -1 or NoExisteDeclaracionException means "not found"; both clear the
            // selection so a stale row is never left selected while Aceptar is disabled.
            if (id != -1) {
                // The returned id is used directly as a view row index of the table, so it must
                // match the table's row order; scrolling first brings the row into view before it
                // is selected.
                jTableDecla
                        .scrollRectToVisible(jTableDecla.getCellRect(id, 0,
                                true));
                jTableDecla.setRowSelectionInterval(id, id);
                salida = true;
            } else {
                jTableDecla.clearSelection();
            }
        } catch (NumberFormatException nfe) {
            jTableDecla.clearSelection();
        } catch (Declaraciones.NoExisteDeclaracionException ne) {
            jTableDecla.clearSelection();
        }
        return salida;
    }
    
    /**
     * Acción al pulsar sobre el botón aceptar.
     * 
     * @return boolean
     */
    public boolean accionAceptar() {
        // Both Aceptar and Cancelar only hide the dialog; the matching row is already selected in
        // the table by buscamos while the fields are edited.
        setVisible(false);
        return true;
    }
    
    /**
     * accionCancelar.
     */
    public void accionCancelar() {
        setVisible(false);
    }
    
    /**
     * HabilitaBotones
     * 
     * <p>
     * Habilita o inhabilita el botón aceptar.
     * </p>
     * 
     * @param habilitado
     *            indica si habilitamos o no el botón aceptar.
     * 
     */
    private void habilitaBotones(final boolean habilitado) {
        getjBBoton1().setEnabled(habilitado);
    }
    
    /**
     * comprobamos cuando han cambiado los campos
     * 
     * <p>
     * Comprobamos que existe la declaración indicada en los campos.
     * </p>
     */
    private void comprobarCampos() {
        habilitaBotones(buscamos());
    }
    
    /**
     * Traducir.
     * 
     */
    private void traducir() {
        jTFNumDec.setToolTipText(Aplicacion.getmResource().getString(
                "buscar.ttnumero"));
        jTFNumDec.getAccessibleContext().setAccessibleName(
                Aplicacion.getmResource().getString("buscar.ttnumero"));
        jTFNumDec.getAccessibleContext().setAccessibleDescription(
                Aplicacion.getmResource().getString("buscar.ttnumero"));
        jTFDia.setToolTipText(Aplicacion.getmResource().getString(
                "buscar.ttdia"));
        jTFDia.getAccessibleContext().setAccessibleName(
                Aplicacion.getmResource().getString("buscar.ttdia"));
        jTFDia.getAccessibleContext().setAccessibleDescription(
                Aplicacion.getmResource().getString("buscar.ttdia"));
        jTPDia.setText(Aplicacion.getmResource().getString("buscar.dia"));
        jTPFecha.setText(Aplicacion.getmResource().getString("buscar.numero"));
    }
    
    /**
     * Documento numérico que solo admite dígitos hasta una longitud máxima.
     * 
     */
    class AEATNumDocument extends DefaultStyledDocument {
        /**
         * El número de caracteres en la parte entera de la caja.
         */
        private int lParteEntera;
        /**
         * Id de versión.
         */
        static final long serialVersionUID = 0;
        
        /**
         * Constructor.
         * 
         * @param numPEntera
         *            Numero de caracteres en la parte entera del campo.
         */
        public AEATNumDocument(final int numPEntera) {
            super();
            lParteEntera = numPEntera;
        }
        
        /**
         * Elimina letras.
         * 
         * @param i
         *            int
         * @param x
         *            int
         * @exception BadLocationException
         * 
         * @see javax.swing.text.Document#remove(int, int)
         */
        public void remove(final int i, final int x)
                throws BadLocationException {
            super.remove(i, x);
            // Deleting characters can turn a matching pair into a non-matching one, so the search
            // runs again after every removal.
            comprobarCampos();
        }
        
        /**
         * inserString.
         * 
         * @param offs
         *            int
         * @param str
         *            String
         * @param a
         *            AttributeSet
         * @exception BadLocationException
         * 
         * @see javax.swing.text.AbstractDocument#insertString(int,
         *      java.lang.String, javax.swing.text.AttributeSet)
         */
        public void insertString(final int offs, final String str,
                final AttributeSet a) throws BadLocationException {
            int n = lParteEntera;
            // Checkea si todos los caracteres son : digitos o \n
            char[] source = str.toCharArray();
            for (int i = 0; i < str.length(); i++) {
                // Every character must be a digit or a newline; one other character rejects the
                // whole string before the length check is made. Character.isDigit also accepts
                // non-ASCII digits, which pass this filter.
                if (!Character.isDigit(source[i]) && source[i] != '\n') {
                    Toolkit.getDefaultToolkit().beep();
                    return; // Si no son los adecuados sale sin hacer nada.
                }
            }
            // The length check counts the whole document, not just the inserted text, so a paste
            // that would push the field past lParteEntera is rejected whole, not cut down.
            // Example: with 3 digits typed in the number field (limit 4), inserting "56" gives 3 +
            // 2 = 5 > 4, so nothing is inserted and a beep sounds.
            if ((getLength() + str.length()) <= n) {
                super.insertString(offs, str.toUpperCase(), a);
            } else {
                Toolkit.getDefaultToolkit().beep();
            }
            // Runs even after a rejected or over-length insert, so the Aceptar state is
            // re-evaluated on every typing attempt; the early return for invalid characters skips
            // it.
            comprobarCampos();
        }
    }
}
