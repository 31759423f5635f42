// Stand-in for Minecraft 1.7.10 in this project: named values kept with an entity; here its booleans.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Boolean> booleans = new HashMap<>();

    public boolean func_74767_n(String key) {
        return booleans.getOrDefault(key, false);
    }

    public void func_74757_a(String key, boolean value) {
        booleans.put(key, value);
    }
}
