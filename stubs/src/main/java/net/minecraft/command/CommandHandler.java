// Stand-in for Minecraft 1.7.10 in this project: runs command lines by name or alias.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.util.ChatComponentText;

public class CommandHandler {
    private final Map<String, ICommand> commands = new HashMap<>();

    /** A later command under the same name replaces the earlier one. */
    public void register(ICommand command) {
        commands.put(command.func_71517_b(), command);
        if (command.func_71514_a() == null) return;
        for (Object alias : command.func_71514_a()) commands.put((String) alias, command);
    }

    public void func_71556_a(ICommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        ICommand command = commands.get(words[0]);
        try {
            if (command == null) throw new CommandException("Unknown command");
            command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
        } catch (CommandException e) {
            sender.func_145747_a(new ChatComponentText(e.getMessage()));
        }
    }

    /** The completions for the last word of the line. */
    public List complete(ICommandSender sender, String line) {
        String[] words = line.split(" +", -1);
        ICommand command = commands.get(words[0]);
        return command == null || words.length < 2 ? null : command.func_71516_a(sender, Arrays.copyOfRange(words, 1, words.length));
    }
}
