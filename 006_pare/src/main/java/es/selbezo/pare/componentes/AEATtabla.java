/*
 * Shows records from the rules engine in a Swing JTable for the data source of the component
 * manager set through gestor. cargar reads either the whole table or a single record, turns each
 * record into a row by matching the configured paths to its fields, and formats decimals, integers
 * and booleans with Spanish symbols. It keeps the rows in mDatos. actualizarJTable then installs a
 * read-only model, transposed when the JTable is a JTableTrans. gestor must run before cargar,
 * irA, borrar, getError or tieneContenido, because they all reach the manager through mCs.
 */
package es.selbezo.pare.componentes;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.tipos.TipoDatosRegistro;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.awt.Font;
import java.awt.FontMetrics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public final class AEATtabla implements AEATcontenedores {
  private JTable mTabla = null;
  private CambioSeleccionListener mCs =
      new CambioSeleccionListener();
  /**
   * Field paths in column order; the j-th value of a record is looked up by mPaths[j].
   */
  private String[] mPaths = null;
  /**
   * Column titles; in the transposed view they become the first column instead.
   */
  private String[] mCabecera = null;
  private boolean tablaManejaMuchosDatos = false;
  private boolean transponer = false;
  /**
   * Rows kept between loads; each starts with a tab-prefixed position followed by one cell per
   * path.
   */
  private final Vector<Vector<Object>> mDatos = new Vector<Vector<Object>>();
  static final long serialVersionUID = 0;



  public String[] getMCabecera() {
    return mCabecera;
  }

  public void setMCabecera(String[] pCabecera) {
    // Cloned so later changes to the caller's array do not alter the headers; a null array throws
    // NullPointerException.
    mCabecera = pCabecera.clone();
  }

  public boolean isTransponer() {
    return transponer;
  }

  private void setTransponer(boolean pTransponer) {
    this.transponer = pTransponer;
  }

  public void setInitialFocus() {
  }

  
  public AEATtabla(JTable pT, String[] pPath) {
    mTabla = pT;
    // Row height depends on the look-and-feel table font, so it is applied again whenever the
    // table's font changes.
    mTabla.addPropertyChangeListener("font", new PropertyChangeListener() {
      public void propertyChange(final PropertyChangeEvent pEvt) {
        ajustaAltoFila();
      }
    });
    mPaths = pPath.clone();
    // Si se han especificado componentes gráficos
    if (mCs.getmGc() != null) {
      mTabla.addMouseListener(mCs);
      mTabla.addKeyListener(mCs);
    }
    // Va a ser una tabla transpuesta?
    if (pT instanceof JTableTrans) {
      setTransponer(((JTableTrans) pT).isTranspuesta());
    }
    ajustaAltoFila();
  }

  /**
   * Skipped for null and JTableTrans tables. Each row is one font height plus a half, or two
   * heights plus a half when its first cell contains a newline; with a height of 16 that gives 24
   * or 40 pixels. Each column gets the header renderer and a RenderTabla over mPaths. Its width is
   * the width of 'n' times the identifier length, so a padded 19-character title with 'n' 7 pixels
   * wide gives 133.
   */
  private void actualizaTamanyoColumn(final JTable pJt) {
    if (pJt == null) {
      return;
    }
    if (pJt instanceof JTableTrans) {
      return;
    }
    final int columnas = pJt.getColumnCount();
    final int filas = pJt.getRowCount();
    int t = 0;
    final FontMetrics fm = pJt.getFontMetrics(pJt.getFont());
    final int v = fm.charWidth('n');
    if (pJt.getColumnCount() > 0) {
      for (int i1 = 0; i1 < filas; i1++) {
        final int f = pJt.getFontMetrics(pJt.getFont()).getHeight();
        int l = 1;
        // The first cell must be a String; the position cell added in cargar always is.
        if (((String) pJt.getModel().getValueAt(i1, 0)).contains("\n")) {
          l++;
        }
        pJt.setRowHeight(i1, (l * f) + (int) (0.5 * f));
      }
    }
    for (int i = 0; i < columnas; i++) {
      final TableColumn tc = pJt.getColumn(pJt.getColumnName(i));
      tc.setHeaderRenderer(new RenderHeader());
      t += tc.getPreferredWidth();
      final String nombre = (String) tc.getIdentifier();
      tc.setCellRenderer(new RenderTabla(mPaths));
      tc.setPreferredWidth(v * nombre.length());
    }
  }

  public AEATtabla(JTable pT, String[] pPath, String[] pCabecera) {
    this(pT, pPath);
    setMCabecera(pCabecera);
  }

  public boolean getTablaManejaMuchosDatos() {
    return tablaManejaMuchosDatos;
  }

  public void setTablaManejaMuchosDatos(boolean pTablaManejaMuchosDatos) {
    tablaManejaMuchosDatos = pTablaManejaMuchosDatos;
  }

  private void ajustaAltoFila() {
    final Font f = (Font) UIManager.getLookAndFeelDefaults().get("Table.font");
    // Four times the font size, e.g. a 12-point font gives 48-pixel rows.
    mTabla.setRowHeight(f.getSize() * 4);
  }


    public void iniciaScrollBars() {
  }



    public void gestor(final AEATgestorComponentes pGc) {
    // Stores the manager and this table in the shared listener; the mouse and key listeners are
    // registered only when paths exist.
    mCs.setmGc(pGc);
    mCs.setmJt(mTabla);
    if (mPaths != null) {
      mTabla.addMouseListener(mCs);
      mTabla.addKeyListener(mCs);
    }
  }

  @Override
public boolean cargar() {
    return cargar(null);
  }

/**
 * A non-null list must start with an operation and a 1-based position, or with "indices" followed
 * by row indices. Returns false when the manager has no source.
 */
public boolean cargar(final List pArgumentos) {
	  int n=1;
    final Vector<Vector<Object>> datos = mDatos;
    if (mCs.getmGc().fuente() == null) {
      return false;
    }

    String op = "";
    int pos = n;
    if ((pArgumentos != null) && (pArgumentos.get(0).toString().compareToIgnoreCase("indices") == 0)) {
      pArgumentos.remove(0);
      while (pArgumentos.size() > 0) {
        // Indices are removed one after another, so each refers to the list after the earlier
        // removals: [indices, 2, 0] removes row 2 and then the first row.
        datos.remove(Integer.valueOf(pArgumentos.get(0).toString()).intValue());
        pArgumentos.remove(0);
      }
      for (int i = 1; i < datos.size() + 1; i++) {
        // Puts "0" into the i-th remaining row (1-based) at position i-1; the JTable is not
        // refreshed on this path.
        datos.get(i - 1).add(i - 1, "0");
      }
      return true;
    } else {
      if (pArgumentos != null) {
        op = pArgumentos.get(0).toString();
        pos = Integer.valueOf(pArgumentos.get(1).toString()).intValue();
      }
    }
    final IMotor rc = Aplicacion.getMotorReglas();
    List<List<TipoDatosRegistro>> l = null;

    // With no operation, every row is cleared by removing index 0 until Vector throws; the full
    // table is then fetched inside the catch.
    if (op.length() == 0) {
      try {
        while (true) {
          datos.remove(0);
        }
      } catch (final Exception e) {
        l = rc.obtenerTabla(mCs.getmGc().fuente());
      }
    } else {
      // With an operation, the cursor on the source is moved to the start, then moved with pos,
      // and only that record is read.
      rc.moveFirst(mCs.getmGc().fuente());
      rc.move(mCs.getmGc().fuente(), pos);
      l = new ArrayList<List<TipoDatosRegistro>>();
      l.add((ArrayList<TipoDatosRegistro>) rc.obtenerRegistroTabla(mCs
          .getmGc().fuente()));
    }
    if (l == null) {
      actualizarJTable(datos);
      return true;
    }
    for (int i1 = 0; i1 < l.size(); i1++) {
      final List<TipoDatosRegistro> item = l.get(i1);
      final Vector<Object> fila = new Vector<Object>();
      // pos starts at 1 and rises per record, so a full load numbers rows 1, 2, 3 and so on.
      fila.add("\t" + Integer.toString(pos));
      for (int j = 0; j < l.get(i1).size(); j++) {
        try {
          String path = mPaths[j];
          Object o = null;
          Object v = null;

          for (int i2 = 0; i2 < item.size(); i2++) {
            if (path.equalsIgnoreCase(item.get(i2).toString())) {
              v = item.get(i2).getValor();
              if (v == null) {
                v = "";
              }
              o = v;
              break;
            }
          }
          // A path missing from the record adds no cell, so the later cells of that row shift
          // left.
          if (o == null) {
            continue;
          }
          String tipo;
          final Locale l3 = new Locale("es", "ES");
          final DecimalFormatSymbols sim =
              new DecimalFormatSymbols(l3);
          // Debe formatearse el valor extraido??
          RegEntrada partida = new RegEntrada();
          if (rc != null) {
            partida =
                rc.obtenerCaracteristicasPartida(path);
          }

          tipo = partida.getTipoDato();

          // Two decimals give the mask "#,###,###,###,##0.00", so with Spanish symbols "1234.5"
          // becomes "1.234,50" and an empty value becomes "0,00". Values above the limit end in
          // the catch below with empty cells.
          if (tipo.equalsIgnoreCase("Doble")
              || tipo.equalsIgnoreCase("BigDecimal")) {
            final int decimales = partida.getNumDecimales();
            String mascara = "#,###,###,###,##0";
            if (decimales > 0) {
              mascara += ".";
            }
            for (int i3 = 0; i3 < decimales; i3++) {
              mascara += '0';
            }
            final DecimalFormat df1 =
                new DecimalFormat(mascara, sim);
            double aux = 0;
            if (v.equals("") != true) {
              aux = Double.parseDouble((String) v);
              if (aux > 9.99999999999999E12) {
                fila.add("");
                throw new AEATExcepcionCon("Overflow");
              }
            }
            v = df1.format(aux);
          } else if (tipo.equalsIgnoreCase("Entero")) {
            final DecimalFormat df1 =
                new DecimalFormat("#,###,###,###", sim);
            int aux = 0;
            if (v.equals("") != true) {
              aux = Integer.parseInt((String) v);
            }
            v = df1.format(aux);
          } else if (tipo.equalsIgnoreCase("Logico")) {
            // Boolean.valueOf gives true only for "true", ignoring case.
            v = Boolean.valueOf((String) v);
          }
          fila.add(v);
        } catch (final Exception e) {
          fila.add("");
        }
      }
      if (op.length() != 0) {
        // "nueva" clears op, so the new row is appended as in a full load. "abrir" replaces the
        // row at the 1-based pos and stops. Any other operation adds nothing.
        if (op.compareToIgnoreCase("nueva") == 0) {
          op = "";
        }
        if (op.compareToIgnoreCase("abrir") == 0) {
          datos.remove(pos - 1);
          datos.add(pos - 1, fila);
          break;
        }
      }
      if (op.length() == 0) {
        datos.add(fila);
      }
      pos++;
    }
    actualizarJTable(datos);
    return true;
  }

private void actualizarJTable(Vector<Vector<Object>> datos) {
	// A new non-editable model replaces the old one on every refresh, and then the column sizes
	// are recomputed.
	final DefaultTableModel dtm;
    if (transponer) {
      final Vector<Vector<Object>> cabecera = transponerTabla(datos, mCabecera);
      // The first row of the transposed data holds the headers and becomes the column names.
      final Vector<?> v1 = (Vector<?>) cabecera.get(0);
      cabecera.remove(0);
      dtm = new DefaultTableModel(cabecera, v1) {
        static final long serialVersionUID = 0;

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.table.DefaultTableModel#isCellEditable(int,
         * int)
         */
        @Override
		public boolean isCellEditable(int row, int col) {
          return false;
        }
        
      };
    } else {
      final Vector<String> v1 = new Vector<String>();
      for (int a = 0; a < mCabecera.length; a++) {
        // The padding also widens the columns, since their width is derived from the identifier
        // length.
        v1.add("      " + mCabecera[a] + "      ");
      }
      dtm = new DefaultTableModel(datos, v1) {
        static final long serialVersionUID = 0;

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.table.DefaultTableModel#isCellEditable(int,
         * int)
         */
        @Override
		public boolean isCellEditable(int row, int col) {
          return false;
        }
      };
    }
    mTabla.setModel(dtm);
    actualizaTamanyoColumn(mTabla);
  }

  /**
   * @param t La tabla a transponer
   * @param cabecera La cabecera para la tabla resultado
   * @return La nueva tabla transpuesta
   */
  private Vector<Vector<Object>> transponerTabla(
      Vector<Vector<Object>> t, final Object[] cabecera) {
    final Vector<Vector<Object>> r = new Vector<Vector<Object>>();
    for (int x = 0; x < mPaths.length + 1; x++) {
      r.add(new Vector<Object>());
    }
    final Font f =
        (Font) UIManager.getLookAndFeelDefaults()
            .get("Table.font");
    for (int i = 0; i < t.size() + 1; i++) {
      if (i > 0) {
        final Vector<Object> aux = t.get(i - 1);
        for (int j = 0; j < r.size(); j++) {
          // primer campo??
          if (j == 0) {
            final StringBuilder relleno =
                new StringBuilder("          ");
            int tam = f.getSize() - 5;
            if (tam >= relleno.length()) {
              tam = relleno.length();
            }
            ((Vector<Object>) r.get(j)).add(relleno.substring(0, tam)
                + aux.get(j) + relleno.substring(0, tam));
          } else {
            ((Vector<Object>) r.get(j)).add(aux.get(j));
          }
        }
      } else {
        for (int j = 0; j < r.size(); j++) {
          ((Vector<Object>) r.get(j)).add(cabecera[j]);
        }
      }
    }
    t = r;
    return t;
  }

  /**
   * pDatos is 1-based; values below 1 or beyond the rows (or columns, when transposed) are
   * ignored. The row or column is selected and scrolled into view, then the manager is told.
   * Exceptions are only logged.
   */
  public void irA(final int pDatos) {
    try {
      if (transponer) {
        final int i = mTabla.getColumnCount();
        mTabla.setColumnSelectionAllowed(true);
        mTabla.setRowSelectionAllowed(false);
        if (pDatos < 1) {
          return;
        }
        if (i < pDatos) {
          return;
        }
        mTabla.setColumnSelectionInterval(pDatos - 1, pDatos - 1);
        mTabla.scrollRectToVisible(mTabla.getCellRect(0, pDatos - 1, true));
        mCs.getmGc().irA(pDatos);
      } else {
        final int i = mTabla.getRowCount();
        if (pDatos < 1) {
          return;
        }
        if (i < pDatos) {
          return;
        }
        mTabla.setRowSelectionInterval(pDatos - 1, pDatos - 1);
        mTabla.scrollRectToVisible(mTabla.getCellRect(pDatos - 1, 0, true));
        mCs.getmGc().irA(pDatos);
      }
    } catch (final Exception e) {
      AEATLogger.getLogger().fatal("", e);
    }
  }


  public void restaurarValoresIniciales() {
  }

  public void liberaRecursos() {
  }

  /**
   * Borra el registro actual de la tabla
   */
  public boolean borrar() {
    // Deletion is passed to the manager only when its position is above zero.
    if (mCs.getmGc().posicion() > 0) {
      return mCs.getmGc().borrar();
    }
    return false;
  }



  public String raiz() {
    return null;
  }
  /** @return Si se ha producido un error durante la validación del componente */
  public boolean getError() {
    return mCs.getmGc().getError();
  }
  /** @return Si tiene o no contenido el componente */
  public boolean tieneContenido() {
    return mCs.getmGc().tieneContenido();
  }
}
