/*
 * A Metal look and feel that resets the shared static Metal theme to the default each time one is
 * constructed.
 */
package es.selbezo.pare.aplicacion;

import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class OriginalMetalLookAndFeel extends MetalLookAndFeel
{
	static final long serialVersionUID = 0L;
	public OriginalMetalLookAndFeel()
	{
		MetalLookAndFeel.setCurrentTheme(new DefaultMetalTheme());
	}
}
