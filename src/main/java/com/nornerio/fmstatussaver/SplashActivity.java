/*
 * Runs the launch screen that fetches app configuration, sets up ads, and routes to the first real
 * screen. With a network, it POSTs the package name to api.php through a cached Retrofit client,
 * saves the returned details and ads lists as JSON in preferences, and calls
 * checkAppDetailAndRoute. That call either starts ad loading or navigates onward. Alongside the
 * request, a timeout runnable posted for splashDelay ms navigates on its own if the network is up,
 * or shows the no-network dialog if not. Without a network, the non-cancelable no-network dialog
 * is shown and its retry button restarts the fetch and the timeout. The shared static
 * MyGbApplication.showAdOnStart is set false while the splash waits and true when it leaves, times
 * out, or is destroyed.
 */
package com.nornerio.fmstatussaver;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLoadingManager;
import app.helper.AdsHelper;
import app.model.AppItem;
import app.model.ApiResponse;
import app.strings.StringDecoder;

import com.nornerio.fmstatussaver.DataModel.ModelAppDetail;
import com.nornerio.fmstatussaver.Native_lay.NativeAdsLayout;
import com.nornerio.fmstatussaver.a.HowToDirectChatActivity;
import com.google.gson.Gson;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class SplashActivity extends AppCompatActivity {
    public static SplashActivity instance;
    public static Retrofit apiClient;
    public static Gson gson;
    public static OkHttpClient.Builder httpClientBuilder;
    public static boolean adsInitialized;

    public Dialog noNetworkDialog;
    public Handler handler;
    public Runnable timeoutRunnable;
    public MyGbApplication app = MyGbApplication.instance;
    /**
     * Time the fetch has before the timeout runnable routes onward or shows the no-network dialog.
     */
    public int splashDelay = 5000; // splash timeout in milliseconds
    /**
     * Starts at construction time, so a retry tap within 1200 ms of creation is ignored.
     */
    public long lastRetryTime = System.currentTimeMillis();

    static {
        StringDecoder.decode(-60062581090532L);
        apiClient = null;
        // Gson instance with default settings
        gson = new Gson();
        httpClientBuilder = new OkHttpClient.Builder();
        adsInitialized = false;
    }

    /**
     * Creates the Retrofit client once and caches it in the static apiClient for later calls. The
     * base URL must end in a slash, which gives an empty last path segment, because Retrofit
     * resolves relative paths such as api.php against it.
     */
    public static Retrofit getApiClient() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        httpClientBuilder.addInterceptor(logging);

        if (apiClient == null) {
            String baseUrl = StringDecoder.decode(-59959501875428L);
            HttpUrl url = HttpUrl.get(baseUrl);
            List<String> pathSegments = url.pathSegments();
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + url);
            }
            Gson converterGson = gson;
            Objects.requireNonNull(converterGson, "gson == null");
            OkHttpClient client = httpClientBuilder.build();
            // The builder adds the platform's callback executor and call adapters, and puts its
            // built-in converter first, then the one built from gson, then the platform one.
            apiClient = new Retrofit.Builder().client(client).baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create(converterGson)).build();
        }
        return apiClient;
    }

    public interface ApiAdInterfaceRecorder {
        @FormUrlEncoded
        @POST("api.php")
        Call<ApiResponse> getAll(@Field("package") String packageName);
    }


    /**
     * Cancels the pending timeout so it cannot route a second time, then chooses the target after
     * 250 ms. A start-screen mode of 2 or more goes to the how-to screen on first run, after
     * clearing a stored true-by-default flag so later runs go to the start screen. A mode of 1
     * goes to the start screen. A mode of 0, a non-numeric mode, or missing details go to the
     * dashboard. For example, "2" on first launch opens HowToDirectChatActivity, and "abc" parses
     * to 0 and opens the dashboard.
     */
    public void navigateToNextScreen() {
        MyGbApplication.showAdOnStart = true;
        dismissNoNetworkDialog();
        try {
            if (handler != null) handler.removeCallbacks(timeoutRunnable);
        } catch (Exception ignored) { }
        // Route to the next screen after a short delay
        new Handler().postDelayed(() -> {
            MyGbApplication application = MyGbApplication.instance;
            if (application != null && application.getAppDetails() != null && application.getAppDetails().getStartScreenMode() != null && !TextUtils.isEmpty(application.getAppDetails().getStartScreenMode())) {
                int screenMode = 0;
                try {
                    screenMode = Integer.valueOf(application.getAppDetails().getStartScreenMode());
                } catch (Exception e) {
                }
                if (screenMode >= 2) {
                    if (getSharedPreferences(StringDecoder.decode(-59482760505572L), Context.MODE_MULTI_PROCESS).getBoolean(StringDecoder.decode(-59499940374756L), true)) {
                        getSharedPreferences(StringDecoder.decode(-59474170570980L), Context.MODE_MULTI_PROCESS).edit().putBoolean(StringDecoder.decode(-59422630963428L), false).apply();
                        startActivity(new Intent(SplashActivity.this, HowToDirectChatActivity.class).putExtra(StringDecoder.decode(-59396861159652L), true));
                        finish();
                    } else {
                        startActivity(new Intent(SplashActivity.this, foos_StartActivity.class));
                        finish();
                    }
                } else if (screenMode >= 1) {
                    Intent intent = new Intent(SplashActivity.this, foos_StartActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, foos_Dashboard_Activity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                Intent intent = new Intent(SplashActivity.this, foos_Dashboard_Activity.class);
                startActivity(intent);
                finish();
            }
        }, 250);


    }

    /**
     * Stops the timeout and closes the no-network dialog without navigating anywhere.
     */
    public void cancelSplashTimer() {
        MyGbApplication.showAdOnStart = true;
        try {
            if (handler != null) handler.removeCallbacks(timeoutRunnable);
        } catch (Exception ignored) { }
        dismissNoNetworkDialog();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These shared flags are reset before super.onCreate, so every splash launch starts with
        // start-ads suppressed and the native-ad state cleared.
        MyGbApplication.showAdOnStart = false;
        AdsHelper.isHandled = false;
        NativeAdsLayout.is_FromWithoutSplashNative = false;
        super.onCreate(savedInstanceState);
        // When the activity is not its task's root and the intent carries a particular category
        // and action, it finishes at once without showing the splash.
        if (!isTaskRoot() && getIntent().hasCategory(StringDecoder.decode(-59723278674148L))) {
            if (getIntent().getAction() != null && getIntent().getAction().equals(StringDecoder.decode(-59856422660324L))) {
                finish();
                return;
            }
        }
        setContentView(R.layout.activity_foos_splash);

        // Keep screen awake
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        instance = this;

        // Check internet connectivity
        if (isNetworkAvailable()) {
            // The fetch and the timeout run together, and whichever reaches navigateToNextScreen
            // first cancels the timeout.
            fetchAppDetails();

            // Start a timeout; if details are not fetched in time, route onward or show the no-network dialog
            scheduleTimeout();
        } else {
            showNoNetworkDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Cleanup pending callbacks
        try {
            // Removing the timeout keeps it from routing or showing a dialog after the activity is
            // destroyed.
            if (handler != null) handler.removeCallbacks(timeoutRunnable);
        } catch (Exception ignored) { }
        MyGbApplication.showAdOnStart = true;
        super.onDestroy();
    }

    /**
     * Displays a no-connection dialog on the splash screen using the
     * net_connection.xml layout.
     */
    public void showNoNetworkDialog() {
        // A new dialog is built on each call, so the timeout runnable dismisses any showing one
        // first to avoid stacking two.
        noNetworkDialog = new Dialog(this);
        noNetworkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noNetworkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noNetworkDialog.setContentView(R.layout.net_connection);
        noNetworkDialog.setCancelable(false);

        Window window = noNetworkDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        noNetworkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.82f);
        window.setAttributes(layoutParams);

        RelativeLayout yes = noNetworkDialog.findViewById(R.id.yes);
        RelativeLayout retry = noNetworkDialog.findViewById(R.id.r_retry);

        // stop timeout while dialog visible
        try { handler.removeCallbacks(timeoutRunnable); } catch (Exception e) {}

        yes.setOnClickListener(v -> {
            // Close app
            noNetworkDialog.dismiss();
            finishAffinity();
        });

        // Retry taps are debounced to 1200 ms. With a network, the fetch and the timeout restart
        // exactly as in onCreate; otherwise the dialog stays open and a toast is shown.
        retry.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            if (now - lastRetryTime < 1200) {
                return;
            }
            lastRetryTime = now;
            // reschedule timer when retrying
            try { handler.removeCallbacks(timeoutRunnable); } catch (Exception e) {}
            if (isNetworkAvailable()) {
                // Retry fetching data
                MyGbApplication.showAdOnStart = false;
                dismissNoNetworkDialog();
                fetchAppDetails();
                scheduleTimeout();
            } else {
                Toast.makeText(SplashActivity.this, StringDecoder.decode(-59585839720676L), Toast.LENGTH_SHORT).show();
            }
        });

        try {
            // Showing a dialog on a finishing activity can throw, so the call is skipped in that
            // case and any exception is swallowed.
            if (!isFinishing()) {
                noNetworkDialog.show();
            }
        } catch (Exception ignored) { }
    }

    public void initAds() {
        // The static flag makes this run at most once per process, even if checkAppDetailAndRoute
        // is called again on a retry.
        if (!adsInitialized) {
            adsInitialized = true;
            NativeAdsLayout.is_FromWithoutSplashNative = false;
            AdLoadingManager.getInstance().loadAppOpenAd(this);
            NativeAdsLayout.load_A(this);
            NativeAdsLayout.load_B(this);

            ModelAppDetail detail = MyGbApplication.instance.getAppDetails();
            // An interstitial loads when the flag is present and empty. Otherwise a numeric level
            // of 1 or less loads one: "1" loads, "3" does not, and a non-numeric level loads
            // nothing.
            if (detail != null && detail.getInterstitialFlag() != null && TextUtils.isEmpty(detail.getInterstitialFlag())) {
                AdLoadingManager.getInstance().loadInterstitialAd(this);
            } else if (detail != null && detail.getInterstitialLevel() != null && !TextUtils.isEmpty(detail.getInterstitialLevel())) {
                try {
                    if (Integer.valueOf(detail.getInterstitialLevel()) <= 1) {
                        AdLoadingManager.getInstance().loadInterstitialAd(this);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public void fetchAppDetails() {
        try {
            AdLoadingManager.getInstance();

            getApiClient().create(ApiAdInterfaceRecorder.class).getAll(getPackageName()).enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // A successful response overwrites the stored app details before routing, so
                    // checkAppDetailAndRoute reads the new values. The ads list is saved only
                    // after routing has been decided. On a failed or unsuccessful call the stored
                    // details stay as they were, and routing uses them.
                    if (response.isSuccessful()) {
                        ModelAppDetail detail = response.body().getAppDetail();
                        MyGbApplication.prefs.edit().putString("app_details", new Gson().toJson(detail)).apply();

                        checkAppDetailAndRoute(SplashActivity.this);
                        ArrayList<AppItem> adsDetails = response.body().getAdsDetails();
                        MyGbApplication.prefs.edit().putString("ads_details", new Gson().toJson(adsDetails)).apply();

                    } else {
                        checkAppDetailAndRoute(SplashActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    checkAppDetailAndRoute(SplashActivity.this);
                }
            });
        } catch (Exception e) {
          // ignore and rely on timeout logic
        }
    }

    /**
     * Each call replaces the shared AdsHelper. When the ad status matches the expected value, the
     * primary ad id is preferred over the secondary and ads start loading, but this branch does
     * not navigate; the still-pending timeout routes onward after splashDelay. Any other status,
     * or missing details, navigates right away, and any exception is swallowed.
     */
    public static void checkAppDetailAndRoute(SplashActivity splashActivity) {

        MyGbApplication.adsHelper = new AdsHelper(splashActivity.app);
        try {
            ModelAppDetail app_detail = MyGbApplication.instance.getAppDetails();
            if (app_detail != null && app_detail.getAdStatus() != null && !TextUtils.isEmpty(app_detail.getAdStatus()) && app_detail.getAdStatus().equalsIgnoreCase(StringDecoder.decode(-60122710632676L))) {

                if (app_detail.getPrimaryAdId() != null && !TextUtils.isEmpty(app_detail.getPrimaryAdId())) {
                    if (MyGbApplication.adsHelper != null)
                        AdsHelper.initPrimary();
                } else if (app_detail.getSecondaryAdId() != null && !TextUtils.isEmpty(app_detail.getSecondaryAdId())) {
                    if (MyGbApplication.adsHelper != null)
                        AdsHelper.initSecondary();
                }
                AdLoadingManager.retryCount = MyGbApplication.getAdCount();

                splashActivity.initAds();


            } else {
                // Route to the next screen
                splashActivity.navigateToNextScreen();
            }

        } catch (Exception ignored) {
        }
    }

    // Timeout for splash: if details are not fetched within splashDelay, route onward or show the no-network dialog
    public void scheduleTimeout() {
        // Replaces any earlier runnable before posting a new one, so retries never leave two
        // timeouts pending.
        MyGbApplication.showAdOnStart = false;
        try { if (handler != null) handler.removeCallbacks(timeoutRunnable); } catch (Exception ignored) { }
        timeoutRunnable = () -> {
            MyGbApplication.showAdOnStart = true;
            // The network is checked again when the timeout fires, so a connection lost during the
            // wait shows the dialog instead of navigating.
            if (isNetworkAvailable()) {
                navigateToNextScreen();
            } else {
                if (noNetworkDialog != null && noNetworkDialog.isShowing()) {
                    try { noNetworkDialog.dismiss(); } catch (Exception ignored) { }
                }
                showNoNetworkDialog();
            }
        };
        handler = new Handler();
        handler.postDelayed(timeoutRunnable, splashDelay);
    }

    public void dismissNoNetworkDialog() {
        try {
            if (noNetworkDialog != null && noNetworkDialog.isShowing()) {
                noNetworkDialog.dismiss();
            }
        } catch (Exception ignored) { }
    }

    /**
     * Any failure, including a missing connectivity service, counts as offline.
     */
    public final boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(-60049696188644L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    // Back press is ignored on the splash screen
    @Override
    public void onBackPressed() {
    }
}
