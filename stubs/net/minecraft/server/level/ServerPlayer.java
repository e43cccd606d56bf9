// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public static final EntityType<ServerPlayer> TYPE = EntityType.Builder.<ServerPlayer>of((type, level) -> new ServerPlayer((ServerLevel) level), MobCategory.MISC).sized(0.6F, 1.8F).eyeHeight(1.62F).build("minecraft:player");
    /**
     * Kept only here, since Minecraft's player holds no list of its boss bars.
     */
    public final List<BossEvent> bossEvents = new ArrayList<>();

    public ServerPlayer(ServerLevel level) {
        super(TYPE, level);
    }
}
