package example;

import com.github.L_Ender.cataclysm.init.ModEffect;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.ModLoader;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/** The host's part, played by the stand-ins: loads the mod and ticks a stunned zombie once on the server. */
public class StunEffectExample {
    public static void main(String[] args) {
        ModLoader.loadMods();
        Zombie zombie = new Zombie(new EntityType<>("entity.minecraft.zombie", MobCategory.MONSTER), new Level(false));
        LivingEntityPatch<Zombie> patch = new LivingEntityPatch<>(zombie);
        EpicFightCapabilities.attach(patch);
        zombie.addEffect(ModEffect.EFFECTSTUN.get());
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(zombie));
        System.out.println("Epic Fight stuns of the zombie: " + patch.stuns);
    }
}
