/*
 * Lays out a small data-entry panel: a title, two read-only headers and two editable amount fields
 * for the two groups of art. 27.4 investments, placed on a GridBagLayout. The constructor builds
 * every component first. It then fixes the window size, tags the fields with a help topic, and
 * hands the finished dialog to AEATmotorCtrlDocument, AEATmotorListener and the AEATListaConMotor
 * in mlComponentes, in that order. After that, loading, error and content checks all go through
 * mlComponentes. The focus, calculator, query, parameter and return hooks do nothing.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

@SuppressWarnings({"rawtypes","unchecked"})
public final class JDlgResInvCan05 extends JDialogo implements AEATcontenedores, Lanzable
{

    private static final long serialVersionUID = 1L;
    // Component list that answers cargar, raiz, getError and tieneContenido for this dialog; it is
    // given the dialog as its container only in the last constructor step, after every component
    // exists.
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya  jTPtextpane0;
    private JTextPaneRaya  jTPtextpane1;
    private JTextPaneRaya  jTPtextpane2;
    // The two editable amount fields, the only components that get a HELPTOPIC property; the three
    // text panes are display-only headers.
    private JTextField jTFV01INV1;
    private JTextField jTFV01INVCDD1;

   /**
     * Creates new form
     */
    public JDlgResInvCan05()
    {
        // initComponents must run first: the putClientProperty calls below dereference jTFV01INV1
        // and jTFV01INVCDD1, which stay null until it creates them.
        initComponents ();
        // Sets a fixed 783x420 size instead of packing; since every constraint has zero weight,
        // GridBagLayout keeps the grid at its preferred size and centres it in the larger pane.
        this.setSize(783, 420);
        jTFV01INV1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01INVCDD1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // All three registrations take the finished dialog; moving them above initComponents would
        // hand them an empty pane.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
    }
    public final void initComponents ()
    {
        this.setName("INVERSIONES ANTICIPADAS DE FUTURAS DOTACIONES@JDlgResInvCan05");
        this.setTitle("Inversiones anticipadas de futuras dotaciones");
        ((JPanel)this.getContentPane ()).putClientProperty("tamx", "4"); //Es necesario rellenarlo para colocar las ventanas
        ((JPanel)this.getContentPane ()).putClientProperty("tamy", "5"); //Es necesario rellenarlo para colocar las ventanas
        ((JPanel)this.getContentPane ()).putClientProperty("gestorlistener","false");
        ((JPanel)this.getContentPane ()).putClientProperty("listalistener", "true");
        ((JPanel)this.getContentPane ()).putClientProperty("titulopagina", "false");
        ((JPanel)this.getContentPane ()).putClientProperty("indLabel", "0");
        ((JPanel)this.getContentPane ()).putClientProperty("indText", "4");
        // On a JDialog, setLayout and add are forwarded to the content pane, so this layout and
        // every this.add call below act on the same panel that carries the client properties
        // above.
        this.setLayout(new GridBagLayout());
        
        java.awt.GridBagConstraints gridBagConstraints;

        // Header panes are read-only, unfocusable and transparent, so they act as labels: keyboard
        // focus moves only between the two fields, and the dialog background shows through.
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0, true, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Inversiones según art. 27.4 Ley 19/1994");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        // Row 0: the title spans all four columns (gridx 0, gridwidth 4) and is centred over them.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTPtextpane0, gridBagConstraints);

        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Inversiones letras\nA, B y D (1º) art. 27.4");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        // Row 1, column 1: header over the first field; columns 0 and 2 hold no component of their
        // own in rows 1 and 2.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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

        this.add(jTPtextpane1, gridBagConstraints);

        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Inversiones letras\nC y D (2º a 6º) art. 27.4");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // This 20-pixel left inset, repeated for the field below it, is what separates column 3
        // from column 1, because the column between them holds nothing.
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTPtextpane2, gridBagConstraints);

        jTFV01INV1 = new javax.swing.JTextField("");
        jTFV01INV1.setName("V01INV1");
        jTFV01INV1.setColumns(12);
        jTFV01INV1.setToolTipText("Inversiones letras\n A, B y D (1º) art. 27.4");
        jTFV01INV1.getAccessibleContext().setAccessibleName("Inversiones letras\n A, B y D (1º) art. 27.4");
        jTFV01INV1.getAccessibleContext().setAccessibleDescription("Inversiones letras\n A, B y D (1º) art. 27.4");

        // Row 2: the first field is left-aligned in its cell while the column-3 field is centred;
        // the difference shows only when a header is wider than the 12-column field.
        gridBagConstraints = new java.awt.GridBagConstraints();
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

        this.add(jTFV01INV1, gridBagConstraints);

        jTFV01INVCDD1 = new javax.swing.JTextField("");
        jTFV01INVCDD1.setName("V01INVCDD1");
        jTFV01INVCDD1.setColumns(12);
        jTFV01INVCDD1.setToolTipText("Inversiones letras\n C y D (2º a 6º) art. 27.4");
        jTFV01INVCDD1.getAccessibleContext().setAccessibleName("Inversiones letras\n C y D (2º a 6º) art. 27.4");
        jTFV01INVCDD1.getAccessibleContext().setAccessibleDescription("Inversiones letras\n C y D (2º a 6º) art. 27.4");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTFV01INVCDD1, gridBagConstraints);

    }
 
    // Returns exactly what mlComponentes.cargar() reports; tieneContenido is queried after
    // loading, but its answer does not change the returned value.
    @Override
    public final boolean cargar()
    {
        boolean result=mlComponentes.cargar();
        int rdo = 0;
        rdo += tieneContenido() ? 1 : 0;

        return result;
    }
    

    @Override
    public final void setInitialFocus(){}

    @Override
    public void restaurarValoresIniciales(){}
    

    // The dialog keeps no root of its own; the value comes from the component list.
    public final String raiz()
    {
        return mlComponentes.raiz();
    }

    // Both getError and tieneContenido answer from the component list, so they reflect whatever
    // mlComponentes holds after contenedor(this) and cargar().
    @Override
    public boolean getError()
    {
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido()
    {
        return mlComponentes.tieneContenido();
    }
 
    @Override
    public void accionCalculadora(){}
 
    // Cancel only calls restaurarValoresIniciales, which is empty in this final class, so
    // cancelling leaves the fields' current values as they are.
    @Override
    public void accionCancelar()
    {
        restaurarValoresIniciales();
    }
 
    @Override
    public void accionConsulta(){}

    @Override
    public void setParametro(String nombre, Object valor)
    {
    }

    // Returns null every time, and setParametro ignores its arguments, so no value passes into or
    // out of this dialog through these two hooks.
    @Override
    public String devolucion()
    {
        return null;
    }
}
