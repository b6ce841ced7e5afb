/*
 * A plain block with default properties; breaking it runs only the base Block handling.
 */
package net.mcreator.overworldnetheriteore.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AncientDebrisOverworldBlock extends Block {
	public AncientDebrisOverworldBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
