/*
 * Builds a Swing panel of fiscal-data notices for one declarant. pintarTodo first calls
 * generaListaAvisos, which reads the motor partidas DF_DATOS_SI and DF_DATOS_NO and splits them
 * into tab-separated records. It stores those records per record key in mapaTablasSi and
 * mapaTablasNo. A fixed sequence of rules over these tables, other motor partidas and the
 * declarant number then fills mListaClavesAvisos, and each key becomes a title and a text painted
 * as consecutive rows of panelUnico, whose next free row is held in m_fila_unica. Several rules
 * move the motor's record cursors and put them back on record 1, and pintarTodo needs the
 * two-argument constructor, since the no-argument one leaves the helper, the access object and
 * both maps unset.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.border.TitledBorder;

public class JPanelAvisosDF extends javax.swing.JPanel {

     private static final long serialVersionUID = -1814080053942524163L;
     /**
      * Component list behind cargar, getError and tieneContenido; those three methods only
      * delegate to it.
      */
     private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
     //Accesor a los aspectos de Datos Fiscales
     private AccesoDatosDFescritorio mAcc;
     //Funciones utiles para la tramitación de Datos Fiscales
     private FuncionesDF fDF;
     /**
      * Rebuilt as a new list on each generaListaAvisos call; its order is the order of the rules
      * there, which is also the order in which notices are painted.
      */
     private ArrayList<String> mListaClavesAvisos;//avisos que se han de pintar
     /**
      * Raw text of DF_DATOS_SI from the last parse, one record per line; mDatosNo holds
      * DF_DATOS_NO the same way.
      */
     private String mDatosSi = "";
     private String mDatosNo = "";
     /**
      * Distinct record keys of the last parse, in first-seen order; rebuilt on every parse.
      */
     private ArrayList<String> mListaClavesSi;
     private ArrayList<String> mListaClavesNo;
     /*Hash con las tablas registradas en la cadena String de Datos Fiscales,
      * etiquetadas con su clave. Se guardan aquí los registros que se van
      * obteniendo a partir de mDatosSi y mDatosNo para su manipulación.*/
     private HashMap<String, String[][]> mapaTablasSi;
     /**
      * Both maps are created only in the two-argument constructor and are not emptied between
      * parses, so each generaListaAvisos call adds its records to the rows already stored.
      */
     private HashMap<String, String[][]> mapaTablasNo;
     /**
      * Declarant number: 10 selects the _D partidas and 20 the _C partidas, the latter only when
      * FuncionesRenta.isBConyuge() holds. Values above 20 and below
      * Declarantes.UnidadFamiliar.toInt() select the descendant record whose NIFDLGHR equals
      * SPNIF.
      */
     private int mDeclarante;
     private javax.swing.JPanel panelUnico;
     /**
      * Next gridy row of panelUnico; pintaTitulo and pintaTexto each take one row and advance it,
      * and nothing in this class resets it.
      */
     private int m_fila_unica = 0;
     //Para saber cuándo a la pantalla no se le debe pintar ningún aviso.
     private boolean bNoTieneAvisos = false;

     //Indica que no se deben pintar los avisos
     public void setNoTieneAvisos() {
          // No method clears this flag; once it is set, pintarTodo still computes the notice list
          // but paints nothing.
          this.bNoTieneAvisos = true;
     }

     public boolean getNoTieneAvisos() {
          return bNoTieneAvisos;
     }

     /** Creates new form JPanelAvisosDF */
     public JPanelAvisosDF() {
          initComponents();
     }

     /**
      * Sets the background and keeps the access object that supplies the field layouts and column
      * counts per record key. It also creates the helper and both table maps that pintarTodo
      * relies on.
      */
     public JPanelAvisosDF(AccesoDatosDFescritorio acc, int declarante) throws Exception {
          initComponents();
          AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(), Constantes.getColorBK());

          mAcc = acc;
          mDeclarante = declarante;
          fDF = new FuncionesDF();
          mapaTablasSi = new HashMap();
          mapaTablasNo = new HashMap();

     }

     public boolean accionAceptar() throws Exception {
          return true;
     }

     /**
      * This method is called from within the constructor to
      * initialize the form.
      */
     private void initComponents() {

          java.awt.GridBagConstraints gridBagConstraints;

          // panelUnico holds every notice row; its titled border wraps the current border with the
          // text of the df.panelAvisos.borde resource.
          panelUnico = new javax.swing.JPanel();

          panelUnico.setLayout(new java.awt.GridBagLayout());
          panelUnico.setName("panelUnico");
          panelUnico.setBorder(new TitledBorder(panelUnico.getBorder(), Aplicacion.getString("df.panelAvisos.borde"), TitledBorder.CENTER, TitledBorder.TOP));

          gridBagConstraints = new java.awt.GridBagConstraints();
          gridBagConstraints.anchor = GridBagConstraints.WEST;
          gridBagConstraints.gridx = 0;
          gridBagConstraints.gridy = 0;
          gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
          gridBagConstraints.insets.bottom = 0;
          gridBagConstraints.insets.left = 0;
          gridBagConstraints.insets.right = 0;
          gridBagConstraints.insets.top = 0;
          // The single inner panel is placed at grid cell (0,0) of this panel and spans the rest
          // of the row.
          add(panelUnico, gridBagConstraints);

     }

     public void setInitialFocus() {
          // The boolean returned by cargar is discarded here.
          cargar();
     }

     public boolean cargar() {
          return mlComponentes.cargar();

     }

     public void restaurarValoresIniciales() {

     }

     public boolean getError() {
          return mlComponentes.getError();
     }

     public boolean tieneContenido() {
          return mlComponentes.tieneContenido();
     }

     /**
      * generaListaAvisos runs before the flag is checked, so the motor reads and cursor moves
      * happen even when nothing is painted. Each key k is painted as resource df.avisos.titulo.k
      * followed by df.avisos.texto.k; for example, key dg gives df.avisos.titulo.dg and
      * df.avisos.texto.dg.
      */
     public void pintarTodo()throws Exception {
          generaListaAvisos();
          //Si bNoTieneAvisos es true no se pintan los avisos.
          if (!bNoTieneAvisos) {
               String vDatos = "";
               for (int i = 0; i < mListaClavesAvisos.size(); i++) {
                    String clAviso = mListaClavesAvisos.get(i);
                    //se pinta el título del aviso
                    pintaTitulo(Aplicacion.getmResource().getString("df.avisos.titulo." + clAviso));
                    //se pinta el texto correspondiente al aviso
                    pintaTexto(Aplicacion.getmResource().getString("df.avisos.texto." + clAviso));
               }
          }
     }

     private void generaListaAvisos()throws Exception {
          // Both partidas hold newline-separated records, so reading them through a BufferedReader
          // yields one record per readLine call.
          mDatosSi = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_SI");
          mDatosNo = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_NO");
          StringReader readerSi = new StringReader(mDatosSi);
          BufferedReader bufferSi = new BufferedReader(readerSi);
          StringReader readerNo = new StringReader(mDatosNo);
          BufferedReader bufferNo = new BufferedReader(readerNo);


          //se generan las tablas a partir de los registros
          generaListaClavesSi(bufferSi);
          // Both maps must be filled before any rule below runs, because every rule reads them.
          generaListaClavesNo(bufferNo);
          String[][] tabla = null;
          //ArrayList con los avisos que cumple para declarante actual
          mListaClavesAvisos = new ArrayList();
          // dg and di depend only on the key being present among the declarable records.
          if (mapaTablasSi.containsKey("DG")) {
               mListaClavesAvisos.add("dg");
          }
          if (mapaTablasSi.containsKey("DI")) {
               mListaClavesAvisos.add("di");
          }
          //Comprobar si DE18
          if (mapaTablasSi.containsKey("DE") && "-1".equals(Aplicacion.getMotor().obtenerPartidaString("DF_PH18"))) {
               tabla = mapaTablasSi.get("DE");
               String ctElemento = "";
               String valorElemento = "";
               String valorElementoFecha = "";
               int ctRegistrosNo = 0;
               double minBruto = 0.0d;
               // Scans DE rows for those whose column 15 amount, parsed with two decimals, lies in
               // (1800, 8000]; 1800.00 is skipped and 1800.01 counts. Such a row adds de1 when the
               // effective age is under 25 or column 5 is 3; the age is computed from the birth
               // date in column 6, the death date in column 12 and DECFAL, and since ages of 25 or
               // more reach the second test, column 5 equal to 3 qualifies at any age. The first
               // hit ends the scan.
               for (int i = 0; i < tabla.length; i++) {
                    double dc15 = fDF.calculaDoubleCualquierCadena(tabla[i][15], 2);
                    if (dc15 > 1800 && dc15 <= 8000) {
                         valorElemento = fDF.comprobarCadenaNula(tabla[i][5]);
                         valorElementoFecha = fDF.comprobarFechaNula(tabla[i][6]);
                         String fechaFallecimiento = fDF.comprobarFechaNula(tabla[i][12]);
                         String fechaDevengoIRPF = Aplicacion.getMotor().obtenerPartidaString("DECFAL");
                         int edad = fDF.calculaEdadEfectivaHijo(valorElementoFecha, fechaFallecimiento, fechaDevengoIRPF);
                         if (edad < 25 || (edad > 24 && "3".equals(valorElemento))) {
                              mListaClavesAvisos.add("de1");
                              break;
                         }
                    }
               }
          }
          // deEs needs DE rows in both maps and a combined count above Constantes.getChijos(). For
          // example, 3 declarable plus 2 non-declarable rows against a limit of 4 gives 5 > 4 and
          // adds the key. If either map lacks DE, nothing is added however many rows the other
          // holds.
          if (mapaTablasNo.containsKey("DE") && mapaTablasSi.containsKey("DE") && (mapaTablasSi.get("DE").length + mapaTablasNo.get("DE").length) > Constantes.getChijos()) {
               mListaClavesAvisos.add("deEs");
          }
          if (mapaTablasNo.containsKey("DE") && "-1".equals(Aplicacion.getMotor().obtenerPartidaString("DF_PH18"))) {
               tabla = mapaTablasNo.get("DE");
               String ctElemento = "";
               String valorElemento = "";
               String valorElementoFecha = "";
               int ctRegistrosNo = 0;
               double minBruto = 0.0d;
               // Same age test as for de1, but on non-declarable DE rows whose column 15 amount
               // exceeds 8000; 8000.00 itself does not qualify.
               for (int i = 0; i < tabla.length; i++) {
                    double importe15 = fDF.calculaDoubleCualquierCadena(tabla[i][15], 2);
                    if (importe15 > 8000) {
                         valorElemento = fDF.comprobarCadenaNula(tabla[i][5]);
                         valorElementoFecha = fDF.comprobarFechaNula(tabla[i][6]);
                         String fechaFallecimiento = fDF.comprobarFechaNula(tabla[i][12]);
                         String fechaDevengoIRPF = Aplicacion.getMotor().obtenerPartidaString("DECFAL");
                         int edad = fDF.calculaEdadEfectivaHijo(valorElementoFecha, fechaFallecimiento, fechaDevengoIRPF);
                         if (edad < 25 || (edad > 24 && "3".equals(valorElemento))) {
                              mListaClavesAvisos.add("de2");
                              break;
                         }
                    }
               }
          }
          if (mapaTablasSi.containsKey("AS")) {
               mListaClavesAvisos.add("as2");
          }
          // Same count rule as deEs, checked against Constantes.getCascendientes(). as1 needs AS
          // among the declarable records, so as2 is always already in the list before it.
          if (mapaTablasNo.containsKey("AS") && mapaTablasSi.containsKey("AS") && (mapaTablasSi.get("AS").length + mapaTablasNo.get("AS").length) > Constantes.getCascendientes()) {
               mListaClavesAvisos.add("as1");
          }
          if (mapaTablasSi.containsKey("RTD")) {
               mListaClavesAvisos.add("rtd");
          }
          //si hay algún inmueble como actividad econónica el aviso nos lo pinta
          if (mapaTablasNo.containsKey("RTC")) {
               tabla = mapaTablasNo.get("RTC");
               for (int i = 0; i < tabla.length; i++) {
                    // A row qualifies when column 9 contains ACT anywhere, matched
                    // case-sensitively; the first hit ends the scan.
                    if (tabla[i][9].indexOf("ACT") != -1) {
                         mListaClavesAvisos.add("rtcEs");
                         break;
                    }
               }
          }
          if (mapaTablasSi.containsKey("PP")) {
               mListaClavesAvisos.add("pp");
          }
          //Avisos de pensiones españolas no declarables
          if (mapaTablasNo.containsKey("PP")) {
               tabla = mapaTablasNo.get("PP");
               for (int i = 0; i < tabla.length; i++) {
                    if ("E".equals(tabla[i][3])) {
                         mListaClavesAvisos.add("ppEs");
                         break;
                    }
               }
          }
          //Si hay agrícolas no declarables
          if (mapaTablasNo.containsKey("AG")) {
               mListaClavesAvisos.add("agEs");
          }
          //Si algún intereses de las cuentas no es declarable por exento
          if (mapaTablasNo.containsKey("IP")) {
               tabla = mapaTablasNo.get("IP");
               for (int i = 0; i < tabla.length; i++) {
                    // Upper-casing column 4 makes the EXENTAS match case-insensitive.
                    if (tabla[i][4].toUpperCase().contains("EXENTAS")) {
                         mListaClavesAvisos.add("ip");
                         break;
                    }
               }
          }
          if (mapaTablasSi.containsKey("CB")) {
               mListaClavesAvisos.add("cb");
          }
          //Avisos de propiedades ordinarias no declarables
          if (mapaTablasNo.containsKey("FIE")) {
               tabla = mapaTablasNo.get("FIE");
               for (int i = 0; i < tabla.length; i++) {
                    if ("O".equals(tabla[i][11])) {
                         mListaClavesAvisos.add("fieEs");
                         break;
                    }
               }
          }
          if (mapaTablasNo.containsKey("FIC")) {
               mListaClavesAvisos.add("ficEs");
          }
          if (mapaTablasNo.containsKey("TV")) {
               mListaClavesAvisos.add("tvEs");
          }
          if (mapaTablasSi.containsKey("REA")) {
               mListaClavesAvisos.add("rea");
          }
          //Avisos de reducción no declarables
          if (mapaTablasNo.containsKey("REG")) {
               tabla = mapaTablasNo.get("REG");
               for (int i = 0; i < tabla.length; i++) {
                    String cMsj = tabla[i][5];
                    // Only the codes C08, C09 and C10 in column 5 give the reg notice, and one
                    // matching row is enough.
                    if ("C08".equals(cMsj) || "C09".equals(cMsj) || "C10".equals(cMsj)) {
                         mListaClavesAvisos.add("reg");
                         break;
                    }

               }
          }
          //AR
          if (mapaTablasNo.containsKey("AR")) {
               mListaClavesAvisos.add("ar");
          }
          //Avisos relacionados con EA
          //EA.1 Número máximo de Cuentas
          if (Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("DF_CONT_EAX")) > Constantes.getMaxEARentas()) {
               mListaClavesAvisos.add("eax");
          }

          //EA.2 Existen EA con CC informativas
          if (mapaTablasNo.containsKey("EAC")) {
               mListaClavesAvisos.add("eacEs");
          }
          //EA.3 Cantidades negativas por traspaso (03,05)
          if (mapaTablasNo.containsKey("EAE")) {
               tabla = mapaTablasNo.get("EAE");
               for (int i = 0; i < tabla.length; i++) {
                    String cTrEA = tabla[i][4];
                    if ("03".equals(cTrEA) || "05".equals(cTrEA)) {
                         mListaClavesAvisos.add("eaeEs");
                         break;
                    }
               }
          }
          if (mapaTablasNo.containsKey("EAF")) {
               mListaClavesAvisos.add("eafEs");
          }
          //Avisos relacionados con CC comunicadas informativamente
          if (mapaTablasNo.containsKey("CC")) {
               // cc1 reads the non-declarable CC table. The cc2 and cc3 rules below use
               // hayRegistroCCconTipo, which reads only the declarable table.
               tabla = mapaTablasNo.get("CC");
               for (int i = 0; i < tabla.length; i++) {
                    //Cuentas Informativas
                    String tipoCC = tabla[i][3];
                    if ("807".equals(tipoCC) || "839".equals(tipoCC) || "864".equals(tipoCC) || "856".equals(tipoCC)) {
                         mListaClavesAvisos.add("cc1");
                         break;
                    }
               }
          }
          //Avisos de discapacidad sin la CC correspondiente para el declarante actual
          if (hayDiscapacidadEnRegistroDeclaranteActual() && (("01".equals(dameCAdeclaranteActual()) && !hayRegistroCCconTipo("748")) || ("05".equals(dameCAdeclaranteActual()) && !hayRegistroCCconTipo("805")) || ("07".equals(dameCAdeclaranteActual()) && !hayRegistroCCconTipo("834")) || ("08".equals(dameCAdeclaranteActual()) && !hayRegistroCCconTipo("848"))
                    )) {
               // Reached when the current declarant has a disability and the CC type paired with
               // their community code is missing: 01 pairs with 748, 05 with 805, 07 with 834 and
               // 08 with 848. For example, declarant 10 with a non-empty DPGMIN_D, CAC_D equal to
               // 05 and no declarable CC row of type 805 adds cc2. dameCAdeclaranteActual is
               // called again for each pair, repeating its motor reads.
               mListaClavesAvisos.add("cc2");
          }
          // For declarant 10 or 20 with community code 07, a disability in any descendant or
          // ascendant without a declarable CC of type 835 also adds cc2. This check is independent
          // of the one above, so the list can hold cc2 twice, and it is then painted twice.
          if (((mDeclarante == 10) || (mDeclarante == 20)) && ("07".equals(dameCAdeclaranteActual()) && !hayRegistroCCconTipo("835") && (hayDiscapacidadEnAlgunHijo() || hayDiscapacidadEnRegistro("AS")))) {
               mListaClavesAvisos.add("cc2");
          }

          // Mirror of the first cc2 rule: the current declarant has no disability, yet the CC type
          // paired with their community code is present.
          if (!hayDiscapacidadEnRegistroDeclaranteActual() && ( //se ha metido una de estas ccomunicaciones con el declarante actual
                    ("01".equals(dameCAdeclaranteActual()) && hayRegistroCCconTipo("748"))
                    || ("05".equals(dameCAdeclaranteActual()) && hayRegistroCCconTipo("805"))
                    || ("07".equals(dameCAdeclaranteActual()) && hayRegistroCCconTipo("834"))
                    || ("08".equals(dameCAdeclaranteActual()) && hayRegistroCCconTipo("848"))
                    )) {
               mListaClavesAvisos.add("cc3");
          }
          // Mirror of the second cc2 rule: type 835 is present with code 07 while no descendant or
          // ascendant has a disability.
          if (((mDeclarante == 10) || (mDeclarante == 20)) && ("07".equals(dameCAdeclaranteActual()) && hayRegistroCCconTipo("835") && !hayDiscapacidadEnAlgunHijo() && !hayDiscapacidadEnRegistro("AS"))) {
               mListaClavesAvisos.add("cc3");
          }
          // ph needs PH among the declarable records and the value 09 in column 9 of the current
          // declarant's TI row. For example, declarant 10 reads TI row 0, so TI needs at least one
          // row.
          if (mapaTablasSi.containsKey("PH")) {
               int decb = 0;
               // TI row 0 belongs to the declarant and row 1 to the spouse. For mDeclarante 20, a
               // TI table with only one row gives no notice.
               if (mDeclarante == 20) {
                    decb = 1;
               }
               if (mapaTablasSi.containsKey("TI") && mapaTablasSi.get("TI").length > decb) {
                    String[] renta = mapaTablasSi.get("TI")[decb];
                    if (null != renta) {
                         if ("09".equals(renta[9])) {
                              mListaClavesAvisos.add("ph");
                         }
                    }
               }
          }

          if (mapaTablasNo.containsKey("UR")) {
               tabla = mapaTablasNo.get("UR");
               for (int i = 0; i < tabla.length; i++) {
                    String ctMNif = tabla[i][1];
                    // Any one of the three conditions on any row adds ur once, and the scan stops
                    // at the first hit.
                    String ctCualquiera = tabla[i][14];

                    String ctModificadaManudel = tabla[i][10];
                    //Si el NIF del valor está en blanco o el valor ha sido completado
                    //manualmente se ha de dar el aviso o si ha sido modificado por el usuario.
                    if ("".equals(ctMNif) || "DF".equals(ctCualquiera) || "M".equals(ctModificadaManudel)) {
                         mListaClavesAvisos.add("ur");
                         break;
                    }
               }
          }
          if (mapaTablasSi.containsKey("PF")) {
               tabla = mapaTablasSi.get("PF");
               for (int i = 0; i < tabla.length; i++) {
                    String ctSC = tabla[i][2];
                    // Column 2 values I, A or G in a declarable PF row add pfEs.
                    if ("I".equals(ctSC) || "A".equals(ctSC) || "G".equals(ctSC)) {
                         mListaClavesAvisos.add("pfEs");
                         break;
                    }
               }
          }

          // ct needs CT among the non-declarable records and a declarable RTA row whose column 3
          // starts with A or E. Without RTA rows nothing is added, even when CT exists.
          if (mapaTablasNo.containsKey("CT")) {
               if (mapaTablasSi.containsKey("RTA")) {
                    tabla = mapaTablasSi.get("RTA");
                    for (int i = 0; i < tabla.length; i++) {
                         String ctCC = tabla[i][3];
                         if (ctCC.startsWith("A") || ctCC.startsWith("E")) {
                              mListaClavesAvisos.add("ct");
                              break;
                         }
                    }
               }
          }
          if (mapaTablasNo.containsKey("NO")) {
               mListaClavesAvisos.add("noEs");
          }
          //Avisos de TI
          if (mapaTablasSi.containsKey("TI")) {
               tabla = mapaTablasSi.get("TI");
               // Row 0 is read as the declarant's and row 1, when present, as the spouse's.
               // Columns 22 and 23 set to S each add their own key, so up to four TI keys can be
               // added.
               String[] rentasD = tabla[0];
               if (null != rentasD) {
                    if ("S".equals(rentasD[22])) {
                         mListaClavesAvisos.add("tiEs1D");
                    }
                    if ("S".equals(rentasD[23])) {
                         mListaClavesAvisos.add("tiEs2D");
                    }
               }
               if (tabla.length > 1 && null != tabla[1]) {
                    String[] rentasC = tabla[1];
                    if ("S".equals(rentasC[22])) {
                         mListaClavesAvisos.add("tiEs1C");
                    }
                    if ("S".equals(rentasC[23])) {
                         mListaClavesAvisos.add("tiEs2C");
                    }
               }
          }

     }

     /**
      * Reads records until the end of the text or the first empty line, so anything after an empty
      * line is not parsed. Each record is stored in mapaTablasSi under the key fDF.obtenerClave
      * extracts, and the key is listed once, in first-seen order.
      */
     private void generaListaClavesSi(BufferedReader buffer)throws Exception {
          String registro = "";
          String clave = "";
          registro = buffer.readLine();
          mListaClavesSi = new ArrayList();
          while (null != registro && registro.length() > 0) {
               clave = fDF.obtenerClave(registro);
               meteDatosEnTablaSi(clave, registro);

               if (!mListaClavesSi.contains(clave)) {
                    mListaClavesSi.add(clave);
               }
               registro = buffer.readLine();
          }
     }

     /**
      * Same loop as generaListaClavesSi, filling mapaTablasNo and mListaClavesNo instead.
      */
     private void generaListaClavesNo(BufferedReader buffer)throws Exception {
          String registro = "";
          String clave = "";
          registro = buffer.readLine();
          mListaClavesNo = new ArrayList();
          while (null != registro && registro.length() > 0) {
               clave = fDF.obtenerClave(registro);
               meteDatosEnTablaNo(clave, registro);

               if (!mListaClavesNo.contains(clave)) {
                    mListaClavesNo.add(clave);
               }
               registro = buffer.readLine();
          }
     }

     /**
      * Splits one record into field values and appends them as a new row of the key's table.
      * mAcc.getDfCamposX() must hold a layout for the key, with the decimals at index 1 and the
      * type at index 2 of each entry. mAcc.getTablaContColumnas() must hold the key's column
      * count.
      */
     private void meteDatosEnTablaSi(String clave, String registro) {

          ArrayList celdas = new ArrayList();//lista de campos del elemento actual

          String s = registro;
          // The removed prefix is the key plus one separator character: three characters for a
          // two-letter key and four for any other length, which fits three-letter keys such as
          // RTC. For example, DE\tA\tB\t leaves A\tB\t.
          if (clave.length() == 2) {
               s = s.substring(3);
          } else {
               s = s.substring(4);
          }

          String cadena = "";
          int indiceCampo = 0;
          String cadena_aux = "";
          int ct = 0;
          Object[][] infoTablaClave = mAcc.getDfCamposX().get(clave);
          // Each field, the last one included, must end with a tab, since both the cut and the
          // advance look for the next tab. Fields beyond the layout length are skipped but still
          // consumed; for example, a two-entry layout over A\tB\tC\t yields the row {A, B}.
          while (s.length() > 0) {
               if (indiceCampo < infoTablaClave.length) {
                    //info campo actual
                    int indiceIniBuscado = s.indexOf("\t");
                    String camposTablaNames = (String) infoTablaClave[indiceCampo][2];
                    int camposDec = (Integer) infoTablaClave[indiceCampo][1];
                    String subs = s.substring(0, indiceIniBuscado);
                    // Only numeric fields with decimals are reformatted for the table model; N
                    // fields with 0 decimals and all other types stay as read.
                    if ("N".equalsIgnoreCase(camposTablaNames) && camposDec > 0) {
                         subs = fDF.formateaDoubleParaTableModel(subs);
                    }
                    celdas.add(subs);

               }
               s = s.substring(1 + s.indexOf("\t"));
               indiceCampo++;
          }
          //La fila se convierte a un array de String, para introducirla en el mapa
          String[] filaString = new String[celdas.size()];
          for (int i = 0; i < filaString.length; i++) {
               filaString[i] = (String) celdas.get(i);
          }
          //Se mete en la tabla correspondiente
          if (!mapaTablasSi.containsKey(clave)) {
               //Si no existe ninguna fila para dicha clave, se crea un array con una única fila.
               String[][] celdasString = new String[1][mAcc.getTablaContColumnas().get(clave).intValue()];
               // The preallocated row is replaced by the parsed row, so row 0 has the parsed
               // length.
               celdasString[0] = filaString;
               mapaTablasSi.put(clave, celdasString);
          } else {
               //Ya hay una tabla correspondiente a esa clave.
               //Se crea una nueva tabla añadiéndole una fila a la que ya hay.
               String[][] tTemp = new String[mapaTablasSi.get(clave).length + 1][mAcc.getTablaContColumnas().get(clave).intValue()];
               for (int i = 0; i < mapaTablasSi.get(clave).length; i++) {
                    for (int j = 0; j < tTemp[i].length; j++) {
                         tTemp[i][j] = mapaTablasSi.get(clave)[i][j];
                    }

               }
               //Se incluye la última fila
               tTemp[mapaTablasSi.get(clave).length] = filaString;
               mapaTablasSi.put(clave, tTemp);
          }

     }

     /**
      * Same splitting and appending as meteDatosEnTablaSi, but into mapaTablasNo.
      */
     private void meteDatosEnTablaNo(String clave, String registro) {

          ArrayList celdas = new ArrayList();//lista de campos del elemento actual

          String s = registro;
          if (clave.length() == 2) {
               s = s.substring(3);
          } else {
               s = s.substring(4);
          }

          String cadena = "";
          int indiceCampo = 0;
          String cadena_aux = "";
          int ct = 0;
          Object[][] infoTablaClave = mAcc.getDfCamposX().get(clave);
          while (s.length() > 0) {
               if (indiceCampo < infoTablaClave.length) {
                    //info campo actual
                    int indiceIniBuscado = s.indexOf("\t");
                    String camposTablaNames = (String) infoTablaClave[indiceCampo][2];
                    int camposDec = ((Integer) infoTablaClave[indiceCampo][1]).intValue();
                    String subs = s.substring(0, indiceIniBuscado);
                    if ("N".equalsIgnoreCase(camposTablaNames) && camposDec > 0) {
                         subs = fDF.formateaDoubleParaTableModel(subs);
                    }
                    celdas.add(subs);

               }
               s = s.substring(1 + s.indexOf("\t"));
               indiceCampo++;
          }
          //La fila se convierte a un array de String, para introducirla en el mapa
          String[] filaString = new String[celdas.size()];
          for (int i = 0; i < filaString.length; i++) {
               filaString[i] = (String) celdas.get(i);
          }

          //Se mete en la tabla correspondiente
          if (!mapaTablasNo.containsKey(clave)) {
               //Si no existe ninguna fila para dicha clave, se crea un array con una única fila.
               String[][] celdasString = new String[1][mAcc.getTablaContColumnas().get(clave).intValue()];
               celdasString[0] = filaString;
               mapaTablasNo.put(clave, celdasString);
          } else {
               //Ya hay una tabla correspondiente a esa clave.
               //Se crea una nueva tabla añadiéndole una fila a la que ya hay.
               String[][] tTemp = new String[mapaTablasNo.get(clave).length + 1][mAcc.getTablaContColumnas().get(clave).intValue()];
               for (int i = 0; i < mapaTablasNo.get(clave).length; i++) {
                    for (int j = 0; j < tTemp[i].length; j++) {
                         tTemp[i][j] = mapaTablasNo.get(clave)[i][j];
                    }

               }
               //Se incluye la última fila
               tTemp[mapaTablasNo.get(clave).length] = filaString;
               mapaTablasNo.put(clave, tTemp);
          }

     }


     /**
      * Adds a non-focusable title pane with format 3 as the next row of panelUnico. Null or empty
      * text adds nothing and does not advance the row counter.
      */
     private void pintaTitulo(String texto) {

          if ((null != texto) && !"".equals(texto)) {
               //se pinta el aviso con línea
               JTextPaneRaya jLCC1 = new JTextPaneRaya();
               jLCC1.setFormato(3, true, false);
               jLCC1.setText(texto);
               jLCC1.setFocusCycleRoot(false);
               jLCC1.setFocusable(false);
               jLCC1.setRequestFocusEnabled(false);
               jLCC1.setVerifyInputWhenFocusTarget(false);
               jLCC1.setOpaque(false);



               GridBagConstraints gridBagConstraints;
               gridBagConstraints = new java.awt.GridBagConstraints();
               gridBagConstraints.anchor = GridBagConstraints.WEST;
               gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
               gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
               gridBagConstraints.gridx = 0;
               gridBagConstraints.gridy = m_fila_unica;
               gridBagConstraints.insets.bottom = 0;
               gridBagConstraints.insets.left = 0;
               gridBagConstraints.insets.right = 0;
               // Titles after row 0 get a top inset of 10 to separate one notice from the previous
               // one. For example, the first title sits at row 0 with inset 0, and the second
               // notice's title at row 2 with inset 10.
               int top = 10;
               if (m_fila_unica == 0) {
                    top = 0;
               }
               gridBagConstraints.insets.top = top;
               panelUnico.add(jLCC1, gridBagConstraints);
               m_fila_unica++;
          }

     }

     /**
      * Adds the notice text with format 0 in the row under its title, with no top inset. Null or
      * empty text adds nothing and takes no row.
      */
     private void pintaTexto(String texto) {

          if ((null != texto) && !"".equals(texto)) {
               //se pinta el texto del aviso
               JTextPaneRaya jLCC1 = new JTextPaneRaya();
               jLCC1.setFormato(0, false, false);
               jLCC1.setText(texto);
               jLCC1.setFocusCycleRoot(false);
               jLCC1.setFocusable(false);
               jLCC1.setRequestFocusEnabled(false);
               jLCC1.setVerifyInputWhenFocusTarget(false);
               jLCC1.setOpaque(false);


               GridBagConstraints gridBagConstraints;
               gridBagConstraints = new java.awt.GridBagConstraints();
               gridBagConstraints.anchor = GridBagConstraints.WEST;
               gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
               gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
               gridBagConstraints.gridx = 0;
               gridBagConstraints.gridy = m_fila_unica;
               gridBagConstraints.insets.bottom = 0;
               gridBagConstraints.insets.left = 0;
               gridBagConstraints.insets.right = 0;
               gridBagConstraints.insets.top = 0;
               panelUnico.add(jLCC1, gridBagConstraints);
               m_fila_unica++;
          }

     }

     /* hayDiscapacidadEnRegistro siempre recibe como parámetro una clave
      * (T01, T02, AS o DE). Comprueba que la discapacidad correspondiente
      * no esté vacía.
      */
     private boolean hayDiscapacidadEnRegistro(String clave)throws Exception {
          boolean hayDiscapacidad = false;
          if ("T01".equals(clave)) {
               return (!"".equals(Aplicacion.getMotor().obtenerPartidaString("DPGMIN_D")));
          } else if ("T02".equals(clave) && FuncionesRenta.isBConyuge()) {
               return (!"".equals(Aplicacion.getMotor().obtenerPartidaString("DPGMIN_C")));
          } else if ("AS".equals(clave)) {
               //ASCENDIENTES
               for (int i = 0; i < Aplicacion.getMotor().recordCount("ASCENDIENTES"); i++) {
                    Aplicacion.getMotor().move("ASCENDIENTES", i);
                    String pct = Aplicacion.getMotor().obtenerPartidaString("PCTMINASDLG");
                    if (!"".equals(pct)) {
                         // The cursor is put on record 1 on both the found and the not-found path,
                         // so callers see the same position either way.
                         Aplicacion.getMotor().move("ASCENDIENTES", 1L);
                         return true;
                    }
               }
               Aplicacion.getMotor().move("ASCENDIENTES", 1L);
          } else if ("DE".equals(clave)) {
               //DESCENDIENTES
               for (int i = 0; i < Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
                    Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i);
                    //si el registro es propio y tiene minusvalia
                    if (Aplicacion.getMotor().obtenerPartidaString("NIFDLGHR").equals(Aplicacion.getMotor().obtenerPartidaString("SPNIF")) &&
                              !"".equals(Aplicacion.getMotor().obtenerPartidaString("MINUSDLGHR"))) {
                         Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1L);
                         return true;
                    }
               }
               Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1L);
          }
          return hayDiscapacidad;
     }

     /**
      * Picks the source from mDeclarante: 10 uses T01, 20 uses T02, numbers strictly between 20
      * and Declarantes.UnidadFamiliar.toInt() use DE, and any other number gives false.
      */
     private boolean hayDiscapacidadEnRegistroDeclaranteActual() throws Exception {
          int nDeclarante = mDeclarante;
          if (nDeclarante == 10) {
               return hayDiscapacidadEnRegistro("T01");
          } else if (nDeclarante == 20) {
               return hayDiscapacidadEnRegistro("T02");
          } else if (nDeclarante > 20 && nDeclarante < Declarantes.UnidadFamiliar.toInt()) {
               return hayDiscapacidadEnRegistro("DE");
          } else {
               return false;
          }
     }

     /**
      * True when any DESCENDIENTES record has a non-empty MINUSDLG or, failing that, any
      * DESCENDIENTESRENTAS record has a non-empty MINUSDLGHR, whoever it belongs to. The DE check
      * in hayDiscapacidadEnRegistro differs, since it needs the record to match SPNIF.
      */
     private boolean hayDiscapacidadEnAlgunHijo() throws Exception {
          for (int i = 0; i < Aplicacion.getMotor().recordCount("DESCENDIENTES"); i++) {
               Aplicacion.getMotor().move("DESCENDIENTES", i);
               String pct = Aplicacion.getMotor().obtenerPartidaString("MINUSDLG");
               if (!"".equals(pct)) {
                    Aplicacion.getMotor().move("DESCENDIENTES", 1L);
                    return true;
               }
          }

          //DESCENDIENTES
          for (int i = 0; i < Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
               Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i);
               //si el registro tiene minusvalia
               if (!"".equals(Aplicacion.getMotor().obtenerPartidaString("MINUSDLGHR"))) {
                    Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1L);
                    return true;
               }
          }
          // Only the not-found path resets both cursors to record 1.
          Aplicacion.getMotor().move("DESCENDIENTES", 1L);
          Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1L);
          return false;
     }

     /**
      * Returns CAC_D for 10, CAC_C for 20 when there is a spouse, and CACHR of the descendant's
      * own record for numbers between 20 and Declarantes.UnidadFamiliar.toInt(). Otherwise it
      * returns an empty string, which matches none of the codes the cc rules test.
      */
     private String dameCAdeclaranteActual() throws Exception {
          //SPNIF=declaranteactual
          String CA = "";
          int nDeclarante = mDeclarante;
          if (nDeclarante == 10) {
               return Aplicacion.getMotor().obtenerPartidaString("CAC_D");
          } else if (nDeclarante == 20 && FuncionesRenta.isBConyuge()) {
               return Aplicacion.getMotor().obtenerPartidaString("CAC_C");
          } else if (nDeclarante > 20 && nDeclarante < Declarantes.UnidadFamiliar.toInt()) {
               //DESCENDIENTES
               for (int i = 0; i < Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
                    Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i);
                    //si el registro es propio
                    if (Aplicacion.getMotor().obtenerPartidaString("NIFDLGHR").equals(Aplicacion.getMotor().obtenerPartidaString("SPNIF"))) {
                         // CACHR is read from the declarant's own record before the cursor is
                         // moved back to record 1.
                         CA = Aplicacion.getMotor().obtenerPartidaString("CACHR");
                         Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1L);
                         return CA;
                    }
               }
               Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1L);
          }
          return CA;
     }

     /*Si existe tipo=CC se busca si además incluye el tipo dado (codigo de CC).
      * Devolverá true en caso afirmativo y false si no existe un CC con dicho
      * tipo*/
     private boolean hayRegistroCCconTipo(String tipoCC) {
          boolean hayCC = false;
          if (mapaTablasSi.containsKey("CC")) {
               String[][] tabla = mapaTablasSi.get("CC");
               for (int i = 0; i < tabla.length; i++) {
                    if (tipoCC.equals(tabla[i][3])) {
                         return true;
                    }
               }
          }
          return hayCC;
     }
}
