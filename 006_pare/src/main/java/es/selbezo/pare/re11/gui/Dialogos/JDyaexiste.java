/*
 * A modal dialog that asks what to do when a name being imported already exists, and hands the
 * choice back through getters. The caller sets the clashing name with antiguo before showing the
 * dialog. setVisible(true) or cargar then writes the warning, locks the name field and preselects
 * the do-not-import option. Six radio buttons in one group pick the action. accionAceptar calls
 * nuevaClave to work out the resulting key, checking candidates with
 * Declaraciones.existeDeclaracion. It stores the outcome in mSalir, mClave, mDebosalir and
 * mSufijotodas, which salirShow, dameClave, debosalir and sufijotodas read back.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Declaraciones;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDyaexiste extends JDialogo implements AEATcontenedores {

    static final long serialVersionUID = 0;

    /**
     * Result codes stored in mSalir and returned by salirShow. Accepting with a usable key or with
     * either "all" option gives IMPORTAR; accepting do-not-import, or cancelling, gives
     * NO_IMPORTAR.
     */
    public static final int NO_IMPORTAR = 0;
    public static final int IMPORTAR = 1;
    /**
     * Holds the last message dialog built for a naming error, either WIN034 or WIN035.
     */
    private JMensajesProperties dialogoSeleccionar;
    /**
     * Key chosen on accept; it stays null for overwrite-all, do-not-import, suffix-all and refused
     * input.
     */
    private String mClave;
    /**
     * Starts at 0, which equals NO_IMPORTAR, until accept or cancel sets it.
     */
    private int mSalir;
    /**
     * Starts true and is cleared by overwrite-all, suffix-all and cancel. Nothing in this class
     * sets it back to true, so a reused instance keeps the cleared value.
     */
    private boolean mDebosalir = true;
    /**
     * Set only when suffix-all is accepted, and never reset here.
     */
    private boolean mSufijotodas = false;
    /**
     * The name that already exists. It must be set through antiguo before the dialog is shown,
     * because the warning text and every derived key start from it.
     */
    private String mAntiguo;
    private JRadioButton no;
    private JTextField nombre;
    private JLabel aviso;
    private javax.swing.ButtonGroup grupo;
    private JRadioButton renombrar;
    private JRadioButton sobrescribir;
    private JRadioButton sobretodas;
    private JRadioButton sufijo;
    private JRadioButton sufijotodas;

    /**
     * The widgets are built first because the field and buttons are null until initComponents
     * runs. The field's document is then replaced to restrict input. Adding all six buttons to
     * grupo makes the options mutually exclusive.
     */
    public JDyaexiste() throws ExceptionMotor {
        super(AEAT100j.getFrame(), true);
        setName("JDyaexiste");

        initComponents();

        nombre.setDocument(new AEATCadNumDocument(50));
        constructor();

        setVisibleAyuda(false);
        setVisibleCalculadora(false);

        grupo.add(no);
        grupo.add(sobrescribir);
        grupo.add(sobretodas);
        grupo.add(renombrar);
        grupo.add(sufijo);
        grupo.add(sufijotodas);
    }

    public boolean debosalir() {
        return this.mDebosalir;
    }

    public boolean sufijotodas() {
        return this.mSufijotodas;
    }

    public void antiguo(String sAntiguo) {
        mAntiguo = sAntiguo;
    }

    public String dameClave() {
        return mClave;
    }

    public int salirShow() {
        return mSalir;
    }

    /**
     * Derives the key for the selected option. It returns null when no key results, and also on
     * any exception, because the catch swallows it.
     */
    public String nuevaClave() {
        try {
            // Trimming keeps surrounding spaces out of the key, and a field of only spaces becomes
            // empty.
            String nuevo = nombre.getText().trim();
            if (sufijo.isSelected()) {
                Object o = null;
                int i = 2;
                // Tries mAntiguo plus "--2", "--3" and so on until the name is reported free. For
                // example, with ABC and ABC--2 taken, it returns ABC--3.
                do {
                    nuevo = mAntiguo + "--" + Integer.toString(i);
                    i++;
                } while (Declaraciones.existeDeclaracion(nuevo));
                return nuevo;
            }

            // Overwriting reuses the existing name as the key.
            if (sobrescribir.isSelected() || sobretodas.isSelected()) {
                return mAntiguo;
            }

            // Do-not-import, suffix-all and no selection all end here with null; accionAceptar
            // handles those cases by checking the buttons itself.
            if (!renombrar.isSelected()) {
                return null;
            }
            // The trimmed text is accepted only if no entry with that name exists. An empty field
            // passes whenever the empty name is reported free, and accionAceptar then rejects it
            // with WIN035.
            if (!Declaraciones.existeDeclaracion(nuevo)) {
                return nuevo;
            }

            // A clash shows WIN034 and returns null, which accionAceptar turns into a refused
            // accept.
            dialogoSeleccionar = new JMensajesProperties("WIN034");
            dialogoSeleccionar.muestraMensaje();
            return null;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void setVisible(boolean b) {
        // Selecting no from code fires no ActionListener, so the field is locked here directly
        // rather than through noActionPerformed. The dialog is then packed to its content and
        // placed at the parent's location.
        if (b) {
            aviso.setText("\"" + mAntiguo + "\""
                    + " " + Aplicacion.getmResource().getString("yaexiste.yaexiste"));
            nombre.setEnabled(false);
            nombre.setEditable(false);
            no.setSelected(true);
            this.pack();
            setLocation(this.getParent().getLocation());
            super.setVisible(true);
        } else {
            super.setVisible(false);
        }

    }

    /**
     * Lays the widgets out in one column of a GridBagLayout, with all labels taken from the
     * application resource bundle. By gridy the rows are overwrite (2), overwrite all (3), rename
     * (4), name field (5), suffix (6), suffix all (7) and do not import (8).
     */
    private void initComponents() //GEN-BEGIN:initComponents
    {
        grupo = new javax.swing.ButtonGroup();
        sobrescribir = new JRadioButton();
        sobretodas = new JRadioButton();
        no = new JRadioButton();
        renombrar = new JRadioButton();
        sufijo = new JRadioButton();
        sufijotodas = new JRadioButton();
        nombre = new JTextField();
        aviso = new JLabel();

        getContentPane().setLayout(new GridBagLayout());

        // Clicking the window's close button neither hides nor disposes the dialog.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle(Aplicacion.getmResource().getString("yaexiste.decyaexiste"));
        setModal(true);
        setResizable(false);
        sobrescribir.setText(Aplicacion.getmResource().getString("yaexiste.sobrescribir"));
        sobrescribir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sobrescribirActionPerformed();
            }
        });

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(0, 10, 0, 10);
        getContentPane().add(sobrescribir, gridBagConstraints1);

        sobretodas.setText(Aplicacion.getmResource().getString("yaexiste.sobreTodas"));
        sobretodas.addActionListener(new ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sobretodasActionPerformed();
            }
        });

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 3;
        gridBagConstraints6.gridwidth = 2;
        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        gridBagConstraints6.insets = new Insets(0, 10, 0, 10);
        getContentPane().add(sobretodas, gridBagConstraints6);

        no.setText(Aplicacion.getmResource().getString("yaexiste.no"));
        no.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                noActionPerformed();
            }
        });

        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 8;
        gridBagConstraints8.gridwidth = 2;
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        gridBagConstraints8.insets = new Insets(0, 10, 0, 10);
        getContentPane().add(no, gridBagConstraints8);

        renombrar.setText(Aplicacion.getmResource().getString("yaexiste.renombrar"));
        renombrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                renombrarActionPerformed();
            }
        });

        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 4;
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.insets = new Insets(0, 10, 0, 10);
        getContentPane().add(renombrar, gridBagConstraints3);

        sufijo.setText(Aplicacion.getmResource().getString("yaexiste.sufijo"));
        sufijo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sufijoActionPerformed();
            }
        });

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 6;
        gridBagConstraints2.gridwidth = 2;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        // Suffix alone gets 10-pixel top and bottom insets, which spaces it from the name field
        // above it.
        gridBagConstraints2.insets = new Insets(10, 10, 10, 10);
        getContentPane().add(sufijo, gridBagConstraints2);

        sufijotodas.setText(Aplicacion.getmResource().getString("yaexiste.sufijoTodas"));
        sufijotodas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sufijotodasActionPerformed();
            }
        });

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 7;
        gridBagConstraints7.gridwidth = 2;
        gridBagConstraints7.anchor = GridBagConstraints.WEST;
        gridBagConstraints7.insets = new Insets(0, 10, 0, 10);
        getContentPane().add(sufijotodas, gridBagConstraints7);

        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 5;
        gridBagConstraints4.gridwidth = 2;
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        // Only the name field stretches horizontally to fill its cell.
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.insets = new Insets(0, 10, 0, 10);
        getContentPane().add(nombre, gridBagConstraints4);

        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        // The warning label sets no gridx or gridy, so GridBagLayout's relative placement
        // positions it; REMAINDER makes it the last cell of its row.
        gridBagConstraints5.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.insets = new Insets(10, 10, 10, 10);
        getContentPane().add(aviso, gridBagConstraints5);
    }//GEN-END:initComponents

    /**
     * Every option except rename empties and locks the name field, so text typed for rename does
     * not survive a switch to another option.
     */
    private void noActionPerformed() {
        nombre.setText("");
        nombre.setEnabled(false);
        nombre.setEditable(false);
    }

    private void sufijotodasActionPerformed() {
        nombre.setText("");
        nombre.setEnabled(false);
        nombre.setEditable(false);

    }

    private void sufijoActionPerformed() {
        nombre.setText("");
        nombre.setEnabled(false);
        nombre.setEditable(false);
    }

    /**
     * Unlocks the field without clearing it, so any text already present stays.
     */
    private void renombrarActionPerformed() {
        nombre.setEnabled(true);
        nombre.setEditable(true);
    }

    private void sobretodasActionPerformed() {
        nombre.setText("");
        nombre.setEnabled(false);
        nombre.setEditable(false);
    }

    private void sobrescribirActionPerformed() {
        nombre.setText("");
        nombre.setEnabled(false);
        nombre.setEditable(false);
    }

    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        String clave = nuevaClave();

        // nuevaClave returned null for this option, so mClave becomes null; the request is carried
        // by mSufijotodas together with mDebosalir set to false.
        if (sufijotodas.isSelected()) {
            mDebosalir = false;
            mSufijotodas = true;
            mSalir = IMPORTAR;
            mClave = clave;
            return true;
        }
        // Overwrite-all imports without a key and clears mDebosalir, leaving mSufijotodas
        // unchanged.
        if (sobretodas.isSelected()) {
            mDebosalir = false;
            mSalir = IMPORTAR;
            mClave = null;
            return true;
        }
        // An empty rename, meaning a blank field that was reported free, is refused with WIN035.
        if (clave != null && clave.equals("") && renombrar.isSelected()) {
            mClave = null;
            dialogoSeleccionar = new JMensajesProperties("WIN035");
            dialogoSeleccionar.muestraMensaje();
            return false;

        }
        // Any other key means import, whether it came from suffix, overwrite or a free rename. The
        // field is emptied for the next showing.
        if (clave != null) {
            mSalir = IMPORTAR;
            mClave = clave;
            nombre.setText("");
            return true;
        }
        // Do-not-import accepts with no key.
        if (no.isSelected()) {
            mClave = null;
            mSalir = NO_IMPORTAR;
            return true;
        }
        // What remains is a rename that clashed (WIN034 already shown), no selection, or a failure
        // inside nuevaClave. Each returns false with no key.
        mClave = null;

        return false;
    }

    @Override
    public void accionCalculadora() {
    }

    @Override
    public void accionCancelar() {
        // Cancel records NO_IMPORTAR and clears mDebosalir, but leaves mClave as it was.
        mSalir = NO_IMPORTAR;
        mDebosalir = false;
    }

    @Override
    public void accionConsulta() {
    }

    @Override
    public final boolean cargar() {
        aviso.setText("\"" + mAntiguo + "\"" + " " + Aplicacion.getmResource().
                getString("yaexiste.yaexiste"));
        nombre.setEnabled(false);
        nombre.setEditable(false);
        no.setSelected(true);
        return false;
    }

    @Override
    public boolean getError() {
        return false;
    }

    @Override
    public final void setInitialFocus() {
    }

    @Override
    public boolean tieneContenido() {
        return false;
    }

    /**
     * Document for the name field. It accepts only whole insertions made of allowed characters,
     * keeps the total within lParteEntera characters, and stores the text upper-cased.
     */
    class AEATCadNumDocument extends DefaultStyledDocument {

        static final long serialVersionUID = 0;
        //Tamaño máximo del texto
        private int lParteEntera;

        public AEATCadNumDocument(int lParteEntera) {
            this.lParteEntera = lParteEntera;

        }

        @Override
        public void remove(int offs, int len) throws BadLocationException {
            super.remove(offs, len);
        }

        @Override
        public void insertString(int offs, String textoInsertar, AttributeSet a) throws BadLocationException {
            //lo pasamos a char[] y tratamos caracter a caracter.
            char[] cTextoInsertar = textoInsertar.toCharArray();

            //miramos si es correcto: letra, dígito o uno de los caracteres permitidos
            for (int x = 0; x < textoInsertar.length(); x++) {
                boolean noespacio = (cTextoInsertar[x] != ' ');
                boolean noCedilla = (cTextoInsertar[x] != '\u00c7');
                boolean noEnie = (cTextoInsertar[x] != '\u00d1');
                boolean noComillaSimple = (cTextoInsertar[x] != '\'');
                boolean noComa = (cTextoInsertar[x] != ',');
                boolean noGuionMedio = (cTextoInsertar[x] != '-');

                boolean noPunto = (cTextoInsertar[x] != '.');
                boolean noBarraOblicua = (cTextoInsertar[x] != '/');
                boolean noDosPuntos = (cTextoInsertar[x] != ':');
                boolean noPuntoyComa = (cTextoInsertar[x] != ';');
                boolean noGuionBajo = (cTextoInsertar[x] != '_');

                boolean noAmpersand = (cTextoInsertar[x] != '&');
                boolean noParenIzq = (cTextoInsertar[x] != '(');
                boolean noParenDer = (cTextoInsertar[x] != ')');
                boolean noLineaNueva = (cTextoInsertar[x] != '\n');

                // A single disallowed character rejects the whole insertion with a beep, so
                // pasting "AB#C" inserts nothing. Besides letters and digits, only space, Ç, Ñ,
                // apostrophe, comma, hyphen, period, slash, colon, semicolon, underscore,
                // ampersand, parentheses and newline pass.
                if (!(Character.isLetter(cTextoInsertar[x])
                        || Character.isDigit(cTextoInsertar[x]))
                        && noespacio
                        && noCedilla
                        && noEnie
                        && noComillaSimple
                        && noComa
                        && noGuionMedio
                        && noPunto
                        && noBarraOblicua
                        && noDosPuntos
                        && noPuntoyComa
                        && noGuionBajo
                        && noAmpersand
                        && noParenIzq
                        && noParenDer
                        && noLineaNueva) {
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
            }

            //Filtros para un Descripcion:
            //Tamaño del campo
            int tam = lParteEntera;

            // The limit counts the current length plus the whole insertion and never truncates.
            // With 48 characters stored, typing one more gives 49, but pasting three would give
            // 51, so the paste is refused entirely. Accepted text is upper-cased, so typing "abc"
            // stores "ABC".
            if ((getLength() + textoInsertar.length()) <= tam) {
                super.insertString(
                        offs,
                        textoInsertar.toUpperCase(),
                        a);
            } else {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }
}
