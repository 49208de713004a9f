/*
 * Builds a modal dialog for three withholding amounts. The editable fields RETEA, RETEAE and
 * RETEAD sit in column 1 of a GridBag grid, each beside a read-only caption in column 0, and row 2
 * holds a second caption with no field of its own. The owner is either the frame from
 * AEAT100j.getFrame() or one that is passed in. Each call to setVisible packs the dialog, grows it
 * by a 50-pixel margin and centres it on screen. Loading and queries go to mlComponentes, and
 * accept runs only the ValidacionesF check validaF1F1EO, with no calculation.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.motor.ValidacionesF;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgRetIngCuenta extends JDialogo implements AEATcontenedores, Lanzable {
        static final long serialVersionUID = 0L;
	  
        /**
         * Caption panes for items 1 and 2. They are assigned in initialize and are null until
         * then.
         */
        private JTextPane jTextPane351 = null;
        private JTextPane jTextPane35 = null;
        /**
         * The only input kept as a field. It is created at declaration, so it exists before
         * initialize and setInitialFocus run in the constructors.
         */
        private final JTextField jTRETEA = new JTextField();
        private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

        public JDlgRetIngCuenta() throws ExceptionMotor {
                // Modal dialog. Both constructors build the layout first and then ask for focus on
                // RETEA.
                super(AEAT100j.getFrame(), true);
                initialize();
                this.setInitialFocus();
          }

          public JDlgRetIngCuenta(JFrame frame) throws ExceptionMotor {
                super(frame, true);
                initialize();
                this.setInitialFocus();
          }

          private void initialize() {
                GridBagConstraints ggridBagConstraints;
                getContentPane().setLayout(new GridBagLayout());
                // This starting size does not last: situar packs and resizes the dialog whenever
                // setVisible is called.
                this.setBounds(0, 0, 394, 238);
                this.setTitle("Retenciones e ingresos a cuenta atribuidos");
                this.setName("@JDlgRetIngCuenta");
                JLabel jLabel = null;
                jLabel = new JLabel();
                ggridBagConstraints = new GridBagConstraints();
                ggridBagConstraints.gridx = 1;;
                ggridBagConstraints.gridy = 0;
                this.getContentPane().add(jLabel, ggridBagConstraints);
                // Forty spaces give this empty label a preferred width. With no weights, the
                // widest preferred width in column 1 sets that column's width, and the three
                // fields fill HORIZONTAL, so they take that width too.
                jLabel.setText("                                        ");
                JTextPane jTextPane317 = null;
                jTextPane317 = new JTextPane();
                jTextPane317.setRequestFocusEnabled(false);
                jTextPane317.setOpaque(false);
                jTextPane317.setMargin(new java.awt.Insets(0, 0, 0, 0));
                jTextPane317.setFocusable(false);
                jTextPane317.setEditable(false);
                jTextPane317.setBackground(java.awt.SystemColor.menu);
                jTextPane317.setName("IDC_STATIC");
                jTextPane317.setText("Retención efectiva");
                // setBounds on a child has no lasting effect here, because GridBagLayout sets
                // every child's bounds when it lays out the container. The same holds for the
                // other setBounds calls on fields.
                jTextPane317.setBounds(29, 122, 321, 22);
                ggridBagConstraints = new GridBagConstraints();
                ggridBagConstraints.anchor = GridBagConstraints.WEST;
          	  // A left inset of 100 indents the row 3 and 4 captions relative to the item 1 and 2
          	  // captions, which have a left inset of 0. Row 4's bottom inset of 15 instead of 5
          	  // leaves extra space at the foot of the grid.
          	  ggridBagConstraints.insets = new Insets(0, 100, 5, 0);
          	  ggridBagConstraints.gridy = 3;
          	  ggridBagConstraints.gridx = 0;
          	  this.getContentPane().add(jTextPane317, ggridBagConstraints);
                this.jTRETEA.setName("RETEA");
                this.jTRETEA.setBounds(377, 42, 146, 27);
                this.jTRETEA.setToolTipText("1.- Retenciones atribuidas\n excepto las del apartado 2.");
                this.jTRETEA.getAccessibleContext().setAccessibleName("1.- Retenciones atribuidas\n excepto las del apartado 2.");
                this.jTRETEA.getAccessibleContext().setAccessibleDescription("1.- Retenciones atribuidas\n excepto las del apartado 2.");
                ggridBagConstraints = new GridBagConstraints();
          	  ggridBagConstraints.insets = new Insets(0, 10, 5, 10);
          	  ggridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
          	  ggridBagConstraints.gridy = 1;
          	  ggridBagConstraints.gridx = 1;
          	  
          	  this.getContentPane().add(this.jTRETEA, ggridBagConstraints);
                // RETEAE and RETEAD live in local variables and are reachable afterwards only
                // through the content pane. RETEA is the only field kept, for focus.
                JTextField jTRETAE1 = null;
                jTRETAE1 = new JTextField();
                jTRETAE1.setName("RETEAE");
                jTRETAE1.setToolTipText("Retención efectiva");
                jTRETAE1.getAccessibleContext().setAccessibleName("Retención efectiva");
                jTRETAE1.getAccessibleContext().setAccessibleDescription("Retención efectiva");
                jTRETAE1.setBounds(377, 83, 146, 27);
                ggridBagConstraints = new GridBagConstraints();
          	  ggridBagConstraints.insets = new Insets(0, 10, 5, 10);
          	  ggridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
          	  ggridBagConstraints.gridy = 3;
          	  ggridBagConstraints.gridx = 1;
          	  this.getContentPane().add(jTRETAE1, ggridBagConstraints);
                JTextPane jTexread = null;
                jTexread = new JTextPane();
                jTexread.setName("                     IDC_STATIC");
                ggridBagConstraints = new GridBagConstraints();
          	  ggridBagConstraints.insets = new Insets(0, 100, 15, 0);
          	  ggridBagConstraints.anchor = GridBagConstraints.WEST;
          	  ggridBagConstraints.gridy = 4;
          	  ggridBagConstraints.gridx = 0;
          	  this.getContentPane().add(jTexread, ggridBagConstraints);
                jTexread.setText("Retención deducible");
                jTexread.setRequestFocusEnabled(false);
                jTexread.setOpaque(false);
                jTexread.setMargin(new java.awt.Insets(0, 0, 0, 0));
                jTexread.setFocusable(false);
                jTexread.setEditable(false);
                jTexread.setBackground(java.awt.SystemColor.menu);
                JTextField jTRETAD = null;
                jTRETAD = new JTextField();
                jTRETAD.setName("RETEAD");
                jTRETAD.setToolTipText("Retención deducible");
                jTRETAD.getAccessibleContext().setAccessibleName("Retención deducible");
                jTRETAD.getAccessibleContext().setAccessibleDescription("Retención deducible");
                jTRETAD.setBounds(377, 123, 146, 27);
                ggridBagConstraints = new GridBagConstraints();
          	  ggridBagConstraints.insets = new Insets(0, 10, 15, 10);
          	  ggridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
          	  ggridBagConstraints.gridy = 4;
          	  ggridBagConstraints.gridx = 1;
          	  this.getContentPane().add(jTRETAD, ggridBagConstraints);
                this.jTextPane35 = new JTextPane();
                this.jTextPane35.setRequestFocusEnabled(false);
                this.jTextPane35.setOpaque(false);
                this.jTextPane35.setMargin(new java.awt.Insets(0, 0, 0, 0));
                this.jTextPane35.setFocusable(false);
                this.jTextPane35.setEditable(false);
                this.jTextPane35.setBackground(java.awt.SystemColor.menu);
                ggridBagConstraints = new GridBagConstraints();
                ggridBagConstraints.insets = new Insets(0, 0, 5, 0);
                
                ggridBagConstraints.anchor = GridBagConstraints.WEST;
                // Row 2 holds only this caption; column 1 stays empty in that row.
                ggridBagConstraints.gridy = 2;
                ggridBagConstraints.gridx = 0;
                this.getContentPane().add(this.jTextPane35, ggridBagConstraints);
                this.jTextPane35.setText("2.- Retenciones atribuidas sobre intereses con\nbonificación en la retención (DT 11 L.I.S.)");
                this.jTextPane351 = new JTextPane();
                this.jTextPane351.setRequestFocusEnabled(false);
                this.jTextPane351.setOpaque(false);
                this.jTextPane351.setMargin(new java.awt.Insets(0, 0, 0, 0));
                this.jTextPane351.setFocusable(false);
                this.jTextPane351.setEditable(false);
                this.jTextPane351.setBackground(java.awt.SystemColor.menu);
                ggridBagConstraints = new GridBagConstraints();
                ggridBagConstraints.insets = new Insets(0, 0, 5, 0);
          	  ggridBagConstraints.anchor = GridBagConstraints.WEST;
          	  ggridBagConstraints.gridy = 1;
          	  ggridBagConstraints.gridx = 0;
          	  this.getContentPane().add(this.jTextPane351, ggridBagConstraints);
                this.jTextPane351.setText("1.- Retenciones atribuidas\nexcepto las del apartado 2.");
          }

          /**
           * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
           */
          public final boolean cargar() {
                return this.mlComponentes.cargar();
          }

          /**
           * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
           */
          public final void setInitialFocus() {
                // Called from each constructor, before the dialog is shown.
                this.jTRETEA.requestFocus();
          }

          /**
           * @see es.selbezo.pare.componentes.AEATcontenedores#raiz()
           */
          public final String raiz() {

                return this.mlComponentes.raiz();
          }

          @Override
          public void setVisible(boolean b) {
                // Runs on every call, including setVisible(false), so hiding the dialog also
                // repacks and recentres it.
                this.situar();
                // Reapplies the current look and feel to every component before visibility
                // changes.
                javax.swing.SwingUtilities.updateComponentTreeUI(this);
                super.setVisible(b);

          }

          private void situar() {
                /* Realizamos un pack, centramos, y calculamos para q quede un margend e 50 X 50, 
                     * y luego ajustamos la dimension principal  */
                int x, y;
                // Worked example: if pack gives 400 by 200, the size becomes 450 by 250. On a 1920
                // by 1080 screen the location is ((1920-450)/2, (1080-250)/2) = (735, 415).
                this.pack();
                x = this.getWidth() + 50;
                y = this.getHeight() + 50;
                this.setSize(x, y);
                java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                this.setLocation((screenSize.width - x) / 2, (screenSize.height - y) / 2);

          }

          public boolean getError() {
                return this.mlComponentes.getError();
          }

          public boolean tieneContenido() {

                return this.mlComponentes.tieneContenido();
          }

          private boolean puedoSalir() throws ExceptionMotor {
                ValidacionesF clase;
                // Builds a new ValidacionesF on each call over the inherited getMiMotor(). Any
                // ExceptionMotor it raises propagates to the caller.
                clase = new ValidacionesF(this.getMiMotor());
                return clase.validaF1F1EO();
          }

          public boolean accionAceptar() throws ExceptionMotor {
                // Returns only the validation result. No calculation runs, and the dialog is not
                // disposed here.
                return this.puedoSalir();
          }


          public void accionCalculadora() {
          }

          public void accionCancelar() throws ExceptionMotor {
                //restaurar a los valores iniciales
                this.restaurarValoresIniciales();
          }

          public void accionConsulta() {

          }

          @Override
          public String devolucion() {
                // No value is returned to the caller.
                return null;
          }

          /**
           * Both parameters are ignored.
           */
          @Override
          public void setParametro(String clave, Object dato) {

          }
}
