package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComboBox;

///Combobook field permite tener un combo prerellenado con un fichero//////////
public class AEATComboField extends JComboBox implements ItemListener {
	//clave del fichero auxiliar para cargar en el  combo//
	private String sClave="";
	//subclave//
	private String subClave="";
	//combo principal: si existe, autorellenara este a partir de su elemento seleccionado
	private AEATComboField comboPrincipal=null;
	//este campo sera para saber si el combo es dependiente de otro o no
	private boolean relacionado=false;
	
	//codigo de el valor por defecto//
	private String valorPorDefecto;

	/**numero serial*/
	private static final long serialVersionUID = 1L;
	
	
	public AEATComboField getComboPrincipal() {
		return comboPrincipal;
	}

	/**
	 * Registers this combo as a listener on the principal combo; every call adds another listener,
	 * even for the same principal, and the list is rebuilt straight away.
	 */
	public void setComboPrincipal(AEATComboField comboPrincipal) throws ExceptionMotor {
		//el combo principal contendra una referencia al combo relacionado
		this.comboPrincipal = comboPrincipal;
		if(this.comboPrincipal!=null){
			this.comboPrincipal.addItemListener(this);
			relacionado=true;
		}else{
			relacionado=false;
		}
		
		this.removeAllItems();
		rellenarListaCombo();
	}

	public boolean isRelacionado() {
		return relacionado;
	}

	public AEATComboField() {
		super();
		this.setRenderer(new MulticolumnRenderer(1));
	}

	/**Sin efecto en este componente*/
	public void accesibilidad(String texto)
	{
	}

	
	
	public String getClave() {
		return sClave;
	}

	public void setClave(String clave) throws ExceptionMotor {
		//clave del fichero auxiliar
		this.sClave = clave;
		//rellenamos la lista del combo con el fichero especificado
		if ( Aplicacion.getMotor().disponible() )
			rellenarListaCombo();
	}

	
	
	public String getSubClave() {
		return subClave;
	}

	public void setSubClave(String subClave) throws ExceptionMotor {
		this.subClave = subClave;
		//rellenamos la lista del combo con el fichero especificado
		if ( Aplicacion.getMotor().disponible() ) {
			this.removeAllItems();
			rellenarListaCombo();
		}
	}
    
    @SuppressWarnings("rawtypes")
	@Override
    public void itemStateChanged(ItemEvent itemEstado) 
    {
    	//objeto que nos ha llamado a mandar el evento cuando cambia el seleccionado
    	AEATComboField or_Componente = (AEATComboField)itemEstado.getSource();	
		//solo se procesa si el seleccionado es un ArrayList
    	Object objetoAux = or_Componente.getSelectedItem();
    	
    	// Items are two-element lists of code and label; a selection of any other type is ignored.
    	if(objetoAux instanceof ArrayList)
    	{
    		//limpia el combo
        	this.removeAllItems();
        	
        	try
        	{
        		//recarga para refrescar
        		rellenarListaCombo();
        	}
        	catch (ExceptionMotor e)
        	{
        		e.printStackTrace();
        	}
        	
        	//establecer el valor del seleccionado
        	if(this.getItemCount() > 1)
        	{
        		this.setEnabled(true);
        		this.setSelectedIndex(0);
        	}
    	}
    }
   
    /**Rellena la lista del combo con las sentencias del fichero designado
     * @throws ExceptionMotor */
    @SuppressWarnings("rawtypes")
	private void rellenarListaCombo() throws ExceptionMotor{
    	//declaraciones auxiliares
    	ArrayList arrayAux= new ArrayList();
    	
    	//lista de salida
    	ArrayList listaSalida = new ArrayList();
    	
    	//primer elemento: valor por defecto o vacío
    	if (this.getValorPorDefecto()==null){
    		// The first item always holds the default code, or a blank code, with a blank label;
    		// ajustarItem("") matches the blank code.
    		listaSalida.add(" ");
    		listaSalida.add(" ");
    	}else{
    		listaSalida.add(getValorPorDefecto());
    		listaSalida.add(" ");    		
    	}
    	this.addItem(listaSalida);
		
		//rellena combo
		if(!relacionado){
			arrayAux=(ArrayList)Aplicacion.getMotor().getTablaFicherosAuxiliares(sClave);
		
			//rellenamos las celdas del combo
			for (final Iterator i = arrayAux.iterator(); i.hasNext();) {
				String codigo = (String)i.next();
				String etiqueta = (String)i.next();
					
				//las añadimos a la la lista de salida
				ArrayList aux = new ArrayList();
				aux.add(codigo);
				aux.add(etiqueta);
	
				//añadir al objeto visual combo
				this.addItem(aux);
			}
		}else{
			String profArchivo = getComboPrincipal().getClave();
			//código seleccionado en el combo principal
			String padre_codigo_completo = (String)((ArrayList)getComboPrincipal().getSelectedItem()).get(0);
			
			if(profArchivo!=null && padre_codigo_completo!= null )
				if(!padre_codigo_completo.equals("") && !padre_codigo_completo.equals(" ") && !padre_codigo_completo.equals("000") ){
				
					arrayAux=(ArrayList)Aplicacion.getMotor().getTablaFiltradaFicherosAuxiliares(
							profArchivo,
							getClave(),
							padre_codigo_completo);
				
					for (final Iterator i = arrayAux.iterator(); i.hasNext();) {	
					
						//al código se le quita el prefijo del código del combo principal
						String codigo = (String)i.next();//no completo
						String etiqueta = (String)i.next();
		
							//las añadimos a la la lista de salida
							ArrayList aux = new ArrayList();
							// Child codes begin with the parent's code, which is stripped off; for
							// example, parent "28" and code "28079" show as "079".
							aux.add(codigo.substring(padre_codigo_completo.length()));//no completo
							aux.add(etiqueta);
		
							//añadir al objeto visual combo
							this.addItem(aux);
					}
				}
		}
	}	

	/**
	 * @return the valorPorDefecto
	 */
	public String getValorPorDefecto() {
		return valorPorDefecto;
	}

	/**
	 * @param valorPorDefecto the valorPorDefecto to set
	 */
	public void setValorPorDefecto(String valorPorDefecto) {
		this.valorPorDefecto = valorPorDefecto;
	}

	
	@SuppressWarnings("rawtypes")
	public void setSelectedItem(Object o){
		// Any other type, null included, leaves the selection unchanged.
		if(o instanceof String) ajustarItem((String)o);
		else if(o instanceof ArrayList) ajustarItem((ArrayList)o);
	}
	
	@SuppressWarnings("rawtypes")
	private void ajustarItem(String codigo){
		// An empty code selects the blank default entry added first.
		if(codigo.equals(""))codigo=" ";
		
		for(int i=0; i < this.getItemCount(); i++){
			Object obj=this.getItemAt(i);
			ArrayList elemento=(ArrayList)obj;
			String cod=(String)elemento.get(0);
			if(cod.equals(codigo)){
				super.setSelectedItem(elemento);
				break;
			}
		}
	}
	
	@SuppressWarnings("rawtypes")
	private void ajustarItem(ArrayList elemento){
			super.setSelectedItem(elemento);
	}
	
}
