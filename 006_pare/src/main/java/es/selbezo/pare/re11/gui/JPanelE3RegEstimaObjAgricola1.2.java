package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTANegrita;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Panel holding thirteen product entries plus the other E5A fields. Focusing a product shows its
 * full description in a read-only area at the bottom.
 */
public final class JPanelE3RegEstimaObjAgricola1 extends JPanelRenta
    implements AEATcontgestor {
    /**
     * Product descriptions, index 0 to 12 for products 1 to 13; it is empty until
     * initRestoComponentes replaces it.
     */
    private List<String> aDescripcionesN = new ArrayList<>();    
    private JAEATToolBar toolBar;
    /**
     * Component manager bound to the "E3REGESTAGR/DATO" key and the application rule engine; it is
     * also handed to the toolbar.
     */
    private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("E3REGESTAGR/DATO", Aplicacion.getMotorReglas());
    private JTextArea jTADESCRIPCION;    
    private AEATLanzaVentana lvE5ADE;     
    
    private JTextField jTFE5AJ;
    private JTextField jTFE5AG;
    private JTextField jTFE5AL;
    
	
	private AEATLanzaVentana lvE5AB;
	private JTextField jTFE5ACI;
	
	private AEATLanzaVentana lvE5AU07;
	private AEATLanzaVentana lvE5AU08;
	private AEATLanzaVentana lvE5AU09;
	private AEATLanzaVentana lvE5AU10;
	private AEATLanzaVentana lvE5AU11;
	private AEATLanzaVentana lvE5AU12;
	private AEATLanzaVentana lvE5AU13;
	private AEATLanzaVentana lvE5AU01;
	private AEATLanzaVentana lvE5AU02;
	private AEATLanzaVentana lvE5AU03;
	private AEATLanzaVentana lvE5AU04;
	private AEATLanzaVentana lvE5AU05;
	private AEATLanzaVentana lvE5AU06;
	
    private JButton jBMIRA;

    /**
     * Expects every lvE5AU*, lvE5AB, lvE5ADE, jBMIRA and jTFE5A* field to be assigned before it
     * runs, since each is dereferenced here without a null check.
     */
    private void initRestoComponentes() {
        jTADESCRIPCION = new JTANegrita();
        jTADESCRIPCION.setName(null);
        jTADESCRIPCION.setLineWrap(true);
        jTADESCRIPCION.setWrapStyleWord(true);
        jTADESCRIPCION.setEditable(false);
        // Not focusable, so tab order stays on the input fields and the text set by their focus
        // listeners is not cleared by passing through it.
        jTADESCRIPCION.setFocusable(false);
        jTADESCRIPCION.setBackground(Constantes.getColorBkClaro());
        jTADESCRIPCION.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        // Placed on row 23 and spanning 13 columns so it sits below the input rows across the
        // panel width, with 10 pixels above and below.
        GridBagConstraints g1 = new GridBagConstraints();
        g1.anchor = java.awt.GridBagConstraints.WEST;
        g1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g1.gridheight = 1;
        g1.gridwidth = 13;
        g1.gridx = 0;
        g1.gridy = 23;
        g1.ipadx = 0;
        g1.ipady = 0;
        g1.weightx = 0;
        g1.weighty = 0;       
        g1.insets.bottom = 10;
        g1.insets.left = 0;
        g1.insets.right = 0;
        g1.insets.top = 10;
        add(jTADESCRIPCION, g1);     
      
        lvE5ADE.initDlg(new Object[]{"E3", new Integer(2)});
        
        
        
        // The button starts hidden; only its look is set here.
        jBMIRA.setVisible(false);
        // Text, tooltip and both accessible properties use the same resource key, so screen
        // readers announce what sighted users see.
        jBMIRA.setText(Aplicacion.getmResource().getString("boton.iadicional"));
        jBMIRA.setToolTipText(Aplicacion.getmResource().getString("boton.iadicional"));
        jBMIRA.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("boton.iadicional"));
        jBMIRA.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("boton.iadicional"));
               
        GridBagConstraints gbs = new GridBagConstraints();
		// If the toolbar cannot be built, the error is logged and the panel carries on without it.
		// toolBar then stays null.
		try {
			// The toolbar receives this panel and the same component manager, so its actions act
			// on this panel's components.
			toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.actividad"), this,
					mgComponentes);
			GridBagConstraints g = new GridBagConstraints();
			g.gridx = 0;
			g.gridy = 0;
			g.gridwidth = 11;
			g.anchor = GridBagConstraints.WEST;
			g.insets.bottom = 20;
			add(toolBar.getToolBar(), g);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
	    }
		
		
		
        // The image must be on the classpath. A null resource URL makes ImageIcon throw, and since
        // this is outside the try block the rest of the set-up would not run.
        jBMIRA.setIcon(new ImageIcon(this.
        		getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "epi2.gif")));
        // Clicking the button does not take focus from the current field, so the description area
        // keeps showing that field's product.
        jBMIRA.setFocusable(false);
        
        lvE5AU01.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Read-only fields never move the rule engine, so opening or clicking a locked
                // field does not change the current module row.
                if (lvE5AU01.texto().isEditable()) {
                	 Aplicacion.getMotorReglas().move("MODULOAGR", 1L);
                }
            }
        });
        
        lvE5AU01.texto().addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                // The same module row is moved to whether the user clicks the button or types in
                // the field, so both paths leave the rule engine on product 1 before the value
                // changes. Each pair below repeats this for products 2 to 13, passing that
                // product's number.
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
                        && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
                        && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {
                    if(lvE5AU01.texto().isEditable()){
                    	Aplicacion.getMotorReglas().move("MODULOAGR", 1L); 
                    }              
                }
            }
        });
        
		lvE5AU02.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU02.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							2L);
				}
			}
		});

		lvE5AU02.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU02.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								2L);
					}
				}
			}
		});

		lvE5AU03.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU03.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							3L);
				}
			}
		});

		lvE5AU03.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU03.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								3L);
					}
				}
			}
		});

		lvE5AU04.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU04.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							4L);
				}
			}
		});

		lvE5AU04.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU04.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								4L);
					}
				}
			}
		});

		lvE5AU05.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU05.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							5L);
				}
			}
		});

		lvE5AU05.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU05.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								5L);
					}
				}
			}
		});

		lvE5AU06.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU06.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							6L);
				}
			}
		});

		lvE5AU06.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU06.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								6L);
					}
				}
			}
		});

		lvE5AU07.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU07.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							7L);
				}
			}
		});

		lvE5AU07.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU07.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								7L);
					}
				}
			}
		});

		lvE5AU08.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU08.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							8L);
				}
			}
		});

		lvE5AU08.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU08.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								8L);
					}
				}
			}
		});

		lvE5AU09.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU09.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							9L);
				}
			}
		});

		lvE5AU09.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU09.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								9L);
					}
				}
			}
		});

		lvE5AU10.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU10.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							10L);
				}
			}
		});

		lvE5AU10.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU10.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								10L);
					}
				}
			}
		});

		lvE5AU11.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU11.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							11L);
				}
			}
		});

		lvE5AU11.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU11.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								11L);
					}
				}
			}
		});

		lvE5AU12.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU12.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							12L);
				}
			}
		});

		lvE5AU12.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU12.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								12L);
					}
				}
			}
		});

		lvE5AU13.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU13.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							13L);
				}
			}
		});

		lvE5AU13.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU13.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								13L);
					}
				}
			}
		});
		
		lvE5AB.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {          
				// The button and typing in the field open the same window with the same key.
				jBTAsignaVentana("E5AB");
			}
		});
		
		// Unlike the product fields, this one reacts on key press. Enter, Tab, F1 and bare
		// modifier presses are left out, so moving through the form or asking for help does not
		// open the selection window.
		lvE5AB.texto().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
					&& e.getKeyCode() != KeyEvent.VK_CONTROL
					&& e.getKeyCode() != KeyEvent.VK_SHIFT
					&& e.getKeyCode() != KeyEvent.VK_ALT
					&& e.getKeyCode() != KeyEvent.VK_TAB
				    && e.getKeyCode()!= KeyEvent.VK_ALT_GRAPH
					&& e.getKeyCode() != KeyEvent.VK_F1){
					jBTAsignaVentana("E5AB");
				}
			}
		});	
		
        // Fill the descriptions before any product field can gain focus; the focus listeners below
        // index into this list.
        this.aDescripcionesN = dameDescripcionesN();
        
        
        // Short descriptions go to the superclass through setADescripCorta; the full ones above
        // are used only for the focus text.
        ArrayList<String> aDescripCorta = dameDescripciones(60);
        setADescripCorta(aDescripCorta);
        
        
        this.lvE5AU01.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                // Product N reads entry N-1, so the list needs at least 13 entries or focusing a
                // later product throws IndexOutOfBoundsException. The listener reads the field
                // when it fires, so the list assigned further up is the one used.
                jTADESCRIPCION.setText("Producto 1: "+aDescripcionesN.get(0).toString());
            }
        });
        this.lvE5AU02.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 2: "+aDescripcionesN.get(1).toString());
            }
        });
        this.lvE5AU03.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 3: "+aDescripcionesN.get(2).toString());
            }
        });
        this.lvE5AU04.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 4: "+aDescripcionesN.get(3).toString());
            }
        });
        this.lvE5AU05.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 5: "+aDescripcionesN.get(4).toString());
            }
        });
        this.lvE5AU06.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 6: "+aDescripcionesN.get(5).toString());
            }
        });
        this.lvE5AU07.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 7: "+aDescripcionesN.get(6).toString());
            }
        });
        this.lvE5AU08.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 8: "+aDescripcionesN.get(7).toString());
            }
        });
        this.lvE5AU09.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 9: "+aDescripcionesN.get(8).toString());
            }
        });
        this.lvE5AU10.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 10: "+aDescripcionesN.get(9).toString());
            }
        });
        this.lvE5AU11.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 11: "+aDescripcionesN.get(10).toString());
            }
        });
        this.lvE5AU12.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 12: "+aDescripcionesN.get(11).toString());
            }
        });
        this.lvE5AU13.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 13: "+aDescripcionesN.get(12).toString());
            }
        });
        
        // Fields other than the products clear the description area on focus
        FocusAdapter focusAux = new java.awt.event.FocusAdapter() {
            public void focusGained(FocusEvent e) {            	
            	jTADESCRIPCION.setText("");                 
            }
        };
                        
        // One listener instance is shared by all six non-product fields. Any of them gaining focus
        // blanks the description left by a product field.
        lvE5AB.addFocusListener(focusAux);
        jTFE5AG.addFocusListener(focusAux);
        jTFE5AJ.addFocusListener(focusAux);
        jTFE5AL.addFocusListener(focusAux);        
        lvE5ADE.addFocusListener(focusAux);
        jTFE5ACI.addFocusListener(focusAux);       
        
        
    }
}
