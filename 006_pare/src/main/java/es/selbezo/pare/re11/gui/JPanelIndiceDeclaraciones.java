/*
 * Shows the list of declarations in a table and lets the user create, open, delete, duplicate and
 * rename them. The name text field holds the shared state: selecting a row copies that row's name
 * into it, its document listener enables or disables the buttons by whether the name exists, and
 * each button action reads it and calls the static Declaraciones operations. Aplicacion.isECR()
 * picks between two layouts, which differ in header captions, the number of visible columns, the
 * buttons shown and the footer text. Every table model event rebuilds the column model, and column
 * widths are recomputed from percentages of the scroll pane width on each paint. Clicks in the
 * comment column expand one row to the height its comment needs, with the expanded row and line
 * count kept in JTableExtension.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.Declaraciones;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.gui.Dialogos.JDialogNombreDecl;
import es.selbezo.pare.re11.gui.Dialogos.JDlgBuscarECR;
import es.selbezo.pare.re11.gui.Dialogos.JDlgRenombrar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATLogger;

/**
 * JPanelIndiceDeclaraciones.java
 * Panel con la primera pagina
 */

public final class JPanelIndiceDeclaraciones extends JPanel implements TableModelListener{
	
	/**
	 * View column index of the comments column: a double-click there does not open the
	 * declaration, and a click or the space key there toggles row expansion in cambiarArbol.
	 */
	private static final int COLUM_COMENTARIO = 3;
	private static final long serialVersionUID = 1L;
  /**
   * Buttons and the field are created lazily by their getters. Borrar, Duplicar and Renombrar are
   * built in ECR mode too, because setEstadoBotones calls their getters, but initialize only adds
   * them to the panel outside ECR mode.
   */
  private JButton jButtonNuevaDeclaracion = null;
  private JButton jButtonBuscarDeclaracion = null; 
	private JTituloPag jtitulo = null;
	private JLabel jLabelNombre = null;
	private JLabel jLabelRayaHor = null;
	private JLabel jLabelBusqueSu = null;
  private JTextField jTextFieldBuscaDeclaracion = null;
  private JButton jButtonAbrir = null;
  private JScrollPane jScrollPane = null;
  /**
   * Carries the expanded-row state that cambiarArbol reads and writes, besides the usual table
   * behaviour.
   */
  private JTableExtension jTable = null;  
  private JButton jButtonBorrar = null;
  private JButton jButtonDuplicar = null;
  private JButton jButtonRenombrar = null;

	/**
	 * Created on first use in getTableModel; this panel registers as its listener, so any model
	 * change triggers tableChanged.
	 */
	private DefaultTableModel tableModel;
 	/**
 	 * Two alternating row background colours, computed once in getTableRowColors and shared by
 	 * every renderer built in createColumnModel.
 	 */
 	private Color[] rowColors;	
	/**
	 * Header captions, indexed like the model columns; traducir sets this to null so the next
	 * getNomRow call rebuilds it from the current resource bundle.
	 */
	private String[] nomRow;	
	/**
	 * Only stored and returned through its accessors; nothing else in this class reads it.
	 */
	private int modoApertura;
	private JLabel jLabel = null;
	/**
	 * Static, so one value is shared by every instance of the panel; this class only sets and
	 * returns it.
	 */
	private static int numeroFilas = 0;
	/**
	 * Characters per displayed comment line used by cuantasLineas when it counts wrapped lines.
	 */
	static final int TAMANYO_LINEA = 50;
	private JTextPaneRaya jTPTexto;
	private JButton jButtonVerIntroduccion = null;
	static int rowExpandida = -1;

	public static void setnumeroFilas(int nuemro) {
		numeroFilas = nuemro;
	}
	public static int getnumeroFilas() {
		return numeroFilas;
	}

	public JPanelIndiceDeclaraciones() {

		// Five captions outside ECR mode (selector, name, model, description, capture) and eleven
		// in ECR mode. Each caption falls back to a literal when no resource bundle is loaded.
		if (!Aplicacion.isECR()){
			nomRow = new String[]{" ", Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.dec"):"Declaración",
					Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.modelo"):"modelo",
					  Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("menu.descripcion"):"Descripición"
					  , Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.captura"):"captura"
			  };
		}else{
			nomRow = new String[]{" ", Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.dia"):"Día",(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.dec"):"Declaración")
					,(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.fecha"):"Fecha"),(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.tipo"):"Tipo")
					,(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.conj"):"Conj."),(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.decl"):"Decl.")
					,(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.cony"):"Cóny.")
				,(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.h1"):"Hijo 1"),(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.h2"):"Hijo 2")
				,(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.mod"):"Mod.")
			  };			  

		}
		// Layout is built before the first button-state call, although setEstadoBotones would
		// create the buttons itself if they did not exist yet.
		initialize();
		// Initial state: only the new-declaration button is enabled, because the field starts
		// empty and nothing is selected.
		setEstadoBotones(false, true, false, false, false);
		AEATHerramientas.ponColorBkGround(this,Constantes.getColorBK(),Constantes.getColorBK());
		
		// Al soltar el ratón sobre el panel se limpia la selección
		this.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				// Clearing the field also fires the document listener, which sees blank text and
				// returns the buttons to the "only Nueva" state.
				getJTable().getSelectionModel().clearSelection();
				getJTextFieldBuscaDeclaracion().setText("");
			}
		});

	}
	private void initialize() {	
		
		// All constraints are prepared first and used by the add calls at the end. Grid rows: 0
		// title, 1–2 an opaque separator band, 2 name label, field, Nueva, Abrir and in ECR mode
		// Buscar, 3 intro plus Borrar, Duplicar and Renombrar, 4 the table, 5 an empty spacer, 6
		// the ECR footer text.
		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		gridBagConstraints23.gridx = 0;
		gridBagConstraints23.weightx = 0.0D;
		
		gridBagConstraints23.anchor = GridBagConstraints.WEST;
		gridBagConstraints23.insets.left = 50;
		gridBagConstraints23.gridy = 2;

		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.weightx = 0.0D;
		gridBagConstraints3.anchor = GridBagConstraints.WEST;					
		gridBagConstraints3.insets.left = 50;
		gridBagConstraints3.insets.top = 5;
		gridBagConstraints3.gridwidth = 2;
		gridBagConstraints3.gridy = 3;


		// The spacer label in row 5 carries weighty 1.0 while the table row has weighty 0, so
		// extra vertical space goes to this empty row instead of stretching the table constraints.
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.weighty = 1.0;
		gridBagConstraints7.fill = GridBagConstraints.BOTH;
		  
		gridBagConstraints7.gridy = 5;
		jLabel = new JLabel();
		jLabel.setText("   ");
		jLabelNombre = new JLabel();
		jLabelNombre.setText(Aplicacion.getmResource().getString("dec.nombre"));
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.gridx = 5;
		gridBagConstraints11.gridy = 3;
		gridBagConstraints11.anchor = GridBagConstraints.WEST;
		gridBagConstraints11.insets.left = 10;
		gridBagConstraints11.insets.top = 5;
		

		GridBagConstraints gridBagConstraintsDuplicar = new GridBagConstraints();
		gridBagConstraintsDuplicar.gridx = 3;
		gridBagConstraintsDuplicar.gridy = 3;
		gridBagConstraintsDuplicar.anchor = GridBagConstraints.WEST;
		gridBagConstraintsDuplicar.gridwidth = 2;
		gridBagConstraintsDuplicar.insets.left = 10;
		gridBagConstraintsDuplicar.insets.top = 5;
		
		GridBagConstraints gridBagConstraintsBorrar = new GridBagConstraints();
		gridBagConstraintsBorrar.gridx = 2;
		gridBagConstraintsBorrar.anchor = GridBagConstraints.WEST;
		gridBagConstraintsBorrar.gridy = 3;
		
		gridBagConstraintsBorrar.insets.top = 5;

		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();

		gridBagConstraints10.fill = GridBagConstraints.BOTH;
		gridBagConstraints10.gridy = 4;
		gridBagConstraints10.weightx = 1.0D;
		gridBagConstraints10.weighty = 0.0D;
		gridBagConstraints10.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints10.insets = new Insets(0, 50, 50, 50);
		gridBagConstraints10.gridheight = GridBagConstraints.REMAINDER;
		gridBagConstraints10.gridx = 0;

		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 4;
		gridBagConstraints2.weightx = 0.0D;
		
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.gridwidth = 2;

		gridBagConstraints2.insets.left = 10;

		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.insets.bottom = 5;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.gridx = 1;
		
		GridBagConstraints gridBagConstraints101 = new GridBagConstraints();
		gridBagConstraints101.gridx = 0;
		gridBagConstraints101.insets = new Insets(0, 50, 0, 0);
		gridBagConstraints101.gridy = 2;
		jLabelBusqueSu = new JLabel();
		jLabelBusqueSu.setText("Busque su declaración:");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets = new Insets(0, 50, 0, 50);
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.gridy = 1;
		// Separator drawn as an opaque label spanning rows 1 and 2 across the full width; without
		// setOpaque(true) a JLabel does not paint its background colour.
		jLabelRayaHor = new JLabel();
		jLabelRayaHor.setText("   ");
		// Falls back to light grey when no dark background colour is configured.
		jLabelRayaHor.setBackground(Constantes.getColorBkOscuro()!=null?Constantes.getColorBkOscuro():Color.LIGHT_GRAY);
		jLabelRayaHor.setOpaque(true);
		GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
		gridBagConstraints29.gridx = 2;
		gridBagConstraints29.anchor = GridBagConstraints.WEST;
		gridBagConstraints29.gridy = 2;
		gridBagConstraints29.gridwidth = 2;
		// Constraints for the Buscar button, which is added only in ECR mode.
		GridBagConstraints gridBagConstraints331 = new GridBagConstraints();
		gridBagConstraints331.gridx = 7;
		// para colocar el botón BUSCAR
		gridBagConstraints331.insets = new Insets(0,0,0,0);
		gridBagConstraints331.anchor = GridBagConstraints.WEST;
		gridBagConstraints331.weightx = 5;
		gridBagConstraints331.gridheight = 1;
		gridBagConstraints331.gridwidth = 1;
		gridBagConstraints331.gridy = 2;
		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.gridx = 0;
		gridBagConstraints17.insets.bottom = 5;
		gridBagConstraints17.insets.left = 25;
		gridBagConstraints17.insets.right = 25;
		gridBagConstraints17.insets.top = 5;
		gridBagConstraints17.anchor = GridBagConstraints.CENTER;
		gridBagConstraints17.gridy = 0;
		gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints17.gridwidth = GridBagConstraints.REMAINDER;

		// Page title whose text traducir replaces later with setTit.
		jtitulo = new JTituloPag("", 
				Aplicacion.getmResource().getString("dec.indice"), "");
		setLayout(new GridBagLayout());
		
		this.setBackground(Constantes.getColorBK());
					
		// Footer legend shown only in ECR mode; it is not editable and cannot take focus, so
		// keyboard traversal skips it.
		jTPTexto = new JTextPaneRaya();
		jTPTexto.setFormato(3, false, false);
		jTPTexto.setName("Texto");
		jTPTexto
				.setText(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.pie"):"Declaraciones (I) Impresas, (F) Fichero Internet, (P) Presentación Inmediata");
		//NO EDITABLE
		jTPTexto.setEditable(false);
		jTPTexto.setFocusCycleRoot(false);
		jTPTexto.setFocusable(false);
		jTPTexto.setRequestFocusEnabled(false);
		jTPTexto.setOpaque(false);
		jTPTexto.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints gbc_Texto = new GridBagConstraints();
		gbc_Texto.anchor = GridBagConstraints.WEST;
		gbc_Texto.fill = GridBagConstraints.HORIZONTAL;
		gbc_Texto.gridheight = 1;
		gbc_Texto.gridwidth = GridBagConstraints.REMAINDER;
		gbc_Texto.gridx = 0;
		gbc_Texto.gridy = 6;
		gbc_Texto.weightx = 1;
		gbc_Texto.weighty = 0;
		gbc_Texto.insets = new Insets(0, 50, 25, 50);

		// The add order follows the grid rows; which components are added depends on the ECR mode
		// checks below.
		this.add(jtitulo, gridBagConstraints17); 
		this.add(jLabelNombre, gridBagConstraints23);
		this.add(getJButtonNuevaDeclaracion(), gridBagConstraints29);
		this.add(getJTextFieldBuscaDeclaracion(), gridBagConstraints1);
		// In ECR mode the name field cannot be typed into; its text is filled from the table
		// selection, and the Buscar button and footer legend are added.
		if (Aplicacion.isECR()){
			getJTextFieldBuscaDeclaracion().setEnabled(false);
			getJButtonNuevaDeclaracion().setEnabled(true);		
			this.add(getJButtonBuscarDeclaracion(), gridBagConstraints331); 			
			this.add(jTPTexto,gbc_Texto); 
			
		}
		this.add(getJButtonAbrir(), gridBagConstraints2);
		//El botón muestra el panel con la introducción
		this.add(getJButtonVerIntroduccion(), gridBagConstraints3);
		this.add(getJScrollPane(), gridBagConstraints10);
		// Delete, duplicate and rename links are placed only outside ECR mode.
		if (!Aplicacion.isECR()){
			this.add(getJButtonBorrar(), gridBagConstraintsBorrar); 			
			this.add(getJButtonDuplicar(), gridBagConstraintsDuplicar);    
			this.add(getJButtonRenombrar(), gridBagConstraints11);    
			
		}
		this.add(jLabelRayaHor, gridBagConstraints);
		this.add(jLabel, gridBagConstraints7);

	
	}
	
	/**
	 * Re-applies every visible text after the resource bundle changes. The title, the footer and
	 * the header captions are refreshed as well.
	 */
	public void traducir(){
		jLabelNombre.setText(Aplicacion.getmResource().getString("dec.nombre"));
		traducirJTextField(jTextFieldBuscaDeclaracion,Aplicacion.getmResource().getString("dec.nombre"));
		traducirJButton(jButtonNuevaDeclaracion,Aplicacion.getmResource().getString("dec.nueva"));
		traducirJButton(jButtonBorrar,Aplicacion.getmResource().getString("gestor.borrar"));
		traducirJButton(jButtonAbrir,Aplicacion.getmResource().getString("dec.abrir"));
		traducirJButton(jButtonDuplicar,Aplicacion.getmResource().getString("dec.duplicar"));
		traducirJButton(jButtonRenombrar,Aplicacion.getmResource().getString("dec.renombrar"));
		traducirJButton(jButtonVerIntroduccion,Aplicacion.getmResource().getString("intro.titulo"));
		traducirJButton(jButtonBuscarDeclaracion,Aplicacion.getmResource().getString("dec.buscar"));
		
		jtitulo.setTit(Aplicacion.getmResource().getString("dec.indice"));	
		// Setting the captions to null makes createColumnModel rebuild them through getNomRow; the
		// new column model then gets its widths from ajustarTamanyoTabla on the next paint.
		nomRow = null;   
		getJTable().setColumnModel(createColumnModel());
		jTPTexto.setText(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.pie"):"Declaraciones (I) Impresas, (F) Fichero Internet, (P) Presentación Inmediata");
	}
	/**
	 * The null check matters because the Buscar button is created only in ECR mode, yet traducir
	 * passes it in every mode.
	 */
	private void traducirJButton(JButton boton,String texto){
	  if(boton == null)return;
		boton.setText(texto);
		boton.setToolTipText(texto);
		boton.getAccessibleContext().setAccessibleName(texto);
		boton.getAccessibleContext().setAccessibleDescription(texto);
	}
	/**
	 * No null check: the field is always created during initialize, before traducir can run.
	 */
	private void traducirJTextField(JTextField texto,String descrip){
		texto.setToolTipText(descrip);
		texto.getAccessibleContext().setAccessibleName(descrip);
		texto.getAccessibleContext().setAccessibleDescription(descrip);
	}

	/**
	 * Rebuilds the captions only when they were cleared, giving 5 entries outside ECR mode and 11
	 * in ECR mode; createColumnModel reads indices 0–3 or 0–10 respectively.
	 */
	public String[] getNomRow() {
		if(nomRow == null)
		{
			if (!Aplicacion.isECR()){
				nomRow = new String[]{" ", Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.dec"):"Declaración",
						Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.modelo"):"modelo",
						  Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("menu.descripcion"):"Descripición"
						  , Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.captura"):"captura"
				  };
			}else{
			nomRow = new String[]{" ", Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.dia"):"Día",(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.dec"):"Declaración")
					,(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.fecha"):"Fecha"),(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.tipo"):"Tipo")
					,(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.conj"):"Conj."),(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.decl"):"Decl.")
					,(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.cony"):"Cóny.")
				,(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.h1"):"Hijo 1"),(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.h2"):"Hijo 2")
				,(Aplicacion.getmResource()!=null?Aplicacion.getmResource().getString("dec.tabla.ecr.mod"):"Mod.")
			  };	
			}
		}
		return nomRow;
	}	
	
	
	/* *******************************************************************
			GETs Y SETS DE ALGUNOS COMPONENTES
	   ********************************************************************/
	
	/**
	 * Método getter que muestra el botón de nueva declaraciòn
	 * @return
	 */
    private JButton getJButtonNuevaDeclaracion() {
      // Built once; its action creates a declaration from the field text and then clears the
      // field, which resets the button states through the document listener.
      if(jButtonNuevaDeclaracion == null)
      {
        jButtonNuevaDeclaracion = new JHyperlink();
        jButtonNuevaDeclaracion.setIcon(new ImageIcon(
            this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"nueva.png"))); 
        traducirJButton(jButtonNuevaDeclaracion,Aplicacion.getmResource().getString("dec.nueva"));
        jButtonNuevaDeclaracion.addActionListener(new java.awt.event.ActionListener() 
        { 
          public void actionPerformed(java.awt.event.ActionEvent e) 
          {    
            try {
                nuevaDeclaracion();
            } catch (Exception exc) {
                AEATLogger.getLogger().fatal(exc);
            }
            // Runs whether or not creation failed, because the exception above is only logged.
            getJTextFieldBuscaDeclaracion().setText("");
          }
        });
      }
      return jButtonNuevaDeclaracion;
    }
  	   /**
  	    * Uses the field text as the new name when it is non-blank and not already taken. Otherwise
  	    * ECR mode uses a fixed name and the other mode asks for one in a dialog. Nothing is
  	    * created when the final name is blank.
  	    */
  	   protected void nuevaDeclaracion() throws ExceptionMotor, Exception {
		 
	    	String nombreDeclaracion = "";
	    	nombreDeclaracion = getJTextFieldBuscaDeclaracion().getText().trim();
	    	//Si no se ha puesto nombre o el que se ha puesto ya existe
	    	Vector hash = Declaraciones.getDeclaraciones();
    		// Linear scan over all registered rows; the |= keeps it true once any key matches
    		// ignoring case, so "renta" clashes with an existing "RENTA".
    		Iterator itHash = hash.iterator();
    		boolean existe = false;
    		while (itHash.hasNext())
    		{
    			Declaraciones.TablaFila fila = (Declaraciones.TablaFila)itHash.next();
    			existe |= fila.getClave().equalsIgnoreCase(nombreDeclaracion);
    			}
	    	// A blank name or a clash both lead to choosing another name.
	    	if ((nombreDeclaracion != null && nombreDeclaracion.trim().equals("")) 
	    			||
	    			existe
	    			)
	    	{
	    		if (Aplicacion.isECR()) {
					nombreDeclaracion = "ISECR";
				}else{
		    		//Se saca un dialogo pidiendo el nombre
		    		JDialogNombreDecl dialog = new JDialogNombreDecl();
		    		AEATHerramientas.visualizarDialogo(dialog);
		    		// The dialog's key becomes the name; a blank key makes the check below skip
		    		// creation.
		    		nombreDeclaracion = dialog.getClave();
		    		
		    		dialog.dispose();
		    		dialog = null;		    		
				}
	    	}
	    	// An empty panel is added to the main scroll area before the declaration is registered
	    	// with altaDeclaracion.
	    	if (!nombreDeclaracion.trim().equals("")){
				Aplicacion.getmScroll().add(new JPanelVacio());
				Declaraciones.altaDeclaracion(nombreDeclaracion);
		        
	    	}
	    }
    	/**
    	 * Método getter que muestra el botón de buscar declaraciòn
    	 * @return
    	 */
        private JButton getJButtonBuscarDeclaracion() {
          	
          // Created only when initialize runs in ECR mode; it adds an empty panel to the main
          // scroll area and then opens the search dialog on this table.
          if(jButtonBuscarDeclaracion == null)
          {
           
        	  jButtonBuscarDeclaracion = new JHyperlink();
        	  jButtonBuscarDeclaracion.setIcon(new ImageIcon(
                  this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"buscar.gif")));
        	  jButtonBuscarDeclaracion.setHorizontalAlignment(JButton.LEFT); 
        	  jButtonBuscarDeclaracion.setHorizontalTextPosition(JButton.RIGHT);
                traducirJButton(jButtonBuscarDeclaracion,Aplicacion.getmResource().getString("dec.buscar"));
                jButtonBuscarDeclaracion.addActionListener(new java.awt.event.ActionListener() 
                { 
                  public void actionPerformed(java.awt.event.ActionEvent e) 
                  {    
        				Aplicacion.getmScroll().add(new JPanelVacio());
                      new JDlgBuscarECR(getJTable()).setVisible(true);
                  }
                });
          }
          return jButtonBuscarDeclaracion;
        }
	
	
    
	/**
	 * Método getter de la caja de texto para introducir el nombre
	 * de la declaración
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextFieldBuscaDeclaracion() {
		// The field keeps the chosen or typed declaration name that the open, delete and duplicate
		// actions read. Its document is replaced by an AEATCadNumDocument built with 50, so the
		// listener must be attached to that document and not to the default one.
		if (jTextFieldBuscaDeclaracion == null) {
			jTextFieldBuscaDeclaracion = new JTextField();
			traducirJTextField(jTextFieldBuscaDeclaracion,Aplicacion.getmResource().getString("dec.nombre"));
			AEATCadNumDocument cadnuDoc = new AEATCadNumDocument(50);
			cadnuDoc.addDocumentListener(new DocumentListener() {
				// Last text the listener handled; it stays null until the first document event.
				private String texto;
				public void changedUpdate(DocumentEvent arg0) {
					actualiza();
				}

				public void insertUpdate(DocumentEvent arg0) {
					actualiza();
				}

				public void removeUpdate(DocumentEvent arg0) {
					actualiza();
				}

				// Captura el texto del nombre de la declaración
				private void actualiza() {
					String cadenaActual = getJTextFieldBuscaDeclaracion()
							.getText();
					// The buttons are evaluated only when the text is non-empty on the first
					// event, or changed and non-blank afterwards. An event that leaves the text
					// unchanged, or blank text, falls to the else branch and resets to the "only
					// Nueva" state.
					if (texto!=null?
							(! cadenaActual.equals(texto) && ! cadenaActual.trim().equals(""))
					:
							(! cadenaActual.equals("") )	)
					{						
						String nomDeclSeleccionada = "";
					    
						// Name in model column 1 of the selected row, or empty when no row is
						// selected.
						if(jTable.getSelectedRow()!=-1){
							nomDeclSeleccionada = (String) jTable.getValueAt(jTable.getSelectedRow(), 	1);
						}
						// Existing name: when it equals the selected row's name, Abrir, Duplicar,
						// Renombrar and Borrar are enabled and Nueva is disabled. An existing name
						// that is not the selected one enables only Abrir, and a new name enables
						// only Nueva.
						if(Declaraciones.siExisteDeclaracionDameFila(cadenaActual.trim()) != -1){
							if(cadenaActual.trim().equals(nomDeclSeleccionada.trim())){
								setEstadoBotones(true, false, true, true, true);
							}else{
								setEstadoBotones(true, false, false, false, false);
								
							}
						}						
						else{
							
							if (getJTable().getSelectedRow()!=-1)
								setEstadoBotones(false, true, false, false, false);
							else
								setEstadoBotones(false, true, false, false, false);
						}
						}
					else
						setEstadoBotones(false, true, false, false, false);

					// Remembered for the next event, including blank text.
					texto = cadenaActual;

				}

			});
			//Reemplazamos el documento por defecto del campo de texto
			jTextFieldBuscaDeclaracion.setDocument(cadnuDoc);
			// Enter moves focus to the next component instead of triggering an action.
			jTextFieldBuscaDeclaracion.addKeyListener(new KeyAdapter(){
				public void keyReleased(KeyEvent event)	{
					if (event.getKeyCode()==KeyEvent.VK_ENTER){
						event.consume();
						jTextFieldBuscaDeclaracion.transferFocus();
					}
				}
				
			});
			jTextFieldBuscaDeclaracion.setColumns(40);
		}
		return jTextFieldBuscaDeclaracion;
	}
	/**
	 * Cambia el estado de los botones
	 * @param habilitarAbrir
	 * @param habilitarNueva
	 * @param habilitarDuplicar
	 * @param habilitarRenombrar
	 * @param habilitarBorrar
	 */
	protected void setEstadoBotones(boolean habilitarAbrir,
			boolean habilitarNueva, boolean habilitarDuplicar,
			boolean habilitarRenombrar, boolean habilitarBorrar) {
		// The argument order (Abrir, Nueva, Duplicar, Renombrar, Borrar) differs from the order of
		// these calls. The getters create missing buttons, so this works before the layout exists.
		getJButtonAbrir().setEnabled(habilitarAbrir);
		getJButtonBorrar().setEnabled(habilitarBorrar);
		getJButtonDuplicar().setEnabled(habilitarDuplicar);
		getJButtonNuevaDeclaracion().setEnabled(habilitarNueva);
		//En el caso de ECR el botón de nueva declaración está siempre habilitado
		if (Aplicacion.isECR()) {
			// ECR mode overrides the argument and keeps Nueva enabled in every state.
			getJButtonNuevaDeclaracion().setEnabled(true);
		}
		getJButtonRenombrar().setEnabled(habilitarRenombrar);
	}
    /**
     * Método getter que muestra el botón de abrir declaraciòn
     * @return
     */
    private JButton getJButtonAbrir() {
        if(jButtonAbrir == null)
        {
          jButtonAbrir = new JHyperlink();
          jButtonAbrir.setIcon(new ImageIcon(
              this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"abrir.png"))); 
          traducirJButton(jButtonAbrir,Aplicacion.getmResource().getString("dec.abrir"));
          jButtonAbrir.addActionListener(new java.awt.event.ActionListener() 
          { 
            public void actionPerformed(java.awt.event.ActionEvent e) 
            {    
            	// Opens the declaration named in the field; an unknown name shows a message with
            	// the name, and any other exception is only logged.
            	String nombreDecl = getJTextFieldBuscaDeclaracion().getText().trim();
            	try
            	{
            		Declaraciones.abrirDeclaracion(nombreDecl.trim());
            	}//Si no se encuentra lo decimos
            	catch(Declaraciones.NoExisteDeclaracionException ex)
            	{
            		JOptionPane.showMessageDialog(JPanelIndiceDeclaraciones.this,
            				Aplicacion.getmResource().getString("dec.noencontrada")+" "+nombreDecl+"");
            	}
            	catch (Exception exc)
            	{
            		AEATLogger.getLogger().fatal(exc);
            	}
            }
          });
        }
        return jButtonAbrir;
      }  
    
    
	/**
	 * Método getter del JScrollPane
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
			// Both scroll bars are always shown; with AUTO_RESIZE_OFF the columns keep their
			// preferred widths, so the horizontal bar is needed whenever they exceed the viewport.
			jScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		}
		return jScrollPane;
	}
	/**
	 * Método getter de la tabla de declaraciones activas
	 * @return JTableExtension	
	 */
	private JTableExtension getJTable() {
		// The model is set before the column model, and setColumnModel replaces the columns the
		// table would otherwise build from the model. The panel also listens to the model, so
		// every later model event rebuilds the columns.
		if (jTable == null) {
			jTable = new JTableExtension();
			jTable.setModel(getTableModel());
			getTableModel().addTableModelListener(this);
			jTable.setColumnModel(createColumnModel());
			// Space toggles or refreshes the comment expansion for the lead row and selected
			// column. Enter opens the declaration whose name is in the field, which the selection
			// listener has filled.
			jTable.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent e){

					//Si se pulsa el espacio se cambia el arbol
					try {
						if (e.getKeyChar()==' '){
							ListSelectionModel lsm = jTable.getSelectionModel();
							// When the lead index is not below the row count, row 1 is used
							// instead.
							int fila = getTableModel().getRowCount()>lsm.getLeadSelectionIndex()?lsm.getLeadSelectionIndex():1;
							int columna = jTable.getSelectedColumn();
							cambiarArbol(fila,columna);
						} else if(e.getKeyCode() == KeyEvent.VK_ENTER)
							abrirDeclaracion();
					} catch (Exception ex) {
						AEATLogger.getLogger().fatal(ex);
					}
				}
				
			});
			/**
			 * Listener para la lista de declaraciones
			 * Si se selecciona una declaraciòn se comprueba quÈ botones hay que habilitar
			 */
			
			jTable.addMouseListener(new java.awt.event.MouseAdapter() {	
				// The work is deferred with invokeLater so it runs after every listener for this
				// press, including the table's own selection handling, has finished. It reads the
				// selection at that point.
				public void mousePressed(final java.awt.event.MouseEvent e) {
					
//					Aquí se activan o desactivan los botones dependiendo de con qué se llena el campo de busqueda de declaración
					SwingUtilities.invokeLater(new Runnable() {
						// Reads the anchor row; nothing happens when there is no anchor or the
						// table is empty.
						public void run() {
							ListSelectionModel lsm = ((JTable)e.getSource()).getSelectionModel();
							int fila = lsm.getAnchorSelectionIndex();
							if (fila!=-1 && getTableModel().getRowCount()>0){
	
								String nomDeclSeleccioanda ="";
			                    if (Aplicacion.isECR()) {
						            // ECR mode takes the name from model column 11, which has no
						            // visible column in createColumnModel.
						            nomDeclSeleccioanda = (String)getTableModel().getValueAt(getTableModel().getRowCount()>lsm.getLeadSelectionIndex()?lsm.getLeadSelectionIndex():1, 	11);
								}else{
									// Outside ECR mode the name comes from column 1, and
									// cambiarArbol handles a click in the comments column.
									fila = getTableModel().getRowCount()>fila?fila:1;
						            nomDeclSeleccioanda = (String)getTableModel().getValueAt(fila, 	1);
	                                int columna = jTable.getSelectedColumn();						        
	                                cambiarArbol(fila,columna);
								}	
							  		getJTextFieldBuscaDeclaracion().setText(nomDeclSeleccioanda);
							  
							}
						}
					});
			
				}
				
				

				// A double-click opens the name currently in the field, except in the comments
				// column, where clicks only toggle the expanded row.
				public void mouseClicked(java.awt.event.MouseEvent e) {
					int columna = getJTable().getSelectedColumn();
					if (e.getClickCount()==2){							
						try {
							if (columna!=COLUM_COMENTARIO)
								abrirDeclaracion();
						} catch (Exception ex) {
							AEATLogger.getLogger().fatal(ex);
						}
					}
				}
			});

			// Copies the selected row's name into the field: column 1, or column 11 in ECR mode.
			// The cast assumes the table keeps its default selection model.
			jTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(final ListSelectionEvent e) {
						 DefaultListSelectionModel lsm = (DefaultListSelectionModel)e.getSource();
						String nomDeclSelseccionada = "";
						
							// Skips events while the selection is still adjusting, an empty
							// selection (-1) and a lead index equal to the row count.
							if (getTableModel().getRowCount()!=lsm.getLeadSelectionIndex()&&	lsm.getLeadSelectionIndex() != -1 && getTableModel().getRowCount()>0 && !e.getValueIsAdjusting()){
				                if (!Aplicacion.isECR()) {
				            		nomDeclSelseccionada = (String)getTableModel().getValueAt(
				            				getTableModel().getRowCount()>lsm.getLeadSelectionIndex()?lsm.getLeadSelectionIndex():1, 1);
								}else{
								            nomDeclSelseccionada = (String)getTableModel().getValueAt(
								            	    getTableModel().getRowCount()>lsm.getLeadSelectionIndex()?lsm.getLeadSelectionIndex():1, 11);
								            
								    }																
							   getJTextFieldBuscaDeclaracion().setText(nomDeclSelseccionada);
							}
				}});
			// Base row height is 1.75 times the look-and-feel text area font size; for size 12,
			// (int) 21.0 gives 21 pixels. cambiarArbol and updateUI use the same formula.
			int f = UIManager.getLookAndFeelDefaults().getFont("TextArea.font").getSize();

				
			jTable.setRowHeight((int) (f*1.75));	
			// Widths are not fitted automatically; ajustarTamanyoTabla sets preferred widths as
			// percentages of the scroll pane width.
			jTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable.getTableHeader().setReorderingAllowed(false);
			// Fixed column order and single selection, so the lead selection index is the single
			// selected row.
			jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTable.setIntercellSpacing(new Dimension(5,5)); //Hace referencia a 5px
			// The default header renderer is a JLabel subclass, so its captions can be centred
			// this way.
			TableCellRenderer tcr = jTable.getTableHeader().getDefaultRenderer();
			if(tcr instanceof JLabel) {
				((JLabel)tcr).setHorizontalAlignment(JLabel.CENTER);
			}			
			
		}
        return jTable;
	}

	/**
	 * Sets the expansion state for a row and then recomputes every row height. A negative row
	 * clears the expansion. A click in the comments column toggles that row: a different row
	 * becomes the expanded one, and the same row collapses.
	 */
	void cambiarArbol(int fila, int columna){
		if (fila<0){
			getJTable().setExpandRow(-1);
			return;
		}
		if (columna == COLUM_COMENTARIO){
//			ha cambiado la fila seleccionada
			if (fila!=getJTable().getExpandRow())
				getJTable().setExpandRow(fila);
			else
				getJTable().setExpandRow(-1);
			}
			// Font size is copied into a final local so the deferred Runnable below can use it.
			int f = UIManager.getLookAndFeelDefaults().getFont("TextArea.font").getSize();
			TableCellRenderer renderer = getJTable().getCellRenderer( fila, columna );
			final int puntosFuente =f;
			// Only the comments column uses ComentariosRenderer, so clicks in other columns leave
			// the line count untouched and just reapply the current heights.
			if (renderer instanceof IndiceCellRenderers.ComentariosRenderer){
				String comentario = (String)getJTable().getValueAt(fila, columna);
				if (comentario!=null && !comentario.trim().equals("")){

					// Expands to the comment's line count plus one extra line.
					getJTable().setExpandLongitud(cuantasLineas(comentario)+1);
				}else{
					// A blank comment stores 0, which the height pass below raises to one line.
					getJTable().setExpandLongitud(0);
					
				}		
			}
							
		// Deferred to the event queue. The expanded row gets the base height times the line count
		// and every other row gets the base height, so expanding one row collapses the previous
		// one.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				for (int i=0;i<=getJTable().getRowCount();i++  ){
						
					if (i==getJTable().getExpandRow() ){
						int longitud = getJTable().getExpandLongitud();
						if (longitud<1)
							longitud=1;

							// The cast truncates before multiplying: font 12 and 5 lines give 21 ×
							// 5 = 105 pixels.
							int altoRow =  (int) (puntosFuente*1.75)*longitud;
							getJTable().setRowHeight(i , altoRow );
					}	else{
						getJTable().setRowHeight(i , (int) (puntosFuente*1.75) );
					}
				}
			}
		});			
					
	}
	/**
	 * Lleva a la declaración que està en el campo de texto (Indistintamente
	 * de si se ha seleccioando de la tabla o si se ha escrito a mano)
	 */
	protected void abrirDeclaracion() throws Exception {
        	// Same lookup as the Abrir button, but only the missing-name case is handled here;
        	// other exceptions propagate to the key and mouse listeners, which log them.
        	String nombreDecl = getJTextFieldBuscaDeclaracion().getText().trim();
        	try
        	{
        		Declaraciones.abrirDeclaracion(nombreDecl);
        	}//Si no se encuentra lo decimos
        	catch(Declaraciones.NoExisteDeclaracionException ex)
        	{
        		JOptionPane.showMessageDialog(JPanelIndiceDeclaraciones.this,
        				"No se ha encontrado la declaración "+nombreDecl+"");
        	}
	}
	/**
	 * Counts lines split at "\n", plus one extra line per full TAMANYO_LINEA characters in each of
	 * them. For a comment "abc" followed by a newline and 120 characters, that is 2 lines plus
	 * 120/50 = 2, giving 4. String.split drops trailing empty pieces, so trailing newlines add
	 * nothing.
	 */
	private  int cuantasLineas(String comentario) {
		String arrayLineas[] = comentario.split("\n");
		
		int nLineas=arrayLineas.length;
		for (int i=0;i<arrayLineas.length;i++){
			int extra = arrayLineas[i].length()/TAMANYO_LINEA;
			if (extra>0)
				nLineas+=extra;
		}
		return nLineas;
	}
	@Override
	protected void paintComponent(java.awt.Graphics g) {
		    // Widths are recomputed before every paint, so they follow the scroll pane whenever
		    // the panel is resized.
		    ajustarTamanyoTabla();
			super.paintComponent(g);
		}
	
	
	
	/**
	 * Modelo de tabla para las declaraciones
	 * @return
	 */
	private TableModel getTableModel() {
		// The model is built on first use; getJTable and every other caller share this single
		// instance.
		if (tableModel == null) {
			tableModel = new TableModelIndiceDeclaraciones();
		}
		return tableModel;
	}
    /**
     * Método getter que muestra el botón de borrar declaraciòn
     * @return
     */
    private JButton getJButtonBorrar() {
      if(jButtonBorrar == null)
      {
        jButtonBorrar = new JHyperlink();
        jButtonBorrar.setIcon(new ImageIcon(
            this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"borrar.png"))); 
        traducirJButton(jButtonBorrar,Aplicacion.getmResource().getString("gestor.borrar"));
        jButtonBorrar.addActionListener(new java.awt.event.ActionListener() 
        { 
          public void actionPerformed(java.awt.event.ActionEvent e) 
          {    
            // Deletes the declaration named in the field after a confirmation message, proceeding
            // only when muestraMensaje returns 0. The field is cleared only after a successful
            // delete, which resets the buttons.
            String nombreDecl = getJTextFieldBuscaDeclaracion().getText().trim();
            try {
                if(new JMensajesProperties(22, 
                  "WIN002", 2).muestraMensaje() == 
                      0)
                {
                  try
                  {
                    Declaraciones.borrarDeclaracion(nombreDecl);
                    //Limpiamos el campo de texto
                    getJTextFieldBuscaDeclaracion().setText("");
                  }//Si no existe lo decimos                           
                  catch(Declaraciones.NoExisteDeclaracionException ex)
                  {
                    // An unknown name only shows a message; the field keeps its text.
                    JOptionPane.showMessageDialog(JPanelIndiceDeclaraciones.this,
                        "No se encuentra "+nombreDecl+" en la lista de declaraciones");
                  }
                }
            } catch (ExceptionMotor exc) {
                AEATLogger.getLogger().fatal(exc);
            }
          }
        });
      }
      return jButtonBorrar;
    }
    /**
     * Método getter que muestra el botón de duplicar declaraciòn
     * @return
     */    
    private JButton getJButtonDuplicar() {
        if(jButtonDuplicar == null)
        {
          jButtonDuplicar = new JHyperlink();
          jButtonDuplicar.setIcon(new ImageIcon(
              this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"copiar.png")));   
          traducirJButton(jButtonDuplicar,Aplicacion.getmResource().getString("dec.duplicar"));
          jButtonDuplicar.addActionListener(new java.awt.event.ActionListener() 
          { 
            public void actionPerformed(java.awt.event.ActionEvent e) 
            {    
              try {
                  // Duplicates the declaration named in the field; only ExceptionMotor is caught
                  // and logged.
                  Declaraciones.duplicarDeclaracion(getJTextFieldBuscaDeclaracion().getText().trim());
              } catch (ExceptionMotor ex) {
                  AEATLogger.getLogger().fatal(ex);
              }
            }
          });
        }
        return jButtonDuplicar;
      }    
    /**
     * Método getter que muestra el botón de renombrar declaraciòn
     * @return
     */    
    private JButton getJButtonRenombrar() {
        if(jButtonRenombrar == null)
        {
          jButtonRenombrar = new JHyperlink();
          jButtonRenombrar.setIcon(new ImageIcon(
              this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"reescribir_16.gif")));   
          traducirJButton(jButtonRenombrar,Aplicacion.getmResource().getString("dec.renombrar"));
          jButtonRenombrar.addActionListener(new java.awt.event.ActionListener() 
            { 
              public void actionPerformed(java.awt.event.ActionEvent e) 
              {    
            	  //Miramos cual es el nombre de la declaración seleccionada
            	  int fila = getJTable().getSelectedRow();
            	  // Renaming works from the selected row's column 1, not from the field text, and
            	  // does nothing without a selection.
            	  if (fila >= 0)
            	  {
            		  String nombreActual = (String)getJTable().getValueAt(fila, 1);
            		  // After the dialog returns, the field is cleared if the table no longer has
            		  // a selection.
            		  new JDlgRenombrar(nombreActual,getJTable()).setVisible(true);
            		  //Si ya no hay nada seleccionado en la tabla
            		  //limpiamos el campo de texto
            		  if (getJTable().getSelectedRow() < 0)
            		  {
            			  getJTextFieldBuscaDeclaracion().setText("");
            		  }
            	  }
              }
            
            });
        }
        return jButtonRenombrar;
      }       
	/**
	 * Creación del TableColumnModel con todo los renderers adecuados
	 * @return javax.swing.table.TableColumnModel
	 */
	protected TableColumnModel createColumnModel() {
		// Builds the visible columns. Column 0 is always present; outside ECR mode columns 1–3
		// follow, with column 3 using ComentariosRenderer. In ECR mode columns 1–10 are added, and
		// model column 11 is left without a visible column.
		DefaultTableColumnModel columnModel = new DefaultTableColumnModel();
		
		// One RowRenderer is shared by the name column and all ECR columns; columns 0 and 2 get
		// their own instances with the same colours.
		IndiceCellRenderers.RowRenderer rowRenderer = new IndiceCellRenderers.RowRenderer(getTableRowColors());		
		/*
		 * Para que aparezcan las letras negras y el fondo alternado
		 * se pone el Renderer con clase interna IndiceCellRenderers.RowRenderer
		 * en cada una de las columnas exceptuando comentarios
		 */

		TableColumn column = new TableColumn();
		column.setModelIndex(0);
		column.setHeaderValue(getNomRow()[0]);
		column.setCellRenderer(new IndiceCellRenderers.RowRenderer(getTableRowColors()));
		columnModel.addColumn(column);
		if (!Aplicacion.isECR()){
		//Para el nombre de la declaración
		TableColumn column1 = new TableColumn();
		column1.setModelIndex(1); 
		column1.setHeaderValue(getNomRow()[1]);
		column1.setCellRenderer(rowRenderer);
		columnModel.addColumn(column1);
		
		

		//Para el modelo
		TableColumn column2 = new TableColumn();
		column2.setModelIndex(2); 
		column2.setHeaderValue(getNomRow()[2]);		
		column2.setCellRenderer(new IndiceCellRenderers.RowRenderer(getTableRowColors()));
		columnModel.addColumn(column2);

		//Para los comentarios
		TableColumn column3 = new TableColumn();
		column3.setModelIndex(3); 
		column3.setHeaderValue(getNomRow()[3]);		
		column3.setCellRenderer(new IndiceCellRenderers.ComentariosRenderer(getTableRowColors()));
		columnModel.addColumn(column3);
		}
		else{
			// Model index and caption index match for each column, so nomRow needs 11 entries
			// here.
			for (int i=1;i<11;i++) {
				TableColumn column1 = new TableColumn();
				column1.setModelIndex(i); 
				column1.setHeaderValue(getNomRow()[i]);
				column1.setCellRenderer(rowRenderer);
				columnModel.addColumn(column1);
				// Column 4 gets a minimum width of 100 pixels, which overrides the 5% from
				// ajustarTamanyoTabla when the table is narrower than 2000 pixels.
				if (i==4)
					column1.setMinWidth(100);
			}

		}
		return columnModel;
	}
	/**
	 * Colores para las filas alternadas
	 * @return
	 */	
	private Color[] getTableRowColors()
	{
		// The second colour is 90% of the table background in each channel; white (255) gives
		// (int) 229.5 = 229.
		if (rowColors == null)
		{
			rowColors = new Color[2];
			rowColors[0] = UIManager.getColor("Table.background");
			rowColors[1] = new Color((int)(rowColors[0].getRed()* 0.90), 
					(int)(rowColors[0].getGreen() * 0.90),
					(int)(rowColors[0].getBlue() * 0.90));
		}
		return rowColors;
	}

	/**
	 * Every model event (insert, delete, update) replaces the whole column model and then
	 * recomputes the widths.
	 */
	public void tableChanged(TableModelEvent arg0) {
		getJTable().setColumnModel(createColumnModel());
		ajustarTamanyoTabla();
	}
	private void ajustarTamanyoTabla(){
		// Does nothing until the scroll pane has a column header, which it gets once the table has
		// been set up inside it.
		TableColumnModel tcm = getJTable().getColumnModel();
		if (getJScrollPane().getColumnHeader()!=null){	
			// Usable width: the scroll pane width minus the vertical scroll bar and a 5-pixel
			// margin.
			int widthTabla = getJScrollPane().getWidth()-getJScrollPane()
					.getVerticalScrollBar()
					.getWidth()-5;
					
		if (!Aplicacion.isECR()){	
			// Percentages for the first three columns. With 4 columns, ii = 3 − 4 = −1: the first
			// loop sets columns 0–2, and the second loop gives column 3 −anchoActual / −1, which
			// is the remaining width. For 1000 pixels that gives 50, 300, 80 and 570.
			final int[] ANCHOS_COLUMNA = {5,30,8};
			int anchosColumna[]=null;
			int ii = ANCHOS_COLUMNA.length-tcm.getColumnCount();
			anchosColumna = ANCHOS_COLUMNA ;
			
			int anchoActual = widthTabla;
			for(int i=0;i<tcm.getColumnCount()+ii;i++) {
				tcm.getColumn(i).setPreferredWidth((anchosColumna[i]*widthTabla/100));
				anchoActual -= (anchosColumna[i]*widthTabla/100);
			}
			for(int i=tcm.getColumnCount()+ii;i<tcm.getColumnCount();i++){
				tcm.getColumn(i).setPreferredWidth((-anchoActual/ii));
			}
		}else {
			// Eleven percentages for eleven columns, so ii is 0, the second loop does not run, and
			// the columns fill 70% of the width. For 1000 pixels that is 50, 50, 150, 100 and then
			// 50 for each remaining column.
			final int[] ANCHOS_COLUMNA = {5,5,15,10,5,5,5,5,5, 5,5};
			int anchosColumna[]=null;
			int ii = ANCHOS_COLUMNA.length-tcm.getColumnCount();
			anchosColumna = ANCHOS_COLUMNA ;
			int anchoActual = widthTabla;
			for(int i=0;i<tcm.getColumnCount()+ii;i++) {
				tcm.getColumn(i).setPreferredWidth((anchosColumna[i]*widthTabla/100));
				anchoActual -= (anchosColumna[i]*widthTabla/100);
			}
			for(int i=tcm.getColumnCount()+ii;i<tcm.getColumnCount();i++){
				tcm.getColumn(i).setPreferredWidth((-anchoActual/ii));
			}
			
			
		}
		}
	}

	public void setModoApertura(int modo) {
			this.modoApertura = modo;
	}
	public int getModoApertura() {
		return this.modoApertura;
	}
private JButton getJButtonVerIntroduccion() {
	  if(jButtonVerIntroduccion == null)
	  {
		  // Opens the introduction through the application singleton, which is cast to Irpf2011.
		  jButtonVerIntroduccion = new JHyperlink();
		  jButtonVerIntroduccion.addActionListener(new java.awt.event.ActionListener() 
	      { 
	        public void actionPerformed(java.awt.event.ActionEvent e) 
	        {    			
	        	((Irpf2011) Irpf2011.getInstancia()).verIntro();
	        }
	      });
	      traducirJButton(jButtonVerIntroduccion,Aplicacion.getmResource().getString("intro.titulo"));
	  }
	  return jButtonVerIntroduccion;
}
		/**
		 * Before focusing the name field, releases the rules engine and clears both it and the
		 * shared engine's session. Any exception from this cleanup is ignored, so focus is still
		 * requested.
		 */
		public void setInitialFocus() {
			try{
		        if (Aplicacion.getMotorReglas()!=null){
			    	Aplicacion.getMotorReglas().liberaMemoria();
			    	Aplicacion.setMotorReglas( null);
			    	// el motor compartido (dialogos de 2014) deja la sesion cerrada
			    	Aplicacion.getMotor().setSesion(null);
			    }
			}catch (Exception e){}
		
			getJTextFieldBuscaDeclaracion().requestFocusInWindow();
			
		}
	/* (non-Javadoc)
	 * @see javax.swing.JComponent#updateUI()
	 */
	public void updateUI() {
		
		// A look-and-feel change resets every row to the base height from the new font, which also
		// drops any expanded-row height set by cambiarArbol.
		int f = UIManager.getLookAndFeelDefaults().getFont("TextArea.font").getSize();
				
		getJTable().setRowHeight((int) (f*1.75));		
		getJTable().updateUI();		
		super.updateUI();
	}
	/**
	 * Holds which row is expanded to show its full comment (-1 for none) and how many base line
	 * heights that row uses. cambiarArbol writes both values and its deferred height pass reads
	 * them.
	 */
	final class JTableExtension extends JTable{
		private static final long serialVersionUID = 1L;
		// Fila que se expande para mostrar los comentarios completos
		private int expandRow= -1;
		private int expandLongitud = 1;
		/**
		 * 
		 * @param row
		 */
		public void setExpandRow(int row){
			this.expandRow = row;
		}
		/**
		 * @return la fila expandida
		 */
		public int getExpandRow(){
			return expandRow;
		}
		/**
		 * 
		 * @param longLinea
		 */
		public void setExpandLongitud(int longLinea){
			expandLongitud = longLinea;
		}
		/**
		 * @return cuantas lineas
		 */
		public int getExpandLongitud(){
			return expandLongitud;
		}	
		
	}
}
