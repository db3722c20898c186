package app.ads2;

/** Stand-in for the ad SDK's signal monitor; a scheduled signal source is handed one and reads nothing from it here. */
public class Monitor {
}
