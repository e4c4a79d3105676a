// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
    public class_315 field_1690 = new class_315();

    public static class_310 method_1551() {
        return new class_310();
    }
}
