/*
 * Abstract base for managers that hold a list of components as a set of records and navigate
 * between them. It stores a maximum record count and a flag, both set together through the
 * two-argument setMaximo, and leaves navigation, counting, ordering and record creation to
 * subclasses.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.util.ArrayList;

public abstract class AEATgestorComponentes extends AEATlistaComponentes {
	protected int mMaximo=0;
	protected boolean maximoEnConjunta=false;
	
	public void setMaximo(int vp) {
		mMaximo=vp;
	}
	public void setMaximo(int vp, boolean vp2) {
		mMaximo=vp;
		setMaximoEnConjunta(vp2);
	}	
	public int maximo() {
		return mMaximo;
	}
	
	public AEATgestorComponentes() {
		// Installs an empty list at construction, so subclasses and inherited list methods start
		// with a list that already exists.
		setmListacomponentes(new ArrayList<>());
	}
	
	public abstract boolean nueva();
	public abstract void annadirIdNoNueva(String id);
	
	public abstract int retroceder() throws	ExceptionMotor;
	public abstract int avanzar() throws ExceptionMotor;
	public abstract int primera() throws ExceptionMotor;
	public abstract int ultima() throws ExceptionMotor;
	public abstract boolean borrar() throws ExceptionMotor;	
	public abstract boolean hay(int pp) throws ExceptionMotor;
	public abstract int posicion() throws ExceptionMotor, Exception;
	
	/**
	 * Both valorAct overloads return an empty string here; a subclass must override them to supply
	 * real values.
	 */
	public String valorAct(int p1, int p2) {
		return "";
	}
	
	public String valorAct(String p1, int p2) throws ExceptionMotor {
		return "";
	}	
	public abstract boolean irA(int pp) throws ExceptionMotor;
	
	public abstract int cuantas() throws ExceptionMotor;
		
	public void setMaximoEnConjunta(boolean vp) {
		maximoEnConjunta=vp;
	}
	
	public boolean isMaximoEnConjunta() {
		return maximoEnConjunta;
	}
	
	public abstract int puedoNuevoRegistro() throws ExceptionMotor, Exception;
        public abstract void ordenarSegun(String al) throws ExceptionMotor;
}
