/*
 * Declares the mod's block registry under the overworld_netherite_ore namespace and three block
 * entries, each built from its own block class. The tab, trade and drop code reads these entries
 * through get(), which only resolves once Forge has run block registration.
 */
package net.mcreator.overworldnetheriteore.init;

import net.mcreator.overworldnetheriteore.block.AncientDebrisOreBlock;
import net.mcreator.overworldnetheriteore.block.AncientDebrisOverworldBlock;
import net.mcreator.overworldnetheriteore.block.DeepslateAncientDebrisOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class OverworldNetheriteOreModBlocks {
	/**
	 * DeferredRegister creates its entries during the block registry event, not when this class
	 * loads.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "overworld_netherite_ore");
	/**
	 * Each supplier builds a fresh block instance when registration runs; the string is the
	 * registry path, so renaming it changes the saved block id.
	 */
	public static final RegistryObject<Block> DEEPSLATE_ANCIENT_DEBRIS_ORE = REGISTRY.register("deepslate_ancient_debris_ore", () -> new DeepslateAncientDebrisOreBlock());
	public static final RegistryObject<Block> ANCIENT_DEBRIS_ORE = REGISTRY.register("ancient_debris_ore", () -> new AncientDebrisOreBlock());
	public static final RegistryObject<Block> ANCIENT_DEBRIS_OVERWORLD = REGISTRY.register("ancient_debris_overworld", () -> new AncientDebrisOverworldBlock());
}
