package es.selbezo.pare.componentes;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.lang.reflect.Method;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public abstract class AEATAction extends AbstractAction {    
    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -2935480541912388852L;

    /**
     * Lista de las clases de pantalla para las que se debe comprobar el isBusy antes de ejecutar ninguna 
     */
    private static Class<?>[] instancias=null;
    
    public static void setInstancias(Class<?>[] instancias){
	AEATAction.instancias=instancias;
    }
    
    
    /**
     * Instantiates a new aEAT action.
     *
     * @param name the name
     * @param iconPath the icon path
     * @throws Exception the exception
     */
    public AEATAction(final String name, final String iconPath)
	    throws Exception {
	super(name);
	if (iconPath != null) {
	    URL urlImage = getClass().getResource(iconPath);
	    if (urlImage == null) {
		// A non-null icon path that cannot be found on the class's resource path fails
		// construction instead of leaving the action without an icon.
		throw new Exception("Path not found");
	    }
	    super.putValue(SMALL_ICON, new ImageIcon(Toolkit.getDefaultToolkit()
			    .getImage(urlImage)));
	}
    }

    /**
     * Instantiates a new aEAT action.
     *
     * @param name the name
     * @param icon the icon
     */
    public AEATAction(final String name, final Icon icon) {
	super(name, icon);
    }

    /**
     * Instantiates a new aEAT action.
     *
     * @param name the name
     */
    public AEATAction(final String name) {
	super(name);
    }
    
    @Override
    public final void actionPerformed(ActionEvent e) {
	try {
	    if(AEATAction.instancias!=null){
		for (Class<?> instancia:AEATAction.instancias){
		    try {
			// Each listed class must expose a static no-argument isBusy; a missing method or
			// failed call is only logged and that class counts as not busy.
			Method metodo=instancia.getDeclaredMethod("isBusy");
			Object result=metodo.invoke(null);
			// Any non-null result other than false counts as busy, and the action is dropped
			// without running.
			if(result!=null && Boolean.FALSE.booleanValue()!=(Boolean)result){
			    return;
			}
		    } catch (Exception e2) {
			AEATLogger.getLogger().debug(e2);
		    }    
		}
	    }
	    // Runs only once no listed class reported busy; every exception it throws is caught and
	    // logged, so none reaches the Swing caller.
	    this.actionperformed(e);
	} catch (ExceptionMotor e1) {
	    AEATLogger.getLogger().fatal(e1.excepcionDetallada());
	} catch (Exception e2) {
	    AEATLogger.getLogger().debug(e2);
	}
	
    }	


    /**
     * accionperformed.
     *
     * @param e the e
     * @throws ExceptionMotor the exception motor
     * @throws Exception the exception
     */
    public abstract void actionperformed(ActionEvent e) throws ExceptionMotor,
	    Exception;

}
