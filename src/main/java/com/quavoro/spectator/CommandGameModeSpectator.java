/*
 * Extends the standard game mode command with a spectator option that goes to SpectatorManager
 * instead of the inherited handler. A spectator argument marks the target as a spectator and sends
 * chat feedback. Any other argument runs the inherited command first and then, if the target was
 * spectating, turns spectator mode off. Tab completion offers the four mode names for the first
 * argument and online player names for the second.
 */
package com.quavoro.spectator;

import java.util.List;

import net.minecraft.command.CommandGameMode;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandGameModeSpectator extends CommandGameMode {

    private static boolean isSpectatorArg(String arg) {
        // Matches "spectator" and "sp" in any case, and exactly "3"; anything else goes to the
        // inherited command.
        return arg.equalsIgnoreCase("spectator") || arg.equalsIgnoreCase("sp") || arg.equals("3");
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/gamemode <survival|creative|adventure|spectator> [player]";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // No arguments, or more than two, is rejected with the usage text before anything else
        // runs.
        if (args.length == 0 || args.length > 2) {
            throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
        }
        if (isSpectatorArg(args[0])) {
            // The second argument names the target; without it, the sender is taken as the player.
            EntityPlayerMP target = args.length >= 2 ? func_82359_c(sender, args[1]) : func_71521_c(sender);
            SpectatorManager.setSpectator(target, true);
            target.func_145747_a(new ChatComponentText("Your game mode has been updated to Spectator Mode"));
            // Compares references, so the sender gets its own message only when it is not the
            // target.
            if (target != sender) {
                sender.func_145747_a(new ChatComponentText("Set " + target.func_70005_c_() + "'s game mode to Spectator Mode"));
            }
        } else {
            // Runs first, so an invalid mode or player throws before any spectator state changes.
            super.func_71515_b(sender, args);
            // A normal game mode ends spectator mode.
            EntityPlayerMP target = args.length >= 2 ? func_82359_c(sender, args[1]) : func_71521_c(sender);
            if (SpectatorManager.isSpectator(target)) {
                SpectatorManager.setSpectator(target, false);
            }
        }
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        // Returns null for a third or later argument, so nothing is offered there.
        if (args.length == 1) {
            return func_71530_a(args, new String[]{"survival", "creative", "adventure", "spectator"});
        }
        if (args.length == 2) {
            return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
        }
        return null;
    }
}
