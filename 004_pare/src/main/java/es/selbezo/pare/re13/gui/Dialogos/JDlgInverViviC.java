/*
 * Builds a Swing panel with an untitled border and two entry rows, each with a read-only caption
 * in column 0 and a text field in column 1. Row 0 holds the payment amount, followed by a
 * one-space label in column 2, and row 2 holds the promoter's NIF. The constructor runs
 * initComponents, then sets the panel size and tags both fields with a HELPTOPIC client property,
 * which needs the fields to exist already. The container calls cargar, getError, tieneContenido
 * and raiz are forwarded to a component list created with the panel.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLabelTransferFoco;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;

import javax.swing.JTextField;

public class JDlgInverViviC  extends JPanelRenta implements AEATcontenedores 
 {

         /**
          * The version is fixed because Swing components are Serializable, and this value stays
          * the same across builds.
          */
         private static final long serialVersionUID = 1L;

         /**
         * Lista de forma y omisión de todos los componentes del panel
         */
         private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
        
         /**
          * This caption sits in cell (0,0) and labels jTFPAGOS1.
          */
         private JTextPaneRaya jTPtextpane0;
         /**
          * This payment field sits in cell (1,0). It is set only through setJTFPAGOS1 in
          * initComponents.
          */
         private JTextField jTFPAGOS1;
         /**
          * This label sits in cell (2,0), after the payment field. Its text is a single space, and
          * it has its own getter and setter.
          */
         private AEATLabelTransferFoco jLBTransferfoco;
         /**
          * This NIF field sits in cell (1,2). It is set only through setJTFNIF1 in initComponents.
          */
         private JTextField jTFNIF1;
         /**
          * This caption sits in cell (0,2) and labels jTFNIF1.
          */
         private JTextPaneRaya jTPtextpane1;
  /**
         * Constructor
         */
         public JDlgInverViviC() {
                          // This must run before the lines below, which call getJTFPAGOS1 and
                          // getJTFNIF1; those return null until initComponents has set the fields.
                          initComponents();
  // The panel's bounds are set to 783 by 420 pixels. A layout in an enclosing container can still
  // resize it later.
  setSize(783, 420);

  // Both fields get the same HELPTOPIC value, stored on each field under that key for code that
  // reads it by name.
  getJTFPAGOS1().putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
  getJTFNIF1().putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
     }

          /**
         * Inicialización de los componentes
         */
         public final void initComponents() {



        GridBagConstraints gridBagConstraints;

                // The panel name and the string client properties are stored only as keyed values,
                // for other code to read with getClientProperty.
                setName("@JDlgInverViviC"); // NOI18N
                putClientProperty("tamx", "2");
                putClientProperty("tamy", "2");
                putClientProperty("gestorlistener", "false");
                putClientProperty("listalistener", "true");
                putClientProperty("titulopagina", "false");
                putClientProperty("indLabel", "0");
                putClientProperty("indText", "2");
        javax.swing.border.TitledBorder e = new javax.swing.border.TitledBorder("");
        this.setBorder(e);
        // With an empty title, the panel keeps the titled border's outline but shows no caption
        // text.
        e.setTitle("");
        setLayout(new java.awt.GridBagLayout());

        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("Importe de los pagos realizados en el ejercicio al promotor o constructor");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        // The caption is unfocusable and non-editable, so Tab moves only between PAGOS1 and NIF1.
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // Only this cell sets weightx, to 0.5. GridBagLayout uses each column's largest weight, so
        // column 0 absorbs all extra width and columns 1 and 2 stay at their preferred sizes.
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The setter must run before the getter calls that follow, or getJTFPAGOS1 returns null
        // and setName throws.
        setJTFPAGOS1(new JTextField(""));
        getJTFPAGOS1().setName("PAGOS1"); // NOI18N
        getJTFPAGOS1().setColumns(12);
        getJTFPAGOS1().setToolTipText("Importe de los pagos realizados en el ejercicio al promotor o constructor");
        getJTFPAGOS1().getAccessibleContext().setAccessibleName("Importe de los pagos realizados en el ejercicio al promotor o constructor");
        getJTFPAGOS1().getAccessibleContext().setAccessibleDescription("Importe de los pagos realizados en el ejercicio al promotor o constructor");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(getJTFPAGOS1(), gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBTransferfoco = new AEATLabelTransferFoco();
        jLBTransferfoco.setName("lb1"); // NOI18N
        // A single space gives the label a font-height text line in the grid, whereas empty text
        // would leave it with no visible size.
        jLBTransferfoco.setText(" ");
        jLBTransferfoco.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // gridx 2 makes a third column that only row 0 uses, so the NIF row leaves that cell
        // empty.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jLBTransferfoco, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The setter runs first, so the getter calls below find the new field.
        setJTFNIF1(new JTextField(""));
        getJTFNIF1().setName("NIF1"); // NOI18N
        getJTFNIF1().setColumns(12);
        getJTFNIF1().setToolTipText("NIF del promotor o constructor");
        getJTFNIF1().getAccessibleContext().setAccessibleName("NIF del promotor o constructor");
        getJTFNIF1().getAccessibleContext().setAccessibleDescription("NIF del promotor o constructor");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        // This is row 2, not row 1. No component uses row 1, and GridBagLayout gives an empty row
        // zero height, so the NIF row sits directly below the payment row.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(getJTFNIF1(), gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The caption is added after its field. Its place is set by gridx 0 and gridy 2, not by
        // the order of the add calls.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("NIF del promotor o constructor");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);
        
         }
        public AEATLabelTransferFoco getjLBTransferfoco() {
                // Returns the spacer label placed in cell (2,0), or null before initComponents has
                // run.
                return jLBTransferfoco;
         }

         public void setjLBTransferfoco(AEATLabelTransferFoco jLBTransferfoco) {
                 // This only swaps the reference; the label added in initComponents stays in the
                 // panel.
                 this.jLBTransferfoco = jLBTransferfoco;
        
        }
        /**
         * @see es.selbezo.pare.componentes.AEATcontenedores#cargar
         */
         @Override
         public final boolean cargar() {
                 int i = 1;
                 // Se cargan todos los componentes
                 boolean resultado = mlComponentes.cargar();
                 // Content is checked through mlComponentes like the other calls. cargar still
                 // returns only the value from mlComponentes.cargar().
                 tieneContenido(); // Se devuelve si contiene o no contenido

                 // Se devuelve el resultado
                 return resultado;
     }

         /**
         * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus
         */
         @Override
         public final void setInitialFocus() {
     }
    
          /**
         * @see es.selbezo.pare.componentes.AEATcontenedores#restaurarValoresIniciales()
         */         
         @Override
         public void restaurarValoresIniciales()
         {
         }
    
          /**
         * @see es.selbezo.pare.componentes.AEATcontenedores#liberaRecursos()
         */         
         @Override
         public void liberaRecursos()
         {
         }

         /**
         * Raíz de la lista de componentes del panel
         */
         public final String raiz() {
                 // Se devuelve la raiz de fichero
                 return mlComponentes.raiz();
     }

         /**
         * @see es.selbezo.pare.componentes.AEATcontenedores#getError
         */
         @Override
         public boolean getError() {
                 // Se devuelven los errores de validación
                 return mlComponentes.getError();
     }

         /**
         * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido
         */
         @Override
         public boolean tieneContenido() {
                 // Se devuelve si tiene o no contenido
                 return mlComponentes.tieneContenido();
     }

        /**
         * @param jTFPAGOS1 the JTFPAGOS1 to set
         */
        public void setJTFPAGOS1(JTextField jTFPAGOS1) {
            // This only replaces the reference. The field already placed in cell (1,0), with its
            // HELPTOPIC property, stays on screen.
            this.jTFPAGOS1 = jTFPAGOS1;
        }

        /**
         * @return the JTFPAGOS1
         */
        public JTextField getJTFPAGOS1() {
            // Returns null until initComponents has called setJTFPAGOS1. The constructor relies on
            // this being set by the time it adds HELPTOPIC.
            return jTFPAGOS1;
        }

        /**
         * @param jTFNIF1 the JTFNIF1 to set
         */
        public void setJTFNIF1(JTextField jTFNIF1) {
            // This only replaces the reference. The field already placed in cell (1,2) stays in
            // the panel.
            this.jTFNIF1 = jTFNIF1;
        }

        /**
         * @return the JTFNIF1
         */
        public JTextField getJTFNIF1() {
            // Returns null until initComponents has called setJTFNIF1.
            return jTFNIF1;
        }
}
