/*
 * Builds a dialog that pairs an amount field "IMP" with a two-column mark field "NCON", each next
 * to a read-only label, above two full-width note panes. initComponents lays out the widgets with
 * literal default texts. traducirEspecial then replaces the title and the texts with resource
 * strings keyed by class name, text slot and the dialog's suffix, keeping the defaults whenever a
 * lookup fails. One note pane is shown only for suffix A3 when the engine's INDV value is true and
 * DECFAL is empty. Loading, error state and content checks are delegated to one component list.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlg1Imp1Cruz extends JDialogo implements AEATcontenedores,
		Lanzable
{

	private static final long	serialVersionUID	= 1L;
	/**
	 * Engine-backed component list; cargar, raiz, getError and tieneContenido forward to it, so
	 * the dialog's data lives there.
	 */
	private AEATlistaComponentes	mlComponentes		= new AEATListaConMotor();
	private JTextPaneRaya	jTPtextpane0;
	private JTextPaneRaya	jTPtextpane1;
	private JTextPaneRaya	jTPtextpane2;
	private JTextPaneRaya	jTPtextpane3;
	private JTextField	jTFIMP;
	private JTextField	jTFNCON;

	/**
	 * The layout is built before anything else because the help-topic step below dereferences
	 * jTFIMP and jTFNCON.
	 */
	public JDlg1Imp1Cruz()
	{
		initComponents();

		// The suffix marking sits inside this try, so a failure in it, in the resizing or in the
		// help topics is only logged at info level, and the dialog is still created.
		try
		{
			// En caso de que tenga sufijo
			AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(),
					getsSufijo());
			this.setSize(783, 420);
			jTFIMP.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFNCON.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		}
		catch (Exception e)
		{
			AEATLogger
					.getLogger()
					.info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}

	/**
	 * Each lookup below is guarded separately, so one missing key does not stop the others; the
	 * exception is the T3 lookup, which is not wrapped and propagates to the caller if it fails.
	 */
	@Override
	public void traducirEspecial() throws ExceptionMotor
	{
		String sTiTuLo11 = "";
		String variable1 = "";
		String variable23_t = "";
		String variable15_t = "";
		String variable16_t = "";
		try
		{
			// The key is the class name plus the suffix, e.g. suffix "A3" gives
			// "JDlg1Imp1Cruz.A3"; any failure falls back to the fixed title.
			this.setTitle(Aplicacion.getmResource().getString(
					"JDlg1Imp1Cruz." + getsSufijo()));
		}
		catch (Exception e)
		{
			this.setTitle("Inversi\u00f3n en vivienda habitual");
		}

		try
		{
			// For suffix "A3" the key is "JDlg1Imp1Cruz.T1.A3"; on success the same text goes to
			// the label and to the field's tooltip and accessible name and description, keeping
			// them in step; on failure all keep their initComponents defaults.
			variable1 = Aplicacion.getmResource().getString(
					"JDlg1Imp1Cruz.T1." + getsSufijo());
			jTPtextpane0.setText(variable1);
			jTFIMP.setToolTipText(variable1);
			jTFIMP.getAccessibleContext().setAccessibleName(variable1);
			jTFIMP.getAccessibleContext().setAccessibleDescription(variable1);
		}
		catch (Exception e)
		{
		}
		
		try
		{
			// Same pattern for the NCON label, using the T2 key.
			sTiTuLo11 = Aplicacion.getmResource().getString(
					"JDlg1Imp1Cruz.T2." + getsSufijo());
			jTPtextpane1.setText(sTiTuLo11);
			jTFNCON.setToolTipText(sTiTuLo11);
			jTFNCON.getAccessibleContext().setAccessibleName(sTiTuLo11);
			jTFNCON.getAccessibleContext().setAccessibleDescription(sTiTuLo11);
		}
		catch (Exception e)
		{
		}
		
		// The T3 note appears only when the suffix equals "A3" ignoring case, INDV parses as true
		// (only the text "true" in any case does) and DECFAL is empty; otherwise the pane is
		// hidden and its text left unchanged.
		String s1 = Aplicacion.getMotor()
				.obtenerPartidaString("INDV");
		boolean declarado = Boolean.parseBoolean(s1);
		String s2 = Aplicacion.getMotor()
		.obtenerPartidaString("DECFAL");
		if((this.getsSufijo().equalsIgnoreCase("A3") && declarado && s2.equals("")))
		{
			variable23_t = Aplicacion.getmResource().getString(
					"JDlg1Imp1Cruz.T3." + getsSufijo());
			jTPtextpane2.setText(variable23_t);
			jTPtextpane2.setVisible(true);
		} else {
			jTPtextpane2.setVisible(false);
		}
		
		// The T4 note has no literal default, so if this lookup fails the pane stays empty but
		// visible.
		try
		{
			variable15_t = Aplicacion.getmResource().getString("JDlg1Imp1Cruz.T4." + getsSufijo());
			jTPtextpane3.setText(variable15_t);
		}
		catch (Exception e)
		{
		}
		
		
		
	}

	/**
	 * getsSufijo is read here, during construction, for the NCON spacing, so the suffix must be
	 * available before this method runs.
	 */
	public final void initComponents()
	{
		this.setName("@JDlg1Imp1Cruz");
		((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "5");
		((JPanel) this.getContentPane())
				.putClientProperty("gestorlistener", "false");
		((JPanel) this.getContentPane())
				.putClientProperty("listalistener", "true");
		((JPanel) this.getContentPane())
				.putClientProperty("titulopagina", "false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "5");
		this.getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;

		// ---- jTPtextpane0 ----
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Importe satisfecho (*)");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		// Row 0 pairs the amount label in column 0 with the IMP field in column 1; row 1 pairs the
		// NCON label and field the same way.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		this.getContentPane().add(jTPtextpane0, gridBagConstraints);

		// ---- jTPtextpane1 ----
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Si el titular de la deducci\u00f3n es v\u00edctima del terrorismo\n(vea la Ayuda), marque \"X\" en la siguiente casilla");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		this.getContentPane().add(jTPtextpane1, gridBagConstraints);

		// ---- jTPtextpane2 ----
		gridBagConstraints = new GridBagConstraints();
		// Starts empty; only traducirEspecial gives it text and decides whether it is shown.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		// Rows 2 and 3 hold the two note panes, each spanning both columns so long resource texts
		// are not squeezed into the label column.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.top = 15;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		this.getContentPane().add(jTPtextpane2, gridBagConstraints);

		// ---- jTPtextpane3 ----
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.top = 5;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		this.getContentPane().add(jTPtextpane3, gridBagConstraints);

		// ---- jTFIMP ----
		gridBagConstraints = new GridBagConstraints();
		jTFIMP = new JTextField("");
		jTFIMP.setName("IMP");

		// Twelve columns of width for the amount, against two for the NCON mark field.
		jTFIMP.setColumns(12);
		jTFIMP.setToolTipText("Importe satisfecho (*)");
		jTFIMP.getAccessibleContext().setAccessibleName("Importe satisfecho (*)");
		jTFIMP.getAccessibleContext().setAccessibleDescription("Importe satisfecho (*)");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		this.getContentPane().add(jTFIMP, gridBagConstraints);
		
		
		// ---- jTFNCON ----
		gridBagConstraints = new GridBagConstraints();
		jTFNCON = new JTextField("");
		jTFNCON.setName("NCON");

		jTFNCON.setColumns(2);
		jTFNCON.setToolTipText("Si el titular de la deducci\u00f3n es v\u00edctima del terrorismo (vea la Ayuda), marque \"X\" en la siguiente casilla");
		jTFNCON.getAccessibleContext().setAccessibleName("Si el titular de la deducci\u00f3n es v\u00edctima del terrorismo (vea la Ayuda), marque \"X\" en la siguiente casilla");
		jTFNCON.getAccessibleContext().setAccessibleDescription("Si el titular de la deducci\u00f3n es v\u00edctima del terrorismo (vea la Ayuda), marque \"X\" en la siguiente casilla");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// For suffix AR8 in any letter case the NCON field is pushed 30 pixels down; for every
		// other suffix it sits flush with its label row.
		if (getsSufijo().equalsIgnoreCase("AR8"))
		{
			gridBagConstraints.insets.top = 30;
		}
		else
		{
			gridBagConstraints.insets.top = 0;
		}
		this.getContentPane().add(jTFNCON, gridBagConstraints);
		
	}

	/**
	 * The boolean returned is the component list's load result; the tieneContenido call does not
	 * change it.
	 */
	@Override
	public final boolean cargar()
	{
		int iIndice = 1;
		boolean bValor = mlComponentes.cargar();
		tieneContenido();
		return bValor;
	}

	@Override
	public final void setInitialFocus()
	{
	};

	public final String raiz()
	{
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError()
	{
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido()
	{
		return mlComponentes.tieneContenido();
	}

	public void jBAyudabotones4ActionPerformed()
	{
	}

	@Override
	public void accionCalculadora()
	{
	}

	/**
	 * Cancel resets the fields to the values they held when the dialog opened, through the
	 * inherited restore routine.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor
	{
		restaurarValoresIniciales();
	}

	@Override
	public void accionConsulta()
	{
	}

	@Override
	public void setParametro(String clave, Object valor)
	{
	}

	/**
	 * Always returns null, so callers get no value back from this dialog.
	 */
	@Override
	public String devolucion()
	{
		return null;
	}
}
