// Stand-in for Forge's FakePlayer: a server player that no person controls, used by machines.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class FakePlayer extends EntityPlayerMP {
	public FakePlayer(World world, String name) {
		super(world, name);
	}
}
