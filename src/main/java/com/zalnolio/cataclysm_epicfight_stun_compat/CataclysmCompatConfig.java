/*
 * Declares the mod's options as a ForgeConfigSpec. A static initializer walks one Builder through
 * named sections: one per boss, plus "stun_effect" and "ets". It defines boolean toggles in each
 * section and ends by building SPEC. Each BooleanValue field is the handle other code reads with
 * get(): the stun handler reads UNABLE_TO_ACT_WHILE_STUNNED and the guard mixin reads
 * DISABLE_GUARD_WHILE_GRABBED. Every toggle defaults to true except maledictus.phantom_halberd.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat;

import net.minecraftforge.common.ForgeConfigSpec;

public class CataclysmCompatConfig
{
	/**
	 * Shared by every section below, and it must receive no further define calls after SPEC is
	 * built, since only entries defined before build() belong to SPEC.
	 */
	public static final ForgeConfigSpec.Builder BUILDER;
	/**
	 * The finished spec, assigned only after every section below has been defined and closed.
	 */
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.BooleanValue IGNIS_MELEE_ATTACK;
	public static final ForgeConfigSpec.BooleanValue IGNIS_FIRE_BALL;
	public static final ForgeConfigSpec.BooleanValue SCYLLA_MELEE_ATTACK;
	public static final ForgeConfigSpec.BooleanValue SCYLLA_CERAUNUS;
	public static final ForgeConfigSpec.BooleanValue SCYLLA_WAVE;
	public static final ForgeConfigSpec.BooleanValue SCYLLA_PROJECTILE;
	public static final ForgeConfigSpec.BooleanValue MALEDICTUS_MELEE_ATTACK;
	public static final ForgeConfigSpec.BooleanValue MALEDICTUS_PROJECTILE_ATTACK;
	public static final ForgeConfigSpec.BooleanValue MALEDICTUS_PHANTOM_HALBERD;
	public static final ForgeConfigSpec.BooleanValue LEVIATHAN_NERF;
	public static final ForgeConfigSpec.BooleanValue LEVIATHAN_MELEE_ATTACK;
	public static final ForgeConfigSpec.BooleanValue LEVIATHAN_ABYSSAL_BLAST;
	public static final ForgeConfigSpec.BooleanValue LEVIATHAN_ABYSS_ORB;
	public static final ForgeConfigSpec.BooleanValue HARBINGER_NERF;
	public static final ForgeConfigSpec.BooleanValue HARBINGER_MELEE_ATTACK;
	public static final ForgeConfigSpec.BooleanValue HARBINGER_PROJECTILE;
	public static final ForgeConfigSpec.BooleanValue HARBINGER_DEATH_LASER;
	public static final ForgeConfigSpec.BooleanValue NETHERITE_MONSTOROSITY_MELEE_ATTACK;
	public static final ForgeConfigSpec.BooleanValue NETHERITE_MONSTOROSITY_PROJECTILE;
	public static final ForgeConfigSpec.BooleanValue ANCIENT_REMNANT_MELEE_ATTACK;
	public static final ForgeConfigSpec.BooleanValue ANCIENT_REMNANT_SANDSTORM;
	public static final ForgeConfigSpec.BooleanValue ANCIENT_REMNANT_PROJECTILE;
	public static final ForgeConfigSpec.BooleanValue ENDER_GUARDIAN_MELEE_ATTACK;
	public static final ForgeConfigSpec.BooleanValue ENDER_GUARDIAN_VOID_RUNE;
	public static final ForgeConfigSpec.BooleanValue ENDER_GUARDIAN_ETS; // ENDER GUARDIANのETS設定
	public static final ForgeConfigSpec.BooleanValue UNABLE_TO_ACT_WHILE_STUNNED;
	public static final ForgeConfigSpec.BooleanValue ETS_BLOCK_PROTECTION;
	public static final ForgeConfigSpec.BooleanValue DISABLE_GUARD_WHILE_GRABBED;
	public static final ForgeConfigSpec.BooleanValue ALLOW_UNDERWATER_STEP;
	
	/**
	 * Assignments run here in textual order, so the sequence of push, define and pop fixes the
	 * layout of the config file. Every final field must be assigned exactly once in this block or
	 * the class does not compile.
	 */
	static
	{
		BUILDER = new ForgeConfigSpec.Builder();
		
		// push opens a section and pop closes it. Keys are scoped by section, so "melee_attack"
		// can repeat per boss without clashing, as in ignis.melee_attack versus
		// scylla.melee_attack. A missing pop would nest every later section inside this one.
		BUILDER.push("ignis");
		
			IGNIS_MELEE_ATTACK = BUILDER.define("melee_attack", true);
		
			IGNIS_FIRE_BALL = BUILDER.define("fire_ball", true);
			
		BUILDER.pop();
		
		BUILDER.push("scylla");
		
			SCYLLA_MELEE_ATTACK = BUILDER.define("melee_attack", true);
		
			SCYLLA_CERAUNUS = BUILDER.define("ceraunus", true);
		
			SCYLLA_WAVE = BUILDER.define("wave", true);
		
			SCYLLA_PROJECTILE = BUILDER.define("projectile", true);
			
		BUILDER.pop();
		
		BUILDER.push("maledictus");
		
			MALEDICTUS_MELEE_ATTACK = BUILDER.define("melee_attack", true);
		
			MALEDICTUS_PROJECTILE_ATTACK = BUILDER.define("projectile_attack", true);
		
			// Defaults off, unlike its sibling toggles, so a freshly created config leaves it
			// disabled.
			MALEDICTUS_PHANTOM_HALBERD = BUILDER.define("phantom_halberd", false);
			
		BUILDER.pop();
		
		BUILDER.push("leviathan");
		
			LEVIATHAN_NERF = BUILDER.define("nerf", true);
		
			LEVIATHAN_MELEE_ATTACK = BUILDER.define("melee_attack", true);
		
			LEVIATHAN_ABYSSAL_BLAST = BUILDER.define("abyssal_blast", true);

			LEVIATHAN_ABYSS_ORB = BUILDER.define("abyss_orb", true);
		
		BUILDER.pop();
		
		BUILDER.push("harbinger");
		
			HARBINGER_NERF = BUILDER.define("nerf", true);
		
			HARBINGER_MELEE_ATTACK = BUILDER.define("melee_attack", true);
		
			HARBINGER_PROJECTILE = BUILDER.define("projectile", true);
			
			HARBINGER_DEATH_LASER = BUILDER.define("death_laser", true);
			
		BUILDER.pop();
		
		BUILDER.push("netherite_monstorosity");
		
			NETHERITE_MONSTOROSITY_MELEE_ATTACK = BUILDER.define("melee_attack", true);
		
			NETHERITE_MONSTOROSITY_PROJECTILE = BUILDER.define("projectile", true);
		
		BUILDER.pop();
		
		BUILDER.push("ancient_remnant");
		
			ANCIENT_REMNANT_MELEE_ATTACK = BUILDER.define("melee_attack", true);
		
			ANCIENT_REMNANT_SANDSTORM = BUILDER.define("sandstorm", true);
		
			ANCIENT_REMNANT_PROJECTILE = BUILDER.define("projectile", true);
			
		BUILDER.pop();
		
		BUILDER.push("ender_guardian");
		
			ENDER_GUARDIAN_MELEE_ATTACK = BUILDER.define("melee_attack", true);
		
			ENDER_GUARDIAN_VOID_RUNE = BUILDER.define("void_rune", true);
			
			ENDER_GUARDIAN_ETS = BUILDER.define("ets", true);
		
		BUILDER.pop();
		
		BUILDER.push("stun_effect");
		
			// comment() attaches its text only to the very next define, so the description is
			// written above this key.
			UNABLE_TO_ACT_WHILE_STUNNED = BUILDER.comment("Unable to act while the Stun effect is active.").define("unable_to_act_while_stunned", true);
			
		BUILDER.pop();
		
		// A separate top-level section from the ets key under ender_guardian, so the two paths
		// never collide.
		BUILDER.push("ets");
		
		    ETS_BLOCK_PROTECTION = BUILDER.comment("Prevents The Leviathan and The Harbinger from destroying blocks.").define("block_protection", true);
			
			DISABLE_GUARD_WHILE_GRABBED = BUILDER.comment("Disable guard while being grabbed.").define("disable_guard_while_grabbed", true);

			ALLOW_UNDERWATER_STEP = BUILDER.comment("Allow step-type dodge skills to be executed while underwater.").define("allow_underwater_step", true);

		BUILDER.pop();
			
		// build() seals everything defined above, so every push must already be matched by a pop
		// at this point.
		SPEC = BUILDER.build();
	}
}
