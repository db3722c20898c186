/*
 * Runs as a foreground service that watches the accelerometer and, on a strong shake, opens one of
 * two target apps. The launch happens only when the "keyIsShakeOn" preference is set and a display
 * is on. onStartCommand posts the notification and registers the sensor listener, and
 * onSensorChanged then filters each reading. onDestroy removes the listener. Most failures are
 * caught and ignored, so a broken step skips its effect without stopping the service.
 */
package com.nornerio.fmstatussaver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.view.Display
import app.ads.AppUtils
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import kotlin.math.sqrt

class ShakeService : Service(), SensorEventListener{
    /**
     * The same id is used for the channel and for both notification builders, so on API 26 and up
     * they must stay equal.
     */
    val channelId = "ForegroundServiceChannel"

    var notificationManager: NotificationManager? = null
    /**
     * Decaying sum of changes in acceleration magnitude. Readings above 11 count as a shake.
     */
    var filteredDelta = 0f
    var currentAcceleration = 0f
    var lastAcceleration = 0f
    var sensorManager: SensorManager? = null
    var prefs: SharedPreferences? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Depends on onCreate having set notificationManager first. If it is null, the !! throws, the
     * catch swallows it, and no channel gets created.
     */
    fun createNotificationChannel() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val serviceChannel =  NotificationChannel(channelId, "Foreground Service Channel", NotificationManager.IMPORTANCE_HIGH)
                serviceChannel.description = "Chanel Description"
                val manager: NotificationManager = notificationManager!!
                manager.createNotificationChannel(serviceChannel)
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(NotificationManager::class.java)
        try {
            val notificationIntent =  Intent(this, SplashActivity::class.java)

            // Same intent and request code 0 as in onStartCommand, so both calls refer to one
            // PendingIntent.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)

            createNotificationChannel()
            val notification = NotificationBuilder(this, channelId).apply {
                setContentText("Running for shake to open")
                setOngoing(false)
                setAutoCancel(false)
                setSmallIcon(R.mipmap.logo_round)
                setPriority(5)
                setCategory(Notification.CATEGORY_SERVICE)
                setContentIntent(pendingIntent)
            }.build()

            // onStartCommand reuses id 12, so its notification replaces this one rather than
            // adding a second.
            startForeground(12, notification)
        } catch (e: Exception) {
            // Ignore
        }
    }


    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        // A null event makes !! throw, and nothing here catches it.
        val x = sensorEvent?.values?.get(0)!!
        val y = sensorEvent?.values?.get(1)!!
        val z = sensorEvent?.values?.get(2)!!
        // Low-pass filtered change of the acceleration magnitude
        lastAcceleration = currentAcceleration
        currentAcceleration = sqrt(x * x + y * y + z * z)
        // At rest the magnitude stays near gravity, so the delta stays near 0. Suppose
        // filteredDelta is 2 and the magnitude jumps from 9.8 to 22: 1.8 + 12.2 = 14.0, which
        // fires. If it stays at 22, decay gives 12.6, then 11.34, firing twice more. If it drops
        // back to 9.8 instead, 12.6 − 12.2 = 0.4 and firing stops.
        filteredDelta = filteredDelta * 0.9f + (currentAcceleration - lastAcceleration)
        // Fetching it on every event picks up shake settings written by other processes.
        prefs = getSharedPreferences("GbService", Context.MODE_MULTI_PROCESS)
        prefs?.let {
            if (filteredDelta > 11.0f) {
                if (prefs!!.getBoolean("keyIsShakeOn", false)) {
                    // A single display whose state is not STATE_OFF counts as on. If the query
                    // throws, the result is off and nothing launches.
                    var isScreenOn = false
                    try {
                        val dm = this.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                        for (display in dm.displays) {
                            if (display.state != Display.STATE_OFF) {
                                isScreenOn = true
                            }
                        }
                    } catch (e: Exception) {
                        isScreenOn = false
                    }
                    if (isScreenOn) {
                        try {
                            // With both packages installed, only an exact, case-sensitive "wb"
                            // picks w4b. The default "wa", or any other value, opens the other
                            // app.
                            if (AppUtils.isPackageInstalled(this,"com.whatsapp") && AppUtils.isPackageInstalled(this,"com.whatsapp.w4b")) {
                                if (prefs?.getString("keyAppWhich", "wa").equals("wb", false)) {
                                    val w4b = this.packageManager.getLaunchIntentForPackage("com.whatsapp.w4b")
                                    this.startActivity(w4b)
                                } else {
                                    val wa = this.packageManager.getLaunchIntentForPackage("com.whatsapp")
                                    this.startActivity(wa)
                                }
                            } else if (AppUtils.isPackageInstalled(this, "com.whatsapp")) {
                                val wa = this.packageManager.getLaunchIntentForPackage("com.whatsapp")
                                this.startActivity(wa)
                            } else if (AppUtils.isPackageInstalled(this, "com.whatsapp.w4b")) {
                                val w4b = this.packageManager.getLaunchIntentForPackage("com.whatsapp.w4b")
                                this.startActivity(w4b)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // onSensorChanged fetches this again on each event, so this value is only a starting one.
        prefs = getSharedPreferences("GbService", Context.MODE_MULTI_PROCESS)
        try {
            val notificationIntent =  Intent(this, SplashActivity::class.java)

            val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)

            createNotificationChannel()
            val notification = NotificationBuilder(this, channelId).apply {
                setContentText("Running for shake to open")
                setOngoing(false)
                setAutoCancel(false)
                setSmallIcon(R.mipmap.logo_round)
                setPriority(5)
                setCategory(Notification.CATEGORY_SERVICE)
                setContentIntent(pendingIntent)
            }.build()

            startForeground(12, notification)
        } catch (e: Exception) {
            // Ignore
        }
        try {
            sensorManager = this.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            // The no-argument Handler binds to the calling thread's looper, which is the main
            // thread in onStartCommand, so sensor callbacks run there.
            sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI, Handler())
        } catch (e: Exception) {

        }
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // never read, so a null one on restart is harmless.
        return START_STICKY
    }

    override fun onDestroy() {
        // Without this the accelerometer keeps feeding a stopped service.
        sensorManager?.unregisterListener(this)
        super.onDestroy()
    }

    /**
     * Drops the foreground notification and stops this service, whatever name holds, before
     * passing the request on.
     */
    override fun stopService(name: Intent?): Boolean {
        stopForeground(true)
        stopSelf()
        return super.stopService(name)
    }
}
