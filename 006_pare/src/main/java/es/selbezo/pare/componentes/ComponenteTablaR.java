package es.selbezo.pare.componentes;

/**
 * Interfase de los grupos repetitivos de campos (Tabla Plugcom)
 * Grupo de metodos que deben incluir un componente grafico asociado a
 * un grupo repetitivo
 */


public interface ComponenteTablaR {
}
