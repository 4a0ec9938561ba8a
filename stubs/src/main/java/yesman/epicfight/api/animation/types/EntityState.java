package yesman.epicfight.api.animation.types;

/** Stand-in for Epic Fight's EntityState (not the real Epic Fight): what the current animation allows. */
public record EntityState(boolean canUseSkill) {
}
