/*
 * Creates objects from class names in two ways. The first maps keys to class names through a
 * Properties table, read from "Clases.properties" inside the configured jar or passed in directly.
 * The second loads a class from the jar file, through a new URLClassLoader or through a class
 * loader set beforehand. The jar overloads all lead to the URL[] version, which first tries a
 * fresh URLClassLoader and then loads again through the chosen loader; failures there are logged
 * through FuncionesUtiles and returned as null instead of thrown. The static helpers instantiate a
 * class from the current class path and call a method by reflection.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.utilidades.IGeneradorDinamicoClases;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Instancia dinámicamente la clase dada
 */
public final class GeneradorDinamicoClases implements Serializable, IGeneradorDinamicoClases {

    private static final long serialVersionUID = -3002879792243322387L;
    /**
     * Keeps the last key given to crearInstanciaClase so it can be attached to the exception.
     */
    private String propiedad = "";
    private String rutaFicheroJar = "";
    private Properties propiedades;
    /**
     * Transient, so after deserialization it is null and jar loading falls back to a new
     * URLClassLoader.
     */
    private transient ClassLoader cargadorAEmplear = null;

    public GeneradorDinamicoClases(String rutaFicheroJar) throws ExceptionMotor {
        this(rutaFicheroJar, null);
    }

    public GeneradorDinamicoClases(String rutaFicheroJar, ClassLoader cargadorAEmplear) throws ExceptionMotor {
        try {
            this.rutaFicheroJar = rutaFicheroJar;
            this.cargadorAEmplear = cargadorAEmplear;
            propiedades = new Properties();
            // A blank path leaves the table empty, so every later crearInstanciaClase fails; a
            // null path throws here, wrapped in ExceptionMotor.
            if (this.rutaFicheroJar.trim().length() > 0) {
                InputStream inputStream =
                        (new LectorFicheroJar(this.rutaFicheroJar)).getInputStream("Clases.properties");
                propiedades.load(inputStream);
            }
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Leaves rutaFicheroJar empty, so loadClassFromJarFile returns null right away for objects
     * built this way.
     */
    public GeneradorDinamicoClases(Properties propiedades) {
        this.propiedades = propiedades;
    }

    public Object crearInstanciaClase(String propiedad) throws ExceptionMotor {
        try {
            this.propiedad = propiedad;
            // An unknown key gives a null class name, and Class.forName then throws; the exception
            // is wrapped together with the key.
            Class<?> clase = Class.forName(propiedades.getProperty(this.propiedad));
            // Needs an accessible no-argument constructor.
            return clase.newInstance();
        } catch (Exception e) {
            throw new ExceptionMotor(e, this.propiedad);
        }
    }

    public String getPropiedad() {
        return propiedad;
    }

    public void setPropiedad(String propiedad) {
        this.propiedad = propiedad;
    }

    public String getRutaFicheroJar() {
        return rutaFicheroJar;
    }

    public void setRutaFicheroJar(String rutaFicheroJar) {
        this.rutaFicheroJar = rutaFicheroJar;
    }

    /**
     * Se sobreescribe un posible cargador de clases por uno determinado
     *
     * @param cargadorAEmplear
     * @return siempre true
     */
    public boolean setClassLoader(ClassLoader cargadorAEmplear) {
        this.cargadorAEmplear = cargadorAEmplear;
        return true;
    }

    /**
     * Determina el array de clases de un constructor
     *
     * @param clase                  Clase familia,
     * @param arrayDeParametrosBasico
     * @return los tipos de parámetros del primer constructor compatible, o null si no hay ninguno
     */
    public Class<?>[] clasesConstructor(Class<?> clase, Object[] arrayDeParametrosBasico) {
        try {
            Object o = null;
            int i2, i3;
            int i4 = 0;
            Class<?>[] c;
            boolean sonIguales;
            // Constructors are tried in the order getConstructors returns them. The first one
            // whose parameter count matches and whose types all accept the non-null arguments
            // (checked by clasesIguales) wins. A null argument matches any parameter type, so
            // {"a", null} can match (String, Integer).
            for (i4 = 0; i4 < clase.getConstructors().length; i4++) {
                c = clase.getConstructors()[i4].getParameterTypes();
                if (c.length == arrayDeParametrosBasico.length) {
                    sonIguales = true;
                    for (i3 = 0; i3 < c.length; i3++) {
                        if (arrayDeParametrosBasico[i3] != null && !FuncionesUtiles.getFuncionesUtiles()
                                .clasesIguales(arrayDeParametrosBasico[i3].getClass(), c[i3])) {
                            sonIguales = false;
                            break;
                        }
                    }
                    if (sonIguales) {
                        return c;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            // Any exception, such as a null argument array, is reported as null, the same as
            // finding no match.
            return null;
        }
    }

    /**
     * Intenta cargar una calse desde el fichero jar indicado
     *
     * @param nombreClasePrincipal
     * @param arrayDeParametrosBasico
     * @return Una instancia de la clase, o null si no se pudo cargar
     */
    public Object loadClassFromJarFile(String nombreClasePrincipal, Object[] arrayDeParametrosBasico,
            ClassLoader clasesPrimeras) {
        try {
            if (clasesPrimeras == null) {
                // By default the engine factory's loader is the parent, so classes in the jar can
                // resolve engine types.
                clasesPrimeras = FactoriaMotor.class.getClassLoader();
            }
            String rutaDelJarFile = rutaFicheroJar;
            if (rutaDelJarFile.length() == 0) {
                return null;
            } else {
                if (rutaDelJarFile.indexOf("File:/") != 0) {
                    rutaDelJarFile = "File:/" + rutaDelJarFile;
                }
            }

            List<URL> arrayDeURL = new ArrayList<URL>();

            StringBuffer clasePathJar = new StringBuffer();
            clasePathJar.append("jar:");
            clasePathJar.append(rutaDelJarFile);
            clasePathJar.append("!/");
            arrayDeURL.add(new URL(clasePathJar.toString()));
            Object o = loadClassFromJarFile(nombreClasePrincipal, arrayDeParametrosBasico, clasesPrimeras,
                    arrayDeURL);
            if (o != null) {
                return o;
            }
            // The second attempt uses the file URL built by File.toURI, and only if the unprefixed
            // path exists on disk.
            final File f = new File(rutaFicheroJar);
            if (f.exists()) {
                o = loadClassFromJarFile(nombreClasePrincipal, arrayDeParametrosBasico, clasesPrimeras,
                        new URL[] { f.toURI().toURL() });
                return o;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    protected Object loadClassFromJarFile(String nombreClasePrincipal, Object[] arrayDeParametrosBasico,
            ClassLoader clasesPrimeras, List<URL> rutaRaiz) {
        URL[] a = rutaRaiz.toArray((URL[]) Array.newInstance(URL.class, rutaRaiz.size()));
        return loadClassFromJarFile(nombreClasePrincipal, arrayDeParametrosBasico, clasesPrimeras, a);

    }

    /**
     * Intenta cargar una calse desde el fichero jar indicado
     *
     * @param nombreClasePrincipal
     * @param arrayParametrosBasicos
     * @param rutaRaiz
     * @return Una instancia de la clase, o null si no se pudo cargar
     */
    protected Object loadClassFromJarFile(String nombreClasePrincipal, Object[] arrayParametrosBasicos,
            ClassLoader clasesPrimeras, URL[] rutaRaiz) {
        try {
            URLClassLoader ucl;
            ClassLoader cl;
            cl = this.cargadorAEmplear;
            Object o = null;
            Object resultado = null;

            // Without a configured loader, each call creates a new URLClassLoader, with
            // clasesPrimeras as its parent when one is given.
            if (this.cargadorAEmplear == null) {
                if (clasesPrimeras == null) {
                    ucl = URLClassLoader.newInstance(rutaRaiz);
                } else {
                    ucl = URLClassLoader.newInstance(rutaRaiz, clasesPrimeras);
                }

                try {
                    resultado = FuncionesUtiles
                            .getFuncionesUtiles().getInstancia(ucl.loadClass(nombreClasePrincipal), arrayParametrosBasicos);
                } catch (Exception e) {
                    // A failure is only logged; control then goes on to load again through this
                    // same ucl below.
                    FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug("Clase " + nombreClasePrincipal + " : "
                            + e.toString());
                }

                if (resultado != null) {
                    FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug(
                            "Clase " + nombreClasePrincipal + " cargada");
                    return resultado;
                }

                cl = ucl;
            }
            if (cl == null) {
                return null;
            }

            // With no parameters, the class is resolved by Class.forName through cl.
            if (arrayParametrosBasicos == null) {
                // With no arguments the instance is returned without a null check and without the
                // "cargada" log line.
                return FuncionesUtiles.getFuncionesUtiles().getInstancia(Class.forName(nombreClasePrincipal, true, cl), null);
            } else {
                Class<?> c = (Class<?>) cl.loadClass(nombreClasePrincipal);
                o = FuncionesUtiles.getFuncionesUtiles().getInstancia(c, arrayParametrosBasicos);
                // With arguments, a null instance counts as a failure; it is caught below, logged
                // and returned as null.
                if (o == null) {
                    throw new ExceptionMotor("El constructor de la clase " + nombreClasePrincipal + " retorno nulo");
                }
            }

            FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug("Clase " + nombreClasePrincipal + " cargada");
            return o;
        } catch (Exception e) {
            // Every failure ends here as null, so callers cannot tell a missing class from a
            // constructor that threw.
            FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug("Clase : " + nombreClasePrincipal + " : " + e.toString());
            return null;
        }
    }

    /**
     * Intenta cargar una calse desde el fichero jar indicado
     *
     * @param nombreClasePrincipal
     * @return Una instancia de la clase, o null si no se pudo cargar
     */
    public Object loadClassFromJarFile(String nombreClasePrincipal, ClassLoader clasesPrimeras) {
        // Passes null arguments, so the class is instantiated through the no-argument path.
        return loadClassFromJarFile(nombreClasePrincipal, null, clasesPrimeras);
    }

    public Object loadClassFromJarFile(String nombreClasePrincipal, Object[] arrayDeParametrosBasico) {
        return loadClassFromJarFile(nombreClasePrincipal, arrayDeParametrosBasico, null);
    }

    public Object loadClassFromJarFile(String nombreClasePrincipal) {
        try {
            return loadClassFromJarFile(nombreClasePrincipal, null, null);
        } catch (Exception e) {
            return null;
        }
    }


    public static Object loadClassFromPath(String nombreClasePrincipal) {
        try {
            // Resolved through this class's own loader using the no-argument constructor; any
            // failure gives null.
            return Class.forName(nombreClasePrincipal).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Invoca por reflexión un método del objeto dado
     *
     * @param o
     * @param nombreMetodo
     * @param arrayDeTiposDatos
     * @param arrayDeParametros
     * @return una lista cuya primera componente es true y la segunda el
     *         objeto devuelto por el método (que podría ser null), o null si
     *         en el procesamiento se produjo algún problema
     */
    public static List<Object> ejecutaMetodoDeClase(Object o, String nombreMetodo,
            Class<?>[] arrayDeTiposDatos, Object[] arrayDeParametros) {
        try {
            List<Object> r = new ArrayList<Object>();
            r.add(true);
            // getMethod finds only public methods, inherited ones included, whose parameter types
            // match exactly. An exception thrown by the invoked method also makes the whole result
            // null.
            Method m = o.getClass().getMethod(nombreMetodo, arrayDeTiposDatos);
            r.add(m.invoke(o, arrayDeParametros));
            return r;
        } catch (Exception e) {
            return null;
        }
    }

}
