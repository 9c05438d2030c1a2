package norlefen.dungeontactics.entities;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/**
 * The guardian the altar spawns in its room.
 */
public class DTEntityTowerGuardian extends EntityMob {

	public DTEntityTowerGuardian(World world) {
		super(world);
	}

	/**
	 * Public here, since the altar arms the guardian it spawns: a sword in the main hand.
	 */
	@Override
	public void func_180481_a(DifficultyInstance difficulty) {
		this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151040_l));
	}
}
