// Stand-in for Architectury's RegistrySupplier.
package dev.architectury.registry.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * A concrete class keyed only by registry and id; Architectury's RegistrySupplier is an interface.
 */
public class RegistrySupplier<T> implements Supplier<T>, Holder<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final ResourceLocation id;

    RegistrySupplier(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    public ResourceLocation getId() { return id; }

    public boolean isPresent() { return BuiltInRegistries.registry(registryKey).get(id) != null; }

    @Override
    public T get() {
        T value = BuiltInRegistries.registry(registryKey).get(id);
        if (value == null) throw new IllegalStateException("Not registered yet: " + id);
        return value;
    }

    @Override
    public T value() { return get(); }

    @Override
    public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(ResourceKey.create(registryKey, id)); }

    @Override
    public boolean equals(Object o) { return o instanceof RegistrySupplier<?> other && other.registryKey.equals(registryKey) && other.id.equals(id); }

    @Override
    public int hashCode() { return id.hashCode(); }

    @Override
    public String toString() { return id.toString(); }
}
