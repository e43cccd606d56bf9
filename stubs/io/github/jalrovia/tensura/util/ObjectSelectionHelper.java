// Stand-in for Tensura's ObjectSelectionHelper.
package io.github.jalrovia.tensura.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ObjectSelectionHelper {
    public static BlockPos getBlockPos(Vec3 pos) { return BlockPos.containing(pos.x, pos.y, pos.z); }

    /** The ground under the position, if it lies within the range below it; else the position itself. */
    public static Vec3 getNearestGround(Vec3 pos, Level level, int range, Entity entity) {
        return pos.y >= level.getFloorY() && pos.y - level.getFloorY() <= range ? new Vec3(pos.x, level.getFloorY(), pos.z) : pos;
    }
}
