// Stand-in for Minecraft 1.7.10 in this project: a command error that gives the usage.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
    public WrongUsageException(String usage, Object... args) {
        super("Usage: " + String.format(usage, args));
    }
}
