/*
 * Binds a Swing text component to one engine field and converts between the engine's plain values
 * and locale-formatted text. aComponente reads the value and state, picks a conversion from the
 * class of the component's document (double, integer, date, boolean, alphabetic or string), writes
 * the formatted text and returns whether the field counts as filled. aMotor reverses the number
 * formatting before it stores the text. Any failure clears the text and is rethrown as
 * AEATExcepcionCon.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.text.JTextComponent;

public class AEATeditMotor extends AEATComunesMotor implements AEATConectoresMotor{

    private JTextComponent mComponente = null;
    /**
     * Kept as a field and not as a local, so a path that never assigns it returns the value left
     * by the previous call.
     */
    private boolean bRETORNO=false;

    public AEATeditMotor(JTextComponent pvJCB) {
        super();
        mComponente=pvJCB;
    }


    public String nombre() {
        return mComponente.getName();
    }

    @Override
    public boolean aComponente() throws AEATExcepcionCon {
        String vsValor="";
    
        try {
            vsValor=Aplicacion.getMotor().obtenerPartidaString(campo);

            int viEstado=Aplicacion.getMotor().obtenerEstadoPartida(campo);

            if (viEstado==255) {
                    estado("nm");
            } else if (viEstado==254) {
                    estado("sl");
            } else if (viEstado==253) {
                    estado("nv");
            }

            if (vsValor==null) {
                    vsValor="";
            }

            // The es_ES symbols use '.' for grouping and ',' for decimals; aMotor relies on
            // exactly this convention when it converts the text back.
            Locale defaultLocale = new Locale ("es", "ES");
            DecimalFormatSymbols defaultSymbols =
                    new DecimalFormatSymbols (defaultLocale);

            // Matches when the component's document is of the double document's class or a
            // subclass of it. The field size picks the integer pattern and the document's decimal
            // count adds the fraction digits. For example, size 7 with 2 decimals gives
            // "#,###,###,##0.00", so "1234.5" is shown as "1.234,50".
            if (AEATmotorCtrlDocument.getdDbl().getClass().isAssignableFrom(mComponente.getDocument().getClass())) {
                    int iTamannio=((RegEntrada) Aplicacion.getMotor().obtenerCaracteristicasPartida(campo)).getTamannioCampo();
                    String sFormato="#,###,###,###,##0";
                    if (iTamannio==7) {
                            sFormato="#,###,###,##0";
                    } else if (iTamannio==9) {
                            sFormato="###,###,###,##0";
                    }

                    int iDecimales=((AEATmotorCtrlDocument.AEATDobleDocument)mComponente.getDocument()).decimales();

                    if (iDecimales>0) {
                            sFormato+=".";
                    }

                    for (int i=0;i<iDecimales;i++) {
                            sFormato+="0";
                    }

                    DecimalFormat decimalFormat = new DecimalFormat(sFormato, defaultSymbols );

                    double dbl=0D;

                    if (!vsValor.equals("")) {
                            dbl=Double.parseDouble(vsValor);
                            if (dbl!=0D) {
                                    bRETORNO=Boolean.TRUE;
                            } else {
                                    bRETORNO=Boolean.FALSE;
                            }
                            // The allowed range depends on the field size: size 7 allows
                            // -999999.99 to 9999999.99, size 9 allows -99999999.99 to
                            // 999999999.99, and any other size allows -999999999.99 to
                            // 9999999999.99. A value outside the range clears the text and fails.
                            if (iTamannio==7) {
                            	if (dbl>9999999.99D) {
                                        mComponente.setText("");
                                        throw new AEATExcepcionCon("Overflow");                                           				
				} else if (dbl<(-999999.99D)) {
                                        mComponente.setText("");
                                        throw new AEATExcepcionCon("Overflow");                                           
				}
                            } else if (iTamannio==9) {
	                            if (dbl>999999999.99D) {
	                                    mComponente.setText("");
	                                    throw new AEATExcepcionCon("Overflow");
					} else if (dbl<(-99999999.99D)) {
	                                    mComponente.setText("");
	                                    throw new AEATExcepcionCon("Overflow");
					}                            	
                            } else {
	                            if (dbl>9999999999.99D) {
	                                    mComponente.setText("");
	                                    throw new AEATExcepcionCon("Overflow");
					} else if (dbl<(-999999999.99D)) {
	                                    mComponente.setText("");
	                                    throw new AEATExcepcionCon("Overflow");
					}
                            }
                    }
                    // An empty value is also formatted here, from the zero in dbl, so the field
                    // shows a formatted zero and never blank text.
                    vsValor = decimalFormat.format(dbl);
            } else if (AEATmotorCtrlDocument.getdInt().getClass().isAssignableFrom(mComponente.getDocument().getClass())) {

                    // Integers get grouping only: 1234567 is shown as "1.234.567".
                    DecimalFormat decimalFormat = new DecimalFormat("#,###,###,###", defaultSymbols );

                    int iValor=0;

                    if (!vsValor.equals("")) {
                            try {
                                    iValor=Integer.parseInt(vsValor);
                            } catch (NumberFormatException nfee) {
                                    // When the text does not parse as an integer, it is accepted
                                    // only if it is a whole number within int range: "12.0"
                                    // becomes 12. Otherwise, as "12.5", it is rejected with an error.
                                    double dValor=Double.parseDouble(vsValor);
                                    if (dValor!=Math.rint(dValor) || dValor>Integer.MAX_VALUE || dValor<Integer.MIN_VALUE) {
                                            throw nfee;
                                    }
                                    iValor=(int) dValor;
                            }
                    }

                    // Zero counts as not filled, exactly as in the double branch.
                    if (iValor!=0) {
                            bRETORNO=Boolean.TRUE;
                    } else {
                            bRETORNO=Boolean.FALSE;
                    }
                    vsValor = decimalFormat.format( iValor );
            } else if (AEATmotorCtrlDocument.getdFecha().getClass().isAssignableFrom(mComponente.getDocument().getClass())) {
                    SimpleDateFormat sdf=new SimpleDateFormat("dd/mm/yyyy");
                    // An empty value, or one made of eight zeros, skips parsing, so the text is
                    // written unchanged and the result keeps its earlier value.
                    if ((!vsValor.equals(""))&&(!vsValor.equals("00000000"))) {
                            Date dt=null;
                            try {
                                    // Comprobar si es fecha y setearla como fecha.
                                    dt=sdf.parse(vsValor);
                            } catch (ParseException Peee) {
                                    // Viene como aaaammdd: se reordena a dd/mm/aaaa.
                                    dt=sdf.parse(vsValor.substring(6,8)+"/"+vsValor.substring(4,6)+"/"+vsValor.substring(0,4));
                            }
                            vsValor=sdf.format(dt);
                            bRETORNO=Boolean.FALSE;
                    }
            } else if (AEATmotorCtrlDocument.getdBoolean().getClass().isAssignableFrom(mComponente.getDocument().getClass())) {
                    // "true" or "X", in any case, counts as filled; the raw value is still what
                    // gets written into the text.
                    if (vsValor.equalsIgnoreCase("true")||vsValor.equalsIgnoreCase("X")) {
                            bRETORNO=true;
                    } else {
                            bRETORNO=false;
                    }
            } else if (AEATmotorCtrlDocument.getdAlfab().getClass().isAssignableFrom(mComponente.getDocument().getClass())||
                            AEATmotorCtrlDocument.getdString().getClass().isAssignableFrom(mComponente.getDocument().getClass())) {
                    if (!vsValor.equalsIgnoreCase("")) {
                            bRETORNO=true;
                    } else {
                            bRETORNO=false;
                    }
            }

            // For numeric-string fields a bare "0" is shown as empty text, after the
            // document-specific formatting has already run.
            if (Aplicacion.getMotor().obtenerCaracteristicasPartida(campo).getTipoDato().equalsIgnoreCase("CADENA_NUMERICA")) {
                    if (vsValor.equalsIgnoreCase("0")) {
                            vsValor="";
                    }
            }

            mComponente.setText(vsValor);

        } catch (Exception ex) {
                // The text is cleared before rethrowing, so a partly converted or out-of-range
                // value is never left on screen.
                mComponente.setText("");
                throw new AEATExcepcionCon(ex);
        }
        return bRETORNO;
    }


    public void aMotor() throws AEATExcepcionCon {
        String vsValor="";
        try{
                vsValor=mComponente.getText();

                // The order of the two replacements matters: the grouping dots are removed first,
                // then the decimal comma becomes a dot. "1.234,50" turns into "1234,50" and then
                // "1234.50"; doing the comma first would turn the decimal point into a grouping
                // dot and delete it.
                if (AEATmotorCtrlDocument.getdDbl().getClass().isAssignableFrom(mComponente.getDocument().getClass()) ||
                                AEATmotorCtrlDocument.getdInt().getClass().isAssignableFrom(mComponente.getDocument().getClass())) {
                        vsValor=vsValor.replaceAll("\\.","");
                        vsValor=vsValor.replaceAll(",",".");
                }

                if (AEATmotorCtrlDocument.getdString().getClass().isAssignableFrom(mComponente.getDocument().getClass())) {
                        // Line breaks are removed from string fields before storing, so the engine
                        // receives the text as a single line.
                        vsValor=vsValor.replaceAll("\n","");
                }
                Aplicacion.getMotor().establecerPartida(campo, vsValor);
        } catch (Exception ex) {
                throw new AEATExcepcionCon(ex);
        }
    }

    public void estado(String st) {
        estado(mComponente,st);
    }

    public String estado(){
        return estado(mComponente);
    }

    public Object valorAct() {
        return mComponente.getText();
    }

}
