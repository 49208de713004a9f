/*
 * Asks the user, in a modal dialog, whether to continue or cancel. It shows two HTML texts looked
 * up from Enviroment, with a bordered box of two bold lines between them. Every constructor ends
 * in init, which builds the whole layout and starts resultado at CANCELADO. Callers fill the two
 * bold lines with addContribuyentes before showing the dialog, then read getResultado once it
 * closes: Continue stores CONTINUAR, while Cancel and the window's close button store CANCELADO.
 * The buttons only hide the dialog; the close button disposes it.
 */
package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.gui.RentaDialog;

import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

public class AvisoDialog extends RentaDialog {

    private static final long serialVersionUID = 1L;

    // Resultados posibles
    public final static int CANCELADO = 0;
    /**
     * Value of resultado after the Continue button; CANCELADO covers every other way the dialog
     * ends.
     */
    public final static int CONTINUAR = 1;

    /**
     * Written by the button listeners and the window listener and read through getResultado. The
     * CANCELADO set in init is what the caller sees unless Continue is pressed.
     */
    private int resultado;

    /**
     * Shows placeholder text until addContribuyentes replaces it; both labels sit in the bordered
     * box in the middle of the warning.
     */
    private JLabel lblContribuyente1;
    private JLabel lblContribuyente2;

    /**
     * This form has no owner window. The four constructors differ only in the owner passed to the
     * base class before init runs.
     */
    public AvisoDialog() {
        init();
    }

    public AvisoDialog(Frame parent) {
        super(parent);
        init();
    }

    public AvisoDialog(Window parent) {
        super(parent);
        init();
    }

    public AvisoDialog(Dialog parent) {
        super(parent);
        init();
    }

    /**
     * Called once from each constructor after the base class is set up. Besides building the
     * components, it resets resultado and registers the close listener.
     */
    private void init() {
        Enviroment env = Enviroment.getInstance();

        // Definimos el comportamiento base del diálogo y la operativa a realizar al cerrar la ventana
        resultado = CANCELADO;
        setModal(true);
        setBackground(Enviroment.COLOR_BASE);

        setTitle(env.getString("AvisoDialog.Title")); //$NON-NLS-1$
        setResizable(false);

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // Only the window's close button raises windowClosing. If the same instance is shown again
        // after an earlier Continue, this still brings the result back to CANCELADO.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent arg0) {
                resultado = CANCELADO;
            }
        });
        // Sets starting bounds of 450 by 300 at (100, 100); with resizing turned off, the user
        // cannot change this size.
        setBounds(100, 100, 450, 300);
        this.getContentPane().setBackground(Enviroment.COLOR_BASE);

        // Two rows of equal weight 1.0: row 0 holds the warning texts and row 1 the buttons, so
        // extra height is shared between them.
        GridBagLayout gbl_contentPanel = new GridBagLayout();
        gbl_contentPanel.columnWidths = new int[] { 0, 0 };
        gbl_contentPanel.rowHeights = new int[] { 0, 0, 0 };
        gbl_contentPanel.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
        gbl_contentPanel.rowWeights = new double[] { 1.0, 1.0, Double.MIN_VALUE };

        getContentPane().setLayout(gbl_contentPanel);
        {
            JPanel panelAviso = new JPanel();
            panelAviso.setOpaque(false);

            GridBagConstraints gbc_panelAviso = new GridBagConstraints();
            gbc_panelAviso.insets = new Insets(10, 10, 10, 10);
            gbc_panelAviso.fill = GridBagConstraints.BOTH;
            gbc_panelAviso.gridx = 0;
            gbc_panelAviso.gridy = 0;
            getContentPane().add(panelAviso, gbc_panelAviso);

            // Three rows inside the warning area: upper text at row 0, the bordered box at row 1,
            // lower text at row 2. The gridy values, not the order of add calls, decide placement,
            // which is why the lower text can be created before the box yet added after it.
            GridBagLayout gbl_panelAviso = new GridBagLayout();
            gbl_panelAviso.columnWidths = new int[] { 0, 0 };
            gbl_panelAviso.rowHeights = new int[] { 0, 0, 0, 0 };
            gbl_panelAviso.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
            gbl_panelAviso.rowWeights = new double[] { 0.0, 0.0, 0.0, Double.MIN_VALUE };

            panelAviso.setLayout(gbl_panelAviso);
            {
                JTextPane textPaneArriba = new JTextPane();
                textPaneArriba.setOpaque(false);
                textPaneArriba.setEditable(false);
                // The content type has to be set before setText so the string is parsed as HTML
                // instead of being shown with its tags.
                textPaneArriba.setContentType("text/html"); //$NON-NLS-1$
                textPaneArriba.setText(env.getString("AvisoDialog.Arriba")); //$NON-NLS-1$

                // Definimos el estilo del HTML
                StyleSheet styles = ((HTMLDocument) textPaneArriba.getDocument()).getStyleSheet();
                // Makes the HTML body use the pane's own Swing font. For a font of family Dialog
                // at size 12, the rule reads body{font-family: Dialog; font-size: 12;}.
                styles.addRule("body{font-family: " + textPaneArriba.getFont().getFamily() + "; font-size: " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        textPaneArriba.getFont().getSize() + ";}"); //$NON-NLS-1$

                GridBagConstraints gbc_textPaneArriba = new GridBagConstraints();
                gbc_textPaneArriba.insets = new Insets(0, 0, 10, 0);
                gbc_textPaneArriba.fill = GridBagConstraints.BOTH;
                gbc_textPaneArriba.gridx = 0;
                gbc_textPaneArriba.gridy = 0;
                panelAviso.add(textPaneArriba, gbc_textPaneArriba);
            }
            {
                JTextPane textPaneAbajo = new JTextPane();
                textPaneAbajo.setOpaque(false);
                textPaneAbajo.setEditable(false);
                textPaneAbajo.setContentType("text/html"); //$NON-NLS-1$
                textPaneAbajo.setText(env.getString("AvisoDialog.Abajo")); //$NON-NLS-1$

                // Definimos el estilo del HTML
                StyleSheet styles = ((HTMLDocument) textPaneAbajo.getDocument()).getStyleSheet();
                // Uses the same font rule as the upper text so both HTML blocks match.
                styles.addRule("body{font-family: " + textPaneAbajo.getFont().getFamily() + "; font-size: " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        textPaneAbajo.getFont().getSize() + ";}"); //$NON-NLS-1$

                {
                    JPanel panelNifs = new JPanel();
                    panelNifs.setBorder(new LineBorder(Enviroment.COLOR_DARK));
                    panelNifs.setBackground(Enviroment.COLOR_LIGHT);

                    GridBagConstraints gbc_panelNifs = new GridBagConstraints();
                    // Vertical fill with no horizontal fill keeps the box only as wide as its
                    // longer label, centred in the column.
                    gbc_panelNifs.fill = GridBagConstraints.VERTICAL;
                    gbc_panelNifs.gridx = 0;
                    gbc_panelNifs.gridy = 1;
                    panelAviso.add(panelNifs, gbc_panelNifs);

                    GridBagLayout gbl_panelNifs = new GridBagLayout();
                    gbl_panelNifs.columnWidths = new int[] { 0, 0 };
                    gbl_panelNifs.rowHeights = new int[] { 0, 0, 0 };
                    gbl_panelNifs.columnWeights = new double[] { 0.0, Double.MIN_VALUE };
                    gbl_panelNifs.rowWeights = new double[] { 0.0, 0.0, Double.MIN_VALUE };
                    panelNifs.setLayout(gbl_panelNifs);
                    {
                        lblContribuyente1 = new JLabel("New label"); //$NON-NLS-1$
                        lblContribuyente1.setFont(new Font("Tahoma", Font.BOLD, 13)); //$NON-NLS-1$
                        GridBagConstraints gbc_lblContribuyente1 = new GridBagConstraints();
                        gbc_lblContribuyente1.anchor = GridBagConstraints.WEST;
                        gbc_lblContribuyente1.insets = new Insets(5, 5, 5, 5);
                        gbc_lblContribuyente1.gridx = 0;
                        gbc_lblContribuyente1.gridy = 0;
                        panelNifs.add(lblContribuyente1, gbc_lblContribuyente1);
                    }
                    {
                        lblContribuyente2 = new JLabel("New label"); //$NON-NLS-1$
                        lblContribuyente2.setFont(new Font("Tahoma", Font.BOLD, 13)); //$NON-NLS-1$
                        GridBagConstraints gbc_lblContribuyente2 = new GridBagConstraints();
                        // Top inset is 0 here because the first label already has 5 below it,
                        // which keeps a 5 pixel gap between the two lines.
                        gbc_lblContribuyente2.insets = new Insets(0, 5, 5, 5);
                        gbc_lblContribuyente2.anchor = GridBagConstraints.WEST;
                        gbc_lblContribuyente2.gridx = 0;
                        gbc_lblContribuyente2.gridy = 1;
                        panelNifs.add(lblContribuyente2, gbc_lblContribuyente2);
                    }
                }
                GridBagConstraints gbc_textPaneAbajo = new GridBagConstraints();
                gbc_textPaneAbajo.insets = new Insets(10, 0, 0, 0);
                gbc_textPaneAbajo.fill = GridBagConstraints.BOTH;
                gbc_textPaneAbajo.gridx = 0;
                gbc_textPaneAbajo.gridy = 2;
                panelAviso.add(textPaneAbajo, gbc_textPaneAbajo);
            }
        }
        {
            JPanel panelBotonera = new JPanel();
            panelBotonera.setOpaque(false);

            GridBagConstraints gbc_panelBotonera = new GridBagConstraints();
            gbc_panelBotonera.fill = GridBagConstraints.BOTH;
            gbc_panelBotonera.gridx = 0;
            gbc_panelBotonera.gridy = 1;
            getContentPane().add(panelBotonera, gbc_panelBotonera);

            GridBagLayout gbl_panelBotonera = new GridBagLayout();
            gbl_panelBotonera.columnWidths = new int[] { 0, 0, 0 };
            gbl_panelBotonera.rowHeights = new int[] { 0, 0 };
            // Column 1 takes all spare width, which pushes Continue, anchored EAST, to the right
            // edge while Cancel stays at the left.
            gbl_panelBotonera.columnWeights = new double[] { 0.0, 1.0, Double.MIN_VALUE };
            gbl_panelBotonera.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
            panelBotonera.setLayout(gbl_panelBotonera);
            {
                final JButton btnCancel = new JButton();
                btnCancel.setMnemonic('a');
                btnCancel.setText(env.getString("AvisoDialog.Cancela")); //$NON-NLS-1$
                btnCancel.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        resultado = CANCELADO;
                        // Hides without disposing, so the instance and its resultado stay
                        // available to the caller once the modal dialog returns.
                        setVisible(false);
                    }
                });
                btnCancel.setIcon(new ImageIcon(AvisoDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/cancel.png"))); //$NON-NLS-1$
                btnCancel.setBackground(Enviroment.COLOR_BASE);
                GridBagConstraints gbc_btnCancel = new GridBagConstraints();
                gbc_btnCancel.fill = GridBagConstraints.VERTICAL;
                gbc_btnCancel.insets = new Insets(0, 10, 10, 5);
                gbc_btnCancel.gridx = 0;
                gbc_btnCancel.gridy = 0;
                panelBotonera.add(btnCancel, gbc_btnCancel);

                final JButton btnContinue = new JButton();
                btnContinue.setMnemonic('C');
                btnContinue.setBackground(Enviroment.COLOR_BASE);
                btnContinue.setText(env.getString("AvisoDialog.Continua")); //$NON-NLS-1$
                btnContinue.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        resultado = CONTINUAR;
                        setVisible(false);
                    }
                });
                btnContinue.setIcon(new ImageIcon(AvisoDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/next2.png"))); //$NON-NLS-1$
                GridBagConstraints gbc_btnContinue = new GridBagConstraints();
                gbc_btnContinue.insets = new Insets(0, 0, 10, 10);
                gbc_btnContinue.anchor = GridBagConstraints.EAST;
                gbc_btnContinue.gridx = 1;
                gbc_btnContinue.gridy = 0;
                panelBotonera.add(btnContinue, gbc_btnContinue);

                // Cancel, not Continue, is handed to the base class as the focus component.
                setFocusComponent(btnCancel);
            }
        }
    }

    /**
     * Meaningful once the dialog has been shown and closed; before that it holds the CANCELADO set
     * in init.
     */
    public int getResultado() {
        return resultado;
    }

    /**
     * Sets the two bold lines in the middle box. Because the dialog is modal, this must be called
     * before showing for the values to appear on that showing.
     */
    public void addContribuyentes(String contribuyente1, String contribuyente2) {
        lblContribuyente1.setText(contribuyente1);
        lblContribuyente2.setText(contribuyente2);
    }
}
