package es.selbezo.pare.componentes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Calculadora desarrollada con componentes de la libreria swing
 * 
 *
 */
public class AEATCalc extends JDialog {

	static final long serialVersionUID = 0L;

	/**
	 * Número de dígitos de precisión mediante los cuales se realizan los cálculos.
	 * @see #TIPO_REDONDEO
	 */
	private final static int DIGITOS_PRECISION = 10;

	/**
	 * Tipo de redondeo aplicado a los cálculos.
	 * <p>
	 * Cuando una operación produce más dígitos que <b><code>DIGITOS_PRECISION</code></b>,
	 * deber ser truncado para ajustarse a ese límite, aplicando redondeo
	 * mediante el modo <b><code>TIPO_REDONDEO</code></b>.
	 * <p>
	 * Se usa el <em>redondeo bancario</em> (<i>HALF_EVEN</i>).
	 * <p>
	 * <code>RoundingMode.HALF_EVEN</code>
	 */
	private final static RoundingMode TIPO_REDONDEO = RoundingMode.HALF_EVEN;

	private Rectangle r;

	private JTextField displayText;
	// Botones de la calculadora
	private JButton botonC;
	private JButton botonMR;
	private JButton botonMemoriaMenos;
	private JButton botonMemoriaMas;
	private JButton boton0, boton1, boton2, boton3, boton4, boton5, boton6, boton7, boton8, boton9;
	private JButton botonPunto, botonDividir, botonMultiplicar, botonRestar, botonSumar, botonIgual;
	/**
	 * botonCopiar is static, so every calculator shares one Copiar button. Each call to inic(),
	 * and each call to setcopiar, replaces it for all instances.
	 */
	private static JButton botonCopiar;

	// columnaBotones1: borrar, dígitos y copiar
	private List<JButton> columnaBotones1 = new ArrayList<JButton>();
	// columnaBotones2: recuperar memoria, dígitos y coma decimal
	private List<JButton> columnaBotones2 = new ArrayList<JButton>();
	// columnaBotones3: restar de memoria, dígitos e igual
	private List<JButton> columnaBotones3 = new ArrayList<JButton>();
	// columnaBotones4: funciones de memoria y operadores
	private List<JButton> columnaBotones4 = new ArrayList<JButton>();
	// Estructura de la distribución de los botones de la calculadora
	private List<List<JButton>> matrizBotones = new ArrayList<List<JButton>>(4);

	// Creamos las variables miembro de la calculadora
	private String sText1, sText2;
	private double dReg1, dReg2, dMem;
	private String sOperator;
	private String mRes = null;
	private boolean esNumeroNuevo;
	private boolean numeroConDecimales;

	@Override
	public void paint(Graphics g) {
		super.paint(g);
	}

	/**
	 * Function Name: inic Diseña e inicializa la calculadora.
	 * 
	 */
	public void inic() {

		// Seteamos el titulo de la calculadora.
		setTitle("Calculadora");
		// Creamos el panel principal.
		JPanel topPanel = new JPanel();
		// Seteamos el layout de la calculadora.
		topPanel.setLayout(new FlowLayout());
		// Creamos y configuramos el campo de texto donde se muestran la
		// entrada y el resultado.
		displayText = new JTextField("");
		// The display is disabled so it cannot be edited. Input arrives only through the buttons
		// and their key listeners.
		displayText.setEnabled(false);
		// Creamos los objetos que necesitamos y les colocamos las etiquetas.
		botonC = new JButton("C");
		botonMR = new JButton("MR");
		botonMemoriaMenos = new JButton("M-");
		botonMemoriaMas = new JButton("M+");
		boton0 = new JButton("0");
		boton1 = new JButton("1");
		boton2 = new JButton("2");
		boton3 = new JButton("3");
		boton4 = new JButton("4");
		boton5 = new JButton("5");
		boton6 = new JButton("6");
		boton7 = new JButton("7");
		boton8 = new JButton("8");
		boton9 = new JButton("9");
		botonPunto = new JButton(",");
		botonDividir = new JButton("/");
		botonMultiplicar = new JButton("*");
		botonRestar = new JButton("-");
		botonSumar = new JButton("+");
		botonIgual = new JButton("=");
		/* El boton copiar guarda el resultado y cierra la calculadora. */
		botonCopiar = new JButton("Copiar");
		/* Le damos un nombre al boton. */
		botonCopiar.setName("CopiarCalculadora");

		/*
		 * Creamos un stackPanel que contenga el campo de texto display arriba y la
		 * botonera debajo.
		 */
		JPanel stackPanel = new JPanel();
		stackPanel.setLayout(new BorderLayout(0, 10));

		// Integramos cada objeto en el stackPanel en su correspondiente posicion.
		// Display.
		stackPanel.add("North", displayText);

		// Metemos el stackPanel en el topPanel.
		topPanel.add("Center", stackPanel);

		Dimension buttonPanelSize = stackPanel.getSize();
		buttonPanelSize.width += 20;
		buttonPanelSize.height += 20;
		topPanel.setSize(buttonPanelSize);

		// r must already hold the owner's bounds, so the constructors set it before calling
		// inic(). The dialog opens offset by 100 pixels from the owner's corner.
		setBounds(r.x + 100, r.y + 100, 195, 250);

		// Creamos el panel con los botones.
		JPanel botonMosaico = new JPanel();
		botonMosaico.setFocusable(false);
		botonMosaico.setLayout(new GridLayout(6, 4, 5, 5));
		topPanel.add("Center", botonMosaico);

		// Le metemos los botones.
		botonMosaico.add(botonC);
		botonMosaico.add(botonMR);
		botonMosaico.add(botonMemoriaMenos);
		botonMosaico.add(botonMemoriaMas);

		botonMosaico.add(boton7);
		botonMosaico.add(boton8);
		botonMosaico.add(boton9);
		botonMosaico.add(botonDividir);

		botonMosaico.add(boton4);
		botonMosaico.add(boton5);
		botonMosaico.add(boton6);
		botonMosaico.add(botonMultiplicar);

		botonMosaico.add(boton1);
		botonMosaico.add(boton2);
		botonMosaico.add(boton3);
		botonMosaico.add(botonRestar);

		botonMosaico.add(boton0);
		botonMosaico.add(botonPunto);
		botonMosaico.add(botonIgual);
		botonMosaico.add(botonSumar);

		botonMosaico.add(botonCopiar);

		// Completamos el stackPanel.
		stackPanel.add("South", botonMosaico);

		// Añadimos el topPanel al contenido del dialogo.
		getContentPane().setLayout(new BorderLayout(0, 0));
		getContentPane().add("North", topPanel);

		// Seteamos el color de backGround.
		setBackground(Color.darkGray);

		dReg1 = 0;
		dReg2 = 0;
		dMem = 0;
		sOperator = "";

		// Iniciamos el valor del displayText.
		displayText.setText("0");
		esNumeroNuevo = true;
		numeroConDecimales = false;

		// Creamos un ActionListener para los botones y otro para el KEyListener.
		botonC.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "C");
			}
		});
		// Each key press first runs the action for that key and then moves focus to the matching
		// button. Every button gets the same pair of handlers, so typing works whichever button
		// has focus.
		botonC.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		botonMR.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		botonMR.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "MR");
			}
		});
		botonMemoriaMenos.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		botonMemoriaMenos.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "M-");
			}
		});
		botonMemoriaMas.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		botonMemoriaMas.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "M+");
			}
		});
		botonDividir.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		botonDividir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "/");
			}
		});
		botonMultiplicar.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		botonMultiplicar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "*");
			}
		});
		boton0.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		boton0.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "0");
			}
		});
		boton1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		boton1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "1");
			}
		});
		boton2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		boton2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "2");
			}
		});
		boton3.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		boton3.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "3");
			}
		});
		boton4.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		boton4.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "4");
			}
		});
		boton5.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		boton5.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "5");
			}
		});
		boton6.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		boton6.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "6");
			}
		});
		boton7.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		boton7.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "7");
			}
		});
		boton8.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		boton8.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "8");
			}
		});
		boton9.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		boton9.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "9");
			}
		});
		botonRestar.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		botonRestar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "-");
			}
		});
		botonPunto.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		botonPunto.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, ".");
			}
		});
		botonIgual.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		botonIgual.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "=");
			}
		});
		botonSumar.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		botonSumar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				ejecutarAccionBoton(null, "+");
			}
		});
		botonCopiar.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent evt) {
				manejarPulsacionTecla(evt);
				manejarFoco(evt);
			}
		});
		botonCopiar.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				// The result is saved before the modal dialog closes, so resultado() can return it
				// afterwards. It stays null if the dialog is closed any other way.
				mRes = displayText.getText();
				dispose();
			}
		});
		// The navigation columns are built only after all buttons exist. getColumna and the ir*
		// methods rely on these lists.
		inicializarMatrizBotones();
	}

	/**
	 * <code><b>inicializarMatrizBotones</b></code>
	 * <p>
	 * Crea una estructura que refleja el mosaico de los botones
	 * de la calculadora.
	 * <table border="1px">
	 * <tr><td>C</td><td>MR</td><td>M-</td><td>M+</td></tr>
	 * <tr><td> 7</td><td> 8</td><td> 9</td><td>/</td></tr>
	 * <tr><td> 4</td><td> 5</td><td> 6</td><td>*</td></tr>
	 * <tr><td> 1</td><td> 2</td><td> 3</td><td>-</td></tr>
	 * <tr><td> 0</td><td>,</td><td>=</td><td>+</td></tr>
	 * <tr><td>Copiar</td><td></td><td></td><td></td></tr>
	 * </table>
	 * @see javax.swing.JButton
	 */
	private void inicializarMatrizBotones() {
		// Columna 1
		columnaBotones1.add(botonC);
		columnaBotones1.add(boton7);
		columnaBotones1.add(boton4);
		columnaBotones1.add(boton1);
		columnaBotones1.add(boton0);
		columnaBotones1.add(botonCopiar);
		// Columna 2
		columnaBotones2.add(botonMR);
		columnaBotones2.add(boton8);
		columnaBotones2.add(boton5);
		columnaBotones2.add(boton2);
		columnaBotones2.add(botonPunto);
		// Columna 3
		columnaBotones3.add(botonMemoriaMenos);
		columnaBotones3.add(boton9);
		columnaBotones3.add(boton6);
		columnaBotones3.add(boton3);
		columnaBotones3.add(botonIgual);
		// Columna 4
		columnaBotones4.add(botonMemoriaMas);
		columnaBotones4.add(botonDividir);
		columnaBotones4.add(botonMultiplicar);
		columnaBotones4.add(botonRestar);
		columnaBotones4.add(botonSumar);
		// Matriz
		matrizBotones.add(columnaBotones1);
		matrizBotones.add(columnaBotones2);
		matrizBotones.add(columnaBotones3);
		matrizBotones.add(columnaBotones4);
	}

	/**
	 * Mueve el foco al boton que corresponde a la tecla pulsada o a la flecha
	 * de direccion.
	 * 
	 * @param keyEvent
	 */
	private void manejarFoco(KeyEvent keyEvent) {
		// Recuperamos la tecla pulsada por el usuario
		char keyChar = keyEvent.getKeyChar();
		// Damos el foco al boton que corresponda en funcion de la tecla pulsada
		switch (keyChar) {
		case '0':
			boton0.requestFocusInWindow();
			break;
		case '1':
			boton1.requestFocusInWindow();
			break;
		case '2':
			boton2.requestFocusInWindow();
			break;
		case '3':
			boton3.requestFocusInWindow();
			break;
		case '4':
			boton4.requestFocusInWindow();
			break;
		case '5':
			boton5.requestFocusInWindow();
			break;
		case '6':
			boton6.requestFocusInWindow();
			break;
		case '7':
			boton7.requestFocusInWindow();
			break;
		case '8':
			boton8.requestFocusInWindow();
			break;
		case '9':
			boton9.requestFocusInWindow();
			break;
		case '/':
			botonDividir.requestFocusInWindow();
			break;
		case '*':
			botonMultiplicar.requestFocusInWindow();
			break;
		case '-':
			botonRestar.requestFocusInWindow();
			break;
		case '+':
			botonSumar.requestFocusInWindow();
			break;
		case '.':
			if(botonPunto.isEnabled()) {
				botonPunto.requestFocusInWindow();
			}
			break;
		case 'C':
			botonC.requestFocusInWindow();
			break;
		case 'c':
			botonC.requestFocusInWindow();
			break;
		case '=':
			botonIgual.requestFocusInWindow();
		default:
			// No hace nada
		}
		// The keypad arrows are handled like the ordinary arrows so both keypads move focus.
		int keyCode = keyEvent.getKeyCode();
		// The source is always one of the calculator buttons, since this handler is only
		// registered on them. getColumna depends on that.
		JButton boton = (JButton) keyEvent.getSource();
		switch (keyCode) {
		// Teclas de flecha del teclado numerico (KP_UP, KP_DOWN, KP_LEFT, KP_RIGHT)
		case KeyEvent.VK_KP_UP:
			irArriba(boton);
			break;
		case KeyEvent.VK_KP_DOWN:
			irAbajo(boton);
			break;
		case KeyEvent.VK_KP_LEFT:
			irIzquierda(boton);
			break;
		case KeyEvent.VK_KP_RIGHT:
			irDerecha(boton);
			break;
		case KeyEvent.VK_UP:
			irArriba(boton);
			break;
		case KeyEvent.VK_DOWN:
			irAbajo(boton);
			break;
		case KeyEvent.VK_RIGHT:
			irDerecha(boton);
			break;
		case KeyEvent.VK_LEFT:
			irIzquierda(boton);
			break;
		default:
			break;
		}
	}

	/**
	 * 
	 * @param boton
	 */
	private void irIzquierda(JButton boton) {
		// Columna origen
		List<JButton> columnaOrigen = getColumna(boton);
		int indiceOrigen = matrizBotones.indexOf(columnaOrigen);
		// Boton fila
		int indiceBoton = columnaOrigen.indexOf(boton);
		// Boton destino
		JButton botonDestino = null;
		// Moving left from the first column wraps to the last one. Setting the index to size makes
		// (size - 1) % size point at the last column.
		if (indiceOrigen == 0) {
			indiceOrigen = matrizBotones.size();
		}
		// Disabled buttons are skipped, such as the "," button after a decimal point. The loop
		// stops after a full turn back to the starting column, so it ends even if every button is
		// disabled.
		do {
			// Debemos asegurarnos de que el destino tiene un boton habilitado.
			List<JButton> columnaDestino = matrizBotones.get((indiceOrigen - 1) % matrizBotones.size());
			botonDestino = indiceBoton < columnaDestino.size() ? columnaDestino.get(indiceBoton) : boton;
			indiceOrigen--;
		} while (indiceOrigen != matrizBotones.indexOf(columnaOrigen) && !botonDestino.isEnabled());
		// Lanzamos el evento focus
		botonDestino.requestFocusInWindow();
	}

	/**
	 * 
	 * @param boton
	 */
	private void irDerecha(JButton boton) {
		// Columna origen
		List<JButton> columnaOrigen = getColumna(boton);
		int indiceOrigen = matrizBotones.indexOf(columnaOrigen);
		// Boton fila
		int indiceBoton = columnaOrigen.indexOf(boton);
		// Boton destino
		JButton botonDestino = null;
		if (indiceOrigen == matrizBotones.size()) {
			indiceOrigen =0;
		}
		do {
			// Debemos asegurarnos de que el destino tiene un boton habilitado.
			List<JButton> columnaDestino = matrizBotones.get((indiceOrigen + 1) % matrizBotones.size());
			botonDestino = indiceBoton < columnaDestino.size() ? columnaDestino.get(indiceBoton) : boton;
			indiceOrigen++;
		} while (indiceOrigen != matrizBotones.indexOf(columnaOrigen) && !botonDestino.isEnabled());
		// Lanzamos el evento focus
		botonDestino.requestFocusInWindow();
	}

	/**
	 * 
	 * @param boton
	 */
	private void irArriba(JButton boton) {
		// Columna origen
		List<JButton> botonera = getColumna(boton);
		int indiceBoton = botonera.indexOf(boton);
		// Boton destino
		JButton botonDestino = null;
		// Moving up from the first row wraps to the bottom of the same column. The same
		// skip-disabled rule applies, bounded by one full turn.
		if (indiceBoton == 0) {
			indiceBoton = botonera.size();
		}
		do {
			// Debemos asegurarnos de que el destino tiene un boton habilitado.
			botonDestino = botonera.get((indiceBoton - 1) % botonera.size());
			indiceBoton--;
		} while (indiceBoton != botonera.indexOf(boton) && !botonDestino.isEnabled());
		// Lanzamos el evento focus
		botonDestino.requestFocusInWindow();
	}

	/**
	 * 
	 * @param boton
	 */
	private void irAbajo(JButton boton) {
		// Columna origen
		List<JButton> botonera = getColumna(boton);
		int indiceBoton = botonera.indexOf(boton);
		// Boton destino
		JButton botonDestino = null;
		if (indiceBoton == botonera.size()) {
			indiceBoton =0;
		}
		// Moving down wraps to the top through the modulo and skips disabled buttons. It stops
		// when it returns to the starting button.
		do {
			// Debemos asegurarnos de que el destino tiene un boton habilitado.
			botonDestino = botonera.get((indiceBoton + 1) % botonera.size());
			indiceBoton++;
		} while (indiceBoton != botonera.indexOf(boton) && !botonDestino.isEnabled());
		// Lanzamos el evento focus
		botonDestino.requestFocusInWindow();
	}

	/**
	 * 
	 * @param boton
	 * @return
	 */
	private List<JButton> getColumna(JButton boton) {
		List<JButton> botonera = null;
		if (columnaBotones1.contains(boton)) {
			botonera = columnaBotones1;
		} else if (columnaBotones2.contains(boton)) {
			botonera = columnaBotones2;
		} else if (columnaBotones3.contains(boton)) {
			botonera = columnaBotones3;
		} else {
			// columnaBotones4
			botonera = columnaBotones4;
		}
		return botonera;
	}
	
	/**
	 * Function Name: manejarPulsacionTecla Cuando se pulsa sobre un boton del
	 * teclado se tiene que activar la función vinculada al boton equivale pulsar
	 * la misma tecla. <br>
	 * <br>
	 * Archivo de configuración: no <br>
	 * <br>
	 * Archivos de salida: no <br>
	 * <br>
	 * Fuentes de llamada: Se llama al pulsar una tecla sobre un boton de la
	 * calculadora
	 * 
	 * @param evt
	 *            <b>evt</b> [KeyEvent] Evento de pulsación sobre una tecla del
	 *            teclado
	 */
	private void manejarPulsacionTecla(KeyEvent evt) {

		// Backspace clears the whole entry. Its key character is then also passed on below, but it
		// matches no action.
		if (evt.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
			ejecutarAccionBoton(null, "C");
			botonC.requestFocusInWindow();
		}
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			// Consuming Enter keeps other listeners from acting on the same key after it has been
			// turned into "=".
			evt.consume();
			ejecutarAccionBoton(null, "=");
			botonIgual.requestFocusInWindow();
		} else {
			// The typed character is sent as the action label, so keys such as '5', '+' or '.'
			// behave like their buttons. Unknown characters are ignored.
			ejecutarAccionBoton(null, evt.getKeyChar() + "");
		}
		refrescarCopiar();

	}

	/**
	 * Function Name: refrescarCopiar Habilitamos o deshabilitamos el boton
	 * copiar para que el usuario no pueda copiar un dato que no existe en la
	 * calculadora. <br>
	 * <br>
	 * Archivo de configuración: no <br>
	 * <br>
	 * Archivos de salida: no <br>
	 * <br>
	 * Fuentes de llamada: Se llama al hacer clic en los botones o en el
	 * teclado.
	 */
	private void refrescarCopiar() {

		// Copiar is disabled only when the last shown text is empty. Before any input, sText2 is
		// null and the button keeps its current state.
		if (sText2 != null)
			getcopiar().setEnabled(sText2.length() > 0);

	}
	
	/**
	 * Function Name: ejecutarAccionBoton Aplica el action al boton seleccionado por el usuario.<br>
	 * <br>
	 * Archivo de configuración: no <br>
	 * <br>
	 * Archivos de salida: no <br>
	 * <br>
	 * Fuentes de llamada: Se llama al hacer clic en un boton o al pulsar una tecla
	 * 
	 * @param evt
	 *            <b>evt</b> [Event] Evento (no se usa)
	 * @param event_target
	 *            Etiqueta de la accion a ejecutar
	 */
	private boolean ejecutarAccionBoton(Event evt, Object event_target) {

		// Miramos a ver a que boton le hacen clic
		if ("C".equals(event_target) | "c".equals(event_target)) {
			dReg1 = 0;
			dReg2 = 0;
			sOperator = "";
			displayText.setText("0");
			esNumeroNuevo = true;
			numeroConDecimales = false;
			botonPunto.setEnabled(true);
		} else if ("0".equals(event_target) | "1".equals(event_target) | "2".equals(event_target)
				| "3".equals(event_target) | "4".equals(event_target) | "5".equals(event_target)
				| "6".equals(event_target) | "7".equals(event_target) | "8".equals(event_target)
				| "9".equals(event_target)) {
			// The first digit after an operator, a memory key or C replaces the display. Later
			// digits are appended to it.
			if (esNumeroNuevo) {
				sText2 = (String) event_target;
			} else {
				sText2 = displayText.getText() + event_target;
			}
			displayText.setText(sText2);
			esNumeroNuevo = false;
		} else if (".".equals(event_target)) {
			// Only one decimal point is allowed per number. The "," button stays disabled until an
			// operator, memory key or C resets the flag.
			if (!numeroConDecimales) {
				numeroConDecimales = true;
				botonPunto.setEnabled(false);
				if (esNumeroNuevo) {
					// A point typed at the start of a number is shown with a leading zero, as
					// "0.".
					sText2 = "0.";
				} else {
					sText2 = displayText.getText() + event_target;
				}
				displayText.setText(sText2);
				esNumeroNuevo = false;
			}
		} else if ("+".equals(event_target) | "-".equals(event_target) | "*".equals(event_target)
				| "/".equals(event_target) | "=".equals(event_target)) {
			// Every operator first completes the pending one. With an empty sOperator,
			// hacerCalculo returns op2, so the first number just becomes the running value.
			// Example for 1 + 2 =: pressing "+" loads dReg1 = 1 and remembers "+"; typing 2 and
			// pressing "=" gives 1 + 2 = 3.
			sText1 = displayText.getText();
			// The display always holds '.' as its separator, because the "," button sends "." and
			// only '.' is appended. That keeps the text readable by Double.valueOf.
			dReg2 = Double.valueOf(sText1).doubleValue();
			dReg1 = hacerCalculo(sOperator, dReg1, dReg2);
			sText2 = limpiarCeros(new Double(dReg1).toString());
			displayText.setText(sText2);
			// The pressed key becomes the pending operator. After "=", hacerCalculo falls through
			// to its default and returns the next number unchanged, so a fresh entry starts a new
			// calculation.
			sOperator = (String) event_target;
			esNumeroNuevo = true;
			numeroConDecimales = false;
			botonPunto.setEnabled(true);
		} else if ("MR".equals(event_target)) {
			// MR clears the pending operator. The recalled value then becomes the first operand of
			// the next operation, and the previous running total is dropped.
			sText2 = limpiarCeros(new Double(dMem).toString());
			displayText.setText(sText2);
			sOperator = "";
			esNumeroNuevo = true;
			numeroConDecimales = false;
			botonPunto.setEnabled(true);
		} else if ("M+".equals(event_target)) {
			sText1 = displayText.getText();
			dReg2 = Double.valueOf(sText1).doubleValue();
			// M+ completes any pending operation, shows the result and adds it to memory. M- below
			// does the same but subtracts.
			dReg1 = hacerCalculo(sOperator, dReg1, dReg2);
			sText2 = limpiarCeros(new Double(dReg1).toString());
			displayText.setText(sText2);
			dMem += dReg1;
			sOperator = "";
			esNumeroNuevo = true;
			numeroConDecimales = false;
			botonPunto.setEnabled(true);
		} else if ("M-".equals(event_target)) {
			sText1 = displayText.getText();
			dReg2 = Double.valueOf(sText1).doubleValue();
			dReg1 = hacerCalculo(sOperator, dReg1, dReg2);
			sText2 = limpiarCeros(new Double(dReg1).toString());
			displayText.setText(sText2);
			dMem -= dReg1;
			sOperator = "";
			esNumeroNuevo = true;
			numeroConDecimales = false;
			botonPunto.setEnabled(true);
		}
		refrescarCopiar();
		return true;
	}

	/**
	 * <code><b>hacerCalculo</b></code>
	 * @param op Operador
	 * @param op1 Primer operando
	 * @param op2 Segundo operando
	 * @return Resultado de aplicar el operador a los operandos
	 */
	private double hacerCalculo(String op, double op1, double op2) {
		double result;

		// Los calculos se hacen con BigDecimal, redondeando a
		// DIGITOS_PRECISION digitos con el modo TIPO_REDONDEO.
		MathContext mathContext = new MathContext(DIGITOS_PRECISION, TIPO_REDONDEO);
		BigDecimal bigResult = new BigDecimal(0, mathContext);
		// Building each operand with the MathContext rounds it to 10 significant digits using
		// HALF_EVEN before any arithmetic. This trims binary noise, so 0.1 becomes exactly
		// 0.1000000000.
		if (Double.isInfinite(op1) || Double.isNaN(op1) || Double.isInfinite(op2) || Double.isNaN(op2)) {
			return op.equals("+") ? op1 + op2 : op.equals("-") ? op1 - op2
					: op.equals("*") ? op1 * op2 : op.equals("/") ? op1 / op2 : op2;
		}
		BigDecimal bigNum1 = new BigDecimal(op1, mathContext);
		BigDecimal bigNum2 = new BigDecimal(op2, mathContext);

		// add, subtract and multiply work exactly on the rounded inputs. Only divide is bounded by
		// the MathContext, so 1 / 3 yields 0.3333333333.
		if (op.equals("+")) {
			bigResult = bigNum1.add(bigNum2);
			result = bigResult.doubleValue();
		} else if (op.equals("-")) {
			bigResult = bigNum1.subtract(bigNum2);
			result = bigResult.doubleValue();
		} else if (op.equals("*")) {
			bigResult = bigNum1.multiply(bigNum2);
			result = bigResult.doubleValue();
		} else if (op.equals("/")) {
			// BigDecimal division by zero throws ArithmeticException. It is mapped to positive
			// infinity, which the display shows as "Infinity".
			try {
				bigResult = bigNum1.divide(bigNum2, mathContext);
				result = bigResult.doubleValue();
			} catch (Exception e) {
				return Double.POSITIVE_INFINITY;
			}
		} else
			result = op2;
		return result;
	}

	/**
	 * Function Name: limpiarCeros Modifica la presentacion del resultado obtenido
	 * por la calculadora. Eliminando caracteres innecesarios (0 a la izquierda de
	 * enteros y ceros a la derecha de decimales) para una correcta
	 * presentación.<br>
	 * <br>
	 * Archivo de configuración: no <br>
	 * <br>
	 * Archivos de salida: no <br>
	 * <br>
	 * Fuentes de llamada: Se llama cuando se obtiene el resultado
	 * operacion realizada con la calculadora.
	 * 
	 * @return <b>sRetValue</b> [String] Valor formateado para su presentacion.
	 */
	private String limpiarCeros(String baseString) {
		String sRetValue = baseString;
		// En notacion exponencial (p. ej. 1.0E10) los ceros finales forman parte del exponente
		if ((sRetValue.contains(".") | sRetValue.contains(",")) && !sRetValue.contains("E")) {
			/**
			 * Elimino los 0 innecesarios en decimales, ejemplo: 123.450000, se
			 * quedaria como: 123.45
			 */
			while (sRetValue.endsWith("0")) {
				sRetValue = sRetValue.substring(0, sRetValue.length() - 1);
			}
			if (sRetValue.endsWith(".") || sRetValue.endsWith(",")) {
				sRetValue = sRetValue.substring(0, sRetValue.length() - 1);
			}
		} else {
			// Si no contiene punto significa que es entero, eliminamos los ceros
			// que no contribuyan al numero.
			while (sRetValue.length() > 1 && sRetValue.startsWith("0")) {
				sRetValue = sRetValue.substring(1, sRetValue.length());
			}
		}
		return sRetValue;
	}

	public static void setcopiar(JButton bcopiar) {
		botonCopiar = bcopiar;
	}

	public JButton getcopiar() {
		return botonCopiar;
	}

	/**
	 * Returns the text copied when Copiar was pressed, or null if it never was.
	 */
	public String resultado() {
		return mRes;
	}

	/**
	 * Constructor de la calculadora
	 * 
	 * @param frame
	 *            <b>frame</b> [JFrame] Ventana que contiene la calculadora
	 */
	public AEATCalc(JFrame frame) {

		super(frame, true);
		// The owner's bounds are read before inic(), which positions the dialog from them. Passing
		// true makes the dialog modal.
		r = frame.getBounds();

		inic();

		// pack() resizes the dialog to its layout's preferred size after inic() has set the
		// initial bounds.
		pack();
	}
	
	/**
	 * Constructor de la calculadora
	 * 
	 * @param dialog
	 *            <b>dialog</b> [JDialog] Ventana que contiene la calculadora
	 */
	public AEATCalc(JDialog dialog) {

		super(dialog, true);
		r = dialog.getBounds();

		inic();

		pack();
	}
}
