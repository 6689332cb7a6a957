// Stand-in for Minecraft's dedicated server, with Forge's mod loader, event bus and the player list folded in.
package net.minecraft.server;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class Main {
	public final Level level = new Level(this);
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final List<Method> handlers = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		Main server = new Main(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
	}

	public Main(String... players) throws Exception {
		TreeSet<String> names = new TreeSet<>();
		for (String root : System.getProperty("java.class.path").split(File.pathSeparator)) {
			Path dir = Path.of(root);
			try (Stream<Path> files = Files.walk(dir)) {
				files.map(f -> dir.relativize(f).toString()).filter(f -> f.endsWith(".class")).forEach(f -> names.add(f.substring(0, f.length() - 6).replace(File.separatorChar, '.')));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			classes.add(Class.forName(name, false, Main.class.getClassLoader()));
		}
		for (Class<?> mod : classes) {
			if (mod.isAnnotationPresent(Mod.class)) {
				mod.getConstructor().newInstance();
				for (Class<?> subscriber : classes) {
					// Registers handlers only from annotated classes under the mod's package.
					if (subscriber.getName().startsWith(mod.getPackageName() + ".") && subscriber.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
						for (Method handler : subscriber.getMethods()) {
							if (handler.isAnnotationPresent(SubscribeEvent.class)) {
								handlers.add(handler);
							}
						}
					}
				}
			}
		}
		post(new RegisterCommandsEvent(dispatcher));
		for (String name : players) {
			Player player = new Player(level, name);
			player.m_6021_(0, 64, 0);
			level.m_7967_(player);
		}
	}

	public void post(Event event) {
		for (Method handler : handlers) {
			// Skips every later handler once the event is canceled and ignores priority; Forge
			// still calls listeners that receive canceled events, and it orders listeners by
			// priority.
			if (!event.isCanceled() && handler.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}

	public Main m_6846_() { return this; }

	public Player m_11255_(String name) {
		return (Player) level.entities.stream().filter(e -> e instanceof Player && e.m_5446_().getString().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public void run(String line) {
		String[] words = line.trim().split(" +");
		Player player = m_11255_(words[0]);
		try {
			if (line.equals("tick")) {
				// Posts one event per player with no phase, whereas Forge posts a START and an END
				// PlayerTickEvent each tick.
				for (Entity entity : List.copyOf(level.entities)) {
					if (entity instanceof Player p) {
						post(new TickEvent.PlayerTickEvent(p));
					}
				}
			} else if (line.equals("list")) {
				level.entities.forEach(System.out::println);
			} else if (player == null) {
				throw new IllegalArgumentException();
			} else if (words[1].startsWith("/")) {
				CommandSourceStack source = new CommandSourceStack(player);
				try {
					dispatcher.execute(String.join(" ", words).substring(words[0].length() + 2), source);
				} catch (IllegalArgumentException e) {
					source.m_81352_(Component.m_237113_(e.getMessage()));
				}
			} else if (words[1].equals("use")) {
				player.hands.put("main_hand", new ItemStack(words[2], 1));
				// Targets the nearest wolf rather than the entity the player looks at; with no
				// wolf present, orElseThrow ends in the usage line.
				PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(player, "main_hand", nearestWolf(player));
				post(event);
				if (event.result == null) { // a pass: the client tries the off hand
					post(new PlayerInteractEvent.EntityInteract(player, "off_hand", event.getTarget()));
				}
			} else if (words[1].equals("attack") || words[1].equals("hurt")) {
				(words[1].equals("hurt") ? player : nearestWolf(player)).m_6469_(player.m_269291_().m_269264_(), Float.parseFloat(words[2]));
			} else if (words[1].equals("tp")) {
				player.m_6021_(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			} else {
				throw new IllegalArgumentException();
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException | NoSuchElementException e) {
			System.out.println("Lines: <player> /<command> | <player> use <item> | <player> attack|hurt <amount> | <player> tp <x> <y> <z> | tick | list");
		}
	}

	private Wolf nearestWolf(Player player) {
		return level.entities.stream().filter(e -> e instanceof Wolf).map(e -> (Wolf) e).min(Comparator.comparingDouble(player::m_20270_)).orElseThrow();
	}
}
