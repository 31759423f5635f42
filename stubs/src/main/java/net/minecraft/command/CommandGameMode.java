// Stand-in for Minecraft 1.7.10 in this project: /gamemode sets a player's game type.
package net.minecraft.command;

import java.util.Locale;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;
import net.minecraft.world.WorldSettings.GameType;

/**
 * Inherits permission level 4, where the game's /gamemode requires 2.
 */
public class CommandGameMode extends CommandBase {
    @Override
    public String func_71517_b() {
        return "gamemode";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/gamemode <mode> [player]";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length == 0) throw new WrongUsageException(func_71518_a(sender));
        GameType type = gameType(args[0]);
        EntityPlayerMP player = args.length >= 2 ? func_82359_c(sender, args[1]) : func_71521_c(sender);
        // The game's command also resets the player's fall distance here.
        player.setGameType(type);
        String name = StatCollector.func_74838_a("gameMode." + type.name().toLowerCase(Locale.ROOT));
        player.func_145747_a(new ChatComponentText("Your game mode has been updated to " + name));
    }

    /** By name, first letter or number. */
    private static GameType gameType(String arg) {
        for (GameType type : GameType.values()) {
            String name = type.name().toLowerCase(Locale.ROOT);
            if (arg.equalsIgnoreCase(name) || arg.equalsIgnoreCase(name.substring(0, 1)) || arg.equals(String.valueOf(type.func_77148_a()))) {
                return type;
            }
        }
        throw new CommandException("'" + arg + "' is not a game mode");
    }
}
