package es.selbezo.pare.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Connects a JComboBox selection to a rule engine field named campo.
 */
public class AEATcomboMotor extends AEATComunesMotor
{
	private JComboBox mComponente = null;

	public void estado(String sNuevoEstado)
	{
		estado(mComponente, sNuevoEstado);
	}

	public String estado()
	{
		return (estado(mComponente));
	}

	/**
	 * Throws NullPointerException when nothing is selected.
	 */
	public Object valorAct()
	{
		return mComponente.getSelectedItem().toString();
	}

	public AEATcomboMotor(JComboBox Componente)
	{
		mComponente = Componente;
	}

	/**
	 * Returns true when the engine holds a non-empty value; a null value is treated as empty.
	 */
	public boolean aComponente(IMotor motor) throws AEATExcepcionCon
	{
		ActionListener[] listaEventos = null;
		boolean bResultado = false;
		try
		{
			// Se quitan los listeners para no disparar eventos al seleccionar el valor
			listaEventos = mComponente.getActionListeners();
			for (int i = 0; i < listaEventos.length; i++)
			{
				ActionListener miListener = listaEventos[i];
				mComponente.removeActionListener(miListener);
			}

			String sValor = motor.obtenerPartidaString(campo);
			if (sValor == null)
				sValor = "";

			int iEstado = motor.obtenerEstadoPartida(campo);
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

			// The item type is judged from the first item, as the combo may have no selection;
			// keyed items are matched by getsClave, and if no key matches the selection stays
			// unchanged.
			if (mComponente.getItemAt(0) instanceof ObjetoCombo)
			{
				for (int i = 0; i < mComponente.getItemCount(); i++)
				{
					ObjetoCombo oCombo = (ObjetoCombo) mComponente.getItemAt(i);
					if (oCombo.getsClave().equals(sValor))
					{
						mComponente.setSelectedItem(oCombo);

						break;
					}
				}
			}
			else
			{
				mComponente.setSelectedItem(sValor);
			}

			if (sValor.equals("") == true)
			{
				bResultado = false;
			}
			else
			{
				bResultado = true;
			}
		}
		catch (Exception e)
		{
			throw new AEATExcepcionCon(e);
		}
		finally
		{
			// Listeners are restored even on error; listaEventos is still null if
			// getActionListeners failed, which would throw here.
			for (int i = 0; i < listaEventos.length; i++)
			{
				ActionListener miListener = listaEventos[i];
				mComponente.addActionListener(miListener);
			}
		}
		return bResultado;
	}

	public void aMotor(IMotor motor) throws AEATExcepcionCon
	{
		try
		{
			// Stores the item's toString text, not its ObjetoCombo key.
			String sValor = mComponente.getSelectedItem().toString();
			motor.establecerPartida(campo, sValor);
		}
		catch (Exception e)
		{
			throw new AEATExcepcionCon(e);
		}
	}

	public String nombre()
	{
		return mComponente.getName();
	}
}
