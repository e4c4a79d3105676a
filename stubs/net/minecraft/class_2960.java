// Stand-in for Minecraft's identifier: it names the classpath resource assets/<namespace>/<path>.
package net.minecraft;

public record class_2960(String resource) {
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960("assets/" + namespace + "/" + path);
    }
}
