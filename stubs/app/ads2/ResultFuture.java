package app.ads2;

import java.util.concurrent.CompletableFuture;

/** Stand-in for the ad SDK's settable future: completed once by set. */
public final class ResultFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }
}
