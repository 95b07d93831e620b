// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
