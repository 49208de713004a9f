/*
 * Stand-in (stubs/aeat-versprog) for the maker's update-check library interface
 * com.aeat.versprog.VersprogListener, which cannot be had: written from its caller (re14.Irpf2014),
 * called members only. Told of an error of the check run without a window (VersprogNoGui).
 */
package com.aeat.versprog;

public interface VersprogListener {

	void errorVersprog(Object msgerror);
}
