package norlefen.dungeontactics.entities.temp;

import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * A thrown knife; it keeps the knife item it was made from.
 */
public class DTTempKnifeEntity extends EntityThrowable {

	private Item knifeType;

	public DTTempKnifeEntity(World world) {
		super(world);
	}

	public DTTempKnifeEntity(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public Item getKnifeType() {
		return this.knifeType;
	}

	public void setKnifeType(Item knife) {
		this.knifeType = knife;
	}

	/**
	 * On the server, hurts an entity it hits for 4, then drops its knife where it is and dies.
	 */
	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72313_a == RayTraceResult.Type.ENTITY) {
				result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 4.0F);
			}
			if (this.knifeType != null) {
				this.func_145778_a(this.knifeType, 1, 0.0F);
			}
			this.func_70106_y();
		}
	}
}
