package net.minecraftforge.registries;

/** Stand-in for Forge's RegistryObject (not the real Forge): a registered game object. */
public class RegistryObject<T> {
    private final T value;

    public RegistryObject(T value) {
        this.value = value;
    }

    /**
     * Never throws; Forge throws when unregistered.
     */
    public T get() {
        return value;
    }
}
