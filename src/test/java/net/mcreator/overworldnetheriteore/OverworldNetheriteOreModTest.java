/*
 * JUnit tests that load the mod once through standin.Server. They check the creative tab's
 * contents, the cleric trades, what breaking each ore block leaves in the level, and the delayed
 * work queue. Drops are read back as sorted strings built from the entities the level received, so
 * spawn order does not matter. Some outcomes are random, so the fortune test breaks the ore 200
 * times for each level and compares the set of outcomes it saw with the set that is allowed.
 */
package net.mcreator.overworldnetheriteore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Server;

class OverworldNetheriteOreModTest {
	private static final String ORE = "overworld_netherite_ore:ancient_debris_ore";
	private static final String DEEPSLATE_ORE = "overworld_netherite_ore:deepslate_ancient_debris_ore";
	/**
	 * These strings use the format that drops() builds: one item with a pickup delay of 10.
	 */
	private static final String PIECE = "item overworld_netherite_ore:ancientdebrispiece x1 delay 10";
	private static final String SHARD = "item overworld_netherite_ore:large_ancient_shard x1 delay 10";

	@BeforeAll
	static void load() throws Exception {
		Server.load();
	}

	/** What the level received, sorted: item entities with id, count and pickup delay, and xp orbs with their value. */
	private static List<String> drops(ServerLevel level) {
		// Any entity that is not an ItemEntity is cast to ExperienceOrb, so any other entity type
		// in the level would throw ClassCastException.
		return level.getAllEntities().stream().map(e -> e instanceof ItemEntity item
				? "item " + Server.id(item.m_32055_().m_41720_()) + " x" + item.m_32055_().m_41613_() + " delay " + item.getPickUpDelay()
				: "xp " + ((ExperienceOrb) e).m_20801_()).sorted().toList();
	}

	private static List<String> outcome(String... drops) {
		// This sorts the same way drops() does, so an expected list compares equal to the actual
		// one whatever order the entities spawned in.
		return Stream.of(drops).sorted().toList();
	}

	@Test
	void tabListsTheModsItemsInOrder() {
		CreativeModeTab tab = (CreativeModeTab) Server.TABS.get("overworld_netherite_ore:overworld_netherite_tab");
		// The exact display order is checked, not just which items are present.
		assertEquals(List.of("overworld_netherite_ore:ancientdebrispiece", DEEPSLATE_ORE, "overworld_netherite_ore:large_ancient_shard", ORE), Server.displayItems(tab).stream().map(Server::id).toList());
		assertEquals(ORE, Server.id(tab.getIconItem().m_41720_()));
		assertEquals("item_group.overworld_netherite_ore.overworld_netherite_tab", tab.getDisplayName().getKey());
	}

	@Test
	void clericGainsTwoLevelFiveOffersOtherProfessionsNone() {
		Map<Integer, List<VillagerTrades.ItemListing>> cleric = Server.trades("cleric");
		// Each trade reads as price, item for sale, max trades, xp and price multiplier; for
		// example, 15 emeralds buy one piece, with up to 4 trades, 5 xp and a 0.1 multiplier.
		assertEquals(List.of("15 minecraft:emerald for overworld_netherite_ore:ancientdebrispiece x1, 4, 5, 0.1", "30 minecraft:emerald for overworld_netherite_ore:large_ancient_shard x1, 2, 20, 0.2"),
				cleric.get(5).stream().map(BasicItemListing.class::cast).map(o -> o.price.m_41613_() + " " + Server.id(o.price.m_41720_()) + " for " + Server.id(o.forSale.m_41720_()) + " x" + o.forSale.m_41613_() + ", " + o.maxTrades + ", " + o.xp + ", " + o.priceMult).toList());
		// The total over all levels is 2, which proves that no level other than 5 gained cleric
		// trades.
		assertEquals(2, cleric.values().stream().mapToInt(List::size).sum());
		assertEquals(0, Server.trades("farmer").values().stream().mapToInt(List::size).sum());
	}

	@Test
	void silkTouchDropsTheOreItemAtTheEndOfTheFirstTick() {
		ServerLevel level = Server.breakBlock(ORE, Server.player("pickaxe", true, 0, false));
		// The list is empty straight after the break; the drop appears only after a tick has run.
		assertEquals(List.of(), drops(level));
		Server.tick();
		assertEquals(List.of("item " + ORE + " x1 delay 10"), drops(level));
	}

	@Test
	void silkTouchOnDeepslateDropsTheDeepslateOreItem() {
		ServerLevel level = Server.breakBlock(DEEPSLATE_ORE, Server.player("pickaxe", true, 0, false));
		Server.tick();
		assertEquals(List.of("item " + DEEPSLATE_ORE + " x1 delay 10"), drops(level));
	}

	@Test
	void queuedWorkRunsOnceAtTheEndOfItsTick() {
		AtomicInteger runs = new AtomicInteger();
		// A count of 3 traces like this: two ticks bring it to 1, the START post leaves it at 1,
		// and the END post brings it to 0 and runs the action.
		OverworldNetheriteOreMod.queueServerWork(3, runs::incrementAndGet);
		Server.tick();
		Server.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		assertEquals(0, runs.get());
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		// One more tick proves the entry was removed, so the action ran only once.
		Server.tick();
		assertEquals(1, runs.get());
	}

	@Test
	void nothingDropsInCreativeOrWithoutAPickaxe() {
		for (String block : List.of(ORE, DEEPSLATE_ORE)) {
			// Every one of these players must leave both the level and their own inventory empty,
			// even after two ticks.
			for (Player player : List.of(Server.player("pickaxe", true, 0, true), Server.player("stick", false, 0, false), Server.player("hand", false, 0, false))) {
				ServerLevel level = Server.breakBlock(block, player);
				Server.tick();
				Server.tick();
				// The block id is passed as the failure message, so a failure shows which block
				// broke the rule.
				assertEquals(List.of(), drops(level), block);
				assertEquals(List.of(), player.getInventory(), block);
			}
		}
		ServerLevel level = Server.breakBlock("overworld_netherite_ore:ancient_debris_overworld", Server.player("pickaxe", false, 0, false));
		Server.tick();
		assertEquals(List.of(), drops(level));
	}

	@Test
	void eachFortuneLevelGivesTheOutcomesItAllows() {
		// The index is the fortune level, and each set holds the sorted drop lists allowed at that
		// level; fortune 3, for example, may give three pieces along with orbs worth 5 and 10.
		List<Set<List<String>>> allowed = List.of(
				Set.of(outcome(SHARD, "xp 10"), outcome(PIECE, "xp 5")),
				Set.of(outcome(PIECE, "xp 5"), outcome(PIECE, "xp 5", SHARD, "xp 10")),
				Set.of(outcome(PIECE, "xp 5"), outcome(PIECE, "xp 5", SHARD, "xp 10"), outcome(PIECE, "xp 5", PIECE, "xp 5")),
				Set.of(outcome(PIECE, "xp 5"), outcome(PIECE, "xp 5", SHARD, "xp 10"), outcome(PIECE, "xp 5", PIECE, PIECE, "xp 10")));
		for (int fortune = 0; fortune <= 3; fortune++) {
			Set<List<String>> seen = new HashSet<>();
			// With 200 breaks, every allowed outcome is expected to appear, because the set
			// comparison fails if any allowed outcome is never seen.
			for (int i = 0; i < 200; i++) {
				ServerLevel level = Server.breakBlock(ORE, Server.player("pickaxe", false, fortune, false));
				Server.tick();
				seen.add(drops(level));
			}
			assertEquals(allowed.get(fortune), seen, "fortune " + fortune);
		}
	}
}
