/*
 * A tree node that carries optional display text, a panel name, three public flags and a model
 * number that both constructors set to 100.
 */
package es.selbezo.pare.aplicacion;

import javax.swing.tree.DefaultMutableTreeNode;

public class NodoArbol extends DefaultMutableTreeNode {

	private static final long	serialVersionUID	= 1;

	private String				sTexto				= null;

	private String				mNomPanel;
	public boolean				esmodelo			= false;
	public boolean				espanel				= false;
	public boolean				essubpanel			= false;

	public int					modelo;

	public NodoArbol(Object obj, String nb) {
		super(obj);
		mNomPanel = nb;
		modelo = 100;
	}

	public NodoArbol(Object obj) {
		super(obj);
		mNomPanel = null;
		modelo = 100;
	}

	/**
	 * JTree's default renderer shows toString, so non-null text from setTexto replaces the user
	 * object's text in the tree, and null brings it back.
	 */
	@Override
	public String toString() {
		if (null == sTexto) {
			return super.toString();
		} else {
			return sTexto;
		}
	}

	public String getTexto() {
		return sTexto;
	}

	public void setTexto(String texto) {
		sTexto = texto;
	}

	public String getMNomPanel() {

		return mNomPanel;
	}

	public void setMNomPanel(String nombrePanel) {

		mNomPanel = nombrePanel;
	}

}
