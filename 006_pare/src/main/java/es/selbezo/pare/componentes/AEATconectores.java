/*
 * Contract for a component bound to a DOM node by an XPath, with loading from the document and
 * saving to it, plus a visibility state.
 */
package es.selbezo.pare.componentes;

import org.w3c.dom.Document;

public interface AEATconectores
{

	/**
	 * The three state codes accepted by estado.
	 */
	static public final String soloLectura = "sl";
	static public final String noVisible = "nv";
	static public final String normal = "nm";

	public void ponerXpath(String miXPath);

	public String valorAct();

	public String cogerXpath();

	public String nombre();

	public void aComponente(Document miDocumento) throws AEATExcepcionCon;

	public void aXML(Document miDocumento) throws AEATExcepcionCon;

	public String estado();

	public void estado(String sNuevoEstado);
}
