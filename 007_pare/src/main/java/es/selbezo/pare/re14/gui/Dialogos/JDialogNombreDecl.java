/*
 * Asks the user for a name for a new declaration in a modal dialog, and rejects a blank name or
 * one already in use. Typing goes through the inner document, which accepts only a fixed set of
 * characters, caps the text at 50 and stores it upper-cased, while Enter only moves focus on. When
 * accionAceptar is called it trims the text into clave and checks it against the rows of
 * Declaraciones. It hides the dialog only if the name is new, and the caller then reads the name
 * with getClave.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.Declaraciones;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

public class JDialogNombreDecl extends JDialogo implements AEATcontenedores {

    private JLabel jLDecla;
    private JTextField jTFDecla;
    /**
     * Starts empty, so getClave returns "" until accionAceptar has run, even if the dialog is
     * closed from the window frame.
     */
    private String clave = "";
    private JLabel jLabelAviso = null;

    public JDialogNombreDecl() throws ExceptionMotor {
        // The true makes the dialog modal, with the application instance as its owner.
        super(Aplicacion.getInstancia(), true);
        this.setVisibleCalculadora(false);
        initComponents();
        this.setbCambiarTitulo(false);
        constructor();
    }

    public boolean accionAceptar() {

        // The name is stored before it is validated, so after a rejected attempt getClave still
        // returns the rejected, trimmed text.
        setClave(jTFDecla.getText().trim());
        // A valid name only hides the dialog and does not dispose it, so the caller can still read
        // getClave; on failure the dialog stays open for another try.
        if (puedoSalir()) {
            this.setVisible(false);
            return true;
        }
        return false;

    }

    /**
     * Returns true only for a non-empty name that no existing declaration already uses, compared
     * ignoring case; for example "Renta" clashes with a row keyed "RENTA".
     */
    private boolean puedoSalir() {
        Vector v = Declaraciones.getDeclaraciones();
        Declaraciones.TablaFila t;
        boolean existe = false;

        Iterator it = v.iterator();
        while (it.hasNext()) {
            t = (Declaraciones.TablaFila) it.next();
            // Keeps scanning after a match; the OR can only turn the flag on, never back off.
            existe |= t.getClave().equalsIgnoreCase(getClave());
        }	 //sale con existe a true o false

        // An empty name fails silently, while a duplicate shows the WIN110 message first.
        if (getClave().equals("") || existe) {
            if (existe) {
                JOptionPane.showMessageDialog(Aplicacion.getInstancia(), JMensajesProperties.dameMensaje("WIN110"),
                        "Error", JOptionPane.ERROR_MESSAGE);
            }
            return false;
        }
        return true;

    }

    private void initComponents() {
        this.setTitle("Nueva declaraci\u00f3n");
        this.setName("JDialogNombreDecl");
        jLDecla = new JLabel();
        jTFDecla = new JTextField();
        jLabelAviso = new JLabel();

        getContentPane().setLayout(new GridBagLayout());

        // Closing from the window frame disposes the dialog without going through accionAceptar,
        // so clave keeps its previous value.
        addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                closeDialog();
            }
        });

        jLDecla.setHorizontalAlignment(SwingConstants.LEFT);
        jLDecla.setText(Aplicacion.getmResource().getString("dec.nombre"));
        jLDecla.setFocusable(false);
        jLDecla.setRequestFocusEnabled(false);
        jLDecla.setVerifyInputWhenFocusTarget(false);
        jLDecla.setOpaque(false);
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.weighty = 0.0D;
        gridBagConstraints2.insets = new Insets(10, 10, 0, 0);
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        getContentPane().add(jLDecla, gridBagConstraints2);

        jTFDecla.setColumns(20);
        jTFDecla.setToolTipText(Aplicacion.getmResource().getString("dec.nombre"));
        jTFDecla.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("dec.nombre"));
        jTFDecla.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("dec.nombre"));
        // Limits the field to 50 characters and applies the inner document's character filter and
        // upper-casing.
        jTFDecla.setDocument(new AEATCadNumDocument(50));
        jTFDecla.addKeyListener(new KeyAdapter() {

            public void keyReleased(KeyEvent e) {
                // Enter is consumed and moves focus to the next component instead of submitting,
                // so accepting is left to accionAceptar.
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    e.consume();
                    jTFDecla.transferFocus();
                }
            }
        });

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.insets = new Insets(5, 10, 10, 10);
        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        getContentPane().add(jTFDecla, gridBagConstraints6);

        GridBagConstraints gridBagConstraints63 = new GridBagConstraints();
        gridBagConstraints63.gridx = 0;
        // Placed at row 4, but rows 2 and 3 hold nothing, so with no weights it sits directly
        // under the text field.
        gridBagConstraints63.gridy = 4;
        gridBagConstraints63.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints63.insets = new Insets(5, 10, 10, 10);
        gridBagConstraints63.anchor = GridBagConstraints.WEST;
        getContentPane().add(jLabelAviso, gridBagConstraints63);

        pack();

    }

    public String getClave() {
        return clave;
    }

    /**
     * Closes the dialog
     */
    private void closeDialog() {

        dispose();
    }

    public boolean cargar() {
        return false;
    }

    public boolean getError() {
        return false;
    }

    public boolean tieneContenido() {
        return false;
    }

    public void setInitialFocus() {
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    /**
     * Filter for the name field: each insert is checked as a whole and is either rejected entirely
     * with a beep or inserted upper-cased.
     */
    class AEATCadNumDocument
            extends DefaultStyledDocument {

        private int lParteEntera;
        static final long serialVersionUID = 0L;

        public AEATCadNumDocument(int lENT) {
            lParteEntera = lENT;
        }

        public void remove(int offs, int len) throws BadLocationException {
            super.remove(offs, len);
        }

        public void insertString(int offs, String str, AttributeSet a)
                throws BadLocationException {

            char[] orig = str.toCharArray();
            // One disallowed character rejects the whole string, so pasting "A#B" inserts nothing
            // at all.
            for (int i = 0; i < str.length(); i++) {
                // Aceptamos letras, numeros, espacios,
                // Ç, Ñ, ', ,, -, ., /, :, ;, _, &, (, ) y saltos de linea
                if (!(Character.isLetter(orig[i]) || Character.isDigit(orig[i]) || (orig[i] == ' ') || (orig[i] == '\u00c7') || (orig[i] == '\u00d1')
                        || (orig[i] == '\'') || (orig[i] == ',') || (orig[i] == '-')
                        || (orig[i] == '.') || (orig[i] == '/') || (orig[i] == ':')
                        || (orig[i] == ';') || (orig[i] == '_') || (orig[i] == '&')
                        || (orig[i] == '(') || (orig[i] == ')') || (orig[i] == '\n'))) {

                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
            }
            int Max = lParteEntera;
            // The limit covers the full text after insertion: with 48 characters present, a
            // 3-character insert is refused entirely rather than truncated.
            if (this.getLength() + str.length() <= Max) {
                // The length is checked on the string as given, but the upper-cased form is what
                // gets stored.
                super.insertString(offs, str.toUpperCase(), a);
            } else {
                Toolkit.getDefaultToolkit().beep();
            }


        }
    }
}// end class
