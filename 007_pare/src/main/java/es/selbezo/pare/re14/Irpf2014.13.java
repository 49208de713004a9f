package es.selbezo.pare.re14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.Teclado;
import es.selbezo.pare.re14.gui.Dialogos.JDlgConfProxy;
import es.selbezo.pare.re14.gui.Dialogos.JSelecFichPresTel;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pare.re14.motor.Pdf100;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;

public class Irpf2014  extends Aplicacion implements ICambioListaDeclaracionesRecientes {

	/**
	 * These actions are static, so once created they are shared by every instance of the class,
	 * unlike the per-instance fields below.
	 */
	private static Action accionSelConceptos;
	private static Action accionVerDFPsi;
	private static Action accionVerDFPno;
	private static Action accionVerDFPavisos;
    private Action accionUnidadF = null;
    private Action accionDeclarante = null;
    private Action accionConyuge = null;
    private Action []accionHijo = null;
    private Action accionHerramientas = null;

	/**
	 * All action getters build their action lazily on the first call and return the same object
	 * afterwards; the label and tooltip text come from the resource bundle at that moment.
	 */
	public final Action getAccionSelConceptos() throws Exception {
		if (accionSelConceptos == null) {
			accionSelConceptos = new AEATAction(getmResource().getString(
					"menu.selconceptos"), DIRECTORIO_IMAGES
					+ "selconceptos.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, getmResource()
							.getString("menu.selconceptos"));
				}

				public void actionperformed(ActionEvent event) throws Exception {
					selConceptos();
				}
			};

		}
		return accionSelConceptos;
	}

	
	private Action accionPresTelematica;
	private Action getAccionPresTelematica() throws Exception {
		if (accionPresTelematica == null) {
			accionPresTelematica = new AEATAction(getmResource().getString(
					"menu.prestelematica"), DIRECTORIO_IMAGES + "mundo.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
					"menu.prestelematica"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
		                      KeyEvent.VK_P, Toolkit.getDefaultToolkit()
		                              .getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent event) throws Exception {
					
					// The check compares against CTRL_MASK exactly, so the message appears only
					// when Control is the one modifier, not when Control is combined with another
					// key.
					if(event.getModifiers()==InputEvent.CTRL_MASK)
						new JMensajesProperties("WIN104").muestraMensaje();
					
							// Both print flags are reset on every run, so forcing print despite
							// errors lasts only for the one submission that set it.
							Pdf100.setImprimirPeseAQueTengaErrores(false);
							Pdf100.imprimirNombrePartidas = false;
						// Mayusculas + Control: importar fichero (solo versiones anteriores a 1.0)
						if (Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL)){
							
							if (esVersionMayor10())
							{
								FuncionesUtiles.getFuncionesUtiles().muestraAviso(new Exception("Opcion deshabilitada para versión 1.0 o superior"));
								// In the import branch the action returns without reaching the
								// normal submission, whether it is refused or run.
								return;
							}
							importarFicheroInternet();
							return;
	
						}else if (Teclado.isPressed(KeyEvent.VK_CONTROL) && Teclado.isPressed(KeyEvent.VK_ALT) && Teclado.isPressed(KeyEvent.VK_SPACE)){							
							// Control + Alt + Espacio: imprimir aunque haya errores (solo versiones anteriores a 1.0)
							if (esVersionMayor10())
							{
								FuncionesUtiles.getFuncionesUtiles().muestraAviso(new Exception("Opcion deshabilitada para versión 1.0 o superior"));
							}
							else
							{
								// Here the flag is set and the normal submission below goes ahead
								// with it.
								Pdf100.setImprimirPeseAQueTengaErrores(true);
							}
						}
							

					// This is reached on a plain press and after the Control+Alt+Space branch, but
					// never after the Shift+Control branch.
					presTelematica(null,false);
				}
			};
		}
		return accionPresTelematica;
	}
	
	public static boolean esVersionMayor10(){

		try {
			// Any version not starting with "0" counts as 1.0 or later, for example "1.2" or "2.0"
			// but not "0.9".
			return !Constantes.getVersion().trim().startsWith("0");
		} catch (Exception e) {
			// If the version cannot be read, the newer-version behaviour applies, which keeps the
			// hidden options below disabled.
			return true;
		}
	}

	public final Action getAccionUnidadF(){
        if (accionUnidadF == null) {
        	accionUnidadF = new AEATAction(getmResource().getString("menu.unidadf")) {
            	private static final long serialVersionUID = 1L;

                @Override
                public void actionperformed(java.awt.event.ActionEvent arg0) throws Exception {
                  // Family unit comes after every member in the combo: index 1 plus one for the
                  // spouse plus one per child. With a spouse and two children that flagged, the
                  // index is 4.
                  int selIndex = 1;
                  if (FuncionesRentaComun.isBConyuge())
                      selIndex++;

                  // Record indices in DESCENDIENTESRENTAS run from 1 up to and including the
                  // count.
                  for (int i = 1; i<= getMotor().recordCount("DESCENDIENTESRENTAS"); i++)
                  {
                      if (FuncionesRentaComun.isBHijos(i))
                          selIndex++;
                  }
                  getmPanelcabnif().jCBdeclarante.setSelectedIndex(selIndex);
                }
            };
        	
        }
        return accionUnidadF;
    }


	public final Action getAccionDeclarante() {
		if (accionDeclarante == null) {
			accionDeclarante = new AEATAction(getmResource().getString(
					"menu.declarante")) {
				static final long serialVersionUID = 0;

				public void actionperformed(ActionEvent event) {
					getmPanelcabnif().jCBdeclarante.setSelectedIndex(0);
				}
			};
		}
		return accionDeclarante;
	}

	public final Action getAccionConyuge() {
		if (accionConyuge == null) {
			accionConyuge = new AEATAction(getmResource().getString(
					"menu.conyuge")) {
				static final long serialVersionUID = 0;

				public void actionperformed(ActionEvent event) {
					getmPanelcabnif().jCBdeclarante.setSelectedIndex(1);
				}
			};
		}
		return accionConyuge;
	}

	
	private Action getAccionHerramientas() {
		if (accionHerramientas == null) {
			accionHerramientas = new AEATAction(getmResource().getString(
					"menu.barraherramientas")) {
				static final long serialVersionUID = 0;
				{
				    putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
                            "menu.barraherramientas"));
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                          KeyEvent.VK_H, Toolkit.getDefaultToolkit()
                                  .getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent event) {
					barraHerramientas();
				}
			};
		}
		return accionHerramientas;
	}
	public final Action getAccionHijo(final int NumHijo) {
		if (accionHijo == null)
			accionHijo = new Action[Constantes.getNumhijosrentas()];
		// NumHijo counts from 1; values below 1 or above Constantes.getNumhijosrentas() go outside
		// the array and throw.
		if (accionHijo[NumHijo - 1] == null) {
			accionHijo[NumHijo - 1] = new AEATAction(getmResource().getString(
					"menu.hijo")
					+ NumHijo) {
				static final long serialVersionUID = 0;

				public void actionperformed(ActionEvent event) throws Exception {
					int posHijo = 1;
					if (FuncionesRentaComun.isBConyuge())
						posHijo++;
					// The combo lists the declarant at 0, then the spouse at 1 when present, then
					// the children, so with a spouse child 2 sits at index 2 + 2 - 1 = 3 and
					// without one at 2.
					getmPanelcabnif().jCBdeclarante
							.setSelectedIndex(posHijo + NumHijo - 1);
				}
			};
		}
		return accionHijo[NumHijo - 1];
	}

	private Action accionPagPrpal;
	private Action getAccionPagPrpal() {
		if (accionPagPrpal == null) {
			accionPagPrpal = new AEATAction(getmResource().getString(
					"menu.pagprpal")) {
				static final long serialVersionUID = 0;
				{
				    putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
                            "menu.pagprpal"));
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                          KeyEvent.VK_G, Toolkit.getDefaultToolkit()
                                  .getMenuShortcutKeyMask()));

				}

				public void actionperformed(ActionEvent event) {

					pagPrpal();
				}
			};
		}
		return accionPagPrpal;
	}

	private Action accionConfigurarConexion;
	private Action getAccionConfigurarConexion() {
		if (accionConfigurarConexion == null) {
			accionConfigurarConexion = new AEATAction(getmResource().getString(
					"menu.configconexion")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
					"menu.configconexion"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
		                      KeyEvent.VK_O, Toolkit.getDefaultToolkit()
		                              .getMenuShortcutKeyMask()));

				}

				public void actionperformed(ActionEvent event)
						throws ExceptionMotor {
						new JDlgConfProxy(Aplicacion.getInstancia()).mostrar();
				}
			};
		}
		return accionConfigurarConexion;
	}

	private Action accionActualizaVer;
	private Action getAccionActualizaVer() {
		if (accionActualizaVer == null) {
			accionActualizaVer = new AEATAction(getmResource().getString(
					"menu.actualizaver")) {
				static final long serialVersionUID = 0;
				{
				    putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
                            "menu.actualizaver"));
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                          KeyEvent.VK_T, Toolkit.getDefaultToolkit()
                                  .getMenuShortcutKeyMask()));

				}

				public void actionperformed(ActionEvent event)
						throws ExceptionMotor {

					actualizaVer(true);
				}
			};
		}
		return accionActualizaVer;
	}

	private Action accionBKColorChooser;
	private Action getAccionBKColorChooser() throws Exception {
		if (accionBKColorChooser == null) {
			accionBKColorChooser = new AEATAction(getmResource().getString(
					"menu.bkColorChooser"), DIRECTORIO_IMAGES + "paint.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
							"menu.bkColorChooser"));
				}

				public void actionperformed(ActionEvent event) {
					bkcolorChoser();
				}
			};
		}
		return accionBKColorChooser;
	}

	private Action accionChooseBrowser;
	private Action getAccionChooseBrowser() throws Exception {
	  if (accionChooseBrowser == null) {
		  accionChooseBrowser = new AEATAction(getmResource().getString(
				  "menu.ChooseBrowser"), DIRECTORIO_IMAGES + "browser.png") {
			  static final long serialVersionUID = 0;
			  {
				  putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
						  "menu.ChooseBrowser"));
			  }

			  public void actionperformed(ActionEvent event) {
				  chooseBrowser();
			  }
		  };
	  }
	  return accionChooseBrowser;
	}

	private Action accionTemasAyuda;
	private Action getAccionTemasAyuda() throws Exception {
		if (accionTemasAyuda == null) {
			accionTemasAyuda = new AEATAction(getmResource().getString(
					"menu.temasayuda"), DIRECTORIO_IMAGES + "ayuda.png") {
				static final long serialVersionUID = 0;
				{
				    putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
                            "menu.temasayuda"));
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                          KeyEvent.VK_F1, 0));

				}

				public void actionperformed(ActionEvent event) throws Exception {
					
					// Holding Shift+Control while opening help shows the hidden information in
					// place of the help topics.
					if (Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL))
						informacionOculto();
					else
						temasAyuda();
				}
			};
		}
		return accionTemasAyuda;
	}
	private Action accionVerIntro;
	private Action getAccionVerIntro() {
		if (accionVerIntro == null) {
			accionVerIntro = new AEATAction(getmResource().getString(
					"intro.titulo")) {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
							"intro.titulo"));
				}

				public void actionperformed(ActionEvent event) {
					verIntro();
				}
			};
		}
		return accionVerIntro;
	}

	private Action accionAcercaDe;
	private Action getAccionAcercaDe() throws Exception {
		if (accionAcercaDe == null) {
			accionAcercaDe = new AEATAction(getmResource().getString(
					"menu.acercade"), DIRECTORIO_IMAGES
					+ "about_24.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, getmResource().getString(
							"menu.acercade"));

				}

				public void actionperformed(ActionEvent event)
						throws ExceptionMotor {
					acercaDe();
				}
			};
		}
		return accionAcercaDe;
	}

	private Action accionCastellano;
	private Action getAccionCastellano() {
	  if (accionCastellano == null) {
	      accionCastellano = new AEATAction(getmResource().getString(
	              "menu.castellano")) {
	          static final long serialVersionUID = 0;


	          public void actionperformed(ActionEvent event) {
	              castellano();
	          }
	      };
	    }
	    return accionCastellano;
	}

	private Action accionCatalan;
	  private Action getAccionCatalan() {
	    if (accionCatalan == null) {
	        accionCatalan = new AEATAction(getmResource().getString(
	                "menu.catalan")) {
	            static final long serialVersionUID = 0;


	            public void actionperformed(ActionEvent event) {
	                catalan();
	            }
	        };
	      }
	      return accionCatalan;
	  }

	  private Action accionGallego;
	  private Action getAccionGallego() {
	    if (accionGallego == null) {
	        accionGallego = new AEATAction(getmResource().getString(
	                "menu.gallego")) {
	            static final long serialVersionUID = 0;


	            public void actionperformed(ActionEvent event) {
	                gallego();
	            }
	        };
	      }
	      return accionGallego;
	  }

	  private Action accionValenciano;
	  private Action getAccionValenciano() {
	    if (accionValenciano == null) {
	        accionValenciano = new AEATAction(getmResource().getString(
	                "menu.valenciano")) {
	            static final long serialVersionUID = 0;


	            public void actionperformed(ActionEvent event) {
	                valenciano();
	            }
	        };
	      }
	      return accionValenciano;
	  }

	private JSplitPane	splitPane2;

	private Action getAccionVerDFPsi() throws Exception {
		if (accionVerDFPsi == null) {
            // On Mac the <hmtl>, </hmtl> and <br/> markers are removed from the label and tooltip;
            // elsewhere the text is passed as it is. The tags are matched exactly as written.
            if (isMac()) accionVerDFPsi = new AEATAction(getmResource().getString("menu.verDFPsi").
                                                                        replaceAll("<hmtl>", "").
                                                                        replaceAll("</hmtl>", "").
                                                                        replaceAll("<br/>", ""),
                                                                        DIRECTORIO_IMAGES+"file_apply.png")
            {

                static final long serialVersionUID = 0;
                {
                    putValue(Action.SHORT_DESCRIPTION,
                             getmResource().getString("menu.verDFPsi").
                             replaceAll("<hmtl>", "").
                             replaceAll("</hmtl>", "").
                             replaceAll("<br/>", ""));
                }

                public void actionperformed(ActionEvent event) throws Exception {
                    // Code 1 is used for the sí view, 2 for the no view and 3 for the warnings
                    // view.
                    verDFP(1);
                }
            };
            else accionVerDFPsi = new AEATAction(getmResource().getString("menu.verDFPsi"),
                                                                                    DIRECTORIO_IMAGES+"file_apply.png")
            {
                static final long serialVersionUID = 0;
                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.verDFPsi"));
                }

                public void actionperformed(ActionEvent event) throws Exception {
                    verDFP(1);
                }
            };
        }
		return accionVerDFPsi;
	}

	private Action getAccionVerDFPno() throws Exception {
		if (accionVerDFPno == null) {
            if (isMac()) accionVerDFPno = new AEATAction(getmResource().getString("menu.verDFPno").
                    replaceAll("<hmtl>", "").
                    replaceAll("</hmtl>", "").
                    replaceAll("<br/>", ""),
                    DIRECTORIO_IMAGES+"file_cancel.png")
            {
                static final long serialVersionUID = 0;
                {
                    putValue(Action.SHORT_DESCRIPTION,
                             getmResource().getString("menu.verDFPno").
                             replaceAll("<hmtl>", "").
                             replaceAll("</hmtl>", "").
                             replaceAll("<br/>", ""));
                }

                public void actionperformed(ActionEvent event) throws Exception {
                    verDFP(2);
                }
            };
            else accionVerDFPno = new AEATAction(getmResource().getString("menu.verDFPno"),
                                                                                        DIRECTORIO_IMAGES+"file_cancel.png")
            {
                static final long serialVersionUID = 0;
                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.verDFPno"));
                }

                public void actionperformed(ActionEvent event) throws Exception {
                    verDFP(2);
                }
            };
        }
            return accionVerDFPno;
	}

	private Action getAccionVerDFPavisos() throws Exception {
		if (accionVerDFPavisos == null) {
		    accionVerDFPavisos = new AEATAction(getmResource().getString("menu.verDFPavisos"),
		                                                                                     DIRECTORIO_IMAGES+"informacion.png")
		   {
		       static final long serialVersionUID = 0;
		       {
		           putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.verDFPavisos"));
		       }

		        public void actionperformed(ActionEvent event) throws Exception {
		           verDFP(3);
		      }
		   };
	   }

		return accionVerDFPavisos;
	}

	/**
	 * Last position: only going back to the first or previous page is allowed.
	 */
	public final void estadosMenuBotonesFinal() throws Exception {

		getAccionPrimero().setEnabled(true);
		getAccionSiguiente().setEnabled(false);
		getAccionAnterior().setEnabled(true);
		getAccionUltimo().setEnabled(false);
	}

	public final void estadosMenuBotonesDesactivados() throws Exception
	  {
	      getAccionPrimero() .setEnabled(false);
	      getAccionSiguiente().setEnabled(false);
	      getAccionAnterior().setEnabled(false);
	      getAccionUltimo().setEnabled(false);
	  }
	  public final void estadosMenuBotonesActivos() throws Exception
	  {
	      getAccionPrimero() .setEnabled(true);
	      getAccionSiguiente().setEnabled(true);
	      getAccionAnterior().setEnabled(true);
	      getAccionUltimo() .setEnabled(true);
	  }
	  /**
	   * First position: only going forward to the next or last page is allowed.
	   */
	  public final void estadosMenuBotonesInicio() throws Exception
	  {
	      getAccionPrimero() .setEnabled(false);
	      getAccionSiguiente().setEnabled(true);
	      getAccionAnterior().setEnabled(false);
	      getAccionUltimo() .setEnabled(true);
	  }

	
	  /**
	   * This method does nothing whatever the value of the flag.
	   */
	  public final void estadosMenuOcultarDeterminadasAcciones(boolean blnActivar)
	  {
	  }

	 /**
	  * The split pane is created vertical on first use unless one was already set with the setter.
	  */
	 public final JSplitPane getSplitPane2() {
		 if (splitPane2==null)
			 splitPane2 = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		 return splitPane2;
	 }
	

	 public final void setSplitPane2(JSplitPane splitPane2) {
		 this.splitPane2 = splitPane2;
	 }
   public final Declarantes[] seleccionarDeclaracionAComprobar(int tipoaccion){
        
        JSelecFichPresTel Dialogo;
        try {
            // Mostrar JDialog
            Dialogo = new JSelecFichPresTel(AEAT100j.getFrame(), true, tipoaccion);
            // The dialog is built modal, so setVisible blocks until the user closes it and the
            // static selection is read only after that.
            Dialogo.setVisible(true);
            Dialogo.dispose();

            // An empty selection means the dialog was closed without choosing, and null is
            // returned so the caller does nothing; the checks below compare without regard to
            // case.
            if (JSelecFichPresTel.getSeleccion().length() == 0) {
                return null;
            }
            else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("CONJUNTA"))
            	return new Declarantes[]{Declarantes.UnidadFamiliar};
            else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("COMPENSATORIA")) 
            	return new Declarantes[]{Declarantes.Declarante,Declarantes.Conyuge};
            else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("DECLARANTE"))
            	return new Declarantes[]{Declarantes.Declarante};
            else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("CONYUGE"))
            	return new Declarantes[]{Declarantes.Conyuge};
            else
            {
            	for (int i = 1; i<= getMotor().recordCount("DESCENDIENTESRENTAS"); i++)
                {
            		if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("HIJO"+i)) 
                		return new Declarantes[]{Declarantes.parseInt((20+i*10))};
                }
                
            } 
         
        } catch (Exception jex) {
            AEATLogger.getLogger().fatal("", jex);
            return null;
        }
        
        return null;
    }

}
