package norlefen.dungeontactics.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Keg that explodes with the power given to it.
 */
public class DTPowderkeg extends DTBlockGeneric {

	private final float power;

	public DTPowderkeg(String name, Material material, float hardness, float resistance, float power) {
		super(name, material, hardness, resistance);
		this.power = power;
	}

	public float getPower() {
		return this.power;
	}

	/**
	 * An explosion of that power at the keg's centre, on the server only. It goes off at once: the
	 * fuse is not waited for.
	 */
	public void explode(World world, BlockPos pos, IBlockState state, EntityLivingBase igniter, int fuse, float power) {
		if (!world.field_72995_K) {
			world.func_72885_a(igniter, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, power, false, true);
		}
	}
}
