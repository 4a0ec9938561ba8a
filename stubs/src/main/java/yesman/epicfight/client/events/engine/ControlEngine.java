package yesman.epicfight.client.events.engine;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

/** Stand-in for Epic Fight's client ControlEngine (not the real Epic Fight): the local player's keys. */
public class ControlEngine {
    public boolean guardKeyDown;
    private PlayerPatch<?> playerPatch;

    /** The local player's patch; null before the player joins. */
    public PlayerPatch<?> getPlayerPatch() {
        return playerPatch;
    }

    public void setPlayerPatch(PlayerPatch<?> playerPatch) {
        this.playerPatch = playerPatch;
    }

    public void maybeGuard() {
        if (guardKeyDown && playerPatch != null) {
            playerPatch.guarding = true;
        }
    }
}
