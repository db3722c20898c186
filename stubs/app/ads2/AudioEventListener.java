package app.ads2;

/** Stand-in for the ad SDK player's audio event listener; the app's adapter gets none of its calls. */
public interface AudioEventListener {
}
