package es.gob.selbezo.dit.ov.renta.gui.pt;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/** Partidas de presentaci&oacute;n.
 * <p>Las partidas se muestran a dos columnas (excepto la &uacute;ltima) seg&uacute;n el orden de aparici&oacute;n.</p>
 */
public class ResumenPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private PanelPartida[] partidas;
	private LabelRayado[] lblTxts;

	/**
	 * Construye un panel con las partidas del resumen de una presentaci&oacute;n.
	 * */
    public ResumenPanel() {
    	setOpaque(false);

        // The arrays are sized to the 11 slots that the loop lays out; setPartida indexes them
        // directly, so num must be between 0 and 10.
        lblTxts = new LabelRayado[11];
        partidas = new PanelPartida[11];

        GridBagLayout gridBagLayout = new GridBagLayout();
        gridBagLayout.columnWidths = new int[]{200, 90, 200, 90, 0};
        gridBagLayout.rowHeights = new int[]{0, 0, 0, 0, 0, 0, 0};
        gridBagLayout.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        setLayout(gridBagLayout);

        for(int i = 0; i < 11; i++) {

            lblTxts[i] = new LabelRayado();
            lblTxts[i].setText("Partida " + i); //$NON-NLS-1$
            lblTxts[i].setMaximumSize(new Dimension( 200 , 5000 ));
            lblTxts[i].setVisible(false);
            GridBagConstraints gbc_lblTxt = new GridBagConstraints();
            gbc_lblTxt.anchor = GridBagConstraints.WEST;
            gbc_lblTxt.fill = GridBagConstraints.HORIZONTAL;
            gbc_lblTxt.insets = new Insets(0, 0, 0, 5);
            // Even indices go to columns 0/1 and odd indices to 2/3, two items per row. For
            // example, i=5 lands at row 2 with its label in column 2 and its value in column 3.
            gbc_lblTxt.gridx = (i % 2) * 2;
            gbc_lblTxt.gridy = i / 2;

            // Index 10 is alone on row 5. Its label spans columns 0 to 2 so that its value can
            // move to column 3, the right edge.
            if(i==10){
                gbc_lblTxt.gridwidth = 3;
                gbc_lblTxt.insets = new Insets(5, 0, 0, 5);
            }

            add(lblTxts[i], gbc_lblTxt);

            partidas[i] = new PanelPartida();
            partidas[i].setText(""+i, ""+i); //$NON-NLS-1$ //$NON-NLS-2$
            partidas[i].setVisible(false);
            GridBagConstraints gbc_partida = new GridBagConstraints();
            gbc_partida.anchor = GridBagConstraints.EAST;
            gbc_partida.gridx = (i % 2) * 2 + 1;
            gbc_partida.insets = new Insets(0, 0, 0, 5);
            if(i==10){
                gbc_partida.gridx = gbc_partida.gridx + 2;
                gbc_partida.insets = new Insets(5, 0, 0, 5);
            }
            gbc_partida.gridy = i / 2;
            gbc_partida.fill = GridBagConstraints.HORIZONTAL;

            add(partidas[i], gbc_partida);

        }
    }

    /**
	 * Modifica el texto de una de las partidas.
	 *
	 * @param num
	 *             &Iacute;ndice de la partida.
	 * @param texto
	 *             Nuevo texto a mostrar para la partida.
	 * @param numPartida
	 *             N&uacute;mero partida editable.
	 * @param value
	 *             Valor para el campo editable.
	 */
    public void setPartida(int num, String texto, String numPartida, String value) {
    	// texto must not be null, because it is trimmed. Both components start hidden and only
    	// become visible once they are set here.
    	lblTxts[num].setText(texto.trim());
		lblTxts[num].setVisible(true);
		partidas[num].setText(numPartida, value);
		partidas[num].setVisible(true);
	}
}
