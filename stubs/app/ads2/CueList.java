package app.ads2;

/** Stand-in for the ad SDK's list of text cues: a value the player hands on; the collector reads nothing from it. */
public class CueList {
}
