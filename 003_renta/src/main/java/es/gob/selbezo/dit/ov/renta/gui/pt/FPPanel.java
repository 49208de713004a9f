/*
 * Builds a transparent panel with a bold title on the left and, on the right, a second title over
 * a row of three mutually exclusive radio buttons for choosing how to authenticate. The
 * constructor argument decides which buttons are enabled and which one starts selected. Each click
 * on a button calls notifySelection, which passes the numeric code from getFormaPresentacion to
 * every registered listener in registration order. setWidthIdPart changes the fixed width of the
 * left column after construction.
 */
package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.gui.AuthMethodChangeListener;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class FPPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * The group keeps at most one of the three buttons selected, so getFormaPresentacion can match
	 * at most one branch.
	 */
	private final ButtonGroup buttonGroup = new ButtonGroup();
	private JRadioButton rdbtnCertificado;
	private JRadioButton rdbtnNumReferencia;
	private JRadioButton rdbtnPin;
	/**
	 * Listeners are called in the order they were added; adding the same listener twice makes it
	 * get two calls per change.
	 */
	private ArrayList<AuthMethodChangeListener> amcl = new ArrayList<AuthMethodChangeListener>();
	
	private Enviroment env= Enviroment.getInstance();
	/**
	 * Create the panel.
	 */
	public FPPanel(int tipoPadre) {
		
		setOpaque(false);
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Column 0 has a fixed width and weight 0, so all extra width goes to column 1; the
		// trailing zero width and Double.MIN_VALUE weight give an extra empty column.
		gridBagLayout.columnWidths = new int[]{400, 410, 0};
		gridBagLayout.rowHeights = new int[]{0, 0, 0, 0};
		gridBagLayout.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		// Row 2 has the only real weight, so it takes any extra height and keeps the title and
		// buttons at the top.
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, 1.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		
		LabelTitle lblDatosIdentificativos = new LabelTitle();
		lblDatosIdentificativos.setText(env.getString("DFDialog.jLBlabel0"));
		GridBagConstraints gbc_lblDatosIdentificativos = new GridBagConstraints();
		gbc_lblDatosIdentificativos.anchor = GridBagConstraints.NORTH;
		gbc_lblDatosIdentificativos.fill = GridBagConstraints.HORIZONTAL;
		// Spanning two rows lines the left title up with both the right title and the button row,
		// anchored to the top.
		gbc_lblDatosIdentificativos.gridheight = 2;
		gbc_lblDatosIdentificativos.insets = new Insets(5, 0, 0, 5);
		gbc_lblDatosIdentificativos.gridx = 0;
		gbc_lblDatosIdentificativos.gridy = 0;
		add(lblDatosIdentificativos, gbc_lblDatosIdentificativos);
		
		LabelTitle lblFormaDePresentacion = new LabelTitle();
		lblFormaDePresentacion.setText(env.getString("PTDialog.FormaPres"));
		GridBagConstraints gbc_lblFormaDePresentacin = new GridBagConstraints();
		gbc_lblFormaDePresentacin.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblFormaDePresentacin.insets = new Insets(5, 0, 0, 0);
		gbc_lblFormaDePresentacin.anchor = GridBagConstraints.SOUTH;
		gbc_lblFormaDePresentacin.gridx = 1;
		gbc_lblFormaDePresentacin.gridy = 0;
		add(lblFormaDePresentacion, gbc_lblFormaDePresentacin);
					
		JPanel panelFormaPresen = new JPanel();
		panelFormaPresen.setOpaque(false);
		GridBagConstraints gbc_panelFormaPresen = new GridBagConstraints();
		gbc_panelFormaPresen.fill = GridBagConstraints.BOTH;
		gbc_panelFormaPresen.gridx = 1;
		gbc_panelFormaPresen.gridy = 1;
		add(panelFormaPresen, gbc_panelFormaPresen);
		GridBagLayout gbl_panelFormaPresen = new GridBagLayout();
		gbl_panelFormaPresen.columnWidths = new int[]{0, 0, 0, 0};
		gbl_panelFormaPresen.rowHeights = new int[]{0, 0};
		gbl_panelFormaPresen.columnWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
		gbl_panelFormaPresen.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		panelFormaPresen.setLayout(gbl_panelFormaPresen);
		
		rdbtnCertificado = new JRadioButton(env.getString("ContriPanel.jRBBCERT"));
		rdbtnCertificado.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					// A user click changes the group's selection before the action event fires, so
					// getFormaPresentacion already returns the new choice here.
					notifySelection();
			}
		});
		buttonGroup.add(rdbtnCertificado);
		rdbtnCertificado.setOpaque(false);
		GridBagConstraints gbc_rdbtnCertificado = new GridBagConstraints();
		gbc_rdbtnCertificado.anchor = GridBagConstraints.SOUTH;
		gbc_rdbtnCertificado.insets = new Insets(0, 0, 0, 5);
		gbc_rdbtnCertificado.gridx = 0;
		gbc_rdbtnCertificado.gridy = 0;
		panelFormaPresen.add(rdbtnCertificado, gbc_rdbtnCertificado);
		
		
		rdbtnNumReferencia = new JRadioButton(env.getString("ContriPanel.jRBBREF"));
		rdbtnNumReferencia.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				notifySelection();
			}
		});
		buttonGroup.add(rdbtnNumReferencia);
		rdbtnNumReferencia.setOpaque(false);
		GridBagConstraints gbc_rdbtnNumReferencia = new GridBagConstraints();
		gbc_rdbtnNumReferencia.anchor = GridBagConstraints.SOUTH;
		gbc_rdbtnNumReferencia.insets = new Insets(0, 0, 0, 5);
		gbc_rdbtnNumReferencia.gridx = 1;
		gbc_rdbtnNumReferencia.gridy = 0;
		panelFormaPresen.add(rdbtnNumReferencia, gbc_rdbtnNumReferencia);
		
		rdbtnPin = new JRadioButton("PIN24H");
		rdbtnPin.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				notifySelection();
			}
		});
		buttonGroup.add(rdbtnPin);
		rdbtnPin.setOpaque(false);
		GridBagConstraints gbc_rdbtnPin = new GridBagConstraints();
		gbc_rdbtnPin.anchor = GridBagConstraints.SOUTH;
		gbc_rdbtnPin.gridx = 2;
		gbc_rdbtnPin.gridy = 0;
		panelFormaPresen.add(rdbtnPin, gbc_rdbtnPin);
		
		// Segun el tipo de dialogo padre se restringen las formas de presentacion
		if(tipoPadre == 2){
			rdbtnPin.setEnabled(false);
			rdbtnCertificado.setEnabled(false);
			rdbtnNumReferencia.setSelected(true);
		}else if(tipoPadre == 3){
			rdbtnPin.setEnabled(false);
			rdbtnNumReferencia.setEnabled(false);
			rdbtnCertificado.setSelected(true);
		}else{
			rdbtnCertificado.setSelected(true);
		}
	}
	
	/**
	 * Listeners can only be added; none is ever removed.
	 */
	public void addAuthMethodChangeListener(AuthMethodChangeListener amcl){
		this.amcl.add(amcl);
	}
	
	/**
	 * Obtiene el tipo de autenticacion seleccionado
	 * @return 0 certificado, 2 numero de referencia, 1 PIN24H, -1 ninguno
	 */
	public int getFormaPresentacion(){
		
		// The codes are 0 for certificate, 2 for reference number and 1 for PIN24H, so the numbers
		// do not follow the button order on screen; -1 comes back when no button is selected.
		if(rdbtnCertificado.isSelected())
			return 0;
		else if(rdbtnNumReferencia.isSelected())
			return 2;
		else if(rdbtnPin.isSelected())
			return 1;
		else
			return -1;
	}
	
	/**
	 * getFormaPresentacion is read again for each listener, so all of them get the current
	 * selection.
	 */
	private void notifySelection(){
		for(int i=0; i<amcl.size(); i++)
			amcl.get(i).authMethodChanged(getFormaPresentacion());
	}
	
	/**
	 * This writes into the live layout's columnWidths array and does not call revalidate, so the
	 * new width only shows at the next layout pass.
	 */
	public void setWidthIdPart(int width){
		((GridBagLayout)getLayout()).columnWidths[0]=width;
	}

}
