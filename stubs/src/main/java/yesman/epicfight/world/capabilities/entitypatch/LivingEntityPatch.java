package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.LivingEntity;

/** Stand-in for Epic Fight's LivingEntityPatch (not the real Epic Fight): a living entity that Epic Fight animates. */
public class LivingEntityPatch<T extends LivingEntity> extends HurtableEntityPatch<T> {
    public LivingEntityPatch(T original) {
        super(original);
    }

    /** Whether Epic Fight draws this entity in place of its vanilla renderer. */
    public boolean overrideRender() {
        return true;
    }
}
