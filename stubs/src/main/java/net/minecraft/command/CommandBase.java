// Stand-in for Minecraft 1.7.10 in this project: the base of the commands, with their helpers.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand {
    @Override
    public List func_71514_a() {
        return null;
    }

    public int func_82362_a() {
        return 4;
    }

    public abstract String func_71518_a(ICommandSender sender);

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        return null;
    }

    public boolean func_82358_a(String[] args, int index) {
        return false;
    }

    public static EntityPlayerMP func_82359_c(ICommandSender sender, String name) {
        for (EntityPlayerMP player : MinecraftServer.func_71276_C().players) {
            if (player.func_70005_c_().equalsIgnoreCase(name)) return player;
        }
        throw new CommandException("That player cannot be found");
    }

    public static EntityPlayerMP func_71521_c(ICommandSender sender) {
        if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
        throw new CommandException("You must specify which player you wish to perform this action on.");
    }

    public static List func_71530_a(String[] args, String... options) {
        String last = args[args.length - 1];
        List<String> found = new ArrayList<>();
        for (String option : options) {
            if (option.regionMatches(true, 0, last, 0, last.length())) found.add(option);
        }
        return found;
    }
}
