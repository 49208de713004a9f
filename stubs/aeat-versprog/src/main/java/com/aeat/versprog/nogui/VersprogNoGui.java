/*
 * Stand-in (stubs/aeat-versprog) for the maker's update-check library class
 * com.aeat.versprog.nogui.VersprogNoGui, which cannot be had: written from its caller (re14.Irpf2014),
 * called members only. A plain stand-in: there is no newer version, so the check run without a window
 * ends with nothing to do and no error for the listener.
 */
package com.aeat.versprog.nogui;

import com.aeat.versprog.VersprogListener;

import java.awt.Frame;

public class VersprogNoGui {

	public VersprogNoGui(Frame padre, String plataforma, String ejercicio, String version, String urlBase,
			VersprogListener listener, String[] args) {
	}

	/**
	 * Next step of the check: with no newer version than this one there is none.
	 */
	public void siguiente() {
	}
}
