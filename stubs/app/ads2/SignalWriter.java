package app.ads2;

/** Stand-in for the ad SDK's signal: something that writes itself into the outgoing signal bundle. */
public interface SignalWriter {
    void writeTo(Object signal);
}
