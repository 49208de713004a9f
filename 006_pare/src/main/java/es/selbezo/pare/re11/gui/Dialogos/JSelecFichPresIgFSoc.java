/*
 * A modal dialog asking a yes/no question about the file to present. The answer is kept in a
 * static char: the constructor resets it to 'c', the first button sets 's', the second sets 'n',
 * and closing the window leaves 'c'. Callers read getSeleccion after the dialog has been hidden.
 * The title is chosen from codDec. The constructor builds the components, then sets the final
 * size, then centres the dialog using that size.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JSelecFichPresIgFSoc
				extends JDialogo
{
	static final long serialVersionUID = 0L;

	private JPanel jPanel1;
	private JTextPane jTexto = null;
	
	/**
	 * Static, so every instance shares one answer and the most recently used dialog decides what
	 * getSeleccion returns.
	 */
	private static char seleccion = 'c';
	private ResourceBundle resource = null;
	
	private JButton jb1 = null;
	private JButton jb2 = null;	
	
	private static final String	directorioImages		= Aplicacion.DIRECTORIO_IMAGES + "";
	
	private String sTitulo = "";

   
   
   public JSelecFichPresIgFSoc(Frame parent, boolean modal, String codDec) throws ExceptionMotor
   {
      super(parent,modal);
      
      resource = Aplicacion.getmResource();
      // A code containing "UNTA" in any case, such as "conjunta", gets the joint title. Any other
      // code gets the individual title followed by the lower-cased code, e.g. "Individual" ends as
      // ": individual". A null codDec throws a NullPointerException.
      if (codDec.toUpperCase().contains("UNTA"))
    	  this.setSTitulo(resource.getString("JSelecFichPresTel.declaracionconjunta"));
      else
      {
    	  String sLit = "";
    	  this.setSTitulo(resource.getString("JSelecFichPresTel.declaracionindividual") + " : " + codDec.toLowerCase());
      }      
      // Clears the answer from any earlier dialog, so closing this one without pressing a button
      // reads as 'c'.
      setSeleccion('c');
      
      initComponents();
      // Must follow initComponents because it sizes the components built there. Its 450x300
      // replaces the size set by pack(); the text's minimum becomes 425x100 (450-25 by 300-200).
      initFrame();
      constructor();
      
	try
	{
	   // A failure to load the icon is only logged; the dialog is still built and shown without
	   // it.
	   setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource(directorioImages + "mundo.png")));
	}
	catch (Exception e)
	{
	   AEATLogger.getLogger().fatal(e);
	}
      
      // Centres using the size from initFrame; on a 1920x1080 screen the 450x300 dialog is placed
      // at (735, 390).
      situar();
      
      this.setTitle(this.getSTitulo());
   }
	private void situar()
	{
	   Dimension tamDlg = this.getSize();
	   Dimension tamPantalla = Toolkit.getDefaultToolkit().getScreenSize();
	   this.setLocation(tamPantalla.width /2 - tamDlg.width/2,
		   			     tamPantalla.height/2 - tamDlg.height/2);
	}
	public void initFrame()
	{
		this.setSize(450,300);
		
        this.getJTexto().setMinimumSize(new Dimension(this.getSize().width-25, this.getSize().height-200));
        this.getJb1().setMinimumSize(new Dimension(this.getSize().width-25,this.getJb1().getSize().height));
        this.getJb2().setMinimumSize(new Dimension(this.getSize().width-25,this.getJb2().getSize().height));
	}
	private JTextPane getJTexto()
	{
	   if(jTexto == null)
	   {
		   jTexto = new JTextPane();
		   jTexto.setText(resource.getString("JSelecFichPresIgFSoc.texto"));
		   jTexto.setBackground(Constantes.getColorDlgBk());
		   jTexto.setEditable(false);
		   jTexto.setFocusable(false);
		   jTexto.setMinimumSize(new Dimension(100,100));
	   }
	   return jTexto;
	}
	private JButton getJb1()
	{
	   if(jb1 == null)
	   {
		   jb1 = new JButton();
		   jb1.setText(resource.getString("JSelecFichPresIgFSoc.si"));
		   jb1.setBorderPainted(true);
		   jb1.addActionListener(
			  new ActionListener()
			  {
				  public void actionPerformed(ActionEvent e)
				  {
					  // Records the answer before hiding, so the caller sees 's' once a modal
					  // setVisible(true) returns.
					  setSeleccion('s'); 
					  setVisible(false);
				  }
			   }
			);
	   }
	   return jb1;
	}
	private JButton getJb2()
	{
	   if(jb2 == null)
	   {
		   jb2 = new JButton();
		   jb2.setText(resource.getString("JSelecFichPresIgFSoc.no"));
		   jb2.setBorderPainted(true);
		   jb2.addActionListener(
				  new ActionListener()
				  {
					  public void actionPerformed(ActionEvent e)
					  {
						  setSeleccion('n'); 
						  setVisible(false);
					  }
				   }
				);
	   }
	   return jb2;
	}
	private void initComponents()
	{
		jPanel1 = new JPanel();
		jPanel1.setBackground(Constantes.getColorDlgBk());
		setBackground(Constantes.getColorDlgBk());
		this.getContentPane().setBackground(Constantes.getColorDlgBk());
		getContentPane().setLayout(new java.awt.GridBagLayout());
		setFocusCycleRoot(false);
		setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
		addWindowListener(new java.awt.event.WindowAdapter()
		{
			// Closing the window hides the dialog without touching the answer.
			public void windowClosing(java.awt.event.WindowEvent evt)
			{
				closeDialog(evt);
			}
		}
		);
		jPanel1.setLayout(new java.awt.GridBagLayout());
		jPanel1.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,10));
		GridBagConstraints gridBagConstraints;
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		jPanel1.add(getJTexto(), gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		jPanel1.add(getJb1(), gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets.top = 10;
		jPanel1.add(getJb2(), gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		getContentPane().add(jPanel1, gridBagConstraints);
		pack();
	}
	private void closeDialog(java.awt.event.WindowEvent evt)
	{
	   setVisible(false);
	}
	/**
	 * Hides the dialog and reports success without changing the answer.
	 */
	public boolean accionAceptar()
	{
		this.setVisible(false);
		return true;
	}
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);

		// For a modal dialog, super.setVisible(true) blocks until the dialog is hidden, so this
		// repaint is queued only after it closes; on hiding, it is queued straight away.
		SwingUtilities.invokeLater(new Runnable()
		{
		   public void run()
		   {
			   pintar();
		   }
		});
	}
	/**
	 * Forces a full repaint of the window and its children; any exception, such as getGraphics
	 * returning null when the window is not displayable, is caught and ignored.
	 */
	public void pintar()
	{
		try
		{
			super.repaint();
			this.repaint();
			super.paintAll(super.getGraphics());
			this.paintAll(this.getGraphics());
		}
		catch(Exception e)
		{
		}
	}
	public void setSTitulo(String sTitulo)
	{
		this.sTitulo = sTitulo;
	}
	public String getSTitulo()
	{
		return sTitulo;
	}

	public static void setSeleccion(char seleccion)
	{
		JSelecFichPresIgFSoc.seleccion = seleccion;
	}

	public static char getSeleccion()
	{
		return seleccion;
	}
}
