/*
 * Registers the mod's blocks, items and creative tabs, and runs delayed server work. The
 * constructor subscribes this instance to the game bus and gives each deferred register the mod
 * bus, so their entries are built when registration events arrive. queueServerWork puts an action
 * and a tick count into a shared static queue. At the END phase of every server tick, each count
 * drops by one, and the actions that reach zero run and are then removed.
 */
package net.mcreator.overworldnetheriteore;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.overworldnetheriteore.init.OverworldNetheriteOreModBlocks;
import net.mcreator.overworldnetheriteore.init.OverworldNetheriteOreModItems;
import net.mcreator.overworldnetheriteore.init.OverworldNetheriteOreModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("overworld_netherite_ore")
public class OverworldNetheriteOreMod {
	public OverworldNetheriteOreMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		OverworldNetheriteOreModBlocks.REGISTRY.register(bus);
		OverworldNetheriteOreModItems.REGISTRY.register(bus);
		OverworldNetheriteOreModTabs.REGISTRY.register(bus);
	}

	/**
	 * Each entry holds the action as its key and the number of server ticks still to wait as its
	 * value.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts down, so a START tick leaves every count as it is.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				// For example, work queued with 3 reaches zero and runs on the third END phase
				// after it was queued.
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
