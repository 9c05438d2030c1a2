// Stand-in for the game's Material: what a block is made of (solid, liquid, see-through, burns).
package net.minecraft.block.material;

/**
 * Each constant's flags read, in order, solid, liquid, opaque, burns and replaceable, so WOOD is
 * solid, opaque and burnable. Unlike the game's Material, no constant carries a piston push
 * reaction or a needs-a-tool flag, so plants are never marked to break when pushed.
 */
public class Material {
	public static final Material field_151579_a = new Material(MapColor.field_151660_b, false, false, false, false, true); // AIR
	public static final Material field_151576_e = new Material(MapColor.field_151665_m, true, false, true, false, false); // ROCK
	public static final Material field_151573_f = new Material(MapColor.field_151668_h, true, false, true, false, false); // IRON
	public static final Material field_151575_d = new Material(MapColor.field_151663_o, true, false, true, true, false); // WOOD
	public static final Material field_151595_p = new Material(MapColor.field_151658_d, true, false, true, false, false); // SAND
	public static final Material field_151580_n = new Material(MapColor.field_151659_e, true, false, true, true, false); // CLOTH
	public static final Material field_151590_u = new Material(MapColor.field_151656_f, true, false, false, true, false); // TNT
	public static final Material field_151592_s = new Material(MapColor.field_151660_b, true, false, false, false, false); // GLASS
	public static final Material field_151588_w = new Material(MapColor.field_151657_g, true, false, false, false, false); // ICE
	public static final Material field_151598_x = new Material(MapColor.field_151657_g, true, false, true, false, false); // PACKED_ICE
	public static final Material field_151570_A = new Material(MapColor.field_151669_i, true, false, false, false, false); // CACTUS
	public static final Material field_151584_j = new Material(MapColor.field_151669_i, true, false, false, true, false); // LEAVES
	public static final Material field_151585_k = new Material(MapColor.field_151669_i, false, false, false, true, false); // PLANTS
	public static final Material field_151594_q = new Material(MapColor.field_151660_b, false, false, false, false, false); // CIRCUITS
	public static final Material field_151591_t = new Material(MapColor.field_151660_b, true, false, true, false, false); // REDSTONE_LIGHT
	public static final Material field_151581_o = new Material(MapColor.field_151660_b, false, false, false, false, true); // FIRE
	public static final Material field_151586_h = new Material(MapColor.field_151662_n, false, true, false, false, true); // WATER
	public static final Material field_151587_i = new Material(MapColor.field_151656_f, false, true, false, false, true); // LAVA

	private final MapColor materialMapColor;
	private final boolean solid;
	private final boolean liquid;
	private final boolean opaque;
	private final boolean canBurn;
	private final boolean replaceable;

	private Material(MapColor color, boolean solid, boolean liquid, boolean opaque, boolean canBurn, boolean replaceable) {
		this.materialMapColor = color;
		this.solid = solid;
		this.liquid = liquid;
		this.opaque = opaque;
		this.canBurn = canBurn;
		this.replaceable = replaceable;
	}

	public boolean isSolid() {
		return this.solid;
	}

	public boolean blocksMovement() {
		return this.solid;
	}

	public boolean isLiquid() {
		return this.liquid;
	}

	/** Blocks light and sight: solid and not see-through. */
	public boolean isOpaque() {
		return this.opaque;
	}

	public boolean getCanBurn() {
		return this.canBurn;
	}

	public boolean isReplaceable() {
		return this.replaceable;
	}

	public MapColor getMaterialMapColor() {
		return this.materialMapColor;
	}
}
