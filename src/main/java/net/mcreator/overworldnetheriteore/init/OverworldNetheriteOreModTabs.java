/*
 * Registers one creative-mode tab in the mod namespace, using the ancient_debris_ore block as its
 * icon and listing two items and two blocks as its contents. Every registry lookup sits inside a
 * supplier or the display callback, so entries are resolved only when the tab is built or shown,
 * after they are registered.
 */
package net.mcreator.overworldnetheriteore.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class OverworldNetheriteOreModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "overworld_netherite_ore");
	/**
	 * The icon is a supplier so that the block is fetched lazily rather than while this static
	 * field initialises.
	 */
	public static final RegistryObject<CreativeModeTab> OVERWORLD_NETHERITE_TAB = REGISTRY.register("overworld_netherite_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.overworld_netherite_ore.overworld_netherite_tab")).m_257737_(() -> new ItemStack(OverworldNetheriteOreModBlocks.ANCIENT_DEBRIS_ORE.get())).m_257501_((parameters, tabData) -> {
				// Entries appear in the tab in the order they are accepted here; block entries are
				// passed in through their m_5456_ result.
				tabData.m_246326_(OverworldNetheriteOreModItems.ANCIENTDEBRISPIECE.get());
				tabData.m_246326_(OverworldNetheriteOreModBlocks.DEEPSLATE_ANCIENT_DEBRIS_ORE.get().m_5456_());
				tabData.m_246326_(OverworldNetheriteOreModItems.LARGE_ANCIENT_SHARD.get());
				tabData.m_246326_(OverworldNetheriteOreModBlocks.ANCIENT_DEBRIS_ORE.get().m_5456_());
			}).m_257652_());
}
