/*
 * General exception with an optional extra-information text, built like ExceptionMotor but without
 * the alternate trace. Wrapping an Exception copies its frames and, from an ExceptionMotor, its
 * extra text; toString strips repeated MtrrException prefixes that nesting builds up and appends
 * the extra text in parentheses.
 */
package es.selbezo.pftw.mtrc.api.excepciones;

import java.io.Serializable;

/* Excepcion de caracter general */
public class MtrrException
        extends Exception
        implements Serializable
{
    private final static long serialVersionUID = 1L;

    protected String informacionExtra = "";


    public MtrrException()
    {
        // The message is empty rather than null, so toString gives the class name followed by ":
        // ".
        super("");
    }


    public MtrrException(String pMessage)
    {
        super(pMessage);
    }


    public MtrrException(String pMessage, Throwable pCause)
    {
        super(pMessage, pCause);
    }


    public MtrrException(Throwable pCause)
    {
        super(pCause);
    }


    public MtrrException(Exception pCause, String pInformacionExtra)
    {
        // Unlike the one-argument Exception constructor, this one keeps the new object's own
        // frames.
        super(pCause);
        this.setInformacionExtra(pInformacionExtra);
    }


    public MtrrException(ExceptionMotor pCause)
    {
        // The cast selects the Exception constructor, so an ExceptionMotor cause gets its frames
        // and extra text copied.
        this((Exception)pCause);
    }


    public MtrrException(Exception pCause)
    {
        super(pCause);
        this.setStackTrace(pCause.getStackTrace().clone());
        if (pCause instanceof ExceptionMotor) {
            this.setInformacionExtra(((ExceptionMotor)pCause).getInformacionExtra());
        }
    }


    public void setInformacionExtra(String pInformacion)
    {
        // Same rule as in ExceptionMotor: a text already in toString, or an empty text, is not
        // stored.
        if (!this.toString().contains(pInformacion))
        {
            this.informacionExtra = pInformacion;
        }
    }


    public String getInformacionExtra()
    {
        return this.informacionExtra;
    }


    public String toString()
    {
        String _mensaje = super.toString();

        boolean _fin = false;

        do
        {
            _fin = true;
            int _posicion = _mensaje.indexOf(MtrrException.class.getName() + ":");

            if (_posicion > -1)
            {
                if (_mensaje.substring(_posicion +1).contains(MtrrException.class.getName() + ":"))
                {
                    _fin = false;
                    _mensaje = _mensaje.substring(0, _posicion) + _mensaje.substring(_posicion + (MtrrException.class.getName() + ":").length());
                }
            }
        }
        while (!_fin);

        String _informacionExtra = this.getInformacionExtra();
        if (_informacionExtra.length() > 0) _mensaje += " (" + _informacionExtra + ")";

        return _mensaje;
    }


    public void printStackTrace()
    {
        System.out.println(this.toString());
    }
}
