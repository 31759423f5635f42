// Stand-in for Forge/FML (Minecraft 1.7.10) in this project: finds a field that is not public by one of its names.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;

public class ReflectionHelper {
    public static Field findField(Class<?> type, String... names) {
        for (String name : names) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // try the next name
            }
        }
        throw new RuntimeException("No field " + String.join(", ", names) + " in " + type.getName());
    }
}
