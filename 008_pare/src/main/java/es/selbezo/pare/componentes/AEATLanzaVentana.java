/*
 * Provides a panel that pairs a text box with a small button that opens a dialog, and concrete
 * subclasses supply creaDlg and the key handling. init builds the box, the button and a spacer
 * label, then routes button clicks and key presses to ejecutaDialogo and to the subclass.
 * ejecutaDialogo builds the dialog, passes it the named parameters, shows it, writes its returned
 * value into the box and the engine, and reloads the outermost page around the panel. setName ties
 * the box to its engine configuration and installs a numeric or boolean document that matches the
 * data type.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.gui.Dialogos.JDlgGestor;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public abstract class AEATLanzaVentana extends JPanel implements AEATcontenedores
{
	static final long serialVersionUID=0;
    /**
     * The component list links this panel to the engine and supplies cargar, raiz, getError and
     * tieneContenido.
     */
    protected AEATlistaComponentes mlComponentes=new AEATListaConMotor();
    /**
     * Static, so every instance shares it; setName replaces it for each boolean box.
     */
    static AEATmotorCtrlDocument.AEATBooleanDocument dBoolean=new AEATmotorCtrlDocument.AEATBooleanDocument(1);
    protected JTextField texto;
    protected HashMap<String,Object> parametros=new HashMap<String,Object>();
    protected boolean oculta=false;
    protected boolean bVisible=false;
    protected boolean esDesglose=false;
    protected boolean esGestor=false;
    protected JButton boton;
    protected JLabel jl;
    
    /**
     * Filled by initDlg and read by the subclass's creaDlg to choose a dialog constructor.
     */
    Object[] mParametrosContructor;
    
    public JTextField texto()
    {
        return texto;
    }
    
    public JButton boton()
    {
        return boton;
    }
    
    /**
     * Each constructor sets its flags before init, because init reads oculta and esDesglose to
     * decide the button's text and whether it is hidden.
     */
    public AEATLanzaVentana()
    {
        init();
        mlComponentes.contenedor(this);
        AEATmotorListener.annadirListeners(this);
        this.cargar(); 
    }
    
    public AEATLanzaVentana(boolean oculta)
    {
        this.oculta=oculta;
        init();
        mlComponentes.contenedor(this);
        AEATmotorListener.annadirListeners(this);
        this.cargar();
        
    }

    public AEATLanzaVentana(boolean oculta, boolean esDesglose)
    {
        this.oculta=oculta;
        this.esDesglose=esDesglose;
        init();
        mlComponentes.contenedor(this);
        AEATmotorListener.annadirListeners(this);
        this.cargar();
    }

    public abstract JDialogo creaDlg() throws ExceptionMotor, Exception;

    abstract void cuerpoFuncionkeyPressed(KeyEvent e) throws ExceptionMotor, Exception ;

    
    protected void init()
    {
        texto=new JTextField();
        texto.setColumns(8);
        setLayout(new GridBagLayout());
        GridBagConstraints cons=new GridBagConstraints();
        cons.gridx=0;
        cons.gridy=0;
        cons.weightx=0.5;
        cons.anchor=GridBagConstraints.WEST;
        cons.fill=GridBagConstraints.HORIZONTAL;
        add(texto,cons);
        boton=new JButton();
        boton.setFocusable(false);
        // A breakdown button also shows the "boton.desglose" text, which makes redibujaLV size it
        // by that text's width rather than as a square.
        if(esDesglose)
        {
        	boton.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "epi1.gif")));
        	boton.setText(Aplicacion.getmResource().getString("boton.desglose"));
        }
        else
        	boton.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "epi1.gif")));
        cons.gridx=1;
        cons.weightx=0;
        cons.fill=GridBagConstraints.NONE;
        add(boton,cons);
        jl = new JLabel();
        add(jl,cons);
        // Sizing runs once here and again whenever the box's font or column count changes.
        redibujaLV();
        
        texto.addPropertyChangeListener("font",new PropertyChangeListener()
        {   
            public void propertyChange(PropertyChangeEvent pce)
            {   
                redibujaLV();
            }   
        });
        // Keeps the button's enabled state matching the box's.
        texto.addPropertyChangeListener("enabled",new PropertyChangeListener()
        {   
            public void propertyChange(PropertyChangeEvent pce)
            {   
                boton.setEnabled(texto.isEnabled());
            }   
        });
        
        boton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent arg0)
            {
                try
                {
                    ejecutaDialogo();
                }
                catch(ExceptionMotor e)
                {
                    e.printStackTrace();
                }
                catch(NumberFormatException e)
                {
                    e.printStackTrace();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        // Every key pressed in the box goes to the subclass; exceptions are only printed, so the
        // key event is not interrupted.
        texto.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                try
                {
                    cuerpoFuncionkeyPressed(e);
                }
                catch(ExceptionMotor e1)
                {
                    e1.printStackTrace();
                }
                catch(Exception e1)
                {
                    e1.printStackTrace();
                }
            }

        });

        // For a hidden button, it appears only while the box has focus and hides again when focus
        // leaves.
        if(oculta)
        {
            boton.setVisible(false);
            texto.addFocusListener(new FocusAdapter()
            {
                public void focusGained(FocusEvent arg0)
                {
                	// In accessible mode the button appears only for an editable box.
                	if (Aplicacion.isAccesible())
                	{	
                		if(!Aplicacion.isAccesible() || !texto().isEditable())
                			boton.setVisible(false);
                		else
                			boton.setVisible(true);
                	}
                	else
                		boton.setVisible(true);
                }
                public void focusLost(FocusEvent arg0)
                {
                    boton.setVisible(false);
                }
            });
        }
    }
    
    private void redibujaLV()
    {
        // The button's height is the preferred height of a fresh box with the same columns;
        // outside breakdown mode its width equals that height, which makes it square.
        int h=new JTextField(texto.getColumns()).getPreferredSize().height;
        int w=h;
        if(esDesglose)
            w=boton.getPreferredSize().width;
        boton.setPreferredSize(new Dimension(w,h));
        jl.setPreferredSize(new Dimension(w,h));
    }

    public Object parametroDialogo(String nombre,Object param)
    {
        // Returns the value previously stored under that name, or null; ejecutaDialogo passes
        // every stored pair to each new dialog.
        return parametros.put(nombre,param);
    }
    
    public void initDlg(Object[] param) {
		// The array is cloned, so later changes to the caller's array do not alter the constructor
		// arguments, although the objects in it are shared.
		mParametrosContructor = param.clone();
	}
    
    /**
     * Registers the listener on the box as well as on the panel, because focus goes to the box;
     * texto is null until init runs.
     */
    public synchronized void addFocusListener(FocusListener l)
    {
        if(texto!=null)
            texto.addFocusListener(l);
        super.addFocusListener(l);
    }

    public boolean getOculta()
    {
        return oculta;
    }
    
    public void setOculta(boolean oculta)
    {
        this.oculta=oculta;
    }
    
    public void setToolTipText(String s)
    {
        texto.setToolTipText(s);
    }
    
    public String getToolTipText()
    {
        return texto.getToolTipText();
    }
    
    /**
     * Returns false when no dialog is built or when one is already showing, and true after a
     * dialog has been shown and its result applied.
     */
    protected boolean ejecutaDialogo() throws NumberFormatException, Exception
    {
        JDialogo aux=creaDlg();
        if(aux==null)
        {
            System.out.println("La partida "+texto.getName()+" no tiene asignado nombre de ventana");
            return false;
        }
        Object[] set=parametros.keySet().toArray();
        for(int i=0;i<set.length;i++)
            ((Lanzable)aux).setParametro((String)set[i],parametros.get(set[i]));
        // bVisible stops a second dialog from opening while one is still showing, for example a
        // button click during the key-triggered one; the second dialog is built but never shown.
        if(bVisible) return false;
        bVisible=true;
        if(esGestor)
        {
        	try
        	{        		
        		((JDlgGestor)aux).ponTopic((String)this.getClientProperty("HELPTOPIC"));
        		// The gestor is registered as the current one only for the time it is visible, and
        		// cleared right afterwards.
        		Irpf2014.setjGestorActual((JDlgGestor)aux);
        	}
        	catch(Exception e)
        	{
        		AEATLogger.getLogger().fatal("Error al establecer la ayuda del gestor",e);
        	}
        	aux.setVisible(true);
        	Irpf2014.setjGestorActual(null);
        }
        else if(aux.isDF())
        {        	
        	// Dialogs that report isDF are shown through the same helper with an extra true flag.
        	AEATHerramientas.visualizarDialogo(aux, (String)this.getClientProperty("HELPTOPIC"),true);
        }
        else
        {        	
        	AEATHerramientas.visualizarDialogo(aux, (String)this.getClientProperty("HELPTOPIC"));
        }
        bVisible=false;
        // The dialog's devolucion value replaces the box's text, and the same value is then
        // reported to the engine under the box's name.
        texto.setText(((Lanzable)aux).devolucion());
        texto.requestFocusInWindow();
        Aplicacion.getMotor().partidaModificada(texto.getName(),((Lanzable)aux).devolucion());
        // The dialog's results are in the engine (a records dialog gives no value: its rules fill
        // this box and others), so the page shows them again from the engine: the outermost container
        // short of a window, since a page's inner panels (the domicile's JPanelDomNac) list none of the
        // fields, which the page that holds them lists; a box in a dialog (the reinvestment's V01R1E in
        // JDlgValTransENA2) has none short of the dialog's window, which it shows again.
        Object pagina = SwingUtilities.getAncestorOfClass(AEATcontenedores.class, this);
        // The climb starts at the nearest AEATcontenedores ancestor and keeps replacing it with
        // the next one up, stopping at a window, so nested panels A inside page B end with B
        // reloaded.
        for (Component c = (Component) pagina; c != null && !(c instanceof Window); c = SwingUtilities.getAncestorOfClass(AEATcontenedores.class, c))
            pagina = c;
        if (pagina != null) ((AEATcontenedores) pagina).cargar();
        
        // A dialog hosted in a JDlgContenedorDlg has that host disposed as well as the dialog
        // itself.
        if(aux.getParent() instanceof JDlgContenedorDlg )
        {
        	((JDlgContenedorDlg)aux.getParent()).dispose();
        	AEATLogger.getLogger().debug("AEAT_LanzaVentana.ejecutaDialogo()");
        }
        
        aux.dispose();
        aux = null;
        
        return true;
    }

    public void setName(String s)
    {
        super.setName(s);
        texto.setName(s);
        // Listeners are registered again under the new name.
        AEATmotorListener.annadirListeners(this);
        try
		{
			RegEntrada regEntrada=(RegEntrada)Aplicacion.getMotor().obtenerCaracteristicasPartida(texto.getName());
			// A name with no engine configuration keeps the default document, and any failure
			// while setting it up is ignored, so the name is set either way.
			if(regEntrada == null) 	return;
			// Numeric boxes get a right-aligned document built from the configured size, decimals,
			// sign rule, table and window name.
			if(regEntrada.getTipoDato().equalsIgnoreCase("DOBLE")) 
			{
				AEATmotorCtrlDocument.AEATDobleDocument dDoble=new AEATmotorCtrlDocument.AEATDobleDocument(regEntrada.getTamannioCampo(),regEntrada.getNumDecimales());
				dDoble.setbAdmiteNegativo(regEntrada.getAdmiteNegativo());
				dDoble.setNomTabla(regEntrada.getIdTabla());
				dDoble.setNomControl(s);
				dDoble.setLanzaVentana(regEntrada.getLanzaVentana());
				texto.setHorizontalAlignment(JTextField.RIGHT);
				texto.setDocument(dDoble);
			}
			else
				
		if(regEntrada.getTipoDato().equalsIgnoreCase("LOGICO"))
			{
				// Each boolean box gets a new document, which also replaces the shared static
				// field.
				dBoolean=new AEATmotorCtrlDocument.AEATBooleanDocument(regEntrada.getTamannioCampo());
				dBoolean.setNomControl(getName());
				texto.setDocument(dBoolean);
			}
		}catch(Exception E){}
    }

    public boolean cargar()
    {
        return mlComponentes.cargar();
    }
    
    public void setColumns(int i)
    {
        texto.setColumns(i);
        redibujaLV();
    }
    
    public int getColumns()
    {
        return texto.getColumns();
    }

    public void setInitialFocus()
    {
    }
    
    public void restaurarValoresIniciales()
    {
        this.cargar();
    }
    
    public void liberaRecursos()
    {
    }

    public String raiz()
    {
        return mlComponentes.raiz();
    }
    
    /**
     * Focus is requested only for an enabled box; a disabled one ignores the request.
     */
    public void requestFocus()
    {
        if(texto.isEnabled())
            texto.requestFocus();
    }

    public boolean requestFocusInWindow()
    {
        if(texto.isEnabled())
            return texto.requestFocusInWindow();
        
        return false;
    }
}
