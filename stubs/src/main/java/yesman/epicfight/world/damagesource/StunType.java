package yesman.epicfight.world.damagesource;

/** Stand-in for Epic Fight's StunType (not the real Epic Fight). */
public enum StunType {
    /**
     * Epic Fight has more types.
     */
    SHORT,
    LONG,
    KNOCKDOWN
}
