/*
 * Builds receipt numbers from a printer code, a branch code and a counter, through a shared
 * instance that is created on first use. The number is the printer code, one digit taken from the
 * counter, eight digits derived from the time of day and a random value, and a mod-7 check digit.
 * The last number produced is kept in a static field; when a new one equals it, the method waits
 * one second and generates again.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Random;

public final class FuncionesUtilesExportacion implements Serializable {

    private static final long serialVersionUID = 8400701428124694827L;
    /**
     * Static, so every caller is compared against the single most recent number, whatever printer
     * or branch produced it.
     */
    private static String ultimoNumeroDeJustificante = "";
    private static FuncionesUtilesExportacion instanciaFuncionesUtilesExportacion = null;

    private FuncionesUtilesExportacion() {

    }

    public static FuncionesUtilesExportacion getFuncionesUtilesExportacion() {
        if (instanciaFuncionesUtilesExportacion == null) {
            instanciaFuncionesUtilesExportacion = new FuncionesUtilesExportacion();
        }
        return instanciaFuncionesUtilesExportacion;
    }

    /**
     * Genera un número de justificante a partir de la impresora, de la sucursal y del número de justificante
     */
    public String generaNumeroJustificante(Object[] datos) throws ExceptionMotor {
        // datos needs at least three non-null elements; this line is outside any try, so a short
        // array or a null element throws its runtime exception unwrapped.
        return generaNumeroJustificante(datos[0].toString(), datos[1].toString(), datos[2].toString());
    }

    private String generaNumeroJustificante(String impresora, String sucursal, String numeroJustificante)
            throws ExceptionMotor {
        try {
            int i = 0;
            int i2 = 0;
            long l = 0L;
            long l2 = 0L;
            long l3 = 0L;
            String s;
            String s2;
            String s3 = s2 = s = "";
            Calendar c = Calendar.getInstance();
            s = impresora;
            // The counter minus 4 must have at least four characters, and its fourth character is
            // appended: "1238" gives 1234 and then "4". A shorter result throws, and the exception
            // is wrapped in ExceptionMotor.
            int idx = Integer.valueOf(numeroJustificante).intValue();
            idx -= 4;
            s += Integer.toString(idx).substring(3, 4);
            // Calendar fields 10, 12 and 13 are HOUR (12-hour clock), MINUTE and SECOND; field 14,
            // used below as the random seed, is MILLISECOND.
            long l4 = c.get(10);
            long l5 = c.get(12);
            int i3 = c.get(13);
            if (sucursal.length() == 0) {
                s2 = "000";
            } else {
                // A non-empty branch code must be at least 8 characters long; characters 6 to 8
                // are used.
                s2 = (sucursal.substring(5, 8));
            }

            // Seconds since the start of the 12-hour period plus a random term in 1..19999. At
            // 2:30:15 the first part is 2*3600+30*60+15 = 9015.
            l = (l4 * (3600) + l5 * (60)) + i3 + Math.abs(new Random(c.get(14)).nextInt() % 10000 - 10000);

            // The three branch digits are prefixed to that value and the result is subtracted from
            // 100000000. Branch "123" with l=12345 gives 12312345, and the result is 87687655,
            // padded to eight digits below.
            l2 = Math.abs(100000000 - Long.parseLong(s2 + Long.toString(l)));

            String s4 = Long.toString(l2);
            DecimalFormat df = new DecimalFormat("00000000");
            s3 = df.format(l2);
            s += s3;
            // modulo7 returns 0..6, so the check digit is always a single character.
            String s5 = Integer.toString(modulo7(s));
            s5 = s5.substring(0, 1);
            s += s5;

            // Si coincide con el último número generado, se espera y se vuelve a generar
            if (ultimoNumeroDeJustificante.equalsIgnoreCase(s) == true) {
                FuncionesUtiles.getFuncionesUtiles()
                        .muestraInfoDebug("Ha coincidodo el numero de justificante, lo vuelvo a intentar...");
                Thread.sleep(1000);
                return generaNumeroJustificante(impresora, sucursal, numeroJustificante);
            } else {
                ultimoNumeroDeJustificante = s;
                return s;
            }
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Reads the digits left to right, keeping the remainder modulo 7 of the number read so far and
     * skipping dots; it returns 7 minus the remainder, or 0. For "15": 1, then (10*1+5)%7=1,
     * giving 6. Any other non-digit throws NumberFormatException.
     */
    private int modulo7(String cadena) {
        int $i;
        int $c;
        int $modulo = 7;
        int $peso = 1;
        int $totnum = 0;
        for ($i = 0; $i < cadena.length(); $i++) {
            if (!cadena.substring($i, $i + 1).equals(".")) {
                $c = Integer.parseInt(cadena.substring($i, $i + 1));
                $totnum = $peso * $totnum + $c;
                $peso = 10;
                $totnum = $totnum % $modulo;
            }
        }
        if ($totnum != 0) {
            $totnum = $modulo - $totnum;
        } else {
            $totnum = 0;
        }
        return $totnum;
    }

}
