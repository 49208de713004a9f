/*
 * Deserializes objects, resolving each class through a supplied ClassLoader when one is set, and
 * through the default ObjectInputStream resolution otherwise. Class.forName is called with
 * initialize set to false, so static initializers do not run while a class is resolved. A
 * ClassNotFoundException is printed and rethrown. dispose drops the loader, after which later
 * resolutions use the default path.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;

public class ObjectInputStreamAEAT extends ObjectInputStream implements
		Serializable {

	private static final long serialVersionUID = -6244076914067956727L;

	/**
	 * Transient, so it is not written if this object is itself serialized.
	 */
	private transient ClassLoader classLoader;

	public ObjectInputStreamAEAT(InputStream in) throws IOException {
		super(in);
	}

	public ObjectInputStreamAEAT(InputStream in, ClassLoader loader)
			throws IOException {
		super(in);
		this.classLoader = loader;
	}

	@Override
	protected Class<?> resolveClass(ObjectStreamClass classDesc)
			throws IOException, ClassNotFoundException {
		try {
			if (classLoader != null) {
				return Class
						.forName(classDesc.getName(), false, classLoader);
			} else {
				return super.resolveClass(classDesc);
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			throw e;
		}
	}

	public void dispose() {
		classLoader = null;
	}
}
