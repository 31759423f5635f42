// Stand-in for Minecraft 1.7.10 in this project: binds textures from the classpath; here it prints them.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation texture) {
        boolean found = getClass().getResource("/assets/" + texture.domain + "/" + texture.path) != null;
        System.out.println((found ? "texture " : "missing texture ") + texture);
    }
}
