/*
 * Opens an empty 800 by 600 window when run, with no other behaviour.
 */
package es.selbezo.pare.re11.df;

import javax.swing.JFrame;

public class Lanzador extends JFrame {

	
	/**
	 * Sin uso.
	 */
	static final long serialVersionUID=0;
	
	public static void main(String[]args){
		new Lanzador();
	}
	
	public Lanzador() {
		setSize(800, 600);
		setVisible(true);
	}

}
