/*
 * Checks HandlerContext, a coroutine dispatcher backed by an Android Handler. It covers where
 * launched coroutines run, when the "immediate" twin skips posting, its toString and equality, and
 * whether MainHandlerFactory makes async handlers.
 */
package app.handler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

@RunWith(RobolectricTestRunner.class)
public class HandlerContextTest {

    @Test
    public void coroutineRunsOnTheHandlersLooper() throws Exception {
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        HandlerContext context = new HandlerContext(new Handler(thread.getLooper()), "Worker", false);
        AtomicReference<Looper> ranOn = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // The block records the looper it runs on. Robolectric loopers are paused, so the worker
        // looper has to be idled before the block runs.
        BuildersKt.launch(GlobalScope.INSTANCE, context, CoroutineStart.DEFAULT, (scope, continuation) -> {
            ranOn.set(Looper.myLooper());
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(thread.getLooper()).idle();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertSame(thread.getLooper(), ranOn.get());
        thread.quit();
    }

    @Test
    public void immediateTwinSkipsThePostOnItsOwnLooperOnly() {
        Handler main = new Handler(Looper.getMainLooper());
        HandlerContext context = new HandlerContext(main, "Main", false);
        // Tests run on the main thread, so the immediate twin of a main-looper context needs no
        // dispatch, while the plain context always posts.
        assertTrue(context.isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        assertFalse(context.getImmediate().isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        HandlerThread thread = new HandlerThread("other");
        thread.start();
        HandlerContext other = new HandlerContext(new Handler(thread.getLooper()), null, true);
        // Even with the immediate flag set, a context for another thread's looper still dispatches
        // when called from the main thread.
        assertTrue(other.isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        thread.quit();
    }

    @Test
    public void toStringAndEqualityAsWritten() {
        Handler main = new Handler(Looper.getMainLooper());
        HandlerContext context = new HandlerContext(main, "Main", false);
        assertEquals("Main", context.toString());
        assertEquals("Main.immediate", context.getImmediate().toString());
        // A context equals its immediate twin because both use the same Handler. A new Handler on
        // the same looper is not equal.
        assertEquals(context, context.getImmediate());
        assertNotEquals(context, new HandlerContext(new Handler(Looper.getMainLooper()), "Main", false));
        // With a null name, toString falls back to the handler's own toString.
        assertEquals(main.toString(), new HandlerContext(main, null, false).toString());
    }

    @Test
    public void createHandlerGivesAnAsyncHandler() throws Exception {
        Handler handler = MainHandlerFactory.INSTANCE.createHandler(Looper.getMainLooper(), true);
        // Handler has no public getter for its async flag, so the private field is read by
        // reflection.
        java.lang.reflect.Field async = Handler.class.getDeclaredField("mAsynchronous");
        async.setAccessible(true);
        assertTrue((Boolean) async.get(handler));
        assertFalse((Boolean) async.get(MainHandlerFactory.INSTANCE.createHandler(Looper.getMainLooper(), false)));
    }
}
