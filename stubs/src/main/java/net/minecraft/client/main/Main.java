// Stand-in for Minecraft 1.7.10 in this project: loads the mod named on the command line as FML does, starts the client and an integrated server, and takes typed lines.
package net.minecraft.client.main;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.PlaySoundAtEntityEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import org.lwjgl.input.Keyboard;

/**
 * Builds client, integrated server and mod in one process and drives them from typed lines,
 * printing what they report.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        start(args[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                run(line);
            } catch (RuntimeException | ReflectiveOperationException e) {
                System.out.println("Can't run \"" + line + "\": " + e);
            }
        }
        quit();
    }

    /** A new game each time: buses, keys, client, server; the local player "Player" logs in. */
    public static void start(String modClass) throws ReflectiveOperationException {
        // New buses on each start drop every handler from an earlier start; Forge keeps one bus
        // for the whole process.
        MinecraftForge.EVENT_BUS = new EventBus();
        FMLCommonHandler.restart();
        Keyboard.create();
        // The mod class is named on the command line; FML instead finds @Mod classes by scanning
        // the mods and classpath.
        Class<?> type = Class.forName(modClass);
        StatCollector.load("minecraft");
        StatCollector.load(type.getAnnotation(Mod.class).modid());
        Object mod = type.newInstance();
        for (Field field : type.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            // Always the clientSide class, as FML picks in a client; a dedicated server would get
            // serverSide.
            if (proxy != null) field.set(mod, Class.forName(proxy.clientSide()).newInstance());
        }
        Minecraft client = new Minecraft();
        // Only init and server-starting run; FML also runs pre-init and post-init, whose handlers
        // are never called here.
        stage(mod, new FMLInitializationEvent());
        MinecraftServer server = new MinecraftServer();
        stage(mod, new FMLServerStartingEvent(server));
        server.login("Player", client);
    }

    private static void stage(Object mod, Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    public static void quit() {
        FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
    }

    public static void run(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s+");
        MinecraftServer server = MinecraftServer.func_71276_C();
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerMP player = server.players.get(0);
        EntityPlayer local = mc.field_71439_g;
        switch (words[0]) {
            case "tick":
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    // A screen that pauses the game pauses the integrated server.
                    if (mc.field_71462_r == null || !mc.field_71462_r.func_73868_f()) server.tick();
                    mc.runTick();
                }
                break;
            case "join":
                server.login(words[1], null);
                break;
            case "tp":
                for (Entity e : new Entity[]{player, local}) {
                    e.setPosition(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                }
                break;
            case "effect":
                if (!words[1].equals("invisibility")) throw new IllegalArgumentException("unknown effect " + words[1]);
                player.addPotion(Potion.field_76441_p);
                break;
            case "respawn":
                FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerRespawnEvent(player));
                break;
            case "dimension":
                FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerChangedDimensionEvent(player));
                break;
            case "status":
                System.out.println(player + ": " + player.field_71134_c.func_73081_b() + ", " + player.field_71075_bZ
                        + ", noclip " + player.field_70145_X + ", invisible " + player.invisible
                        + ", in player list " + server.world.field_73010_i.contains(player));
                System.out.println("mob: target " + server.mob.func_70638_az() + ", motion " + server.mob.field_70159_w + " " + server.mob.field_70179_y);
                System.out.println("client: " + mc.field_71442_b.gameType + ", " + local.field_71075_bZ + ", noclip " + local.field_70145_X
                        + ", at " + local.field_70165_t + " " + local.field_70163_u + " " + local.field_70161_v
                        + ", debug screen " + mc.field_71474_y.field_74330_P + ", breaking " + mc.field_71442_b.breaking
                        + ", screen " + (mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName()));
                break;
            case "key":
            case "release":
                mc.key(Keyboard.class.getField("KEY_" + words[1]).getInt(null), words[0].equals("key"));
                break;
            case "wheel":
                int notches = Integer.parseInt(words[1]);
                for (int i = 0; i < Math.abs(notches) && mc.field_71462_r == null; i++) {
                    report("wheel", mc.mouse(-1, Integer.signum(notches) * 120));
                }
                break;
            case "mouse":
            case "click":
                if (words.length == 3) {
                    mc.mouseX = Integer.parseInt(words[1]);
                    mc.mouseY = Integer.parseInt(words[2]);
                }
                if (words[0].equals("mouse")) break;
                if (mc.field_71462_r != null) mc.field_71462_r.click(mc.mouseX, mc.mouseY, 0);
                else report("click", mc.mouse(0, 0));
                break;
            case "draw":
                mc.frame();
                break;
            case "ladder":
                local.field_70170_p.ladders.add(local.feet());
                break;
            case "tab":
                System.out.println(server.func_71187_D().complete(player, line.replaceFirst("^\\s*tab\\s+/?", "")));
                break;
            default:
                Event action = action(words[0], player);
                if (action != null) report(words[0], MinecraftForge.EVENT_BUS.post(action));
                else if (line.trim().startsWith("/")) server.func_71187_D().func_71556_a(player, line.trim().substring(1));
                else System.out.println("Unknown line: " + line);
        }
    }

    /** The Forge event the game fires for an action of the player. */
    private static Event action(String name, EntityPlayerMP player) {
        switch (name) {
            case "use": return new PlayerInteractEvent(player);
            case "interact": return new EntityInteractEvent(player);
            case "attack": return new AttackEntityEvent(player);
            case "break": return new BlockEvent.BreakEvent(player);
            case "pickup": return new EntityItemPickupEvent(player);
            case "toss": return new ItemTossEvent(player);
            case "sound": return new PlaySoundAtEntityEvent(player);
            case "hurt": return new LivingAttackEvent(player);
            default: return null;
        }
    }

    private static void report(String what, boolean cancelled) {
        System.out.println(what + (cancelled ? ": cancelled" : ": went through"));
    }
}
