package app.ads2;

import java.util.List;

/** Stand-in for the ad SDK's request pipeline: the values it was built from. */
public final class Pipeline {
    public final List<?> parts;

    public Pipeline(List<?> parts) {
        this.parts = parts;
    }
}
