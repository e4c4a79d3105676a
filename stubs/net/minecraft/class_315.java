// Stand-in for Minecraft's options, read from the system properties monochromeLogo and guiScale.
package net.minecraft;

public class class_315 {
    public class_7172<Boolean> method_41772() {
        return new class_7172<>(Boolean.getBoolean("monochromeLogo"));
    }

    public class_7172<Integer> method_42474() {
        return new class_7172<>(Integer.getInteger("guiScale", 0));
    }
}
