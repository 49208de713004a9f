/*
 * Builds a scrollable panel of notices. Each code in the array given to pintarTodo adds a title
 * and a note, both read from the application resources, to an inner GridBag panel. pintaTitulo and
 * pintaTextoAviso share the m_fila row counter, so each new piece sits below the last one. Codes
 * DG, DI, DM and AS are painted first, in that order, and the rest follow in input order. If
 * setNoTieneAvisos is called before pintarTodo, no notices are added, but the empty inner panel is
 * still shown. Loading, error and content queries are passed on to the component list.
 */
package es.selbezo.pare.re13.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;

public class JPanelAvisosDF extends javax.swing.JPanel {

    
    private static final long serialVersionUID = -1814080053942524163L;
    /**
     * Target of cargar, getError and tieneContenido; nothing in this class adds components to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private javax.swing.JScrollPane jSPscrollpane;
    /**
     * Holds every title and note row; it becomes visible only when pintarTodo puts it in the
     * scroll pane's viewport.
     */
    private javax.swing.JPanel panelTodo;
    /**
     * Next free GridBag row in panelTodo, raised after each title or note. It is never reset, so a
     * second call to pintarTodo appends rows below the existing ones.
     */
    private int m_fila = 0;
    /**
     * Once set to true it stays true; no method clears it.
     */
    private boolean bNoTieneAvisos = false;


    /**
     * Must be called before pintarTodo to have any effect, because pintarTodo reads the flag only
     * once, at its start.
     */
    public void setNoTieneAvisos() {
        this.bNoTieneAvisos = true;
    }

    public boolean getNoTieneAvisos() {
        return bNoTieneAvisos;
    }
    

    /**
     * Constructor
     * 
     */
    public JPanelAvisosDF() {

        initComponents();
        AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(),
                Constantes.getColorBK());

    }

    /**
     * Does no validation and always reports success.
     */
    public boolean accionAceptar() throws Exception {
        return true;
    }

    /**
     * Lays out only the scroll pane here; panelTodo is created empty and is attached to the
     * viewport later, in pintarTodo.
     */
    private void initComponents() {
        panelTodo = new javax.swing.JPanel();
        panelTodo.setLayout(new java.awt.GridBagLayout());
        panelTodo.setName("panelTodo");

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        gridBagConstraints = new java.awt.GridBagConstraints();
        jSPscrollpane = new javax.swing.JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jSPscrollpane.setName("jSPscrollpane0");
        jSPscrollpane.setFocusCycleRoot(false);
        jSPscrollpane.setFocusable(false);
        jSPscrollpane.setRequestFocusEnabled(false);
        jSPscrollpane.setEnabled(false);
        jSPscrollpane.setOpaque(false);
        jSPscrollpane.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.insets.bottom = 0;

        // The screen size is read once, at construction, so the panel's size does not follow later
        // resolution changes.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

            // El panel de avisos ocupa el 85% del ancho y el 50% del alto de la pantalla
            int width = screenSize.width;
            int height = screenSize.height;

        // Internal padding adds to the scroll pane's minimum size. On a 1920x1080 screen: 1920 -
        // (int)(1920*0.15) = 1920 - 288 = 1632 for ipadx, and 1080 - (int)(1080*0.50) = 1080 - 540
        // = 540 for ipady.
        gridBagConstraints.ipadx = width - (int) ( width * 0.15 );
        gridBagConstraints.ipady = height - (int) ( height * 0.50 );

        // The scroll pane is this panel's only child.
        this.setLayout(new java.awt.GridBagLayout());
        this.add(jSPscrollpane, gridBagConstraints);

    }

    /**
     * Maps a code to the resource key df.tituloTrasladoInvisible.<code in lower case>. Any other
     * code, including null, returns "". pintaTitulo still adds a row for an empty title. TI and
     * DE, which pintaAvisos accepts, get an empty title here.
     */
    private String dameTitulo(String botonCoprecion) {
        String sTexto = "";

        if ("DG".equals(botonCoprecion)) {

            sTexto = Aplicacion.getmResource().getString("df.tituloTrasladoInvisible.dg");

        } else if ("DI".equals(botonCoprecion)) {

            sTexto = Aplicacion.getmResource().getString("df.tituloTrasladoInvisible.di");
            
        } else if ("AS".equals(botonCoprecion)) {

            sTexto = Aplicacion.getmResource().getString("df.tituloTrasladoInvisible.as");
            
        } else if ("RTD".equals(botonCoprecion)) {

            sTexto = Aplicacion.getmResource().getString("df.tituloTrasladoInvisible.rtd");
            
        } else if ("CB".equals(botonCoprecion)) {

            sTexto = Aplicacion.getmResource().getString("df.tituloTrasladoInvisible.cb");

        } else if ("REA".equals(botonCoprecion)) {

            sTexto = Aplicacion.getmResource().getString("df.tituloTrasladoInvisible.rea");
            
        } else if ("REG".equals(botonCoprecion)) {

            sTexto = Aplicacion.getmResource().getString("df.tituloTrasladoInvisible.reg");

        } else if ("EAA".equals(botonCoprecion)) {

            sTexto = Aplicacion.getmResource().getString("df.tituloTrasladoInvisible.eaa");   
            
        } else if ("PH".equals(botonCoprecion)) {

            sTexto = Aplicacion.getmResource().getString("df.tituloTrasladoInvisible.ph");            

        } else if ("PF".equals(botonCoprecion)) {

            sTexto = Aplicacion.getmResource().getString("df.tituloTrasladoInvisible.pf");

        } else if ("DM".equals(botonCoprecion)) {

            sTexto = Aplicacion.getmResource().getString("df.tituloTrasladoInvisible.dm");
            
        } else if ("PP".equals(botonCoprecion)) {

            sTexto = Aplicacion.getmResource().getString("df.tituloTrasladoInvisible.pp");
            
        } else if ("LT".equals(botonCoprecion)) {

            sTexto = Aplicacion.getmResource().getString("df.tituloTrasladoInvisible.lt");
            
        } else if ("RI".equals(botonCoprecion)) {

            sTexto = Aplicacion.getmResource().getString("df.tituloTrasladoInvisible.ri");
        }
        return sTexto;
    }

    /**
     * A null array throws NullPointerException when its length is read. An empty array adds no
     * rows but still puts the empty panelTodo into the viewport.
     */
    public void pintarTodo(String[] strTrasnferencia) {

        List<String> listaBotonesQuePintar = new ArrayList<String>();

        // El array de botones que vienen a pintar
        // Lo paso a una List para poder borrarlos
        for (int i = 0; i < strTrasnferencia.length; i++) {
            // Copied into a mutable list so each priority code can be removed once painted, which
            // keeps the generic loop below from painting it again.
            listaBotonesQuePintar.add(strTrasnferencia[i]);
        }

        if (!this.bNoTieneAvisos) {

            // ahora pinto los avisos por el orden de preferencia de los tipos
            if (listaBotonesQuePintar.contains("DG")) {
                pintaTitulo(dameTitulo("DG"));
                pintaAvisos("DG");
                listaBotonesQuePintar.remove("DG");
            }

            if (listaBotonesQuePintar.contains("DI")) {
                pintaTitulo(dameTitulo("DI"));
                pintaAvisos("DI");
                listaBotonesQuePintar.remove("DI");
            }

            if (listaBotonesQuePintar.contains("DM")) {
                pintaTitulo(dameTitulo("DM"));
                pintaAvisos("DM");
                listaBotonesQuePintar.remove("DM");
            }
            
            if (listaBotonesQuePintar.contains("AS")) {
                pintaTitulo(dameTitulo("AS"));
                pintaAvisos("AS");
                listaBotonesQuePintar.remove("AS");
            }


            String sTexto = "";
            // Whatever is left is painted in its original input order, with a title and then a
            // note for each code.
            for (int a = 0; a < listaBotonesQuePintar.size(); a++) {

                sTexto = listaBotonesQuePintar.get(a);
                pintaTitulo(dameTitulo(sTexto));
                pintaAvisos(sTexto);

            }
        }

        // Ahora añado todas las etiquetas al jScrollPan
        jSPscrollpane.setViewportView(panelTodo);
    }

    /**
     * Adds one non-focusable, transparent text row at m_fila. It spans the remaining columns and
     * has no top margin, so it sits directly under its title.
     */
    private void pintaTextoAviso(String sTexto) {
        JTextPaneRaya jTPTexto = new JTextPaneRaya();
        jTPTexto.setFormato(0, false, false);
        jTPTexto.setText(sTexto);
        jTPTexto.setFocusCycleRoot(false);
        jTPTexto.setFocusable(false);
        jTPTexto.setRequestFocusEnabled(false);
        jTPTexto.setVerifyInputWhenFocusTarget(false);
        jTPTexto.setOpaque(false);

        java.awt.GridBagConstraints gridBagConstraints;

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = m_fila;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        panelTodo.add(jTPTexto, gridBagConstraints);
        m_fila++;
    }

    /**
     * Same row placement as pintaTextoAviso, but with a 10-pixel top inset that separates each
     * group from the note above it.
     */
    private void pintaTitulo(String sTexto) {
        JTextPaneRaya jTPTitulo = new JTextPaneRaya();
        jTPTitulo.setFormato(3, true, false);
        jTPTitulo.setText(sTexto);
        jTPTitulo.setFocusCycleRoot(false);
        jTPTitulo.setFocusable(false);
        jTPTitulo.setRequestFocusEnabled(false);
        jTPTitulo.setVerifyInputWhenFocusTarget(false);
        jTPTitulo.setOpaque(false);

        java.awt.GridBagConstraints gridBagConstraints;

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = m_fila;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        int margen = 10;
        // On row 0 there is nothing above, so the first title sits flush at the top.
        if (m_fila == 0) {
            margen = 0;
        }
        gridBagConstraints.insets.top = margen;
        panelTodo.add(jTPTitulo, gridBagConstraints);
        m_fila++;

    }

    /**
     * Maps a code to the note key df.notaTrasladoInvisible.* with a "- " prefix. DI, TI and DE
     * share the "dp" key.
     */
    private void pintaAvisos(String sNombreComponente) {

        String aviso = "";
        if ("DG".equals(sNombreComponente)) {
            aviso += "- " + Aplicacion.getmResource().getString("df.notaTrasladoInvisible.dg");

        } else if ( ("DI".equals(sNombreComponente)) 
                    || ("TI".equals(sNombreComponente))
                    || ("DE".equals(sNombreComponente)) ) {
            aviso += "- " + Aplicacion.getmResource().getString("df.notaTrasladoInvisible.dp");

        }  else if ("AS".equals(sNombreComponente)) {
            aviso += "- " + Aplicacion.getmResource().getString("df.notaTrasladoInvisible.as");            
        
        } else if ("RTD".equals(sNombreComponente)) {
            aviso += "- " + Aplicacion.getmResource().getString("df.notaTrasladoInvisible.rtd");
            
        } else if ("CB".equals(sNombreComponente)) {
            aviso += "- " + Aplicacion.getmResource().getString("df.notaTrasladoInvisible.cb");

        } else if ("REA".equals(sNombreComponente)) {
            aviso += "- " + Aplicacion.getmResource().getString("df.notaTrasladoInvisible.rea");
            
        } else if ("REG".equals(sNombreComponente)) {
            aviso += "- " + Aplicacion.getmResource().getString("df.notaTrasladoInvisible.reg");
        
        } else if ("EAA".equals(sNombreComponente)) {
            aviso += "- " + Aplicacion.getmResource().getString("df.notaTrasladoInvisible.eaa");
            
        } else if ("PH".equals(sNombreComponente)) {
            aviso += "- " + Aplicacion.getmResource().getString("df.notaTrasladoInvisible.ph");            

        } else if ("PF".equals(sNombreComponente)) {
            aviso += "- " + Aplicacion.getmResource().getString("df.notaTrasladoInvisible.pf");
          
        } else if ("DM".equals(sNombreComponente)) {
            aviso += "- " + Aplicacion.getmResource().getString("df.notaTrasladoInvisible.dm");
            
        } else if ("PP".equals(sNombreComponente)) {
            aviso += "- " + Aplicacion.getmResource().getString("df.notaTrasladoInvisible.pp");
            
        } else if ("LT".equals(sNombreComponente)) {
            aviso += "- " + Aplicacion.getmResource().getString("df.notaTrasladoInvisible.lt");
 
        } else if ("RI".equals(sNombreComponente)) {
            aviso += "- " + Aplicacion.getmResource().getString("df.notaTrasladoInvisible.ri");
        }

        // Any code that matched has a non-empty aviso because of the "- " prefix, so this check
        // skips only unknown codes. Their title row still appears, with no note beneath it.
        if (!"".equals(aviso)) {
            pintaTextoAviso(aviso);
        }

    }

    /**
     * Calls cargar and discards its boolean result.
     */
    public void setInitialFocus() {
        cargar();
    }

    public boolean cargar() {

        return mlComponentes.cargar();
    }

    /**
     * Resets nothing: m_fila, the rows in panelTodo and bNoTieneAvisos keep their current values.
     */
    public void restaurarValoresIniciales() {

    }

    public boolean getError() {
        return mlComponentes.getError();
    }

    public boolean tieneContenido() {

        return mlComponentes.tieneContenido();
    }
}
