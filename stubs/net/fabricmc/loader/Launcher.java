// Stand-in for Fabric Loader and the game: starts the mod and writes one loading screen as PNG.
package net.fabricmc.loader;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.IntSupplier;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_332;

public class Launcher {
    public static void main(String[] args) throws Exception {
        JsonObject mod = read("fabric.mod.json");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (var name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name.getAsString())).onInitialize();
        }
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        }
        JsonObject mixins = read(mod.getAsJsonArray("mixins").get(0).getAsString());
        // Unlike Mixin, which merges a mixin class into its target when the target loads, this
        // creates the first client mixin class as a plain object and then reaches its fields and
        // render method through reflection.
        Object overlay = create(mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("client").get(0).getAsString());
        Field backdrop = overlay.getClass().getDeclaredField("field_25041");
        Field progress = overlay.getClass().getDeclaredField("field_17770");
        Method render = overlay.getClass().getDeclaredMethod("method_18103", class_332.class, int.class, int.class, int.class, int.class, float.class);
        AccessibleObject.setAccessible(new AccessibleObject[] {backdrop, progress, render}, true);
        BufferedImage screen = new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB);
        class_332 context = new class_332(screen);
        context.method_25294(0, 0, 427, 240, ((IntSupplier) backdrop.get(null)).getAsInt());
        progress.setFloat(overlay, Float.parseFloat(args[0]));
        render.invoke(overlay, context, 107, 195, 320, 205, 1.0F);
        ImageIO.write(screen, "png", new File(args[1]));
    }

    private static JsonObject read(String resource) {
        return new Gson().fromJson(new InputStreamReader(Launcher.class.getResourceAsStream("/" + resource)), JsonObject.class);
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
