/*
 * Renders a print definition into a PDF with iText. The constructor parses a definition XML
 * resource into impressions, which hold copies, which hold pages with text fields and images;
 * setXML supplies the data document and the global parameters. generaAdobePDFIText looks up one
 * impression, stamps each page of a template PDF, fills every field by resolving its expression
 * (XPath, parameter, function call or literal), and draws barcodes plus code images built from the
 * setDatosCodigoPuntos bytes. The iText Document and PdfWriter are created on first use and kept,
 * so several impressions can go into one file until a call passes cerrar=true. A page may repeat
 * while an indexed condition keeps matching, and may be preceded by a blank page.
 */
package es.selbezo.pare.re14.MotorImp;

import com.aeat.gcodbar.CodBarException;
import com.aeat.gcodbar.DimenPDF;
import com.aeat.gcodbar.EnumTipCodBar;
import com.aeat.gcodbar.EnumTipFichG;
import com.aeat.pdfm.CodBarrWork;
import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import es.selbezo.pare.GzCompres.GzCompres;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.re14.motor.Pdf100;
import es.selbezo.pare.re14.motor.Pdf100b;
import es.selbezo.pftw.mtrc.api.PFTW_MTRC_Factory;
import es.selbezo.pftw.mtrc.api.configuracion.IRegTabla;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implementacion de JMotorImpresion, soportando el caso concreto
 * de la generacion de adobe-pdf.
 */

public class MotorImpresionIText implements JMotorImpresion, Serializable {
	private static final long serialVersionUID = 8080666275264055548L;
	/**
	 * Classpath path of the template PDF, resolved relative to this class. The reader is created
	 * only on the first generation, so this must be set before that call.
	 */
	private String rutaPdf= "";
	/**
	 * Markers such as <T10007> or <T10012>. condiciones(xml, index) returns false for a page whose
	 * numeric id is listed here, once it reaches a condition other than Obligatoria.
	 */
	private List<String> listaDeHojasQueNoVienenEnElFichero = new ArrayList<String>();
	private String mModelo; 										// modelo
	private int mEjercicio;											// ejercicio
	/**
	 * Header that is compressed together with the NIF and the code data before the code images are
	 * built. It is rebuilt on each generaAdobePDFIText call.
	 */
	private String mCabezera;
	private File mFilepdf;
	/**
	 * Pages emitted since the last close, blank ones included. Its parity decides whether a blank
	 * page is inserted, and it returns to zero when the document is closed.
	 */
	private int paginasImpresas=0;
	/**
	 * Written by DefPagina.condiciones(xml, index) on every call, so it reflects the page tested
	 * most recently.
	 */
	private boolean flagPrecedeBlancoSiCondicion=false;
	private ByteArrayOutputStream mSalidaPDF = null;				// salida pdf
	
	List<DefImpresion> mImpresiones = new ArrayList<DefImpresion>();
	/**
	 * Holds the parsed copies only while leerXMLDefinicion runs, which clears it and sets it to
	 * null at the end; each impression keeps its own DefCopia clones.
	 */
	List<DefCopia> mCopias = new ArrayList<DefCopia>();
	/**
	 * Template pages in definition order. Copies hold new DefPagina objects built from these, and
	 * those objects share the same field and image objects.
	 */
	List<DefPagina> mPaginas = new ArrayList<DefPagina>();
	/**
	 * Template PDF reader, created on the first generation and reused by every later call.
	 */
	PdfReader reader = null; // se lee una sola vez
	/**
	 * The document and writer persist across generaAdobePDFIText calls, so pages from several
	 * impressions land in the same output file until a call closes the document.
	 */
	private Document document=null;
	private PdfWriter writer=null;
	public boolean dlg=true;
	private DefImpresion impresion(int i) {
		return mImpresiones.get(i);
	}
	private DefCopia copia(int i) {
		return mCopias.get(i);
	}
	private DefPagina pagina(int i) {
		return mPaginas.get(i);
	}

	/**
	 * Identifier taken from the NIF parameter; it is padded to nine characters before compression.
	 */
	String nif;
	/**
	 * PNG images of the code blocks from generaCodigosPuntos, at most five. They are indexed by
	 * the position of a PDF-type image within its page's image list.
	 */
	private List<byte[]> PDFs;
	/**
	 * Global parameters. setXML replaces this object with the one passed in, and
	 * generaCodigosPuntos adds $ASTERISCO to it.
	 */
	Parametros param=new Parametros();

	/**
	 * Parses the definition resource immediately, so a malformed definition makes construction
	 * fail with JMotorImpresionException.
	 */
	public MotorImpresionIText(String modelo, int ejercicio, String xml) throws JMotorImpresionException {
		this.paginasImpresas=0;
		mModelo = modelo;
		mEjercicio = ejercicio;
	    leerXMLDefinicion(xml);
	}
	
	@Override
	public String getModelo() {
		return mModelo;
	}

	@Override
	public int getEjercicio() {
		return mEjercicio;
	}

	@Override
	public boolean generaAdobePDFIText(int idImpresion, File pdf, boolean cerrar) throws JMotorImpresionException {
		  try {
			  mCabezera=Constantes.getModelo();
			  mCabezera+=Integer.toString(this.mEjercicio);
			  mCabezera+="1E1";//modelo, ejercicio, num paginas
			  this.mFilepdf=pdf;
			  return generarPDFItext(idImpresion, cerrar);
			} 
			catch (Exception e) 
			{
				Pdf100b.logFatal(e);
				throw new JMotorImpresionException(e);
			}		
	}

	/**
	 * A field is hidden in two separate cases, because && binds tighter than ||: skip mode is on,
	 * the field carries skip and names are not being printed; or the field is $ASTERISCO and
	 * PRNPDF is set. A NUMREFERENCIA field is shown anyway when $SACAR_NUMREFERENCIA is set.
	 */
	private boolean determinarSiSedebeImprimir(boolean skip, DefCampo c) {
		boolean imprimir=true;
		if (skip && c.getSkip() && !Pdf100.imprimirNombrePartidas || (c.mXpath.equalsIgnoreCase("$ASTERISCO") && param.valor("PRNPDF")!=null )){
			imprimir=false;
		}
		//bloquear para q siempre imprima "NUMERO DE REFERENCIA" cuando su contenido != null Independientemente!!
		if(c.getMxpath().contains("NUMREFERENCIA") && param!=null && param.valor("$SACAR_NUMREFERENCIA")!=null)
			imprimir=true;
		return imprimir;
	}
	/**
	 * Draws one impression into the shared document. If anything throws, it closes the document
	 * and returns false. That includes an id with no matching impression, because indexOf then
	 * yields -1 and get fails.
	 */
	private boolean generarPDFItext(int idImpresion, boolean isClose) throws Exception {
		boolean skip=false;
		int inmuebles=0;
		try{
			 // SKIP and INMUEBLES fall back to false and 0 when missing or unparsable, because the
			 // null value or bad number throws and the exception is swallowed.
			 skip=(param.valor("SKIP").toString().equalsIgnoreCase("true"))?true:false;
		}catch(Exception e){}
		try{
			inmuebles=Integer.parseInt(param.valor("INMUEBLES").toString());
		}catch(Exception e){}
		
		try
			{
				// The lookup goes through DefImpresion.equals, which compares ids only, so the
				// probe's empty description does not matter.
				int i = mImpresiones.indexOf(new DefImpresion(idImpresion, ""));
				DefImpresion imp = mImpresiones.get(i);
				int numpags=0;
				// Code images are regenerated on every call before any page is drawn, so
				// $ASTERISCO is already set when the fields are resolved.
				generaCodigosPuntos();
				if(this.reader==null)// se lee una sola vez
					this.reader = new PdfReader(this.getClass().getResource(getRutaPdf()));
				// The size of template page 1 sizes the whole output document, with 10-point
				// margins.
				Rectangle pag = this.reader.getPageSize(1);
				if(getDocument()==null)
		          setDocument(new Document(pag, 10, 10, 10, 10));
		        if(getWriter()==null)  // Creación del PDF final
		          setWriter(PdfWriter.getInstance(getDocument(), new FileOutputStream(this.mFilepdf)));
		        if(!getDocument().isOpen())
		        	getDocument().open();// Apertura del documento
		        PdfContentByte cb = getWriter().getDirectContent(); 
		        BaseFont bf = BaseFont.createFont(BaseFont.TIMES_BOLD, BaseFont.CP1252, false);
		        
		        for (int idx = 0; idx != imp.numCopias(); idx++) {
					numpags+=imp.copia(idx).numPaginas();
				}
		        
		        for (int idx = 0; idx != imp.numCopias(); idx++) {
					DefCopia copia = imp.copia(idx);
					// Names of the NUM_PAGINAS_ fields drawn so far. The list is reset for each
					// copy and compared against the uppercased expression.
					ArrayList<String> nombreCampoNumPaginas = new ArrayList<String>();
					for (int idx2 = 0; idx2 != copia.numPaginas(); idx2++) {
						PdfReader reader = null;
						DefPagina pag2 = copia.pagina(idx2);
						// Counter for NUM_INMUEBLE numbering. It is declared per page definition,
						// so it keeps counting across the repetitions of that page.
						int inmueble=0;
						
						// Repeats the page while condiciones(xml, idx3) holds. An indexed
						// condition such as [#1#1#] becomes [1], then [2], and so on, so the page
						// prints once per matching node and stops at the first index with no
						// match.
						for (int idx3 = 0; pag2.condiciones(xml, idx3) == true;  idx3++) {
							
							// When the page asks for it and an odd number of pages has been
							// emitted, a blank page is added first: after 3 pages the count
							// becomes 4 and this page becomes the 5th.
							if(flagPrecedeBlancoSiCondicion && paginasImpresas>0 && paginasImpresas%2!=0){// es impar
								paginasImpresas++;
								reader = new PdfReader(this.getClass().getResource("blank.pdf"));
								PdfImportedPage page = getWriter().getImportedPage(reader, 1);
								getDocument().newPage();
								cb.addTemplate(page,0,0);
								cb.beginText(); 
								cb.endText();
								page=null;
							}
							
								
							// Repetitions after the first get the complementary-sheet label in
							// $COM and the first gets an empty string, so fields that reference
							// $COM differ per repetition.
							if (idx3 > 0) {
						          pag2.mParametros.annadir("$COM", Aplicacion.getString("prn.hojacomplementaria"));
								}
							else pag2.mParametros.annadir("$COM","");
								// Field values and image data are resolved before drawing, because
								// the drawing below only reads the stored values.
								rellenaPagina(pag2, copia, idx3);
					        getDocument().newPage();
							paginasImpresas++;
					        // The template page number is 1 unless the definition gives NumPagPdf.
					        int numPag=pag2.numPagPdfItext();
					        PdfImportedPage page;
					        try{
					        	page = getWriter().getImportedPage(this.reader, numPag);
					        }
					        catch(Exception e){
					        	// A missing template page is logged and the rest of this
					        	// repetition is skipped. The new page and the counter increment
					        	// have already happened by then.
					        	Pdf100b.logFatal("Pagina "+numPag +" no encontrada!!!");
					        	continue;
					        }
					        cb.addTemplate(page,0,0);
							
					        // Recorremos los campos de la página del copia
					        	
					        if(idImpresion==2 && !Pdf100.imprimirNombrePartidas){ //agregar el borrador a cada hoja de prueba

					        		// For impression id 2 outside name-printing mode, an overlay
					        		// image with its white made transparent is drawn at (10, 50)
					        		// on every page.
					        		java.awt.Image imgAwt =
					        			    makeColorTransparent(
					        			    		Toolkit.getDefaultToolkit().createImage(this.getClass().getResource("borrador_new.gif")), Color.WHITE);
					        		
					        		
					       			Image img = Image.getInstance(imgAwt,null,false);
					       			img.setAbsolutePosition(10, 50); 
					       			cb.addImage(img); 
					        }
					        cb.beginText();
					        
					        for (int idx4 = 0; idx4 != pag2.numCampos(); idx4++) {
					        	// Only fields whose expression contains NUM_INMUEBLE advance the
					        	// counter. With INMUEBLES=2, the first two such fields get "1" and
					        	// "2"; the third raises it to 3 and keeps its resolved value.
					        	DefCampo pcampo = pag2.dameCampo(idx4);
					        
					        	//Numera los inmuebles de la página
					        	if(pcampo.mXpath.toString().contains("NUM_INMUEBLE") && inmuebles >= ++inmueble){
					        		pcampo.setMvalor(String.valueOf(inmueble));
					        	}	
			
					        	if(determinarSiSedebeImprimir(skip, pcampo)){
					        		if(!Pdf100.imprimirNombrePartidas){
						        		 // Anchors ending in + use 13 points and others use 9. A
						        		 // non-blank size overrides both with size minus one, so
						        		 // size 11 prints at 10 points.
						        		 if(pcampo.getManchor().endsWith("+"))//para el total
							        		  cb.setFontAndSize(bf, 13 ); 
						        		 else
							        		  cb.setFontAndSize(bf, 9 ); 
						        		 if(!"".equals(pcampo.getmSize().trim()) ){
						        			 cb.setFontAndSize(bf, Integer.parseInt(pcampo.getmSize())-1 ); 
						        		 }
					        		}else{
					        			// In name-printing mode, fields are drawn in red, at 9
					        			// points when showing lengths and at 7 otherwise.
					        			if(Pdf100.imprimirLongitudPartidas)
					        				cb.setFontAndSize(bf, 9 ); 
					        			else
					        				cb.setFontAndSize(bf, 7 ); 
					        			cb.setColorFill(Color.red);
					        		}
					        		boolean insertar=true;
					        		if(pcampo.getMxpath().toUpperCase().contains("NUM_PAGINAS_")){
					        			insertar=(nombreCampoNumPaginas.contains(pcampo.getMxpath()))?false:true;
					        			if(insertar)
					        				nombreCampoNumPaginas.add(pcampo.getMxpath());
					        			//cada campo NUM_PAGINAS_ se imprime una sola vez por copia
					        		}
					        		if(insertar) {
						        		int alinear=0;									//0 izquierda, 1 centro, 2 derecha
						        		// Anchor prefixes map to the iText alignment codes 0 left,
						        		// 1 center and 2 right. Any other anchor stays
						        		// left-aligned.
						        		if(pcampo.getManchor().startsWith("LEFT"))
						        			alinear=0;
						        		else if(pcampo.getManchor().startsWith("RIGHT"))
						        			alinear=2;
						        		else if(pcampo.getManchor().startsWith("CENTER")){
						        			alinear=1;
						        		}
						        		// Coordinates come from the definition strings and must
						        		// parse as integers. A null value prints as empty text.
						        		cb.showTextAligned(alinear, pcampo.valor()==null?"":pcampo.valor(), Integer.parseInt(pcampo.getMx()), Integer.parseInt(pcampo.getMy()), 0);
					        		}
					        	}
					        }
					        cb.endText();
							// Images are drawn after the text block is closed. In skip mode,
							// images marked skip are left out.
							for (int y = 0; y != pag2.numImagenes(); y++) {
								if(skip){
									if(pag2.imagen(y).mSkip)
										continue;
								}
								// PDF-type images are drawn only when PRNPDF is unset and a code
								// image exists at the same index as this image. The top edge is
								// placed at the given y, using the height before scaling, and the
								// image is scaled to 267 by 94.
								if(pag2.imagen(y).tipo().equals("PDF") && param.valor("PRNPDF")==null){
									if(PDFs!=null && PDFs.size()>y){
										final java.awt.Image imgAwt =
												makeColorTransparent(Toolkit.getDefaultToolkit().createImage(escribeCodigosPuntos(y))
													, Color.WHITE);
										Image img = Image.getInstance(imgAwt,Color.WHITE,true);
										img.setAbsolutePosition(Float.parseFloat(pag2.imagen(y).getMX()),Float.parseFloat(pag2.imagen(y).getMY())-img.height());
										img.scaleAbsolute(267,94);
										cb.addImage(img);
									}
								}
								else if(pag2.imagen(y).tipo().equals("CB") ||
										pag2.imagen(y).tipo().equals("CBETI")){
									// CB and CBETI images become barcodes of the resolved data,
									// using the label variant for CBETI; empty data draws nothing.
									// The width is scaled as ancho*595/826 in integer arithmetic,
									// so ancho 400 gives 288.
									float mX=Float.parseFloat(pag2.imagen(y).getMX());
									float mY=Float.parseFloat(pag2.imagen(y).getMY());
									int alto=Integer.parseInt(pag2.imagen(y).getAlto());
									int ancho=Integer.parseInt(pag2.imagen(y).getAncho());
									boolean porEtiquetas=false;
									if(pag2.imagen(y).tipo().equals("CBETI")){
										porEtiquetas=true;
									}
									if(pag2.imagen(y).dato()!=null && !pag2.imagen(y).dato().equals("")){
										final java.awt.Image imgAwt =
												makeColorTransparent(Toolkit.getDefaultToolkit().createImage(
														generaEscribeCodigoBarras(pag2.imagen(y).dato(), ancho, alto,porEtiquetas)), Color.WHITE);
										Image img = Image.getInstance(imgAwt,null,false);
										img.setAbsolutePosition(mX,mY-img.height());
										img.scaleAbsolute(ancho*595/826,alto);
										cb.addImage(img);
									}
								}
							}
						}//fin condiciones
					}
		        }   	
		        
		        // Closing also resets the page count, so the next call starts parity counting
		        // afresh. Without cerrar, the document stays open for further calls.
		        if(isClose){
					if(getDocument().isOpen())
						getDocument().close();
		        	paginasImpresas=0;
		        }
			}
		catch (Exception ex) {
		  // On failure, the document is closed and any close error is ignored. The document and
		  // writer references stay set.
		  try {
		    getDocument().close();
		  }
		  catch (Exception e) {
		  }
		  Pdf100b.logFatal(ex);
		  return false;
		}
		return true;
	}
	/**
	 * Builds an EAN-128 barcode as PNG bytes at the given size, in the label variant when
	 * porEtiquetas is set, requesting code set 'C'.
	 */
	private byte[] generaEscribeCodigoBarras(String codigo, int ancho, int alto, boolean porEtiquetas) throws CodBarException{
		byte[] b=null;
		EnumTipCodBar tipoCB=EnumTipCodBar.B_EAN_128;
		if(porEtiquetas)
			tipoCB=EnumTipCodBar.B_EAN_128ETI;
		CodBarrWork cb=new CodBarrWork(tipoCB);
		cb.setDimensiones(ancho, alto);
		cb.setOtrasDimen(0.03, 2.0, 1.2);
		cb.setCode128('C');
		cb.setDatos(codigo);
		b=cb.getBufferIcono(EnumTipFichG.CREAR_PNG);
		return b;
	}
	/**
	 * Does nothing when setDatosCodigoPuntos supplied no data. Otherwise it compresses the header,
	 * NIF and data, then renders up to five PNG images, one per dimension set, stopping at the
	 * first null buffer.
	 */
	private void generaCodigosPuntos() throws CodBarException{
		try{
		  if(isCodigoPuntos==null)
			  return;
		  // A NIF that is null, or not nine characters after trimming, is padded with '0' to nine.
		  if(this.nif==null || this.nif.trim().length()!=9)
			 this.nif=PFTW_MTRC_Factory.getFuncionesUtiles().rellena(nif,'0',9,true);
		  // Cleared first so that images from an earlier call are never reused.
		  this.PDFs=null;
		  CodBarrWork cb=new CodBarrWork(EnumTipCodBar.B_PDF_MACRO);
		  cb.setNivelPdf(6);
		  cb.setResolucion(4);
		  ByteArrayOutputStream bOut=new ByteArrayOutputStream();
		  bOut.write(isCodigoPuntos);		  
		  GzCompres zip=new GzCompres();
		  cb.setDatos(zip.getCompr(mCabezera, nif, bOut).toByteArray() );
	      DimenPDF[] dPDF2=new DimenPDF[5];
          dPDF2[0] = new DimenPDF(371, 133, 58, 15);
          dPDF2[1] = new DimenPDF(371, 133, 58, 15);
          dPDF2[2] = new DimenPDF(371, 133, 58, 15);
          dPDF2[3] = new DimenPDF(371, 133, 0, 15);
	      dPDF2[4] = new DimenPDF(50, 50, 50, 10);
	      byte[] buf;
	      int idx=0;
	      PDFs=new ArrayList<byte[]>();
	      while(idx!=5){
	    	  buf=cb.getBufferIconPdfM(EnumTipFichG.CREAR_PNG, dPDF2[idx]);
	    	  if(buf==null)
	    		  break;
	    	  PDFs.add(buf);
	    	  idx++;
	      }
	      // A missing or non-numeric result makes this throw, which surfaces as CodBarException
	      // after PDFs has been filled. More than four images gives N for a negative result and +
	      // otherwise; four or fewer gives n or a space.
	      double Resultado=new Double(param.valor("RESULTADO_DECLARACION"));
		  
		  // el asterisco indica si hay mas de cuatro codigos y si el resultado es negativo
		  if(PDFs.size()>4){
			  if(Resultado<0.0){
				  param.annadir("$ASTERISCO", "N");
			  }else{
				  param.annadir("$ASTERISCO", "+");
			  }
		  }
		  else{
			  if(Resultado<0.0){
				  param.annadir("$ASTERISCO", "n");
			  }else{
				  param.annadir("$ASTERISCO", " ");
			  }
		  }
		  
		}catch(Exception e){
		  throw new CodBarException(e);		
		}
	}
	
	/**
	 * The index must be below PDFs.size(); the caller checks this.
	 */
	private byte[] escribeCodigosPuntos(int cont) {
		return PDFs.get(cont);
	}	
	/**
	 * Example: "/A/B[#2#1#]/C" with w=3 becomes "/A/B[7]/C", since 2*3+1=7. Both numbers must
	 * parse as integers, and the search resumes just after the rewritten bracket.
	 */
	public String corchetessvg(String s,int w){
		// sustituye cada "[#a#b#" por "[" seguido del valor a*w+b
		int k=0,m=s.indexOf("[#");
		String t;
		for(m=s.indexOf("[#");m!=-1;m=s.indexOf("[#",m+1)){
			k=s.indexOf("#",m+2);
			int x=s.indexOf("#",k+2);
			t=Integer.toString(Integer.parseInt(s.substring(m+2,k))*w+Integer.parseInt(s.substring(k+1,x)));
			s=s.substring(0,m+1) + t + s.substring(x+1);
		}
		return s;
	}
	@Override
	public InputStream getAdobePDF() {
	    if(mSalidaPDF==null)
	      return null;
	    else
	      return new ByteArrayInputStream(mSalidaPDF.toByteArray());
	}

	@Override
	public void setXML(InputStream is, JMotorImpresion.Parametros param) {
		try{
				is.reset();			
				BufferedReader in =
		               new BufferedReader
		                  (new InputStreamReader(is, Charset.forName("ISO-8859-1")));
				String line="", text="";
		        for ( line=in.readLine(); line != null; line=in.readLine() )
		               text+=line;
				xml=AEATHerramientas.documento(text);
				
			   this.param=(Parametros)param;
			   // The NIF falls back to the literal 00000000X when it is not supplied.
			   this.nif=this.param.valor("NIF");
			   if(this.nif==null)
				   this.nif="00000000X";
		}catch(Exception e){
			Pdf100b.logFatal(e);
		}
	}
	org.w3c.dom.Document xml;
    byte[] isCodigoPuntos;
	@Override
	public void setDatosCodigoPuntos(InputStream isCodigo) {
		try{
		    ByteArrayOutputStream out=new ByteArrayOutputStream();
		    
            byte[] b=new byte[1];
            while(isCodigo.read(b)!=-1){
	                    out.write(b);
            }            
            isCodigoPuntos=out.toByteArray();
            
		}catch(EOFException e){
		}catch(IOException e){
			isCodigoPuntos=null;
		}
	}
	/**
	 * Maps five specific names, ignoring case, to their shorter forms; any other name comes back
	 * unchanged.
	 */
	private String verificaCampo(String s){
		if(s.equalsIgnoreCase("G7T1_LITERAL"))
			s="G7T1";
		else if(s.equalsIgnoreCase("G7T2_LITERAL"))
			s="G7T2";
		else if(s.equalsIgnoreCase("G2B_DE2"))
			s="G2B_DE";
		else if(s.equalsIgnoreCase("F3ED2"))
			s="F3ED";
		else if(s.equalsIgnoreCase("F5ED2"))
			s="F5ED";
		
		return s;
	}
	/**
	 * Stores in each field the value its expression resolves to, or in name-printing mode a label
	 * derived from the path, then recomputes every image's data. The expression is resolved in
	 * both modes, so XPath entries are still checked against the entry catalogue.
	 */
	private void rellenaPagina(DefPagina pag, DefCopia copia, int rep) throws Exception {
		for (int k = 0; k < pag.numCampos(); k++) {
			DefCampo c = pag.dameCampo(k);
			String aux=cogerValor(xml, c.getMxpath(), param, pag, copia, rep);
			String auxNombrePartida=c.getMxpath();
			// The label is the last path segment with a trailing ) dropped and cut at the first
			// comma: "/A/B/X01" gives X01, and "F(/A/X01,/A/X02)" gives X02.
			auxNombrePartida=auxNombrePartida.substring(auxNombrePartida.lastIndexOf('/')+1);
			if(auxNombrePartida.endsWith(")"))
				auxNombrePartida=auxNombrePartida.substring(0,auxNombrePartida.length() -1);
			int l=auxNombrePartida.indexOf(',');
			if(l>-1)
				auxNombrePartida=auxNombrePartida.substring(0, l);
			String rellenaFech="";
			// An indexed path appends, in parentheses, the text after the last # before the final
			// #]; "/A/B[#2#1#]" appends (1).
			if(c.getMxpath().contains("#]")){
				try{
					String tt=c.getMxpath().substring(0, c.getMxpath().lastIndexOf("#]"));
					rellenaFech="("+tt.substring(tt.lastIndexOf('#')+1)+")";
				}catch(Exception e){
					
				}
			}
			
			if(Pdf100.imprimirNombrePartidas){
				if(!Pdf100.imprimirLongitudPartidas){
					c.setMvalor(auxNombrePartida+rellenaFech);
				}
				else{
					// rellena la partida con tantos caracteres como su longitud
					String carRell="O";
					// Names starting with $ or AEAT keep their label. Others become as many O
					// characters as the entry's field size, so size 4 gives OOOO; a size of 0
					// falls back to the name.
					if(auxNombrePartida.startsWith("$") || auxNombrePartida.startsWith("AEAT"))
						c.setMvalor(auxNombrePartida+rellenaFech);
					else{
						int tamCampo=((RegEntrada)Aplicacion.getMotor().obtenerCaracteristicasPartida(auxNombrePartida)).getTamannioCampo();
						String auxNombrePartida2="";
						for(int f=0;f<tamCampo;f++)
							auxNombrePartida2+=carRell;
						if(tamCampo==0)
							auxNombrePartida2=auxNombrePartida;
						c.setMvalor(auxNombrePartida2);
					}
				}
			}else{
				// Fields marked nocomp are blanked on repetitions after the first.
				if(rep>0 && c.getNoComp()){
					aux="";
				}
				c.setMvalor(aux);
			}
		}
		  for (int k = 0; k < pag.numImagenes(); k++) {
			  pag.imagen(k).setValor(pag, copia, rep);
		  }
		
	}

	/**
	 * Delegates with isAeat1 false, so a missing XPath node gives an empty string instead of null.
	 */
	private String cogerValor(org.w3c.dom.Document xml, String valor, JMotorImpresion.Parametros param, DefPagina pag, DefCopia copia, int rep) throws Exception {
		return cogerValor(xml, valor, param, pag, copia, rep, false);
	}
	/**
	 * Shows a warning when the last segment of an XPath is not a known entry, or when the path
	 * above it does not follow the entry's table chain up to a level-0 table. A leading slash and
	 * bracket predicates are stripped first. It returns silently when no model is loaded, and
	 * shows any exception as an error instead of throwing.
	 */
	private void checkEntrada(String s) throws Exception{
		try{
		String msg="Entrada "+s +" no encontrada en entradas, verifiquelo!!!";
		s=(s.startsWith("/"))?s.substring(1):s;
		int ini=0, fin=0;
		// elimina los predicados entre corchetes
		while(s.indexOf("[")>-1){
			ini=s.indexOf("[");
			fin=s.substring(ini).indexOf("]");
			if(fin==-1)
				throw new Exception("Cadena posiblemente mal formada "+s);
			s=s.substring(0, ini)+s.substring(ini+fin+1);
		}
		String[] w=s.split("/");
		Pdf100b m= new Pdf100b();
		if(m.getModelo()==null)
			return;
		RegEntrada par=(RegEntrada)m.getEntrada(w[w.length-1]);
		if(par==null){
			PFTW_MTRC_Factory.getFuncionesUtiles().muestraAviso(msg);			
			return;
		}
		// Cuts the path just before the entry's own name, leaving the table part: "A/T1/CAMPO"
		// with variable CAMPO gives "A/T1".
		String buscar = s.substring(0, s.toUpperCase().lastIndexOf(par.getIdVariable().toUpperCase())-1);
		
		w=buscar.split("/");
		int i=w.length-1;
		IRegTabla tabla=m.getTabla(par.getIdTabla());
		buscar="";
		// recorre la ruta hacia arriba comprobando cada tabla padre
		do{
			// Each step takes as many trailing segments as the current table id has parts and
			// compares them with that id, ignoring case. On a match it moves to the parent table
			// through the print engine's data tree. Running out of segments throws and ends in the
			// error display.
			buscar=w[i--];			
			for (int j =tabla.getIdTabla().split("/").length-1 ; j>0 ; j--) {
				buscar= w[i--] + "/" + buscar;
			}
			if (tabla.getIdTabla().toUpperCase().equalsIgnoreCase(buscar)) {
				if(tabla.getNivel()==0){
					break;// tabla raiz
				}
				tabla=m.getTabla(Aplicacion.getMotorImpresion().getArbolDatos().buscaHijo(tabla.getIdTabla()).getParent().getNombreNodo());
			}  else{
				PFTW_MTRC_Factory.getFuncionesUtiles().muestraAviso(msg);			
				return;  
			}
		}while(true);
		}catch(Exception e){
			PFTW_MTRC_Factory.getFuncionesUtiles().muestraError(e);				
		}
	}
	/**
	 * Resolves an expression by its first character. / is an XPath with [#a#b#] markers expanded
	 * for rep; $ is looked up in the global, then page, then copy parameters; aeat1: calls a
	 * method. Anything else is a literal: tabs and line breaks become spaces and one quote is
	 * removed from each end. An empty expression throws at charAt(0).
	 */
	private String cogerValor(org.w3c.dom.Document xml, String valor, JMotorImpresion.Parametros param, DefPagina pag, DefCopia copia, int rep, boolean isAeat1) throws Exception {
	    valor = valor.trim();
	    String strRet = "";
		if(valor.charAt(0)=='/'){// XPATH
			valor=corchetessvg(valor,rep);
			checkEntrada(valor);
			strRet=AEATHerramientas.cogerValor(xml, valor);
			// Inside function arguments, an empty result for an XPath with no node returns null
			// directly, bypassing the empty-string default below.
			if(isAeat1 && strRet=="" && AEATHerramientas.nodoPorXpath(xml, valor)==null)
				return null;

		}else if(valor.charAt(0)=='$'){
			// Global parameters are searched first, so a global code hides a page or copy
			// parameter with the same code.
			strRet=param.valor(valor);
			if(strRet==null){
				strRet=pag.mParametros.valor(valor);
				if(strRet==null){
					strRet=copia.mParametros.valor(valor);
				}
			}
		}else if(valor.length()>=6 && valor.substring(0, 6).equalsIgnoreCase("aeat1:")) {
			  String sExpres;
			  String mValor;
			  int iPosAntes, iPosDesp;
			  
			  sExpres = valor.substring(6);

			  iPosAntes = sExpres.indexOf('(');
			  iPosDesp = sExpres.indexOf(')');
			  
			  mValor = "Funcion";  
			  
			  // invoca por reflexion el metodo de Aeat con el nombre indicado
			  Method[] lMetodos = Aeat.class.getDeclaredMethods();
			  boolean Encontrado = false;
			  // A method matches when the expression starts with its name followed by (, ignoring
			  // case; if several match, each is invoked and the last result wins. Invocation uses
			  // a null receiver and String arguments, so a non-static method or non-String
			  // parameters produce the error text.
			  for (int i = 0; i < lMetodos.length; i++) {
				  Method m = lMetodos[i];
				  if(sExpres.toUpperCase().startsWith(m.getName().toUpperCase() + "("))
				  {
					  Encontrado = true;
					  Class<?>[] Params = m.getParameterTypes();
					  String[] Args = new String[Params.length];
					  // Arguments are split at commas and the first ), uppercased, and resolved
					  // recursively with isAeat1 true; SUMA(/A/B,$X) yields /A/B and $X. An
					  // argument with no delimiter found becomes an empty string.
					  int iPrevious = sExpres.indexOf('(') + 1;
					  for (int i1 = 0; i1 < Args.length; i1++) {
						  
						int f = sExpres.indexOf(',', iPrevious+1);
						if(f == -1)
							f = sExpres.indexOf(')');
						if(iPrevious != -1 && f != -1){
							Args[i1] = cogerValor(xml, sExpres.substring(iPrevious, f).toUpperCase(), param, pag, copia, rep,true);
							iPrevious = f+1;
						}
						else
							Args[i1] = "";
						 
					}
					try {
						Object objReturn = m.invoke(null, (Object[])Args);
						if(objReturn != null)
							mValor = objReturn.toString();
						else
							mValor = "";
				
					} catch (Exception e) {
						mValor = "error en funci\u00f3n: " +  m.getName();
					}
					  
				  }
			  }
			  // An unknown function shows an error, and the field receives the placeholder
			  // Funcion.
			  if(Encontrado == false)
				  PFTW_MTRC_Factory.getFuncionesUtiles().muestraError("Funcion no encontrada : " + sExpres);
			  strRet = mValor;
						  
		}else{
			strRet=valor.replace('\t', ' ').replace('\n', ' ').replace('\r', ' ').trim();
			if(strRet.charAt(0)=='\'')
				strRet=strRet.substring(1);
			if(strRet.charAt(strRet.length()-1)=='\'')
				strRet=strRet.substring(0, strRet.length()-1);
		}
		if(strRet==null)
			strRet="";
		
		return strRet;
	}

	/**
	 * Builds the model in three passes, each relying on the one before: pages first, then copies
	 * that clone pages by IdPagina, then impressions that clone copies by IdCopia. External
	 * entities are disabled before parsing. Any failure is logged and rethrown as
	 * JMotorImpresionException carrying the cause's text.
	 */
	private void leerXMLDefinicion(String ruta) throws JMotorImpresionException {
		try {
			String id="";
			Node n=null;
			Node nodo2=null;
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			org.w3c.dom.Document documento =dbf.newDocumentBuilder().parse(
					JMotorImpresion.class.getResourceAsStream(ruta));
	        // Se crean la lista de paginas, la de copias y la de impresiones definidas en el XML
			NodeList listaNodos = documento.getElementsByTagName("Pagina");

			for (int i = 0; i < listaNodos.getLength(); i++)  {
				// Only Pagina elements directly under AEATDefImpresion are templates; the Pagina
				// references nested inside Copia are read in the second pass.
				if (listaNodos.item(i).getParentNode().getNodeName() == "AEATDefImpresion"){
					id=listaNodos.item(i).getAttributes().getNamedItem("IdPagina").getNodeValue();
					n=listaNodos.item(i).getAttributes().getNamedItem("Descripcion");
					String descripcion;
					descripcion = (n!=null)?n.getNodeValue():"";
					DefPagina pag = new DefPagina(id, descripcion);
					NodeList campos = listaNodos.item(i).getChildNodes();
					for (int j = 0; j < campos.getLength(); j++) {
						if (campos.item(j).getNodeName() == "campo"){
							NodeList param = campos.item(j).getChildNodes();
							String xpath = "";
							String x = "";
							String y = "";
							String anchor = "";
							String size="";
							// skip and nocomp are set by the mere presence of the element. The
							// other children supply their first text node, which must exist.
							boolean skip=false;
							boolean nocomp=false;
							for (int k = 0; k < param.getLength(); k++) {
								if (param.item(k).getNodeName() == "nombre") {
										xpath = param.item(k).getFirstChild().
										getNodeValue().trim().replaceAll("\t", "");
								} else if (param.item(k).getNodeName() == "x") {
									x = param.item(k).getFirstChild().getNodeValue();
								} else if (param.item(k).getNodeName() == "y") {
									y = param.item(k).getFirstChild().getNodeValue();
								} else if (param.item(k).getNodeName() == "anchor") {
									anchor = param.item(k).getFirstChild().getNodeValue();
								} else if (param.item(k).getNodeName() == "size") {
									size = param.item(k).getFirstChild().getNodeValue();
								}else if (param.item(k).getNodeName() == "skip") {
									skip=true;
								}else if (param.item(k).getNodeName() == "nocomp") {
									nocomp=true;
								}
							}
							pag.annadirCampo(xpath, x, y, anchor, size, skip, nocomp);
						}else if (campos.item(j).getNodeName() == "imagen") {
							NodeList param = campos.item(j).getChildNodes();
							String nombre = "";
							String x = "";
							String y = "";
							String alto = "0";
							String ancho = "0";
							String id2="";
							boolean skip=false;
							boolean nocomp=false;
							String tipo = campos.item(j).getAttributes().getNamedItem("tipo").getNodeValue();
							for (int k = 0; k < param.getLength(); k++) {
								if (param.item(k).getNodeName() == "nombre") {
									nombre = param.item(k).getFirstChild().getNodeValue();
								} else if (param.item(k).getNodeName() == "x") {
									x = param.item(k).getFirstChild().getNodeValue();
								} else if (param.item(k).getNodeName() == "alto") {
									alto = param.item(k).getFirstChild().getNodeValue();
								} else if (param.item(k).getNodeName() == "ancho") {
									ancho = param.item(k).getFirstChild().getNodeValue();
								} else if (param.item(k).getNodeName() == "y") {
									y = param.item(k).getFirstChild().getNodeValue();
								} else if (param.item(k).getNodeName() == "orden") {
									id2 = param.item(k).getFirstChild().getNodeValue();
								}else if (param.item(k).getNodeName() == "skip") {
									skip=true;
								}else if (param.item(k).getNodeName() == "nocomp") {
									nocomp=true;
								}
								
							}
							
							// Each datos/dato under the image adds one expression; setValor later
							// resolves them and concatenates the results.
							List lista=AEATHerramientas.nodosPorXpathDesdeNodo(documento, campos.item(j), "datos/dato");
							DefImagen imagen=pag.annadirImagen(nombre, x, y, alto, ancho, id2, tipo, skip, nocomp);
							for(int i2=0;i2<lista.size();i2++){
								nodo2=(Node)lista.get(i2);
								imagen.añadirDato(nodo2.getFirstChild().getNodeValue());
							}
						}
					}
					// NumPagPdf selects the template page; without it the page keeps 1.
					Node nodo7=AEATHerramientas.nodoPorXpath(documento, "AEATDefImpresion/Pagina[@IdPagina=\""+pag.mId+"\"]/@NumPagPdf");
					if(nodo7!=null)
						pag.numPagPdfItext(Integer.parseInt(nodo7.getNodeValue()));
					Node nodo6=AEATHerramientas.nodoPorXpath(documento, "AEATDefImpresion/Pagina[@IdPagina=\""+pag.mId+"\"]/Requeridos");
					// recoger las condiciones de impresion de la pagina
					if(nodo6!=null){
						NodeList nodel=nodo6.getChildNodes();
						if(nodel!=null){
							// Conditions are stored uppercased, and only the first child of each
							// Requeridos entry is read.
							for(int i3 = 0; i3 < nodel.getLength(); i3++){
								Node nodo3=nodel.item(i3);
								if(nodo3!=null){
									nodo3=nodo3.getFirstChild();
									if(nodo3!=null)
										pag.annadirCondicion(nodo3.getNodeValue().toUpperCase());
								}
							}
						}
					}
					// aniadir la página a la lista de páginas
					mPaginas.add(pag);
				}
			}
			listaNodos = documento.getElementsByTagName("Copia");
			for (int i = 0; i < listaNodos.getLength(); i++) {
				if (listaNodos.item(i).getParentNode().getNodeName() == "AEATDefImpresion"){
					String id2=listaNodos.item(i).getAttributes().getNamedItem("IdCopia").getNodeValue();
					Node n2=listaNodos.item(i).getAttributes().getNamedItem("Descripcion");
					String descripcion;
					descripcion = (n2!=null)?n2.getNodeValue():"";
					DefCopia copia = new DefCopia(id2, descripcion);
					NodeList campos = listaNodos.item(i).getChildNodes();

					for (int j = 0; j < campos.getLength(); j++) {
						if (campos.item(j).getNodeName() == "Parametro") {
							NodeList param = campos.item(j).getChildNodes();
							String cp = "";
							String vp = "";
							for (int k = 0; k < param.getLength(); k++) {
								if (param.item(k).getNodeName() == "Codigo") {
									cp = param.item(k).getFirstChild().getNodeValue();
								} else if (param.item(k).getNodeName() == "Valor") {
									vp = param.item(k).getFirstChild().getNodeValue();
								}
							}
							copia.annadirParametro(cp, vp);
						} else if (campos.item(j).getNodeName() == "Pagina") {
							String id3 = campos.item(j).getAttributes().getNamedItem("IdPagina").getNodeValue();
							DefPagina pa=null;
							for (int t = 0; t < mPaginas.size(); t++) {
							      pa = mPaginas.get(t);
							      if (pa.mId.equals(id3)) {
							        break;
							      }
							}
							// The copy's page gets its own parameter map and condition list, but
							// shares the template's field and image objects.
							DefPagina copiaPag = new DefPagina(pa);
							// recoger parametros de esta pagina
							String codigo = "";
							String valor = "";
							NodeList param = campos.item(j).getChildNodes();
							// Parameters found here belong to this copy's page, separate from the
							// copy-level parameters read above; cogerValor consults the page
							// before the copy.
							for (int m = 0; m < param.getLength(); m++) {
								if (param.item(m).getNodeName() == "Parametro") {
									NodeList param2 = param.item(m).getChildNodes();
									for (int k = 0; k < param2.getLength(); k++) {
										if (param2.item(k).getNodeName() == "Codigo") {
											codigo = param2.item(k).getFirstChild().getNodeValue();
										} else if (param2.item(k).getNodeName() == "Valor") {
											valor = param2.item(k).getFirstChild().getNodeValue();
										}
									}
									copiaPag.annadirParametro(codigo, valor);
								}
							}
							// añade a la página las condiciones de impresión requeridas
							Node condicion = AEATHerramientas.nodoPorXpath(documento, "AEATDefImpresion/Pagina[@IdPagina=\""+copiaPag.mId+"\"]/Requeridos");
							// Conditions are added here as written, without the uppercasing
							// applied in the first pass.
							if(condicion!=null){
								NodeList nodel=condicion.getChildNodes();
								if(nodel!=null){
									for(int i3 = 0; i3 < nodel.getLength(); i3++){
										Node nodo3=nodel.item(i3);
										if(nodo3!=null){
											nodo3=nodo3.getFirstChild();
											if(nodo3!=null)
												copiaPag.annadirCondicion(nodo3.getNodeValue());
										}
									}
								}
							}
							
							
							copia.annadirPagina(copiaPag);
						}
					}
					mCopias.add(copia);
				}
			}
			// Impression elements are not limited to direct children of AEATDefImpresion. Each
			// Copia child's text is an IdCopia, found through DefCopia.equals and cloned; an
			// unknown id makes get fail and aborts the whole parse.
			listaNodos = documento.getElementsByTagName("Impresion");
			int idImp = -1;
			String desImp = "";
			for (int i = 0; i < listaNodos.getLength(); i++) {
				idImp = Integer.parseInt(listaNodos.item(i).getAttributes().getNamedItem("IdImpresion").getNodeValue());
				n=listaNodos.item(i).getAttributes().getNamedItem("Descripcion");                        
				if(n!=null)
					desImp = listaNodos.item(i).getAttributes().getNamedItem("Descripcion").getNodeValue();
				DefImpresion imp = new DefImpresion(idImp, desImp);
				        
				NodeList campos = listaNodos.item(i).getChildNodes();
				for (int j = 0; j < campos.getLength(); j++) {
					if (campos.item(j).getNodeName() == "Copia") {
						String id3 = campos.item(j).getFirstChild().getNodeValue();
						int pos = mCopias.indexOf(new DefCopia(id3, ""));
						imp.annadirCopia(new DefCopia(mCopias.get(pos)));
					}
				}
				mImpresiones.add(imp);
			}
			// Once every impression holds its own clones, the shared copy list is dropped and
			// mCopias stays null from then on.
			mCopias.clear();
			mCopias=null;
		} catch (Exception ie) {
				Pdf100b.logFatal(ie);
				throw new JMotorImpresionException("Error en el XML de definicion: " + ie.toString());
		  }
	}

	/**
	 * Returns an image in which every pixel whose RGB equals the given color, ignoring alpha, gets
	 * alpha 0; other pixels pass through unchanged.
	 */
	private static java.awt.Image makeColorTransparent(java.awt.Image im, final Color color) {
		RGBImageFilter filter = new RGBImageFilter() {
			// the color we are looking for... Alpha bits are set to opaque
			public int markerRGB = color.getRGB() | 0xFF000000;
			public final int filterRGB(int x, int y, int rgb) {
				if ((rgb | 0xFF000000) == markerRGB) {
					// Mark the alpha bits as zero - transparent
					return 0x00FFFFFF & rgb;
				} else
					return rgb;
			}
		};
		FilteredImageSource ip = new FilteredImageSource(im.getSource(), filter);
		return Toolkit.getDefaultToolkit().createImage(ip);
	}
	/**
	 * A copy is an ordered list of pages plus copy-level parameters. Equality compares ids only,
	 * which the indexOf lookups rely on.
	 */
	class DefCopia {
		public DefCopia(String id, String descripcion) {
			mId = id;
			mDescripcion = descripcion;
		}

		/**
		 * Clones the page list and the parameters; the page objects themselves are shared with the
		 * source.
		 */
		public DefCopia(DefCopia c) {
			mId = c.id();
			mDescripcion = c.descripcion();
			m_paginas = new ArrayList<DefPagina>(c.m_paginas);
			mParametros = new Parametros(c.mParametros);
		}

		public int numPaginas() {
			return m_paginas.size();
		}

		public void annadirParametro(String codigo, String valor) {
			mParametros.annadir(codigo, valor);
		}

		public String valorParametro(String c) {
			return mParametros.valor(c);
		}

		public boolean equals(Object o) {
			DefCopia c = (DefCopia)o;
			return c.mId.equals(mId);
		}

		public String id() {
			return mId;
		}

		public String descripcion() {
			return mDescripcion;
		}

		public void annadirPagina(String id, String descripcion) {
			m_paginas.add(new DefPagina(id, descripcion));
		}

		/**
		 * Stores a new DefPagina built from p rather than p itself.
		 */
		public void annadirPagina(DefPagina p) {
			m_paginas.add(new DefPagina(p));
		}

		public DefPagina pagina(int i) {
			return m_paginas.get(i);
		}

		private List<DefPagina> m_paginas = new ArrayList<DefPagina>(); // lista de las páginas de la copia
		private String mId; // identificador de la copia
		private String mDescripcion; // descripción de la copia
		private Parametros mParametros = new Parametros(); // parámetros de la copia
	}

	/**
	 * An image slot on a page: position, size and type strings from the definition, plus data
	 * expressions whose resolved concatenation becomes dato.
	 */
	class DefImagen {
		public DefImagen(String nombre, String x, String y, String alto, String ancho, String id, String tipo, boolean skip, boolean nocomp) {
			this.mX = x;
			this.mY = y;
			this.mAlto = alto;
			this.mAncho = ancho;
			this.mOrden = id;
			this.mNombre = nombre;
			this.mTipo = tipo;
			this.mSkip=skip;
			this.mNoComp=nocomp;
		}
		public String getMId() {
			return mOrden;
		}
		public String getAlto() {
			return mAlto;
		}
		public String getAncho() {
			return mAncho;
		}
		public String getMX() {
			return mX;
		}
		public boolean getSkip() {
			return mSkip;
		}
		public boolean getNoComp() {
			return mNoComp;
		}
		public String getMY() {
			return mY;
		}
		public String getMNombre() {
			return mNombre;
		}
		
		public void añadirDato(String s) {
			s.replace('\t', ' ');
			s.replace('\n', ' ');
			s=s.trim();
			this.mListadatos.add(s);
		}
		/**
		 * Rebuilds dato from empty on each call, appending each expression's resolved value. A
		 * failing expression is logged at debug level and contributes nothing.
		 */
		public void setValor(DefPagina dPag,DefCopia dCpy, int rep) {
			dato="";
			for(int i=0;i<this.mListadatos.size();i++){
				try {
					dato+=MotorImpresionIText.this.cogerValor(xml,mListadatos.get(i).toString(), param, dPag, dCpy,rep);
				} catch (Exception e) {
					Pdf100b.logDebug(e);
				}	
			}
			
		}
		public String dato() {
			return dato;
		}
		public String tipo() {
			return mTipo;
		}
		
		private String mX;		private String mY;
		private String mAlto;	private String mAncho;
		private String mOrden;
		private String mNombre;
		private String mTipo;
		private boolean mSkip;
		private boolean mNoComp;
		private List<String> mListadatos = new ArrayList<String>();
		private String dato;
	}
	
	/**
	 * A text field: expression, position, anchor and optional size as strings, the skip and nocomp
	 * flags, and the value stored by rellenaPagina.
	 */
	class DefCampo {
		public DefCampo(String xpath, String x, String y, String anchor,String size, boolean skip, boolean nocomp) {
			this.mXpath = xpath;
			this.mX = x;
			this.mY = y;
			this.mAnchor = anchor;
			this.mSize = size;
			this.mSkip=skip;
			this.mNoComp=nocomp;
		}
		
		public String valor() {
			return mValor;
		}
		public String getMx() {
			return mX;
		}
		public boolean getSkip() {
			return mSkip;
		}
		public boolean getNoComp() {
			return mNoComp;
		}
		
		public String getMy() {
			return mY;
		}
		public String getManchor() {
			return mAnchor;
		}
		public void setManchor(String mAnchor) {
			this.mAnchor=mAnchor;
		}
		/**
		 * Returns the expression uppercased. Code that reads mXpath directly sees the original
		 * case instead.
		 */
		public String getMxpath() {
			return mXpath.toUpperCase();
		}
		public void setMxpath(String h) {
			this.mXpath=h;
		}
		public void setSkip(boolean h) {
			this.mSkip=h;
		}
		public void setNoComp(boolean h) {
			this.mNoComp=h;
		}
		
		public void setMvalor(String s) {
			this.mValor=s;
		}
		public void setmSize(String mSize) {
			this.mSize = mSize;
		}
		public String getmSize() {
			return mSize;
		}
		private String mValor;		private String mXpath;
		private String mX;			private String mY;
		private String mAnchor;
		private String mSize;	
		private boolean mSkip;
		private boolean mNoComp;
	
	}

	class DefPagina {
		public DefPagina(String id, String descripcion) {
			mId = id;
			mDescripcion = descripcion;
		}
		/**
		 * The lists and parameters are new, but the DefCampo and DefImagen objects are shared, so
		 * a value written into a field shows through every page built from the same template.
		 */
		public DefPagina(DefPagina p) {
			mId = p.id();
			mDescripcion = p.descripcion();
			mCampos = new ArrayList<DefCampo>(p.mCampos);
			mImagenes = new ArrayList<DefImagen>(p.mImagenes);
			mParametros = new Parametros(p.mParametros);
			mCondiciones = new ArrayList<String>(p.mCondiciones);
			numPagPdfItext=p.numPagPdfItext;
		}
		public void numPagPdfItext(int numPagPdfItext) {
			this.numPagPdfItext = numPagPdfItext;
		}
		public int numPagPdfItext() {
			return numPagPdfItext;
		}
		public void annadirCondicion(String condicion) {
			mCondiciones.add(condicion);
		}
		/**
		 * True when any condition's XPath yields a non-empty value, or when there are no
		 * conditions at all.
		 */
		public boolean condiciones(org.w3c.dom.Document xml) {
			for (int i = 0; i < mCondiciones.size(); i++) {
				if (mCondiciones.get(i) != null) {
					String valor = AEATHerramientas.cogerValor(xml, mCondiciones.get(i));
					if (valor != null)
						if (valor.length() > 0)
							return true;
				}
			}
			return (mCondiciones.size() == 0);
		}
		/**
		 * Decides whether repetition index of this page prints. Name-printing mode prints only
		 * index 0. PrecedeBlancoSiCondicion is taken out of the list and raises the blank-page
		 * flag. Obligatoria passes only at index 0. A condition without # counts only at index 0,
		 * while one with # is rewritten for the index. With no remaining conditions, only index 0
		 * prints.
		 */
		public boolean condiciones(org.w3c.dom.Document xml, int index) {	
			flagPrecedeBlancoSiCondicion=false;
			if(Pdf100.imprimirNombrePartidas){
				if(index>0)
					return false;
				return true;
			}
			List<String> list = new ArrayList<String>();
			if (mCondiciones.size() > 0) {
				for (int i = 0; i < mCondiciones.size(); i++){
					if(mCondiciones.get(i).equalsIgnoreCase("PrecedeBlancoSiCondicion"))
						flagPrecedeBlancoSiCondicion=true;
					else
						list.add(mCondiciones.get(i));
				}
			}
		
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) != null) {
					String valor = list.get(i);
					if(valor.equalsIgnoreCase("Obligatoria")){
						if(index==0)
							return true;
						continue;
					}
					
					//valores que no vienen en el fichero se establecen a parte..
					int j=Integer.parseInt(mId);
					// The page id must be numeric here: id 7 is looked up as <T10007> and id 12 as
					// <T10012>.
					if (j > 9) {
						if(MotorImpresionIText.this.getListaDeHojasQueNoVienenEnElFichero().contains("<T100" + j + ">")){
							return false;
						}
					} else if (MotorImpresionIText.this.getListaDeHojasQueNoVienenEnElFichero().contains("<T1000" + j + ">")){
						return false;
					}
					if(valor.indexOf('#')==-1 ){
						if(index>0)
							continue;
					}else
						valor=corchetessvg(valor,index);
					
					// For a function-style condition, the XPath tested is its first argument:
					// F(/A/B,/C) tests /A/B.
					if(valor.indexOf('(')>-1){//si es por condicion xpath
						int ini=valor.indexOf('(')+1;
						int fin=valor.indexOf(')');
						if(valor.indexOf(',')>-1 && valor.indexOf(',')<fin)
							fin=valor.indexOf(',');
						valor=valor.substring(ini, fin);
					}
					Object xu = AEATHerramientas.nodoPorXpath(xml, valor);
					if (xu != null) 
						return true; 
				}
			}
			return (index>0)?false:(list.size() == 0);
		}
		public void annadirParametro(String codigo, String valor) {
			mParametros.annadir(codigo, valor);
			
		}
		public String valorParametro(String c) {
			return mParametros.valor(c);
		}
		public int numCampos() {
			return mCampos.size();
		}
		public DefCampo dameCampo(int i) {
			return mCampos.get(i);
		}
		public int posCampo(DefCampo campo) {
			return mCampos.indexOf(campo);
		}
		public boolean equals(Object o) {
			DefPagina pg = (DefPagina)o;
			return pg.mId.equals(mId);
		}		
		public String id() {
			return mId;
		}
		public String descripcion() {
			return mDescripcion;
		}
		public void annadirCampo(String xpath, String x, String y, String anchor,String size, boolean skip, boolean nocomp) {
			mCampos.add(new DefCampo(xpath, x, y, anchor, size, skip, nocomp));
		}
		public DefImagen annadirImagen(String nombre, String x, String y, String alto, String ancho, String id, String tipo, boolean skip, boolean nocomp) {
		    DefImagen imagen;
		    imagen = new DefImagen(nombre, x, y, alto, ancho, id, tipo, skip, nocomp);
		    mImagenes.add(imagen);
		   return imagen;
		}		
		
		public DefCampo campo(int i) {
			return mCampos.get(i);
		}
		public DefImagen imagen(int i) {
			return mImagenes.get(i);
		}
		public int numImagenes() {
			return mImagenes.size();
		}
		
		private String mId; // identificador de la página
		private String mDescripcion; // descripción de la página
		private Parametros mParametros = new Parametros(); // parámetros de la página
		private List<String> mCondiciones = new ArrayList<String>(); // condiciones de impresión requeridas 
		private List<DefImagen> mImagenes = new ArrayList<DefImagen>(); // imágenes de la página
		private List<DefCampo> mCampos = new ArrayList<DefCampo>(); // lista de campos
		private int numPagPdfItext=1;
	}

	/**
	 * A numbered impression holding its own copies; equality compares the numeric id only.
	 */
	class DefImpresion {
		public DefImpresion(int id, String descripcion) {
			m_id = id;
			m_descripcion = descripcion;
		}

		public DefImpresion(DefImpresion imp) {
			m_id = imp.m_id;
			m_descripcion = imp.m_descripcion;
			m_copias = new ArrayList<DefCopia>(imp.m_copias);
		}

		public int numCopias() {
			return m_copias.size();
		}

		/**
		 * Stores a clone of c, so each impression has its own copy objects.
		 */
		public void annadirCopia(DefCopia c) {
			m_copias.add(new DefCopia(c));
		}

		public boolean equals(Object o) {
			DefImpresion i = (DefImpresion)o;
			return i.m_id == m_id;
		}

		public DefCopia copia(int i) {
			return m_copias.get(i);
		}
		private List<DefCopia> m_copias = new ArrayList<DefCopia>(); // lista de copias
		private int m_id; // identificador de la impresión
		private String m_descripcion; // descripción de la impresión
	}

	/**
	 * @param listaDeHojasQueNoVienenEnElFichero the listaDeHojasQueNoVienenEnElFichero to set
	 */
	@Override
	public void setListaDeHojasQueNoVienenEnElFichero(
			List<String> listaDeHojasQueNoVienenEnElFichero) {
		// The list is kept by reference, so later changes made by the caller are seen by
		// condiciones.
		this.listaDeHojasQueNoVienenEnElFichero = listaDeHojasQueNoVienenEnElFichero;
	}
	/**
	 * @return the listaDeHojasQueNoVienenEnElFichero
	 */
	public List<String> getListaDeHojasQueNoVienenEnElFichero() {
		return this.listaDeHojasQueNoVienenEnElFichero;
	}

	/**
	 * Parameter map whose keys always carry a leading $: annadir("NIF", v) and valor("$NIF") reach
	 * the same entry. annadir returns the value it replaced, or null. An empty code throws at
	 * charAt(0).
	 */
	public static class Parametros implements JMotorImpresion.Parametros {
		public Parametros() {
		}
		public String annadir(String codigo, String valor) {
			String aux=codigo;
			if(codigo.charAt(0)!='$'){
				aux=new String("$"+codigo);
			}
			Object o = hs.put(aux, valor); //put devuelve el objeto que anteriormente habia con la clave o null si no habia nada anteriormente.
			if(o != null)
				return o.toString();
			return null;
		}

		public String valor(String codigo) {
			String aux=codigo;
			if(codigo.charAt(0)!='$')
				aux=new String("$"+codigo);
			return hs.get(aux);
		}

		private Map<String, String> hs = new HashMap<String, String>();

		/**
		 * Copies the map, so later additions on either side do not affect the other.
		 */
		public Parametros(Parametros p) {
			hs = new HashMap<String, String>(p.hs);
		}

	}
	public void setRutaPdf(String rutaPdf) {
		this.rutaPdf = rutaPdf;
	}
	public String getRutaPdf() {
		return rutaPdf;
	}
	/**
	 * @param document the document to set
	 */
	public void setDocument(Document document) {
		this.document = document;
	}
	/**
	 * @return the document
	 */
	public Document getDocument() {
		return document;
	}
	/**
	 * @param writer the writer to set
	 */
	public void setWriter(PdfWriter writer) {
		this.writer = writer;
	}
	/**
	 * @return the writer
	 */
	public PdfWriter getWriter() {
		return writer;
	}
	
}
