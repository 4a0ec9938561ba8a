package yesman.epicfight.skill.dodge;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

/** Stand-in for Epic Fight's DodgeSkill (not the real Epic Fight): a dodge, such as epicfight:roll or epicfight:step. */
public class DodgeSkill {
    private final ResourceLocation registryName;

    public DodgeSkill(ResourceLocation registryName) {
        this.registryName = registryName;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    /** Whether the player may dodge now: on dry ground, in a state that allows skills. */
    public boolean isExecutableState(PlayerPatch<?> executor) {
        Player player = executor.getOriginal();
        return !executor.isInAir() && executor.getEntityState().canUseSkill() && !player.m_20069_();
    }
}
