/*
 * Swing text field that picks its Document (input type, length, decimals, alignment) from the
 * rules engine's description of the entry that has the same name as the component. setName
 * installs the document for the new name, and setFormateador installs it again with a format key
 * and then puts back the engine's value. setText also schedules a call to setFormateador on every
 * field in listaFormateable, passing this field's trimmed text, so fields can depend on each
 * other's formats. The static document fields are shared by all instances and replaced on each
 * install.
 */
package es.selbezo.pare.componentes;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATAlfabeticoDocument;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATBooleanDocument;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATCadNumericaDocument;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATDobleDocument;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATEnteroDocument;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATFechaDocument;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATStringDocument;
import es.selbezo.pare.componentes.motorvisual.Documento;

import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.accessibility.AccessibleContext;
import javax.swing.JTextField;
import javax.swing.JToolTip;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;



public class AEATTextField extends JTextField
{
	/**
	 * Private debug-drawing switch, read by both constructors and paint; it starts false and
	 * nothing in this class assigns it.
	 */
	private boolean bdesarrollo = false;

	/**
	 * Dependent fields: each time setText runs, every field here is reformatted using this field's
	 * trimmed text as its format key.
	 */
	List<AEATTextField>  listaFormateable = new ArrayList<>();

	private static final long serialVersionUID = 1L;
	private IMotor miMotor;

	/**
	 * Shared by every instance; instalaDocumento replaces the matching one with a fresh instance
	 * on each install, so these initial sizes only apply until the first install.
	 */
	private static AEATStringDocument dString	   = new AEATStringDocument(15,null);
	private static AEATCadNumericaDocument dCadNum = new AEATCadNumericaDocument(15,null);
	private static AEATAlfabeticoDocument dAlfab   = new AEATAlfabeticoDocument(15);
	private static AEATBooleanDocument dBoolean	   = new AEATBooleanDocument(1);
	private static AEATEnteroDocument dInt		   = new AEATEnteroDocument(10);
	private static AEATDobleDocument dDbl		   = new AEATDobleDocument(11,2);
	private static AEATFechaDocument dFecha		   = new AEATFechaDocument(10);

	public AEATTextField()
	{
		if (bdesarrollo)
			setOpaque(false);

		// setName and setFormateador both call miMotor, so the field must be constructed before a
		// name is set.
		miMotor = Aplicacion.getMotorReglas();
	}

	public AEATTextField(int iColumnas)
	{
		super(iColumnas);

		miMotor = Aplicacion.getMotorReglas();

		if (bdesarrollo)
			setOpaque(false);
	}

	@Override
	public void setName(String s)
	{
		// An empty format key means only the entry's data type chooses the document. A null result
		// keeps the current document.
		Document doc = instalaDocumento(s, "");

		if (doc!=null)
			setDocument(doc);

		super.setName(s);
	}


	/**
	 * Returns a DefaultStyledDocument when the engine has no entry for the name. When the document
	 * map exists, the branches are tried in order (string, numeric string, alphabetic, boolean,
	 * integer, then decimal as the catch-all). Without the map only "Fecha" yields a document, and
	 * any other type returns null.
	 */
	private Document instalaDocumento(String nombre, String formateador)
	{
		Document docVuelta = null;

		RegEntrada regE = miMotor.obtenerCaracteristicasPartida(nombre);

		if (regE == null)
		{
			return new DefaultStyledDocument();
		}
		else
		{
			String tDato = regE.getTipoDato();

			if (Aplicacion.getMapaDocumentos() != null)
			{
				Documento miEl = (Documento)Aplicacion.getMapaDocumentos().get(nombre);

				String clase= "";
				// clase stays empty unless a non-empty format key is given and the map has the
				// name. It then starts as the element's class and becomes the first alternative's
				// class when the key equals the alternative configuration key.
				if (miEl != null && !formateador.equals(""))
				{
					clase = miEl.getNombreClaseDocumento();

					if (miEl.getClaveConfiguracion().equals(formateador))
						clase = miEl.getNombreClaseDocumento();

					if (miEl.getClaveConfiguracionAlternativa().equals(formateador))
					{
						Documento miDoc = (Documento)miEl.getDocAltenativos().get(0);
						clase = miDoc.getNombreClaseDocumento();
					}
				}


				// A class ending in StringAlfanumerico forces a string document whatever the data
				// type.
				if ((tDato.equalsIgnoreCase("Cadena") && clase.equalsIgnoreCase("")) || clase.endsWith("StringAlfanumerico"))
				{
					dString = new AEATStringDocument(regE.getTamannioCampo(),null);
					dString.setNomControl(nombre);
					dString.setbAdmiteNegativo(regE.getAdmiteNegativo());
					dString.setbMultilinea(false);
					dString.setLanzaVentana("");

					docVuelta = dString;
				}
				else if (((tDato.equalsIgnoreCase("CadNum")) || (tDato.equalsIgnoreCase("CadNum2")))  && clase.equalsIgnoreCase(""))
				{
					dCadNum = new AEATCadNumericaDocument(regE.getTamannioCampo(),null);
					dCadNum.setNomControl(nombre);
					dCadNum.setbAdmiteNegativo(regE.getAdmiteNegativo());

					docVuelta = dCadNum;
				}

				else if ((tDato.equalsIgnoreCase("Alfabetico") && clase.equalsIgnoreCase("")) || clase.endsWith("StringAlfabetico"))
				{
					dAlfab = new AEATAlfabeticoDocument(regE.getTamannioCampo());
					dAlfab.setNomControl(nombre);
					dAlfab.setbAdmiteNegativo(regE.getAdmiteNegativo());

					docVuelta = dAlfab;
				}

				else if (tDato.equalsIgnoreCase("Logico"))
				{
					dBoolean = new AEATBooleanDocument(regE.getTamannioCampo());
					dBoolean.setNomControl(nombre);
					setHorizontalAlignment(SwingConstants.CENTER);

					docVuelta = dBoolean;
				}

				else if (tDato.equalsIgnoreCase("Entero") && clase.equalsIgnoreCase(""))
				{
					int iEnteros = regE.getTamannioCampo();
					// A size of 0 falls back to the "NumeroEnteros" property; a non-numeric value
					// throws NumberFormatException.
					if (iEnteros == 0)
					{
						String sEnt = regE.getPropiedad("NumeroEnteros");
						iEnteros = Integer.valueOf(sEnt);
					}

					dInt = new AEATEnteroDocument(iEnteros);
					dInt.setNomControl(nombre);
					dInt.setNomTabla(regE.getIdTabla());
					setHorizontalAlignment(SwingConstants.RIGHT);

					docVuelta = dInt;
				}

				else
				{
					// Cualquier otro tipo se trata como numero con decimales
					if ((tDato.equalsIgnoreCase("Doble") || tDato.equalsIgnoreCase("BigDecimal")) && clase.equalsIgnoreCase(""))
					{
						int iE=-1;
						int iD=-1;
						// "LongitudBigDecimal" holds "integers,decimals", e.g. "11,2" gives iE=11
						// and iD=2. A value without a comma makes sAux[1] throw.
						String[] sAux = regE.getPropiedad("LongitudBigDecimal").split(",");
						iE = Integer.valueOf(sAux[0]);
						iD = Integer.valueOf(sAux[1]);
						dDbl = new AEATDobleDocument(iE,iD);

						Object blogico = regE.getPropiedad("AdmiteNegativo");
						// Only the exact, case-sensitive text "True" allows negatives; "true"
						// gives 0.
						if (blogico.toString().equals("True"))
							dDbl.setbAdmiteNegativo(1);
						else
							dDbl.setbAdmiteNegativo(0);
					}
					else
					{
						// Any other type, or any type with a class, uses the entry's size and
						// decimal count.
						dDbl = new AEATDobleDocument(regE.getTamannioCampo(),regE.getNumDecimales());
						dDbl.setbAdmiteNegativo(regE.getAdmiteNegativo());
					}

					dDbl.setNomTabla(regE.getIdTabla());

					dDbl.setNomControl(nombre);
					dDbl.setLanzaVentana(regE.getLanzaVentana());
					setHorizontalAlignment(SwingConstants.RIGHT);

					docVuelta = dDbl;
				}
			}
			else if (tDato.equalsIgnoreCase("Fecha"))
			{
				dFecha = new AEATFechaDocument(regE.getTamannioCampo());
				dFecha.setNomControl(nombre);

				docVuelta = dFecha;
			}
		}

		// May be null, in which case callers leave the current document in place.
		return docVuelta;
	}

	public void accesibilidad(String sAccesible)
	{
		// One text serves as tooltip, accessible name and accessible description.
		setToolTipText(sAccesible);
		AccessibleContext cAcceso = getAccessibleContext();
		cAcceso.setAccessibleName(sAccesible);
		cAcceso.setAccessibleDescription(sAccesible);
	}

	@Override
	public void paint(Graphics g)
	{
		// In debug mode the constructor made the field non-opaque, so super.paint does not cover
		// this white or yellow fill and the name drawn at (5,15).
		if (bdesarrollo)
		{
			String name = this.getName();

			if (isEnabled())
				g.setColor(java.awt.Color.white);
			else
				g.setColor(java.awt.Color.yellow);

			java.awt.Rectangle miR = this.getBounds();
			g.fillRect(0, 0, miR.width, miR.height);

			g.setColor(java.awt.Color.blue);

			if (name!=null)
				g.drawChars(name.toCharArray(), 0, name.length(), 5, 15);
		}

		super.paint(g);
	}

	@Override
	public JToolTip createToolTip()
	{
		JToolTip semTooltip = super.createToolTip();

		semTooltip.addMouseListener(new java.awt.event.MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				super.mouseClicked(e);
			}

			@Override
			public void mousePressed(MouseEvent e)
			{
				super.mousePressed(e);
			}
		});

		return (semTooltip);
	}

	public void setFormateador(String s)
	{
		// The value is read before the document is swapped, because the new document starts empty.
		String sValor = miMotor.obtenerPartidaString(getName());

		Document doc = instalaDocumento(getName(), s);

		if (doc != null)
		{
			AEATTextField.this.setDocument(doc);
			// setText runs later on the event thread and fires this field's own dependents again.
			SwingUtilities.invokeLater(new Runnable() {
				public void run()
				{
					setText(sValor);
				}

			});
		}
	}

	@Override
	public void setText(String sValor)
	{
		// The notification is queued, so by the time fireFormateable calls getText it returns the
		// value stored by super.setText below.
		if ((listaFormateable!= null) && (listaFormateable.size() > 0))
		{
			SwingUtilities.invokeLater(new Runnable()
			{

				@Override
				public void run()
				{
					fireFormateable();
				}

			});
		}

		super.setText(sValor);
	}

	public void addListenerFormateable(AEATTextField aeatTextField)
	{
		// Duplicates are allowed; a field added twice is reformatted twice.
		listaFormateable.add(aeatTextField);
	}

	public void removeListenerFormateable(AEATTextField aeatTextField)
	{
		// Removes only the first occurrence.
		listaFormateable.remove(aeatTextField);
	}

	private void fireFormateable()
	{
		for (AEATTextField aeatTextField : listaFormateable)
		{
			// Each dependent receives the same trimmed text as its format key.
			aeatTextField.setFormateador(getText().trim());
		}
	}

	@Override
	public void setColumns(int columns)
	{
		super.setColumns(columns);
		// The minimum size follows the preferred size, so layouts cannot shrink the field below
		// its column width.
		this.setMinimumSize(this.getPreferredSize());
	}

}
