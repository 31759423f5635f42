// Stand-in for Minecraft 1.7.10 in this project: translates keys with the loaded lang files.
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class StatCollector {
    private static final Properties TRANSLATIONS = new Properties();

    /**
     * Only en_US.lang is read here, whereas Minecraft translates with the language the player
     * chose.
     */
    public static void load(String domain) {
        try (InputStream in = StatCollector.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang")) {
            if (in != null) TRANSLATIONS.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String func_74838_a(String key) {
        return TRANSLATIONS.getProperty(key, key);
    }
}
