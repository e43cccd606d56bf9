// Stand-in host: the console's commands on the world.
package host;

import dev.architectury.platform.Platform;

import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.storage.TensuraStorages;

import io.github.jalrovia.tensura.ability.magic.Magic;
import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import io.github.jalrovia.tensura.item.weapon.TensuraSwordItem;
import io.github.jalrovia.tensura.item.weapon.TwoHandedSwordItem;

import java.io.PrintStream;
import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.api.distmarker.Dist;

public class Console {
    private final Host host;
    private final PrintStream out;

    public Console(Host host, PrintStream out) {
        this.host = host;
        this.out = out;
    }

    /** Runs one command line; false once the console should stop. */
    public boolean run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                case "" -> {}
                case "stop" -> { return false; }
                case "summon" -> summon(a);
                case "damage" -> damage(a);
                case "kill" -> entity(a[1]).kill();
                case "tick" -> {
                    for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) host.level.tick();
                }
                // Prints much more than vanilla /data get entity, which gives the NBT alone.
                case "data" -> data(entity(a[1]));
                case "interact" -> {
                    int before = host.player.messages.size();
                    out.println(entity(a[1]).interact(host.player, InteractionHand.MAIN_HAND));
                    host.player.messages.subList(before, host.player.messages.size()).forEach(m -> out.println("message: " + m));
                }
                case "use" -> use(a);
                case "list" -> list(a);
                case "render" -> {
                    if (Platform.getEnv() != Dist.CLIENT) throw new IllegalArgumentException("render needs a client: start with --client");
                    out.println(net.minecraft.client.renderer.entity.EntityRenderDispatcher.describe(entity(a[1])));
                }
                default -> out.println("summon <id> [x y z] [spawn reason] | damage <entity> <amount> [type] [aspectual|spiritual] [by <entity>] | kill <entity>"
                        + " | tick [n] | data <entity> | interact <entity> | use <item> [x y z] | list [items] | render <entity> | stop; an entity is its number or 'player'");
            }
        } catch (RuntimeException e) {
            out.println("Error: " + e);
        }
        return true;
    }

    private Entity entity(String ref) {
        Entity entity = ref.equals("player") ? host.player : host.level.getEntity(Integer.parseInt(ref));
        if (entity == null) throw new IllegalArgumentException("No entity " + ref);
        return entity;
    }

    private void summon(String[] a) {
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(a[1]));
        Entity entity = type.create(host.level);
        int next = a.length > 4 ? 5 : 2;
        // Coordinates must be plain numbers; vanilla /summon also takes ~ and ^ forms, and it
        // reads an NBT tag where this reads a spawn reason.
        entity.setPos(next == 5 ? Double.parseDouble(a[2]) : 0, next == 5 ? Double.parseDouble(a[3]) : 64, next == 5 ? Double.parseDouble(a[4]) : 0);
        MobSpawnType reason = a.length > next ? MobSpawnType.valueOf(a[next].toUpperCase()) : MobSpawnType.COMMAND;
        // Vanilla /summon always finalizes with the COMMAND reason and skips finalizing when NBT
        // is given; here the reason can be any MobSpawnType.
        if (entity instanceof Mob mob) mob.finalizeSpawn(host.level, host.level.getCurrentDifficultyAt(entity.blockPosition()), reason, null);
        out.println((host.level.addFreshEntity(entity) ? "Summoned " : "Removed as it spawned: ") + describe(entity));
    }

    private void damage(String[] a) {
        Entity target = entity(a[1]), by = null;
        ResourceKey<net.minecraft.world.damagesource.DamageType> type = null;
        Magic.MagicType magic = null;
        for (int i = 3; i < a.length; i++) {
            if (a[i].equals("by")) by = entity(a[++i]);
            else if (a[i].equals("aspectual") || a[i].equals("spiritual")) magic = Magic.MagicType.valueOf(a[i].toUpperCase());
            else type = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse(a[i]));
        }
        // With no type named, the attacker decides it; vanilla /damage uses generic then and only
        // accepts by after a type.
        if (type == null) type = by instanceof Player ? DamageTypes.PLAYER_ATTACK : by instanceof LivingEntity ? DamageTypes.MOB_ATTACK : DamageTypes.GENERIC;
        boolean hurt = target.hurt(new DamageSource(type, by).tensura$setMagicType(magic), Float.parseFloat(a[2]));
        out.println((hurt ? "Hurt " : "Not hurt: ") + describe(target));
    }

    private void use(String[] a) {
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(a[1]));
        BlockPos pos = a.length > 4 ? new BlockPos(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4])) : host.player.blockPosition();
        ItemStack stack = new ItemStack(item);
        host.player.setItemSlot(EquipmentSlot.MAINHAND, stack);
        out.println(item.useOn(new UseOnContext(host.level, host.player, InteractionHand.MAIN_HAND, stack, pos)));
    }

    private void list(String[] a) {
        if (a.length > 1 && a[1].equals("items")) {
            for (ResourceLocation id : BuiltInRegistries.ITEM.keySet())
                if (!id.getNamespace().equals("tensura")) out.println(id + " " + describe(BuiltInRegistries.ITEM.get(id)));
            return;
        }
        host.level.getAllEntities().forEach(e -> out.println(describe(e)));
    }

    private String describe(Item item) {
        String s = item.getRarity() + " durability " + item.getMaxDamage() + (item.isFireResistant() ? " fire resistant" : "") + (item.isFoil(item.getDefaultInstance()) ? " glinting" : "")
                + " tab " + item.getTab().get().getDisplayName().getString();
        if (item instanceof TensuraSwordItem sword) s += " tier " + sword.getTier() + " stats " + sword.getStats();
        if (item instanceof TwoHandedSwordItem sword) s += " two-handed " + sword.getSecondStats();
        if (item instanceof SpawnEggItem egg) s += String.format(" spawns %s colours #%06X #%06X", egg.getType(null), egg.getColor(0) & 0xFFFFFF, egg.getColor(1) & 0xFFFFFF);
        return s;
    }

    private String describe(Entity e) {
        String s = "#" + e.getId() + " " + e.getType() + String.format(" at %.1f %.1f %.1f", e.getX(), e.getY(), e.getZ());
        return e instanceof LivingEntity l ? s + String.format(" health %.1f/%.1f", l.getHealth(), l.getMaxHealth()) + (l.isAlive() ? "" : " dead") : s;
    }

    private void data(Entity e) {
        out.println(describe(e));
        if (e instanceof LivingEntity l) {
            if (e instanceof Mob mob) out.println("target: " + mob.getTarget() + "\nbrain: " + mob.getBrain());
            out.println("equipment: " + Arrays.stream(EquipmentSlot.values()).filter(s -> !l.getItemBySlot(s).isEmpty()).map(s -> s + "=" + l.getItemBySlot(s)).toList());
            out.println("effects: " + l.getActiveEffects());
            out.println("energy: " + TensuraStorages.getExistenceFrom(l));
            out.println("skills: " + SkillAPI.getSkillsFrom(l).getLearnedSkills());
        }
        if (e instanceof TensuraProjectile magic) out.println("damage: " + magic.getDamage() + " " + magic.getDamageType().location() + " by " + magic.getOwner());
        if (e instanceof software.bernie.geckolib.animatable.GeoEntity geo) out.println("animations: " + geo.getAnimatableInstanceCache());
        if (e == host.player) out.println("boss bars: " + host.player.bossEvents + "\nmessages: " + host.player.messages);
        out.println("nbt: " + e.saveWithoutId(new CompoundTag()));
    }
}
