/*
 * Wraps a JDateChooser so dates typed or picked are normalized, checked against optional lower and
 * upper bounds and sent to the application engine under the component's name. A property listener
 * catches "date" and "value" changes, expands two-digit years with formateaFecha and then
 * validates with actualizarFecha. Accepted changes trigger actualizar, which reloads the enclosing
 * AEATcontenedores; a change the engine refuses is replaced by the engine's stored value. The
 * fechaInicial flag is set while actionPerformed seeds the calendar's start date so that the
 * seeded date is not validated.
 */
package es.selbezo.pare.componentes;

import com.toedter.calendar.JDateChooser;
import com.toedter.calendar.JTextFieldDateEditor;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.awt.Container;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Dialogo de Fechas que valida la fecha Mínima y Máxima que se le especifiquen
 *
 */
public class AEATDialogoFechasOld extends JDateChooser {

	private static final long serialVersionUID = 2L;

	/**
	 * The chooser's text editor, child component 1, assigned in ini and also returned by texto().
	 */
	public JTextFieldDateEditor jtfde=null;

	/**
	 * Optional bounds, where null turns the check off; the message keys are shown for a date
	 * before or after them or one that cannot be parsed.
	 */
	private Date noantes=null;
	private Date noespues=null;
	private String mensajeNoAntes="ERRFCA";
	private String mensajeNoDespues="ERRFCD";
	private String mensajeNoValida="WIN005";
	
	/**
	 * Date the calendar opens on when the field is empty; months count from 0 as in
	 * GregorianCalendar, so the default is 1 January 1980.
	 */
	private int anyoini=1980;
	private int mesini=0;
	private int diaini=1;

	/**
	 * True only while actionPerformed has seeded the start date, so the listener ignores that
	 * change.
	 */
	private boolean fechaInicial=false;

	/**
	 * Devuelve el editor de texto del calendario
	 */
	public JTextFieldDateEditor texto(){
		return jtfde;
	}
	/**
	 * Fija la fecha mínima admitida y devuelve la anterior
	 */
	public Date noantes(Date noantes) {
		Date antiguo=this.noantes;
		this.noantes = noantes;
		return antiguo;
	}

	/**
	 * Also replaces the message key shown when a date falls before the bound.
	 */
	public Date noantes(Date noantes, String error) {
		Date antiguo=this.noantes;
		this.noantes = noantes;
		this.mensajeNoAntes=error;
		return antiguo;
	}

	/**
	 * Fija la fecha máxima admitida y devuelve la anterior
	 */
	public Date nodespues(Date nodespues) {
		Date antiguo=this.noespues;
		this.noespues = nodespues;
		return antiguo;
	}

	/**
	 * Also replaces the message key shown when a date falls after the bound.
	 */
	public Date nodespues(Date nodespues, String error) {
		Date antiguo=this.noespues;
		this.noespues = nodespues;
		this.mensajeNoDespues=error;
		return antiguo;
	}

	/**
	 * A disabled editor ignores the button. With no date yet, the editor is seeded with the start
	 * date so the calendar opens there, and if nothing is chosen the date is cleared again; the
	 * finally block resets the flag even if the popup throws.
	 */
	public void actionPerformed(ActionEvent arg0) {
		if (!jtfde.isEnabled())
			return;
		
		if (dateEditor.getDate()==null){
			fechaInicial=true;
			try {
				dateEditor.setDate(new Date(new GregorianCalendar(anyoini,mesini,diaini).getTimeInMillis()));
				super.actionPerformed(arg0);
				if (!dateSelected)
					dateEditor.setDate(null);
			} finally {
				fechaInicial=false;
			}
		} else
			super.actionPerformed(arg0);

	}

	/**
	 * Diálogo de fechas que valida estas en un rango
	 */
	public AEATDialogoFechasOld() {
		super(new JTextFieldDateEditorExtendido());
		ini();
	}
	
	public AEATDialogoFechasOld(int anyo) {
		super(new JTextFieldDateEditorExtendido());
		anyoini=anyo;
		ini();
	}

	public AEATDialogoFechasOld(int anyo, int mes, int dia) {
		super(new JTextFieldDateEditorExtendido());
		anyoini=anyo;
		mesini=mes;
		diaini=dia;
		ini();
	}

	/**
	 * The format fixes the day/month/year order that formateaFecha splits on; setName(null) clears
	 * the names of every child too.
	 */
	private void ini(){
		setDateFormatString("dd/MM/yyyy");
		jtfde = (JTextFieldDateEditor) this.getComponent(1);	
		setName(null);
		
		actualizaFuente();
		addPropertyChangeListener(
	            new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent e) {
					try {
						// On every property change the editor's background and the button's
						// enabled state follow the editor's enabled state.
						if (e.getPropertyName().equalsIgnoreCase("ancestor")) {
							actualizaFuente();
						}	

						//Para que no cambie de color al deshabilitar
						if (!jtfde.isEnabled())
							jtfde.setBackground(getComponent(0).getBackground());
						else
							jtfde.setBackground(SystemColor.text);
						
						getComponent(0).setEnabled(jtfde.isEnabled());

						// When formateaFecha rewrites a two-digit year it returns false and
						// validation is skipped for this "date" event; "value" events are
						// validated whatever it returns.
						if (e.getPropertyName().equalsIgnoreCase("date")){
							if (fechaInicial)
								return;
							if (!formateaFecha())
								return;
							actualizarFecha();
						}
						if (e.getPropertyName().equalsIgnoreCase("value")){
							formateaFecha();

							actualizarFecha();
						}
					} catch (Exception ex) {
						AEATLogger.getLogger().fatal("DialogoFechas evento: ",ex);
					}
				}
			}
		);
		AEATmotorCtrlDocument.asignarDocumentFecha(jtfde);
	}

	/**
	 * Order: an unparseable date is cleared with its message, then the lower bound, then the upper
	 * bound. A date that passes goes to the engine, and containers reload if it is accepted;
	 * otherwise the engine's stored value is written back. After an unparseable date is cleared,
	 * date is null, so the emptied text reaches the last branches and is reported too.
	 */
	private void actualizarFecha() throws Exception{
		if (!jtfde.getText().toString().equalsIgnoreCase("")){
			
			//Utilizamos JDateChoser para validar la fecha como es debido
			Date date = getDate();
			if (date==null){
				JMensajesProperties ie = new JMensajesProperties(mensajeNoValida);
				ie.muestraMensaje();
				jtfde.setText("");
			}

			if (noantes!=null && date != null) {
				if (date.before(noantes)) {
					JMensajesProperties ie = new JMensajesProperties(mensajeNoAntes);
					ie.muestraMensaje();
					jtfde.setText("");
				} else if (noespues!=null && date != null) {
					if (date.after(noespues)) {
						JMensajesProperties ie = new JMensajesProperties(mensajeNoDespues);
						ie.muestraMensaje();
						jtfde.setText("");
					} else if (Aplicacion.getMotor().partidaModificada(getName(), jtfde.getText())){
						actualizar();
					} else {
						String valor = Aplicacion.getMotor().obtenerPartidaString(getName());
						jtfde.setText(valor);
					}
				} else if (Aplicacion.getMotor().partidaModificada(getName(), jtfde.getText())){
					actualizar();
				} else {
					String valor = Aplicacion.getMotor().obtenerPartidaString(getName());
					jtfde.setText(valor);
				}

			} else if (noespues!=null && date != null) {
				if (date.after(noespues)) {
					JMensajesProperties ie = new JMensajesProperties(mensajeNoDespues);
					ie.muestraMensaje();
					jtfde.setText("");
				} else if (Aplicacion.getMotor().partidaModificada(getName(), jtfde.getText())) {
					actualizar();
				} else {
					String valor = Aplicacion.getMotor().obtenerPartidaString(getName());
					jtfde.setText(valor);
				}

			} else if (Aplicacion.getMotor().partidaModificada(getName(),jtfde.getText())) {
				actualizar();
			} else {
				String valor = Aplicacion.getMotor().obtenerPartidaString(getName());
				jtfde.setText(valor);
			}
		} else {
			if (Aplicacion.getMotor().partidaModificada(getName(),jtfde.getText())){
				actualizar();
			} else {
				String valor = Aplicacion.getMotor().obtenerPartidaString(getName());
				jtfde.setText(valor);
			}
		}
	}

	/**
	 * Da formato a la fecha.
	 * @return false si se ha reescrito el texto con el año completo
	 */
	private boolean formateaFecha() {
		String sFecha="";
		sFecha = jtfde.getText();
		String[] sFec = sFecha.split("/");
		
		int a=0;
		int d=9; //Los años de dos cifras entre 00 y 09 son del 2000; el resto, del 1900
		if (sFec.length > 2) {
			// A four-digit year starting with "00" is cut to two digits and then expanded:
			// "1/1/0007" becomes 2007 and "1/1/0085" becomes 1985, just as "5/3/07" becomes
			// "5/3/2007".
			if (sFec[2].length() == 4) {
				if (sFec[2].startsWith("00"))
						sFec[2] = sFec[2].substring(2);
			}
			if (sFec[2].length() == 2){
				if (new Integer(sFec[2]).intValue()>=a && new Integer(sFec[2]).intValue()<=d){
					sFec[2] = 20 + sFec[2];
				}else{
					sFec[2] = 19 + sFec[2];
				}
				sFecha = sFec[0] + "/" + sFec[1] + "/" + sFec[2];
				jtfde.setText(sFecha);
				return false;
			}
		}
		return true;
	}

	/**
	 * Actualiza el componente con el valor
	 * @throws Exception
	 */
	public void actualizar() throws Exception {
		// Walks every ancestor, not only the nearest, calling cargar on each AEATcontenedores
		// found.
		Container com = this.getParent();
		while (com != null) {
			if (AEATcontenedores.class.isAssignableFrom(com.getClass())) {
				((AEATcontenedores) com).cargar();
			}
			com = com.getParent();
		}
	}
	
	
	/**
	 * Sizes the chooser like a 9-column text field and gives the editor that field's default font.
	 */
	private void actualizaFuente(){
		JTextField jTFAux=new JTextField();

		jTFAux.setColumns(9);
		super.setPreferredSize(jTFAux.getPreferredSize());
		super.setMaximumSize(jTFAux.getMaximumSize());
		super.setMinimumSize(jTFAux.getMinimumSize());
		jtfde.setFont(jTFAux.getFont());
	}
	
	/**
	 * Names every child too, so the editor and button carry the name the engine is called with.
	 */
	public void setName(String nombre){
		for (int i=0;i<getComponents().length;i++){
			getComponent(i).setName(nombre);
		}
		super.setName(nombre);
	}

	public static void main(String[] args) {
		new AEATDialogoFechasProb().setVisible(true);
	}

	public int getAnyoini() {
		return anyoini;
	}

	public void setAnyoini(int anyoini) {
		this.anyoini = anyoini;
	}
	/**
	 * Tooltip, accessible name and accessible description go to both children rather than to the
	 * chooser itself.
	 */
	public void setToolTipText(String text){
		((JComponent)this.getComponent(0)).setToolTipText(text);
		((JComponent)this.getComponent(0)).getAccessibleContext().setAccessibleName(text);
		((JComponent)this.getComponent(0)).getAccessibleContext().setAccessibleDescription(text);
		((JComponent)this.getComponent(1)).setToolTipText(text);
		((JComponent)this.getComponent(1)).getAccessibleContext().setAccessibleName(text);
		((JComponent)this.getComponent(1)).getAccessibleContext().setAccessibleDescription(text);
	}
}
