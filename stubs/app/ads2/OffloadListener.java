package app.ads2;

/** Stand-in for the ad SDK's audio-offload listener. */
public interface OffloadListener {
    void onSleepingForOffloadChanged(boolean sleeping);
}
