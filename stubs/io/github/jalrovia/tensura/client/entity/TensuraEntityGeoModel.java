// Stand-in for Tensura's TensuraEntityGeoModel: its files are named after its id.
package io.github.jalrovia.tensura.client.entity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.model.GeoModel;

public abstract class TensuraEntityGeoModel<T extends GeoEntity> extends GeoModel<T> {
    private final ResourceLocation id;

    public TensuraEntityGeoModel(ResourceLocation id) { this.id = id; }

    @Override
    public ResourceLocation getModelResource(T animatable) { return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "geo/" + id.getPath() + ".geo.json"); }

    @Override
    public ResourceLocation getAnimationResource(T animatable) { return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "animations/" + id.getPath() + ".animation.json"); }
}
