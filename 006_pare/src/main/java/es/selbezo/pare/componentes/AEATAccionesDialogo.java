package es.selbezo.pare.componentes;

/**
 * Aqu\ufffdstan los m\ufffdtodos a los que los componentes que implementen esta
 * interfaz ir\ufffdn viendo. Se supone que son las acciones correspondientes a los
 * botones que se vean en el di\ufffdlogo. Del mismo modo, cada clase que quiera
 * mostrar en un di\ufffdlogo los botones, deber\ufffd definir las acciones de los
 * botones por medio de m\ufffdtodos llamados accionXXX.
 */
public interface AEATAccionesDialogo {

    /** Ac\ufffdon del bot\ufffdn aceptar */
    public boolean accionAceptar();

    /** Acci\ufffdn del bot\ufffdn cancelar */
    public void accionCancelar();

    /** Acci\ufffdn del bot\ufffdn calculadora */
    public void accionCalculadora();

    /** Acci\ufffdn del bot\ufffdn consulta */
    public void accionConsulta();

    /** Acción del quinto botón */
    public void accionQuintoBoton();
}
