package norlefen.dungeontactics.handlers.Util;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

/**
 * The player a dispenser acts as when it shears or wears a tool: one per world.
 */
public class DTFakePlayer extends FakePlayer {

	private static final Map<World, DTFakePlayer> PLAYERS = new WeakHashMap<World, DTFakePlayer>();

	private DTFakePlayer(World world) {
		super(world, "[DTFakePlayer]");
	}

	public static DTFakePlayer instance(World world) {
		DTFakePlayer player = PLAYERS.get(world);

		if (player == null) {
			player = new DTFakePlayer(world);
			PLAYERS.put(world, player);
		}
		return player;
	}

	public void setItemInHand(ItemStack stack) {
		this.func_184611_a(EnumHand.MAIN_HAND, stack);
	}
}
