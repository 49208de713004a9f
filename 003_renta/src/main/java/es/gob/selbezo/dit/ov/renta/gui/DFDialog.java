/*
 * Modal Swing dialog that collects credentials for several taxpayers, each in its own ContriPanel,
 * then downloads one file per NIF through a DFDownloader worker running in the background. The
 * caller builds it with a row count, fills it with setData and calls showDialog, which blocks
 * because the dialog is modal until exitForm or a window close disposes it; getResult is read
 * afterwards. Each result row holds the NIF and a status: "01:Cancelado" from cancelOperation, or
 * the "00:"/"02:" codes written by DFDownloader, which replaces the whole array through setResult.
 * Pressing download swaps the button bar for a progress label that the worker updates per NIF.
 */
package es.gob.selbezo.dit.ov.renta.gui;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.gui.pt.HelpButton;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DFDialog extends JDialog implements ActionListener {
	private static final long serialVersionUID = -9065903090376916487L;
	/**
	 * Written into result[i][1] for every row when the user cancels or closes the window,
	 * alongside the "00:" success and "02:" error prefixes that DFDownloader writes.
	 */
	public static final String CANCELADO_STR="01:Cancelado";
	/**
	 * Action commands matched in actionPerformed to tell the two buttons apart.
	 */
	private static final String CANCEL_CMD="cancel";
	private static final String DESCARGAR_CMD="descargar";
	
	/**
	 * One panel per taxpayer, indexed like result and dfp.
	 */
	private ContriPanel[] jPNifs;
	/**
	 * Shown in place of the button bar once a download starts.
	 */
	private JLabel progress;
	private JButton jButCancel;
    private JButton jButDescarga;
    private HelpButton btnHelp;
    private JPanel botonera;
    private int dimension;
    /**
     * Rows of [NIF, status], sized dimension x 2 in init and replaced wholesale by the worker
     * through setResult, so callers should read it through getResult after the dialog closes.
     */
    private String[][] result;
    /**
     * Per-row value passed to the worker; "DFP" turns on the DFP flag of the DFRetriever calls,
     * and any other value, such as the default "DF", turns it off.
     */
    private String[] dfp;
    /**
     * Output folder handed to the worker; "./" until setData sets it.
     */
    private String directorio;
    private int tipoPadre;
    
    public DFDialog(int dim, int tipoPadre) {
    	super();
    	
    	init(dim, tipoPadre);
    }
    
    public DFDialog(Frame owner, int dim, int tipoPadre) {
		super(owner);
		
		init(dim, tipoPadre);
	}

	public DFDialog(Dialog owner, int dim, int tipoPadre) {
		super(owner);
		
		init(dim, tipoPadre);
	}

	public DFDialog(Window owner, int dim, int tipoPadre) {
		super(owner);

		init(dim, tipoPadre);
	}

	/**
	 * Shared by all constructors. The arrays must exist before initComponents, which adds the
	 * panels to the layout; a dim of 0 gives empty arrays and a dialog with only the label and
	 * buttons.
	 */
	private void init(int dim, int tipoPadre) {
		this.tipoPadre=tipoPadre;
		this.dimension=dim;
		
		jPNifs=new ContriPanel[dimension];
		result=new String[dimension][2];
		dfp=new String[dimension];
		directorio="./";
		
		for (int i=0; i<dimension; i++) {
			jPNifs[i]=new ContriPanel(this, tipoPadre);
			jPNifs[i].setBackground(Enviroment.COLOR_LIGHT);
		}

		initComponents();
		getContentPane().setBackground(Enviroment.COLOR_BASE);

	    addWindowListener(new WindowAdapter() {
	        // Closing from the window frame marks every row cancelled, and DISPOSE_ON_CLOSE then
	        // disposes the dialog, which ends the blocking call in showDialog.
	        public void windowClosing(WindowEvent ev) {
	            cancelOperation();
	        }
	    });
	}

	public String[][] getResult() {
		return result;
	}

	public void setResult(String[][] result) {
		this.result = result;
	}

	/**
	 * Called on cancel and from DFDownloader.done; it restores the cursor that was set to WAIT
	 * during the download, and dispose lets the blocked setVisible in showDialog return.
	 */
	public void exitForm() {
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		setVisible(false);
		dispose();
	}

	/**
	 * Freezes the buttons and every panel so the inputs cannot change and download cannot be
	 * pressed twice while the worker runs.
	 */
	private void disableAll() {
		jButCancel.setEnabled(false);
		jButDescarga.setEnabled(false);
		for (int i=0; i<dimension; i++)
			jPNifs[i].disableAll();
	}

	@SuppressWarnings("serial")
	private void initComponents() {
		// Obtenemos el entorno.
        Enviroment env = Enviroment.getInstance();
        
        // Asociamos el icono de la aplicación.
		setIconImage(Toolkit.getDefaultToolkit().getImage(PTDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/aeatlogo.png")));
        
		setName("PinDlg@DFDialog");
		setTitle(env.getString("DFDialog.title"));
		// Modal, so setVisible(true) in showDialog does not return until the dialog is disposed.
		setModal(true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	  
		getContentPane().setLayout(new java.awt.GridBagLayout());

		// One constraints object is reused for the label and the panels, so later rows keep any
		// field not reset.
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        
        JLabel jLBlabel0 = new JLabel();
		jLBlabel0.setName("label0");
		jLBlabel0.setText(env.getString("DFDialog.jLBlabel0"));
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setOpaque(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets.bottom = 25;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 25;
		getContentPane().add(jLBlabel0, gridBagConstraints);
		
		gridBagConstraints=new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets.bottom = 25;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		// Panels go one per row in rows 1 to 4, for as many of the first four as dimension allows.
		if (dimension>0)
			getContentPane().add(jPNifs[0], gridBagConstraints);
		if (dimension>1) {
			gridBagConstraints.gridy = 2;
			getContentPane().add(jPNifs[1], gridBagConstraints);
		}
		if (dimension>2) {
			gridBagConstraints.gridy = 3;
			getContentPane().add(jPNifs[2], gridBagConstraints);
		}
		if (dimension>3) {
			gridBagConstraints.gridy = 4;
			getContentPane().add(jPNifs[3], gridBagConstraints);
		}
		
		botonera=new JPanel();
		botonera.setOpaque(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		// The button bar sits in the row after the last panel: with dimension 2 the panels fill
		// rows 1 and 2 and the bar row 3. It keeps the 25-pixel insets and WEST anchor set for the
		// panels.
		gridBagConstraints.gridy = dimension+1;
		getContentPane().add(botonera, gridBagConstraints);
		GridBagLayout gbl_panelBotonera = new GridBagLayout();
		gbl_panelBotonera.columnWidths = new int[4];
		gbl_panelBotonera.rowHeights = new int[2];
		// Column 2 takes all extra width, so the download button placed there with an EAST anchor
		// is pushed to the right edge while cancel and help stay on the left.
		gbl_panelBotonera.columnWeights = new double[] { 0.0, 0.0, 1.0, 0.0 };
		gbl_panelBotonera.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
		botonera.setLayout(gbl_panelBotonera);
		
		ImageIcon imgCancel=new ImageIcon(getClass().getResource("/es/gob/selbezo/dit/ov/renta/resources/cancel.png"));
		jButCancel = new JButton(env.getString("DFDialog.jButCancelar"),imgCancel);
		jButCancel.setActionCommand(CANCEL_CMD);
		jButCancel.addActionListener(this);
		jButCancel.setMnemonic(KeyEvent.VK_C);
		jButCancel.setDisplayedMnemonicIndex(0);
		jButCancel.setBackground(Enviroment.COLOR_BASE);
		
		ImageIcon imgDescarga=new ImageIcon(getClass().getResource("/es/gob/selbezo/dit/ov/renta/resources/apply.png"));
        jButDescarga = new JButton(env.getString("DFDialog.jButDescarga"),imgDescarga);
        jButDescarga.setActionCommand(DESCARGAR_CMD);
        jButDescarga.addActionListener(this);
        jButDescarga.setMnemonic(KeyEvent.VK_D);
        jButDescarga.setDisplayedMnemonicIndex(0);
        jButDescarga.setBackground(Enviroment.COLOR_BASE);
		
		// If the distributor URL cannot be obtained, the exception message goes into the help text
		// in its place, so the dialog still builds.
		String urlDist="";
		try {
			urlDist=env.getURLDistribuidor();
		} catch (Exception e) {
			urlDist=e.getMessage();
		}
		String msg=env.getString("Ayuda.DF");
		msg=msg.replaceAll("&amp;URL;", urlDist);
		btnHelp=new HelpButton(this, msg, env.getString("Ayuda.TipDF"), true);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		botonera.add(jButCancel, gridBagConstraints);

		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets.left = 5;
		botonera.add(btnHelp, gridBagConstraints);
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		botonera.add(jButDescarga, gridBagConstraints);

		// Created here but only added to the layout by showProgress. This first text has no NIF;
		// updateProgress later puts the NIF between the two parts.
		progress=new JLabel();
	    msg=env.getString("DFDialog.progress1");
	    msg=msg+". ";
	    msg=msg+env.getString("DFDialog.progress2");
	    progress.setText(msg);
	    progress.setFont(new Font(null, Font.PLAIN, 12));
	}
	
	/**
	 * pack sizes the dialog before centring it: a 1920x1080 screen and a 400x300 dialog give
	 * location (760, 390). Because the dialog is modal, setVisible blocks until it is disposed.
	 */
	public void showDialog() {
		setResizable(false);
		pack();
        // El foco inicial va al botón de cancelar.
        jButCancel.requestFocusInWindow();

		// Tomamos el tamaño de la pantalla
        java.awt.Dimension dim = getToolkit().getScreenSize();
        // Calculamos la posición.
        java.awt.Rectangle abounds = getBounds();
        setLocation((dim.width - abounds.width) / 2, (dim.height - abounds.height)/ 2);

        // Lo mostramos.
		setVisible(true);
	}
	
	/**
	 * nifs, apellidos and dfp must be non-null, and their entries non-null up to dimension; desc
	 * may be null. Shorter arrays leave later rows untouched, and a row with no dfp entry gets
	 * "DF". NIFs are upper-cased both in the panel and in result[i][0].
	 */
	public void setData(String[] nifs, String[] apellidos, String[] desc, String[] dfp, String dir) {
		for (int i=0; i<dimension; i++) {
			if (nifs.length>i) {
				jPNifs[i].setNif(nifs[i].toUpperCase());
				result[i][0]=nifs[i].toUpperCase();
			}
			if (apellidos.length>i)
				jPNifs[i].setApeNom(apellidos[i].toUpperCase());
			if (desc!=null)
				if (desc.length>i)
					jPNifs[i].setTitle(desc[i]);
			if (dfp.length>i)
				this.dfp[i]=dfp[i];
			else
				this.dfp[i]="DF"; // por defecto
		}
		directorio=dir;
	}
	
	/**
	 * Stops at the first panel whose own check fails; if one fails, actionPerformed starts nothing
	 * and the dialog stays open.
	 */
	private boolean checkData() {
		for (int i=0; i<dimension; i++)
			if (!jPNifs[i].checkData())
				return false;
		return true;
	}
	
	/**
	 * Overwrites only the status column, so the NIFs set by setData stay in place.
	 */
	private void cancelOperation() {
		for (int i=0; i<dimension; i++) {
			result[i][1]=CANCELADO_STR;
		}
	}
	
	public void actionPerformed(ActionEvent ev) {
		if (ev.getActionCommand().equals(CANCEL_CMD)) {
			cancelOperation();
			exitForm();
		} else if (ev.getActionCommand().equals(DESCARGAR_CMD)) {
			if (checkData()) {
				disableAll();
				showProgress();
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// The worker runs off the event thread while this modal dialog stays up, and its
				// done method calls exitForm to close it.
				DFDownloader dfd=new DFDownloader(this);
				String[] nif=new String[dimension];
				String[] apeNom=new String[dimension];
				String[] numRef=new String[dimension];
				String[] clave=new String[dimension];
				String[] pin=new String[dimension];
				String[] aliasCert=new String[dimension];
				boolean[] isDNIeAut=new boolean[dimension];
				int[] tipo=new int[dimension];
				// Every input is copied into plain arrays here, on the event thread, so the worker
				// never reads the Swing panels.
				for (int i=0; i<dimension; i++) {
					nif[i]=jPNifs[i].getNif();
					apeNom[i]=jPNifs[i].getApeNom();
					numRef[i]=jPNifs[i].getNumRef();
					clave[i]=jPNifs[i].getClave();
					pin[i]=jPNifs[i].getPIN();
					tipo[i]=jPNifs[i].getAuthType();
					aliasCert[i]=jPNifs[i].getAliasCert();
					isDNIeAut[i]=jPNifs[i].isDNIeAut();
				}
				dfd.setData(nif, apeNom, tipo, dfp, aliasCert, isDNIeAut, numRef, clave, pin, directorio);
				dfd.execute();
			} 
		}
	}

	/**
	 * Removes the button bar and puts the progress label, centred, in the same grid row, then
	 * re-validates and repacks so the dialog resizes to its new content.
	 */
	private void showProgress() {
		getContentPane().remove(botonera);
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = dimension+1;
		gridBagConstraints.insets.bottom = 25;
		getContentPane().add(progress, gridBagConstraints);
		getContentPane().validate();
		getContentPane().repaint();
		pack();
	}

	/**
	 * Called from DFDownloader.process for each published NIF. The text becomes progress1, a
	 * space, the NIF, ". " and progress2, and pack resizes the dialog to fit it.
	 */
	public void updateProgress(String nif) {
        Enviroment env = Enviroment.getInstance();
        String msg=env.getString("DFDialog.progress1");
        msg=msg+" "+nif;
        msg=msg+". ";
        msg=msg+env.getString("DFDialog.progress2");
	    progress.setText(msg);
		getContentPane().validate();
		getContentPane().repaint();
		pack();
	}
}
