package app.ads2;

/** Stand-in for the ad SDK player's becoming-noisy (headphones unplugged) listener; the app's adapter gets none of its calls. */
public interface NoisyAudioListener {
}
