/*
 * Ad-completion callback that opens foos_SplittedVideo_Activity from the video splitter screen,
 * passing the video's file name, URL and duration with "increase" set to 30000.
 */
package app.click;

import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.foos_SplittedVideo_Activity;
import com.nornerio.fmstatussaver.foos_VideoSpitter_Activity;

import java.util.Objects;

public final class OpenSplitter30sAction implements AdLoadingManager.AdCompleteListener {
    public final foos_VideoSpitter_Activity.Split30sClickListener host;

    public OpenSplitter30sAction(foos_VideoSpitter_Activity.Split30sClickListener listener) {
        super();
        this.host = listener;
    }

    @Override
    public final void onComplete(String str) {
        foos_VideoSpitter_Activity.Split30sClickListener listener = this.host;
        Objects.requireNonNull(listener);
        Intent intent = new Intent(listener.activity, foos_SplittedVideo_Activity.class);
        // All these extras are read from the activity when onComplete runs, not at construction,
        // so they reflect its state at that moment.
        intent.putExtra("fileName", listener.activity.videoFileName);
        // Only this extra differs between the three splitter actions: 30000 here, 10000 and 20000
        // in the others.
        intent.putExtra("increase", 30000);
        intent.putExtra("VideoUrl", listener.activity.videoUrl);
        intent.putExtra("duration", listener.activity.videoDuration);
        listener.activity.startActivity(intent);
    }
}
