/*
 * Replaces a progress-drawing method of class_425 so that loading progress shows as a scrolling
 * six-stripe rainbow trail capped by an animated cat sprite. Sizes come from the config row for
 * the current GUI scale. The animation phase comes from the wall clock, and the filled width from
 * the shadowed field_17770 fraction. The method therefore keeps no state between frames.
 */
package dev.lorvenor.nyan.client.mixin;

import java.util.function.IntSupplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_425;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_425.class)
public class SplashOverlayMixin {

    @Shadow private float field_17770;

    @Final
    @Shadow private static final IntSupplier field_25041 = () -> class_310.method_1551().field_1690.method_41772().method_41753() ? -16777216 : -16764058;


    @Unique
    int[] colors = new int[]{0xFD0000, 0xFD9900, 0xFDFD00, 0x33FD00, 0x0098FE, 0x6633FD};


    /**
     * Rows are indexed by the GUI scale option value 0 to 4, and each row gives stripe height,
     * segment width and wave drop in pixels.
     */
    @Unique
    int[][] config = new int[][] {
            {2, 10, 1},  // colHeight, repeatingLineWidth, shiftHeight
            {5, 20, 2},  // colHeight, repeatingLineWidth, shiftHeight
            {3, 10, 1},  // colHeight, repeatingLineWidth, shiftHeight
            {2, 10, 1},  // colHeight, repeatingLineWidth, shiftHeight
            {2, 8, 1}  // colHeight, repeatingLineWidth, shiftHeight
    };

    /**
     * Draws the loading progress as a scrolling rainbow trail followed by an animated cat sprite.
     */
    @Overwrite
    private void method_18103(class_332 drawContext, int minX, int minY, int maxX, int maxY, float opacity) {

        int scale = class_310.method_1551().field_1690.method_42474().method_41753();

        // Auto GUI scale (0) and anything above 4 use the first entry
        if (scale > 4) { scale = 0; }

        int[] conf = config[scale];

        // At scale 2, totH is 5 × 6 = 30, so the trail is centred on the incoming minY by moving
        // its top up 15 pixels.
        int totH = conf[0] * colors.length;
        minY -= totH / 2;
        int progX = class_3532.method_15386((maxX - minX) * this.field_17770);
        int alpha = Math.round(opacity * 255.0F);

        int colH = conf[0];
        int width = conf[1];
        int shiftH = conf[2];

        // The modulo keeps the millisecond clock inside int range before the animation arithmetic.
        int time = (int) (System.currentTimeMillis() % 1000000L);
        int timeframe = 15;

        // The trail scrolls one pixel every 15 ms and wraps every segment width, so with width 20
        // the pattern repeats every 300 ms.
        int offset = time / timeframe % width;

        for (int i = 0; i <= progX / width + 1; i++) {

            int startX = Math.max(minX, minX + width * i - offset);
            // Shifted segments can begin left of minX, so the start is clamped, and the loop stops
            // once a segment would start past the filled width.
            if (startX >= progX + minX) { break; }
            int endX = Math.min(minX + width * (i+1) - offset, minX + progX);

            // Alternate segments are shifted down to make the trail wave
            int shiftHFlag = (time / (timeframe * width) + i % 2) % 2;

            for (int col = 0; col < colors.length; col++) {
                int startY = minY + colH * col + shiftH * shiftHFlag;
                int endY = minY + colH * (col+1) + shiftH * shiftHFlag;
                // Alpha goes into the top byte of each ARGB stripe colour.
                drawContext.method_25294(startX, startY, endX, endY, alpha << 24 | colors[col]);
            }
        }


        // There are six frames, 0 to 5, and the frame advances every 50 ms.
        int sprite = (time / 50) % 6;

        // With totH 30, imgH is 39, imgW is 62 and tail is ceil(12.54) = 13, so the sprite starts
        // 13 px left of the progress end and 3 px above the trail.
        int imgH = (int) (totH * 1.3);
        int imgW = (int) (imgH * 1.6);
        int tail = (int) Math.ceil(imgW * 0.2022);


        drawContext.method_25293(
                class_1921::method_62275,
                class_2960.method_60655("nyan_cat_loading", "textures/sprites/" + sprite + ".png"),
                minX + progX - tail, minY - imgH/10, 0.0F, 0.0F, imgW, imgH, imgW, imgH, imgW, imgH, alpha << 24 | 0xFFFFFF
        );
    }
}
