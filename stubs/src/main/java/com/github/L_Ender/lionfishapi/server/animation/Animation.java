package com.github.L_Ender.lionfishapi.server.animation;

/** Stand-in for Lionfish API's Animation (not the real library): an animation of a set length. */
public class Animation {
    private final int duration;

    private Animation(int duration) {
        this.duration = duration;
    }

    public static Animation create(int duration) {
        return new Animation(duration);
    }

    public int getDuration() {
        return duration;
    }
}
