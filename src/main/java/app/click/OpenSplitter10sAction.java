/*
 * Ad-completion callback that opens foos_SplittedVideo_Activity from the video splitter screen,
 * passing the video's file name, URL and duration with "increase" set to 10000.
 */
package app.click;

import android.content.Intent;

import app.ads.AdLoadingManager;

import com.nornerio.fmstatussaver.foos_SplittedVideo_Activity;
import com.nornerio.fmstatussaver.foos_VideoSpitter_Activity;

import java.util.Objects;

public final class OpenSplitter10sAction implements AdLoadingManager.AdCompleteListener {
    public final foos_VideoSpitter_Activity.Split10sClickListener host;

    public OpenSplitter10sAction(foos_VideoSpitter_Activity.Split10sClickListener listener) {

        this.host = listener;
    }

    @Override
    public final void onComplete(String str) {
        foos_VideoSpitter_Activity.Split10sClickListener listener = this.host;
        Objects.requireNonNull(listener);
        Intent intent = new Intent(listener.activity, foos_SplittedVideo_Activity.class);
        // All these extras are read from the activity when onComplete runs, not at construction,
        // so they reflect its state at that moment.
        intent.putExtra("fileName", listener.activity.videoFileName);
        // Only this extra differs between the three splitter actions: 10000 here, 20000 and 30000
        // in the others.
        intent.putExtra("increase", 10000);
        intent.putExtra("VideoUrl", listener.activity.videoUrl);
        intent.putExtra("duration", listener.activity.videoDuration);
        listener.activity.startActivity(intent);
    }
}
