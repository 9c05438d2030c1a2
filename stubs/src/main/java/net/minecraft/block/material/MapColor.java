// Stand-in for the game's MapColor: the colour a block shows on a map.
package net.minecraft.block.material;

public class MapColor {
	public static final MapColor field_151660_b = new MapColor(0, 0); // AIR
	public static final MapColor field_151658_d = new MapColor(2, 16247203); // SAND
	public static final MapColor field_151659_e = new MapColor(3, 13092807); // CLOTH
	public static final MapColor field_151656_f = new MapColor(4, 16711680); // TNT
	public static final MapColor field_151657_g = new MapColor(5, 10526975); // ICE
	public static final MapColor field_151668_h = new MapColor(6, 10987431); // IRON
	public static final MapColor field_151669_i = new MapColor(7, 31744); // FOLIAGE
	public static final MapColor field_151665_m = new MapColor(11, 7368816); // STONE
	public static final MapColor field_151662_n = new MapColor(12, 4210943); // WATER
	public static final MapColor field_151663_o = new MapColor(13, 9402184); // WOOD

	public final int colorIndex;
	public final int colorValue;

	private MapColor(int colorIndex, int colorValue) {
		this.colorIndex = colorIndex;
		this.colorValue = colorValue;
	}
}
