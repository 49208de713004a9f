/*
 * Binds a Swing combo box to one engine field, named by the inherited campo. aComponente reads the
 * field's value and state from Aplicacion.getMotor(), turns the state into a widget state code,
 * selects the matching item while the combo's action listeners are detached, and reports whether
 * the value was non-empty. aMotor writes the selection back: the key for an ObjetoCombo2 item, and
 * the item's toString text for anything else, including ObjetoCombo items.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class AEATcomboMotor extends AEATComunesMotor {
	private JComboBox mComponente = null;

	public void estado(String st) {
		estado(mComponente,st);
	}
	
	
	public String estado() {
		return estado(mComponente);
	}

	public Object valorAct() {
		return mComponente.getSelectedItem().toString();
	}
	
	public AEATcomboMotor(JComboBox pvJCB) {
		super();
		mComponente=pvJCB;
	}
	
	public boolean aComponente() throws AEATExcepcionCon {
		boolean bRETORNO=false;
		String vsValor="";
		ObjetoCombo vOC=null;
		ObjetoCombo2 vOC2=null;
		ActionListener[] aal=null;
		
		try {
			// Se quitan los listeners para no disparar eventos al cargar el valor
			aal=mComponente.getActionListeners();
			for (int i=0; i<aal.length; i++) {
				ActionListener al=aal[i];
				mComponente.removeActionListener(al);
			}
			
			// A null field value is turned into an empty string so that the key comparisons and
			// the final check below cannot throw.
			vsValor=Aplicacion.getMotor().obtenerPartidaString(campo);
			if (vsValor==null) {
				vsValor="";
			}
			
			// Only the states 255, 254 and 253 change the widget state; any other state leaves the
			// widget as it was.
			int viEstado=Aplicacion.getMotor().obtenerEstadoPartida(campo); 
			
			if (viEstado==255) {
				estado("nm");
			} else if (viEstado==254) {
				estado("sl");
			} else if (viEstado==253) {
				estado("nv");
			}
			
			// The type of the first item (the combo may have no selection) decides how items are
			// matched: by key for ObjetoCombo and ObjetoCombo2, by the raw string otherwise.
			if (mComponente.getItemAt(0) instanceof ObjetoCombo) {
			    	for (int i=0; i<mComponente.getItemCount(); i++) {
			    		vOC=(ObjetoCombo) mComponente.getItemAt(i);
			    		if (vOC.getsClave().equals(vsValor)) {
			    			mComponente.setSelectedItem(vOC);
			    			break;
			    		}
			    	}
			    } else if (mComponente.getItemAt(0) instanceof ObjetoCombo2) {
			    	for (int i=0; i<mComponente.getItemCount(); i++) {
			    		vOC2=(ObjetoCombo2) mComponente.getItemAt(i);
			    		if (vOC2.getsClave().equals(vsValor)) {
			    			mComponente.setSelectedItem(vOC2);
			    			break;
			    		}
			    	}
			    } else {
			    	mComponente.setSelectedItem(vsValor);			    	
			    }
			
			// The result reflects only whether the engine held a value, not whether any item
			// matched it.
			if (vsValor.equals("")) {
				bRETORNO=false;
			} else {
				bRETORNO=true;
			}
		} catch (Exception ex) {
			throw new AEATExcepcionCon(ex);
    	} finally {
    		// Listeners are re-attached in finally, so a failure while loading still leaves the
    		// combo reacting to the user afterwards.
    		for (int i=0; i<aal.length; i++) {
				ActionListener al=aal[i];
				mComponente.addActionListener(al);
			}
    	}
		return bRETORNO;
	}
	
	public void aMotor() throws AEATExcepcionCon {
		String vsValor="";
		try{			
			vsValor=mComponente.getSelectedItem().toString();
			// An ObjetoCombo2 item stores its key rather than its display text, so that
			// aComponente can match the item again on the next load.
			if (mComponente.getSelectedItem() instanceof ObjetoCombo2) {
				Aplicacion.getMotor().establecerPartida(campo, 
						((ObjetoCombo2)mComponente.getSelectedItem()).getsClave());
			} else {
				Aplicacion.getMotor().establecerPartida(campo, vsValor);
			}			
	    } catch (Exception ex) {
			throw new AEATExcepcionCon(ex);
    	}
	}


	@Override
	public String nombre() {
		return mComponente.getName();
	}

}
