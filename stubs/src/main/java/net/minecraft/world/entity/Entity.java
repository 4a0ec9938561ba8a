package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Stand-in for Minecraft's Entity (not the real game): type, level, position, motion, yaw, vehicle
 * and tick count, under the runtime (SRG) names that the mod calls.
 */
public class Entity {
    /** tickCount */
    public int f_19797_;
    /**
     * Starts true here, while a Minecraft entity starts off the ground.
     */
    public boolean onGround = true;
    public boolean wasTouchingWater;
    private final EntityType<?> type;
    private final Level level;
    private final RandomSource random = RandomSource.create();
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private Entity vehicle;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    /** level() */
    public Level m_9236_() {
        return level;
    }

    /** getType() */
    public EntityType<?> m_6095_() {
        return type;
    }

    public RandomSource getRandom() {
        return random;
    }

    /** tick() */
    public void m_8119_() {
    }

    /** discard() */
    public void m_146870_() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    /**
     * Sets the vehicle unchecked and returns nothing, unlike Minecraft, which returns whether
     * riding began and adds this entity to the vehicle's passengers.
     */
    public void startRiding(Entity vehicle) {
        this.vehicle = vehicle;
    }

    /** isPassenger() */
    public boolean m_20159_() {
        return vehicle != null;
    }

    /** getVehicle() */
    public Entity m_20202_() {
        return vehicle;
    }

    /** isInWater() */
    public boolean m_20069_() {
        return wasTouchingWater;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    /** position() */
    public Vec3 m_20182_() {
        return position;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    /** setDeltaMovement(Vec3) */
    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    /** getYRot() */
    public float m_146908_() {
        return yRot;
    }

    /** setYRot(float) */
    public void m_146922_(float yaw) {
        yRot = yaw;
    }
}
