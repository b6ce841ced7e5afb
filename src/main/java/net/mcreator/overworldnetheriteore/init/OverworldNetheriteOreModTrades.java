/*
 * Adds two trades to villagers of profession VillagerProfession.f_35589_ each time Forge fires the
 * trades event. Both go into the list under key 5, the highest villager level.
 */
package net.mcreator.overworldnetheriteore.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class OverworldNetheriteOreModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// Other professions fail both checks and keep their trades untouched.
		if (event.getType() == VillagerProfession.f_35589_) {
			// Costs 15 of Items.f_42616_ for one piece, can be used 4 times before restocking,
			// grants the villager 5 experience and uses a 0.1 price multiplier.
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(Items.f_42616_, 15), new ItemStack(OverworldNetheriteOreModItems.ANCIENTDEBRISPIECE.get()), 4, 5, 0.1f));
		}
		if (event.getType() == VillagerProfession.f_35589_) {
			// The shard trade costs twice as much (30), allows 2 uses, grants 20 experience and
			// has a steeper 0.2 multiplier.
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(Items.f_42616_, 30), new ItemStack(OverworldNetheriteOreModItems.LARGE_ANCIENT_SHARD.get()), 2, 20, 0.2f));
		}
	}
}
