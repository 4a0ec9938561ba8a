package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's Event (not the real Forge): what the event bus hands to its listeners. */
public class Event {
}
