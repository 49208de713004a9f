/*
 * Builds an information dialog that stacks five read-only text panes in one column of a
 * GridBagLayout, with an Aceptar button below them that only hides the dialog. The constructor
 * runs initComponents, then fixes the size and title and sets which inherited buttons are visible.
 * initComponents also puts client properties on the content pane, which describe its grid to
 * AEATHerramientas.traducirDlg when traducirEspecial later replaces the title, the button label
 * and the component texts from the application resource bundle. The loading and status queries
 * (cargar, raiz, getError, tieneContenido) are passed through to the mlComponentes list, while
 * devolucion and setParametro carry no data.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Of the members below cargar, most pass straight through to mlComponentes or do nothing, so this
 * dialog keeps no state of its own beyond its Swing components.
 */
public final class JDlgNuevasAct extends JDialogo implements
        AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;

    /**
     * Created when the field is initialised, so it already exists before the constructor body
     * runs; cargar, raiz, getError and tieneContenido all read their answers from it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Kept as a field rather than a local so that traducirEspecial can relabel the button after
     * construction.
     */
    private JButton jButtonAceptar;
    /**
     * The five panes fill rows 0 to 4 of the grid: pane 0 is the heading and panes 1 to 4 are the
     * items a to d.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;

    /**
     * initComponents must run first, because it creates the components and layout that setSize and
     * the later calls act on.
     */
    public JDlgNuevasAct() {

        initComponents();
        setSize(783, 420);

        setTitle("Información de nuevas actividades");

        // Hides the calculator and help controls and shows the cancel control; these setters are
        // inherited, and cancelling leads to accionCancelar.
        setVisibleCalculadora(false);
        setVisibleAyuda(false);
        setVisibleCancelar(true);

    }

    /**
     * traducirEspecial.
     */
    public void traducirEspecial() {

        // Cambiar el título y la etiqueta del botón aceptar
        this.setTitle(Aplicacion.getmResource().getString(
                "JDlgNuevasAct.titulo"));
        // Takes the label from the shared key boton.aceptar, replacing the Spanish text the button
        // was created with.
        jButtonAceptar.setText(Aplicacion.getmResource().getString(
                "boton.aceptar"));

        // Recorrer todos los componentes y hacer las traducción del lable y
        // texto aquellos donde se especifique en hint
        AEATHerramientas.setmIndComponente(0);
        // The static index was set to 0 on the line before, so the traversal starts from the first
        // component; the prefix JDlgNuevasAct must match the name given in initComponents, minus
        // its leading @.
        AEATHerramientas.traducirDlg((JPanel) getContentPane(),
                "JDlgNuevasAct", Aplicacion.getmResource());
    }

    // REGION Interface Gráfica Usuario
    public final void initComponents() {
        // Atributos Generales
        // Los parámetros ClientProperty de esta clase son:
        // nombre clase debe coincidir con el nombre del JDialog
        // tamx -> Nº de componentes en X
        // tamy -> Nº de componentes en Y
        // gestorlistener -> si se usa para lanzarlo desde una pestaña
        // listaListener -> SIEMPRE TRUE
        // titulopagina -> identifica si tiene título que se va a cambiar (ASOCIADO AL LABEL)
        // indLabel se usa cuando el primer componentes es un label y el resto son textos
        // podría usarse cuando hay varios labels a cambiar
        // indText -> se usa cuando el primer componente es un label
        // solo traduce los componentes tipo texto#

        setName("@JDlgNuevasAct");// Nombre clase debe coincidir con el nombre del JDialog
        ((JPanel) getContentPane())
                .putClientProperty("tamx", "1");
        ((JPanel) getContentPane())
                .putClientProperty("tamy", "5");
        ((JPanel) getContentPane())
                .putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane())
                .putClientProperty("listalistener", "true");
        ((JPanel) getContentPane())
                .putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "5");

        // The client properties above declare a grid of 1 column by 5 rows with indText 5,
        // matching the five text panes; the button sits in an extra sixth row, at gridy 5.
        getContentPane().setLayout(new GridBagLayout());

        // Each component gets a fresh GridBagConstraints, so fields that are not set and the
        // insets changed field by field always begin from the defaults, not from the previous
        // component's values.
        GridBagConstraints gridBagConstraints;// se usa en todos los
                                              // componentes
        // ,incluido los de etiqueta

        // Label o etiquetas de texto
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        // Line breaks are written into the text with \n, so each line ends where the newline is
        // and not where the pane's width would wrap it.
        jTPtextpane0
                .setText("Tendrá derecho a aplicar este índice corrector cuando concurran\nlas siguientes circunstancias: ");
        // Together, these settings make the pane behave like a label: it can't be edited or
        // focused, and being transparent lets the dialog background colour show through.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        // The heading uses a 30 px left and right inset and a 20 px top inset; the item rows use
        // 40 px left, 0 right and 5 top. This puts the items 40 - 30 = 10 px further in than the
        // heading, close beneath it.
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 30;
        gridBagConstraints.insets.top = 20;
        this.getContentPane().add(jTPtextpane0, gridBagConstraints);

        // Label o etiquetas de texto
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        // The second line starts with five spaces, so the continued text lines up under the words
        // after the "a. " marker; items c and d do the same.
        jTPtextpane1.setText("a. Que se trate de nuevas actividades cuyo ejercicio se haya\n     iniciado a partir del 1 de Enero de 2013");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Rows 1 to 4 keep items a to d in order under the heading in row 0; since weighty is 0 on
        // every row, extra height is not shared among the rows.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        this.getContentPane().add(jTPtextpane1, gridBagConstraints);

        // Label o etiquetas de texto
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("b. Que no se trate de actividades de temporada");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        this.getContentPane().add(jTPtextpane2, gridBagConstraints);

        // Label o etiquetas de texto
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("c. Que no se hayan ejercido anteriormente bajo otra titularidad\n     o calificación ");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        this.getContentPane().add(jTPtextpane3, gridBagConstraints);

        // Label o etiquetas de texto
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("d. Que se realicen en local o establecimiento dedicados\n     exclusivamente a dicha actividad, con total separación del \n     resto de actividades empresariales o profesionales que, \n     en su caso, pudiera realizar el contribuyente");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        this.getContentPane().add(jTPtextpane4, gridBagConstraints);

        // Componentes con Lista Listener
        // botón Aceptar
        gridBagConstraints = new GridBagConstraints();
        // "Aceptar" is only the first label; traducirEspecial replaces it with the boton.aceptar
        // resource.
        jButtonAceptar = new JButton("Aceptar");

        // The listener only hides the dialog and neither disposes it nor stores a result, so the
        // same instance can be shown again.
        jButtonAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                setVisible(false);
            }
        });

        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        // With fill NONE the button keeps its preferred size instead of stretching across the
        // column the way the text panes do; the bottom inset of 20 px leaves a margin below it.
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        this.getContentPane().add(jButtonAceptar, gridBagConstraints);

        // color de fondo del diálogo
        this.getContentPane().setBackground(Constantes.getColorDlgBk());
         
    }

    /**
     * cargar.
     * 
     * @return boolean
     */
    public final boolean cargar() {

        int valor = 1;
        // The boolean from mlComponentes.cargar is what this method returns; the tieneContenido
        // call that follows does not change it.
        boolean cargar = mlComponentes.cargar();
        tieneContenido();
        return cargar;
    }

    /**
     * Does nothing, so Swing places the focus itself; among the components added here, the button
     * is the only one not made non-focusable.
     */
    public final void setInitialFocus() {
        return;
    }

    /**
     * raiz.
     * 
     * @return String
     */
    public final String raiz() {
        // The root is whatever mlComponentes reports; this dialog adds nothing of its own to it.
        return mlComponentes.raiz();
    }

    /**
     * The error state comes only from mlComponentes, since no code in this dialog records an
     * error.
     */
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Whether there is content is judged only by mlComponentes.
     */
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Cancelling returns to the values recorded by the inherited restore logic; any ExceptionMotor
     * raised there passes to the caller because it is declared here.
     */
    public void accionCancelar() throws ExceptionMotor {

        // Se recuperan los valores originales de los componente
        restaurarValoresIniciales();

    }

     /**
      * Returns null, so anything that launches this dialog gets no result back from it.
      */
     public String devolucion() {
        return null;
     }

     /**
      * Ignores every key and value, so no parameter passed in changes this dialog.
      */
     public void setParametro(String key, Object valor) {  
     }

} // END public final class JDlgNuevasAct
