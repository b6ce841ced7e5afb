// Stand-in for the Minecraft server and Forge's mod loader: loads the mod as Forge does, then runs one command.
package standin;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mods found on the class path, posts their registration, then runs one command that
 * prints a mod's creative tabs, a profession's villager trades, or what breaking a block drops
 * over twenty ticks; load must run first, as the other methods read the maps it fills.
 */
public final class Server {
	private static final IEventBus MOD_BUS = new EventBus();
	private static final Map<String, Object> BLOCKS = new LinkedHashMap<>();
	private static final Map<String, Object> ITEMS = new LinkedHashMap<>();
	public static final Map<String, Object> TABS = new LinkedHashMap<>();
	private static final Map<String, String> LANG = new HashMap<>();
	private static final Item STICK = new Item(new Item.Properties());
	private static final Item PICKAXE = new PickaxeItem(new Item.Properties());
	private static boolean loaded;

	static {
		ITEMS.put("minecraft:emerald", Items.f_42616_);
		ITEMS.put("minecraft:stick", STICK);
		ITEMS.put("minecraft:diamond_pickaxe", PICKAXE);
	}

	/** Loads each mod whose META-INF/mods.toml is on the class path, once, and posts the registration on the mod bus. */
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = Server.class.getClassLoader();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Path root = Path.of(url.toURI()).getParent().getParent();
			// Only the first modId is matched, so a mods.toml listing several mods loads one,
			// where Forge loads each.
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
			if (!modId.find())
				throw new IllegalStateException(url + " names no modId");
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
					String name = root.relativize(file).toString();
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, loader));
				}
			}
			// All mods here share one mod bus; Forge gives each mod its own.
			new FMLJavaModLoadingContext(MOD_BUS);
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId.group(1)))
					type.getConstructor().newInstance();
			}
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// Unlike Forge, the subscriber's modid and side are not checked, so every
				// annotated class is registered.
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
			}
			Path lang = root.resolve("assets/" + modId.group(1) + "/lang/en_us.json");
			Matcher entry = Pattern.compile("\"(.+?)\"\\s*:\\s*\"(.*?)\"").matcher(Files.exists(lang) ? Files.readString(lang) : "");
			while (entry.find())
				LANG.put(entry.group(1), entry.group(2));
		}
		// RegisterEvent goes out only for blocks, items and creative tabs; Forge posts it for
		// every registry.
		BLOCKS.putAll(register(ForgeRegistries.BLOCKS));
		ITEMS.putAll(register(ForgeRegistries.ITEMS));
		TABS.putAll(register(Registries.f_279569_));
	}

	private static Map<String, Object> register(ResourceKey<?> registryKey) {
		RegisterEvent event = new RegisterEvent(registryKey);
		MOD_BUS.post(event);
		return event.getEntries();
	}

	public static String id(Item item) {
		return ITEMS.entrySet().stream().filter(e -> e.getValue() == item).map(Map.Entry::getKey).findFirst().orElse("minecraft:air");
	}

	/** The items a tab's generator accepts, in order. */
	public static List<Item> displayItems(CreativeModeTab tab) {
		List<Item> items = new ArrayList<>();
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(), item -> items.add(item.m_5456_()));
		return items;
	}

	/** Posts a VillagerTradesEvent on the game bus; "cleric" is the game's cleric, another name makes a profession. */
	public static Map<Integer, List<VillagerTrades.ItemListing>> trades(String profession) {
		VillagerTradesEvent event = new VillagerTradesEvent(profession.equals("cleric") ? VillagerProfession.f_35589_ : new VillagerProfession(profession));
		MinecraftForge.EVENT_BUS.post(event);
		return event.getTrades();
	}

	/** A player holding nothing ("hand"), a stick, or a pickaxe with the enchantments given. */
	public static Player player(String tool, boolean silkTouch, int fortune, boolean creative) {
		ItemStack hand = switch (tool) {
			case "hand" -> ItemStack.f_41583_;
			case "stick" -> new ItemStack(STICK);
			case "pickaxe" -> new ItemStack(PICKAXE);
			default -> throw new IllegalArgumentException("no tool " + tool + ": hand, stick or pickaxe");
		};
		if (silkTouch && hand.m_41720_() == PICKAXE)
			hand.m_41663_(Enchantments.f_44985_, 1);
		if (fortune > 0 && hand.m_41720_() == PICKAXE)
			hand.m_41663_(Enchantments.f_44987_, fortune);
		Player player = new Player(hand);
		player.m_150110_().f_35937_ = creative;
		return player;
	}

	/** The player breaks the block of that id in a new level; returns the level. */
	public static ServerLevel breakBlock(String blockId, Player player) {
		if (!(BLOCKS.get(blockId) instanceof Block block))
			throw new IllegalArgumentException("no block " + blockId);
		ServerLevel level = new ServerLevel();
		BlockPos pos = new BlockPos(0, 64, 0);
		level.m_7731_(pos, block.m_49966_(), 3);
		// Only onDestroyedByPlayer runs, with willHarvest always true; Forge then calls
		// playerDestroy for drops, and only when the block can be harvested.
		block.onDestroyedByPlayer(block.m_49966_(), level, pos, player, true, new FluidState());
		return level;
	}

	public static void tick() {
		// No level or entity ticks between these events, unlike the server.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	private static String stack(ItemStack stack) {
		return stack.m_41613_() + " " + id(stack.m_41720_());
	}

	public static void main(String[] args) throws Exception {
		load();
		String command = args.length > 0 ? args[0] : "";
		if (command.equals("tab")) {
			TABS.forEach((id, value) -> {
				CreativeModeTab tab = (CreativeModeTab) value;
				String title = tab.getDisplayName().getKey();
				System.out.println(id + " \"" + LANG.getOrDefault(title, title) + "\" icon " + id(tab.getIconItem().m_41720_()));
				displayItems(tab).forEach(item -> System.out.println("  " + id(item)));
			});
		} else if (command.equals("trades") && args.length == 2) {
			Map<Integer, List<VillagerTrades.ItemListing>> trades = trades(args[1]);
			for (int level = 1; level <= 5; level++) {
				for (VillagerTrades.ItemListing offer : trades.get(level)) {
					BasicItemListing listing = (BasicItemListing) offer;
					System.out.println("level " + level + ": " + stack(listing.price) + " for " + stack(listing.forSale) + ", max uses " + listing.maxTrades + ", xp " + listing.xp + ", multiplier " + listing.priceMult);
				}
			}
		} else if (command.equals("break") && args.length >= 3) {
			List<String> options = List.of(args).subList(3, args.length);
			int fortune = options.stream().filter(o -> o.startsWith("fortune=")).mapToInt(o -> Integer.parseInt(o.substring(8))).findFirst().orElse(0);
			Player player;
			ServerLevel level;
			try {
				player = player(args[2], options.contains("silk_touch"), fortune, options.contains("creative"));
				level = breakBlock(args[1], player);
			} catch (IllegalArgumentException e) {
				System.err.println(e.getMessage());
				System.exit(1);
				return;
			}
			int seen = 0;
			for (int tick = 0; tick <= 20; tick++) {
				if (tick > 0)
					tick();
				List<Entity> entities = level.getAllEntities();
				for (Entity entity : entities.subList(seen, entities.size())) {
					if (entity instanceof ItemEntity item)
						System.out.println("tick " + tick + ": item " + stack(item.m_32055_()) + ", pickup delay " + item.getPickUpDelay());
					else if (entity instanceof ExperienceOrb orb)
						System.out.println("tick " + tick + ": xp orb " + orb.m_20801_());
				}
				seen = entities.size();
			}
			System.out.println("inventory: " + player.getInventory().stream().map(Server::stack).toList());
		} else {
			System.err.println("usage: tab | trades <profession> | break <block id> <hand|stick|pickaxe> [silk_touch] [fortune=N] [creative]");
			System.exit(1);
		}
	}
}
