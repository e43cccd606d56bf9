// Stand-in for ManasCore's EntityEvents.
package io.github.jalrovia.manascore.skill.api;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import io.github.jalrovia.manascore.network.api.util.Changeable;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileDeflection;
import net.minecraft.world.phys.EntityHitResult;

public interface EntityEvents {
    Event<ProjectileHit> PROJECTILE_HIT = EventFactory.createLoop();

    interface ProjectileHit {
        void hit(EntityHitResult hitResult, Projectile projectile, Changeable<ProjectileDeflection> deflection, Changeable<ProjectileHitResult> result);
    }

    enum ProjectileHitResult { DEFAULT, PASS }
}
