/*
 * Builds a dialog page that stacks a title banner, the content pane of an assigned JDialogo inside
 * a bordered scroll pane, and a button bar in one GridBagLayout column. setPanelDLG must run
 * before initComponents, because the layout reads the dialog's content pane size, button texts and
 * visibility flags. The modality shown in the banner comes from the rules engine's current
 * declarant. Clicks on the calculator and extra buttons are passed back to the dialog. After each
 * build, the accept and cancel buttons are published in static fields.
 */
package es.selbezo.pare.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;

public class JPanelContenedorDlg extends JPanel {

	/**
	 * Static and handed to JDialogo inside setPanelDLG, so it must be assigned before that call to
	 * take effect.
	 */
	public static String sSufijo;

	static final long serialVersionUID = 0L;

	public static Frame frameaplic;

	public static Color ColorDialogo;

	
	private String titulo = new String("");
	private String modalidad= new String("");
	
	private JDialogo panelDLG;
	private JTituloPag jPTituloPag;
	
	private JScrollPane caja;
	private JLabel jLBlabelAncla;
	private AEATBotones jPbotones;

	/**
	 * Static and shared by all instances, so each initComponents call overwrites them with the
	 * buttons of the panel built last.
	 */
	public static JButton jBBoton1;
	public static JButton jBBoton2;

	public JPanelContenedorDlg() {
	}

	public JPanelContenedorDlg(Frame frame, boolean modal) {
	}


	/**
	 * Asks the rules engine which declarant is active and maps it to a two-line label; for
	 * example, Conyuge gives "Modalidad" with "Cónyuge" on the next line. Any other declarant, or
	 * any exception raised while asking the engine, leaves the empty string.
	 */
	public String dameModalidad() {
		Declarantes declara;
		Object devolucion = null;

		// This local hides the titulo field, so the page title is not changed here.
		String titulo="";
		IMotor motor = Aplicacion.getMotorReglas();
		try {
			
				 declara = ((FuncionesRentaComun)motor.getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
				 if(declara.equals(Declarantes.Declarante)){titulo = "Modalidad\nDeclarante";}
				 else if(declara.equals(Declarantes.Conyuge)){titulo = "Modalidad\nC\u00f3nyuge";}
				 else if(declara.equals(Declarantes.Hijo1)){titulo = "Modalidad\nHijo 1";}
				 else if(declara.equals(Declarantes.Hijo2)){titulo = "Modalidad\nHijo 2";}
		} catch (Exception e)
		{
		}
        		
		return titulo;
	}



	/** Construye el contenido del panel a partir del dialogo asignado.
	 */
	public void initComponents() {
		this.setLayout(new GridBagLayout());

		// Read before the banner is created, since JTituloPag receives the modality at
		// construction.
		modalidad = dameModalidad();
		
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		
		// ------------------------------------
		jPTituloPag = new JTituloPag(this.titulo, this.modalidad);
		jPTituloPag.setName("titulopag");
		// Row 0: the banner spans the full width, stretches horizontally and keeps 25-pixel side
		// margins.
		gridBagConstraints10.anchor = GridBagConstraints.WEST;
		gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints10.gridx = 0;
		gridBagConstraints10.gridy = 0;
		gridBagConstraints10.ipadx = 0;
		gridBagConstraints10.ipady = 0;
		gridBagConstraints10.weightx = 1.0;
		gridBagConstraints10.weighty = 0.0;
		gridBagConstraints10.insets.bottom = 5;
		gridBagConstraints10.insets.left = 25;
		gridBagConstraints10.insets.right = 25;
		gridBagConstraints10.insets.top = 5;
		this.add(jPTituloPag, gridBagConstraints10);

		// ------------------------------------
		GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
		caja = new JScrollPane();
		// Moves the dialog's content pane into this scroll pane; panelDLG must already be set or
		// this throws NullPointerException.
		caja.setViewportView(panelDLG.getContentPane());  
		// The scroll pane is fixed at the content size plus 100 pixels each way, so a 400x300
		// content pane gives 500x400. Also setting the minimum size stops GridBagLayout from
		// shrinking it below that.
		int ancho = this.panelDLG.getContentPane().getWidth()+100;
		int alto = this.panelDLG.getContentPane().getHeight()+100;
		caja.setSize(new Dimension(ancho, alto));
		caja.setPreferredSize(new Dimension(ancho, alto));	//Tamaño Preferido
		caja.setMinimumSize(new Dimension(ancho, alto)); 	//Tamaño minimo
		caja.setBorder(new LineBorder(Color.BLACK));
		caja.setName("caja");

		gridBagConstraints20.anchor = GridBagConstraints.WEST;
		gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints20.gridx = 0;
		gridBagConstraints20.gridy = 1;
		gridBagConstraints20.weightx = 1.0;
		gridBagConstraints20.weighty = 0.0;
		gridBagConstraints20.insets.bottom = 0;
		gridBagConstraints20.insets.left = 25;
		gridBagConstraints20.insets.right = 25;
		gridBagConstraints20.insets.top = 0;
		this.add(this.caja, gridBagConstraints20);
		
		// Etiqueta vacia que ocupa el espacio vertical sobrante
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints gridBagConstraints02 = new GridBagConstraints();
		gridBagConstraints02.anchor = GridBagConstraints.CENTER;
		gridBagConstraints02.fill = GridBagConstraints.NONE;
		gridBagConstraints02.gridheight = 1;
		gridBagConstraints02.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints02.gridx = 0;
		// gridy 100 places the label below every other row, and weighty 1.0 makes it take all
		// spare height, so the title, content and buttons stay packed at the top.
		gridBagConstraints02.gridy = 100;
		gridBagConstraints02.weightx = 0.0;
		gridBagConstraints02.weighty = 1.0;
		gridBagConstraints02.insets.bottom = 0;
		gridBagConstraints02.insets.left = 0;
		gridBagConstraints02.insets.right = 0;
		gridBagConstraints02.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints02);
				
		// ------------------------------------
		
		GridBagConstraints gridBagConstraints30 = new GridBagConstraints();

		
		// The button bar sits in row 3; row 2 has no component, so GridBagLayout gives it no
		// height.
		this.jPbotones = new AEATBotones("botones",true, true,true,true,false, 30);
		jPbotones.setBackground(Constantes.getColorDlgBk());

		gridBagConstraints30.anchor = GridBagConstraints.CENTER;
		gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints30.gridheight = 1;
		gridBagConstraints30.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints30.gridx = 0;
		gridBagConstraints30.gridy = 3;
		gridBagConstraints30.weightx = 1.0;
		gridBagConstraints30.weighty = 0.0;
		gridBagConstraints30.insets.bottom = 0;
		gridBagConstraints30.insets.left = 0;
		gridBagConstraints30.insets.right = 0;
		gridBagConstraints30.insets.top = 10;
		add(jPbotones, gridBagConstraints30);

		// Button texts, actions and visibility all come from the assigned dialog, so the dialog
		// decides which buttons this page shows.
		jPbotones.getJbAceptar().setText(panelDLG.textoAceptar);
		jPbotones.getJbAyuda().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
			}
		});
		jPbotones.getJbCalculadora().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				panelDLG.accionCalculadora();
			}
		});

		jPbotones.setBresto(panelDLG.isVisibleOtroboton());

		jPbotones.getJbResto().setText(panelDLG.textoBoton5);
		jPbotones.getJbResto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				panelDLG.accionConsulta();
			}
		});

		jPbotones.getJbCancelar().setVisible(panelDLG.isVisibleCancelar());
		jPbotones.getJbCalculadora().setVisible(panelDLG.isVisibleCalculadora());
		jPbotones.getJbAyuda().setVisible(panelDLG.isVisibleAyuda());		
		jPbotones.getJbResto().setVisible(panelDLG.isVisibleOtroboton());

			
		// Applied after all children are added; the panel's own background is then overridden with
		// the dialog colour.
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(), Constantes.getColorBkOscuro());
		this.setBackground(Constantes.getColorDlgBk());
		jBBoton1=jPbotones.getJbAceptar();
		jBBoton2=jPbotones.getJbCancelar();
		
		// Called last and empty here, so an override in a subclass runs once every component and
		// listener is in place.
		constructor();
		
	}
		

	public void constructor() {
		
	}

	/** Getter for property panelDLG.
	 * @return Value of property panelDLG.
	 */
	public JDialogo getPanelDLG() {
		return panelDLG;
	}

	/** Setter for property panelDLG.
	 * @param pd New value of property panelDLG.
	 */
	public void setPanelDLG(JDialogo pd) {
		// Also pushes the static suffix to JDialogo and hides the dialog, whose content pane is
		// later shown inside this panel instead.
		this.panelDLG = pd;
		JDialogo.setsSufijo(sSufijo);
		panelDLG.setVisible(false);
	}

	/** Getter for property titulo.
	 * @return Value of property titulo.
	 */
	public String getTitulo() {
		return titulo;
	}

	/** Setter for property titulo.
	 * @param titulo New value of property titulo.
	 */
	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	
	/**
	 * Devolucion que deberá hacer la aplicación tras salir del panel
	 * @return Devolución
	 */
	public String devolucion()
	{
		// The base panel returns no result.
		return null;
	}
	
	/**
	 *  Establece el parámetro p para el panel
	 * @param identificador Identificador del cuadro de texto o elemento
	 * @param o  Parámetro a guardar
	 */
	public void setParametro( String identificador, Object o)
	{
		
	}

	/** Getter for property modalidad.
	 * @return Value of property modalidad.
	 */
	public String getModalidad() {
		return modalidad;
	}

	/** Setter for property modalidad.
	 * @param modalidad New value of property modalidad.
	 */
	public void setModalidad(String modalidad) {
		this.modalidad = modalidad;
	}
}
