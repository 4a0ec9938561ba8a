package net.minecraft.world.phys;

/** Stand-in for Minecraft's Vec3 (not the real game): an immutable vector. */
public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 add(double x, double y, double z) {
        return new Vec3(this.x + x, this.y + y, this.z + z);
    }

    /** subtract(Vec3) */
    public Vec3 m_82546_(Vec3 other) {
        return add(-other.x, -other.y, -other.z);
    }

    /** normalize() */
    public Vec3 m_82541_() {
        double length = Math.sqrt(x * x + y * y + z * z);
        return length < 1.0E-4 ? ZERO : m_82490_(1 / length);
    }

    /** scale(double) */
    public Vec3 m_82490_(double factor) {
        return new Vec3(x * factor, y * factor, z * factor);
    }
}
