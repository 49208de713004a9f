/*
 * Implements a binary semaphore on the object's monitor: count 1 means free; red waits while it is
 * 0 and then takes it, and green gives it back, waking one waiter when the count returns to 1. An
 * interrupt during the wait is reported and the wait continues.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import java.io.Serializable;


public class Semaforo implements Serializable {

	private static final long serialVersionUID = -317400330383736525L;

	int count = 1;

	public synchronized void red() {
		// Re-check after waking: another thread may have taken the slot first
		while (count == 0) {
			try {
				wait();
			} catch (InterruptedException e) {
				FuncionesUtiles
						.getFuncionesUtiles()
						.muestraError("caught InterruptedException in wait()");
			}
		}
		count--;
	}

	public synchronized void green() {
		count++;
		if (count == 1)
			notify();
	}

	public synchronized boolean isRed() {
		return count == 0;
	}
}
