/*
 * Loads native ads for two configured ad unit ids, A and B, and shows them in either a small
 * banner layout or a larger native layout. load_A and load_B each fetch one ad ahead of time into
 * the static slots adNativeList_1st and adNativeList_2nd. showBannerOnce and showNativeOnce use a
 * cached ad when one is present, preferring slot 1, then clear that slot and start a new fetch for
 * it. When both slots are empty, they inflate the layout, request id A live (falling back to B on
 * failure) and bind the result straight into that view. The counters countNList_A and countNList_B
 * start a refetch for an empty slot on every sixth counted show call, and all of this state is
 * static and shared by every caller.
 */
package com.nornerio.fmstatussaver.Native_lay;

import android.app.Activity;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornerio.fmstatussaver.DataModel.ModelAppDetail;
import com.nornerio.fmstatussaver.MyGbApplication;
import com.nornerio.fmstatussaver.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;

import adsclient.AdClient;
import adsclient.AdClientHolder;
import adsclient.AdListenerWrapper;
import adsclient.AdRequestData;
import adsclient.ClientSingletons;
import adsclient.LoadAdTask;
import adsclient.LoaderBuilderTask;
import adsclient.LoaderTarget;
import adsclient.NativeLoader;
import adsclient.NativeLoaderBuilder;
import adsclient.RequestBuilder;
import adsclient.RequestConverter;
import adsinternal.AdExecutors;
import adsinternal.AdLog;
import adsinternal.AdapterProvider;
import adsinternal.FlagRegistry;
import adsinternal.NativeAdImpl;
import adsinternal.NativeAdListenerWrapper;

public class NativeAdsLayout {
    /**
     * Holds the ad fetched for id A. load_A's listener sets it, and a show method clears it after
     * binding it. Being static, an ad fetched on one screen can be shown on another.
     */
    public static NativeAd adNativeList_1st;
    /**
     * Holds the ad fetched for id B, filled by load_B's listener and cleared by the show method
     * that binds it.
     */
    public static NativeAd adNativeList_2nd;
    /**
     * Counts show calls made while slot 1 is empty. It returns to 0 when an A ad arrives, when
     * slot 1 is shown, or when it reaches 6 and a load_A is started.
     */
    public static int countNList_A = 0;
    /**
     * Counts show calls made while slot 2 is empty. It returns to 0 when a B ad arrives, when slot
     * 2 is shown, or when it reaches 6 and a load_B is started.
     */
    public static int countNList_B = 0;
    /**
     * Starts true. The first live-path show call that finds slot 1 empty sets it to false and
     * starts load_A at once. Later calls with slot 1 empty wait for countNList_A instead.
     */
    public static boolean is_FromWithoutSplashNative = true;

    /**
     * Starts one asynchronous fetch for id A whose result is written to adNativeList_1st. The
     * caller gets nothing back, and any exception is caught and dropped at the end. If it is
     * called twice before the first reply, two requests go out and the slot keeps whichever ad
     * arrives last.
     */
    public static void load_A(final Activity activity) {
        try{
            // Checked before anything is built, so no loader or request is created while ads are
            // off.
            if (MyGbApplication.instance.isAdsDisabled()) {
                return;
            }
            final ModelAppDetail modelAppDetail = MyGbApplication.instance.getAppDetails();
            // An id that is missing or empty returns here, and adNativeList_1st keeps whatever it
            // already held.
            if (modelAppDetail == null || modelAppDetail.getNativeAdIdA() == null || TextUtils.isEmpty(modelAppDetail.getNativeAdIdA())) {
                return;
            }
            String str_Id = modelAppDetail.getNativeAdIdA();
            // A null activity makes this throw NullPointerException. The outer catch then ends the
            // method without a request.
            Preconditions.checkNotNull(activity, "context cannot be null");
            // The builder is made from the shared client, the activity and the ad unit id. Every
            // loader in this class is set up the same way.
            AdClient adClient = AdClientHolder.instance.client;
            AdapterProvider adapterProvider = new AdapterProvider();
            // The cast needs create to return a NativeLoaderBuilder. Any other type throws
            // ClassCastException, which the outer catch absorbs.
            NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new LoaderBuilderTask(adClient, activity, str_Id, adapterProvider).create(activity, false);

            // Both listeners are attached before the loader is built from loaderBuilder, so they
            // must stay ahead of the AdLoader construction.
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd adNativeMain) {
                    adNativeList_1st = null;
                    // The newest ad replaces any earlier one in slot 1, so the next show call
                    // picks it up.
                    adNativeList_1st = adNativeMain;
                    // Reset because the slot is now full. Without it, a count built up earlier
                    // could trigger an extra load_A soon after the slot is used.
                    countNList_A = 0;
                }
            };
            try {
                // A failed registration is only logged. The loader is still built and the request
                // still sent, but no listener stores the ad.
                loaderBuilder.forNativeAd(new NativeAdListenerWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdLog.warn("Failed to add google native ad listener", e);
            }
            // Nothing happens on failure. adNativeList_1st stays as it was, and a later fetch is
            // started only through the show methods' counters or their direct load_A calls.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            };

            try {

                // A failure to attach this listener is logged and otherwise ignored, like the
                // native listener above.
                loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdLog.warn("Failed to set AdListener.", e);
            }

            // Left unassigned here because both the try and the catch below assign it, so the code
            // after them always has a loader.
            AdLoader adLoader;
            try {
                // If building the loader throws RemoteException, a loader around a new LoaderTarget
                // is used in its place, and the request below goes through that loader.
                adLoader =  new AdLoader(activity, loaderBuilder.build(), RequestConverter.instance);
            } catch (RemoteException e) {
                AdLog.error("Failed to build AdLoader.", e);
                LoaderTarget fallback = new LoaderTarget();
                adLoader = new AdLoader(activity, new NativeLoader(fallback), RequestConverter.instance);
            }
            // The request has default settings apart from the test device entry added next.
            RequestBuilder builder = new RequestBuilder();

            // Adds a fixed entry to the request's testDeviceIds list. Every request in this class
            // adds the same value.
            builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequestData adRequest =  new AdRequestData(builder);

            // Initialised with the loader's context before the flag values are read in the branch
            // below.
            FlagRegistry.init(adLoader.context);

            // The request runs on the background executor only when both Boolean flags are true.
            // Otherwise it is sent on the calling thread.
            if (((Boolean) FlagRegistry.bgThreadLoad.value()) && ((Boolean) (ClientSingletons.instance.flags.get(FlagRegistry.threadLoadFlag)))){
                // The method returns right away. The ad, or a failure, arrives later through the
                // listeners registered on loaderBuilder.
                AdExecutors.background.execute(
                        new LoadAdTask(adLoader, adRequest, 1));

            } else {
                try {
                    // Converts the request with the loader's own converter and context, then sends
                    // it from the calling thread. A RemoteException is logged and no ad arrives.
                    adLoader.loader.loadAd(adLoader.converter.convert(adLoader.context, adRequest));
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
            }




        }catch (Exception e){
        }
    }
    /**
     * Follows the same steps as load_A but uses id B, adNativeList_2nd and countNList_B. Because
     * the two methods use separate slots and counters, both can run together without overwriting
     * each other.
     */
    public static void load_B(final Activity activity) {
        try{
            if (MyGbApplication.instance.isAdsDisabled()) {
                return;
            }
            final ModelAppDetail modelAppDetail = MyGbApplication.instance.getAppDetails();
            // With no B id, slot 2 is left unchanged and no request is made.
            if (modelAppDetail == null || modelAppDetail.getNativeAdIdB() == null || TextUtils.isEmpty(modelAppDetail.getNativeAdIdB())) {
                return;
            }
            String str_Id = modelAppDetail.getNativeAdIdB();
            Preconditions.checkNotNull(activity, "context cannot be null");
            AdClient adClient = AdClientHolder.instance.client;
            AdapterProvider adapterProvider = new AdapterProvider();
            // Builds a fresh builder for every call, so listeners from an earlier load_B are not
            // reused.
            NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new LoaderBuilderTask(adClient, activity, str_Id, adapterProvider).create(activity, false);

            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd adNativeMain) {
                    adNativeList_2nd = null;
                    adNativeList_2nd = adNativeMain;
                    // Clears the B counter now that slot 2 holds an ad, so the show methods do not
                    // count toward another load_B yet.
                    countNList_B = 0;
                }
            };
            try {
                loaderBuilder.forNativeAd(new NativeAdListenerWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdLog.warn("Failed to add google native ad listener", e);
            }
            // A failed B fetch changes nothing here. Slot 2 stays empty until a show method
            // triggers load_B again.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            };

            try {

                loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdLog.warn("Failed to set AdListener.", e);
            }

            AdLoader adLoader;
            try {
                // If build throws RemoteException, the catch uses a loader around a new
                // LoaderTarget, as in load_A.
                adLoader =  new AdLoader(activity, loaderBuilder.build(), RequestConverter.instance);
            } catch (RemoteException e) {
                AdLog.error("Failed to build AdLoader.", e);
                LoaderTarget fallback = new LoaderTarget();
                adLoader = new AdLoader(activity, new NativeLoader(fallback), RequestConverter.instance);
            }
            RequestBuilder builder = new RequestBuilder();

            builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequestData adRequest =  new AdRequestData(builder);

            FlagRegistry.init(adLoader.context);

            // Uses the same two-flag rule as load_A to choose between the background executor and
            // the calling thread.
            if (((Boolean) FlagRegistry.bgThreadLoad.value()) && ((Boolean) (ClientSingletons.instance.flags.get(FlagRegistry.threadLoadFlag)))){
                AdExecutors.background.execute(
                        new LoadAdTask(adLoader, adRequest, 1));

            } else {
                try {
                    adLoader.loader.loadAd(adLoader.converter.convert(adLoader.context, adRequest));
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
            }
        }catch (Exception e){
        }
    }


    /**
     * Binds a native ad to the banner layout, which has no media view. A view missing from the
     * layout is skipped. adNative must be a NativeAdImpl instance, or the cast throws
     * ClassCastException.
     */
    public static void populateB_AdView(NativeAd adNative, NativeAdView adView) {

        // All four asset views are registered before their contents are filled. An id not found in
        // adView comes back as null, and each block below checks for that.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        if (adView.getHeadlineView() != null) {
            TextView headlineView = (TextView) adView.getHeadlineView();
            String headline;
            try {
                // The headline is read from the NativeAdImpl assets, which can throw
                // RemoteException. In that case it is logged and the headline stays null, so the
                // TextView shows empty text.
                headline = ((NativeAdImpl) adNative).assets.getHeadline();
            } catch (RemoteException e) {
                AdLog.error("", e);
                headline = null;
            }
            // The headline view must be a TextView, or the cast above throws ClassCastException.
            headlineView.setText(headline);
        }

        // A missing body uses INVISIBLE, so the body keeps its space and the rest of the layout
        // does not move.
        if (adNative.getBody() == null) {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(adNative.getBody());
            }
        }

        // The call-to-action view must be a Button for the cast below. A null call to action hides
        // it but keeps its space.
        if (adNative.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(adNative.getCallToAction());
            }
        }


        // The icon comes from the NativeAdImpl icon field. When it is null the icon view is set to
        // GONE, so it takes no space, unlike the body and button.
        if (((NativeAdImpl) adNative).icon == null) {
            if (adView.getIconView() != null) {
                adView.getIconView().setVisibility(View.GONE);
            }
        } else {
            if (((ImageView) adView.getIconView()) != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(((NativeAdImpl) adNative).icon.drawable);
                // Made visible again after the drawable is set, because an earlier bind on a
                // reused view may have set it to GONE.
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        // Called only after every asset view is assigned and filled, so the ad is attached to a
        // view whose asset views are already set.
        adView.setNativeAd(adNative);
    }
    /**
     * Binds the ad like populateB_AdView and also fills the media view, so it suits layouts that
     * contain R.id.ad_media. adNative must be a NativeAdImpl, or the casts throw
     * ClassCastException.
     */
    public static void populateN_View(NativeAd adNative, NativeAdView adView) {

        // The media view is registered with the other asset views before any content is set, and
        // all of them before setNativeAd.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // Handles the headline as in populateB_AdView. A RemoteException leaves the text null.
        if (adView.getHeadlineView() != null) {
            TextView headlineView = (TextView) adView.getHeadlineView();
            String headline;
            try {
                headline = ((NativeAdImpl) adNative).assets.getHeadline();
            } catch (RemoteException e) {
                AdLog.error("", e);
                headline = null;
            }
            headlineView.setText(headline);
        }

        // Media content is set only when both the view and the content exist. Otherwise the media
        // view stays empty, with its visibility unchanged.
        if (adView.getMediaView() != null && adNative.getMediaContent() != null) {
            adView.getMediaView().setMediaContent(adNative.getMediaContent());
        }

        // A missing body uses INVISIBLE so the layout does not move.
        if (adNative.getBody() == null) {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(adNative.getBody());
            }
        }

        // A missing call to action is hidden but keeps its space. When present, the view must be a
        // Button.
        if (adNative.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(adNative.getCallToAction());
            }
        }


        // A null icon field sets the icon view to GONE. Otherwise the drawable is set and the view
        // is made visible again.
        if (((NativeAdImpl) adNative).icon == null) {
            if (adView.getIconView() != null) {
                adView.getIconView().setVisibility(View.GONE);
            }
        } else {
            if (((ImageView) adView.getIconView()) != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(((NativeAdImpl) adNative).icon.drawable);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        // Attaches the ad after all asset views are set, as in populateB_AdView.
        adView.setNativeAd(adNative);
    }


    /**
     * Shows one native ad in frameLayout using native_banner_vs. It uses slot 1, then slot 2, and
     * otherwise makes a live request. relativeBAnner is hidden first and shown only once an ad is
     * bound or arrives. Any exception is caught and dropped, so the views keep whatever visibility
     * they had at that point.
     */
    public static void showBannerOnce(final Activity activity, final FrameLayout frameLayout, final RelativeLayout relativeBAnner){
        try {
            // Hidden first so the container never appears with an empty frame while no ad is
            // bound.
            relativeBAnner.setVisibility(View.INVISIBLE);

            // Slot 1 comes first. For example, if both slots hold ads, slot 1 is shown and slot 2
            // is kept for the next call.
            if (adNativeList_1st != null) {
                // Reset because slot 1 is used now and a new load_A starts below.
                countNList_A = 0;
                frameLayout.setVisibility(View.VISIBLE);
                // Inflated with a null parent, then added to the frame after removeAllViews, so
                // the frame holds only this ad view.
                final NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_banner_vs, null);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

                // The container is shown before binding, since an ad is already in hand on this
                // path.
                relativeBAnner.setVisibility(View.VISIBLE);
                populateB_AdView(adNativeList_1st, adView);
                // Cleared before load_A runs, so an ad stored by the new request is not wiped out
                // after it arrives.
                adNativeList_1st = null;
                // Starts refilling slot 1 right away for the next show call.
                load_A(activity);
            } else if (adNativeList_2nd != null) {
                // Slot 2 is used only when slot 1 is empty. Its counter is reset because load_B
                // starts below.
                countNList_B = 0;
                frameLayout.setVisibility(View.VISIBLE);
                final NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_banner_vs, null);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

                relativeBAnner.setVisibility(View.VISIBLE);
                populateB_AdView(adNativeList_2nd, adView);
                // Cleared before load_B so the new fetch's result is kept.
                adNativeList_2nd = null;
                // Refills slot 2. Slot 1 is still empty on this path, so the check below counts
                // toward a load_A.
                load_B(activity);


                // CRITERIA CHECKING
                if (adNativeList_1st == null) {
                    // Counts this call for slot 1. For example, a count of 5 becomes 6, is reset
                    // to 0 and starts load_A. A count of 2 becomes 3 and nothing else happens.
                    if (++countNList_A >= 6) {
                        countNList_A = 0;
                        // Rechecks slot 1 after the reset. If an ad was stored there in the
                        // meantime, the method returns without starting a request.
                        if (adNativeList_1st != null) {
                            return;
                        }
                        load_A(activity);
                    }
                }
            } else {
                // This is the live path, taken when both slots are empty. With ads disabled, the
                // container is set to GONE, and both the requests and the counter checks below are
                // skipped.
                if (MyGbApplication.instance.isAdsDisabled()) {
                    relativeBAnner.setVisibility(View.GONE);
                    return;
                }
                // The frame is shown and the layout inflated before any request, so the listeners
                // below can bind straight into nativeAdView.
                frameLayout.setVisibility(View.VISIBLE);
                // nativeAdView is final because the listeners capture it. Whichever request
                // succeeds binds into this one view.
                final NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_banner_vs, null);
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);

                // Read once and captured by the failure listener, so the B fallback uses the same
                // details as the A request.
                final ModelAppDetail modelAppDetail = MyGbApplication.instance.getAppDetails();
                // If an A id exists, A is requested with B as its fallback. If only B exists, B is
                // requested alone. If neither exists, the container is set to GONE.
                if (modelAppDetail != null && modelAppDetail.getNativeAdIdA() != null && !TextUtils.isEmpty(modelAppDetail.getNativeAdIdA())) {
                    String str_Id = modelAppDetail.getNativeAdIdA();
                    AdClient adClient = AdClientHolder.instance.client;
                    AdapterProvider adapterProvider = new AdapterProvider();
                    NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new LoaderBuilderTask(adClient, activity, str_Id, adapterProvider).create(activity, false);

                    NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd adNativeMain) {
                            // Binds the live ad straight into the view. Nothing is stored in the
                            // slots, and the counters do not change.
                            relativeBAnner.setVisibility(View.VISIBLE);
                            // The container is shown before binding, as on the cached paths.
                            populateB_AdView(adNativeMain, nativeAdView);

                        }
                    };
                    try {
                        loaderBuilder.forNativeAd(new NativeAdListenerWrapper(nativeAdLoadedListener));
                    } catch (RemoteException e) {
                        AdLog.warn("Failed to add google native ad listener", e);
                    }
                    // When A fails, a second request for B is built inside this handler with its
                    // own listeners. The container is hidden only if B is missing or also fails.
                    AdListener adListener = new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            // Fall back to the second native ad id
                            if (modelAppDetail != null && modelAppDetail.getNativeAdIdB() != null && !TextUtils.isEmpty(modelAppDetail.getNativeAdIdB())) {
                                // These local names hide the outer ones. The loader and listeners
                                // below belong to the B request only.
                                String str_Id = modelAppDetail.getNativeAdIdB();
                                // The activity is captured from the enclosing method. A null one
                                // would throw here inside the callback, outside the method's
                                // catch.
                                Preconditions.checkNotNull(activity, "context cannot be null");
                                AdClient adClient = AdClientHolder.instance.client;
                                AdapterProvider adapterProvider = new AdapterProvider();
                                NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new LoaderBuilderTask(adClient, activity, str_Id, adapterProvider).create(activity, false);

                                NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(NativeAd adNativeMain) {
                                        // Binds a B ad into the same view the A request would have
                                        // used.
                                        relativeBAnner.setVisibility(View.VISIBLE);
                                        populateB_AdView(adNativeMain, nativeAdView);
                                    }
                                };
                                try {
                                    loaderBuilder.forNativeAd(new NativeAdListenerWrapper(nativeAdLoadedListener));
                                } catch (RemoteException e) {
                                    AdLog.warn("Failed to add google native ad listener", e);
                                }
                                // Runs only after both A and B have failed.
                                AdListener adListener = new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        // INVISIBLE keeps the container's space. GONE is used only
                                        // when ads are off or no id is configured.
                                        relativeBAnner.setVisibility(View.INVISIBLE);
                                    }
                                };

                                try {

                                    loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
                                } catch (RemoteException e) {
                                    AdLog.warn("Failed to set AdListener.", e);
                                }

                                AdLoader adLoader;
                                try {
                                    adLoader = new AdLoader(activity, loaderBuilder.build(), RequestConverter.instance);
                                } catch (RemoteException e) {
                                    AdLog.error("Failed to build AdLoader.", e);
                                    LoaderTarget fallback = new LoaderTarget();
                                    adLoader = new AdLoader(activity, new NativeLoader(fallback), RequestConverter.instance);
                                }
                                RequestBuilder builder = new RequestBuilder();

                                builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                                AdRequestData adRequest = new AdRequestData(builder);

                                FlagRegistry.init(adLoader.context);

                                // Uses the same flag rule as the other requests to choose the
                                // background executor or the calling thread.
                                if (((Boolean) FlagRegistry.bgThreadLoad.value()) && ((Boolean) (ClientSingletons.instance.flags.get(FlagRegistry.threadLoadFlag)))) {
                                    AdExecutors.background.execute(
                                            new LoadAdTask(adLoader, adRequest, 1));

                                } else {
                                    try {
                                        adLoader.loader.loadAd(adLoader.converter.convert(adLoader.context, adRequest));
                                    } catch (RemoteException e) {
                                        AdLog.error("Failed to load ad.", e);
                                    }
                                }
                            } else {
                                // A failed with no B id to try, so the container is hidden but
                                // keeps its space.
                                relativeBAnner.setVisibility(View.INVISIBLE);
                            }
                        }
                    };

                    // The failure listener is attached before build, so the fallback is part of
                    // the loader made below.
                    try {
                        loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
                    } catch (RemoteException e) {
                        AdLog.warn("Failed to set AdListener.", e);
                    }

                    // If build throws RemoteException, a loader around a new LoaderTarget is used,
                    // as in load_A.
                    AdLoader adLoader;
                    try {
                        adLoader = new AdLoader(activity, loaderBuilder.build(), RequestConverter.instance);
                    } catch (RemoteException e) {
                        AdLog.error("Failed to build AdLoader.", e);
                        LoaderTarget fallback = new LoaderTarget();
                        adLoader = new AdLoader(activity, new NativeLoader(fallback), RequestConverter.instance);
                    }
                    RequestBuilder builder = new RequestBuilder();

                    builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    AdRequestData adRequest = new AdRequestData(builder);

                    FlagRegistry.init(adLoader.context);

                    // Sends the A request. Results come back through the listeners set above.
                    if (((Boolean) FlagRegistry.bgThreadLoad.value()) && ((Boolean) (ClientSingletons.instance.flags.get(FlagRegistry.threadLoadFlag)))) {
                        AdExecutors.background.execute(
                                new LoadAdTask(adLoader, adRequest, 1));

                    } else {
                        try {
                            adLoader.loader.loadAd(adLoader.converter.convert(adLoader.context, adRequest));
                        } catch (RemoteException e) {
                            AdLog.error("Failed to load ad.", e);
                        }
                    }

                } else {
                    // With no A id, B is requested directly and nothing follows if it fails.
                    if (modelAppDetail != null && modelAppDetail.getNativeAdIdB() != null && !TextUtils.isEmpty(modelAppDetail.getNativeAdIdB())) {
                        String str_Id = modelAppDetail.getNativeAdIdB();
                        AdClient adClient = AdClientHolder.instance.client;
                        AdapterProvider adapterProvider = new AdapterProvider();
                        NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new LoaderBuilderTask(adClient, activity, str_Id, adapterProvider).create(activity, false);

                        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd adNativeMain) {

                                // Binds the B ad directly. The slots stay empty, so the counters
                                // below still apply.
                                relativeBAnner.setVisibility(View.VISIBLE);
                                populateB_AdView(adNativeMain, nativeAdView);

                            }
                        };
                        try {
                            loaderBuilder.forNativeAd(new NativeAdListenerWrapper(nativeAdLoadedListener));
                        } catch (RemoteException e) {
                            AdLog.warn("Failed to add google native ad listener", e);
                        }
                        // This failure handler has no further fallback.
                        AdListener adListener = new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // INVISIBLE keeps the container's space after the only available
                                // id fails.
                                relativeBAnner.setVisibility(View.INVISIBLE);
                            }
                        };

                        try {

                            loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
                        } catch (RemoteException e) {
                            AdLog.warn("Failed to set AdListener.", e);
                        }

                        AdLoader adLoader;
                        try {
                            adLoader = new AdLoader(activity, loaderBuilder.build(), RequestConverter.instance);
                        } catch (RemoteException e) {
                            AdLog.error("Failed to build AdLoader.", e);
                            LoaderTarget fallback = new LoaderTarget();
                            adLoader = new AdLoader(activity, new NativeLoader(fallback), RequestConverter.instance);
                        }
                        RequestBuilder builder = new RequestBuilder();

                        builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        AdRequestData adRequest = new AdRequestData(builder);

                        FlagRegistry.init(adLoader.context);

                        if (((Boolean) FlagRegistry.bgThreadLoad.value()) && ((Boolean) (ClientSingletons.instance.flags.get(FlagRegistry.threadLoadFlag)))) {
                            AdExecutors.background.execute(
                                    new LoadAdTask(adLoader, adRequest, 1));

                        } else {
                            try {
                                adLoader.loader.loadAd(adLoader.converter.convert(adLoader.context, adRequest));
                            } catch (RemoteException e) {
                                AdLog.error("Failed to load ad.", e);
                            }
                        }
                    } else {
                        // No id is configured at all, so the container is set to GONE without any
                        // request.
                        relativeBAnner.setVisibility(View.GONE);
                    }
                }

                // CRITERIA CHECKING
                if (adNativeList_1st == null) {
                    // On the first live-path call with slot 1 empty, the counter is bypassed and
                    // load_A starts immediately.
                    if (is_FromWithoutSplashNative) {
                        // Runs just before the flag is cleared, so it happens only together with
                        // that immediate load_A.
                        a4.b_2.a();
                        is_FromWithoutSplashNative = false;
                        load_A(activity);
                    } else {
                        // Once the flag is cleared, a load_A starts only on every sixth counted
                        // call. For example, counts 0 through 4 do nothing, and the call that
                        // reaches 6 resets to 0 and loads.
                        if (++countNList_A >= 6) {
                            countNList_A = 0;
                            if (adNativeList_1st != null) {
                                return;
                            }
                            load_A(activity);
                        }
                    }
                }
                // Counts toward a load_B the same way. If the slot 1 recheck above returns, this
                // check is skipped for that call.
                if (adNativeList_2nd == null) {
                    // For example, a count of 5 becomes 6, resets to 0 and starts load_B. Lower
                    // counts only increase.
                    if (++countNList_B >= 6) {
                        countNList_B = 0;
                        if (adNativeList_2nd != null) {
                            return;
                        }
                        load_B(activity);
                    }
                }

            }
        }catch (Exception e){
        }
    }


    /**
     * Follows showBannerOnce's three paths using layout_native1 and populateN_View. It also
     * handles an optional wantLayout, which is hidden while an ad is shown and made visible when
     * none will be. Unlike showBannerOnce, its catch resets the views instead of leaving them as
     * they were.
     */
    public static void showNativeOnce(final Activity activity, final FrameLayout frameLayout, final RelativeLayout relativeNative, final LinearLayout wantLayout){
        try {
            // wantLayout may be null, and each use of it checks for that.
            if (wantLayout != null) {
                wantLayout.setVisibility(View.INVISIBLE);
            }
            // Hidden first so an empty frame is never shown while the method decides which path to
            // take.
            relativeNative.setVisibility(View.INVISIBLE);
            // Slot 1 is preferred over slot 2, as in showBannerOnce.
            if (adNativeList_1st != null) {
                countNList_A = 0;
                frameLayout.setVisibility(View.VISIBLE);
                // Inflates layout_native1, which contains the media view that populateN_View
                // fills.
                final NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native1, null);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

                // The container is shown and wantLayout kept hidden before binding, since an ad is
                // already in hand.
                relativeNative.setVisibility(View.VISIBLE);
                if (wantLayout != null) {
                    wantLayout.setVisibility(View.INVISIBLE);
                }
                populateN_View(adNativeList_1st, adView);
                // Cleared before load_A so the ad from the new request is kept.
                adNativeList_1st = null;
                load_A(activity);
            } else if (adNativeList_2nd != null) {
                // Slot 2 is used only when slot 1 is empty. The B counter resets because load_B
                // starts below.
                countNList_B = 0;
                frameLayout.setVisibility(View.VISIBLE);
                final NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native1, null);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

                relativeNative.setVisibility(View.VISIBLE);
                if (wantLayout != null) {
                    wantLayout.setVisibility(View.INVISIBLE);
                }
                populateN_View(adNativeList_2nd, adView);
                // Cleared before load_B for the same reason as slot 1.
                adNativeList_2nd = null;
                load_B(activity);


                // CRITERIA CHECKING
                if (adNativeList_1st == null) {
                    // Slot 1 is empty here, so this call counts toward load_A. The sixth counted
                    // call resets the count to 0 and starts the load.
                    if (++countNList_A >= 6) {
                        countNList_A = 0;
                        if (adNativeList_1st != null) {
                            return;
                        }
                        load_A(activity);
                    }
                }
            } else {
                // With ads disabled, the native container is set to GONE and wantLayout is shown
                // in its place. No requests are made and no counting happens.
                if (MyGbApplication.instance.isAdsDisabled()) {
                    relativeNative.setVisibility(View.GONE);
                    if (wantLayout != null) {
                        wantLayout.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // The layout is inflated first so the live listeners can bind straight into
                // nativeAdView.
                frameLayout.setVisibility(View.VISIBLE);
                final NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native1, null);
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);

                // Read once and captured, so the B fallback uses the same details as the A
                // request.
                final ModelAppDetail modelAppDetail = MyGbApplication.instance.getAppDetails();
                if (modelAppDetail != null && modelAppDetail.getNativeAdIdA() != null && !TextUtils.isEmpty(modelAppDetail.getNativeAdIdA())) {
                    String str_Id = modelAppDetail.getNativeAdIdA();
                    AdClient adClient = AdClientHolder.instance.client;
                    AdapterProvider adapterProvider = new AdapterProvider();
                    NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new LoaderBuilderTask(adClient, activity, str_Id, adapterProvider).create(activity, false);

                    NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd adNativeMain) {
                            // When an ad arrives, the container is shown and wantLayout hidden,
                            // and the ad is bound directly with no slot involved.
                            relativeNative.setVisibility(View.VISIBLE);
                            if (wantLayout != null) {
                                wantLayout.setVisibility(View.INVISIBLE);
                            }
                            // Binds into the view inflated above, even if the ad arrives after the
                            // method has returned.
                            populateN_View(adNativeMain, nativeAdView);

                        }
                    };
                    try {
                        loaderBuilder.forNativeAd(new NativeAdListenerWrapper(nativeAdLoadedListener));
                    } catch (RemoteException e) {
                        AdLog.warn("Failed to add google native ad listener", e);
                    }
                    AdListener adListener = new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            // Fall back to the second native ad id
                            if (modelAppDetail != null && modelAppDetail.getNativeAdIdB() != null && !TextUtils.isEmpty(modelAppDetail.getNativeAdIdB())) {
                                // A failed, so a separate request for B is built here with its own
                                // listeners.
                                String str_Id = modelAppDetail.getNativeAdIdB();
                                Preconditions.checkNotNull(activity, "context cannot be null");
                                AdClient adClient = AdClientHolder.instance.client;
                                AdapterProvider adapterProvider = new AdapterProvider();
                                NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new LoaderBuilderTask(adClient, activity, str_Id, adapterProvider).create(activity, false);

                                NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(NativeAd adNativeMain) {
                                        // Shows a B ad in the same view and hides wantLayout.
                                        relativeNative.setVisibility(View.VISIBLE);
                                        if (wantLayout != null) {
                                            wantLayout.setVisibility(View.INVISIBLE);
                                        }
                                        populateN_View(adNativeMain, nativeAdView);
                                    }
                                };
                                try {
                                    loaderBuilder.forNativeAd(new NativeAdListenerWrapper(nativeAdLoadedListener));
                                } catch (RemoteException e) {
                                    AdLog.warn("Failed to add google native ad listener", e);
                                }
                                // Runs only when both A and B have failed.
                                AdListener adListener = new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        // The native container is hidden but keeps its space, and
                                        // wantLayout is shown instead.
                                        relativeNative.setVisibility(View.INVISIBLE);
                                        if (wantLayout != null) {
                                            wantLayout.setVisibility(View.VISIBLE);
                                        }
                                    }
                                };

                                try {

                                    loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
                                } catch (RemoteException e) {
                                    AdLog.warn("Failed to set AdListener.", e);
                                }

                                AdLoader adLoader;
                                try {
                                    adLoader = new AdLoader(activity, loaderBuilder.build(), RequestConverter.instance);
                                } catch (RemoteException e) {
                                    AdLog.error("Failed to build AdLoader.", e);
                                    LoaderTarget fallback = new LoaderTarget();
                                    adLoader = new AdLoader(activity, new NativeLoader(fallback), RequestConverter.instance);
                                }
                                RequestBuilder builder = new RequestBuilder();

                                builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                                AdRequestData adRequest = new AdRequestData(builder);

                                FlagRegistry.init(adLoader.context);

                                if (((Boolean) FlagRegistry.bgThreadLoad.value()) && ((Boolean) (ClientSingletons.instance.flags.get(FlagRegistry.threadLoadFlag)))) {
                                    AdExecutors.background.execute(
                                            new LoadAdTask(adLoader, adRequest, 1));

                                } else {
                                    try {
                                        adLoader.loader.loadAd(adLoader.converter.convert(adLoader.context, adRequest));
                                    } catch (RemoteException e) {
                                        AdLog.error("Failed to load ad.", e);
                                    }
                                }
                            } else {
                                // A failed with no B id, so the view falls back to wantLayout.
                                relativeNative.setVisibility(View.INVISIBLE);
                                if (wantLayout != null) {
                                    wantLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    };

                    // The failure listener is attached before build so the B fallback is part of
                    // the loader.
                    try {
                        loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
                    } catch (RemoteException e) {
                        AdLog.warn("Failed to set AdListener.", e);
                    }

                    AdLoader adLoader;
                    try {
                        adLoader = new AdLoader(activity, loaderBuilder.build(), RequestConverter.instance);
                    } catch (RemoteException e) {
                        AdLog.error("Failed to build AdLoader.", e);
                        LoaderTarget fallback = new LoaderTarget();
                        adLoader = new AdLoader(activity, new NativeLoader(fallback), RequestConverter.instance);
                    }
                    RequestBuilder builder = new RequestBuilder();

                    builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    AdRequestData adRequest = new AdRequestData(builder);

                    FlagRegistry.init(adLoader.context);

                    if (((Boolean) FlagRegistry.bgThreadLoad.value()) && ((Boolean) (ClientSingletons.instance.flags.get(FlagRegistry.threadLoadFlag)))) {
                        AdExecutors.background.execute(
                                new LoadAdTask(adLoader, adRequest, 1));

                    } else {
                        try {
                            adLoader.loader.loadAd(adLoader.converter.convert(adLoader.context, adRequest));
                        } catch (RemoteException e) {
                            AdLog.error("Failed to load ad.", e);
                        }
                    }
                } else {
                    // With no A id, only B is requested, and a failure goes straight to
                    // wantLayout.
                    if (modelAppDetail != null && modelAppDetail.getNativeAdIdB() != null && !TextUtils.isEmpty(modelAppDetail.getNativeAdIdB())) {
                        String str_Id = modelAppDetail.getNativeAdIdB();
                        AdClient adClient = AdClientHolder.instance.client;
                        AdapterProvider adapterProvider = new AdapterProvider();
                        NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new LoaderBuilderTask(adClient, activity, str_Id, adapterProvider).create(activity, false);

                        NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd adNativeMain) {
                                // Binds the B ad directly and hides wantLayout.
                                relativeNative.setVisibility(View.VISIBLE);
                                if (wantLayout != null) {
                                    wantLayout.setVisibility(View.INVISIBLE);
                                }
                                populateN_View(adNativeMain, nativeAdView);

                            }
                        };
                        try {
                            loaderBuilder.forNativeAd(new NativeAdListenerWrapper(nativeAdLoadedListener));
                        } catch (RemoteException e) {
                            AdLog.warn("Failed to add google native ad listener", e);
                        }
                        // This failure handler has no further fallback.
                        AdListener adListener = new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // B failed, so the container is hidden and wantLayout shown.
                                relativeNative.setVisibility(View.INVISIBLE);
                                if (wantLayout != null) {
                                    wantLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        };

                        try {

                            loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
                        } catch (RemoteException e) {
                            AdLog.warn("Failed to set AdListener.", e);
                        }

                        AdLoader adLoader;
                        try {
                            adLoader = new AdLoader(activity, loaderBuilder.build(), RequestConverter.instance);
                        } catch (RemoteException e) {
                            AdLog.error("Failed to build AdLoader.", e);
                            LoaderTarget fallback = new LoaderTarget();
                            adLoader = new AdLoader(activity, new NativeLoader(fallback), RequestConverter.instance);
                        }
                        RequestBuilder builder = new RequestBuilder();

                        builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        AdRequestData adRequest = new AdRequestData(builder);

                        FlagRegistry.init(adLoader.context);

                        if (((Boolean) FlagRegistry.bgThreadLoad.value()) && ((Boolean) (ClientSingletons.instance.flags.get(FlagRegistry.threadLoadFlag)))) {
                            AdExecutors.background.execute(
                                    new LoadAdTask(adLoader, adRequest, 1));

                        } else {
                            try {
                                adLoader.loader.loadAd(adLoader.converter.convert(adLoader.context, adRequest));
                            } catch (RemoteException e) {
                                AdLog.error("Failed to load ad.", e);
                            }
                        }
                    } else {
                        // No id is configured, so the container is set to GONE and wantLayout
                        // shown without any request.
                        relativeNative.setVisibility(View.GONE);
                        if (wantLayout != null) {
                            wantLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // CRITERIA CHECKING
                if (adNativeList_1st == null) {
                    // Follows the same one-time immediate load_A as showBannerOnce. Both methods
                    // share is_FromWithoutSplashNative, so only the first such call across the two
                    // takes this branch.
                    if (is_FromWithoutSplashNative) {
                        a4.b_2.a();
                        is_FromWithoutSplashNative = false;
                        load_A(activity);
                    } else {
                        // Counted path: the sixth call with slot 1 empty resets the count and
                        // starts load_A.
                        if (++countNList_A >= 6) {
                            countNList_A = 0;
                            if (adNativeList_1st != null) {
                                return;
                            }
                            load_A(activity);
                        }
                    }
                }
                // Slot 2 is counted the same way and skipped if the slot 1 recheck returns early.
                if (adNativeList_2nd == null) {
                    if (++countNList_B >= 6) {
                        countNList_B = 0;
                        if (adNativeList_2nd != null) {
                            return;
                        }
                        load_B(activity);
                    }
                }

            }
        }catch (Exception e){
            // After any exception, the native container is hidden and wantLayout shown. The inner
            // try stops a second failure here, for example a null relativeNative, from leaving
            // this catch.
            try {
                relativeNative.setVisibility(View.INVISIBLE);
                if (wantLayout != null) {
                    wantLayout.setVisibility(View.VISIBLE);
                }
            }catch (Exception e1){
            }
        }
    }


}
