/*
 * Tests ShakeService, which reacts to accelerometer readings while the "keyIsShakeOn" preference
 * is true and, on a strong enough reading, launches one of two packages. setUp adds a shadow
 * accelerometer and turns the preference on. shake() settles the service's filter with resting
 * readings, sends one spike and reports which package was launched. The tests vary the installed
 * packages, the stored "keyAppWhich" choice, the preference and the display state, and check the
 * foreground notification and listener removal on destroy.
 */
package com.nornerio.fmstatussaver;

import static com.nornerio.fmstatussaver.ShakeToOpenActivityTest.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Display;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class ShakeServiceTest {
    Application app;
    ShadowSensorManager sensors;
    /**
     * A single accelerometer, created once per test instance, shared by setUp and every event the
     * tests send.
     */
    Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        // The preference is on before any service starts, so each test opens apps unless it
        // switches it off itself.
        app.getSharedPreferences("GbService", 0).edit().putBoolean("keyIsShakeOn", true).apply();
    }

    /** Feeds the phone at rest until the filter settles, then one reading of the given magnitude. */
    String shake(float magnitude) {
        // Forty readings of (0, 0, 9.8) feed the service's filter at rest before the spike, so the
        // outcome depends only on the spike's size.
        for (int i = 0; i < 40; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.8f}).build());
        }
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, magnitude}).build());
        // getNextStartedActivity consumes the intent, so one call never sees a launch caused by an
        // earlier call. A null result means the spike opened nothing.
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getPackage();
    }

    @Test
    public void runsInForegroundAndAShakeOpensTheStoredAppUntilStopped() {
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        app.getSharedPreferences("GbService", 0).edit().putString("keyAppWhich", "wb").apply();
        // startCommand with flags 0 and start id 1 runs onStartCommand, which is where the
        // foreground notification is checked from.
        ServiceController<ShakeService> controller = Robolectric.buildService(ShakeService.class).create().startCommand(0, 1);

        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        // The notification must use id 12 and the "ForegroundServiceChannel" channel, the service
        // must create exactly one channel, and tapping the notification leads to SplashActivity.
        assertEquals(12, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertEquals("ForegroundServiceChannel", notification.getChannelId());
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getNotificationChannels().size());
        assertEquals(new ComponentName(app, SplashActivity.class),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent());

        // Both packages are installed and "wb" is stored, so a spike of 22 opens the second
        // package.
        assertEquals("com.whatsapp.w4b", shake(22f));

        controller.destroy();
        // Destroying the service removes its sensor listener, so the same spike afterwards
        // launches nothing.
        assertFalse(sensors.hasListener(controller.get()));
        assertNull(shake(22f));
    }

    @Test
    public void whichAppAShakeOpensAndWhenItOpensNone() {
        // No "keyAppWhich" is stored in this test, so the choice is made from the installed
        // packages alone.
        Robolectric.buildService(ShakeService.class).create().startCommand(0, 1);
        assertNull(shake(22f)); // neither app installed
        install("com.whatsapp.w4b");
        assertEquals("com.whatsapp.w4b", shake(22f));
        install("com.whatsapp");
        // With both packages installed and no stored choice, the first package wins over the
        // second.
        assertEquals("com.whatsapp", shake(22f)); // both, no stored choice
        assertNull(shake(20.5f)); // filtered change under 11
        app.getSharedPreferences("GbService", 0).edit().putBoolean("keyIsShakeOn", false).apply();
        // With the preference off, even a spike of 22 opens nothing.
        assertNull(shake(22f));
        app.getSharedPreferences("GbService", 0).edit().putBoolean("keyIsShakeOn", true).apply();
        // The preference is back on but the default display is off, and a spike still opens
        // nothing.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setState(Display.STATE_OFF);
        assertNull(shake(22f));
    }
}
