package yesman.epicfight.world.capabilities.entitypatch;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.world.damagesource.StunType;

/** Stand-in for Epic Fight's HurtableEntityPatch (not the real Epic Fight): records the stuns it gets. */
public class HurtableEntityPatch<T extends LivingEntity> extends EntityPatch<T> {
    public record Stun(StunType type, float time) {
    }

    public final List<Stun> stuns = new ArrayList<>();

    public HurtableEntityPatch(T original) {
        super(original);
    }

    public void applyStun(StunType type, float time) {
        // Only records; Epic Fight applies the stun.
        stuns.add(new Stun(type, time));
    }
}
