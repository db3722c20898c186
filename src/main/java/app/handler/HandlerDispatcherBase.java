package app.handler;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Common base for Handler-backed dispatchers. It adds nothing to MainCoroutineDispatcher.
 */
public abstract class HandlerDispatcherBase extends MainCoroutineDispatcher {

    public HandlerDispatcherBase() {
    }
}
