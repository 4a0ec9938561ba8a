package yesman.epicfight.world.capabilities.entitypatch.player;

import net.minecraft.world.entity.player.Player;
import yesman.epicfight.api.animation.types.EntityState;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/** Stand-in for Epic Fight's PlayerPatch (not the real Epic Fight): the animation state and guard of a player. */
public class PlayerPatch<T extends Player> extends LivingEntityPatch<T> {
    public EntityState state = new EntityState(true);
    public boolean guarding;

    public PlayerPatch(T original) {
        super(original);
    }

    public EntityState getEntityState() {
        return state;
    }

    public boolean isInAir() {
        return !original.onGround;
    }
}
