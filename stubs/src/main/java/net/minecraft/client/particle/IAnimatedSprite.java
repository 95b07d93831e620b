// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.client.particle;

/** The sprites of a particle type's sheet; the stand-in draws nothing, so it holds none. */
public interface IAnimatedSprite {
}
