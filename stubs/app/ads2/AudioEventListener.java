package app.ads2;

/** Stand-in for the ad SDK's the player's audio event listener; the app's adapter gets none of its calls. */
public interface AudioEventListener {
}
