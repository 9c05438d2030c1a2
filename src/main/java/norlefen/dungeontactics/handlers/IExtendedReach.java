package norlefen.dungeontactics.handlers;

/**
 * Marks a weapon that reaches farther than the hand; nothing reads a member of it.
 */
public interface IExtendedReach {
}
