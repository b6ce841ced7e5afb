/*
 * Declares the mod's four items in one deferred register under the overworld_netherite_ore
 * namespace. Two of them are the mod's own item classes and two are BlockItems for the ore blocks.
 * Each supplier runs only when the item registration event reaches this register, so every
 * RegistryObject here stays unbound until then.
 */
package net.mcreator.overworldnetheriteore.init;

import net.mcreator.overworldnetheriteore.item.AncientdebrispieceItem;
import net.mcreator.overworldnetheriteore.item.LargeAncientShardItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class OverworldNetheriteOreModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "overworld_netherite_ore");
	public static final RegistryObject<Item> ANCIENTDEBRISPIECE = REGISTRY.register("ancientdebrispiece", () -> new AncientdebrispieceItem());
	/**
	 * get() needs the deepslate ore block to be registered already, so this supplier must run
	 * after the block registration event.
	 */
	public static final RegistryObject<Item> DEEPSLATE_ANCIENT_DEBRIS_ORE = REGISTRY.register("deepslate_ancient_debris_ore", () -> new BlockItem(OverworldNetheriteOreModBlocks.DEEPSLATE_ANCIENT_DEBRIS_ORE.get(), new Item.Properties()));
	public static final RegistryObject<Item> LARGE_ANCIENT_SHARD = REGISTRY.register("large_ancient_shard", () -> new LargeAncientShardItem());
	public static final RegistryObject<Item> ANCIENT_DEBRIS_ORE = REGISTRY.register("ancient_debris_ore", () -> new BlockItem(OverworldNetheriteOreModBlocks.ANCIENT_DEBRIS_ORE.get(), new Item.Properties()));
}
