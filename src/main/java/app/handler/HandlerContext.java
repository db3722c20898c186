package app.handler;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;

/**
 * A dispatcher that runs blocks by posting them to the given Handler.
 * @param handler the handler that receives the posted blocks
 * @param name the dispatcher name for debugging
 * @param invokeImmediately
 * if {@code invokeImmediately} is equal to `true` then the dispatcher
 * may avoid posting of the runnable if the calling thread runs the handler's looper.
 */
public final class HandlerContext extends HandlerDispatcherBase {

    public final Handler handler;
    public final String name;
    public final boolean invokeImmediately;
    private volatile HandlerContext _immediate;
    public final HandlerContext immediate;

    public HandlerContext(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
        // When invokeImmediately is false, this builds a second context with the same handler and
        // name but with invokeImmediately true. That context points to itself, so the recursion
        // stops after one level.
        this._immediate = invokeImmediately ? this : null;
        HandlerContext handlerContext = this._immediate;
        if (handlerContext == null){
            handlerContext = new HandlerContext(handler, name, true);
            this._immediate = handlerContext;
        }
        this.immediate = handlerContext;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Posting is skipped only for an immediate context that is already running on the
        // handler's looper. Every other call posts the block.
        return !invokeImmediately || !Intrinsics.areEqual(Looper.myLooper(), handler.getLooper());
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on handler identity, so a context and its immediate twin compare
        // equal. hashCode uses the handler's identity hash to match.
        return other instanceof HandlerContext && ((HandlerContext) other).handler == handler;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(handler);
    }

    @Override
    public String toString() {
        // A non-null result from toStringInternalImpl takes precedence over the name.
        String internalString = toStringInternalImpl();
        if (internalString != null) {
            return internalString;
        }

        String label = name;
        if (label == null) {
            label = handler.toString();
        }
        // With name "Main" and invokeImmediately true this gives "Main.immediate". A null name
        // falls back to handler.toString().
        return invokeImmediately ? Intrinsics.stringPlus(label, ".immediate") : label;
    }
}
