/*
 * Intercepts the global Epic Fight stun handler's living-hurt callback so that hits from Cataclysm
 * bosses get per-attack stuns instead of the generic treatment. The injected method first filters
 * out hits it leaves alone and then identifies the boss behind the hit. It asks
 * resolveCataclysmAttack for a stun type, impact and stun time, chosen from the boss and the
 * entity that hit directly, and applies that stun to the target's Epic Fight patch. Each attack
 * kind is gated by a boolean in CataclysmCompatConfig. Once a boss is identified, the original
 * handler is cancelled whether or not a stun was applied.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.mixin.stun;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ender_Guardian_Entity;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ignis_Entity;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Harbinger_Entity;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Abyss_Blast_Entity;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Abyss_Blast_Portal_Entity;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Abyss_Orb_Entity;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.The_Leviathan_Entity;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Ancient_Remnant.Ancient_Remnant_Entity;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Maledictus.Maledictus_Entity;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.NewNetherite_Monstrosity.Netherite_Monstrosity_Entity;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Scylla.Scylla_Ceraunus_Entity;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Scylla.Scylla_Entity;
import com.github.L_Ender.cataclysm.entity.effect.Lightning_Area_Effect_Entity;
import com.github.L_Ender.cataclysm.entity.effect.Lightning_Storm_Entity;
import com.github.L_Ender.cataclysm.entity.effect.Sandstorm_Entity;
import com.github.L_Ender.cataclysm.entity.effect.Void_Vortex_Entity;
import com.github.L_Ender.cataclysm.entity.effect.Wave_Entity;
import com.github.L_Ender.cataclysm.entity.effect.Wither_Smoke_Effect_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Ancient_Desert_Stele_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Death_Laser_Beam_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.EarthQuake_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Ender_Guardian_Bullet_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Flame_Jet_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Flare_Bomb_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Ignis_Abyss_Fireball_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Ignis_Fireball_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Laser_Beam_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Lava_Bomb_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Lightning_Spear_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Phantom_Arrow_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Phantom_Halberd_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Sandstorm_Projectile;
import com.github.L_Ender.cataclysm.entity.projectile.Spark_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Storm_Serpent_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Void_Rune_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Water_Spear_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Wither_Homing_Missile_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Wither_Howitzer_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Wither_Missile_Entity;
import com.zalnolio.cataclysm_epicfight_stun_compat.CataclysmCompatConfig;
import com.zalnolio.epicfight_globalstun.event.GlobalStunEventHandler;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;
import yesman.epicfight.world.damagesource.EpicFightDamageSources;
import yesman.epicfight.world.damagesource.StunType;

@Pseudo
@Mixin(value = GlobalStunEventHandler.class, remap = false)
public class GlobalStunEventHandlerMixin {

    /**
     * Runs at the start of onLivingHurt, and cancellable is required for the callbackInfo.cancel()
     * call at the end. Every early return before the boss check leaves the original handler to run
     * as usual.
     */
    @Inject(method = "onLivingHurt", at = @At("HEAD"), cancellable = true)
    private static void injectCataclysmBossHandling(LivingHurtEvent event, CallbackInfo callbackInfo) {
        LivingEntity target = event.getEntity();
        // Returns here when the m_5776_ check on the target's m_9236_ is true, again leaving the
        // original handler to run.
        if (target.m_9236_().m_5776_()) return;
        // Zero or negative damage is ignored, so an amount of 0.0f returns before any entity
        // lookups.
        if (event.getAmount() <= 0.0f) return;

        DamageSource source = event.getSource();
        // Sources that are already Epic Fight damage sources pass through untouched, so only the
        // remaining hits are re-handled here.
        if (source instanceof EpicFightDamageSource) return;

        // Two entities are read from the source: the m_7640_ one feeds attack classification and
        // the m_7639_ one is the preferred boss candidate.
        Entity directEntity = source.m_7640_();
        Entity trueEntity = source.m_7639_();
        // When the direct entity is a Projectile, its m_19749_ result serves as a fallback
        // candidate; for any other direct entity the fallback is null.
        Entity owner = directEntity instanceof Projectile proj ? proj.m_19749_() : null;
        // The m_7639_ entity wins whenever it is non-null. The projectile fallback is used only
        // when it is null, and if both are null the candidate is null, which isCataclysmBoss
        // rejects.
        Entity bossCandidate = trueEntity != null ? trueEntity : owner;

        // Hits whose candidate is not a boss return without cancelling, so the generic handler
        // still processes them.
        if (!isCataclysmBoss(bossCandidate)) {
            return;
        }

        // A null result means the attack kind is excluded, unrecognised or switched off in config;
        // the hit is still cancelled below.
        BossAttackInfo attackInfo = resolveCataclysmAttack(bossCandidate, directEntity);

        if (attackInfo != null) {
            // Converts the vanilla source; the stun type and base impact are then set on this
            // converted object.
            EpicFightDamageSource efDamageSource = EpicFightDamageSources.fromVanillaDamageSource(source);
            LivingEntityPatch<?> entityPatch = EpicFightCapabilities.getEntityPatch(target, LivingEntityPatch.class);

            // Targets without a LivingEntityPatch get no stun, but their hit is still cancelled.
            if (entityPatch != null) {
                efDamageSource.setStunType(attackInfo.stunType());
                efDamageSource.setBaseImpact(attackInfo.impact());
                // Stun type and time come straight from the resolved record; for example, Ignis
                // melee applies LONG with 1.0f.
                entityPatch.applyStun(attackInfo.stunType(), attackInfo.stunTime());
            }
        }

        // Damage from Cataclysm bosses never reaches the generic stun handler
        callbackInfo.cancel();
    }

    /**
     * Accepts a candidate that is an instance of one of eight boss classes or whose class name
     * contains one of the listed substrings; null is rejected.
     */
    private static boolean isCataclysmBoss(Entity bossCandidate) {
        if (bossCandidate == null) {
            return false;
        }

        // The fully qualified name is used, so a substring can match a package segment as well as
        // the simple name, and the checks are case-sensitive.
        String bossClassName = bossCandidate.getClass().getName();
        // Each boss is tested by instanceof and by name substring. The broader "Monstrosity" and
        // "Remnant" substrings accept any class whose full name contains them, which makes the
        // longer substring beside each one add nothing to the match.
        return bossCandidate instanceof Ignis_Entity || bossClassName.contains("Ignis")
                || bossCandidate instanceof Scylla_Entity || bossClassName.contains("Scylla")
                || bossCandidate instanceof Maledictus_Entity || bossClassName.contains("Maledictus")
                || bossCandidate instanceof The_Leviathan_Entity || bossClassName.contains("Leviathan")
                || bossCandidate instanceof The_Harbinger_Entity || bossClassName.contains("Harbinger")
                || bossCandidate instanceof Netherite_Monstrosity_Entity || bossClassName.contains("Netherite_Monstrosity") || bossClassName.contains("Monstrosity")
                || bossCandidate instanceof Ancient_Remnant_Entity || bossClassName.contains("Ancient_Remnant") || bossClassName.contains("Remnant")
                || bossCandidate instanceof Ender_Guardian_Entity || bossClassName.contains("Ender_Guardian") || bossClassName.contains("EnderGuardian");
    }

    /**
     * Result of resolveCataclysmAttack: the stun type is set on the converted source and applied
     * to the target, the impact becomes the source's base impact, and the stun time is passed to
     * applyStun.
     */
    private record BossAttackInfo(StunType stunType, float impact, float stunTime) {}

    /**
     * Picks one boss branch by testing the candidate in a fixed order (Ignis, Scylla, Maledictus,
     * Leviathan, Harbinger, Netherite Monstrosity, Ancient Remnant, Ender Guardian), and the first
     * match wins. Inside a branch the attack checks run in order with melee last, and each match
     * returns its fixed stun values, or null when its config flag is false. A branch that matches
     * nothing returns null without falling through to later bosses.
     */
    private static BossAttackInfo resolveCataclysmAttack(Entity bossCandidate, Entity directEntity) {
        // The empty-string fallbacks keep the contains checks working for null entities, and an
        // empty name matches none of the substrings here.
        String bossClassName = bossCandidate != null ? bossCandidate.getClass().getName() : "";
        // The simple class name is lowercased, so Ignis_Fireball_Entity becomes
        // "ignis_fireball_entity" and matches the lowercase "fireball" check.
        String directName = directEntity != null ? directEntity.getClass().getSimpleName().toLowerCase() : "";

        // Melee means the boss itself was the direct entity. A null direct entity never counts,
        // because the candidate is non-null by this point.
        boolean isDirectMelee = (directEntity == bossCandidate);

        if (bossCandidate instanceof Ignis_Entity || bossClassName.contains("Ignis")) {
            boolean isFireball = directEntity instanceof Ignis_Fireball_Entity || directEntity instanceof Ignis_Abyss_Fireball_Entity
                    || directName.contains("fireball");

            // Fireballs are checked before melee. Ignis has no generic projectile case, so any
            // other projectile reaches the final null and gets no stun.
            if (isFireball) {
                if (!CataclysmCompatConfig.IGNIS_FIRE_BALL.get()) return null;
                return new BossAttackInfo(StunType.SHORT, 1.0f, 0.5f);
            }

            if (isDirectMelee) {
                if (!CataclysmCompatConfig.IGNIS_MELEE_ATTACK.get()) return null;
                return new BossAttackInfo(StunType.LONG, 2.5f, 1.0f);
            }

            return null;
        }

        if (bossCandidate instanceof Scylla_Entity || bossClassName.contains("Scylla")) {
            // Lightning storm and lightning area hits return null, which still cancels the generic
            // handler, so these hits get no stun at all.
            if (directEntity instanceof Lightning_Storm_Entity || directEntity instanceof Lightning_Area_Effect_Entity
                    || directName.contains("lightning_storm") || directName.contains("lightning_area")) {
                return null;
            }

            // Ceraunus is tested first, so it wins over wave and projectile when several flags are
            // true.
            boolean isCeraunus = directEntity instanceof Scylla_Ceraunus_Entity || directName.contains("ceraunus");
            // Wave matching uses substrings, so any lowercased simple name containing "wave" or
            // "ripple" counts.
            boolean isWave = directEntity instanceof Wave_Entity || directName.contains("wave") || directName.contains("ripple");
            // Besides the four listed types, any Projectile whose m_19749_ result is the boss
            // itself also counts as a projectile.
            boolean isProjectile = directEntity instanceof Lightning_Spear_Entity || directEntity instanceof Water_Spear_Entity
                    || directEntity instanceof Spark_Entity || directEntity instanceof Storm_Serpent_Entity
                    || (directEntity instanceof Projectile proj && proj.m_19749_() == bossCandidate);

            if (isCeraunus) {
                if (!CataclysmCompatConfig.SCYLLA_CERAUNUS.get()) return null;
                return new BossAttackInfo(StunType.SHORT, 1.0f, 0.5f);
            }

            if (isWave) {
                if (!CataclysmCompatConfig.SCYLLA_WAVE.get()) return null;
                return new BossAttackInfo(StunType.SHORT, 1.0f, 0.5f);
            }

            if (isProjectile) {
                if (!CataclysmCompatConfig.SCYLLA_PROJECTILE.get()) return null;
                return new BossAttackInfo(StunType.SHORT, 1.0f, 0.5f);
            }

            // Melee is reached only when none of the ranged flags matched, so a direct entity that
            // is the boss but also a wave by name is stunned as a wave.
            if (isDirectMelee) {
                if (!CataclysmCompatConfig.SCYLLA_MELEE_ATTACK.get()) return null;
                return new BossAttackInfo(StunType.LONG, 2.5f, 1.0f);
            }

            return null;
        }

        if (bossCandidate instanceof Maledictus_Entity || bossClassName.contains("Maledictus")) {
            // The Phantom halberd is checked ahead of arrows and owned projectiles, so a
            // projectile with "halberd" in its name uses the halberd setting.
            boolean isPhantomHalberd = directEntity instanceof Phantom_Halberd_Entity || directName.contains("halberd");
            boolean isProjectile = directEntity instanceof Phantom_Arrow_Entity
                    || (directEntity instanceof Projectile proj && proj.m_19749_() == bossCandidate);

            if (isPhantomHalberd) {
                if (!CataclysmCompatConfig.MALEDICTUS_PHANTOM_HALBERD.get()) return null;
                return new BossAttackInfo(StunType.SHORT, 1.0f, 0.5f);
            }

            if (isProjectile) {
                if (!CataclysmCompatConfig.MALEDICTUS_PROJECTILE_ATTACK.get()) return null;
                return new BossAttackInfo(StunType.SHORT, 1.0f, 0.5f);
            }

            if (isDirectMelee) {
                if (!CataclysmCompatConfig.MALEDICTUS_MELEE_ATTACK.get()) return null;
                return new BossAttackInfo(StunType.LONG, 2.5f, 1.0f);
            }

            return null;
        }

        if (bossCandidate instanceof The_Leviathan_Entity || bossClassName.contains("Leviathan")) {
            // The substrings "blast" and "portal" put any name containing them in the blast group,
            // ahead of the orb group.
            boolean isAbyssalBlast = directEntity instanceof Abyss_Blast_Entity || directEntity instanceof Abyss_Blast_Portal_Entity
                    || directName.contains("blast") || directName.contains("portal");
            // The orb group also takes any projectile whose m_19749_ result is the Leviathan, so
            // such projectiles use LEVIATHAN_ABYSS_ORB unless the blast check caught them first.
            boolean isAbyssOrb = directEntity instanceof Abyss_Orb_Entity
                    || directName.contains("orb") || directName.contains("mine")
                    || (directEntity instanceof Projectile proj && proj.m_19749_() == bossCandidate);

            if (isAbyssalBlast) {
                if (!CataclysmCompatConfig.LEVIATHAN_ABYSSAL_BLAST.get()) return null;
                return new BossAttackInfo(StunType.SHORT, 1.0f, 0.5f);
            }

            if (isAbyssOrb) {
                if (!CataclysmCompatConfig.LEVIATHAN_ABYSS_ORB.get()) return null;
                return new BossAttackInfo(StunType.SHORT, 1.0f, 0.5f);
            }

            if (isDirectMelee) {
                if (!CataclysmCompatConfig.LEVIATHAN_MELEE_ATTACK.get()) return null;
                return new BossAttackInfo(StunType.LONG, 2.5f, 1.0f);
            }

            return null;
        }

        if (bossCandidate instanceof The_Harbinger_Entity || bossClassName.contains("Harbinger")) {
            // Smoke hits are excluded before any other check and get no stun.
            if (directEntity instanceof Wither_Smoke_Effect_Entity || directName.contains("smoke")) {
                return null;
            }

            boolean isDeathLaser = directEntity instanceof Death_Laser_Beam_Entity || directName.contains("death_laser");
            // The "laser" substring also matches a death laser such as "death_laser_beam_entity";
            // the death laser check below runs first, so that name still gets the death laser
            // settings.
            boolean isHarbingerProjectile = directEntity instanceof Laser_Beam_Entity
                    || directEntity instanceof Wither_Homing_Missile_Entity || directEntity instanceof Wither_Howitzer_Entity
                    || directEntity instanceof Wither_Missile_Entity || (directEntity instanceof Projectile proj && proj.m_19749_() == bossCandidate)
                    || directName.contains("laser") || directName.contains("missile") || directName.contains("howitzer");

            if (isDeathLaser) {
                if (!CataclysmCompatConfig.HARBINGER_DEATH_LASER.get()) return null;
                return new BossAttackInfo(StunType.SHORT, 1.0f, 0.5f);
            }

            if (isHarbingerProjectile) {
                if (!CataclysmCompatConfig.HARBINGER_PROJECTILE.get()) return null;
                // Harbinger projectiles use a lighter 0.5f impact and 0.3f stun time than the
                // other ranged cases.
                return new BossAttackInfo(StunType.SHORT, 0.5f, 0.3f);
            }

            if (isDirectMelee) {
                if (!CataclysmCompatConfig.HARBINGER_MELEE_ATTACK.get()) return null;
                // Harbinger melee uses KNOCKDOWN, while every other boss's melee uses LONG.
                return new BossAttackInfo(StunType.KNOCKDOWN, 2.5f, 1.0f);
            }

            return null;
        }

        // Reached only when no earlier branch matched; a class name containing "Monstrosity"
        // anywhere lands here.
        if (bossCandidate instanceof Netherite_Monstrosity_Entity || bossClassName.contains("Netherite_Monstrosity") || bossClassName.contains("Monstrosity")) {
            // The substrings are broad: a lowercased simple name containing flame, flare, lava,
            // bomb or jet is treated as a projectile.
            boolean isProjectile = directEntity instanceof Flame_Jet_Entity || directEntity instanceof Flare_Bomb_Entity
                    || directEntity instanceof Lava_Bomb_Entity
                    || (directEntity instanceof Projectile proj && proj.m_19749_() == bossCandidate)
                    || directName.contains("flame") || directName.contains("flare") || directName.contains("lava") || directName.contains("bomb") || directName.contains("jet");

            if (isProjectile) {
                if (!CataclysmCompatConfig.NETHERITE_MONSTOROSITY_PROJECTILE.get()) return null;
                return new BossAttackInfo(StunType.SHORT, 1.0f, 0.5f);
            }

            if (isDirectMelee) {
                if (!CataclysmCompatConfig.NETHERITE_MONSTOROSITY_MELEE_ATTACK.get()) return null;
                return new BossAttackInfo(StunType.LONG, 2.5f, 1.0f);
            }

            return null;
        }

        if (bossCandidate instanceof Ancient_Remnant_Entity || bossClassName.contains("Ancient_Remnant") || bossClassName.contains("Remnant")) {
            // Sandstorm is tested before the stele and earthquake group, so a name containing both
            // "sandstorm" and "quake" gets the sandstorm settings.
            boolean isSandstorm = directEntity instanceof Sandstorm_Projectile || directEntity instanceof Sandstorm_Entity || directName.contains("sandstorm");
            boolean isProjectile = directEntity instanceof Ancient_Desert_Stele_Entity || directEntity instanceof EarthQuake_Entity
                    || (directEntity instanceof Projectile proj && proj.m_19749_() == bossCandidate)
                    || directName.contains("stele") || directName.contains("earthquake") || directName.contains("quake");

            if (isSandstorm) {
                if (!CataclysmCompatConfig.ANCIENT_REMNANT_SANDSTORM.get()) return null;
                return new BossAttackInfo(StunType.SHORT, 1.0f, 0.5f);
            }

            if (isProjectile) {
                if (!CataclysmCompatConfig.ANCIENT_REMNANT_PROJECTILE.get()) return null;
                // Projectile hits keep the 1.0f impact but use the shorter 0.2f stun time.
                return new BossAttackInfo(StunType.SHORT, 1.0f, 0.2f);
            }

            if (isDirectMelee) {
                if (!CataclysmCompatConfig.ANCIENT_REMNANT_MELEE_ATTACK.get()) return null;
                return new BossAttackInfo(StunType.LONG, 2.5f, 1.0f);
            }

            return null;
        }

        if (bossCandidate instanceof Ender_Guardian_Entity || bossClassName.contains("Ender_Guardian") || bossClassName.contains("EnderGuardian")) {
            boolean isVoidRune = directEntity instanceof Void_Rune_Entity || directName.contains("rune");
            // "ets" is a plain substring, so any lowercased simple name containing those three
            // letters falls into this group, as does any projectile whose m_19749_ result is the
            // guardian.
            boolean isEts = directEntity instanceof Ender_Guardian_Bullet_Entity || directEntity instanceof Void_Vortex_Entity
                    || (directEntity instanceof Projectile proj && proj.m_19749_() == bossCandidate)
                    || directName.contains("bullet") || directName.contains("vortex") || directName.contains("ets");

            // The void rune is tested first, ahead of the bullet and vortex group.
            if (isVoidRune) {
                if (!CataclysmCompatConfig.ENDER_GUARDIAN_VOID_RUNE.get()) return null;
                return new BossAttackInfo(StunType.SHORT, 1.0f, 0.5f);
            }

            if (isEts) {
                if (!CataclysmCompatConfig.ENDER_GUARDIAN_ETS.get()) return null;
                return new BossAttackInfo(StunType.SHORT, 1.0f, 0.5f);
            }

            if (isDirectMelee) {
                if (!CataclysmCompatConfig.ENDER_GUARDIAN_MELEE_ATTACK.get()) return null;
                return new BossAttackInfo(StunType.LONG, 2.5f, 1.0f);
            }

            return null;
        }

        // Reached only if the candidate matched no branch. isCataclysmBoss applies the same class
        // tests, so once it has passed, the hurt handler never gets here.
        return null;
    }
}
