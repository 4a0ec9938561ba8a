package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Forge's @OnlyIn (not the real Forge): marks a class of one physical side. */
@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
    Dist value();
}
