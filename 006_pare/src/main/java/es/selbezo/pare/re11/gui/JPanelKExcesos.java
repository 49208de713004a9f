/*
 * Builds one page of the declaration form and keeps it in step with the component list held in
 * mlComponentes. The constructor lays out a title bar, four stacked section panels and a bottom
 * filler label on a one-column GridBagLayout. It then hands the finished panel to
 * AEATmotorCtrlDocument, AEATmotorListener and the list. After that, cargar, raiz, getError and
 * tieneContenido delegate to the list, and cargar also refreshes the inherited has-data flag
 * through tieneContenido.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;

import javax.swing.JPanel;

/**
 * Pagina 12II Panel con los datos de la página 12II de la declaración de la
 * RENTA2011
 */
public final class JPanelKExcesos extends JPanelRenta implements
      AEATcontenedores
{
   private static final long serialVersionUID = -3278869146170811308L;

   // ******************************************************************************************************************************************
   // ************************************** Componentes de la interfaz gráfica
   // *********************************************
   // ******************************************************************************************************************************************
   // estos son los componentes principales de la página 12II de la declaración de la renta
   // El de tipo K

   private AEATlistaComponentes mlComponentes =
                                    new AEATListaConMotor();
   // los contenedores de componentes de RENTA
   private JPanel contenedor1;
   private JPanel contenedor2;
   private JPanel contenedor3;
   private JPanel contenedor4;
   // y las cajas y etiquetas

   private javax.swing.JLabel jLBlabelAncla;
   private JTituloPag jPTituloPag;

   // ******************************************************************************************************************************************
   // ************************ Declaraciones del constructor
   // **********************************************************
   // ******************************************************************************************************************************************

   /**
    * Crea un nuevo JPanelKExcesos
    * 
    */
   public JPanelKExcesos()
   {
      // initComponents must run first because it installs the GridBagLayout, and initResComponents
      // adds its panels with GridBagConstraints that only that layout reads. The registration
      // calls come after both, so they receive the panel with its whole child tree already in
      // place.
      initComponents();
      initResComponents();
      setSize(783, 420);  /// Atencion, hardcoding
      AEATmotorCtrlDocument.annadirDocument(this);
      AEATmotorListener.annadirListeners(this);
      mlComponentes.contenedor(this);
   }

   // ********************************************************************************************************************************
   // ************ Introducir los contenedores aqui y que dependan de el ****************************
   // **********************************************************************************************
   // ********************************************************************************************************************************

   private void initResComponents()
   {
      // The four sections share the same constraints apart from gridy (1, 2, 3, 4), so their order
      // on screen follows gridy rather than the order of the add calls. gridwidth REMAINDER closes
      // the row after each section. fill HORIZONTAL stretches each section to the column width
      // minus 25 pixels on each side. weighty 0 leaves all spare height to the filler label at row
      // 100.
      java.awt.GridBagConstraints gridBagConstraints1;

      gridBagConstraints1 = new java.awt.GridBagConstraints();
      contenedor1 = new JPanelKRSocial();
      gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
      gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 1;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 5;
      gridBagConstraints1.insets.left = 25;
      gridBagConstraints1.insets.right = 25;
      gridBagConstraints1.insets.top = 5;
      add(contenedor1, gridBagConstraints1);

      java.awt.GridBagConstraints gridBagConstraints2;
      gridBagConstraints2 = new java.awt.GridBagConstraints();
      contenedor2 = new JPanelKRDiscapacidad();
      gridBagConstraints2.anchor = java.awt.GridBagConstraints.CENTER;
      gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints2.gridheight = 1;
      gridBagConstraints2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
      gridBagConstraints2.gridx = 0;
      gridBagConstraints2.gridy = 2;
      gridBagConstraints2.ipadx = 0;
      gridBagConstraints2.ipady = 0;
      gridBagConstraints2.weightx = 0.0;
      gridBagConstraints2.weighty = 0.0;
      gridBagConstraints2.insets.bottom = 5;
      gridBagConstraints2.insets.left = 25;
      gridBagConstraints2.insets.right = 25;
      gridBagConstraints2.insets.top = 5;
      add(contenedor2, gridBagConstraints2);

      
      java.awt.GridBagConstraints gridBagConstraints3;

      gridBagConstraints3 = new java.awt.GridBagConstraints();
      contenedor3 = new JPanelKRProtegidos();
      gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
      gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints3.gridheight = 1;
      gridBagConstraints3.gridwidth = java.awt.GridBagConstraints.REMAINDER;
      gridBagConstraints3.gridx = 0;
      gridBagConstraints3.gridy = 3;
      gridBagConstraints3.ipadx = 0;
      gridBagConstraints3.ipady = 0;
      gridBagConstraints3.weightx = 0.0;
      gridBagConstraints3.weighty = 0.0;
      gridBagConstraints3.insets.bottom = 5;
      gridBagConstraints3.insets.left = 25;
      gridBagConstraints3.insets.right = 25;
      gridBagConstraints3.insets.top = 5;
      add(contenedor3, gridBagConstraints3);

      
      java.awt.GridBagConstraints gridBagConstraints4;
      gridBagConstraints4 = new java.awt.GridBagConstraints();
      contenedor4 = new JPanelKRDeportistas();
      gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
      gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints4.gridheight = 1;
      gridBagConstraints4.gridwidth = java.awt.GridBagConstraints.REMAINDER;
      gridBagConstraints4.gridx = 0;
      gridBagConstraints4.gridy = 4;
      gridBagConstraints4.ipadx = 0;
      gridBagConstraints4.ipady = 0;
      gridBagConstraints4.weightx = 0.0;
      gridBagConstraints4.weighty = 0.0;
      gridBagConstraints4.insets.bottom = 5;
      gridBagConstraints4.insets.left = 25;
      gridBagConstraints4.insets.right = 25;
      gridBagConstraints4.insets.top = 5;
      add(contenedor4, gridBagConstraints4);

   }

   /**
    * Crea el título de la página y la etiqueta ancla
    */
   public void initComponents()
   {

      java.awt.GridBagConstraints gridBagConstraints;
      // creamos un objeto para cada uno de los componentes de la página 12 (II) de la declaración
      String var = "Reducciones de la base imponible no aplicadas en 2011 que podr\u00e1n aplicarse en ejercicios siguientes@"+
                   this.getClass().getSimpleName();
      // The name joins the page heading, an @ and the runtime simple class name, giving
      // "...ejercicios siguientes@JPanelKExcesos"; because getSimpleName is used, the suffix
      // follows the class if it is renamed.
      setName(var);

      // Client property values are stored as strings. titulopagina is "true" on this page, while
      // the section panel JPanelKRDeportistas sets it to "false".
      putClientProperty("tamx", "1");
      putClientProperty("tamy", "4");
      putClientProperty("gestorlistener", "false");
      putClientProperty("listalistener", "true");
      putClientProperty("titulopagina", "true");
      putClientProperty("indLabel", "0");
      putClientProperty("indText", "0");

      // Layout del contenedor principal
      setLayout(new java.awt.GridBagLayout());
      // la barra titulo.
       
      gridBagConstraints = new java.awt.GridBagConstraints();
      // The title has three parts: a letter code, a heading with an embedded line break, and the
      // page label. setName gives the bar the fixed name "titulopag", which does not depend on its
      // text.
      jPTituloPag =
            new JTituloPag(
                  "K.",
                  "Reducciones de la base imponible no aplicadas en 2011 " +
                  "\nque podr\u00e1n aplicarse en ejercicios siguientes",
                  "P\u00e1gina 12 (II)");
      jPTituloPag.setName("titulopag");
      gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
      gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      // The title spans the full width; weightx 1.0 lets it absorb any extra horizontal space.
      gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 5;
      gridBagConstraints.insets.left = 25;
      gridBagConstraints.insets.right = 25;
      gridBagConstraints.insets.top = 5;
      add(jPTituloPag, gridBagConstraints);

      // creamos el componente ancla para posicionar al final todo.

      gridBagConstraints = new java.awt.GridBagConstraints();
      // The label shows only a single space, and the focus settings that follow remove it from
      // keyboard traversal.
      jLBlabelAncla = new javax.swing.JLabel(" ");
      jLBlabelAncla.setName("labelAncla");
      jLBlabelAncla.setFocusCycleRoot(false);
      jLBlabelAncla.setFocusable(false);
      jLBlabelAncla.setRequestFocusEnabled(false);
      jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
      gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
      gridBagConstraints.gridx = 0;
      // Row 100 keeps the label below every content row, which here are rows 0 to 4, and the empty
      // rows in between take no height in GridBagLayout. Its weighty of 1.0 is the only nonzero
      // vertical weight on the page, so it absorbs all extra height and keeps the title and
      // sections packed at the top of a tall panel.
      gridBagConstraints.gridy = 100;
      gridBagConstraints.weightx = 0.0;
      gridBagConstraints.weighty = 1.0;
      gridBagConstraints.insets.bottom = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.top = 10;
      add(jLBlabelAncla, gridBagConstraints);

   }

   public boolean cargar() {
      int kk=1;

      // The method returns the list's own load result. The tieneContenido call that follows has
      // its return value ignored; it copies the list's content state into the has-data flag, so
      // the flag matches the freshly loaded values.
      boolean  res = mlComponentes.cargar();
      tieneContenido();
      return(res);
   }


   /**
    * This body and the next two are empty, so calling them leaves the panel unchanged.
    */
   public void setInitialFocus()
   {
   }

   public void restaurarValoresIniciales()
   {
   }

   public void liberaRecursos()
   {
   }

   public String raiz()
   {
       // Passes mlComponentes.raiz() through unchanged.
       return(mlComponentes.raiz());
   }



   public boolean getError()
   {
     // The error state comes only from the list, because this panel keeps no error field of its
     // own.
     return(mlComponentes.getError());
   }

	/**
	 * Determina la rellenud del panel.
	 * 
	 * @return boolean
	 */
	public boolean tieneContenido() {
		// Stores the list's answer in the inherited flag through setTieneDatos, then returns it as
		// read back by isTieneDatos, so later isTieneDatos calls see the same stored value.
		setTieneDatos(mlComponentes.tieneContenido());
		return (isTieneDatos());
	}
}
