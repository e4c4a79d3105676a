/*
 * Renders the loading overlay at a chosen progress through the stub Launcher into
 * target/splash.png, then reads the image back and checks its pixel colours. The guiScale and
 * monochromeLogo system properties act as the game options. Stripe heights show up as counts of
 * one exact ARGB colour down a single column.
 */
package dev.lorvenor.nyan.client.mixin;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.stream.IntStream;
import javax.imageio.ImageIO;
import net.fabricmc.loader.Launcher;
import org.junit.After;
import org.junit.Test;

public class SplashOverlayMixinTest {
    /**
     * class_315 reads these properties on each call, so clearing them keeps one test's options out
     * of the next.
     */
    @After
    public void clearOptions() {
        System.clearProperty("guiScale");
        System.clearProperty("monochromeLogo");
    }

    private static BufferedImage splash(String progress) throws Exception {
        Launcher.main(new String[] {progress, "target/splash.png"});
        return ImageIO.read(new File("target/splash.png"));
    }

    private static long count(BufferedImage image, int x, int color) {
        return IntStream.range(0, image.getHeight()).filter(y -> image.getRGB(x, y) == color).count();
    }

    @Test
    public void trailHoldsEachStripeUpToTheCat() throws Exception {
        BufferedImage image = splash("0.5");
        // The trail ends at x 214, under the 24-wide cat.
        for (int color : new int[] {0xFFFD0000, 0xFFFD9900, 0xFFFDFD00, 0xFF33FD00, 0xFF0098FE, 0xFF6633FD}) {
            // At x 150 the trail is drawn, and each stripe colour fills 2 pixels of that column
            // when guiScale is unset (0).
            assertEquals(2, count(image, 150, color));
            // x 240 lies past the 24-wide cat that starts at 214, so no trail colour appears
            // there.
            assertEquals(0, count(image, 240, color));
        }
        assertEquals(15, count(image, 220, 0xFF808080));
        // (0,0) lies outside the render box of 107..320 by 195..205, so it keeps the backdrop that
        // Launcher filled.
        assertEquals(0xFF003366, image.getRGB(0, 0));
    }

    @Test
    public void guiScaleRowSetsStripeHeightAndAboveFourUsesTheFirst() throws Exception {
        System.setProperty("guiScale", "2");
        // Progress 1 runs the trail across the whole bar, so x 150 is covered at any scale.
        assertEquals(3, count(splash("1"), 150, 0xFFFD0000));
        System.setProperty("guiScale", "7");
        // A scale of 7 gives the same 2-pixel stripes as the unset default.
        assertEquals(2, count(splash("1"), 150, 0xFFFD0000));
    }

    @Test
    public void monochromeLogoGivesBlackBackdrop() throws Exception {
        System.setProperty("monochromeLogo", "true");
        assertEquals(0xFF000000, splash("0").getRGB(0, 0));
    }
}
