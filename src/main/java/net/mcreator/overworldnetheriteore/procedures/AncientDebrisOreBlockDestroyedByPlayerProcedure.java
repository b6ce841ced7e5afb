/*
 * Handles a player breaking an ancient debris ore block at (x, y, z) and follows the same decision
 * path as the deepslate procedure, differing only in which block is dropped on the f_44985_
 * branch. Player entities with the m_150110_().f_35937_ flag set are handed one stack and get no
 * drops. Otherwise a PickaxeItem in the m_21205_ stack queues a task with delay 1 that spawns item
 * entities and experience orbs, chosen by the stack's enchantments.
 */
package net.mcreator.overworldnetheriteore.procedures;

import net.mcreator.overworldnetheriteore.OverworldNetheriteOreMod;
import net.mcreator.overworldnetheriteore.init.OverworldNetheriteOreModBlocks;
import net.mcreator.overworldnetheriteore.init.OverworldNetheriteOreModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class AncientDebrisOreBlockDestroyedByPlayerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returns immediately for a null entity.
		if (entity == null)
			return;
		if (entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false) {
			if (entity instanceof Player _player) {
				// The stack handed over on this path is built here; the else branch that spawns
				// drops never runs for such a player.
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(0);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else {
			// Entities that are not LivingEntity are tested against ItemStack.f_41583_; anything
			// other than a PickaxeItem means no drops at all.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof PickaxeItem) {
				// Drops are spawned inside the queued task rather than right away; because the
				// lambda reads the stack again, swapping tools before it runs changes the outcome.
				OverworldNetheriteOreMod.queueServerWork(1, () -> {
					// A non-zero f_44985_ level returns the ore block itself and bypasses the
					// f_44987_ logic entirely.
					if (EnchantmentHelper.m_44843_(Enchantments.f_44985_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
						if (world instanceof ServerLevel _level) {
							// This branch spawns no experience orb, unlike every f_44987_ branch.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(OverworldNetheriteOreModBlocks.ANCIENT_DEBRIS_ORE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44987_) == 0) {
						if (Math.random() < 0.2) {
							if (world instanceof ServerLevel _level)
								_level.m_7967_(new ExperienceOrb(_level, x, y, z, 10));
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(OverworldNetheriteOreModItems.LARGE_ANCIENT_SHARD.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						} else {
							if (world instanceof ServerLevel _level)
								_level.m_7967_(new ExperienceOrb(_level, x, y, z, 5));
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(OverworldNetheriteOreModItems.ANCIENTDEBRISPIECE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44987_) == 1) {
						if (world instanceof ServerLevel _level)
							_level.m_7967_(new ExperienceOrb(_level, x, y, z, 5));
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(OverworldNetheriteOreModItems.ANCIENTDEBRISPIECE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						if (Math.random() < 0.33) {
							if (world instanceof ServerLevel _level)
								_level.m_7967_(new ExperienceOrb(_level, x, y, z, 10));
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(OverworldNetheriteOreModItems.LARGE_ANCIENT_SHARD.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44987_) == 2) {
						if (world instanceof ServerLevel _level)
							_level.m_7967_(new ExperienceOrb(_level, x, y, z, 5));
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(OverworldNetheriteOreModItems.ANCIENTDEBRISPIECE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						if (Math.random() < 0.5) {
							if (world instanceof ServerLevel _level)
								_level.m_7967_(new ExperienceOrb(_level, x, y, z, 10));
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(OverworldNetheriteOreModItems.LARGE_ANCIENT_SHARD.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						} else if (Math.random() < 0.25) {
							if (world instanceof ServerLevel _level)
								_level.m_7967_(new ExperienceOrb(_level, x, y, z, 5));
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(OverworldNetheriteOreModItems.ANCIENTDEBRISPIECE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44987_) == 3) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(OverworldNetheriteOreModItems.ANCIENTDEBRISPIECE.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level)
							_level.m_7967_(new ExperienceOrb(_level, x, y, z, 5));
						// A roll below 0.6 adds a shard and 10 experience on top of the certain
						// piece and 5 experience.
						if (Math.random() < 0.6) {
							if (world instanceof ServerLevel _level)
								_level.m_7967_(new ExperienceOrb(_level, x, y, z, 10));
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(OverworldNetheriteOreModItems.LARGE_ANCIENT_SHARD.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						} else if (Math.random() < 0.4) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(OverworldNetheriteOreModItems.ANCIENTDEBRISPIECE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(OverworldNetheriteOreModItems.ANCIENTDEBRISPIECE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							if (world instanceof ServerLevel _level)
								_level.m_7967_(new ExperienceOrb(_level, x, y, z, 10));
						}
					}
				});
			}
		}
	}
}
