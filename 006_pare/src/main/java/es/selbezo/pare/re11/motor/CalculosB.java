package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/**
 * Works out the B returns (rendimientos) for each family member and for the joint return. Each
 * member's B records are kept in the arrays below so that calculaBConj can copy them into the
 * joint return.
 */
public final class CalculosB{

        /*------------------------------------ARRAYS PARA LLEVAR LOS DATOS DE LAS CASILLAS DE CONJUNTA----------------*/
	private int[] numDatosD;
        /**
         * Starts at -1, and each calculaBInd call moves it up by one before writing. A 13th call
         * without inicializaValores would go past the 12 rows.
         */
        private int indiceD; /* Para controlar por cual posicion de los arrays vamos */
	private String[][] imp1D,imp2D,imp3D,imp4D,imp5D;
        private String[][] tipoD;          
	private String[][] indicesD;
 
	private int[] numDatosC;
        private int indiceC;
	private String[][] imp1C,imp2C,imp3C,imp4C,imp5C;
        private String[][] tipoC;          
	private String[][] indicesC;

	private int[] numDatosH1;
        private int indiceH1;
	private String[][] imp1H1,imp2H1,imp3H1,imp4H1,imp5H1;
        private String[][] tipoH1;  
	private String[][] indicesH1;

	private int[] numDatosH2;
        private int indiceH2;
	private String[][] imp1H2,imp2H2,imp3H2,imp4H2,imp5H2;
        private String[][] tipoH2;          
	private String[][] indicesH2;
        
        /**
         * Total dividends of every member. It is reset only in inicializaValores, so it grows with
         * each calcularBIInd("B13") call.
         */
        private double biTotal;
        /**
         * Total exempt dividends of every member. calcularDividendos caps it at 1500 in place.
         */
        private double exenTotal;    /* Para los dividendos */
        /**
         * Selects the member slot (0..3) in imp, exen and suj. calculaBInd sets it only for B13
         * and only for indiceDeclarante 1 to 4. Any other value leaves the previous slot in place.
         */
        private int indiceExcesos;  /* Indice para los excesos de la casilla B13 de cada miembro */
	/**
	 * Per-member dividend totals. Index 0 is the declarante, 1 the conyuge, 2 hijo1 and 3 hijo2,
	 * matching the IMP*, EXEN* and SUJ* partidas written in calcularDividendos.
	 */
	private double imp[];
        private double exen[];
        private double suj[];

	CalculosRenta cr;
	FuncionesRenta funcrenta;
	IMotor im;

	/**
	 * Constructor de la clase
	 */
	public CalculosB(IMotor im){

	  this.im = im;
	  cr = new CalculosRenta(this.im);
          // The model function interface is used as FuncionesRenta. The cast fails at construction
          // if the engine returns anything else.
          funcrenta = (FuncionesRenta)this.im.getInterfazParaEjecutarFuncionesDelModelo();

	}

	/**
	 * Inicializamos
	 */
        public void inicializaValores(){

          /* Para los dividendos */
	  imp = new double[4];
  	  // Four slots, one per member. indiceExcesos picks the slot.
  	  exen = new double[4];
  	  suj = new double[4];
          
          biTotal = 0;
          exenTotal = 0;
        
	  // Twelve rows, one for each code from B11 to B17 and from B21 to B25.
	  numDatosD = new int[12];
          indiceD = -1;
  	  imp1D = new String[12][];
	  imp2D = new String[12][];
	  imp3D = new String[12][];
	  imp4D = new String[12][];
	  imp5D = new String[12][];
	  tipoD = new String[12][];
	  indicesD = new String[12][];

	  numDatosC = new int[12];
          indiceC = -1;
	  imp1C = new String[12][];
	  imp2C = new String[12][];
	  imp3C = new String[12][];
	  imp4C = new String[12][];
	  imp5C = new String[12][];
	  tipoC = new String[12][];
	  indicesC = new String[12][];

	  numDatosH1 = new int[12];
          indiceH1 = -1;
	  imp1H1 = new String[12][];
	  imp2H1 = new String[12][];
	  imp3H1 = new String[12][];
	  imp4H1 = new String[12][];
	  imp5H1 = new String[12][];
	  tipoH1 = new String[12][];
   	  indicesH1 = new String[12][];

	  numDatosH2 = new int[12];
          indiceH2 = -1;
	  imp1H2 = new String[12][];
          imp2H2 = new String[12][];
          imp3H2 = new String[12][];
          imp4H2 = new String[12][];
          imp5H2 = new String[12][];
          tipoH2 = new String[12][];
          indicesH2 = new String[12][];
        }

    /**
     * @param codigo
     * @param indiceDeclarante
     */
    public void calculaBInd(String codigo, int indiceDeclarante) {

      //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      // Every public entry point rebinds im to the active return, because earlier calls may have
      // moved the engine to another member.
      im = funcrenta.irDeclaracion(declarantes);

      //Establecemos el indice de exentos para la casilla B13. Antes de calcularBIInd si no no lo coge bien
      if (codigo.equalsIgnoreCase("B13")){
          // This must be set before calcularBIInd, which writes the B13 totals into the slot it
          // selects.
          switch (indiceDeclarante){
              case 1: indiceExcesos = 0; break;
              case 2: indiceExcesos = 1; break;
              case 3: indiceExcesos = 2; break;
              case 4: indiceExcesos = 3; break;
          }
      }

      //Llamada al metodo calcularBIInd para calcular B
      this.calcularBIInd(codigo);

      //Calculo cuantos campos hay en el registro
      int numCampos = calculaCuantos(codigo);

      //Coger el numero de datos de la casilla D (si la hay) y guardar sus valores en los arrays
      String ruta = "B_" + codigo + "/DATO";
      // The count is taken once. Records added later in this call are not copied.
      long cuantos = im.recordCount(ruta);

      //Declarante
      if (indiceDeclarante == 1){ 
          // Each call takes the next row. The row number depends only on call order, not on
          // codigo.
          indiceD ++;
          // The long count is narrowed to int to size the arrays.
          numDatosD[indiceD] = (int)cuantos;
          
	  imp1D[indiceD] = new String[numDatosD[indiceD]];
	  imp2D[indiceD] = new String[numDatosD[indiceD]];
	  imp3D[indiceD] = new String[numDatosD[indiceD]];
	  imp4D[indiceD] = new String[numDatosD[indiceD]];
     	  imp5D[indiceD] = new String[numDatosD[indiceD]];
          tipoD[indiceD] = new String[numDatosD[indiceD]];
          indicesD[indiceD] = new String[numDatosD[indiceD]];

         //Guardar la posicion actual
         long pos = im.obtenerClaveActiva(ruta);

         //Guardar los importes e indices de los registros de la conjunta
         for (int i = 0; i < numDatosD[indiceD]; i++) {
             
              //Posicionarnos en los datos de declaracion conjunta
             im.move(ruta, i + 1);

            /*Guardamos los importes y los tipos (si procede) de la conjunta*/
                  guardarImportesD(codigo,numCampos,i);
                  //En cualquier caso 
	          indicesD[indiceD][i] = "" + im.obtenerPartidaString("IND" + codigo);
	   }

	   //Volver a posicionarnos donde estabamos
	   im.move(ruta,pos);
        }
        else if (indiceDeclarante == 2){
          indiceC ++;
          numDatosC[indiceC] = (int)cuantos;

	  imp1C[indiceC] = new String[numDatosC[indiceC]];
	  imp2C[indiceC] = new String[numDatosC[indiceC]];
	  imp3C[indiceC] = new String[numDatosC[indiceC]];
	  imp4C[indiceC] = new String[numDatosC[indiceC]];
        	imp5C[indiceC] = new String[numDatosC[indiceC]];
          tipoC[indiceC] = new String[numDatosC[indiceC]];
         indicesC[indiceC] = new String[numDatosC[indiceC]];

         //Guardar la posicion actual
         long pos = im.obtenerClaveActiva(ruta);

         //Guardar los importes e indices de los registros de la conjunta
         for (int i = 0; i < numDatosC[indiceC]; i++) {

              //Posicionarnos en los datos de declaracion conjunta
             im.move(ruta, i + 1);

            /*Guardamos los importes y los tipos (si procede) de la conjunta*/
                  guardarImportesC(codigo,numCampos,i);
                //En cualquier caso
	          indicesC[indiceC][i] = "" + im.obtenerPartidaString("IND" + codigo);
	  }

	  //Volver a posicionarnos donde estabamos
	  im.move(ruta,pos);
        }
        else if (indiceDeclarante == 3){
          indiceH1 ++;
          numDatosH1[indiceH1] = (int)cuantos;

	  imp1H1[indiceH1] = new String[numDatosH1[indiceH1]];
	  imp2H1[indiceH1] = new String[numDatosH1[indiceH1]];
	  imp3H1[indiceH1] = new String[numDatosH1[indiceH1]];
	  imp4H1[indiceH1] = new String[numDatosH1[indiceH1]];
        	imp5H1[indiceH1] = new String[numDatosH1[indiceH1]];
          tipoH1[indiceH1] = new String[numDatosH1[indiceH1]];
         indicesH1[indiceH1] = new String[numDatosH1[indiceH1]];

         //Guardar la posicion actual
         long pos = im.obtenerClaveActiva(ruta);

         //Guardar los importes e indices de los registros de la conjunta
         for (int i = 0; i < numDatosH1[indiceH1]; i++) {

              //Posicionarnos en los datos de declaracion conjunta
            im.move(ruta, i + 1);

            /*Guardamos los importes y los tipos (si procede) de la conjunta*/
                  guardarImportesH1(codigo,numCampos,i);

                  //En cualquier caso
	          indicesH1[indiceH1][i] = "" + im.obtenerPartidaString("IND" + codigo);
	  }

	  //Volver a posicionarnos donde estabamos
          im.move(ruta,pos);
        }
        else if (indiceDeclarante == 4){
          indiceH2 ++;          
          numDatosH2[indiceH2] = (int)cuantos;

	  imp1H2[indiceH2] = new String[numDatosH2[indiceH2]];
	  imp2H2[indiceH2] = new String[numDatosH2[indiceH2]];
	  imp3H2[indiceH2] = new String[numDatosH2[indiceH2]];
	  imp4H2[indiceH2] = new String[numDatosH2[indiceH2]];
        	imp5H2[indiceH2] = new String[numDatosH2[indiceH2]];
          tipoH2[indiceH2] = new String[numDatosH2[indiceH2]];
         indicesH2[indiceH2] = new String[numDatosH2[indiceH2]];

         //Guardar la posicion actual
         long pos = im.obtenerClaveActiva(ruta);

         //Guardar los importes e indices de los registros de la conjunta
         for (int i = 0; i < numDatosH2[indiceH2]; i++) {

             //Posicionarnos en los datos de declaracion conjunta
            im.move(ruta, i + 1);

            /*Guardamos los importes y los tipos (si procede) de la conjunta*/
                  guardarImportesH2(codigo,numCampos,i);
                //En cualquier caso
	          indicesH2[indiceH2][i] = "" + im.obtenerPartidaString("IND" + codigo);
	  }

	  //Volver a posicionarnos donde estabamos
          im.move(ruta,pos);
        }
      }

      /**
       * T035. Rendimientos Netos Reducidos.
       * Cuarta Parte. Liquidacion. Base Imponible del Ahorro.
       * T743. Si algun importe mayor que 1500. Declaracion en papel
       */
      public void calculaBTotales(String codigo){
        //Rellenar las casillas T035 o T050
        String casilla = codigo.substring(1,2);

        // Requires codigo to be at least two characters long.
        if (casilla.equals("1"))
          calcularT035();
        else if (casilla.equals("2"))
          calcularT050();

        //Casilla T743
        calcularT743();
      }

      /**
       * @param codigo
       */
      public void calculaBConj(String codigo){

           /* Segun el codigo de la casilla, establecemos cuantos campos hay que copiar */
          int indexMiembro = 0;

          if (codigo.equalsIgnoreCase("B11") || codigo.equalsIgnoreCase("B15") || codigo.equalsIgnoreCase("B16") || codigo.equalsIgnoreCase("B23") || codigo.equalsIgnoreCase("B24"))
            indexMiembro = 3;
          else if (codigo.equalsIgnoreCase("B12") || codigo.equalsIgnoreCase("B21") || codigo.equalsIgnoreCase("B22"))
            indexMiembro = 4;
          else if (codigo.equalsIgnoreCase("B17"))
            indexMiembro = 2;
          else if (codigo.equalsIgnoreCase("B25"))
            indexMiembro = 6;
          else if (codigo.equalsIgnoreCase("B14"))
            indexMiembro = 1;
          else if (codigo.equalsIgnoreCase("B13"))
	        indexMiembro = 3;

          //1.- COPIAR LOS REGISTROS (SI LOS HAY) A CONJUNTA
          copiarRegistrosAConjuntaConj(codigo,indexMiembro);

          //2.- CALCULAR LA B.I.
          calcularBIConj(codigo);
      }

     /* ------------------------------------------------------------------------------------------*/
     /* ----------------------------------------CALCULAR B.I. DE CONJUNTA---------------------------*/
     public Double calcularBIConj(String codigo){

      //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

      String ruta = "B_"+ codigo + "/DATO";

      double total = 0;
      double resultado;
      double importe;

      //Todas las casillas menos Dividendos
      if (!codigo.equals("B13")){
         long pos = im.obtenerClaveActiva(ruta);

         // recordCount is read on each pass. If it is 0 the loop does not run and the partida is
         // set to 0.0.
         for (int i = 1; i <= im.recordCount(ruta); i++) {
            im.move(ruta,i);
            importe = 0;
            // A null field becomes "null" and makes parseDouble throw. An empty field also throws.
            importe = Double.parseDouble("" + im.obtenerPartidaString("IMP1D" + codigo));
            total = total + importe;
          }

         //Lo guardamos en la partida del codigo de la casilla correspondiente
         im.establecerPartida(codigo,"" + total);

         im.move(ruta,pos);
     }
     //CASILLA B13. DIVIDENDOS
     else{
         total = calcularDividendos(codigo);
     }

    resultado = total;

    return new Double(resultado);
     
    }

  /**
   * Sumamos para cada miembro todos los importes B13
   * Despues comprobamos si los importes exentos superan 1500
   * Y calculamos la B.I.
   */
  public Double calcularBIInd(String codigo){
      //Ponemos el motor al declarante correspondiente
       Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

      double total = 0;
      double resultado;
      double exento, importe;

      String ruta = "B_"+ codigo + "/DATO";

      //Todas las casillas menos Dividendos
      if (! codigo.equals("B13")){

          long pos = im.obtenerClaveActiva(ruta);

          for (int i = 1; i <= im.recordCount(ruta); i++) {
            im.move(ruta,i);
            importe = 0;

            importe = Double.parseDouble("" + im.obtenerPartidaString("IMP1D" + codigo));
            total = total + importe;
          }

          //Lo guardamos en la partida del codigo de la casilla correspondiente
          im.establecerPartida(codigo,"" + total);

          im.move(ruta,pos);
     }
     //CASILLA B13. DIVIDENDOS
     else{

        exento = 0;

	    // The slot is cleared first, so a second call for the same member replaces its figures
	    // rather than adding to them.
	    imp[indiceExcesos] = 0;
	    exen[indiceExcesos] = 0;
	    suj[indiceExcesos] = 0;
 
        long pos = im.obtenerClaveActiva(ruta);

        for (int i = 1; i <= im.recordCount(ruta); i++) {
            im.move(ruta,i);
            importe = 0;
            double tipo = 0;

            importe = Double.parseDouble("" + im.obtenerPartidaString("IMP1D" + codigo));

            // Only TIPD "1" marks the whole amount as exempt. Any other value counts as fully
            // taxable.
            if (im.obtenerPartidaString("TIPD" + codigo).equals("1"))
                tipo = 1;

            exento = tipo * importe;
		
            imp[indiceExcesos] = imp[indiceExcesos] + importe;
	        exen[indiceExcesos] = exen[indiceExcesos] + exento;
			
            // The family totals keep growing across members and calls. Only inicializaValores
            // resets them.
            biTotal = biTotal + importe;
            exenTotal = exenTotal + exento;
	   }

	   // Each member's exemption is capped at 1500. For example, 2000 exempt out of 2500 becomes
	   // 1500, leaving 1000 taxable.
	   if (exen[indiceExcesos] > 1500)
		exen[indiceExcesos] = 1500; 

	   suj[indiceExcesos] = imp[indiceExcesos] - exen[indiceExcesos];
            
            im.establecerPartida(codigo,"" + suj[indiceExcesos]);
           
            im.move(ruta,pos);
     }

     resultado = total;

     return new Double(resultado);

  }

      /* -----------------------------------------CALCULO DE LOS DIVIDENDOS---------------------------*/
     public Double calcularDividendos(String codigo){
         //Ponemos el motor al declarante correspondiente
       Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

      double resultado;
      double sujetoTotal;
        
        // This overwrites exenTotal, so a later call sees the capped value.
        if (exenTotal > 1500)
            exenTotal = 1500;

      sujetoTotal = biTotal - exenTotal;
        
      im.establecerPartida("IMPD","" + imp[0]);
      im.establecerPartida("EXEND","" + exen[0]);
      im.establecerPartida("SUJD","" + suj[0]);
     
      im.establecerPartida("IMPC","" + imp[1]);
      im.establecerPartida("EXENC","" + exen[1]);
      im.establecerPartida("SUJC","" + suj[1]);
      
      im.establecerPartida("IMPH1","" + imp[2]);
      im.establecerPartida("EXENH1","" + exen[2]);
      im.establecerPartida("SUJH1","" + suj[2]);
      
      im.establecerPartida("IMPH2","" + imp[3]);
      im.establecerPartida("EXENH2","" + exen[3]);
      im.establecerPartida("SUJH2","" + suj[3]);
     
        im.establecerPartida("IMPO","" + biTotal);
        im.establecerPartida("EXENO","" + exenTotal);
        im.establecerPartida("SUJO","" + sujetoTotal);
 
        //Lo guardamos en la partida del codigo de la casilla correspondiente
      im.establecerPartida(codigo,"" + sujetoTotal);

      resultado = sujetoTotal;

      return new Double(resultado);
     }

     /**
      * Recalculates B13 figures for the member currently being edited, and the family totals from
      * the other members' stored partidas. It returns this member's taxable amount.
      */
     public Double calcularDividVentana(){
      //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);
              String ruta = "B_B13/DATO";
      double resultado;

      double sujeto;
      double totalImp = 0;
      double totalExento = 0;
      double totalImpConj = 0;
      double totalExentoConj = 0;
      double importe = 0;

        long pos = im.obtenerClaveActiva(ruta);
        double exento;

       for (int i = 1; i <= im.recordCount(ruta); i++) {
       im.move(ruta,i);
       importe = 0;
       // A boxed Double is used, so tipo * importe unboxes it. It is never null here.
       Double tipo = 0.0;

       importe = Double.parseDouble("" + im.obtenerPartidaString("IMP1DB13"));

       if (im.obtenerPartidaString("TIPDB13").equals("1"))
	       tipo = 1.0;
            
        //El importe
       exento = tipo * importe;
       totalImp = totalImp + importe;
       totalExento = totalExento + exento;
       // These start with this member's own figures. The other members are added below from their
       // saved partidas.
       totalImpConj = totalImpConj + importe;
       totalExentoConj = totalExentoConj + exento;
    }

     im.move(ruta,pos);

     if (totalExento>1500)
	totalExento=1500;

    sujeto = totalImp - totalExento;

    //Totales de la unidad familiar: lo de este miembro mas lo ya guardado de los demas
    if (declarantes == Declarantes.Declarante){
        // The other members' figures come from partidas written earlier. If one is missing or
        // empty it counts as 0 (see obtenerValorPartida).
        totalImpConj = totalImpConj + obtenerValorPartida("IMPC") + obtenerValorPartida("IMPH1") + obtenerValorPartida("IMPH2");
        totalExentoConj = totalExentoConj + obtenerValorPartida("EXENC") + obtenerValorPartida("EXENH1") + obtenerValorPartida("EXENH2");
        im.establecerPartida ("IMPD",""+ totalImp);
        im.establecerPartida ("EXEND",""+ totalExento);
        im.establecerPartida ("SUJD",""+ sujeto);
    }
    else if (declarantes == Declarantes.Conyuge){
        totalImpConj = totalImpConj + obtenerValorPartida("IMPD") + obtenerValorPartida("IMPH1") + obtenerValorPartida("IMPH2");
        totalExentoConj = totalExentoConj + obtenerValorPartida("EXEND") + obtenerValorPartida("EXENH1") + obtenerValorPartida("EXENH2");
        im.establecerPartida ("IMPC",""+ totalImp);
        im.establecerPartida ("EXENC",""+ totalExento);
        im.establecerPartida ("SUJC",""+ sujeto);
    }
    else if (declarantes == Declarantes.Hijo1){
        totalImpConj = totalImpConj + obtenerValorPartida("IMPD") + obtenerValorPartida("IMPC") + obtenerValorPartida("IMPH2");
        totalExentoConj = totalExentoConj + obtenerValorPartida("EXEND") + obtenerValorPartida("EXENC") + obtenerValorPartida("EXENH2");
        im.establecerPartida ("IMPH1",""+ totalImp);
        im.establecerPartida ("EXENH1",""+ totalExento);
        im.establecerPartida ("SUJH1",""+ sujeto);
    }
    else if (declarantes == Declarantes.Hijo2){
        totalImpConj = totalImpConj + obtenerValorPartida("IMPD") + obtenerValorPartida("IMPC") + obtenerValorPartida("IMPH1");
        totalExentoConj = totalExentoConj + obtenerValorPartida("EXEND") + obtenerValorPartida("EXENC") + obtenerValorPartida("EXENH1");
        im.establecerPartida ("IMPH2",""+ totalImp);
        im.establecerPartida ("EXENH2",""+ totalExento);
        im.establecerPartida ("SUJH2",""+ sujeto);
    }

    // The joint totals are written only when a joint return exists. The cap is applied to the
    // family sum, not to each member.
    if (FuncionesRenta.isBConjunta(im)){
        if (totalExentoConj>1500)
            totalExentoConj=1500;

        double sujetoConj = totalImpConj - totalExentoConj;

        im.establecerPartida ("IMPO",""+ totalImpConj);
        im.establecerPartida ("EXENO",""+ totalExentoConj);
        im.establecerPartida ("SUJO",""+ sujetoConj);
    }

     resultado = sujeto;
     return new Double(resultado);

    }


     /* Calcular la parte correspondiente de la casilla (importe IMP1, IMP2, ...) para la ventana BI. Ej: B11 IMP1 */
     /**
      * @param casilla
      * @param parte
      * @return double
      */
    public double calcularPartidaBI(String casilla, String parte){

      //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

      double total = 0;
      double importe;

      String ruta = "B_"+casilla+"/DATO";

      //Si es el importe 1 de la casilla 13, tenemos que calcular y recortar si se necesita
      if (casilla.equals("B13") && parte.equals("IMP1")){

          double importeOrigen,exento,totalImportes,totalExentos;
          
          /*El importe teorico, el importe real y los acumulados */
          importeOrigen = 0;
          exento = 0;
          importe = 0;
          totalImportes = 0;
          totalExentos = 0;

          long pos = im.obtenerClaveActiva(ruta);

          for (int i = 1; i <= im.recordCount(ruta); i++) {
            im.move(ruta,i);
            importe = 0;
            Double tipo = 0.0;
              
            // The field name is parte + "D" + casilla, so for example IMP1DB13.
            importe = Double.parseDouble("" + im.obtenerPartidaString(parte + "D" + casilla));
              
            // The type is always read from TIPDB13. This branch is only reached for B13.
            if (im.obtenerPartidaString("TIPDB13").equals("1"))
              tipo = 1.0;
              
             //El importe sera
            exento = tipo * importe;

            totalImportes = totalImportes + importe;
            totalExentos = totalExentos + exento;

          }

          if (totalExentos > 1500)
              totalExentos = 1500;
              
          total = totalImportes - totalExentos;

          im.move(ruta,pos);
       }
       else{
          long pos = im.obtenerClaveActiva(ruta);

        for (int i = 1; i <= im.recordCount(ruta); i++) {
            im.move(ruta,i);
            importe = 0;

            importe = Double.parseDouble("" + im.obtenerPartidaString(parte + "D" + casilla));

            total = total + importe;
        }

        im.move(ruta,pos);
       }

         return total;
    }

    /* ---------------------------------CASILLA B1II. INCREMENTOS ----------------------*/


    public Double calcularB1II(){
      //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

       double resultado;
       double total = 0;

       total+= calcularPartidaBI("B11","IMP1");

       total+= calcularPartidaBI("B12","IMP1");

       total+= calcularPartidaBI("B13","IMP1");

       total+= calcularPartidaBI("B14","IMP1");

       total+= calcularPartidaBI("B15","IMP1");

       total+= calcularPartidaBI("B16","IMP1");

       total+= calcularPartidaBI("B17","IMP1");

       resultado = total;
       im.establecerPartida("B1II", "" + total);

       return new Double(resultado);

     }

    /* ---------------------------------CASILLA B1GD. REDUCIONES EN GENERAL ----------------------*/
    public Double calcularB1GD(){
      //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

      double resultado;
      double total = 0;

      total+=calcularPartidaBI("B11","IMP3");

      total+=calcularPartidaBI("B12","IMP4");

      total+=calcularPartidaBI("B13","IMP3");

      total+=calcularPartidaBI("B15","IMP3");

      resultado = total;
      im.establecerPartida("B1GD", "" + total);

      return new Double(resultado);
    }

    /* ---------------------------------CASILLA B1RN. RENDIMIENTOS NETOS ----------------------*/

    public Double calcularB1RN() {
	  //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

	  double resultado;
	  double total = 0;

	  calcularB1II();
	  calcularB1GD();

	  // Values are read back from the partidas, not taken from the return values, so they depend
	  // on establecerPartida having stored them.
	  total = Double.parseDouble("" + im.obtenerPartidaString("B1II")) - Double.parseDouble("" + im.obtenerPartidaString("B1GD"));

	  im.establecerPartida("B1RN", ""+ total);
	  resultado = total;

	  return new Double(resultado);

    }

    /* ---------------------------------CASILLA B1RED. RENDIMIENTOS NETOS REDUCIDOS ----------------------*/

    public Double calcularB1RED() {
      //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

      double resultado;
      double total = 0;

      total+= calcularPartidaBI("B16","IMP3");

      resultado = total;
      im.establecerPartida("B1RED", "" + total);

      return new Double(resultado);
    }

    /* ---------------------------------CASILLA T035. RENDIMIENTOS NETOS REDUCIDOS ----------------------*/
    public Double calcularT035() {
      //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

      double resultado;
      double total = 0;

      calcularB1RN();
      calcularB1RED();

      total =  Double.parseDouble("" + im.obtenerPartidaString("B1RN")) - Double.parseDouble("" + im.obtenerPartidaString("B1RED"));

      im.establecerPartida("T035", "" + total);
      resultado = total;

      return new Double(resultado);

    }

    /* ---------------------------------CASILLA B2II. INCREMENTOS ----------------------*/
    public Double calcularB2II() {
      //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);


      double resultado;
      double total = 0;

      total+=calcularPartidaBI("B21","IMP1");

      total+=calcularPartidaBI("B22","IMP1");

      total+=calcularPartidaBI("B23","IMP1");

      total+=calcularPartidaBI("B24","IMP1");

      total+=calcularPartidaBI("B25","IMP1");

      resultado = total;
      im.establecerPartida("B2II", "" + total);

      return new Double(resultado);

    }

    /* ---------------------------------CASILLA B2GD. REDUCIONES EN GENERAL ----------------------*/
    public Double calcularB2GD() {
      //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

      double resultado;
      double total = 0;

      total+=calcularPartidaBI("B21","IMP2");

      total+=calcularPartidaBI("B22","IMP2");

      total+=calcularPartidaBI("B25","IMP2");

      resultado = total;
      im.establecerPartida("B2GD", "" + total);

      return new Double(resultado);
    }

    /* ---------------------------------CASILLA B2RN. RENDIMIENTOS NETOS ----------------------*/
    public Double calcularB2RN() {
      //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

      double resultado;
      double total = 0;

      calcularB2II();
      calcularB2GD();

      total = Double.parseDouble("" + im.obtenerPartidaString("B2II")) - Double.parseDouble("" + im.obtenerPartidaString("B2GD"));

      im.establecerPartida("B2RN", "" + total);
      resultado = total;

      return new Double(resultado);
    }

    /* ---------------------------------CASILLA B2RED. RENDIMIENTOS NETOS REDUCIDOS ----------------------*/
    public Double calcularB2RED() {
      //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

      double resultado;
      double total = 0;

      total+=calcularPartidaBI("B21","IMP4");

      total+=calcularPartidaBI("B22","IMP4");

      total+=calcularPartidaBI("B23","IMP3");

      total+=calcularPartidaBI("B24","IMP3");

      total+=calcularPartidaBI("B25","IMP5");

      resultado = total;
      im.establecerPartida("B2RED", "" + total);

      return new Double(resultado);
    }

    /* ---------------------------------CASILLA T050. RENDIMIENTOS NETOS REDUCIDOS ----------------------*/
    public Double calcularT050() {
      //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

      double resultado;
      double total = 0;

      calcularB2RN();
      calcularB2RED();

      total = Double.parseDouble("" + im.obtenerPartidaString("B2RN")) - Double.parseDouble("" + im.obtenerPartidaString("B2RED"));

      im.establecerPartida("T050", "" + total);
      resultado = total;

      return new Double(resultado);

    }

    /* ---------------------------CASILLA T743. Importes superiores a 1500 - Devolucion papel ---------*/
    public Double calcularT743() {
      //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

      double resultado;
      double total = 0;

      total+=calcularPartidaBI("B11","IMP2");

      total+=calcularPartidaBI("B12","IMP2");

      total+=calcularPartidaBI("B13","IMP2");

      total+=calcularPartidaBI("B15","IMP2");

      total+=calcularPartidaBI("B16","IMP2");

      total+=calcularPartidaBI("B17","IMP2");

      total+=calcularPartidaBI("B21","IMP3");

      total+=calcularPartidaBI("B22","IMP3");

      total+=calcularPartidaBI("B23","IMP2");

      total+=calcularPartidaBI("B24","IMP2");

      total+=calcularPartidaBI("B25","IMP3");

      resultado = total;
      im.establecerPartida("T743", "" + total);

      return new Double(resultado);
    }

   /* --------------------------------------------PREPARAR INDICE--------------------------------------------*/
/**
 * Prepara el valor del indice. Primera parte.
 * Si o hay importe, no hacemos nada
 * Si haya importe y hay un valor en el indice, no hacemos nada (dejo al usuario que se equivoque)
 * Si haya importe y el indice esta a 0, calculamos el siguiente indice al mayor
 */
    public String preparaIndiceTit10Dat1(String codigo){


       //solo hay un campo que numerar 
       String[] campos = {"IMP1D"};
       daValorAlIndice(codigo,campos);

      return "true";
    }

    public String preparaIndiceTit10Dat2(String codigo){ 

       //hay dos campos que numerar
       String[] campos = {"IMP1D","IMP2D"};
      daValorAlIndice(codigo,campos);

      return "true";
    }
 
 public String preparaIndiceTit10Dat3(String codigo){ 
    //hay tres campos que numerar
       String[] campos = {"IMP1D","IMP2D","IMP3D"};
      daValorAlIndice(codigo,campos);

      return "true";
    }
 /**
  * Assigns the index and then refreshes the dividend totals shown for the current member and the
  * family.
  */
 public String preparaIndiceDividendos(String codigo){
    //hay tres campos que numerar
       String[] campos = {"IMP1D","IMP2D","IMP3D"};
      daValorAlIndice(codigo,campos);

      calcularDividVentana ();
      return "true";
    }


     public String preparaIndiceTit10Dat4(String codigo){
    //hay cuatro campos que numerar
       String[] campos = {"IMP1D","IMP2D","IMP3D","IMP4D"};
      daValorAlIndice(codigo,campos);

      return "true";
    }

     public String preparaIndiceTit10Dat6(String codigo){

    //hay mas de una columna que mirar
       String[] campos = {"IMP1D","IMP2D","IMP3D","IMP4D","IMP5D"};
      daValorAlIndice(codigo,campos);

      return "true";
    }

 //Organiza la segunda parte de la casilla: el indice. Dato 1
  public void daValorAlIndice(String codigo,String[] campos){

   int nuevoIndice = 0;
   int valorCampo = 0;
   int calcularIndice = 0;

   //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

     im = funcrenta.irDeclaracion(declarantes);

       for(int i=0;i<campos.length;i++){
         String importe = im.obtenerPartidaString(campos[i]+codigo);  //Primero miramos si la casilla D esta vacia

           // "0.0" is how an empty amount reads. Any other text, including "0", counts as having
           // an amount.
           if ((importe != null) && (!importe.equals("0.0"))){

             valorCampo = 1;
            }
        }


         String ndato = im.obtenerPartidaString("IND" + codigo);
          // IND must hold an integer, otherwise parseInt throws before the amount check.
          calcularIndice = Integer.parseInt("" + im.obtenerPartidaString("IND" + codigo));

         //tiene valor el IMP01
        if (valorCampo != 0){
           //Si el indice esta a 0 calculamos el siguiente indice al mayor
            if (calcularIndice == 0){
                nuevoIndice = Integer.parseInt(im.obtenerPartidaString("INDICE" + codigo));
                nuevoIndice++;
            }

              /* Si hay campo IMP1, Indice y su valor es distinto a 0 */
              if ((ndato != null) &&!(ndato.equals("0"))){
                // The value is only parsed here, so a non-numeric IND throws but nothing is
                // changed.
                Integer.parseInt(ndato);
             }

           else{
             /* asignamos el valor pOr detras al indice y al indice Maximo */
              im.partidaModificada("IND" +codigo, "" + nuevoIndice);
              im.partidaModificada("INDICE"+codigo, "" + nuevoIndice);
              }
             }

   }

     /* ----------------------------------------HACER MITADES -------------------------------- */
    public void hacerMitades(String codigo,String[] origen,String[] destino){

     //Ponemos el motor al declarante correspondiente
     Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

      //Si no es conyuge, tenago que pongo las mitades a false, lo copio de los imp1 a las mitades y no recalculo nada mas
      if (sinMitades(declarantes,origen,destino,codigo)){
          return;
      } 

      //1.- Guardamos en que posicion estamos
      String ruta = "B_" + codigo + "/DATO";

      // The position is restored at the end, after the switch back to this member's return.
      long posicion = im.getPosicion(ruta);

      //2.- Calculamos las mitades, si hay importe y los establecemos en los campos IMP2
      double[] mitades = new double[origen.length];
      double mitad;
      mitad = 0;

     boolean seguir = false; 
        for (int i=0;i<origen.length;i++){
            mitad = 0;
            String valorIMP = im.obtenerPartidaString(origen[i]+codigo);
            // Fields that are "0.0" or missing keep a half of 0. seguir tells whether any field
            // had an amount.
            if (valorIMP != null && (!valorIMP.equals("0.0"))){
                mitad = Double.parseDouble(valorIMP);
                mitades[i]=(mitad/2);
                seguir=true;
            }

           } 

        //El tipo se lee en la declaracion del usuario
        int tipo = 0;

        if (codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
             tipo = Integer.parseInt("" + im.obtenerPartidaString("TIPD" + codigo));
        
       //2.1.- Calculo el indice de lo que pueda haber
       String ndato = im.obtenerPartidaString("IND" + codigo);
       // Gives the record an index (a new one if IND is 0) so that the other spouse's matching
       // record can be found by it.
       int indReg = calcularIndB(seguir,Integer.parseInt("" + im.obtenerPartidaString("IND" + codigo)),ndato,codigo);

       //3.- Ponemos a comun:false y los importes /2 a las segundas mitades para luego borrarlas
       for (int i=0;i<destino.length;i++)
           im.establecerPartida(destino[i]+codigo, "" + mitades[i]);

       //4.- Ir a la declaracion del conyuge
       Declarantes declarante = null;
      try {
        declarante = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

       // Switches to the other spouse's return. For any member other than declarante or conyuge,
       // im stays on the same return.
       im = cambiarDeclarantes(declarante);


       //5.- Si hay algun registro con ese codigo con comun:false y el mismo indice ponemos las mitades
       boolean hayRegistroFalse = false;
       long cuantos = im.recordCount(ruta);

       int indice = -1;

       // Takes the first record whose index matches or whose index is still 0. If none is found,
       // indice holds the last record's index, or -1 when there are none.
       for (int i = 1;i <= cuantos; i++){
            im.move(ruta,i);

            indice = Integer.parseInt(im.obtenerPartidaString("IND" + codigo));


            //Si son el mismo indice o el indice es 0 (valido tb
            if (indReg == indice || indice == 0){
                hayRegistroFalse = true;
                break;
            }
        }

        //Si no hay lo añadimos...
        escribirTipo(hayRegistroFalse,codigo,tipo,indice);

    //6.- En ese registro copiamos las mitades
     for (int i=0;i<destino.length;i++){
             // A zero half clears both fields in the other return instead of leaving old values
             // there.
             if (mitades[i] != 0){
                im.establecerPartida(destino[i]+codigo, "" + mitades[i]);
                im.establecerPartida(origen[i]+codigo, "" + (mitades[i] * 2));
             }
             else {
                  im.establecerPartida(destino[i]+codigo, "0");
                  im.establecerPartida(origen[i]+codigo, "0");
             }
            
         }

      //6.1.- Vuelvo a escribir el indreg por si acaso lo cambio en lo anterior
     im.partidaModificada("IND" + codigo, "" + indReg);

    //7.- Volvemos a la declaracion del usuario
    im = funcrenta.irDeclaracion(declarante);
    im.move(ruta,posicion);

    }
    
    /* --------------------- Borrar rendimientos ----------------------*/
    public String borrarRendimientos(String codigo){
     
     inicializaValores();

     //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

      //1.- Guardamos la posicion en la que estamos
      String ruta = "B_" + codigo + "/DATO";
      long posActual = im.getPosicion(ruta);

      //2.- Guardar el valor del indice
      int indice = Integer.parseInt(im.obtenerPartidaString("IND" + codigo));

      //3.- En CONJUNTA
      //Si la declaracion es conjunta, borramos los registros relativos a ese indice en la misma
      if (FuncionesRenta.isBConjunta(im)){
         Declarantes dec = Declarantes.UnidadFamiliar;
         im = funcrenta.irDeclaracion(dec);

         long cuantos = im.recordCount(ruta);

         for (int i = 1; i <= cuantos; i++) {
              im.move(ruta, i);

              int indiceDato = Integer.parseInt(im.obtenerPartidaString("IND" + codigo));

              if (indice == indiceDato) {
                im.borrarRegistro(ruta);
                // Only the first joint record with that index is deleted.
                break;
              }
          }
      }

      //4.- Borramos los registros con el mismo indice en la propia declaracion

      //Volvemos al miembro de la familia correspondiente
      im = funcrenta.irDeclaracion(declarantes);

      //4.1.- Posicionarnos donde estabamos
      im.move(ruta,posActual);

      //4.2.- Borramos borramos
      im.borrarRegistro(ruta);

      //5.- Recalculamos  de nuevo la B.

         //6.1.- El indice
         calcularBIInd(codigo);

         //6.2.- Si hay T035 o T050 la calculamos
         String casilla = codigo.substring(1,2);

         if (casilla.equals("1"))
           calcularT035();
         else if (casilla.equals("2"))
           calcularT050();

         //6.3.- Si hay T743
         calcularT743();
     
      return "true";

    }

    /* ----------------------------COPIAR LOS REGISTROS (SI LOS HAY) A CONJUNTA--------------------*/
    /**
     * @param codigo
     * @param indiceDato
     */
  void copiarRegistrosAConjuntaConj(String codigo,int indiceDato) {

    //Ponemos el motor al declarante correspondiente
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

      im = funcrenta.irDeclaracion(declarantes);

      //1.- Primero miro los registros de Conjunta. No hay? Lo añadiré.
      String ruta = "B_"+codigo+"/DATO";

      int numRegistros = im.recordCount(ruta);

      //En esa misma posicion guardamos los registros de los otros miembros con ese indice que hubiera y si no los hubiera se los creo
      long posActual = im.obtenerClaveActiva(ruta);
      int numCampos = -1;

      // Picks the snapshot row from the two digits after the letter. This relies on calculosB
      // having called calculaBInd in the order B11..B17, B21..B25. An unlisted code leaves -1 and
      // makes the escribir calls fail on the array index.
      switch(Integer.parseInt(codigo.substring(1,3))){
            case 11:
                numCampos = 0;
                break;
            case 12:
                numCampos = 1;
                break;
            case 13:
                numCampos = 2;
                break;
            case 14:
                numCampos = 3;
                break;
            case 15:
                numCampos = 4;
                break;
             case 16:
                numCampos = 5;
                break;
            case 17:
                numCampos = 6;
                break;
            case 21:
                numCampos = 7;
                break;
            case 22:
                numCampos = 8;
                break;
            case 23:
                numCampos = 9;
                break;
            case 24:
                numCampos = 10;
                break;
            case 25:
                numCampos = 11;
                break;
     }

      //Escribir los datos de las casillas de los otros miembros
      numRegistros = escribirD(numCampos,numRegistros,codigo,indiceDato);

      // The updated record count is passed on each call, so records added by an earlier call are
      // searched by the later ones.
      numRegistros = escribirC(numCampos,numRegistros,codigo,indiceDato);

      numRegistros = escribirH1(numCampos,numRegistros,codigo,indiceDato);

      escribirH2(numCampos,numRegistros,codigo,indiceDato);

      im.move(ruta,posActual);
    }

    /**
     * Llamada al boton de calculos de recalculos de rendimientos
     * @param liquida
     * @return String
     */
    public String calculosB(String liquida){

       boolean liquidar = false;
      if (liquida.equalsIgnoreCase("true"))
          liquidar = true;

      //Ponemos en que declaracion estoy
      Declarantes declarantes = null;
      try {
        declarantes = funcrenta.cualDeclaracion();
      }
      catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }

     funcrenta.irDeclaracion(declarantes);

     /* ---------------------------------------------------------------------------------------*/
     /*-------------------------------CALCULOS INDIVIDUALES---------------------------------*/
      if (declarantes != null) {
          // The counters must be reset before each member's twelve calls. Every member has its own
          // arrays, so one reset covers all four.
          inicializaValores(); //Inicializar las variables
          
        /* -------------------- DECLARANTE --------------------- */
          //Hago los calculos individuales
          Declarantes dec = Declarantes.Declarante;
          funcrenta.irDeclaracion(dec);

          //Indices
          calculaBInd("B11",1);
          calculaBInd("B12",1);
          calculaBInd("B13",1);
          calculaBInd("B14",1);
          calculaBInd("B15",1);
          calculaBInd("B16",1);
          calculaBInd("B17",1);
          calculaBInd("B21",1);
          calculaBInd("B22",1);
          calculaBInd("B23",1);
          calculaBInd("B24",1);
          calculaBInd("B25",1);

          //Totales
          calculaBTotales("B11");
          calculaBTotales("B21");

  	  if (liquidar){
		 //Inicializar las variables
		    CalculosL calculosL = new CalculosL(im);
		    calculosL.inicializaValores();

		    //Hago los calculos previos
		    calculosL.calculosPrevios();
			
            // The last argument tells calculaLiquidacionInd whether this member is the return the
            // user is on.
            calculaLiqui(declarantes,dec,1);
          }


        /* -------------------- CONYUGE --------------------- */
          if(FuncionesRenta.isBConyuge(im)){
              //Hago los calculos individuales
              Declarantes conyuge = Declarantes.Conyuge;
              funcrenta.irDeclaracion(conyuge);

              //Indices
              calculaBInd("B11",2);
              calculaBInd("B12",2);
              calculaBInd("B13",2);
              calculaBInd("B14",2);
              calculaBInd("B15",2);
              calculaBInd("B16",2);
              calculaBInd("B17",2);
              calculaBInd("B21",2);
              calculaBInd("B22",2);
              calculaBInd("B23",2);
              calculaBInd("B24",2);
              calculaBInd("B25",2);

              //Totales
              calculaBTotales("B11");
              calculaBTotales("B21");

	          if (liquidar){
                calculaLiqui(declarantes,conyuge,2);
              }
          }

        /* -------------------- HIJO1 --------------------- */
          if(FuncionesRenta.isBHijo1(im)){
              //Hago los calculos individuales
              Declarantes hijo1 = Declarantes.Hijo1;
              funcrenta.irDeclaracion(hijo1);

              //Indices
              calculaBInd("B11",3);
              calculaBInd("B12",3);
              calculaBInd("B13",3);
              calculaBInd("B14",3);
              calculaBInd("B15",3);
              calculaBInd("B16",3);
              calculaBInd("B17",3);
              calculaBInd("B21",3);
              calculaBInd("B22",3);
              calculaBInd("B23",3);
              calculaBInd("B24",3);
              calculaBInd("B25",3);

              //Totales
              calculaBTotales("B11");
              calculaBTotales("B21");

	          if (liquidar){
                calculaLiqui(declarantes,hijo1,3);
              }
          }

         /* -------------------- HIJO2 --------------------- */
          if(FuncionesRenta.isBHijo2(im)){
              //Hago los calculos individuales
              Declarantes hijo2 = Declarantes.Hijo2;
              funcrenta.irDeclaracion(hijo2);

              //Indices
              calculaBInd("B11",4);
              calculaBInd("B12",4);
              calculaBInd("B13",4);
              calculaBInd("B14",4);
              calculaBInd("B15",4);
              calculaBInd("B16",4);
              calculaBInd("B17",4);
              calculaBInd("B21",4);
              calculaBInd("B22",4);
              calculaBInd("B23",4);
              calculaBInd("B24",4);
              calculaBInd("B25",4);

              //Totales
              calculaBTotales("B11");
              calculaBTotales("B21");

	          if (liquidar){
                 calculaLiqui(declarantes,hijo2,4); 
                 if (declarantes.equals(Declarantes.Hijo2))
                     cr.calculaLiquidacionInd(4,true);
                 else
                     cr.calculaLiquidacionInd(4,false);    
              }
           }

        /* -------------------------====================--------------------------- */
        /* -------------------------CALCULO CONJUNTA--------------------------- */
        /* -------------------------====================--------------------------- */
               
            if(FuncionesRenta.isBConjunta(im)){//Para cada Miembro
                //Ponemos en que declaracion estoy
                Declarantes dec1 = Declarantes.UnidadFamiliar;
                funcrenta.irDeclaracion(dec1);

                //Indices 
		        calculaBConj("B11");
		        calculaBConj("B12");
		        calculaBConj("B13");
		        calculaBConj("B14");
		        calculaBConj("B15");
		        calculaBConj("B16");
		        calculaBConj("B17");
		        calculaBConj("B21");
		        calculaBConj("B22");
		        calculaBConj("B23");
		        calculaBConj("B24");
		        calculaBConj("B25");

                //Totales
                calculaBTotales("B11");
                calculaBTotales("B21");

	          if (liquidar){
                cr.calculaLiquidacionConj();
              }
          }


        /* -------------------------====================--------------------------- */
        /* -------------------------CALCULOS PARA AUTONOMICAS--------------------------- */
        /* -------------------------====================--------------------------- */
          calculoAutonomicas(liquidar);


        /* -------------------------- Pongo el motor a la declaracion donde estaba -------------- */
          funcrenta.irDeclaracion(declarantes);
      }
 
	return "true";
    }

    //Obtener el valor de una partida
    private double obtenerValorPartida(String partida){
        double valor = 0;
          
        //Ponemos el motor al declarante correspondiente
        Declarantes declarantes = null;
        try {
            declarantes = funcrenta.cualDeclaracion();
        }
        catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

        im = funcrenta.irDeclaracion(declarantes);
          
        if (im.obtenerPartidaString(partida) != null && !im.obtenerPartidaString(partida).equals(""))
            valor = Double.parseDouble("" + im.obtenerPartidaString(partida));

        return(valor);
    }

    /**
     * The number of amount fields per box. Unknown codes give 0.
     */
    private int calculaCuantos(String codigo){

        //Calculo cuantos campos hay en el registro
          int numCampos = 0;

          if (codigo.equalsIgnoreCase("B11") || codigo.equalsIgnoreCase("B15") || codigo.equalsIgnoreCase("B16") || codigo.equalsIgnoreCase("B23") || codigo.equalsIgnoreCase("B24"))
             numCampos = 3;
          else if (codigo.equalsIgnoreCase("B12") || codigo.equalsIgnoreCase("B21") || codigo.equalsIgnoreCase("B22"))
             numCampos = 4;
          else if (codigo.equalsIgnoreCase("B17"))
             numCampos = 2;
          else if (codigo.equalsIgnoreCase("B25"))
             numCampos = 6;
          else if (codigo.equalsIgnoreCase("B14"))
              numCampos = 1;
          else if (codigo.equalsIgnoreCase("B13"))
	     numCampos = 3;

          return numCampos;
     }

    /**
     * Stores the current record's fields in the declarante row. The number of fields read grows
     * with numCampos: IMP2 from 2, TIPD (B13 and B25) and IMP3 from 3, IMP4 from 4, IMP5 from 5.
     * Fields that are not read stay null.
     */
    private void guardarImportesD(String codigo,int numCampos,int i){
          imp1D[indiceD][i] = "" + im.obtenerPartidaString("IMP1D" + codigo);

             if (numCampos > 1){
                 imp2D[indiceD][i] = "" + im.obtenerPartidaString("IMP2D" + codigo);

                 if (numCampos > 2){
                     if (codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
                         tipoD[indiceD][i] = "" + im.obtenerPartidaString("TIPD" + codigo);
                     
                     imp3D[indiceD][i] = "" + im.obtenerPartidaString("IMP3D" + codigo);

                     if (numCampos > 3){
                         imp4D[indiceD][i] = "" + im.obtenerPartidaString("IMP4D" + codigo);

                         if (numCampos > 4){
                             imp5D[indiceD][i] = "" + im.obtenerPartidaString("IMP5D" + codigo);
                         }
                     }
                 }
             }
    }

     private void guardarImportesC(String codigo,int numCampos,int i){
          imp1C[indiceC][i] = "" + im.obtenerPartidaString("IMP1D" + codigo);

             if (numCampos > 1){
                 imp2C[indiceC][i] = "" + im.obtenerPartidaString("IMP2D" + codigo);

                 if (numCampos > 2){
                      if (codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
                         tipoC[indiceC][i] = "" + im.obtenerPartidaString("TIPD" + codigo);
                     
                     imp3C[indiceC][i] = "" + im.obtenerPartidaString("IMP3D" + codigo);

                     if (numCampos > 3){
                         imp4C[indiceC][i] = "" + im.obtenerPartidaString("IMP4D" + codigo);

                         if (numCampos > 4){
                             imp5C[indiceC][i] = "" + im.obtenerPartidaString("IMP5D" + codigo);
                         }
                     }
                 }
             }
    }

     private void guardarImportesH1(String codigo,int numCampos,int i){
          imp1H1[indiceH1][i] = "" + im.obtenerPartidaString("IMP1D" + codigo);

             if (numCampos > 1){
                 imp2H1[indiceH1][i] = "" + im.obtenerPartidaString("IMP2D" + codigo);

                 if (numCampos > 2){
                      if (codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
                         tipoH1[indiceH1][i] = "" + im.obtenerPartidaString("TIPD" + codigo);
                     
                     imp3H1[indiceH1][i] = "" + im.obtenerPartidaString("IMP3D" + codigo);

                     if (numCampos > 3){
                         imp4H1[indiceH1][i] = "" + im.obtenerPartidaString("IMP4D" + codigo);

                         if (numCampos > 4){
                             imp5H1[indiceH1][i] = "" + im.obtenerPartidaString("IMP5D" + codigo);
                         }
                     }
                 }
                
             }
    }

     private void guardarImportesH2(String codigo,int numCampos,int i){
          imp1H2[indiceH2][i] = "" + im.obtenerPartidaString("IMP1D" + codigo);

             if (numCampos > 1){
                 imp2H2[indiceH2][i] = "" + im.obtenerPartidaString("IMP2D" + codigo);

                 if (numCampos > 2){
                     if (codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
                         tipoH2[indiceH2][i] = "" + im.obtenerPartidaString("TIPD" + codigo);
                    
                     imp3H2[indiceH2][i] = "" + im.obtenerPartidaString("IMP3D" + codigo);

                     if (numCampos > 3){
                         imp4H2[indiceH2][i] = "" + im.obtenerPartidaString("IMP4D" + codigo);

                         if (numCampos > 4){
                             imp5H2[indiceH2][i] = "" + im.obtenerPartidaString("IMP5D" + codigo);
                         }
                     }
                 }
             }
    }

     /**
      * Returns true after copying full amounts and marking COMUN false with state 253, when the
      * return has no conyuge or the member is a child or the joint return. Any exception is
      * swallowed and gives false, so the split goes ahead.
      */
     private boolean sinMitades(Declarantes declarantes,String[] origen,String[] destino,String codigo){
         boolean seHizo = false;

         try {
            if (!FuncionesRenta.isBConyuge(im) || (declarantes != Declarantes.Declarante && declarantes != Declarantes.Conyuge)){

              for (int i=0;i<origen.length;i++){
                  String valorIMP = im.obtenerPartidaString(origen[i]+codigo);
                  if ((valorIMP != null) && (!valorIMP.equals("0.0"))){
                     im.establecerPartida(destino[i]+codigo,valorIMP);
                  }
              }
         
              im.partidaModificada("COMUN" + codigo, "false");
              im.establecerEstado("COMUN" + codigo, 253);
              seHizo = true;
          }
        }
        catch (Exception e){}

        return(seHizo);
     }

     /**
      * Returns the index to use for the split record. When there is no amount it returns 0. A
      * non-zero IND is kept. Otherwise INDICE + 1 is used and written to both IND and INDICE.
      */
     private int calcularIndB(boolean seguir,int calcularIndice,String ndato,String codigo){
     
         int indReg = 0;

         if (seguir){
           if (calcularIndice == 0){
                indReg = Integer.parseInt(im.obtenerPartidaString("INDICE" + codigo));
                indReg++;
           }

              /* Si hay campo IMP1, Indice y su valor es distinto a 0 */
            if ((ndato != null) && !(ndato.equals("0")))
                 indReg = Integer.parseInt(ndato);
            else{
              /* asignamos el valor por detras al indice y al indice Maximo */
                im.partidaModificada("IND" +codigo, "" + indReg);
                im.partidaModificada("INDICE"+codigo, "" + indReg);
             }
         }

         return(indReg);
     }

     /**
      * Prepares the matched record in the other return. A new record is added when none matched.
      * An IND 0 record is reused. In both cases it is marked COMUN true and, for B13 and B25,
      * given the type.
      */
     private void escribirTipo(boolean hayRegistroFalse,String codigo,int tipo,int indice){
        //Si no hay lo añadimos...

        if (!hayRegistroFalse){
            //Añadir un nuevo registro
            im.anniadirRegistro("B_"+codigo+"/DATO");

            //Establecer a comun true
             im.establecerPartida("COMUN" + codigo, "true");

            //Si me indica exentos tengo que poner el tipo
            if (codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
                im.establecerPartida("TIPD" + codigo, "" + tipo);

        }
        else if (indice == 0){
                //Establecer a comun true
                 im.establecerPartida("COMUN" + codigo, "true");

            //Si me indica exentos tengo que poner el tipo
            if (codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
                im.establecerPartida("TIPD" + codigo, "" + tipo);

        }
     }

     /**
      * Copies the declarante snapshot row numCampos into the current return. Each stored record
      * goes to the first record with the same index or with index 0; otherwise a record is
      * appended. Rows with index 0 or below are skipped. It returns the record count after any
      * additions.
      */
     private int escribirD(int numCampos,int numRegistros,String codigo,int numOriginal){
        int nuevoNumRegistros = numRegistros;

        //En esa misma posicion guardamos los registros de los otros miembros con ese indice que hubiera
        for (int i=0;i<numDatosD[numCampos];i++){
            // A stored "null" index makes parseInt throw.
            int indiceDato = Integer.parseInt(indicesD[numCampos][i]);

            if (indiceDato > 0){
               /* Si hay algun registro con ese codigo con IND = indiceDato ponemos el importe  */

               int encontrado = 0;
               int indice = 0; /*Para el indice de nuestro registro */

               for (int j=0;j<numRegistros;j++){
                    im.move("B_"+codigo+"/DATO",j+1);

                    indice = Integer.parseInt("" + im.obtenerPartidaString("IND" + codigo));

                     //Si son el mismo indice o el indice es 0 (valido tb
                    if (indiceDato == indice || indice == 0){
                         encontrado = 1;
                         break;
                    }
                }

                /* si no encuentro el valor, lo inserto */
              if (encontrado == 0){
                   //Añadimos un registro y el indice
                  im.anniadirRegistro("B_"+codigo+"/DATO");

                  im.establecerPartida("IND" + codigo, "" + indiceDato);
                  nuevoNumRegistros++;
              }
              else if (indice == 0)
                  im.establecerPartida("IND" + codigo, "" + indiceDato);
             
             //Rellenar los imp1 y tipo
             im.establecerPartida("IMP1D" + codigo, imp1D[numCampos][i]);

                 // numOriginal limits the copied fields, using the same thresholds as
                 // guardarImportesD.
                 if (numOriginal > 1){
                    //Rellenar los imp2 y tipo
                    im.establecerPartida("IMP2D" + codigo, imp2D[numCampos][i]);

                    if (numOriginal > 2){

                        if (codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
                            im.establecerPartida("TIPD" + codigo, tipoD[numCampos][i]);

                        //Rellenar los imp3
                        im.establecerPartida("IMP3D" + codigo, imp3D[numCampos][i]);

                        if (numOriginal > 3){
                            //Rellenar los imp4
                            im.establecerPartida("IMP4D" + codigo, imp4D[numCampos][i]);

                            if (numOriginal > 4){
                                //Rellenar los imp5
                                im.establecerPartida("IMP5D" + codigo, imp5D[numCampos][i]);
                            }
                        }
                    }
                 }
             }

        }
        return(nuevoNumRegistros);
     }

     private int escribirC(int numCampos,int numRegistros,String codigo,int numOriginal){
        int nuevoNumRegistros = numRegistros;

        //En esa misma posicion guardamos los registros de los otros miembros con ese indice que hubiera
        for (int i=0;i<numDatosC[numCampos];i++){
            int indiceDato = Integer.parseInt(indicesC[numCampos][i]);

            if (indiceDato > 0){
               /* Si hay algun registro con ese codigo con IND = indiceDato ponemos el importe  */

               int encontrado = 0;
               int indice = 0; /*Para el indice de nuestro registro */

               for (int j=0;j<numRegistros;j++){
                    im.move("B_"+codigo+"/DATO",j+1);

                    indice = Integer.parseInt("" + im.obtenerPartidaString("IND" + codigo));

                     //Si son el mismo indice o el indice es 0 (valido tb
                    if (indiceDato == indice || indice == 0){
                         encontrado = 1;
                         break;
                    }
                }

                /* si no encuentro el valor, lo inserto */
              if (encontrado == 0){
                   //Añadimos un registro y el indice
                  im.anniadirRegistro("B_"+codigo+"/DATO");

                  im.establecerPartida("IND" + codigo, "" + indiceDato);
                  nuevoNumRegistros++;
              }
              else if (indice == 0)
                  im.establecerPartida("IND" + codigo, "" + indiceDato);
             
             //Rellenar los imp1 y tipo
             im.establecerPartida("IMP1D" + codigo, imp1C[numCampos][i]);

                 if (numOriginal > 1){
                    //Rellenar los imp2 y tipo
                    im.establecerPartida("IMP2D" + codigo, imp2C[numCampos][i]);

                    if (numOriginal > 2){

                        if (codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
                            im.establecerPartida("TIPD" + codigo, tipoC[numCampos][i]);

                        //Rellenar los imp3
                        im.establecerPartida("IMP3D" + codigo, imp3C[numCampos][i]);

                        if (numOriginal > 3){
                            //Rellenar los imp4
                            im.establecerPartida("IMP4D" + codigo, imp4C[numCampos][i]);

                            if (numOriginal > 4){
                                //Rellenar los imp5
                                im.establecerPartida("IMP5D" + codigo, imp5C[numCampos][i]);
                            }
                        }
                    }
                 }
             }

        }
        return(nuevoNumRegistros);
     }

     private int escribirH1(int numCampos,int numRegistros,String codigo,int numOriginal){
        int nuevoNumRegistros = numRegistros;

        //En esa misma posicion guardamos los registros de los otros miembros con ese indice que hubiera
        for (int i=0;i<numDatosH1[numCampos];i++){
            int indiceDato = Integer.parseInt(indicesH1[numCampos][i]);

            if (indiceDato > 0){
               /* Si hay algun registro con ese codigo con IND = indiceDato ponemos el importe  */

               int encontrado = 0;
               int indice = 0; /*Para el indice de nuestro registro */

               for (int j=0;j<numRegistros;j++){
                    im.move("B_"+codigo+"/DATO",j+1);

                    indice = Integer.parseInt("" + im.obtenerPartidaString("IND" + codigo));

                     //Si son el mismo indice o el indice es 0 (valido tb
                   if (indiceDato == indice || indice == 0){
                         encontrado = 1;
                         break;
                    }
                }

                /* si no encuentro el valor, lo inserto */
              if (encontrado == 0){
                   //Añadimos un registro y el indice
                  im.anniadirRegistro("B_"+codigo+"/DATO");

                  im.establecerPartida("IND" + codigo, "" + indiceDato);
                  nuevoNumRegistros++;
              }
              else if (indice == 0)
                  im.establecerPartida("IND" + codigo, "" + indiceDato);
             
             //Rellenar los imp1 y tipo
             im.establecerPartida("IMP1D" + codigo, imp1H1[numCampos][i]);

                 if (numOriginal > 1){
                    //Rellenar los imp2 y tipo
                    im.establecerPartida("IMP2D" + codigo, imp2H1[numCampos][i]);

                    if (numOriginal > 2){

                        if (codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
                            im.establecerPartida("TIPD" + codigo, tipoH1[numCampos][i]);

                        //Rellenar los imp3
                        im.establecerPartida("IMP3D" + codigo, imp3H1[numCampos][i]);

                        if (numOriginal > 3){
                            //Rellenar los imp4
                            im.establecerPartida("IMP4D" + codigo, imp4H1[numCampos][i]);

                            if (numOriginal > 4){
                                //Rellenar los imp5
                                im.establecerPartida("IMP5D" + codigo, imp5H1[numCampos][i]);
                            }
                        }
                    }
                 }
             }

        }
        return(nuevoNumRegistros);
     }

     private int escribirH2(int numCampos,int numRegistros,String codigo,int numOriginal){
        int nuevoNumRegistros = numRegistros;

        //En esa misma posicion guardamos los registros de los otros miembros con ese indice que hubiera
        for (int i=0;i<numDatosH2[numCampos];i++){
            int indiceDato = Integer.parseInt(indicesH2[numCampos][i]);

            if (indiceDato > 0){
               /* Si hay algun registro con ese codigo con IND = indiceDato ponemos el importe  */

               int encontrado = 0;
               int indice = 0; /*Para el indice de nuestro registro */

               for (int j=0;j<numRegistros;j++){
                    im.move("B_"+codigo+"/DATO",j+1);

                    indice = Integer.parseInt("" + im.obtenerPartidaString("IND" + codigo));

                     //Si son el mismo indice o el indice es 0 (valido tb
                     if (indiceDato == indice || indice == 0){
                         encontrado = 1;
                         break;
                    }
                }

                /* si no encuentro el valor, lo inserto */
              if (encontrado == 0){
                   //Añadimos un registro y el indice
                  im.anniadirRegistro("B_"+codigo+"/DATO");

                  im.establecerPartida("IND" + codigo, "" + indiceDato);
                  nuevoNumRegistros++;
              }
              else if (indice == 0)
                  im.establecerPartida("IND" + codigo, "" + indiceDato);
             
             //Rellenar los imp1 y tipo
             im.establecerPartida("IMP1D" + codigo, imp1H2[numCampos][i]);

                 if (numOriginal > 1){
                    //Rellenar los imp2 y tipo
                    im.establecerPartida("IMP2D" + codigo, imp2H2[numCampos][i]);

                    if (numOriginal > 2){

                        if (codigo.equalsIgnoreCase("B13") || codigo.equalsIgnoreCase("B25"))
                            im.establecerPartida("TIPD" + codigo, tipoH2[numCampos][i]);

                        //Rellenar los imp3
                        im.establecerPartida("IMP3D" + codigo, imp3H2[numCampos][i]);

                        if (numOriginal > 3){
                            //Rellenar los imp4
                            im.establecerPartida("IMP4D" + codigo, imp4H2[numCampos][i]);

                            if (numOriginal > 4){
                                //Rellenar los imp5
                                im.establecerPartida("IMP5D" + codigo, imp5H2[numCampos][i]);
                            }
                        }
                    }
                 }
             }

        }
        return(nuevoNumRegistros);
     }

     /**
      * Runs the regional liquidation for each member present, and then for the joint return, with
      * the engine switched to each in turn. Nothing is calculated unless liquidar is true.
      */
     private void calculoAutonomicas(boolean liquidar){
            // Volvemos a la declaracion donde estamos 
            Declarantes dec = Declarantes.Declarante;
            funcrenta.irDeclaracion(dec);

          if (liquidar){
             //Calculo de la liquidacion de la autonomica
             cr.calculaLiquidacion2Ind(1);
          }

         if(FuncionesRenta.isBConyuge(im)){
              // Volvemos a la declaracion donde estamos 
              Declarantes dec0 = Declarantes.Conyuge;
              funcrenta.irDeclaracion(dec0);

              if (liquidar){   
                 //Calculo de la liquidacion de la autonomica
                 cr.calculaLiquidacion2Ind(2);
              }
          }

          if(FuncionesRenta.isBHijo1(im)){
              Declarantes dec2 = Declarantes.Hijo1;
              funcrenta.irDeclaracion(dec2);

              if (liquidar){   
                 //Calculo de la liquidacion de la autonomica
                 cr.calculaLiquidacion2Ind(3);
              }
          }

         if(FuncionesRenta.isBHijo2(im)){
              Declarantes dec3 = Declarantes.Hijo2;
              funcrenta.irDeclaracion(dec3);

              if (liquidar){   
                 //Calculo de la liquidacion de la autonomica
                 cr.calculaLiquidacion2Ind(4);
              }
          }

         if(FuncionesRenta.isBConjunta(im)){
              // Volvemos a la declaracion donde estamos 
              Declarantes dec4 = Declarantes.UnidadFamiliar;
              funcrenta.irDeclaracion(dec4);

              if (liquidar){   
                cr.calculaLiquidacion2Conj();
             }
          }
 
      }

     /**
      * The flag is true only when dec is the return the user started from.
      */
     private void calculaLiqui(Declarantes declarantes,Declarantes dec,int indiceDec){
        
        if (declarantes.equals(dec))
            cr.calculaLiquidacionInd(indiceDec,true);
        else
            cr.calculaLiquidacionInd(indiceDec,false);
     }

     /**
      * Swaps between declarante and conyuge. Any other member leaves im on the current return.
      */
     private IMotor cambiarDeclarantes(Declarantes declarantes){
         if (declarantes == Declarantes.Conyuge)
             im = funcrenta.irDeclaracion(Declarantes.Declarante);
         else if (declarantes == Declarantes.Declarante)
             im = funcrenta.irDeclaracion(Declarantes.Conyuge);

         return(im);
     }

}
