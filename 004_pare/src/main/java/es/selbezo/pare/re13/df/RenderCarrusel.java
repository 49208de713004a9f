package es.selbezo.pare.re13.df;

import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATLogger;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * CellRenderer personalizado para la tabla de la tool-bar del Datos Fiscales.
 * 
 */
public final class RenderCarrusel extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 1L;
	private JPanelCarruselDF idf;
	private DefaultTableModel[] tableModel = null;
	private Declarantes mDeclaActual;
	private FuncionesDF fDF;
	private ControladorDF ctrDF;
	private es.selbezo.pare.re13.df.DatosGlobalesDF mDG;
	private es.selbezo.pare.re13.df.EstructurasDF edf;
	private TransformarFicheroEnTablas trans;

	/**
	 * Constructor. Carga el actual model-table.
	 * 
	 * @param jp
	 *            Referencia del carrusel
	 */
	public RenderCarrusel(JPanelCarruselDF jp, es.selbezo.pare.re13.df.DatosGlobalesDF mda1,
			es.selbezo.pare.re13.df.ControladorDF ctrDF2) throws Exception {
		super();
		idf = jp;
		mDeclaActual = ctrDF2.getDeclaranteActual();
		ctrDF = ctrDF2;
		mDG = mda1;
		trans = ctrDF2.getTransformador(ctrDF2.getDeclaranteActual().toInt());
		edf = ctrDF2.getEstructuras();
		tableModel = idf.getModeloTabla();
		fDF = new FuncionesDF();
	}

	/**
	 * Devuelve el componente que pinta la celda de la tabla de la tool-bar.
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		DefaultTableModel mTM; // Table del scroll.

		Component cellRenderComponent = super.getTableCellRendererComponent(table, value, isSelected,
				hasFocus, row, column);
		cellRenderComponent.setEnabled(table.isEnabled());

		// The renderer writes OPC values into this model, so the panel listener is detached first
		// and reattached before returning; otherwise each setValueAt would notify the panel while
		// painting.
		mTM = (DefaultTableModel) table.getModel();
		// Quito el listener
		mTM.removeTableModelListener(idf);

		// Vamos buscando la table que le corresponde en el array.
		for (int i = 0; i < tableModel.length; i++) {
			if (tableModel[i] == mTM) {
				break;
			}
		}

		String clave = idf.getClaveActual();
		// Assumes the selected table has at least row+1 records for the current key; a shorter
		// array throws ArrayIndexOutOfBoundsException here.
		String registros[][] = trans.seleccionaTabla(clave);
		String reg[] = registros[row];
		// Compares a pixel width with a character count, so in practice CENTER is chosen unless
		// the text is longer than the column is wide in pixels.
		int ancho_Corres = table.getColumnModel().getColumn(column).getWidth();

		/*
		 * El archivo tiene informacion para esta clave, vamos a comprobar
		 * conceptos trasladables.
		 */
		if (edf.esClaveTrasladable(clave) && (null != reg[0])) {
			if ((1 == column) || (0 == column)) {
				setHorizontalAlignment(CENTER);
			} else {
				if (null != value) {
					if (ancho_Corres >= value.toString().length()) {
						setHorizontalAlignment(CENTER);
					} else {
						setHorizontalAlignment(LEFT);
					}
				}
			}
			try {
				// The checks run in a fixed order and the first match decides the colour: an
				// invalid concept paints everything red before the per-record checks are made.
				if (/* Paso 1 */fDF.conceptoTrasladableNoValido(clave, mDG, mDeclaActual)) {
					ponTodoRojo(mTM, cellRenderComponent);
				} else if (/* Paso 2 */fDF.registroExcedeOcurrenciasMaximas(clave, row)) {
					ponerRojoUnRegistro(mTM, row, column, cellRenderComponent);
				} else if (edf.esClaveAzul(clave)) {
					cellRenderComponent.setForeground(Color.blue);
					if (/* Paso 3 */fDF.registroObligatorio(reg, mDeclaActual, clave, mDG)) {
						ponerNegroRegistroAzul(cellRenderComponent);
						// Mandatory blue records are forced to checked in column 0 even if the
						// user cleared them.
						mTM.setValueAt(Boolean.TRUE, row, 0);
					} else if (/* Paso 4 */fDF.registroAzulNoValido(reg, clave, mDG)) {
						ponerRojoUnRegistro(mTM, row, column, cellRenderComponent);
					} else {
						// Records shared with the spouse under UR are greyed and marked as
						// checked, so they are not selected twice.
						if (clave.equals("UR") && (mDeclaActual.equals(Declarantes.Conyuge))
								&& ctrDF.getDG().esInmuebleComun(reg)) {
							ponerGrisRegistroCualquiera(mTM, row, column, cellRenderComponent);
							mTM.setValueAt(Boolean.TRUE, row, 0);
						} else {
							// Paso 5.
							String vlrCA = mDG.getTablaTIdeclarante()[0][mDG.getColumnasTI()
									.get("CA")];
							// Row 0 of the TI table holds the declarant's CA value and row 1 the
							// spouse's; the row is chosen by the current declarant.
							if (ctrDF.getDeclaranteActual().equals(Declarantes.Conyuge)) {
								vlrCA = mDG.getTablaTIdeclarante()[1][mDG.getColumnasTI().get("CA")];
							}
							if (fDF.registroAzulSinVentana(reg, clave, vlrCA)) {
								ponerNegroRegistroAzul(cellRenderComponent);
							}
						}
					}
				} else if (edf.esClaveNegra(clave)) {
					cellRenderComponent.setForeground(Color.black);
					if (/* Paso 3 */fDF.registroNegroNoValido(reg, mDeclaActual, clave, mDG)) {
						ponerRojoUnRegistro(mTM, row, column, cellRenderComponent);
					} else if (/* Paso 4 */fDF.registroObligatorio(reg, mDeclaActual, clave, mDG)) {
						// CC mandatory records are greyed but still marked as checked below.
						if ("CC".equals(clave)) {
							ponerGrisRegistroCualquiera(mTM, row, column, cellRenderComponent);
						}
						mTM.setValueAt(Boolean.TRUE, row, 0);
					}
				} else {
					AEATLogger.getLogger()
							.error("Error en CustomTableCellRenderer: Concepto trasladable ni azul ni negro.");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// El renderer cuando solo tiene OPC (checkbox) debe estar centrado
			if (column == 0) {
				setHorizontalAlignment(CENTER);
			} else {
				if (null != value) {
					if (ancho_Corres >= value.toString().length()) {
						setHorizontalAlignment(CENTER);
					} else {
						setHorizontalAlignment(LEFT);
					}
				}
			}
			/*
			 * Si el archivo no informa, los registros son rojos.
			 */
			cellRenderComponent.setForeground(Color.red);
		}
		// Must run on every path that removed the listener at the start of this method.
		mTM.addTableModelListener(idf);
		return cellRenderComponent;

	}

	/**
	 * Pone el <code>row</code> registro de <code>mTM2</code> a false (sin marcar
	 * OPC en la columna 0) y color rojo a la fila.
	 */
	private void ponerRojoUnRegistro(DefaultTableModel mTM2, int row, int column,
			Component component) {
		// Clears the OPC checkbox of this row, which is always column 0.
		mTM2.setValueAt(Boolean.FALSE, row, 0);
		component.setForeground(Color.red);
		// Only the checkbox cell is disabled; the other cells keep their state.
		if (0 == column) {
			component.setEnabled(false);
		}
		// Clears the global "mark" checkbox so it cannot show every record as checked.
		if (idf.getjCHmarcar().isEnabled()) {
			idf.getjCHmarcar().setSelected(false);
		}
	}

	/** Pone en color negro el registro. No se cambia la OPC del registro. */
	private void ponerNegroRegistroAzul(Component component) {
		component.setForeground(Color.black);
	}

	/**
	 * Ningún registro marcado en OPC. Clave deshabilitada en el checkbox.
	 * Registros en rojo.
	 * 
	 * @param mTM2
	 *            Table de la clave actual.
	 */
	private void ponTodoRojo(DefaultTableModel mTM2, Component component) {
		// todos los registro marcados a: false
		for (int i = 0; i < mTM2.getDataVector().size(); i++) {
			mTM2.setValueAt(Boolean.FALSE, i, 0);
			component.setForeground(Color.red);
			// Both global checkboxes are disabled so the user cannot re-select records of an
			// invalid concept.
			if (idf.getjCHmarcar().isEnabled()) {
				idf.getjCHmarcar().setSelected(false);
				idf.getjCHmarcar().setEnabled(false);
			}
			if (idf.getjCHdesmarcar().isEnabled()) {
				idf.getjCHdesmarcar().setSelected(false);
				idf.getjCHdesmarcar().setEnabled(false);
			}
		}
	}

	/**
	 * Pone en color gris el registro y desmarca su checkbox.
	 * 
	 * @param mTM
	 *            Table de la clave actual.
	 * @param row
	 *            Fila actual.
	 * @param column
	 *            Columna actual.
	 * @param component
	 *            Celda actual.
	 */
	private void ponerGrisRegistroCualquiera(DefaultTableModel mTM, int row, int column,
			Component component) {
		// Greyed records are always left unchecked.
		mTM.setValueAt(Boolean.FALSE, row, 0);
		component.setForeground(Color.lightGray);
		if (0 == column) {
			component.setEnabled(false);
		}
	}

}
