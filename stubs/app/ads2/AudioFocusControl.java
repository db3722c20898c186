package app.ads2;

/** Stand-in for the ad SDK's audio-focus listener. */
public interface AudioFocusControl {
    void onAudioFocusChanged(boolean hasFocus);
}
