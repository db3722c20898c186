/*
 * Creates Handlers on a given Looper, making them asynchronous when asked, and at object
 * initialization tries to build a HandlerContext around an async Handler for the main looper.
 * Reflection picks the async route by API level. Any exception during that initialization,
 * including reflection failures, leaves mainHandlerContext null rather than failing the object.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching turns any throw from the reflective calls into null, so a missing method or
     * constructor never breaks loading this object.
     */
    private val mainHandlerContext = runCatching {
        HandlerContext(createHandler(Looper.getMainLooper(), true), null, false)
    }.getOrElse {
        null
    }


    // Prefers Handler.createAsync, then the hidden async constructor, else a plain handler.
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Absence of createAsync is not caught here; such a throw reaches the caller, or
                // the runCatching above for the main context.
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                method.invoke(null, looper) as Handler
            } else {
                val constructor: Constructor<Handler>

                try {
                    constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                } catch (e: NoSuchMethodException) {
                    // Returning from inside the if-expression skips the reflective newInstance
                    // below, yielding a synchronous Handler as the fallback.
                    return Handler(looper)
                }

                // Arguments follow the looked-up signature: no callback, and true for asynchronous
                // delivery.
                constructor.newInstance(looper, null, true)
            }
        } else {
            Handler(looper)
        }
    }

}
