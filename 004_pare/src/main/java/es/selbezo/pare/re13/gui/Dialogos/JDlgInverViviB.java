/*
 * Builds a Swing panel with a titled border reading "Otros conceptos" and three rows, each pairing
 * a read-only caption with an editable text field: construction, rehabilitation and enlargement
 * amounts. The constructor runs initComponents, which places every component in a two-column
 * GridBagLayout. It creates each field through its setter, so the getters return null until that
 * call has run. The container calls cargar, getError, tieneContenido and raiz are each forwarded
 * to a component list that is created with the panel and held in mlComponentes.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;

import javax.swing.JTextField;

public class JDlgInverViviB  extends JPanelRenta implements AEATcontenedores 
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
          * This caption sits in cell (0,0) and is paired with jTFCON1 in column 1 of the same row.
          */
         private JTextPaneRaya jTPtextpane0;
         /**
          * This entry field sits in cell (1,0). It is only set through setJTFCON1 inside
          * initComponents, so it is null before that.
          */
         private JTextField jTFCON1;
         /**
          * This entry field sits in cell (1,1) and is set through setJTFREHB1 during
          * initComponents.
          */
         private JTextField jTFREHB1;
         /**
          * This entry field sits in cell (1,2) and is set through setJTFAMP1 during
          * initComponents.
          */
         private JTextField jTFAMP1;
         /**
          * This caption sits in cell (0,1) and labels jTFREHB1.
          */
         private JTextPaneRaya jTPtextpane1;
         /**
          * This caption sits in cell (0,2) and labels jTFAMP1.
          */
         private JTextPaneRaya jTPtextpane2;
  /**
         * Constructor
         */
         public JDlgInverViviB() {
                          // The whole widget tree is built here at construction, so each field
                          // getter returns a usable component only once this call has returned.
                          initComponents();
     }

          /**
         * Inicialización de los componentes
         */
         public final void initComponents() {



        // A new GridBagConstraints is built for every cell before add, so no setting from one cell
        // carries over into the next.
        GridBagConstraints gridBagConstraints;

                // The panel name and the string client properties below are stored only as keyed
                // values on the component, for other code to read with getClientProperty.
                setName("@JDlgInverViviPostB"); // NOI18N
                putClientProperty("tamx", "2");
                putClientProperty("tamy", "4");
                putClientProperty("gestorlistener", "false");
                putClientProperty("listalistener", "true");
                putClientProperty("titulopagina", "false");
                putClientProperty("indLabel", "0");
                putClientProperty("indText", "2");
        // The border is created with an empty title and then given "Otros conceptos", so that
        // caption is drawn on the panel outline.
        javax.swing.border.TitledBorder e = new javax.swing.border.TitledBorder("");
        this.setBorder(e);
        e.setTitle("Otros conceptos");
        // The layout must be set before the add calls, because the GridBagConstraints passed to
        // add only position components under a GridBagLayout.
        setLayout(new java.awt.GridBagLayout());

        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("Construcción de la vivienda habitual: Inversión de 2013 con derecho a deducción");
        // The pane is non-editable, unfocusable and transparent, so it reads as a label. Tab skips
        // it, and focus moves only among the three text fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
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
        // column 0 takes all extra width and column 1 keeps the fields at their preferred size.
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The field is stored through its setter and every later line reads it back through the
        // getter. The setter must run first, or getJTFCON1 returns null and the next call throws.
        setJTFCON1(new JTextField(""));
        getJTFCON1().setName("CON1"); // NOI18N
        // Twelve columns sets the field's preferred width. With fill NONE and weightx 0 the field
        // never stretches beyond it.
        getJTFCON1().setColumns(12);
        // The tooltip, accessible name and accessible description repeat the caption text, so a
        // screen reader announces the same wording the row shows.
        getJTFCON1().setToolTipText("Construcción de la vivienda habitual: Inversión de 2013 con derecho a deducción");
        getJTFCON1().getAccessibleContext().setAccessibleName("Construcción de la vivienda habitual: Inversión de 2013 con derecho a deducción");
        getJTFCON1().getAccessibleContext().setAccessibleDescription("Construcción de la vivienda habitual: Inversión de 2013 con derecho a deducción");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        // Cell (1,0) puts the field to the right of its caption in row 0. Rows 1 and 2 repeat this
        // pattern for REHB1 and AMP1.
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(getJTFCON1(), gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("Rehabilitación: Inversión de 2013 con derecho a deducción");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Captions use fill HORIZONTAL so each one spans the full width of column 0, which lets
        // the text pane wrap within that width.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        setJTFREHB1(new JTextField(""));
        getJTFREHB1().setName("REHB1"); // NOI18N
        getJTFREHB1().setColumns(12);
        getJTFREHB1().setToolTipText("Rehabilitación: Inversión de 2013 con derecho a deducción");
        getJTFREHB1().getAccessibleContext().setAccessibleName("Rehabilitación: Inversión de 2013 con derecho a deducción");
        getJTFREHB1().getAccessibleContext().setAccessibleDescription("Rehabilitación: Inversión de 2013 con derecho a deducción");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(getJTFREHB1(), gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("Ampliación de la vivienda habitual: Inversión de 2013 con derecho a deducción");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // This is the third and last row. With tamy set to "4" above, the grid itself still holds
        // only rows 0 to 2.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        setJTFAMP1(new JTextField(""));
        getJTFAMP1().setName("AMP1"); // NOI18N
        getJTFAMP1().setColumns(12);
        getJTFAMP1().setToolTipText("Ampliación de la vivienda habitual: Inversión de 2013 con derecho a deducción");
        getJTFAMP1().getAccessibleContext().setAccessibleName("Ampliación de la vivienda habitual: Inversión de 2013 con derecho a deducción");
        getJTFAMP1().getAccessibleContext().setAccessibleDescription("Ampliación de la vivienda habitual: Inversión de 2013 con derecho a deducción");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(getJTFAMP1(), gridBagConstraints);

                // End of compose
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
         * @param jTFCON1 the JTFCON1 to set
         */
        public void setJTFCON1(JTextField jTFCON1) {
            // This only replaces the reference. The field already added in initComponents stays in
            // the layout, so a later call leaves the getter and the visible field pointing at
            // different objects.
            this.jTFCON1 = jTFCON1;
        }

        /**
         * @return the JTFCON1
         */
        public JTextField getJTFCON1() {
            // Returns null until initComponents has called setJTFCON1.
            return jTFCON1;
        }

        /**
         * @param jTFAMP1 the JTFAMP1 to set
         */
        public void setJTFAMP1(JTextField jTFAMP1) {
            // This only swaps the reference; the component placed in cell (1,2) stays in the
            // panel.
            this.jTFAMP1 = jTFAMP1;
        }

        /**
         * @return the JTFAMP1
         */
        public JTextField getJTFAMP1() {
            // Returns null before initComponents has run.
            return jTFAMP1;
        }

        /**
         * @param jTFREHB1 the JTFREHB1 to set
         */
        public void setJTFREHB1(JTextField jTFREHB1) {
            // This only swaps the reference; the component placed in cell (1,1) stays in the
            // panel.
            this.jTFREHB1 = jTFREHB1;
        }

        /**
         * @return the JTFREHB1
         */
        public JTextField getJTFREHB1() {
            // Returns null before initComponents has run.
            return jTFREHB1;
        }
}
