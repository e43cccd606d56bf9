/*
 * Overrides the damage type a solar beam reports when its owner is a CARRION entity, substituting
 * the aura-bullet type. Beams with any other owner, or with no owner, keep whatever the original
 * method returned.
 */
package io.github.jalrovia.tensura_neb.mixin;

import io.github.jalrovia.tensura.damage.TensuraDamageTypes;
import io.github.jalrovia.tensura.entity.magic.beam.SolarBeamProjectile;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SolarBeamProjectile.class)
public class MixinSolarBeamProjectile {

    /**
     * Injecting at RETURN lets the original compute its value first, so this only replaces it.
     */
    @Inject(at = @At("RETURN"), method = "getDamageType", cancellable = true, remap = false)
    private void getDamageType(CallbackInfoReturnable<ResourceKey<DamageType>> cir) {
        // The cast through Object is needed because the mixin class is not a SolarBeamProjectile
        // subtype at compile time.
        SolarBeamProjectile beam = (SolarBeamProjectile) (Object) this;
        if (beam.getOwner() != null && beam.getOwner().getType().equals(NebEntityTypes.CARRION.get())) {
            cir.setReturnValue(TensuraDamageTypes.AURA_BULLET);
        }
    }
}
