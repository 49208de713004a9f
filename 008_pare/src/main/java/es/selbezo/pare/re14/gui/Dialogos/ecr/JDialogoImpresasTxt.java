/*
 * Modal dialog that shows print and submission counts for one workstation, read from an
 * AccesoImpresas, and can export them to a CSV file. The constructor calls initialize, which
 * builds every component lazily through getJContentPane and the getters. It then copies the
 * source's values into disabled text fields and runs traducir to swap some hard-coded labels for
 * resource strings. The export button calls exportarResultado, which asks for a file and options.
 * It then writes a header from exportCabecera, the rows for one user or all users, and a totals
 * line taken from the on-screen fields, and opens the file.
 */
package es.selbezo.pare.re14.gui.Dialogos.ecr;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.re14.datos.ecr.AccesoImpresas;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Holds every widget in a lazily created field, so each getter builds its component once and
 * returns that same instance to both the layout code and the export code.
 */
public class JDialogoImpresasTxt  extends JDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * Built on the first getJContentPane call and reused afterwards; all the labels below are
	 * created inside that same call.
	 */
	private JPanel jContentPane = null;

    private JLabel jLabel = null;

    private JLabel jLabel1 = null;

    private JLabel jLabel2 = null;

    private JTextField jtfEntidad = null;

    private JTextField jtfSucursal = null;

    private JTextField jtfNumPuesto = null;

    private JLabel jLabel3 = null;

    private JLabel jLabel4 = null;

    private JLabel jLabel5 = null;

    private JTextField jtfImpresas = null;

    private JTextField jtfInternet = null;

    private JTextField jtfPresentadas = null;

    private JButton jButton = null;

    private JLabel jLabelUsuario = null;

    private JLabel jLabelImpresasTotales = null;

    private JLabel jLabelPapelTotal = null;

    private JLabel jLabelFicheroTotal = null;

    private JLabel jLabelTotalesPresentadas = null;

    private JTextField jTextFieldPapelTotales = null;

    private JTextField jTextFieldFicheroTotales = null;

    private JTextField jTextFieldPresentadasTotales = null;

    private JButton jButtonImprimir = null;
    /**
     * Bottom row holding the accept and export buttons; it is created by getPanel.
     */
    private JPanel panel;
    /**
     * Single shared instance created on demand by getAction.
     */
    private Action action;
    /**
     * Source of every displayed value and of the all-users rows; it is read in the constructor and
     * again on each export.
     */
    private final AccesoImpresas impresas;

    public JDialogoImpresasTxt(Frame frame, AccesoImpresas impresas) {
        super(frame);
        this.impresas = impresas;
        // Must run before the setText calls and before traducir, because traducir writes to labels
        // that only exist once getJContentPane has built them; calling traducir first would throw
        // a NullPointerException.
        initialize();
        getJtfEntidad().setText(impresas.getEntidad());
        getJtfSucursal().setText(impresas.getSucursal());
        getJtfNumPuesto().setText(impresas.getNumeroNumInst());
        getJtfImpresas().setText(impresas.getModelo100I());
        getJtfInternet().setText(impresas.getModelo100F());
        getJtfPresentadas().setText(impresas.getModelo100P());
        getJTextFieldPapelTotales().setText(impresas.getModelo100Papel_Totales());
        getJTextFieldFicheroTotales().setText(impresas.getModelo100Fichero_Totales());
        getJTextFieldPresentadasTotales().setText(impresas.getModelo100Inmediata_Totales());
        // Runs last so the resource strings replace the Spanish defaults set during layout.
        traducir();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        // The dialog is never packed, so this fixed size, not the preferred size on the next line,
        // decides how it first appears.
        this.setSize(587, 463);
        this.setPreferredSize(new Dimension(550, 450));
        // Modal, so the caller's setVisible(true) blocks until the accept button disposes the
        // dialog.
        this.setModal(true);
        this.setTitle(Aplicacion.getmResource().getString("JDialogoImpresasTxt.visualizardeclaraciones"));
        this.setContentPane(getJContentPane());
    }

    /**
     * This method initializes jContentPane
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        // Guard that makes the layout run only once; later calls return the panel as built.
        if (jContentPane == null) {
            // The grid has three columns. Row 0 holds the Entidad/Sucursal/Puesto labels and row 1
            // their fields. Row 2 holds the user label in column 1, row 3 the
            // Impresas/Internet/Presentadas labels and row 4 their fields. Row 5 holds a caption
            // in column 1, row 6 the totals labels and row 7 the totals fields. Row 10 holds the
            // button panel.
            GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
            gridBagConstraints38.gridy = 3;
            gridBagConstraints38.anchor = GridBagConstraints.NORTH;
            gridBagConstraints38.insets = new Insets(25, 5, 5, 5);
            gridBagConstraints38.gridx = 0;

            GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
            gridBagConstraints41.gridy = 6;
            gridBagConstraints41.anchor = GridBagConstraints.NORTH;
            gridBagConstraints41.insets = new Insets(25, 0, 5, 5);
            gridBagConstraints41.gridx = 0;

            GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            gridBagConstraints9.fill = GridBagConstraints.NONE;
            gridBagConstraints9.gridy = 1;
            gridBagConstraints9.weightx = 1.0;
            gridBagConstraints9.anchor = GridBagConstraints.NORTH;
            gridBagConstraints9.insets = new Insets(0, 0, 5, 5);
            gridBagConstraints9.ipady = 0;
            gridBagConstraints9.gridx = 0;

            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            gridBagConstraints12.anchor = GridBagConstraints.CENTER;
            gridBagConstraints12.insets = new Insets(10, 0, 5, 5);
            gridBagConstraints12.gridx = 0;
            gridBagConstraints12.gridy = 0;

            GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
            gridBagConstraints29.gridx = 1;
            gridBagConstraints29.insets = new Insets(0, 0, 5, 5);
            gridBagConstraints29.gridy = 2;

            GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
            gridBagConstraints28.gridx = 1;
            gridBagConstraints28.gridy = 0;
            gridBagConstraints28.anchor = GridBagConstraints.CENTER;
            gridBagConstraints28.insets = new Insets(10, 0, 5, 5);

            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            gridBagConstraints13.gridy = 0;
            gridBagConstraints13.anchor = GridBagConstraints.NORTH;
            gridBagConstraints13.insets = new Insets(10, 0, 5, 0);
            gridBagConstraints13.gridx = 2;

            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            gridBagConstraints14.fill = GridBagConstraints.NONE;
            gridBagConstraints14.gridy = 1;
            gridBagConstraints14.weightx = 1.0;
            gridBagConstraints14.weighty = 0.5;
            gridBagConstraints14.anchor = GridBagConstraints.NORTH;
            gridBagConstraints14.insets = new Insets(0, 0, 5, 0);
            gridBagConstraints14.gridx = 2;

            GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
            gridBagConstraints15.gridx = 2;
            gridBagConstraints15.gridy = 3;
            gridBagConstraints15.weighty = 0.0;
            gridBagConstraints15.insets = new Insets(25, 0, 5, 0);
            gridBagConstraints15.anchor = GridBagConstraints.NORTH;

            GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
            gridBagConstraints16.fill = GridBagConstraints.NONE;
            gridBagConstraints16.gridy = 4;
            gridBagConstraints16.weightx = 1.0;
            gridBagConstraints16.weighty = 0.5;
            gridBagConstraints16.anchor = GridBagConstraints.NORTH;
            gridBagConstraints16.insets = new Insets(0, 0, 5, 0);
            gridBagConstraints16.gridx = 2;

            GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
            gridBagConstraints18.gridy = 6;
            gridBagConstraints18.anchor = GridBagConstraints.NORTH;
            gridBagConstraints18.insets = new Insets(25, 0, 5, 0);
            gridBagConstraints18.gridx = 2;

            GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
            gridBagConstraints19.fill = GridBagConstraints.VERTICAL;
            gridBagConstraints19.gridy = 7;
            gridBagConstraints19.weightx = 1.0;
            gridBagConstraints19.anchor = GridBagConstraints.NORTH;
            gridBagConstraints19.insets = new Insets(0, 0, 5, 0);
            gridBagConstraints19.gridx = 2;

            GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
            gridBagConstraints30.fill = GridBagConstraints.VERTICAL;
            gridBagConstraints30.gridy = 7;
            gridBagConstraints30.weightx = 1.0;
            gridBagConstraints30.anchor = GridBagConstraints.NORTH;
            gridBagConstraints30.insets = new Insets(0, 0, 5, 5);
            gridBagConstraints30.gridx = 1;

            GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
            gridBagConstraints27.anchor = GridBagConstraints.NORTH;
            gridBagConstraints27.insets = new Insets(25, 0, 5, 5);
            gridBagConstraints27.gridx = 1;
            gridBagConstraints27.gridy = 6;

            GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
            gridBagConstraints26.insets = new Insets(0, 0, 5, 5);
            gridBagConstraints26.gridy = 5;
            gridBagConstraints26.gridx = 1;

            GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
            gridBagConstraints25.fill = GridBagConstraints.NONE;
            gridBagConstraints25.gridy = 4;
            gridBagConstraints25.weightx = 1.0;
            gridBagConstraints25.anchor = GridBagConstraints.NORTH;
            gridBagConstraints25.insets = new Insets(0, 0, 5, 5);
            gridBagConstraints25.gridx = 1;

            GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
            gridBagConstraints24.gridx = 1;
            gridBagConstraints24.gridy = 3;
            gridBagConstraints24.insets = new Insets(25, 0, 5, 5);
            gridBagConstraints24.anchor = GridBagConstraints.NORTH;

            GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
            gridBagConstraints22.fill = GridBagConstraints.NONE;
            gridBagConstraints22.gridy = 1;
            gridBagConstraints22.weightx = 1.0;
            gridBagConstraints22.anchor = GridBagConstraints.NORTH;
            gridBagConstraints22.insets = new Insets(0, 0, 5, 5);
            gridBagConstraints22.gridx = 1;

            GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
            gridBagConstraints37.fill = GridBagConstraints.NONE;
            gridBagConstraints37.gridy = 7;
            gridBagConstraints37.weightx = 1.0;
            gridBagConstraints37.anchor = GridBagConstraints.NORTH;
            gridBagConstraints37.insets = new Insets(0, 0, 5, 5);
            gridBagConstraints37.gridx = 0;

            GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
            gridBagConstraints40.gridx = 0;
            gridBagConstraints40.gridy = 7;
            gridBagConstraints40.weightx = 1.0;

            GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            gridBagConstraints17.fill = GridBagConstraints.NONE;
            gridBagConstraints17.gridy = 4;
            gridBagConstraints17.weightx = 1.0;
            gridBagConstraints17.anchor = GridBagConstraints.NORTH;
            gridBagConstraints17.insets = new Insets(0, 0, 5, 5);
            gridBagConstraints17.gridx = 0;
            // These texts are defaults. traducir later replaces jLabel, jLabel1, jLabel2, jLabel3
            // and jLabel5, while the totals labels and the user label keep the text set here.
            jLabelTotalesPresentadas = new JLabel();
            jLabelTotalesPresentadas.setText("Totales Presentadas");
            jLabelFicheroTotal = new JLabel();
            jLabelFicheroTotal.setText("Totales Internet");
            jLabelPapelTotal = new JLabel();
            jLabelPapelTotal.setText("Totales Impresas");
            jLabelImpresasTotales = new JLabel();
            jLabelImpresasTotales.setText("Impresas Totales");
            jLabelUsuario = new JLabel();
            // Shows the operating-system account name, the same value exportarSoloUsuarioActual
            // writes as the user column.
            jLabelUsuario.setText("Impresas por: "+ System.getProperty("user.name"));
            jLabel5 = new JLabel();
            jLabel5.setText("Presentadas");
            jLabel4 = new JLabel();
            jLabel4.setText(Aplicacion.getmResource().getString("JDialogoImpresasTxt.Internet"));
            jLabel3 = new JLabel();
            jLabel3.setText("Impresas");
            jLabel2 = new JLabel();
            jLabel2.setText("Puesto");
            jLabel1 = new JLabel();
            jLabel1.setText("Sucursal");
            jLabel = new JLabel();
            jLabel.setText("Entidad");
            jContentPane = new JPanel();
            GridBagLayout gridBagLayout = new GridBagLayout();
            // Eleven row weights cover rows 0 to 10. Only row 10, where the button panel sits, has
            // weight 1.0, so any extra vertical space goes to the bottom row instead of spreading
            // the form out.
            gridBagLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
            // Column 0 alone takes extra horizontal width, so widening the dialog grows the left
            // column.
            gridBagLayout.columnWeights = new double[] {1.0, 0.0, 0.0};
            jContentPane.setLayout(gridBagLayout);
            // Disabling the panel does not affect its children in Swing; each text field is
            // disabled separately in its own getter.
            jContentPane.setEnabled(false);
            jContentPane.add(jLabel, gridBagConstraints12);
            jContentPane.add(jLabel1, gridBagConstraints28);
            jContentPane.add(jLabel2, gridBagConstraints13);
            jContentPane.add(getJtfEntidad(), gridBagConstraints9);
            jContentPane.add(getJtfSucursal(), gridBagConstraints22);
            jContentPane.add(getJtfNumPuesto(), gridBagConstraints14);
            jContentPane.add(jLabel3, gridBagConstraints38);
            jContentPane.add(jLabel4, gridBagConstraints24);
            jContentPane.add(jLabel5, gridBagConstraints15);
            jContentPane.add(getJtfImpresas(), gridBagConstraints17);
            jContentPane.add(getJtfInternet(), gridBagConstraints25);
            jContentPane.add(getJtfPresentadas(), gridBagConstraints16);
            jContentPane.add(jLabelUsuario, gridBagConstraints29);
            jContentPane.add(jLabelImpresasTotales, gridBagConstraints26);
            jContentPane.add(jLabelPapelTotal, gridBagConstraints41);
            jContentPane.add(jLabelFicheroTotal, gridBagConstraints27);
            jContentPane.add(jLabelTotalesPresentadas, gridBagConstraints18);
            jContentPane.add(getJTextFieldPapelTotales(), gridBagConstraints37);
            jContentPane.add(getJTextFieldFicheroTotales(), gridBagConstraints30);
            jContentPane.add(getJTextFieldPresentadasTotales(), gridBagConstraints19);
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 10;
            // REMAINDER makes the button panel span all three columns, and fill BOTH lets it take
            // the whole weighted bottom row.
            gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            jContentPane.add(getPanel(), gridBagConstraints);
        }
        return jContentPane;
    }

    /**
     * Reads five label texts from the application resource bundle. It writes straight to the label
     * fields, so it can only run after getJContentPane has created them.
     */
    public void traducir() {
        this.jLabel5.setText(Aplicacion.getmResource().getString("JDialogoImpresasTxt.Presentadas"));
        this.jLabel3.setText(Aplicacion.getmResource().getString("JDialogoImpresasTxt.Impresas"));
        this.jLabel2.setText(Aplicacion.getmResource().getString("JDialogoImpresasTxt.Puesto"));
        this.jLabel1.setText(Aplicacion.getmResource().getString("JDialogoImpresasTxt.Sucursal"));
        this.jLabel.setText(Aplicacion.getmResource().getString("JDialogoImpresasTxt.Entidad"));
    }

    /**
     * This method initializes jtfEntidad
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJtfEntidad() {
        // Disabled so the value shown from AccesoImpresas cannot be edited; exportCabecera reads
        // its text back when writing the Entidad line.
        if (jtfEntidad == null) {
            jtfEntidad = new JTextField();
            jtfEntidad.setColumns(4);
            jtfEntidad.setEnabled(false);
        }
        return jtfEntidad;
    }

    /**
     * This method initializes jtfSucursal
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJtfSucursal() {
        // Read-only display; the export header reads its text for the Sucursal line.
        if (jtfSucursal == null) {
            jtfSucursal = new JTextField();
            jtfSucursal.setColumns(4);
            jtfSucursal.setEnabled(false);
        }
        return jtfSucursal;
    }

    /**
     * This method initializes jtfNumPuesto
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJtfNumPuesto() {
        // Three columns wide, one less than entity and branch; the export header reads it for the
        // Puesto line.
        if (jtfNumPuesto == null) {
            jtfNumPuesto = new JTextField();
            jtfNumPuesto.setColumns(3);
            jtfNumPuesto.setEnabled(false);
        }
        return jtfNumPuesto;
    }

    /**
     * This method initializes jtfImpresas
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJtfImpresas() {
        // Per-user printed count; exportarSoloUsuarioActual writes it as the second column.
        if (jtfImpresas == null) {
            jtfImpresas = new JTextField();
            jtfImpresas.setColumns(5);
            jtfImpresas.setEnabled(false);
        }
        return jtfImpresas;
    }

    /**
     * This method initializes jtfInternet
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJtfInternet() {
        // Per-user internet count; written as the third column of the current-user row.
        if (jtfInternet == null) {
            jtfInternet = new JTextField();
            jtfInternet.setColumns(5);
            jtfInternet.setEnabled(false);
        }
        return jtfInternet;
    }

    /**
     * This method initializes jtfPresentadas
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJtfPresentadas() {
        // Per-user presented count; written as the fourth column of the current-user row.
        if (jtfPresentadas == null) {
            jtfPresentadas = new JTextField();
            jtfPresentadas.setColumns(5);
            jtfPresentadas.setEnabled(false);
        }
        return jtfPresentadas;
    }

    /**
     * This method initializes jButton
     *
     * @return javax.swing.JButton
     */
    private JButton getJButton() {
        // Accept button, placed in column 0 of the button panel with Alt+A as its shortcut.
        if (jButton == null) {
            jButton = new JButton();
            jButton.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"apply_22.png")));
            jButton.setText(Aplicacion.getmResource().getString("boton.aceptar"));
            jButton.setToolTipText(Aplicacion.getmResource().getString("boton.aceptar"));
            jButton.setMnemonic(KeyEvent.VK_A);
            // Aceptar el dialogo
            jButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    // Disposing the modal dialog releases the caller that opened it; no values are
                    // saved, because every field is read-only.
                    JDialogoImpresasTxt.this.dispose();
                }
            });
        }
        return jButton;
    }

    /**
     * This method initializes JTextFieldPapelTotales
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJTextFieldPapelTotales() {
        // Totals field whose trimmed text becomes the second value of the CSV Total line.
        if (jTextFieldPapelTotales == null) {
            jTextFieldPapelTotales = new JTextField();
            jTextFieldPapelTotales.setColumns(5);
            jTextFieldPapelTotales.setEnabled(false);
        }
        return jTextFieldPapelTotales;
    }

    /**
     * This method initializes JTextFieldFicheroTotales
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJTextFieldFicheroTotales() {
        // Its trimmed text becomes the third value of the CSV Total line.
        if (jTextFieldFicheroTotales == null) {
            jTextFieldFicheroTotales = new JTextField();
            jTextFieldFicheroTotales.setColumns(5);
            jTextFieldFicheroTotales.setEnabled(false);
        }
        return jTextFieldFicheroTotales;
    }

    /**
     * This method initializes JTextFieldPresentadasTotales
     *
     * @return javax.swing.JTextField
     */
    private JTextField getJTextFieldPresentadasTotales() {
        // Its trimmed text becomes the last value of the CSV Total line.
        if (jTextFieldPresentadasTotales == null) {
            jTextFieldPresentadasTotales = new JTextField();
            jTextFieldPresentadasTotales.setColumns(5);
            jTextFieldPresentadasTotales.setEnabled(false);
        }
        return jTextFieldPresentadasTotales;
    }

    /**
     * This method initializes jButtonImprimir
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonImprimir() {
        // Export button: setAction takes the tooltip from the action's short description, and the
        // explicit setText and setIcon calls after it replace the action's name and icon.
        if (jButtonImprimir == null) {        	
            jButtonImprimir = new JButton();
            jButtonImprimir.setAction(getAction());
            jButtonImprimir.setText(Aplicacion.getmResource().getString("menu.exportar")+" CSV");
            jButtonImprimir.setMnemonic(java.awt.event.KeyEvent.VK_E);
            jButtonImprimir.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"csv_text.png")));
            // This listener is what runs the export when the button is clicked.
            jButtonImprimir.addActionListener(new ActionListener() {
            	public void actionPerformed(ActionEvent e) {
            		exportarResultado();
                }
            });
        }
        return jButtonImprimir;
    }

    /**
     * Runs the whole export on the event thread: file choice, overwrite check, writing, then
     * opening the result with the desktop's default application. Cancelling either dialog returns
     * without writing anything.
     */
    protected void exportarResultado() {
		JFileChooser fc;
		fc=new JFileChooser();
		// The default name embeds the same Date later printed in the header, formatted to 14
		// digits as year through seconds, so repeated exports get distinct names.
		fc.setDialogType(JFileChooser.SAVE_DIALOG);
		fc.setFileFilter(new FileNameExtensionFilter("*.csv", "csv"));
		final Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		fc.setSelectedFile(new File("impresas_" + sdf.format(date)+ ".csv"));
		// Excel mode starts selected and controls both the separator and whether codes are wrapped
		// as text formulas. The all-users box starts cleared, so by default only the current
		// user's row is written.
		final JCheckBox checkboxExportExcel = new JCheckBox("Exportar para Excel");
		final JCheckBox checkboxExportAllUsers = new JCheckBox("<html>Exportar resultados de<br>todos los usuarios</html>");
		checkboxExportExcel.setSelected(true);
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p,BoxLayout.PAGE_AXIS));
		p.add(checkboxExportAllUsers);
		p.add(checkboxExportExcel);
		fc.setAccessory(p);
		// The accessory panel shows the two checkboxes inside the save dialog, and their state is
		// read only after this call returns.
		int opcion=fc.showSaveDialog(this);
		if (opcion==JFileChooser.APPROVE_OPTION) {
			File f=fc.getSelectedFile();
			// The check is case-sensitive: "datos" becomes "datos.csv", while "DATOS.CSV" becomes
			// "DATOS.CSV.csv". The new file is placed in the chooser's current directory.
			if(!f.getName().endsWith(".csv")){
				f=new File(fc.getCurrentDirectory(), f.getName()+".csv");
			}
			// The overwrite question is asked after the extension is added, so it checks the file
			// that will really be written.
			if (f.exists()) {
				int r = JOptionPane.showConfirmDialog(
						this, "¿Desea sobreescribir el fichero seleccionado?",
						"Exportar CSV ", JOptionPane.YES_NO_OPTION);
				if (r != JOptionPane.YES_OPTION) {
					return;
				}
			}
			// Semicolon in Excel mode and comma otherwise. For example, with Excel checked the
			// totals line reads Total;12;3;9.
			final String separador = checkboxExportExcel.isSelected() ? ";" : ",";
			PrintWriter l_fichero;
			l_fichero=null;
			try {
				// FileWriter uses the platform's default encoding, and PrintWriter reports write
				// errors through checkError rather than by throwing.
				l_fichero=new PrintWriter(new FileWriter(f));
				exportCabecera(date, checkboxExportExcel.isSelected(), separador, l_fichero);
				// Rows come either from the data source for every user or from this dialog's own
				// fields for the current account only.
				if (checkboxExportAllUsers.isSelected())
					exportarTodosLosUsuarios(separador, l_fichero);
				else
					exportarSoloUsuarioActual(separador, l_fichero);
				// Always written last, from the on-screen totals rather than from a sum of the
				// rows above.
				l_fichero.println("Total" + separador
						+ getJTextFieldPapelTotales().getText().trim() + separador
						+ getJTextFieldFicheroTotales().getText().trim() + separador
						+ getJTextFieldPresentadasTotales().getText().trim());
				l_fichero.flush();
				l_fichero.close();
				// Clearing the reference after closing keeps the finally block from closing the
				// writer twice. The finally block still closes it if an exception stops the writes
				// part-way.
				l_fichero=null;
				// Opens the finished file with the system's associated application. An IOException
				// here is logged just like a write failure.
				Desktop.getDesktop().open(f);

			} catch (IOException e) {
				// A failure is only logged and the user gets no message; a partly written file may
				// stay on disk.
				AEATLogger.getLogger().warn("No se pudo exportar el fichero CSV", e);
			} finally {
				if (l_fichero != null) {
					l_fichero.flush();
					l_fichero.close();
				}
			}
		}
	}
	
	/**
	 * Writes one line per array from the data source. Each array needs at least four elements
	 * (user, printed, internet, presented); any extras are ignored.
	 */
	private void exportarTodosLosUsuarios(String separador, PrintWriter writer) {
		// Values are joined as they are, with no quoting, so a value that contains the separator
		// would split into extra columns.
		for (String[] linea : impresas.getTodosLosUsuarios()) {
			writer.println(linea[0] + separador 
					+ linea[1] + separador 
					+ linea[2] + separador 
					+ linea[3]);
		}
	}
	
	/**
	 * Builds the single data row from the account name and the three per-user fields. For example,
	 * user "ana" with 5, 2 and 4 in Excel mode gives ana;5;2;4.
	 */
	private void exportarSoloUsuarioActual(String separador, PrintWriter writer) {
		writer.println(System.getProperty("user.name") + separador 
				+ jtfImpresas.getText().trim() + separador
				+ jtfInternet.getText().trim() + separador
				+ jtfPresentadas.getText().trim());
	}

	/**
	 * Writes four label/value lines, a blank line and the column header row. Only the way the
	 * three codes are written depends on the Excel flag.
	 */
	private void exportCabecera(final Date date, boolean isExcel, final String separador, PrintWriter l_fichero) {
		final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		// In Excel mode the codes are wrapped so a value like 0123 is not turned into the number
		// 123 when the file is opened.
		if (isExcel) {
			l_fichero.println("Entidad:" + separador + leadingZeroesForExcel(jtfEntidad.getText().trim()));
			l_fichero.println("Sucursal:" + separador + leadingZeroesForExcel(jtfSucursal.getText().trim()));
			l_fichero.println("Puesto:" + separador + leadingZeroesForExcel(jtfNumPuesto.getText().trim()));
			l_fichero.println("Fecha:" + separador + sdf.format(date));
			l_fichero.println();
		} else {
			l_fichero.println("Entidad:" + separador + jtfEntidad.getText().trim());
			l_fichero.println("Sucursal:" + separador + jtfSucursal.getText().trim());
			l_fichero.println("Puesto:" + separador + jtfNumPuesto.getText().trim());
			l_fichero.println("Fecha:" + separador + sdf.format(date));
			l_fichero.println();
		}
		// These four column titles match the order of the values written by both row methods and
		// by the Total line.
		l_fichero.println("Usuario" + separador + "PDF" + separador + "Fichero" + separador + "Presentadas");
	}
	
	// Escribe el codigo como formula de texto para que Excel conserve los ceros a la izquierda
	private String leadingZeroesForExcel(final String codigo) {
		// For "0123" this returns ="0123", which Excel evaluates to the text 0123.
		return "=\"" + codigo + "\"";
	}

	/**
     * This method initializes panel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getPanel() {
        // Two-cell panel with accept on the left and export on the right; the outer layout centres
        // it in the bottom row.
        if (panel == null) {
            panel = new JPanel();
            panel.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.insets = new Insets(0, 0, 0, 5);
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 0;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(0, 5, 0, 0);
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.gridy = 0;
			panel.add(getJButton(), gridBagConstraints3);
			panel.add(getJButtonImprimir(), gridBagConstraints2);    
        }
        return panel;
    }

	/**
	 * This method initializes action	
	 * 	
	 * @return javax.swing.Action	
	 */
	private Action getAction() {
		// Created once, so the export button always refers to the same action instance.
		if (action == null) {
			action = new SwingAction();
		}
		return action;
	}
	/**
	 * Action attached to the export button, where it supplies the tooltip text; the button sets
	 * its own caption and icon.
	 */
	private class SwingAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		public SwingAction() {
			// This name is replaced by the setText call in getJButtonImprimir, so it never shows
			// on the button.
			putValue(NAME, "SwingAction");
			// Becomes the export button's tooltip when setAction copies the action's properties
			// onto the button.
			putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.exportar")+" CSV");
		}
		public void actionPerformed(ActionEvent e) {
		}
	}
}
