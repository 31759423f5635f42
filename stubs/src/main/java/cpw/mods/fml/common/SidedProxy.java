// Stand-in for Forge/FML (Minecraft 1.7.10) in this project: names the proxy class the loader puts in the field, per side.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SidedProxy {
    String clientSide();
    String serverSide();
}
