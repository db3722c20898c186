package app.handler;

import coroutines.CoroutineDispatcher;

/**
 * Common base for Handler-backed dispatchers. It adds nothing to CoroutineDispatcher.
 */
public abstract class HandlerDispatcherBase extends CoroutineDispatcher {

    public HandlerDispatcherBase() {
    }
}
