/*
 * Exception for the rule engine that adds an optional extra-information text and an optional
 * alternate stack trace. Wrapping constructors copy the cause's frames and, when the cause is
 * another ExceptionMotor, its extra text. toString strips the repeated class-name prefixes that
 * nesting builds up and appends the extra text in parentheses, while excepcionDetallada lists the
 * alternate frames or, when none were set, the exception's own.
 */
package es.selbezo.pftw.mtrc.api.excepciones;

import java.io.Serializable;

/* Excepcion de caracter general del motor de reglas */
public class ExceptionMotor extends Exception implements Serializable {

    private final static long serialVersionUID = -3852817769019221084L;

    protected String              informacionExtra = "";
    /**
     * When null, excepcionDetallada falls back to getStackTrace().
     */
    protected StackTraceElement[] trazaExtra       = null;


    public ExceptionMotor()
    {
        super();
    }


    public ExceptionMotor(String pMessage)
    {
        super(pMessage);
    }


    public ExceptionMotor(String pMessage, StackTraceElement[] pTrazaExtra)
    {
        super(pMessage);
        this.trazaExtra = pTrazaExtra;
    }


    public ExceptionMotor(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }


    public ExceptionMotor(Throwable pCause)
    {
        super(pCause);
    }


    public ExceptionMotor(Throwable pCause, String pInformacionExtra)
    {
        this(pCause);
        this.setInformacionExtra(pInformacionExtra);
    }


    public ExceptionMotor(String pMessage, Throwable pCause,
            String pInformacionExtra)
    {
        this(pMessage, pCause);
        this.setInformacionExtra(pInformacionExtra);
    }


    public ExceptionMotor(Exception pCause)
    {
        super(pCause);
        // Throwable(cause) makes the message the cause's toString; the copied frames then point to
        // where the cause was thrown, not to this wrap.
        this.setStackTrace(pCause.getStackTrace().clone());
        // The cause's extra text usually already sits in that message, since its toString appends
        // it, and then setInformacionExtra leaves it out.
        if (pCause instanceof ExceptionMotor)
        {
            this.setInformacionExtra(((ExceptionMotor) pCause).getInformacionExtra());
        }
    }


    public ExceptionMotor(Exception pCause, String pInformacionExtra)
    {
        this(pCause);
        this.setInformacionExtra(pInformacionExtra);
    }


    public void setInformacionExtra(String pInformacion)
    {
        // The check runs against the full toString, current extra text included, so a text already
        // shown is not repeated; an empty text is always contained and never replaces the stored
        // one.
        if (!this.toString().contains(pInformacion))
        {
            this.informacionExtra = pInformacion;
        }
    }


    public String getInformacionExtra()
    {
        return this.informacionExtra;
    }


    public void setTrazaExtra(StackTraceElement[] pTrazaExtra)
    {
        this.trazaExtra = pTrazaExtra;
    }


    public StackTraceElement[] getTrazaExtra()
    {
        return this.trazaExtra;
    }


    public String excepcionDetallada()
    {
        String _salida = super.toString();

        StackTraceElement[] _trazaExtra = this.getTrazaExtra();

        if (_trazaExtra == null)
        {
            _trazaExtra = this.getStackTrace();
        }

        int _numTrazas = _trazaExtra.length;
        for (int iT = 0; iT < _numTrazas; iT++)
        {
            _salida += "\n" + _trazaExtra[iT].getFileName() + "["
                    + _trazaExtra[iT].getLineNumber() + "] ==> "
                    + _trazaExtra[iT].getMethodName() + "()";
        }

        return _salida;
    }


    public String toString()
    {
        String _mensaje = super.toString();
        boolean _fin = false;

        do
        {
            _fin = true;
            // Example: "X: X: fallo", with X the class name, finds the first X: at 0, sees another
            // after it, cuts the first and loops on " X: fallo", which has only one and ends; the
            // last prefix is kept.
            int _posicion = _mensaje.indexOf(
                    ExceptionMotor.class.getName() + ":");

            if (_posicion > -1)
            {
                if (_mensaje.substring(_posicion + 1).contains(
                        ExceptionMotor.class.getName() + ":"))
                {
                    _fin = false;
                    _mensaje = _mensaje.substring(0, _posicion)
                            + _mensaje.substring(_posicion + (ExceptionMotor.class.getName() + ":").length());
                }
            }
        }
        while (!_fin);

        String _informacionExtra = this.getInformacionExtra();
        if (_informacionExtra.length() > 0)
        {
            _mensaje += " (" + _informacionExtra + ")";
        }

        return _mensaje;
    }


    /**
     * Prints only the message line to standard output, with no frames.
     */
    public void printStackTrace()
    {
        System.out.println(this.toString());
    }
}
