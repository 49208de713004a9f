/*
 * Stand-in (stubs/aeat-versprog) for the maker's update-check library dialog
 * com.aeat.versprog.gui.DialogoVersprog, which cannot be had: written from its caller (re14.Irpf2014),
 * called members only. A plain stand-in: there is no newer version, and the dialog says so for the
 * program's platform, year and version.
 */
package com.aeat.versprog.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DialogoVersprog extends JDialog {

	private static final long serialVersionUID = 1L;

	public DialogoVersprog(Frame padre, String plataforma, String ejercicio, String version) {
		super(padre, "Actualizaciones", true);
		JLabel texto = new JLabel("No hay una versi\u00f3n m\u00e1s reciente (" + plataforma + " " + ejercicio
				+ ", versi\u00f3n " + version + ").");
		texto.setBorder(BorderFactory.createEmptyBorder(15, 15, 10, 15));
		getContentPane().add(texto, BorderLayout.CENTER);
		JPanel botones = new JPanel(new FlowLayout(FlowLayout.CENTER));
		JButton aceptar = new JButton("Aceptar");
		aceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		botones.add(aceptar);
		getContentPane().add(botones, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(aceptar);
		pack();
		setLocationRelativeTo(padre);
	}
}
