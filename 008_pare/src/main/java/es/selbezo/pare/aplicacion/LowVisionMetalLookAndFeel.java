/*
 * Supplies a Metal look and feel that installs a high-contrast, large-type theme as soon as it is
 * constructed. The nested theme replaces the default Metal palette with black, white, dark blue
 * and two greys. Its font getters return one bold 18-point Dialog font, plus a plain 16-point one
 * used only for sub text.
 */
package es.selbezo.pare.aplicacion;

import java.awt.Font;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Apariencia Metal para baja visi&oacute;n: alto contraste (negro sobre blanco, selecci&oacute;n
 * en azul oscuro) y letra grande en negrita.
 */
public class LowVisionMetalLookAndFeel extends MetalLookAndFeel
{
	static final long serialVersionUID = 0L;

	/**
	 * Metal reads the current theme when its defaults are built, so setting it here, before
	 * UIManager installs this look and feel, is what makes the theme apply; the setting is static
	 * and remains in force for later Metal instances.
	 */
	public LowVisionMetalLookAndFeel()
	{
		// Installs the low-vision theme, replacing any other theme set earlier.
		MetalLookAndFeel.setCurrentTheme(new TemaBajaVision());
	}

	/**
	 * Tema de alto contraste y letra grande.
	 */
	static class TemaBajaVision extends DefaultMetalTheme
	{
		/**
		 * Shared constants: primary1 and secondary1 both return black, and primary2 and primary3
		 * both return dark blue, so Metal's borders, focus and selection paint only in these
		 * colors.
		 */
		private static final ColorUIResource NEGRO = new ColorUIResource(0, 0, 0);
		private static final ColorUIResource BLANCO = new ColorUIResource(255, 255, 255);
		private static final ColorUIResource AZUL_OSCURO = new ColorUIResource(0, 0, 128);
		private static final ColorUIResource GRIS = new ColorUIResource(204, 204, 204);
		private static final ColorUIResource GRIS_OSCURO = new ColorUIResource(102, 102, 102);

		/**
		 * Used for control, system, user, menu and window-title text; each theme instance holds
		 * its own.
		 */
		private final FontUIResource letra = new FontUIResource("Dialog", Font.BOLD, 18);
		private final FontUIResource letraPequenna = new FontUIResource("Dialog", Font.PLAIN, 16);

		@Override
		protected ColorUIResource getPrimary1() { return NEGRO; }
		@Override
		protected ColorUIResource getPrimary2() { return AZUL_OSCURO; }
		@Override
		protected ColorUIResource getPrimary3() { return AZUL_OSCURO; }
		@Override
		protected ColorUIResource getSecondary1() { return NEGRO; }
		@Override
		protected ColorUIResource getSecondary2() { return GRIS_OSCURO; }
		@Override
		protected ColorUIResource getSecondary3() { return GRIS; }
		@Override
		protected ColorUIResource getBlack() { return NEGRO; }
		@Override
		protected ColorUIResource getWhite() { return BLANCO; }
		/**
		 * Together with getTextHighlightColor below, selected text shows white on dark blue.
		 */
		@Override
		public ColorUIResource getHighlightedTextColor() { return BLANCO; }
		@Override
		public ColorUIResource getTextHighlightColor() { return AZUL_OSCURO; }

		@Override
		public FontUIResource getControlTextFont() { return letra; }
		@Override
		public FontUIResource getSystemTextFont() { return letra; }
		@Override
		public FontUIResource getUserTextFont() { return letra; }
		@Override
		public FontUIResource getMenuTextFont() { return letra; }
		@Override
		public FontUIResource getWindowTitleFont() { return letra; }
		@Override
		public FontUIResource getSubTextFont() { return letraPequenna; }
	}
}
