package es.selbezo.pare.componentes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

/**
 * Draws every other dash along the four sides, set margen pixels inside the bounds.
 */
public class DashedBorder implements Border {



    private int THICKNESS = 1;
    private Color color;
    private int dashWidth, dashHeight;
    private int margen = 4;

    public DashedBorder() {
        this(Color.black, 2, 2);
    }

    /**
     * Constructs a DashedBorder
     *
     * @param color the color for the border
     * @param width the width of the dashes inside the border
     * @param height the height of the dashes inside the border
     */
    public DashedBorder(Color color, int width, int height) {
        // Both sizes must be at least 1, since paintBorder divides by them.
        if (width < 1) {
            throw new IllegalArgumentException("Invalid width: " + width);
        }
        if (height < 1) {
            throw new IllegalArgumentException("Invalid height: " + height);
        }
        this.color = color;
        this.dashWidth = width;
        this.dashHeight = height;
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {

        g.setColor(color);
        // Integer division truncates before round. E.g. width 100, margin 4, dash 2 give 46 slots,
        // and i = 0..46 step 2 draws 24 dashes.
        int puntos1 = Math.round((width - (2 * margen)) / dashWidth);
        int puntos2 = Math.round((height - (2 * margen)) / dashHeight);

                for (int i = 0; i <= puntos1; i= i +2) {
                     // i= i+2  Dado que 1 de cada 2 puntos no se imprimen...
                     int desp = x + margen + dashWidth * i;
                     g.fillRect(desp, y + margen, dashWidth, THICKNESS);
                     g.fillRect(desp, (y + height - margen), dashWidth, THICKNESS);}
                for (int i = 0; i <= puntos2; i = i+2) {
                     int desp = y + margen + dashHeight * i;
                     g.fillRect(x + margen, desp, THICKNESS, dashHeight);
                     g.fillRect(x + width - margen, desp, THICKNESS, dashHeight);}
        }

    /**
     * Returns the insets of the border.
     * @param c the component for which this border insets value applies
     */
    public Insets getBorderInsets(Component c) {
        // Insets report only the line thickness, not the margin the dashes are drawn at.
        return new Insets(THICKNESS, THICKNESS, THICKNESS, THICKNESS);
    }

    /**
     * Reports the opacity of the border.
     * @return true if the border is opaque, otherwise false
     */
    public boolean isBorderOpaque() {
        return false;
    }


    public void setMargen(int margen) {
        // Not checked; the default is 4.
        this.margen = margen;
    }

  }
