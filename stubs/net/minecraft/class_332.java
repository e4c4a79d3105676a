// Stand-in for Minecraft's draw context: it paints into a BufferedImage in place of the game's renderer.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.function.Function;
import javax.imageio.ImageIO;

public class class_332 {
    private final Graphics2D graphics;

    public class_332(BufferedImage image) {
        graphics = image.createGraphics();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    /**
     * Ignores u, v, the region and texture sizes and color, and draws the whole sprite stretched
     * to width by height; Minecraft's draw context draws only the given region, tinted by color.
     */
    public void method_25293(Function<class_2960, class_1921> layer, class_2960 sprite, int x, int y, float u, float v, int width,
            int height, int regionWidth, int regionHeight, int textureWidth, int textureHeight, int color) {
        try {
            graphics.drawImage(ImageIO.read(class_332.class.getResource("/" + sprite.resource())), x, y, width, height, null);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
