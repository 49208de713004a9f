/*
 * Binds a JButton to the rules-engine entry named by the inherited campo. aComponente copies the
 * entry's state and value from Aplicacion.getMotor() into the button, and aMotor writes the
 * selection back as "true" or "false".
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;

import javax.swing.JButton;

public class AEATbuttonMotor extends AEATComunesMotor
{
	private JButton mComponente = null;

	public final void estado(String sNuevoEstado)
	{
		estado(mComponente, sNuevoEstado);
	}

	public final String estado()
	{
		return (estado(mComponente));
	}

	public final Object valorAct()
	{
		// The selection as a Boolean.
		if (mComponente.isSelected() == true)
		{
			return Boolean.TRUE;
		}
		else
		{
			return Boolean.FALSE;
		}
	}

	public AEATbuttonMotor(JButton Componente)
	{
		mComponente = Componente;
	}

	public final boolean aComponente() throws AEATExcepcionCon
	{
		boolean bResultado = false;

		try
		{
			// Codes 255, 254 and 253 map to nm, sl and nv; any other code leaves the state
			// unchanged. Only the exact text "true" selects, and null or anything else deselects.
			// The method returns false whenever it does not throw.
			String sValor = Aplicacion.getMotor().obtenerPartidaString(campo);
			int iEstado = Aplicacion.getMotor().obtenerEstadoPartida(campo);

			// Estado de la partida: 255 normal, 254 solo lectura, 253 no visible
			if (iEstado == 255)
			{
				estado("nm");
			}
			else if (iEstado == 254)
			{
				estado("sl");
			}
			else if (iEstado == 253)
			{
				estado("nv");
			}

			if (sValor != null && sValor.equals("true"))
			{
				mComponente.setSelected(true);
			}
			else
			{
				mComponente.setSelected(false);
			}
		}
		catch (Exception e)
		{
			// Any failure, including a null component or engine, reaches the caller as
			// AEATExcepcionCon.
			throw new AEATExcepcionCon(e);
		}

		return bResultado;
	}

	public final void aMotor() throws AEATExcepcionCon
	{
		try
		{
			if (mComponente.isSelected() == true)
			{
				Aplicacion.getMotor().establecerPartida(campo, "true");
			}
			else
			{
				Aplicacion.getMotor().establecerPartida(campo, "false");
			}
		}
		catch (Exception e)
		{
			throw new AEATExcepcionCon(e);
		}
	}

	public final String nombre()
	{
		return mComponente.getName();
	}
}
