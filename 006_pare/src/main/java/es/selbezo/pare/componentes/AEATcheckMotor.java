/*
 * Binds a JCheckBox to the rules-engine entry named by the inherited campo. aComponente loads the
 * state and the "true"/"false" value from Aplicacion.getMotor(), and aMotor stores the checkbox
 * back as "true" or "false".
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;

import javax.swing.JCheckBox;

public class AEATcheckMotor extends AEATComunesMotor
{
	private JCheckBox mComponente = null;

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
		if (mComponente.isSelected() == true)
		{
			return Boolean.TRUE;
		}
		else
		{
			return Boolean.FALSE;
		}
	}

	public AEATcheckMotor(JCheckBox Componente)
	{
		mComponente = Componente;
	}

	public final boolean aComponente() throws AEATExcepcionCon
	{

		try
		{
			// State codes 255, 254 and 253 become nm, sl and nv; other codes leave the state
			// unchanged. The method returns true only when the value is exactly "true", and null
			// deselects.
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
				return true;
			}
			else
			{
				mComponente.setSelected(false);

				return false;
			}


		}
		catch (Exception e)
		{
			// Any failure is wrapped in AEATExcepcionCon.
			throw new AEATExcepcionCon(e);
		}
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
