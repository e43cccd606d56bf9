/*
 * Runs the mod's common start-up in a fixed order. It registers the config first, then registry
 * entries, then attribute suppliers for five entity types. Client-only rendering setup follows
 * only on the client, and the event handler comes last. createAttributes reads its entity types
 * from NebEntityTypes, and init calls it after NebRegistry.init.
 */
package io.github.jalrovia.tensura_neb;

import dev.architectury.platform.Platform;
import dev.architectury.registry.level.entity.EntityAttributeRegistry;

import io.github.jalrovia.manascore.config.ConfigRegistry;
import io.github.jalrovia.tensura_neb.client.TensuraNebClient;
import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.entity.LuminousValentineEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruCloneEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import io.github.jalrovia.tensura_neb.entity.VeldoraEntity;
import io.github.jalrovia.tensura_neb.handler.NebHandler;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import io.github.jalrovia.tensura_neb.registry.NebRegistry;

import net.neoforged.api.distmarker.Dist;

public final class TensuraNeb {
    /**
     * Namespace used by the model classes when building their asset and texture resource
     * locations.
     */
    public static final String MOD_ID = "tensura_neb";

    public static void init() {
        ConfigRegistry.registerConfig(new NebConfig());
        NebRegistry.init();
        createAttributes();
        // Renderer and model-layer setup reference client-only classes, so this branch is skipped
        // outside the client distribution.
        if(Platform.getEnv() == Dist.CLIENT)
            TensuraNebClient.init();
        NebHandler.init();
    }

    /**
     * Where all the fixed attributes should be set to their default value.
     * Can be modified elsewhere, this method does not stop it.
     */
    public static void createAttributes(){
        // Each entity type is paired with its own static setAttributes supplier; a type left out
        // of this list gets no attributes from this method.
        EntityAttributeRegistry.register(NebEntityTypes.RIMURU_OGRE_FIGHT, RimuruOgreFightEntity::setAttributes);
        EntityAttributeRegistry.register(NebEntityTypes.RIMURU_CLONE, RimuruCloneEntity::setAttributes);
        EntityAttributeRegistry.register(NebEntityTypes.CARRION, CarrionEntity::setAttributes);
        EntityAttributeRegistry.register(NebEntityTypes.LUMINOUS_VALENTINE, LuminousValentineEntity::setAttributes);
        EntityAttributeRegistry.register(NebEntityTypes.VELDORA, VeldoraEntity::setAttributes);
    }
}
