package yesman.epicfight.world.damagesource;

import net.minecraft.world.damagesource.DamageSource;

/** Stand-in for Epic Fight's EpicFightDamageSource (not the real Epic Fight): damage with a stun type and impact. */
public class EpicFightDamageSource extends DamageSource {
    private StunType stunType;
    private float impact;

    public EpicFightDamageSource(DamageSource source) {
        super(source.m_7640_(), source.m_7639_());
    }

    public void setStunType(StunType stunType) {
        this.stunType = stunType;
    }

    public void setBaseImpact(float impact) {
        this.impact = impact;
    }
}
