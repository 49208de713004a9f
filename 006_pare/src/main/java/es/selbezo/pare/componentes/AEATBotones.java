package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *
 * Componente para formar el juego de botones del motor de reglas
 *
 */

public class AEATBotones extends JPanel {

	// ------------------------------------------------------------------------
	// Miembros
	// ------------------------------------------------------------------------

	private static final long serialVersionUID = 8979634486364168950L;

	/**
	 * Indica si aparecer\ufffdel bot\ufffdn Aceptar.
	 */
	private boolean bAceptar = false;

	/**
	 * Indica si aparecer\ufffdel bot\ufffdn Cancelar.
	 */
	private boolean bCancelar = false;

	/**
	 * Indica si aparecer\ufffdel bot\ufffdn Ayuda.
	 */
	private boolean bAyuda = false;

	/**
	 * Indica si aparecer\ufffdel bot\ufffdn Calculadora.
	 */
	private boolean bCalculadora = false;

	/**
	 * Indica si aparecer\ufffdel quinto bot\ufffdn (Consulta).
	 */
	private boolean bresto = false;

	/**
	 * Indica si aparecerá el bot\ufffdn Ayuda Online.
	 */
	private boolean bAol = false;

	/**
	 * Etiqueta principal del nuevo panel.
	 */
	private JLabel jLBlabelAncla;

	/**
	 * Bot\ufffdn Aceptar.
	 */
	private JButton jbAceptar = new JButton();

	/**
	 * Bot\ufffdn Cancelar.
	 */
	private JButton jbCancelar = new JButton();

	/**
	 * Bot\ufffdn Ayuda.
	 */
	private JButton jbAyuda = new JHyperlink();

	/**
	 * Bot\ufffdn Calculadora.
	 */
	private JButton jbCalculadora = new JHyperlink();

	/**
	 * Quinto bot\ufffdn.
	 */
	private JButton jbResto = new JHyperlink();

	/**
	 * Bot\ufffdn Ayuda Online
	 */
	private JButton jbAoL = new JHyperlink();

	/**
	 * Separaci\ufffdn entre botones.
	 */
	private int iSeparacion;

	// ------------------------------------------------------------------------
	// Constructores
	// ------------------------------------------------------------------------

	/**
	 * Genera el panel de botones.
	 *
	 * @param sNombre Nombre del panel.
	 * @param bAcep Si se inicializa el bot\ufffdn Aceptar<code>true<code>.
	 * @param bCanc Si se inicializa el bot\ufffdn Cancelar<code>true<code>.
	 * @param bAyu Si se inicializa el bot\ufffdn Ayuda<code>true<code>.
	 * @param bCalc Si se inicializa el bot\ufffdn Calculadora<code>true<code>.
	 * @param bQuin Si se inicializa el quinto bot\ufffdn<code>true<code>.
	 * @param iSep Espacio entre botones.
	 */
	public AEATBotones(String sNombre, boolean bAcep, boolean bCanc, boolean bAyu, boolean bCalc, boolean bQuin, int iSep) {
		super();

		setName(sNombre);
		bAceptar = bAcep;
		bCancelar = bCanc;
		bAyuda = bAyu;
		bresto = bQuin;
		bCalculadora = bCalc;
		iSeparacion = iSep;
		init();
	}

	/**
	 * Genera el panel de botones.
	 *
	 * @param sNombre Nombre del panel.
	 * @param bAcep Si se inicializa el bot\ufffdn Aceptar<code>true<code>.
	 * @param bCanc Si se inicializa el bot\ufffdn Cancelar<code>true<code>.
	 * @param bAyu Si se inicializa el bot\ufffdn Ayuda<code>true<code>.
	 * @param bCalc Si se inicializa el bot\ufffdn Calculadora<code>true<code>.
	 * @param iSep Espacio entre botones.
	 */
	public AEATBotones(String sNombre, boolean bAcep, boolean bCanc, boolean bAyu, boolean bCalc, int iSep) {
		super();

		setName(sNombre);
		bAceptar = bAcep;
		bCancelar = bCanc;
		bAyuda = bAyu;
		// This constructor leaves bAol at its false default, so the online help button never
		// appears.
		bresto = false;
		bCalculadora = bCalc;
		iSeparacion = iSep;
		init();
	}


	/**
	 * Genera el panel de botones.
	 *
	 * @param sNombre Nombre del panel.
	 * @param bAcep Si se inicializa el bot\ufffdn Aceptar<code>true<code>.
	 * @param bCanc Si se inicializa el bot\ufffdn Cancelar<code>true<code>.
	 * @param bAyu Si se inicializa el bot\ufffdn Ayuda<code>true<code>.
	 * @param bCalc Si se inicializa el bot\ufffdn Calculadora<code>true<code>.
	 * @param bQuin Si se inicializa el quinto bot\ufffdn<code>true<code>.
	 * @param bAoL Si se inicializa el botón de Ayuda Online <code>true<code>.
	 * @param iSep Espacio entre botones.
	 */
	public AEATBotones(String sNombre, boolean bAcep, boolean bCanc, boolean bAyu, boolean bCalc, boolean bQuin, boolean bAoL, int iSep) {
		super();

		setName(sNombre);
		bAceptar = bAcep;
		bCancelar = bCanc;
		bAyuda = bAyu;
		bresto = bQuin;
		bCalculadora = bCalc;
		iSeparacion = iSep;
		bAol = bAoL;
		init();
	}



	/**
	 * M\ufffdtodo para inicializar el panel de botones.
	 */
	private void init() {

		// Each call to init removes the components already added and adds the chosen ones again,
		// and the setters below call it again.
		removeAll();
		setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// A single constraints object is reused for every add. GridBagLayout copies the
		// constraints on each add, so changing gridx afterwards does not move components already
		// placed.
		gridBagConstraints.insets.right = iSeparacion;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.gridy = 0;

		//******************************************************************************************
		//Bot\ufffdn Aceptar
		if (bAceptar) {

			jbAceptar.setText(Aplicacion.getmResource().getString("boton.aceptar"));
			jbAceptar.setToolTipText(Aplicacion.getmResource().getString("boton.aceptar"));
			jbAceptar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "apply.png")));
			jbAceptar.setMnemonic(KeyEvent.VK_A);
			// The columns are fixed per button (0, 1, 3, 4, 5, 6, then the label at 7), and column
			// 2 is never used. A hidden button leaves an empty column that takes no width.
			gridBagConstraints.gridx = 0;
			add(jbAceptar, gridBagConstraints);
		}

		//******************************************************************************************
		//Bot\ufffdn Cancelar
		if (bCancelar) {

			jbCancelar.setText(Aplicacion.getmResource().getString("boton.cancelar"));
			jbCancelar.setToolTipText(Aplicacion.getmResource().getString("boton.cancelar"));
			jbCancelar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "cancel.png")));
			jbCancelar.setMnemonic(KeyEvent.VK_C);
			gridBagConstraints.gridx = 1;
			add(jbCancelar, gridBagConstraints);
		}

		//******************************************************************************************
		//Bot\ufffdn Ayuda
		if (bAyuda) {

			jbAyuda.setText(Aplicacion.getmResource().getString("boton.ayuda"));
			jbAyuda.setToolTipText(Aplicacion.getmResource().getString("boton.ayuda"));
			jbAyuda.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "interrogante.png")));
			jbAyuda.setMnemonic(KeyEvent.VK_Y);
			// The hyperlink buttons are enabled again on every init, which undoes any earlier
			// activarBotones(false) for the shown ones.
			jbAyuda.setEnabled(true);
			gridBagConstraints.gridx = 3;
			add(jbAyuda, gridBagConstraints);
		}

		//******************************************************************************************
		// Bot\ufffdn Calculadora
		if (bCalculadora) {

			jbCalculadora.setText(Aplicacion.getmResource().getString("boton.calculadora"));
			jbCalculadora.setToolTipText(Aplicacion.getmResource().getString("boton.calculadora"));
			jbCalculadora.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "calculadora.png")));
			jbCalculadora.setMnemonic(KeyEvent.VK_D);
			jbCalculadora.setEnabled(true);
			gridBagConstraints.gridx = 4;
			add(jbCalculadora, gridBagConstraints);
		}

		//******************************************************************************************
		//Quinto Bot\ufffdn
		if (bresto) {

			jbResto.setText(Aplicacion.getmResource().getString("boton.consulta"));
			jbResto.setToolTipText(Aplicacion.getmResource().getString("boton.consulta"));
			jbResto.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "seleccionar.png")));
			jbResto.setMnemonic(KeyEvent.VK_O);
			jbResto.setEnabled(true);
			gridBagConstraints.gridx = 5;
			add(jbResto, gridBagConstraints);
		}

		//******************************************************************************************
		//Bot\ufffdn Ayuda Online
		if (bAol) {

			jbAoL.setText(Aplicacion.getmResource().getString("boton.ayudaonline"));
			jbAoL.setToolTipText(Aplicacion.getmResource().getString("boton.ayudaonline"));
			// This button uses the same image as the fifth button.
			jbAoL.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "seleccionar.png")));
			jbAoL.setMnemonic(KeyEvent.VK_W);
			jbAoL.setEnabled(true);
			gridBagConstraints.gridx = 6;
			add(jbAoL, gridBagConstraints);
		}

		//******************************************************************************************
		// Label Ancla
		jLBlabelAncla = new JLabel();
		jLBlabelAncla.setName("labelAncla"); //$NON-NLS-1$
		jLBlabelAncla.setText(" "); //$NON-NLS-1$
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		// The blank label is the only component with weightx, so it takes up all the extra width
		// and keeps the buttons packed to the left of the row.
		gridBagConstraints.gridx = 7;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;

		add(jLBlabelAncla, gridBagConstraints);

		//******************************************************************************************
		addMouseMotionListener(new MouseMotionAdapter() {

			public void mouseMoved(MouseEvent e) {

				formMouseMoved();
			}
		});

		// These fields are set when declared and are never null here, so both listeners are always
		// attached, even to buttons that are not shown. Because init runs again on each setter,
		// another listener is added every time.
		if (jbAceptar != null) {
			jbAceptar.addMouseMotionListener(new MouseMotionAdapter() {

				public void mouseMoved(MouseEvent e) {

					jBAceptarMouseMoved();
				}
			});

			jbAceptar.setBorderPainted(true);
			jbAceptar.setBackground(Color.lightGray);
		}

		if (jbCancelar != null) {
			jbCancelar.addMouseMotionListener(new MouseMotionAdapter() {

				public void mouseMoved(MouseEvent e) {

					jBCancelarMouseMoved();
				}
			});

			jbCancelar.setBorderPainted(true);
			jbCancelar.setBackground(Color.lightGray);
		}
	}

	/**
	 * Accion del Movimiento del rat\ufffdn sobre el panel: restaura el cursor y los colores.
	 */
	private void formMouseMoved() {

		// Leaving a button and moving over the panel sets both Aceptar and Cancelar back to black.
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		jbAceptar.setForeground(Color.black);
		jbCancelar.setForeground(Color.black);
	}

	/**
	 * Accion del Movimiento del rat\ufffdn sobre el bot\ufffdn Aceptar
	 */
	private void jBAceptarMouseMoved() {

		if (jbAceptar.isEnabled()) {

			pintarBotones(jbAceptar);
		}

		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	/**
	 * Accion del Movimiento del rat\ufffdn sobre el bot\ufffdn Cancelar
	 */
	private void jBCancelarMouseMoved() {

		if (jbCancelar.isEnabled()) {

			pintarBotones(jbCancelar);
		}

		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	/**
	 * Pinta e lentorno de los botones seg\ufffdn la posici\ufffdn del rat\ufffdn
	 * @param jButAct bot\ufffdn al que se entra con el rat\ufffdn.
	 */
	private void pintarBotones(JButton jButAct) {

		// Only Aceptar and Cancelar are highlighted when hovered; the hyperlink buttons are left
		// out.
		JButton [] botones = {jbAceptar, jbCancelar};

		//Se pinta en azul el bot\ufffdn activo y los dem\ufffds de negro
		int iTotal = botones.length;
		for (int i = 0; i < iTotal; i++) {

			// The active button turns blue only if it is enabled; a disabled button under the
			// mouse keeps its current colour.
			if (jButAct == botones[i]) {

				if (botones[i].isEnabled()) {

					botones[i].setForeground(Color.blue);
				}
			} else {

				if (botones[i] != null) {

					botones[i].setForeground(Color.black);
				}
			}
		}
	}

	// ------------------------------------------------------------------------
	// M\ufffdtodos
	// ------------------------------------------------------------------------

	/**
	 * @return the bAceptar
	 */
	public boolean isbAceptar() {

		return bAceptar;
	}

	/**
	 * @return the bCancelar
	 */
	public boolean isbCancelar() {

		return bCancelar;
	}

	/**
	 * @return the bAyuda
	 */
	public boolean isbAyuda() {

		return bAyuda;
	}

	/**
	 * @return the bCalculadora
	 */
	public boolean isbCalculadora() {

		return bCalculadora;
	}

	/**
	 * @return the jbAceptar
	 */
	public JButton getJbAceptar() {

		return jbAceptar;
	}

	/**
	 * @return the jbCancelar
	 */
	public JButton getJbCancelar() {

		return jbCancelar;
	}

	/**
	 * @return the jbAoL
	 */
	public JButton getJbAoL() {

		return jbAoL;
	}

	/**
	 * @return the jbAyuda
	 */
	public JButton getJbAyuda() {

		return jbAyuda;
	}

	/**
	 * @return the jbCalculadora
	 */
	public JButton getJbCalculadora() {

		return jbCalculadora;
	}

	/**
	 * @return the iSeparacion
	 */
	public int getiSeparacion() {

		return iSeparacion;
	}

	/**
	 * @param bAceptar the bAceptar to set
	 */
	public void setbAceptar(boolean bAceptar) {

		this.bAceptar = bAceptar;
		// Every setter rebuilds the panel through init, so the same button is added again and gets
		// another listener each time.
		init();
	}

	/**
	 * @param bCancelar the bCancelar to set
	 */
	public void setbCancelar(boolean bCancelar) {

		this.bCancelar = bCancelar;
		init();
	}

	/**
	 * @param bAyuda the bAyuda to set
	 */
	public void setbAyuda(boolean bAyuda) {

		this.bAyuda = bAyuda;
		init();
	}

	/**
	 * @param bCalculadora the bCalculadora to set
	 */
	public void setbCalculadora(boolean bCalculadora) {

		this.bCalculadora = bCalculadora;
		init();
	}

	/**
	 * @param iSeparacion the iSeparacion to set
	 */
	public void setiSeparacion(int iSeparacion) {

		this.iSeparacion = iSeparacion;
		init();
	}



	/**
	 * @return the bAceptar
	 */
	public boolean isBAceptar() {

		return bAceptar;
	}

	/**
	 * @param bAceptar the bAceptar to set
	 */
	public void setBAceptar(boolean bAceptar) {

		this.bAceptar = bAceptar;
		init();
	}

	/**
	 * @return the bCancelar
	 */
	public boolean isBCancelar() {

		return bCancelar;
	}

	/**
	 * @param bCancelar the bCancelar to set
	 */
	public void setBCancelar(boolean bCancelar) {

		this.bCancelar = bCancelar;
		init();
	}

	/**
	 * @return the bAyuda
	 */
	public boolean isBAyuda() {

		return bAyuda;
	}

	/**
	 * @param bAyuda the bAyuda to set
	 */
	public void setBAyuda(boolean bAyuda) {

		this.bAyuda = bAyuda;
		init();
	}

	/**
	 * @return the bCalculadora
	 */
	public boolean isBCalculadora() {

		return bCalculadora;
	}

	/**
	 * @param bCalculadora the bCalculadora to set
	 */
	public void setBCalculadora(boolean bCalculadora) {

		this.bCalculadora = bCalculadora;
		init();
	}

	/**
	 * @return the bresto
	 */
	public boolean isBresto() {

		return bresto;
	}

	/**
	 * @param bresto the bresto to set
	 */
	public void setBresto(boolean bresto) {

		this.bresto = bresto;
		init();
	}

	/**
	 * @param bAol the bAol to set
	 */
	public void setbAol(boolean bAol) {

		this.bAol = bAol;
		init();
	}


	/**
	 * @return the bAoL
	 */
	public boolean isbAol() {

		return bAol;
	}

	/**
	 * @return the jbResto
	 */
	public JButton getJbResto() {

		return jbResto;
	}

	/**
	 * @param jbResto the jbResto to set
	 */
	public void setJbResto(JButton jbResto) {

		// Swapping the field does not touch the panel, so the button already added stays on screen
		// and the new one shows up only after the next init.
		this.jbResto = jbResto;
	}

    public void activarBotones(boolean br){
    	// This also disables jbAoL's neighbours but not jbAoL itself, so the online help button
    	// keeps whatever state it had.
    	jbAceptar.setEnabled(br);
    	jbAyuda.setEnabled(br);
    	jbCalculadora.setEnabled(br);
    	jbCancelar.setEnabled(br);
    	jbResto.setEnabled(br);
    }
}
