package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATAlfabeticoDocument;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATBooleanDocument;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATCadNumericaDocument;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATDobleDocument;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATEnteroDocument;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATFechaDocument;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATStringDocument;
import es.selbezo.pare.componentes.motorvisual.Documento;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.JToolTip;
import javax.swing.SwingUtilities;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;

/**
 * Componente <i>AEATTextField</i>.<br>
 * Prestacion de la clase JTextField.
 * Se añade motor para entradas de tipo String.
 */


public class AEATTextField extends JTextField {
	/**
	 * Always false here, so the transparent look and the painted control name are never used.
	 */
	private boolean bdesarrollo = false;


	List<AEATTextField> listaFormateable = new ArrayList<AEATTextField>();

	/**
	 * Variable estatica con la version de la clase.
	 */
	private static final long serialVersionUID = 1;

	//Motor de entrada en los AEATTextField. Manejador de Documento.
	
	/**
	 * Variable estática con el documento de tipo <i>AEATStringDocument</i>.
	 */
	private static AEATStringDocument dString = new AEATStringDocument(15,null);
	/**
	 * Variable estática con el documento de tipo 
	 * <i>AEATCadNumericaDocument</i>.
	 */
	private static AEATCadNumericaDocument dCadNum = new AEATCadNumericaDocument(15,null);
	/**
	 * Variable estática con el documento de tipo 
	 * <i>AEATAlfabeticoDocument</i>.
	 */
	private static AEATAlfabeticoDocument dAlfab = new AEATAlfabeticoDocument(15);
	/**
	 * Variable estática con el documento de tipo 
	 * <i>AEATBooleanDocument</i>.
	 */
	private static AEATBooleanDocument dBoolean = new AEATBooleanDocument(1);
	/**
	 * Variable estática con el documento de tipo 
	 * <i>AEATEnteroDocument</i>.
	 */
	private static AEATEnteroDocument dInt = new AEATEnteroDocument(10);
	/**
	 * Variable estática con el documento de tipo 
	 * <i>AEATDobleDocument</i>.
	 */
	private static AEATDobleDocument dDbl = new AEATDobleDocument(11,2);
	/**
	 * Variable estática con el documento de tipo 
	 * <i>AEATFechaDocument</i>.
	 */
	private static AEATFechaDocument dFecha = new AEATFechaDocument(10);


	/**
	 * Metodo <i>AEATTextField</i>.<br>
	 * Constructor de la clase.
	 */
	public AEATTextField() {
		super();
		if (bdesarrollo){
			setOpaque(false);
		}
	}


	/**
	 * Metodo <i>AEATTextField</i>.<br>
	 * Constructor de la clase.
	 * @param tamanio	Numero de caracteres visibles.
	 */
	public AEATTextField(int tamanio) {
		super(tamanio);
		if (bdesarrollo){
			setOpaque(false);
		}
	}

	/**
	 * Metodo <i>setName</i>.<br>
	 * Se sobreescribe el metodo para que dependiendo
	 * del nombre utilice un documento u otro.
	 * @param name Nombre para asignar al componente.
	 */
	public void setName(String name) {
		Document doc =null;
		try{
			// Uses an empty key, so the alternative document settings are never applied at this
			// point.
			doc = instalaDocumento(name, "");
			if(doc != null){
				setDocument(doc);
			}	
			super.setName(name);
		}catch(ExceptionMotor ex){	
			ex.printStackTrace();
		}
	}

	private Document instalaDocumento(String name, String cclave) throws ExceptionMotor{
		Document doc = null;
		// A name without a motor entry gets a plain styled document.
		RegEntrada ent = (RegEntrada)Aplicacion.getMotor().obtenerCaracteristicasPartida(name);
		if(ent == null){
			doc = new DefaultStyledDocument();
		}else{
			String tipoDato = ent.getTipoDato();
			if(Aplicacion.getMapaDocumentos()!=null){
				//comprobamos si el documento está configurado alternativamente
				Documento datosDocumento = Aplicacion.getMapaDocumentos().get(name);
				String nombreClaseDoc ="";
				//Modificamos el documento si hay alternativa.
				if(datosDocumento!=null && !cclave.equals("")){
					nombreClaseDoc = datosDocumento.getNombreClaseDocumento();
					String ccData = datosDocumento.getClaveConfiguracion();
					if(ccData.equals(cclave)){ //El documento está configurado con la clave principal.
						nombreClaseDoc = datosDocumento.getNombreClaseDocumento();
					}//fin if
					ccData = datosDocumento.getClaveConfiguracionAlternativa();
					if(ccData.equals(cclave)){ //El documento está configurado como alternativo.
						nombreClaseDoc = datosDocumento.getDocAltenativos().get(0).getNombreClaseDocumento();
					}//fin if
				}
				// Order matters: a configured class name picks the string or alphabetic document
				// before the data type is checked.
				if((tipoDato.equalsIgnoreCase("CADENA")&&nombreClaseDoc.equalsIgnoreCase("")) || nombreClaseDoc.endsWith("StringAlfanumerico")){
					dString = new AEATStringDocument(ent.getTamannioCampo(),null);
					dString.setNomControl(name);
					dString.setbAdmiteNegativo(ent.getAdmiteNegativo());
					dString.setbMultilinea(false);
					dString.setLanzaVentana("");
					doc = dString;
				}else if(((tipoDato.equalsIgnoreCase("CADENA_NUMERICA")) || (tipoDato.equalsIgnoreCase("CADENA_NUMERICA_2")))&&nombreClaseDoc.equalsIgnoreCase("")){
					dCadNum = new AEATCadNumericaDocument(ent.getTamannioCampo(),null);
					dCadNum.setNomControl(name);
					dCadNum.setbAdmiteNegativo(ent.getAdmiteNegativo());
					doc = dCadNum;
				}else if((tipoDato.equalsIgnoreCase("ALFABETICO") && nombreClaseDoc.equalsIgnoreCase(""))||nombreClaseDoc.endsWith("StringAlfabetico")){
					dAlfab = new AEATAlfabeticoDocument(ent.getTamannioCampo());
					dAlfab.setNomControl(name);
					dAlfab.setbAdmiteNegativo(ent.getAdmiteNegativo());
					doc=dAlfab;
				}else if(tipoDato.equalsIgnoreCase("LOGICO")){
					dBoolean = new AEATBooleanDocument(ent.getTamannioCampo());
					dBoolean.setNomControl(name);
					this.setHorizontalAlignment(JTextField.CENTER);
					doc=dBoolean;
				}else if(tipoDato.equalsIgnoreCase("ENTERO")&&nombreClaseDoc.equalsIgnoreCase("")){
					int tamanio =ent.getTamannioCampo();
					// A size of 0 falls back to the NumeroEnteros property.
					if(tamanio==0){
						tamanio =Integer.valueOf(ent.getPropiedad("NumeroEnteros")).intValue();
					}
					dInt = new AEATEnteroDocument(tamanio);
					dInt.setNomControl(name);
					dInt.setNomTabla(ent.getIdTabla());
					this.setHorizontalAlignment(JTextField.RIGHT);
					doc=dInt;
				}else{
					if((!tipoDato.equalsIgnoreCase("DOBLE") && !tipoDato.equalsIgnoreCase("BIGDECIMAL")) || !nombreClaseDoc.equalsIgnoreCase("")){
						dDbl = new AEATDobleDocument(ent.getTamannioCampo(),ent.getNumDecimales());
						dDbl.setbAdmiteNegativo(ent.getAdmiteNegativo());
					}else{
						int iX = -1;
						int iY = -1;
						// Expected as "integers,decimals", e.g. "13,2" gives a 13 and 2 document.
						String sTamannio = ent.getPropiedad("LongitudBigDecimal");
						String[] listaSplit = sTamannio.split(",");
						iX = Integer.valueOf(listaSplit[0]).intValue();
						iY = Integer.valueOf(listaSplit[1]).intValue();
						dDbl = new AEATDobleDocument(iX,iY);
						// Only the exact text True allows negatives.
						if(ent.getPropiedad("AdmiteNegativo").toString().equals("True")){
				  		  dDbl.setbAdmiteNegativo(1);
				  		}else{
				  		 dDbl.setbAdmiteNegativo(0);
				  		}
					}
					dDbl.setNomTabla(ent.getIdTabla());
					dDbl.setNomControl(name);
					dDbl.setLanzaVentana(ent.getLanzaVentana());

					this.setHorizontalAlignment(JTextField.RIGHT);
					doc=dDbl;
				}
			}else if (tipoDato.equalsIgnoreCase("FECHA")){
				dFecha = new AEATFechaDocument(ent.getTamannioCampo());
				dFecha.setNomControl(name);
				doc=dFecha;
			}
		}
		// Null when there is no map and the type is not FECHA; the callers then keep the current
		// document.
		return doc;
	}

	/**
	 * Metodo <i>accesibilidad</i>.<br>
	 * Insercion del nombre de partida de motor de trabajo lógico como tip.
	 * @param descripcion Descripcion de la ayuda para el control.
	 */
	public void accesibilidad(String descripcion) {
		this.setToolTipText(descripcion);	
		this.getAccessibleContext().setAccessibleName(descripcion);
		this.getAccessibleContext().setAccessibleDescription(descripcion);	
	}

	
	/**
	 * Metodo paint. En modo desarrollo pinta el nombre del control.
	 */
	public void paint(Graphics g){
		if (bdesarrollo){
			String name =this.getName();
			if (this.isEnabled()) {
	      		g.setColor(Color.white);
	      	} else {
	      		g.setColor(Color.yellow);
	      	}
			
	      	Rectangle r = this.getBounds();
	      	g.fillRect(0,0,r.width,r.height);
			g.setColor(Color.blue);
	 		if (name !=null) {
	      		g.drawChars(name.toCharArray(), 0, name.length(),5,15);
	      	}
			
		}
      	
      	super.paint(g);
	}



	/**
	 * Create a tool tip for this component.
	 * @return A new tool tip
	 */	
	public JToolTip createToolTip()
	{
	    JToolTip tip = super.createToolTip();
	    tip.addMouseListener(new MouseAdapter() {
	    	public void mouseClicked(MouseEvent e) {
	    		super.mouseClicked(e);
	      	}
	    	public void mousePressed(MouseEvent e) {
	    		super.mousePressed(e);
	      	}
	    	
	    });
	    	

		return tip;
	}	



	public void setFormateador(String cclave) throws ExceptionMotor{
		// Read before the document is replaced, because a new document starts empty.
		String valor = Aplicacion.getMotor().obtenerPartidaString(this.getName());
		Document doc = instalaDocumento(this.getName(),cclave);
		if(doc!=null){
			this.setDocument(doc);
			final String vv = valor;
			SwingUtilities.invokeLater(new Runnable(){
					public void run(){
							setText(vv);
						}
					});
				
		}
		
	}
	/**
	 * Pone el texto en el textField
	 */
	public void setText(String text){
		if(listaFormateable!=null && listaFormateable.size()>0){
			// Deferred so the listeners read the text after super.setText has stored it.
			SwingUtilities.invokeLater(new Runnable(){
				public void run(){
					try{
						fireFormateable();
					}catch(ExceptionMotor e){
						e.printStackTrace();
					}
				}
			});
		}
		super.setText(text);
	
	};
	
	public void addListenerFormateable(AEATTextField o){
		listaFormateable.add(o);
		
	}
	public void removeListenerFormateable(AEATTextField o){
		listaFormateable.remove(o);
		
	}
	
	private void fireFormateable() throws ExceptionMotor{
		
		for(AEATTextField a:listaFormateable){
			// The trimmed text of this field is the key each listener uses to choose its document.
			a.setFormateador(this.getText().trim());
		}
	}
	

	public void setColumns(int iColumn){
		super.setColumns(iColumn);
		// Keeps the minimum size equal to the preferred size for the new column count.
		Dimension d = this.getPreferredSize();
		this.setMinimumSize(d);
	}
	
	
	
}
