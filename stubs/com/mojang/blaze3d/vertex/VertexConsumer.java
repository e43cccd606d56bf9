// Stand-in for Mojang's VertexConsumer: where a draw's vertices would go; nothing is drawn here.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {}
