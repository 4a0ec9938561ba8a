package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** Stand-in for Minecraft's LookControl (not the real game): keeps the point and speeds last given. */
public class LookControl {
    public double wantedX;
    public double wantedY;
    public double wantedZ;
    public float yMaxRotSpeed;
    public float xMaxRotAngle;

    public LookControl(Mob mob) {
    }

    /** setLookAt(Entity, float, float) */
    public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
        // Aims at the position, not eye height as Minecraft does.
        m_24950_(entity.m_20182_().x, entity.m_20182_().y, entity.m_20182_().z, yMaxRotSpeed, xMaxRotAngle);
    }

    /** setLookAt(double, double, double, float, float) */
    public void m_24950_(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        this.yMaxRotSpeed = yMaxRotSpeed;
        this.xMaxRotAngle = xMaxRotAngle;
    }
}
