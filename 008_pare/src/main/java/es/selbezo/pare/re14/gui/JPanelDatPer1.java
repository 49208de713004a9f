/*
 * Builds and runs the Swing page for the household situation in the tax year: marital status,
 * whether minor children belong to the family unit, how many of them have income, a flag for a
 * non-resident spouse, and the declarant's date of death. The constructor first lays out the
 * controls. It then fills the combos and date limits, sets help topics, registers the panel with
 * the document and listener helpers, and finally hands the panel to mlComponentes. After that,
 * mlComponentes handles loading, error state and the has-content flag, while actualizar reloads
 * every enclosing container when a control fires an item event. Two combos hold marital status and
 * are filled in step from one local table, one with keys and one with descriptions, so the same
 * index pairs a key with its text.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Component;
import java.awt.Container;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.GregorianCalendar;

import javax.swing.JPanel;

/**
 * Panel that is one page of the return. Because it is an AEATcontenedores, actualizar can reload
 * it from any child control. Its state lives in its Swing controls and in mlComponentes.
 */
public final class JPanelDatPer1 extends JPanelRenta implements AEATcontenedores  {
   //--------------------------------------------------------------------------
   // CONSTANTES
   //--------------------------------------------------------------------------
   static final long serialVersionUID = 0;
   //--------------------------------------------------------------------------
   // ATRIBUTOS AEAT
   //--------------------------------------------------------------------------
   private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
   public ArrayList<Object> sValoresIniciales = new ArrayList<Object>();
   
   //---------------------------------------------------------------------
   // COMPONENTES
   private JPanel caja;
   private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
   private es.selbezo.pare.componentes.AEATCheckField jCHNORESIDENTE;
   private es.selbezo.pare.componentes.AEATDialogoFechas jDFDECFAL;
   private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
   private javax.swing.JComboBox jCBHIJREN;
   private javax.swing.JComboBox jCBeCivil;
   private javax.swing.JComboBox jCBeCivilC;
   private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
   private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
   private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
   private es.selbezo.pare.componentes.AEATSinoEdit snPH18;
   // fin componentes
   //---------------------------------------------------------------------
   //---------------------------------------------------------------------
   // ATRIBUTOS PARA COMUNICACIÓN CON LA BD
   private AccesoDatLocal mAccesoLocal = new es.selbezo.pare.componentes.AccesoDatLocal();
   //--------------------------------------------------------------------------
   // MÉTODOS
   //--------------------------------------------------------------------------
   // MÉTODOS AEAT
   //--------------------------------------------------------------------------
   public JPanelDatPer1() {
      // The order matters: initComponents creates every field that initRestoComponentes and
      // establecerAyuda dereference. Registration with the document and listener helpers comes
      // only after all controls are in place.
      super();
      initComponents(); // generador del entorno visual
      // ahora inicializamos el resto de componentes
      initRestoComponentes();
      // establecemos el topico de ayuda
      establecerAyuda();
      // Indicamos a la gestión del marcado del documento los componentes
      // que necesita atender
      AEATmotorCtrlDocument.annadirDocument(this);
      AEATmotorListener.annadirListeners(this);
      // Links mlComponentes to this panel last, once every child control already exists.
      mlComponentes.contenedor(this);
   }  
   //---------------------------------------------------------------------
   public boolean cargar() {
      boolean correcto;
      
      // Reloading is delegated entirely to mlComponentes. tieneContenido is called afterwards only
      // to refresh the inherited has-data flag, and its result is dropped, so the return value
      // reflects the load alone.
      correcto = mlComponentes.cargar();
      tieneContenido();
      return correcto;
   }
   //---------------------------------------------------------------------
   public void establecerAyuda () {
      try {
         // The same help key is given to all six controls. Everything sits in one try block, so if
         // one lookup throws, the remaining controls and initHelp are skipped.
         jCBHIJREN.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datospersonales"));
         jCHNORESIDENTE.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datospersonales"));
         jDFDECFAL.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datospersonales"));
         snPH18.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datospersonales"));
         jCBeCivil.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datospersonales"));
         jCBeCivilC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datospersonales"));
         // Called only after the HELPTOPIC client properties are set on the six controls above.
         AEATHerramientas.initHelp(this);
      } catch (RuntimeException e) {
         // A RuntimeException is logged and swallowed, so a help failure does not stop
         // construction or translation.
         AEATLogger.getLogger().fatal("Error controlado al establecer la ayuda",e);
      }
   }
   // traduce los textos
   public void traducirPanel() { 
      // Only the help topics are refreshed here. Labels, tooltips and titles set in initComponents
      // keep their original text.
      this.establecerAyuda();
   }
   //---------------------------------------------------------------------
   public void setInitialFocus() { }
   //---------------------------------------------------------------------
   public void restaurarValoresIniciales () {
   }
   /**
    * Error state comes entirely from mlComponentes; the panel adds no checks of its own.
    */
   @Override
	public boolean getError() {
		return mlComponentes.getError();
	}

   //---------------------------------------------------------------------
   /** Procedimiento para liberar los recursos */
   public void liberaRecursos() {
   } 
   // FIN MÉTODOS AEAT
   //---------------------------------------------------------------------
   // Inicializa componentes
   //---------------------------------------------------------------------
   // INICIALIZA RESTO COMPONENTES
   private void initRestoComponentes () {
      // cargamos el combo de numero de hijos que perciben rentas
      jCBHIJREN.addItem(new String(""));
      // The entries are an empty first choice followed by the counts 1 to
      // Constantes.getNumhijosrentas() as strings. With a limit of 3 the list is "", "1", "2",
      // "3"; with a limit of 0 or less only the empty choice remains.
      for (int j=1;j<=Constantes.getNumhijosrentas();j++) {
         jCBHIJREN.addItem(new String(""+j));
      }
      // la fecha de fallecimiento debe estar dentro del ejercicio
      jDFDECFAL.noAntes(new java.sql.Date(new GregorianCalendar(Constantes.getEjercicio(),0,1).getTimeInMillis()),"100R030");
      // Month 11 is December, so the upper bound is 30 December of the tax year. With year 2014
      // the bounds run from 1 January to 30 December 2014, using the same code 100R030.
      jDFDECFAL.noDespues(new java.sql.Date(new GregorianCalendar(Constantes.getEjercicio(),11,30).getTimeInMillis()),"100R030") ;
 
      // conectamos con la base de datos
      try {
         // Recreates the accessor if a previous run left it null. On first construction, the field
         // initializer has already supplied one.
         if (mAccesoLocal == null) mAccesoLocal = new AccesoDatLocal();
         // If conectar returns false, rellenarCombos is not called and both marital-status combos
         // stay empty.
         if (mAccesoLocal.conectar()) {
       	   // rellenamos los combos
            rellenarCombos();
            // desconectamos
            mAccesoLocal.desconectar();
            // Dropped once the combos are filled, so the connection object is not kept for the
            // panel's lifetime.
            mAccesoLocal = null;
          }
      } catch (ExceptionMotor e) {
    	  // An ExceptionMotor from conectar or rellenarCombos is only printed, so the panel is
    	  // still built. In that case desconectar is not reached.
    	  e.printStackTrace();
      }
   }
   
   //----------------------------------------------------------------------
   // recarga todos los contenedores superiores del componente que cambia
   public void actualizar (java.awt.event.ItemEvent e) throws Exception {
	   // The event source must be a Component or the cast fails. The walk starts at the source's
	   // parent, so the source itself is not reloaded.
	   Component origen = (Component) e.getSource();
	   Container aux = origen.getParent();
	   // Climbs to the top of the component hierarchy and calls cargar on every ancestor that
	   // implements AEATcontenedores, innermost first. This panel is one of those ancestors
	   // whenever the source lies inside it.
	   while (aux != null) {
		   if (AEATcontenedores.class.isAssignableFrom(aux.getClass())) {
			   ((AEATcontenedores) aux).cargar();
		   }
		   aux = aux.getParent();
	   }
   }
   //---------------------------------------------------------------------
   // init del Generador Visual
   //---------------------------------------------------------------------
   public void initComponents () {
      // The name joins the page title and the class name with '@'.
      setName(new String("Datos personales y familiares a 31/12/2014@JPanelDatPer1"));
      // Layout and behaviour hints are stored as string client properties for other code to read;
      // this class never reads them back.
      putClientProperty(new String("tamx"),new String("3"));
      putClientProperty(new String("tamy"),new String("12"));
      putClientProperty(new String("gestorlistener"),new String("false"));
      putClientProperty(new String("listalistener"),new String("true"));
      putClientProperty(new String("titulopagina"),new String("true"));
      putClientProperty(new String("indLabel"),new String("29"));
      putClientProperty(new String("indText"),new String("26"));
      // The panel has a single child, the titled box caja at column 0, row 1. Every label and
      // input below is added to caja, not to the panel.
      setLayout(new java.awt.GridBagLayout());
      java.awt.GridBagConstraints grid_cons;
      grid_cons = new java.awt.GridBagConstraints();

      this.caja = new javax.swing.JPanel();
      this.caja.setLayout(new java.awt.GridBagLayout());
      this.caja.setBorder(new javax.swing.border.TitledBorder(new String("Situación familiar")));
      this.caja.setName(new String("caja"));
      grid_cons.anchor = java.awt.GridBagConstraints.WEST;
      grid_cons.fill = java.awt.GridBagConstraints.HORIZONTAL;
      grid_cons.gridx = 0;
      grid_cons.gridy = 1;
      grid_cons.insets.bottom =0;
      grid_cons.insets.top = 0;
      add(this.caja, grid_cons);
      
      // componentes del panel
      java.awt.GridBagConstraints grid_cons0;
      // Each control gets its own GridBagConstraints. caja uses rows 0 (marital status), 5 (minor
      // children question), 8 (children with income), 9 (non-resident spouse) and 10 (date of
      // death). Text sits at column 0 spanning two columns, and the input sits at column 2.
      grid_cons0 = new java.awt.GridBagConstraints();
      this.jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
      this.jTPtextpane0.setFormato(0,false,true);
      this.jTPtextpane0.setName(new String("textpane0"));
      this.jTPtextpane0.setText(new String("Estado Civil (a 31/12/2014)"));
      this.jTPtextpane0.setEditable(false);
      this.jTPtextpane0.setFocusCycleRoot(false);
      this.jTPtextpane0.setFocusable(false);
      this.jTPtextpane0.setRequestFocusEnabled(false);
      this.jTPtextpane0.setOpaque(false);
      this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
      grid_cons0.anchor = java.awt.GridBagConstraints.WEST;
      grid_cons0.fill = java.awt.GridBagConstraints.HORIZONTAL;
      grid_cons0.gridheight = 1;
      grid_cons0.gridwidth = 2;
      grid_cons0.gridx = 0;
      grid_cons0.gridy = 0;
      grid_cons0.ipadx = 0;
      grid_cons0.ipady = 0;
      grid_cons0.weightx = 0;
      grid_cons0.weighty = 0;
      grid_cons0.insets.bottom = 0;
      grid_cons0.insets.left = 0;
      grid_cons0.insets.right = 0;
      grid_cons0.insets.top = 10;
      this.caja.add(this.jTPtextpane0, grid_cons0);
      
      java.awt.GridBagConstraints grid_consA;
      grid_consA = new java.awt.GridBagConstraints();
      this.jCBeCivil = new javax.swing.JComboBox();
      this.jCBeCivil.setName(new String("ECIVIL"));
      this.jCBeCivil.setToolTipText(new String("Estado Civil (a 31/12/2014)"));
      this.jCBeCivil.getAccessibleContext().setAccessibleName(new String("Estado Civil (a 31/12/2014)"));
      this.jCBeCivil.getAccessibleContext().setAccessibleDescription(new String("Estado Civil (a 31/12/2014)"));
      grid_consA.anchor = java.awt.GridBagConstraints.WEST;
      grid_consA.fill = java.awt.GridBagConstraints.NONE;
      grid_consA.gridheight = 1;
      grid_consA.gridwidth = 2;
      grid_consA.gridx = 2;
      grid_consA.gridy = 0;
      grid_consA.ipadx = 0;
      grid_consA.ipady = 0;
      grid_consA.weightx = 0;
      grid_consA.weighty = 0;
      grid_consA.insets.bottom = 0;
      grid_consA.insets.left = 0;
      grid_consA.insets.right = 0;
      grid_consA.insets.top = 10;
      this.caja.add(jCBeCivil, grid_consA);
      
      java.awt.GridBagConstraints grid_cons1;
      grid_cons1 = new java.awt.GridBagConstraints();
      // Holds the marital-status keys that pair by index with the descriptions in jCBeCivil. Its
      // name ECIVILC matches the engine value read in rellenarCombos. Unlike every other control,
      // it is added with default constraints.
      this.jCBeCivilC = new javax.swing.JComboBox();
      this.jCBeCivilC.setName(new String("ECIVILC"));
      this.caja.add(jCBeCivilC, grid_cons1);
      
      java.awt.GridBagConstraints grid_cons9;
      grid_cons9  = new java.awt.GridBagConstraints();
      // The check field carries no text of its own; its question is shown by jTPtextpane5 in the
      // same row 9.
      this.jCHNORESIDENTE = new es.selbezo.pare.componentes.AEATCheckField(new String(""));
      this.jCHNORESIDENTE.setName(new String("NORESIDENTE"));
      this.jCHNORESIDENTE.setToolTipText("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla");
      this.jCHNORESIDENTE.getAccessibleContext().setAccessibleName("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla");
      this.jCHNORESIDENTE.getAccessibleContext().setAccessibleDescription("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla");
      grid_cons9.anchor = java.awt.GridBagConstraints.WEST;;
      grid_cons9.fill = java.awt.GridBagConstraints.NONE;
      grid_cons9.gridheight = 1;
      grid_cons9.gridwidth = 1;
      grid_cons9.gridx = 2;
      grid_cons9.gridy = 9;
      grid_cons9.ipadx = 0;
      grid_cons9.ipady = 0;
      grid_cons9.weightx = 0;
      grid_cons9.weighty = 0;
      grid_cons9.insets.bottom = 0;
      grid_cons9.insets.left = 0;
      grid_cons9.insets.right = 0;
      grid_cons9.insets.top = 0;
      caja.add(jCHNORESIDENTE,grid_cons9);

      java.awt.GridBagConstraints grid_cons99;
      grid_cons99  = new java.awt.GridBagConstraints();
      // The year 2014 is passed here as a literal, while the date bounds set in
      // initRestoComponentes come from Constantes.getEjercicio().
      this.jDFDECFAL = new es.selbezo.pare.componentes.AEATDialogoFechas(2014);
      this.jDFDECFAL.setName("DECFAL");
      this.jDFDECFAL.setToolTipText("Si el declarante ha fallecido en el año 2014 (antes del 31-12), indique la fecha de fallecimiento");
      grid_cons99.anchor = java.awt.GridBagConstraints.SOUTHEAST;
      grid_cons99.fill = java.awt.GridBagConstraints.HORIZONTAL;
      grid_cons99.gridheight = 1;
      grid_cons99.gridwidth = 1;
      grid_cons99.gridx = 2;
      grid_cons99.gridy = 10;
      grid_cons99.ipadx = 0;
      grid_cons99.ipady = 0;
      grid_cons99.weightx = 0;
      grid_cons99.weighty = 0;
      grid_cons99.insets.bottom = 0;
      grid_cons99.insets.left = 0;
      grid_cons99.insets.right = 0;
      grid_cons99.insets.top = 0;
      caja.add(jDFDECFAL,grid_cons99);
      
      java.awt.GridBagConstraints grid_cons1_1;
      grid_cons1_1 = new java.awt.GridBagConstraints();
      this.jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
      this.jTPtextpane1.setFormato(0,false,true);
      this.jTPtextpane1.setName(new String("textpane1"));
      // The embedded newline splits this label over two lines. The tooltip and accessible texts of
      // jCBHIJREN carry a shorter wording on one line.
      this.jTPtextpane1.setText(new String("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria potestad prorrogada "+
    		  								"\n"+
    		                                "o rehabilitada) integrantes de la unidad familiar que perciben rentas, indique cuantos"));
      this.jTPtextpane1.setEditable(false);
      this.jTPtextpane1.setFocusCycleRoot(false);
      this.jTPtextpane1.setFocusable(false);
      this.jTPtextpane1.setRequestFocusEnabled(false);
      this.jTPtextpane1.setOpaque(false);
      this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
      grid_cons1_1.anchor = java.awt.GridBagConstraints.WEST;
      grid_cons1_1.fill = java.awt.GridBagConstraints.HORIZONTAL;
      grid_cons1_1.gridheight = 1;
      grid_cons1_1.gridwidth = 2;
      grid_cons1_1.gridx = 0;
      grid_cons1_1.gridy = 8;
      grid_cons1_1.ipadx = 0;
      grid_cons1_1.ipady = 0;
      grid_cons1_1.weightx = 0;
      grid_cons1_1.weighty = 0;
      grid_cons1_1.insets.bottom = 0;
      grid_cons1_1.insets.left = 0;
      grid_cons1_1.insets.right = 0;
      grid_cons1_1.insets.top = 0;
      this.caja.add(this.jTPtextpane1, grid_cons1_1);
      
      java.awt.GridBagConstraints grid_cons8;
      grid_cons8  = new java.awt.GridBagConstraints();
      // Created empty; its count entries are added in initRestoComponentes after this method
      // returns.
      this.jCBHIJREN = new javax.swing.JComboBox();
      this.jCBHIJREN.setName(new String("HIJREN"));
      this.jCBHIJREN.setToolTipText(new String("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria potestad prorrogada "+
      											"o rehabilitada) que perciben rentas, indique cuantos"));
      this.jCBHIJREN.getAccessibleContext().setAccessibleName("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria potestad prorrogada "+
    		  "o rehabilitada) que perciben rentas, indique cuantos");
      this.jCBHIJREN.getAccessibleContext().setAccessibleDescription("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria potestad prorrogada "+
			  "o rehabilitada) que perciben rentas, indique cuantos");
      grid_cons8.anchor = java.awt.GridBagConstraints.WEST;
      grid_cons8.fill = java.awt.GridBagConstraints.NONE;
      grid_cons8.gridheight = 1;
      grid_cons8.gridwidth = 1;
      grid_cons8.gridx = 2;
      grid_cons8.gridy = 8;
      grid_cons8.ipadx = 0;
      grid_cons8.ipady = 0;
      grid_cons8.weightx = 0;
      grid_cons8.weighty = 0;
      grid_cons8.insets.bottom = 0;
      grid_cons8.insets.left = 0;
      grid_cons8.insets.right = 0;
      grid_cons8.insets.top = 5;
      this.caja.add(this.jCBHIJREN,grid_cons8);
      
      java.awt.GridBagConstraints grid_cons10;
      grid_cons10  = new java.awt.GridBagConstraints();
      this.jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
      this.jTPtextpane5.setFormato(0,false,true);
      this.jTPtextpane5.setName(new String("textpane5"));
      this.jTPtextpane5.setText(new String("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla"));
      this.jTPtextpane5.setEditable(false);
      this.jTPtextpane5.setFocusCycleRoot(false);
      this.jTPtextpane5.setFocusable(false);
      this.jTPtextpane5.setRequestFocusEnabled(false);
      this.jTPtextpane5.setOpaque(false);
      this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
      grid_cons10.anchor = java.awt.GridBagConstraints.WEST;
      grid_cons10.fill = java.awt.GridBagConstraints.HORIZONTAL;
      grid_cons10.gridheight = 1;
      grid_cons10.gridwidth = 2;
      grid_cons10.gridx = 0;
      grid_cons10.gridy = 9;
      grid_cons10.ipadx = 0;
      grid_cons10.ipady = 0;
      grid_cons10.weightx = 0;
      grid_cons10.weighty = 0;
      grid_cons10.insets.bottom = 0;
      grid_cons10.insets.left = 0;
      grid_cons10.insets.right = 0;
      grid_cons10.insets.top = 0;
      this.caja.add(this.jTPtextpane5, grid_cons10);
      
      
      java.awt.GridBagConstraints grid_cons4;
      grid_cons4  = new java.awt.GridBagConstraints();
      this.jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
      this.jTPtextpane4.setFormato(0,false,true);
      this.jTPtextpane4.setName(new String("textpane4"));
      this.jTPtextpane4.setText(new String("Si el declarante ha fallecido en el año 2014 (antes del 31-12), indique la fecha de fallecimiento"));
      this.jTPtextpane4.setEditable(false);
      this.jTPtextpane4.setFocusCycleRoot(false);
      this.jTPtextpane4.setFocusable(false);
      this.jTPtextpane4.setRequestFocusEnabled(false);
      this.jTPtextpane4.setOpaque(false);
      this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
      grid_cons4.anchor = java.awt.GridBagConstraints.WEST;
      grid_cons4.fill = java.awt.GridBagConstraints.HORIZONTAL;
      grid_cons4.gridheight = 1;
      grid_cons4.gridwidth = 2;
      grid_cons4.gridx = 0;
      grid_cons4.gridy = 10;
      // This label is the only one given 20 pixels of extra internal width.
      grid_cons4.ipadx = 20;
      grid_cons4.ipady = 0;
      grid_cons4.weightx = 0;
      grid_cons4.weighty = 0;
      grid_cons4.insets.bottom = 0;
      grid_cons4.insets.left = 0;
      grid_cons4.insets.right = 0;
      grid_cons4.insets.top = 0;
      this.caja.add(this.jTPtextpane4, grid_cons4);
      
      java.awt.GridBagConstraints grid_cons2;
      grid_cons2  = new java.awt.GridBagConstraints();
      this.jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
      this.jTPtextpane2.setFormato(0,false,true);
      this.jTPtextpane2.setName(new String("textpane2"));
      this.jTPtextpane2.setText(new String("¿Tiene hijos menores de edad o incapacitados judicialmente sometidos a patria\n"+
                                   "potestad prorrogada o rehabilitada, que formen con Vd. unidad familiar?"));
      this.jTPtextpane2.setEditable(false);
      this.jTPtextpane2.setFocusCycleRoot(false);
      this.jTPtextpane2.setFocusable(false);
      this.jTPtextpane2.setRequestFocusEnabled(false);
      this.jTPtextpane2.setOpaque(false);
      this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
      // Anchored SOUTHWEST, so when the row is taller than the text, the two-line question sits at
      // the bottom left of its cell.
      grid_cons2.anchor = java.awt.GridBagConstraints.SOUTHWEST;
      grid_cons2.fill = java.awt.GridBagConstraints.HORIZONTAL;
      grid_cons2.gridheight = 1;
      grid_cons2.gridwidth = 2;
      grid_cons2.gridx = 0;
      grid_cons2.gridy = 5;
      grid_cons2.ipadx = 0;
      grid_cons2.ipady = 0;
      grid_cons2.weightx = 0;
      grid_cons2.weighty = 0;
      grid_cons2.insets.bottom = 0;
      grid_cons2.insets.left = 0;
      grid_cons2.insets.right = 0;
      grid_cons2.insets.top = 0;
      this.caja.add(this.jTPtextpane2, grid_cons2);
   
      java.awt.GridBagConstraints grid_cons11;
      grid_cons11  = new java.awt.GridBagConstraints();
      this.snPH18 = new es.selbezo.pare.componentes.AEATSinoEdit();
      this.snPH18.setName("PH18");
      this.snPH18.setToolTipText("¿Tiene hijos menores de edad o incapacitados judicialmente sometidos a patria potestad prorrogada "+
    		  "o rehabilitada, que formen con Vd. unidad familiar?");
      this.snPH18.getAccessibleContext().setAccessibleName("¿Tiene hijos menores de edad o incapacitados judicialmente sometidos a patria potestad prorrogada "+
    		  "o rehabilitada, que formen con Vd. unidad familiar?");
      this.snPH18.getAccessibleContext().setAccessibleDescription("¿Tiene hijos menores de edad o incapacitados judicialmente sometidos a patria potestad prorrogada "+
			  "o rehabilitada, que formen con Vd. unidad familiar?");
      grid_cons11.anchor = java.awt.GridBagConstraints.WEST;
      grid_cons11.fill = java.awt.GridBagConstraints.NONE;
      grid_cons11.gridheight = 1;
      grid_cons11.gridwidth = 1;
      grid_cons11.gridx = 2;
      grid_cons11.gridy = 5;
      grid_cons11.ipadx = 0;
      grid_cons11.ipady = 0;
      grid_cons11.weightx = 0;
      grid_cons11.weighty = 0;
      grid_cons11.insets.bottom = 0;
      grid_cons11.insets.left = 0;
      grid_cons11.insets.right = 0;
      grid_cons11.insets.top = 0;
      this.caja.add(snPH18, grid_cons11);

 
   } // initComponents()
   // FIN GENERADOR VISUAL
   //--------------------------------------------------------------------------
   //--------------------------------------------------------------------------
   // ACCESO A LA INFORMACION
   /** Procedimiento para rellenar los combos*/
   public void rellenarCombos () throws ExceptionMotor {
      String sCampo="";
      String sClave = "";

      // Rellenamos el combo de estado civil
      try {
         // Filling happens only while jCBeCivil is empty, so a repeat call does not duplicate
         // entries. The two combos are always filled together in this method, so jCBeCivilC is
         // empty exactly when jCBeCivil is.
         if(jCBeCivil.getItemCount() == 0) {
            this.jCBeCivilC.addItem("");
            this.jCBeCivil.addItem("");
            // Rows of table ECIVILE arrive ordered by CLAVE ascending. Each row adds its key to
            // jCBeCivilC and its description to jCBeCivil, so entry i of one matches entry i of
            // the other. With rows (1, A) and (2, B), the lists become "", 1, 2 and "", A, B.
            ResultSet res=mAccesoLocal.dameTabla("ECIVILE","","CLAVE ASC");
            
            while (res.next()) {
               sClave=res.getString("CLAVE");
               sCampo=res.getString("DESCRIPCION");
               jCBeCivilC.addItem(sClave);
               this.jCBeCivil.addItem(sCampo);
            }
             
         }
      } catch (Exception ex) {
         // Any failure while reading the table is logged and swallowed, keeping whatever rows were
         // already added. The selection step below still runs.
         AEATLogger.getLogger().fatal(ex);
      }
      // A stored ECIVILC key that is present and not empty selects the matching key, and the
      // description at the same index is then shown. If the key is not in the list, JComboBox
      // leaves the key combo's selection unchanged, and the description follows that earlier
      // index.
      if (Aplicacion.getMotor().obtenerPartidaString("ECIVILC") != null && !Aplicacion.getMotor().obtenerPartidaString("ECIVILC").equals("")) {
         this.jCBeCivilC.setSelectedItem(Aplicacion.getMotor().obtenerPartidaString("ECIVILC"));
         this.jCBeCivil.setSelectedIndex(this.jCBeCivilC.getSelectedIndex());
      }      
   }
   
   // FIN ACCESO A LA INFORMACION
   //--------------------------------------------------------------------------
   // REQUISITOS DE JPANELRENTA
   //--------------------------------------------------------------------------
   // PERMITE SABER SI EXISTE ALGÚN DATO
   public boolean tieneContenido()
   {
      // Recomputes the inherited has-data flag from mlComponentes on every call and returns it
      // through the getter, so the stored flag and the result always agree.
      setTieneDatos(mlComponentes.tieneContenido());
      return isTieneDatos();
   }
   //----------------------------------------------------------------------
   // FIN DE REQUISITOS DE JPANELRENTA
   
   //--------------------------------------------------------------------------
   // FIN MÉTODOS AEAT
   //--------------------------------------------------------------------------
  
}
