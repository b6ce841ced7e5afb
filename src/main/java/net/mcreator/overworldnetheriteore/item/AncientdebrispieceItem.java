/*
 * A plain item that stacks to 64, with common rarity.
 */
package net.mcreator.overworldnetheriteore.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AncientdebrispieceItem extends Item {
	public AncientdebrispieceItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
