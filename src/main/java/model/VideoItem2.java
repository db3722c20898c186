package model;

import android.net.Uri;

/**
 * One video in the picker grid or one finished part in the split grid. videoUri holds a plain
 * file path; duration is in milliseconds.
 */
public class VideoItem2 {
    public Uri videoUri;
    public long duration;
    public String videoTitle;
}
