package yesman.epicfight.world.capabilities;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import yesman.epicfight.world.capabilities.entitypatch.EntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

/**
 * Stand-in for Epic Fight's capabilities (not the real Epic Fight): the patch attached to an
 * entity. A player always has one; another entity has one once it is attached.
 */
public class EpicFightCapabilities {
    private static final Map<Entity, EntityPatch<?>> PATCHES = new WeakHashMap<>();

    /** What Epic Fight's capability does for a mob that it knows. */
    public static void attach(EntityPatch<?> patch) {
        PATCHES.put(patch.getOriginal(), patch);
    }

    public static <T> T getEntityPatch(Entity entity, Class<T> type) {
        // Made lazily here; Epic Fight attaches patches at entity creation.
        EntityPatch<?> patch = PATCHES.computeIfAbsent(entity, e -> e instanceof Player player ? new PlayerPatch<>(player) : null);
        return type.isInstance(patch) ? type.cast(patch) : null;
    }
}
