// The host's part: loads the mod as Forge would (preInit, init), prints what it registered, then lets a zombie step in a foul trap in one stand-in World.
package example;

import java.io.File;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import norlefen.dungeontactics.DTMain;
import norlefen.dungeontactics.handlers.DTBlocks;

public class ExampleHost {

	public static void main(String[] args) {
		DTMain mod = new DTMain();
		mod.preInit(new FMLPreInitializationEvent(new File("target/example-config"), DTMain.MODID));
		mod.init(new FMLInitializationEvent());

		StringBuilder blocks = new StringBuilder();
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
			blocks.append(' ').append(block.getRegistryName());
		}
		System.out.println("Blocks:" + blocks);
		StringBuilder items = new StringBuilder();
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
			items.append(' ').append(item.getRegistryName());
		}
		System.out.println("Items:" + items);
		System.out.println("Tile entities: " + TileEntity.REGISTRY.keySet());
		System.out.println("Dispenser behaviours:");
		for (Map.Entry<Item, ?> entry : BlockDispenser.field_149943_a.entrySet()) {
			System.out.println("  " + entry.getKey().getRegistryName() + " -> " + entry.getValue().getClass().getSimpleName());
		}

		// One world: a stone block, the foul trap on it, a zombie standing in the trap.
		World world = new World();
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos, DTBlocks.TRAP_FOUL.func_176223_P());
		EntityLivingBase zombie = (EntityLivingBase) EntityList.func_188429_b(new ResourceLocation("zombie"), world);
		zombie.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		world.func_72838_d(zombie);
		// The game calls this each tick for an entity inside the block.
		DTBlocks.TRAP_FOUL.func_180634_a(world, pos, world.func_180495_p(pos), zombie);

		for (Potion potion : new Potion[] { MobEffects.field_76431_k, MobEffects.field_76438_s }) {
			PotionEffect effect = zombie.func_70660_b(potion);
			System.out.println("Zombie in the foul trap: " + potion + " "
					+ (effect == null ? "none" : "level " + (effect.func_76458_c() + 1) + " for " + effect.getDuration() + " ticks"));
		}
	}
}
