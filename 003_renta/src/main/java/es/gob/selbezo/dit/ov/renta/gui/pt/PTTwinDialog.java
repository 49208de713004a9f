/*
 * Builds a modal window that shows the results for two NIFs side by side. At the top, a summary
 * block has one row per NIF with an icon and a short HTML result. Below, a split pane holds the
 * detailed data panel for each side, and a close button sits at the bottom. Every constructor runs
 * init, which creates all the shared labels, panes and panels once. setResultData is then called
 * for each side (LEFT or RIGHT): it moves the data panel out of another RentaDialog into that side
 * and fills that side's summary row. preShow fixes the size and centres the divider before
 * display.
 */
package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.gui.RentaDialog;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;
import javax.swing.text.html.HTMLDocument;

/**
 * Dialog que recibe otros dos dialog como resultado y los
 * muestra en forma de dos paneles en el mismo dialog.
 *
 */
public class PTTwinDialog extends RentaDialog {
	


	private static final long serialVersionUID = 1L;
	
	/** Panel izquierdo. */
	public static final int LEFT  = 0;
	/** Panel derecho. */
	public static final int RIGHT = 1;

	/**
	 * Summary labels in column 0 of panelResumen, filled by setResultData with the NIF followed by
	 * a colon (row 1 for the left side, row 2 for the right).
	 */
	private JLabel lblNif1;
	private JLabel lblNif2;
	
	private JSplitPane splitPane;
	
	/**
	 * Summary icons that start as the success and error images; setResultData replaces them with
	 * the icon that matches each result.
	 */
	private JLabel lblNif1Icon;
	private JLabel lblNif2Icon;
	private JPanel panelResumen;
	/**
	 * Besides showing the summary title, its background colour is reused as the border colour of
	 * panelResumen and splitPane.
	 */
	private LabelTitle lblInfo;
	private LabelTitle lblRight;
	private LabelTitle lblLeft;
	private JPanel panelLeft;
	private JPanel panelRight;
	/**
	 * Each of these panels holds one summary row: the icon at natural width in column 0 and the
	 * HTML text pane stretching in column 1.
	 */
	private JPanel panelResultadoNif1;
	private JPanel panelResultadoNif2;
	private JLabel lblNewLabel;
	private JLabel lblNewLabel_1;
	/**
	 * Read-only, transparent HTML panes that receive either a fixed localized message or the text
	 * extracted from a duplicate notice.
	 */
	private JTextPane textPaneResultadoNif1;
	private JTextPane textPaneResultadoNif2;

	/**
	 * Consructor de objetos.
	 *
	 * @param owner Padre del Dialog
	 */
	public PTTwinDialog(Frame owner) {
		super(owner);
		init();
    }
	
	/**
	 * Consructor de objetos.
	 *
	 * @param owner Padre del Dialog
	 */
	public PTTwinDialog(Window owner) {
		super(owner);
		init();
    }
	
	/**
	 * Consructor de objetos.
	 *
	 * @param owner Padre del Dialog
	 */
	public PTTwinDialog(Dialog owner) {
		super(owner);
		init();
    }
	
	/**
	 * Consructor de objetos. Constructor por defecto
	 */
	public PTTwinDialog() {
		this.init();
	}

	/**
	 * lblInfo is created first because its background colour is read for the panelResumen border
	 * before the summary title is even set.
	 */
	private void init() {
		lblInfo = new LabelTitle();
		this.setModal(true);
		this.setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );
		setTitle( Enviroment.getInstance().getString("PTTwinDialog.Title") );
		getContentPane().setBackground(Enviroment.COLOR_BASE);
		
		// Content pane grid: one column and three rows, with the summary in row 0 at fixed height,
		// the split pane in row 1 taking all extra height (weight 1.0) and the button in row 2;
		// the trailing Double.MIN_VALUE weights cover the one extra slot in each array.
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[2];
		gridBagLayout.rowHeights = new int[4];
		gridBagLayout.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 1.0, 0.0, Double.MIN_VALUE};
		getContentPane().setLayout(gridBagLayout);
		
		panelResumen = new JPanel();
		panelResumen.setBorder(new LineBorder(lblInfo.getBackground()));
		panelResumen.setOpaque(false);
		GridBagConstraints gbc_panelResumen = new GridBagConstraints();
		gbc_panelResumen.fill = GridBagConstraints.BOTH;
		gbc_panelResumen.insets = new Insets(5, 5, 5, 5);
		gbc_panelResumen.gridx = 0;
		gbc_panelResumen.gridy = 0;
		getContentPane().add(panelResumen, gbc_panelResumen);
		// Summary grid: column 0 keeps the NIF labels at natural width while column 1 takes the
		// extra width; row 0 is the title spanning both columns, and rows 1 and 2 are the two NIF
		// rows.
		GridBagLayout gbl_panelResumen = new GridBagLayout();
		gbl_panelResumen.columnWidths = new int[3];
		gbl_panelResumen.rowHeights = new int[4];
		gbl_panelResumen.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		gbl_panelResumen.rowWeights = new double[]{0.0, 1.0, 1.0, Double.MIN_VALUE};
		panelResumen.setLayout(gbl_panelResumen);

		// Resumen
		lblInfo.setText( Enviroment.getInstance().getString("PTTwinDialog.LblInfo") );
		GridBagConstraints gbc_lblInfo = new GridBagConstraints();
		gbc_lblInfo.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblInfo.gridwidth = 2;
		gbc_lblInfo.insets = new Insets(0, 0, 5, 0);
		gbc_lblInfo.gridx = 0;
		gbc_lblInfo.gridy = 0;
		panelResumen.add(lblInfo, gbc_lblInfo);
		
		lblNif1 = new JLabel();
		lblNif1.setFont(new Font("Tahoma", Font.BOLD, 11));
		GridBagConstraints gbc_lblNif1 = new GridBagConstraints();
		gbc_lblNif1.insets = new Insets(0, 10, 5, 5);
		gbc_lblNif1.gridx = 0;
		gbc_lblNif1.gridy = 1;
		panelResumen.add(lblNif1, gbc_lblNif1);
		
		panelResultadoNif1 = new JPanel();
		panelResultadoNif1.setOpaque(false);
		GridBagConstraints gbc_panelResultadoNif1 = new GridBagConstraints();
		gbc_panelResultadoNif1.insets = new Insets(0, 0, 5, 0);
		gbc_panelResultadoNif1.fill = GridBagConstraints.BOTH;
		gbc_panelResultadoNif1.gridx = 1;
		gbc_panelResultadoNif1.gridy = 1;
		panelResumen.add(panelResultadoNif1, gbc_panelResultadoNif1);
		GridBagLayout gbl_panelResultadoNif1 = new GridBagLayout();
		gbl_panelResultadoNif1.columnWidths = new int[3];
		gbl_panelResultadoNif1.rowHeights = new int[2];
		gbl_panelResultadoNif1.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		gbl_panelResultadoNif1.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		panelResultadoNif1.setLayout(gbl_panelResultadoNif1);
		
		lblNif1Icon = new JLabel();
		lblNif1Icon.setIcon(new ImageIcon(PTTwinDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/continuar.png")));
		GridBagConstraints gbc_lblNif1Icon = new GridBagConstraints();
		gbc_lblNif1Icon.gridx = 0;
		gbc_lblNif1Icon.gridy = 0;
		gbc_lblNif1Icon.anchor = GridBagConstraints.WEST;
		gbc_lblNif1Icon.insets = new Insets(0, 0, 0, 5);
		panelResultadoNif1.add(lblNif1Icon, gbc_lblNif1Icon);
		
		textPaneResultadoNif1 = new JTextPane();
		textPaneResultadoNif1.setOpaque(false);
		textPaneResultadoNif1.setEditable(false);
		// The content type is set before the stylesheet is touched, because only then is the
		// document an HTMLDocument and the cast valid; with a 12-point Dialog font, for example,
		// the rule added is "body{font-family: Dialog; font-size: 12;}".
		textPaneResultadoNif1.setContentType("text/html");
		
		// Para que cogamos el tamaño de fuente del resto de la aplicación
		((HTMLDocument)textPaneResultadoNif1.getDocument()).getStyleSheet().
					addRule(new StringBuilder().
						append("body{font-family: ").append(textPaneResultadoNif1.getFont().getFamily())
						.append("; font-size: ").append(textPaneResultadoNif1.getFont().getSize())
						.append(";}").toString());
		
		GridBagConstraints gbc_textPaneResultadoNif1 = new GridBagConstraints();
		gbc_textPaneResultadoNif1.fill = GridBagConstraints.HORIZONTAL;
		gbc_textPaneResultadoNif1.gridx = 1;
		gbc_textPaneResultadoNif1.gridy = 0;
		panelResultadoNif1.add(textPaneResultadoNif1, gbc_textPaneResultadoNif1);
		
		// The second summary row repeats the first at gridy 2, with no bottom inset because it is
		// the last row of the block.
		lblNif2 = new JLabel();
		lblNif2.setFont(new Font("Tahoma", Font.BOLD, 11));
		GridBagConstraints gbc_lblNif2 = new GridBagConstraints();
		gbc_lblNif2.insets = new Insets(0, 10, 0, 5);
		gbc_lblNif2.gridx = 0;
		gbc_lblNif2.gridy = 2;
		panelResumen.add(lblNif2, gbc_lblNif2);
		
		panelResultadoNif2 = new JPanel();
		panelResultadoNif2.setOpaque(false);
		GridBagConstraints gbc_panelResultadoNif2 = new GridBagConstraints();
		gbc_panelResultadoNif2.fill = GridBagConstraints.BOTH;
		gbc_panelResultadoNif2.gridx = 1;
		gbc_panelResultadoNif2.gridy = 2;
		panelResumen.add(panelResultadoNif2, gbc_panelResultadoNif2);
		GridBagLayout gbl_panelResultadoNif2 = new GridBagLayout();
		gbl_panelResultadoNif2.columnWidths = new int[3];
		gbl_panelResultadoNif2.rowHeights = new int[2];
		gbl_panelResultadoNif2.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		gbl_panelResultadoNif2.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		panelResultadoNif2.setLayout(gbl_panelResultadoNif2);
		
		lblNif2Icon = new JLabel();
		lblNif2Icon.setIcon(new ImageIcon(PTTwinDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/borrar.png")));
		GridBagConstraints gbc_lblNif2Icon = new GridBagConstraints();
		gbc_lblNif2Icon.insets = new Insets(0, 0, 0, 5);
		gbc_lblNif2Icon.anchor = GridBagConstraints.WEST;
		gbc_lblNif2Icon.gridx = 0;
		gbc_lblNif2Icon.gridy = 0;
		panelResultadoNif2.add(lblNif2Icon, gbc_lblNif2Icon);
		
		textPaneResultadoNif2 = new JTextPane();
		textPaneResultadoNif2.setOpaque(false);
		textPaneResultadoNif2.setEditable(false);
		textPaneResultadoNif2.setContentType("text/html");

		// Para que cogamos el tamaño de fuente del resto de la aplicación
		((HTMLDocument)textPaneResultadoNif2.getDocument()).getStyleSheet().
					addRule(new StringBuilder().
							append("body{font-family: ").append(textPaneResultadoNif2.getFont().getFamily())
							.append("; font-size: ").append(textPaneResultadoNif2.getFont().getSize())
							.append(";}").toString());
		
		GridBagConstraints gbc_textPaneResultadoNif2 = new GridBagConstraints();
		gbc_textPaneResultadoNif2.fill = GridBagConstraints.HORIZONTAL;
		gbc_textPaneResultadoNif2.gridx = 1;
		gbc_textPaneResultadoNif2.gridy = 0;
		panelResultadoNif2.add(textPaneResultadoNif2, gbc_textPaneResultadoNif2);
		
		// The split pane fills content row 1, and continuous layout repaints both sides while the
		// divider is dragged.
		splitPane = new JSplitPane();
		splitPane.setContinuousLayout(true);
		splitPane.setOpaque(false);
		splitPane.setBorder(new LineBorder(lblInfo.getBackground()));
		GridBagConstraints gbc_splitPane = new GridBagConstraints();
		gbc_splitPane.fill = GridBagConstraints.BOTH;
		gbc_splitPane.insets = new Insets(0, 5, 5, 5);
		gbc_splitPane.gridx = 0;
		gbc_splitPane.gridy = 1;
		getContentPane().add(splitPane, gbc_splitPane);
		
		// Each side panel keeps its title in row 0 and lets row 1 grow; row 1 is where
		// setResultData inserts the borrowed data panel.
		panelLeft = new JPanel();
		panelLeft.setOpaque(false);
		splitPane.setLeftComponent(panelLeft);
		GridBagLayout gbl_panelLeft = new GridBagLayout();
		gbl_panelLeft.columnWidths = new int[2];
		gbl_panelLeft.rowHeights = new int[3];
		gbl_panelLeft.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gbl_panelLeft.rowWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		panelLeft.setLayout(gbl_panelLeft);
		
		lblLeft = new LabelTitle();
		GridBagConstraints gbc_lblLeft = new GridBagConstraints();
		gbc_lblLeft.anchor = GridBagConstraints.NORTH;
		gbc_lblLeft.insets = new Insets(0, 0, 5, 0);
		gbc_lblLeft.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblLeft.gridx = 0;
		gbc_lblLeft.gridy = 0;
		panelLeft.add(lblLeft, gbc_lblLeft);
		
		panelRight = new JPanel();
		panelRight.setOpaque(false);
		splitPane.setRightComponent(panelRight);
		GridBagLayout gbl_panelRight = new GridBagLayout();
		gbl_panelRight.columnWidths = new int[2];
		gbl_panelRight.rowHeights = new int[3];
		gbl_panelRight.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gbl_panelRight.rowWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		panelRight.setLayout(gbl_panelRight);
		
		lblRight = new LabelTitle();
		GridBagConstraints gbc_lblRight = new GridBagConstraints();
		gbc_lblRight.insets = new Insets(0, 0, 5, 0);
		gbc_lblRight.anchor = GridBagConstraints.NORTH;
		gbc_lblRight.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblRight.gridx = 0;
		gbc_lblRight.gridy = 0;
		panelRight.add(lblRight, gbc_lblRight);

		// Both this button and the window close box end in dispose, so a modal show returns the
		// same way whichever one the user picks; the mnemonic is Alt+F.
		JButton btnClose = new JButton();
		btnClose.setMnemonic('F');
		btnClose.setBackground(Enviroment.COLOR_BASE);
		btnClose.setText( Enviroment.getInstance().getString("PTOkDialog.Aceptar") );
		btnClose.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				dispose();
		    }
		});
		btnClose.setIcon(new ImageIcon(PTTwinDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/finish.png")));
		
		GridBagConstraints gbc_btnClose = new GridBagConstraints();
		gbc_btnClose.insets = new Insets(0, 0, 5, 5);
		gbc_btnClose.anchor = GridBagConstraints.SOUTHEAST;
		gbc_btnClose.gridx = 0;
		gbc_btnClose.gridy = 2;
		getContentPane().add(btnClose, gbc_btnClose);
		

		setFocusComponent(btnClose);
	}
	
	/**
	 * Establece el resultado del panel correspondiente con los datos
	 * del resultado de la ejecuci&oacute;n. Toma el panel de datos del
	 * RentaDialog recibido y lo coloca en el lado indicado. Si el
	 * di&aacute;logo es instancia de PTOkDialog se muestra como correcto
	 * (o el texto de duplicada); en otro caso como err&oacute;neo.
	 *
	 *
	 * @param location Numero de panel donde debe colocarse la informaci&oacute;n.
	 * @param dialog   Dialogo que contiene el panel con la informaci&oacute;n
	 * @param nif      NIF.
	 * @param apeNom   Texto con los apellidos y el nombre.
	 */
	public void setResultData(int location, RentaDialog dialog, String nif, String apeNom) {
		
		JLabel nifLbl;
		JLabel iconLbl;
		JPanel destino;
		LabelTitle titulo;
		JTextPane textResultado;
		JPanel panel;
		
		// The data panel is detached from the dialog that built it, so a Swing component keeps a
		// single parent; the panel must currently have a parent, or getParent() returns null and
		// this line throws NullPointerException.
		panel = dialog.getPanelData();
		panel.getParent().remove(panel);
		
		// The panel goes into row 1, below the side title, with 5-pixel insets on the left, right
		// and bottom and none on top.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridy  = 1;
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill   = GridBagConstraints.BOTH;
		gbc.insets.right  = 5;
		gbc.insets.left   = 5;
		gbc.insets.bottom = 5;

		// Any location other than LEFT (0) fills the right side, so a value of 7, for example,
		// behaves like RIGHT.
		if (location == LEFT) {
			nifLbl = lblNif1;
			iconLbl = lblNif1Icon;
			destino = panelLeft;
			titulo = lblLeft;
			textResultado = textPaneResultadoNif1;
		} else {
			nifLbl = lblNif2;
			iconLbl = lblNif2Icon;
			destino = panelRight;
			titulo = lblRight;
			textResultado = textPaneResultadoNif2;
		}
		
		destino.add(panel, gbc);
		
		// String.valueOf and StringBuilder turn a null nif or apeNom into "null"; with nif "N" and
		// apeNom "AP", the title becomes "N - AP" and the summary label becomes "N:".
		titulo.setText(new StringBuilder(String.valueOf(nif)).append(" - ").append(apeNom).toString());
		nifLbl.setText(new StringBuilder(String.valueOf(nif)).append(":").toString());
		
		if (dialog instanceof PTOkDialog) {
			PTOkDialog pok = (PTOkDialog)dialog;
			// The panel's width is fixed and its height is grown by 20; this order matters because
			// the minimum reads the updated preferred height, so a preferred height of 180 gives
			// 500x200 preferred and 400x220 minimum.
			panel.setPreferredSize( new Dimension(500, (int) panel.getPreferredSize().getHeight() + 20 ));
			panel.setMinimumSize(new Dimension(400, (int) panel.getPreferredSize().getHeight() + 20 ));
			// The icon is set again so that a second call for the same side shows the latest
			// result rather than the initial image.
			iconLbl.setIcon(new ImageIcon(PTTwinDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/continuar.png")));
			// For a duplicate, only the text between the first heading-open marker and the first
			// "</h3></center>" is kept, so "<center><h3 style=...>X</h3></center>..." shows just
			// "X". If either marker is missing, or the closing one comes first, the whole trimmed
			// text is shown.
			if (pok.esDuplicada()) {
				String msg = pok.getDateText().trim();
				String ini = "<center><h3 style=\"color:#3198F9\">";
				String fin = "</h3></center>";
				// Solo muestra las palabras duplicada ...
				int iniPos = msg.indexOf(ini);
				int finPos = msg.indexOf(fin);
				
				if(iniPos >= 0 && finPos > iniPos) {
					msg = msg.substring(iniPos + ini.length(), finPos);
				}
				
				textResultado.setText(msg);
			}else {
				textResultado.setText(Enviroment.getInstance().getString("PTTwinDialog.Bien"));
			}
		} else {
			iconLbl.setIcon(new ImageIcon(PTTwinDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/borrar.png")));
			textResultado.setText(Enviroment.getInstance().getString("PTTwinDialog.Mal"));
		}
		
		// The window is packed around the new content, and that size then becomes the minimum, so
		// the user cannot shrink it below what both results need.
		pack();
		setMinimumSize(getSize());
		
	}
	
	
	/**
	 * Muestra la ventana del di&aacute;logo.
	 */
	@Override
	public void showDialog() {
		super.showDialog(3);
	}

	
	/** {@inheritDoc} */
	@Override
	public void preShow() {
		// The current size is made the preferred size so pack keeps it, and the divider is set
		// only after packing because the proportional location is computed from the pane's real
		// size; 0.5 splits it evenly.
		setPreferredSize(getSize());
		pack();
		splitPane.setDividerLocation(0.5d);
	}
}
