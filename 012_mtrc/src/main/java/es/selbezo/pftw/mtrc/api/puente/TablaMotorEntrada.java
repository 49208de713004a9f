package es.selbezo.pftw.mtrc.api.puente;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * The TablaMotorEntrada object is class in charge of store into an object the internal data of every each piece of
 * information available in a MTRC motor object. Every field of a form is represented by an object of the
 * TablaMotorEntrada class.
 * Llamar a metodo checkNumeroParametrosParaClonar cada vez que se incorpore un getter
 */
public class TablaMotorEntrada implements Serializable, ITablaMotorEntrada {

    /**
     * Fixed so that serialized instances stay compatible as long as the fields do not change.
     */
    private static final long serialVersionUID = -3262677280702616956L;
    /*****
     *
     * Datos referentes a la partida
     */
    private String nombreEntrada = "";
    /**
     * Value and state start as empty strings rather than null, so toString never prints "null" for
     * a new entry.
     */
    private Object valor = "";
    private Object estado = "";


    /**
     * Número de parametros o campos de la clase que se utilizarán para clonar esto es los getter de la clase
     */
    private static final int NUMERO_PARAMETROS_A_CLONAR = 3;


    /**
     * Stores the name exactly as given, unlike setNombreEntrada, which upper-cases it.
     */
    public TablaMotorEntrada(String nombreEntrada) {
        this.nombreEntrada = nombreEntrada;
    }

    public TablaMotorEntrada(String nombreEntrada, Object valor) {
        this(nombreEntrada);
        this.valor = valor;
    }

    /**
     * @param nombreEntrada
     * @param valor
     * @param estado
     */
    public TablaMotorEntrada(String nombreEntrada, Object valor, Object estado) {
        this(nombreEntrada, valor);
        this.estado = estado;
    }

    /**
     * Volcado a String
     */
    public String toString() {
        return getNombreEntrada() + " (" + getEstado() + ") " + getValor();
    }


    /**
     * Comprueba que el número de getters declarados coincide con el número de campos a clonar.
     */
    public boolean checkNumeroParametrosParaClonar() throws ExceptionMotor {
        try {
            // Only methods declared in this class count; inherited getters such as getClass are
            // not included.
            Method[] metodos = this.getClass().getDeclaredMethods();
            int numeroMetodos = 0;
            for (int i = 0; i < metodos.length; i++) {
                // Matching is case-insensitive, so every method whose name begins with "get"
                // counts, including getValor, getEstado and getNombreEntrada, which gives 3.
                if (metodos[i].getName().toLowerCase().startsWith("get")) {
                    numeroMetodos++;
                }
            }
            // Adding a getter without raising NUMERO_PARAMETROS_A_CLONAR and updating clone makes
            // this return false.
            if (numeroMetodos == NUMERO_PARAMETROS_A_CLONAR) {
                return true;
            } else {
                System.out.println("IMPORTANTE revisar TablaMotorEntrada funcion checkNumeroParametrosParaClonar()");
            }
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
        return false;
    }

    public void setNombreEntrada(String nombreEntrada) {
        // The name is upper-cased here, but equals compares names ignoring case, so both forms
        // still match.
        this.nombreEntrada = nombreEntrada.toUpperCase();
    }

    public String getNombreEntrada() {
        return this.nombreEntrada;
    }

    public void setValor(Object valor) {
        this.valor = valor;
    }

    public Object getValor() {
        return this.valor;
    }

    public void setEstado(Object estado) {
        this.estado = estado;
    }

    public Object getEstado() {
        return this.estado;
    }

    public TablaMotorEntrada clone() throws CloneNotSupportedException {
        // Value and state are passed by reference, so a mutable value is shared between the
        // original and the clone.
        return new TablaMotorEntrada(getNombreEntrada(), getValor(), getEstado());
    }

    public boolean equals(Object o) {
        try {
            // The cast fails for null or for non-TablaMotorEntrada arguments, and a null name also
            // throws; both cases fall back to identity equality.
            return getNombreEntrada().equalsIgnoreCase(((TablaMotorEntrada) o).getNombreEntrada());
        } catch (Exception e) {
            // si no se puede comparar por nombre se usa la igualdad por defecto
        }
        return super.equals(o);
    }

}
