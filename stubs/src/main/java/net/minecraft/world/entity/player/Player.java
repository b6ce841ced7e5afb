// Stand-in for Minecraft's Player: abilities, the main-hand stack and an inventory of the stacks given.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	private final List<ItemStack> inventory = new ArrayList<>();

	public Player(ItemStack mainHand) {
		super(mainHand);
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public List<ItemStack> getInventory() {
		return inventory;
	}
}
