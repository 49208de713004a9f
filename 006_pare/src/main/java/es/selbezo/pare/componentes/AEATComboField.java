/*
 * Fills a combo with [code, description] lists read from the motor's auxiliary tables, and every
 * refill starts with a placeholder item built from the default value or a blank. Once a principal
 * combo is set, this combo listens to it and rebuilds its items from a table filtered by the
 * principal's key and selected code whenever the principal's selection changes. The motor must be
 * set before the key, because setClave and setSubClave refill only when a motor is present.
 * Selecting by String matches an item's code rather than the item itself.
 */
package es.selbezo.pare.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComboBox;

/**
*
* Combo cuyos elementos son listas [código, descripción] obtenidas de las
* tablas auxiliares del motor. Puede depender de un combo principal.
* 
*/


public class AEATComboField extends JComboBox implements ItemListener {

  private IMotor miMotor;
  private String sClave="";
  private String subClave="";
  private AEATComboField comboPrincipal=null;
  private boolean relacionado=false;
  /**
   * Code of the placeholder first item, where null gives a blank code; a change takes effect only
   * on the next refill.
   */
  private String valorPorDefecto;
  
  
  
  private static final long serialVersionUID = 1L;

  public AEATComboField getComboPrincipal() {
	return comboPrincipal;
}

public void setComboPrincipal(
		AEATComboField comboPrincipal) {
	this.comboPrincipal = comboPrincipal;
	// Registering as the principal's item listener routes its selection changes to
	// itemStateChanged; with null the combo refills from the full unfiltered table.
	if (this.comboPrincipal!=null) { 
		this.comboPrincipal.addItemListener(this);
		this.relacionado=true;
	} else {
		this.relacionado=false;
	}
	this.removeAllItems();
	this.rellenarListaCombo();
}

public boolean isRelacionado() {
	return relacionado;
}

public AEATComboField() {
    setRenderer(new MulticolumnRenderer(1));
  }

  /**
   * etiqueta de accesibilidad
   */
  
  public void accesibilidad(String cadena) {
  }

  public String getClave() {
    return sClave;
  }

  public void setClave(String sClave) {
    this.sClave = sClave;
    if (getMiMotor()!=null){
      this.removeAllItems();
      this.rellenarListaCombo();
    }
  }
  
  public String getSubClave() {
    return subClave;
  }

  public void setSubClave(String subClave) {
    this.subClave = subClave;
    if (getMiMotor()!=null){
    	removeAllItems();
    	rellenarListaCombo();
    }
  }
  
  @Override
  public void itemStateChanged(ItemEvent itemEvent) {
	  AEATComboField combo=(AEATComboField)itemEvent.getSource();
	  if (combo.getSelectedItem() instanceof ArrayList) {
		  removeAllItems();
		  rellenarListaCombo();
		  // A count of 1 means only the placeholder was added, so the combo is left as is;
		  // otherwise it is enabled and the placeholder at index 0 is selected.
		  if (getItemCount()>1) {
			  setEnabled(true);
			  setSelectedIndex(0);
		  }  
	  }  
  }
  
  private void rellenarListaCombo() {
	  ArrayList<String> lista;
	  lista = new ArrayList<String>();
      ArrayList<String> elemento=new ArrayList<String>();;
      if (getValorPorDefecto()==null) {
    	  elemento.add(" ");
    	  elemento.add(" ");
      } else {
    	  elemento.add(getValorPorDefecto());
    	  elemento.add(" ");
      }
      this.addItem(elemento);
      if (!relacionado) { 
	      // The table is a flat list that alternates code and description, so each loop step reads
	      // two entries.
	      for (Iterator<String> iter=((ArrayList<String>)this.getMiMotor().getTablaFicherosAuxiliares(sClave)).iterator();iter.hasNext();){
	    	String codigo=(String)iter.next();
	        iter.hasNext();
	        String descripcion=(String)iter.next();
	        elemento = new ArrayList<String>();
	        elemento.add(codigo);
	        elemento.add(descripcion);
	        this.addItem(elemento);
	      }
      } else {
    	 String clave=getComboPrincipal().getClave();
    	 String valor=((ArrayList<String>)getComboPrincipal().getSelectedItem()).get(0);
    	 // A blank, a space or 000 in the principal leaves only the placeholder.
    	 if ((clave!=null)&&(valor!=null)&&(!valor.equals("")&&!valor.equals(" ")&&!valor.equals("000"))) {
    		 lista = ((ArrayList<String>)this.getMiMotor().getTablaFiltradaFicherosAuxiliares(clave, getClave(), valor));
    		 for (Iterator<String> iter=lista.iterator();iter.hasNext();) {
    			 String codigoCompleto=(String)iter.next();
    			 // Filtered codes carry the principal's code as a prefix, which is cut off here:
    			 // principal 28 and full code 28079 give 079.
    			 String codigo=codigoCompleto.substring(valor.length());
    			 iter.hasNext();
    			 String descripcion=(String)iter.next();
    			 elemento = new ArrayList<String>();
    			 elemento.add(codigo);
    		     elemento.add(descripcion);
    			 this.addItem(elemento);
    		 }
    	 }
  	 }
  }
  
  public String getValorPorDefecto() {
	return valorPorDefecto;
  }

  public void setValorPorDefecto(String valorPorDefecto) {
	this.valorPorDefecto = valorPorDefecto;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setSelectedItem(Object anObject) {
	  // Any object that is neither a String nor an ArrayList, null included, is ignored.
	  if (anObject instanceof String) {
		  ajustarItem((String)anObject);
	  } else {
		  if (anObject instanceof ArrayList) {
			  ajustarItem((ArrayList)anObject);
		  }
	  }
  }
  
  private void ajustarItem(String valor) {
	  // An empty value becomes a blank code, which matches the placeholder when no default is set;
	  // if no code matches, the selection stays unchanged.
	  if (valor.equals("")) valor=" ";
	  for (int i=0;i<this.getItemCount();i++) {
		  ArrayList<String> lista=(ArrayList<String>)this.getItemAt(i);
		  if (((String)lista.get(0)).equals(valor)) {
			  super.setSelectedItem(lista);
			  break;
		  }
	  }
  }
  
  @SuppressWarnings("unchecked")
  private void ajustarItem(ArrayList lista) {
	  super.setSelectedItem(lista);
  }
  public void setMiMotor(IMotor miMotor) {
    this.miMotor = miMotor;
  }

  public IMotor getMiMotor() {
    return miMotor;
  }
}
