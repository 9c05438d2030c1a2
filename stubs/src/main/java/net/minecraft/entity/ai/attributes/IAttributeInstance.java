// Stand-in for the game's IAttributeInstance: an attribute's value for one entity.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	double func_111126_e();
}
