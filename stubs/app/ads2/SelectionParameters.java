package app.ads2;

/** Stand-in for the ad SDK's track selection parameters: a value the player hands on; the collector reads nothing from it. */
public class SelectionParameters {
}
