// Stand-in for Minecraft 1.7.10 in this project: a command error, told to the sender.
package net.minecraft.command;

public class CommandException extends RuntimeException {
    public CommandException(String message) {
        super(message);
    }
}
