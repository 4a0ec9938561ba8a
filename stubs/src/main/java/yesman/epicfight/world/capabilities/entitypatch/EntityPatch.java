package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.Entity;

/** Stand-in for Epic Fight's EntityPatch (not the real Epic Fight): Epic Fight's side of an entity. */
public class EntityPatch<T extends Entity> {
    protected final T original;

    public EntityPatch(T original) {
        this.original = original;
    }

    public T getOriginal() {
        return original;
    }
}
