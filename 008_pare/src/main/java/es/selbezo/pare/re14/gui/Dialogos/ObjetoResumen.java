/*
 * Holds one summary entry: its item, the item to jump to, whether it is mandatory, its section, an
 * optional pending flag with a pending item, and an indentation that defaults to 2. Constructors
 * that take no explicit jump target drop the first two characters of the item, so "XY123" gives
 * "123". The item must then be non-null and at least 2 characters long, or substring throws. The
 * fields are package-private, so code in the same package can read them directly.
 */
package es.selbezo.pare.re14.gui.Dialogos;

public class ObjetoResumen 
{
	  String partida;
	  String partidaIrA;
	  boolean esPendiente=false;
	  String partidaPendiente; 
	  boolean obligatorio;
	  String apartado;
	  int indentar=2;
	  
	  public boolean isEsPendiente() {
		return esPendiente;
	}

	public String getPartidaPendiente() {
		return partidaPendiente;
	}

	public String getPartidaIrA() {
		return partidaIrA;
	}
	public void setPartidaIrA(String partidaIrA) {
		this.partidaIrA = partidaIrA;
	}
	
	public int getIndentar() {
		return indentar;
	}

	public void setIndentar(int indentar) {
		this.indentar = indentar;
	}

	public String getPartida() {
		return partida;
	}

	public void setPartida(String partida) {
		this.partida = partida;
	}

	public boolean isObligatorio() {
		return obligatorio;
	}

	public void setObligatorio(boolean obligatorio) {
		this.obligatorio = obligatorio;
	}

	public String getApartado() {
		return apartado;
	}

	public void setApartado(String apartado) {
		this.apartado = apartado;
	}

	public ObjetoResumen(String partida,boolean obligatorio, String apartado,String partidaIrA)
	{
		this.partida=partida;
		this.partidaIrA=partidaIrA;
		this.obligatorio=obligatorio;
		this.apartado=apartado;
		this.indentar=2;
	}
	
	/**
	 * Derives the jump target from the item; indentation 2.
	 */
	public ObjetoResumen(String partida,boolean obligatorio, String apartado)
	{
		this.partida=partida;
		this.partidaIrA=partida.substring(2);
		this.obligatorio=obligatorio;
		this.apartado=apartado;
		this.indentar=2;
	}
	
	  /**
	   * Adds the pending flag and pending item; jump target derived, indentation 2.
	   */
	  public ObjetoResumen(String partida,boolean obligatorio, String apartado,boolean espendiente,String partidapendiente)
		{
			this.partida=partida;
			this.partidaIrA=partida.substring(2);
			this.obligatorio=obligatorio;
			this.apartado=apartado;
			this.esPendiente=espendiente;
			this.partidaPendiente=partidapendiente;
			this.indentar=2;
		}
	/**
	 * Same derivation, with the indentation taken from margenInicial.
	 */
	public ObjetoResumen(String partida,boolean obligatorio, String apartado,int margenInicial)
	{
		this.partida=partida;
		this.partidaIrA=partida.substring(2);
		this.obligatorio=obligatorio;
		this.apartado=apartado;
		this.indentar=margenInicial;
	}
	
	/**
	 * Takes both the jump target and the indentation as given, with no substring, so a short item
	 * is allowed.
	 */
	public ObjetoResumen(String partida,boolean obligatorio, String apartado,int indentar,String partidaIrA)
	{
		this.partida=partida;
		this.partidaIrA=partidaIrA;
		this.obligatorio=obligatorio;
		this.apartado=apartado;
		this.indentar=indentar;
	}
		
	
}
