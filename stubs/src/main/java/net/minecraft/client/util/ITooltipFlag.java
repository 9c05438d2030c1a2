// Stand-in for the game's ITooltipFlag: how detailed a tooltip is; a parameter type only.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
