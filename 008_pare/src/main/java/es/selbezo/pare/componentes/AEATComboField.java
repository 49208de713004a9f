package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;

/** 
 * <p>Título: AEATComboField.</p>
 * <p>Descripción: constructor básico del from field AEATComboField.</p>
 */
public class AEATComboField extends JComboBox implements ItemListener{
  
    /** The s clave. */
    private String sClave = "";
    
    /** The sub clave. */
    private String subClave="";
    
    /** The combo principal. */
    private AEATComboField comboPrincipal = null;
    
    /** The relacionado. */
    private boolean relacionado = false;
    
    private String valorPorDefecto;

    /** The Constant serialVersionUID. */
    private static final long	serialVersionUID	= 1L;

    /**
     * Gets the combo principal.
     *
     * @return the combo principal
     */
    public AEATComboField getComboPrincipal() {
		return comboPrincipal;
	}

    /**
     * Sets the combo principal.
     *
     * @param comboPrincipal the new combo principal
     * @throws ExceptionMotor 
     */
	public void setComboPrincipal(AEATComboField comboPrincipal) throws ExceptionMotor {
		this.comboPrincipal = comboPrincipal;
		// Registers as a listener on every call, so setting the same principal twice refills this
		// combo twice for each change.
		if (this.comboPrincipal!=null) {
			comboPrincipal.addItemListener(this);
			this.relacionado = true;
		}
		else {
			this.relacionado = false;
		}
		this.removeAllItems();
		this.rellenarListaCombo();
	}

	public boolean isRelacionado() {
		return relacionado;
	}

	/**
     * Contructor de la clase
     */
    public AEATComboField() {
    	super();
    	this.setRenderer(new MulticolumnRenderer(1));
    }

    /**
     * No realiza ninguna acción.
     * @param etiqueta String etiqueta
     */
    public void accesibilidad(String etiqueta) {
    }

    /**
     * Obtenemos la clave.
     * @return sClave String
     */
    public String getClave() {
        return sClave;
    }

    /**
     * Establecemos la clave.
     * @param sClave String
     * @throws ExceptionMotor 
     */
    public void setClave(String sClave) throws ExceptionMotor {
        this.sClave = sClave;
        // The list is rebuilt only when the engine is available; otherwise the key is kept and the
        // items stay as they were.
        if (Aplicacion.getMotor().disponible()) {
           this.removeAllItems();
           this.rellenarListaCombo();
        }
    }
    
	public String getSubClave() {
		return subClave;
	}

	public void setSubClave(String subClave) throws ExceptionMotor {
		this.subClave = subClave;
		if (Aplicacion.getMotor().disponible()) {
	           this.removeAllItems();
	           this.rellenarListaCombo();
		}
	}

	@Override
	public void itemStateChanged(ItemEvent e){
		// Refills only when the principal combo's selection is a row list; the list is rebuilt
		// from scratch, and with only the placeholder row the combo is left unchanged.
		if (((AEATComboField)e.getSource()).getSelectedItem() instanceof ArrayList) {
			  this.removeAllItems();
			  try {
				this.rellenarListaCombo();
			}
			catch (ExceptionMotor ex) {ex.printStackTrace();}
			  if(this.getItemCount()>1){
				  this.setEnabled(true);
				  this.setSelectedIndex(0);
			  }
		  }
	}
	
    /**
     * rellenarListaCombo.
     * @throws ExceptionMotor 
     */
    private void rellenarListaCombo() throws ExceptionMotor{
    	List lista = new ArrayList();
    	ArrayList fila = new ArrayList();
    	// The first row is always a placeholder: the default value if one is set, else a blank
    	// code, so selecting "" or " " matches it.
    	if(this.getValorPorDefecto()==null){
    		fila.add(" "); //$NON-NLS-1$
    		fila.add(" "); //$NON-NLS-1$
    	}else{
    		fila.add(this.getValorPorDefecto());
    		fila.add(" "); //$NON-NLS-1$
    	}
    	this.addItem(fila);
    	if (!this.relacionado) {
			lista = (ArrayList) Aplicacion.getMotor().getTablaFicherosAuxiliares(sClave);
			Iterator it=lista.iterator();
			while (it.hasNext()){
				String codigo=(String)it.next();
				// Entries come as flat code, value pairs; this hasNext result is ignored, so an
				// odd-length list makes the next call to next() throw NoSuchElementException.
				it.hasNext();
				String valor=(String)it.next();				
				fila=new ArrayList();
				fila.add(codigo);
				fila.add(valor);
				this.addItem(fila);
			}
		}
		else {
			String claveprincipal = this.getComboPrincipal().getClave();
			Object seleccionPrincipal = this.getComboPrincipal().getSelectedItem();
			String valorclaveprincipal = seleccionPrincipal == null ? null : (String)((ArrayList)seleccionPrincipal).get(0); 
			// With no usable selection in the principal combo, only the blank first row is added
			// and no filtered rows are loaded.
			if (claveprincipal==null || valorclaveprincipal == null || valorclaveprincipal.equals("") || valorclaveprincipal.equals(" ") || valorclaveprincipal.equals("000"))
				return;
			lista = (ArrayList) Aplicacion.getMotor().getTablaFiltradaFicherosAuxiliares(claveprincipal, this.getClave(), valorclaveprincipal);
			Iterator it=lista.iterator();
			while (it.hasNext()){
				String codigo=(String)it.next();
				it.hasNext();
				String valor=(String)it.next();
				fila=new ArrayList();
				// Filtered codes begin with the principal's selected code; removing that prefix
				// leaves the child's own code, so "0102" under "01" becomes "02".
				fila.add(codigo.substring(valorclaveprincipal.length()));
				fila.add(valor);
				this.addItem(fila);
			}
		}
    }

	public String getValorPorDefecto() {
		return valorPorDefecto;
	}

	public void setValorPorDefecto(String valorPorDefecto) {
		this.valorPorDefecto = valorPorDefecto;
	}
	
    @Override
    public void setSelectedItem(final Object o) {
    	// Only String and ArrayList are handled; null or any other type leaves the selection
    	// unchanged.
    	if(o instanceof String){
    		this.ajustarItem((String)o);
    	}else if(o instanceof ArrayList){
    		this.ajustarItem((ArrayList)o);
    	}
    }	
 
    /**
     * Se busca de la lista el texto que recibe como parametro, y si lo encuentra   
     * se selecciona en el combo; en caso contrario no cambia la selección. 
     * @param strItem:String Texto a buscar en el combo
     */
    private void ajustarItem(String strItem) {
	    // An empty string is read as the blank placeholder code.
	    if (strItem.equals(""))
            strItem=" ";   
    	
	    for (int i = 0; i < this.getItemCount(); i++) {
            ArrayList itemActual = (ArrayList) this.getItemAt(i);
            // Matches on the code column only; when no row matches, the current selection stays.
            String strItemActual = (String) itemActual.get(0);
            if (strItemActual.equals(strItem)) {
                super.setSelectedItem(itemActual);
                break;
            }
        }
    }
    
    private void ajustarItem(ArrayList fila) {
	    super.setSelectedItem(fila);
    }

}
