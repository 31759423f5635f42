/*
 * A /spectator command, with aliases spec and gm3, that turns spectator mode on or off, or toggles
 * it, for the sender or a named player through SpectatorManager, and then reports the new state in
 * chat. It requires permission level 2, completes player names and then on/off, and treats
 * argument 0 as the player-name position.
 */
package com.quavoro.spectator;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandSpectator extends CommandBase {

    @Override
    public String func_71517_b() {
        return "spectator";
    }

    @Override
    public List func_71514_a() {
        return Arrays.asList("spec", "gm3");
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/spectator [player] [on|off]";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        if (args.length > 2) {
            // Three or more arguments are a usage error before any player is looked up.
            throw new WrongUsageException(func_71518_a(sender), new Object[]{});
        }

        // With no arguments the sender is the target. The on/off word is read only as the second
        // argument, so it must follow a player name.
        EntityPlayerMP target = args.length >= 1 ? func_82359_c(sender, args[0]) : func_71521_c(sender);
        // Toggles by default: a spectator is turned off and anyone else is turned on. A second
        // argument overrides this, so "/spectator Alex on" enables spectator mode even if Alex
        // already spectates.
        boolean enable = !SpectatorManager.isSpectator(target);
        if (args.length == 2) {
            if (args[1].equalsIgnoreCase("on")) {
                enable = true;
            } else if (args[1].equalsIgnoreCase("off")) {
                enable = false;
            } else {
                // A second argument other than on or off, in any case, throws, and nothing
                // changes.
                throw new WrongUsageException(func_71518_a(sender), new Object[]{});
            }
        }

        SpectatorManager.setSpectator(target, enable);
        String state = enable ? "enabled" : "disabled";
        target.func_145747_a(new ChatComponentText("Spectator mode " + state));
        // The sender gets a separate message only when it is not the target player.
        if (target != sender) {
            sender.func_145747_a(new ChatComponentText("Spectator mode " + state + " for " + target.func_70005_c_()));
        }
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args) {
        if (args.length == 1) {
            return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
        }
        if (args.length == 2) {
            return func_71530_a(args, new String[]{"on", "off"});
        }
        return null;
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        // Only index 0 is a player-name position.
        return index == 0;
    }
}
