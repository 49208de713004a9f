/*
 * Moves one engine value between the rule engine and a Swing text component, formatting it by the
 * kind of Document the component uses. aComponente reads the value and its state code, then picks
 * a branch by testing the document class against the samples from AEATmotorCtrlDocument. The
 * branches cover whole numbers, dates, booleans, strings, and decimals whose pattern comes from
 * the field size and the document's decimal count. It then sets the text and returns whether the
 * value counts as filled in. aMotor undoes the Spanish number format before writing the text back,
 * and any failure in either direction is rethrown as AEATExcepcionCon.
 */
package es.selbezo.pare.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.text.JTextComponent;

public class AEATeditMotor extends  AEATComunesMotor implements AEATConectoresMotor {
    private JTextComponent mComponente = null;
    /**
     * Result of aComponente, kept between calls, so a branch that does not assign it (such as an
     * empty date) returns the value left by the previous call.
     */
    private boolean bRETORNO = false; 
    
    public AEATeditMotor(final JTextComponent mComponente){this.mComponente = mComponente;}

    @Override
    public String nombre() {
        return mComponente.getName();
    }

    @Override
    public boolean aComponente(final IMotor pMotor) throws AEATExcepcionCon{
        String vAUX = "";
        DecimalFormatSymbols puntos = new DecimalFormatSymbols();
        String patron = "";
        DecimalFormat decimal = null;
        SimpleDateFormat formatofecha = null;
        Locale mSpanish = new Locale("es","ES");

        try{
            vAUX = pMotor.obtenerPartidaString(campo);
            int estado = pMotor.obtenerEstadoPartida(campo);
            // The three engine state codes map to the state strings passed to estado; any other
            // code leaves the component's state untouched.
            if (estado==255)  
                estado("nm");
            else if (estado==254)
                estado("sl");
            else if (estado==253)
                estado("nv");

            if (vAUX == null) vAUX = "";
            puntos = new DecimalFormatSymbols(mSpanish);

            if (!AEATmotorCtrlDocument.getdDbl().getClass().
                      isAssignableFrom(mComponente.getDocument().getClass())) {
                if (AEATmotorCtrlDocument.getdInt().getClass().
                      isAssignableFrom(mComponente.getDocument().getClass())) {
                    // With Spanish symbols the grouping separator is a dot, so 1234567 is shown as
                    // "1.234.567".
                    decimal = new DecimalFormat("#,###,###,###", puntos);
                    int entero = 0;
                    if (!vAUX.equals("")) {
                        try{
                            entero = Integer.parseInt(vAUX);
                        }catch(NumberFormatException e){
                            // A value such as "12.0" fails parseInt and is accepted only when it is
                            // a whole number within int range; "12.5" is rejected with an error.
                            double dEntero = Double.parseDouble(vAUX);
                            if(dEntero!=Math.rint(dEntero) || dEntero>Integer.MAX_VALUE || dEntero<Integer.MIN_VALUE)
                                throw e;
                            entero = (int) dEntero;
                        }
                    }
                    // Zero, including an empty value, reports the field as not filled in.
                    if (entero != 0) {
                        bRETORNO = Boolean.TRUE;
                    } else {
                        bRETORNO = Boolean.FALSE;
                    }

                    vAUX = decimal.format(entero);                    
                } 
                else if (AEATmotorCtrlDocument.getdFecha().getClass().
                      isAssignableFrom(mComponente.getDocument().getClass())) {
                    formatofecha = new SimpleDateFormat("dd/mm/yyyy");
                    if (!vAUX.equals("") && !vAUX.equals("00000000")) {
                        Date date;
                        try{
                            date = formatofecha.parse(vAUX);
                        }catch(ParseException e){
                            // Fallback for an eight-character value in year, month, day order: the
                            // pieces are rearranged into day/month/year and parsed again. Shorter
                            // input throws StringIndexOutOfBoundsException, which the outer
                            // handler turns into a cleared field and an AEATExcepcionCon.
                            date = formatofecha.parse(vAUX.substring(6,8)+"/"+vAUX.substring(4,6)+"/"+vAUX.substring(0,4));
                        }
                        vAUX = formatofecha.format(date);

                        // A date that is present still reports the field as not filled in.
                        bRETORNO = Boolean.FALSE;
                    }
                } 
                else if (AEATmotorCtrlDocument.getdBoolean().getClass().
                      isAssignableFrom(mComponente.getDocument().getClass())) {
                    // "true" or "X" in any case counts as checked; anything else, including empty,
                    // does not.
                    if(vAUX.equalsIgnoreCase("true")||vAUX.equalsIgnoreCase("X"))
                        bRETORNO = true;
                    else
                        bRETORNO = false;
                } 
                else if (AEATmotorCtrlDocument.getdAlfab().getClass().
                      isAssignableFrom(mComponente.getDocument().getClass()) ||
                      AEATmotorCtrlDocument.getdString().getClass().
                      isAssignableFrom(mComponente.getDocument().getClass())) {
                    //si son cadenas comprobamos
                    if (!vAUX.equalsIgnoreCase(""))
                        bRETORNO = true;
                    else
                        bRETORNO = false;
                }
            }
            else {
                int mTamannio;
                patron = "";
                double dAux = 0.0;
                 //el documento es Double 

                mTamannio = pMotor.obtenerCaracteristicasPartida(campo).getTamannioCampo();
                // Default pattern for every field size other than 7 and 9.
                patron = "#,###,###,###,##0";
                switch (mTamannio){
                    case 7:patron = "#,###,###,##0";break;
                    case 9:patron = "###,###,###,##0";break;
                }

                // One zero is added per decimal, so size 7 with two decimals gives
                // "#,###,###,##0.00" and 1234.5 is shown as "1.234,50".
                int dec = ( (AEATmotorCtrlDocument.AEATDobleDocument) mComponente.getDocument()).decimales();
                if(dec>0)
                    patron = patron + ".";
                for (int i = 0; i < dec; i++)
                    patron = patron + "0";
                puntos = new DecimalFormatSymbols(mSpanish);
                decimal = new DecimalFormat(patron,puntos);


                if (!vAUX.equals("")){
                    dAux = Double.parseDouble(vAUX);
                    if(dAux!=0.0)
                        bRETORNO = Boolean.TRUE;
                    else
                        bRETORNO = Boolean.FALSE;
                    
                    // The limits depend on the field size, and each negative limit has one digit
                    // fewer than the positive one, e.g. 9999999.99 against -999999.99 for size 7.
                    if(mTamannio==7){
                        if(dAux>9999999.99){
                            mComponente.setText("");
                            throw new AEATExcepcionCon("Overflow");
                        }
                        if(dAux<-999999.99){
                            mComponente.setText("");
                            throw new AEATExcepcionCon("Overflow");
                        }
                    }
                    else if(mTamannio==9){
                        if(dAux>999999999.99){
                            mComponente.setText("");
                            throw new AEATExcepcionCon("Overflow");
                        }
                        if(dAux<-99999999.99){
                            mComponente.setText("");
                            throw new AEATExcepcionCon("Overflow");
                        }
                    }
                    else{
                         if(dAux>9999999999.99){
                            mComponente.setText("");
                            throw new AEATExcepcionCon("Overflow");
                        }
                        if(dAux<-999999999.99){
                            mComponente.setText("");
                            throw new AEATExcepcionCon("Overflow");
                        }
                    }
                    
                }
                // An empty value formats 0.0, which gives "0,00" with two decimals.
                vAUX = decimal.format(dAux);
            }

            // A "CadNum" entry whose formatted text is exactly "0" is shown empty; a decimal zero
            // such as "0,00" is not affected.
            if (pMotor.getGestorConfiguracion().getEntrada(campo).getTipoDato().equalsIgnoreCase("CadNum")&&vAUX.equalsIgnoreCase("0")) vAUX = "";
            mComponente.setText(vAUX);
        }catch(Exception e){
            mComponente.setText("");
            throw new AEATExcepcionCon(e);
        }
        return bRETORNO;
    }
    
    @Override
    public void aMotor(final IMotor pMotor) throws AEATExcepcionCon{
        try{
            // For numeric documents the dots are removed before the commas become dots, so
            // "1.234,50" reaches the engine as "1234.50".
            String vAUX = mComponente.getText();
            
            //el contenido se pasara al motor como numero (con . en vez de , y sin miles)
            if (AEATmotorCtrlDocument.getdDbl().getClass().
                                    isAssignableFrom(mComponente.getDocument().getClass())||
                                    AEATmotorCtrlDocument.getdInt().getClass().
                                    isAssignableFrom(mComponente.getDocument().getClass())                 
                                    )
                                    vAUX = vAUX.replaceAll("\\.","").replaceAll(",",".");
            // Newlines are stripped from plain string fields before the value is stored.
            if (AEATmotorCtrlDocument.getdString().getClass().
                                    isAssignableFrom(mComponente.getDocument().getClass()))
                                    vAUX = vAUX.replaceAll("\n","");

            pMotor.establecerPartida(campo,vAUX);
        }catch(Exception e){    throw new AEATExcepcionCon(e); }
    }
    
    @Override
    public void estado(String pEstado) {  estado(mComponente,pEstado); }
    
    /**
     * Returns the displayed text as it is, still in display format.
     */
    @Override
    public Object valorAct(){ return mComponente.getText(); }

    @Override
    public String estado() {
        return estado(mComponente);
    }
}
