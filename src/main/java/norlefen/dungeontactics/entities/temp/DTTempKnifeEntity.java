package norlefen.dungeontactics.entities.temp;

import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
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
}
