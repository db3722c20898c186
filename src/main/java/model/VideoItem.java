package model;

/**
 * One status video: its location (a content URI string on API 30 and above, a file path below)
 * and its file name.
 */
public class VideoItem {
    public String videoUrl;
    public String videoName;

    public VideoItem(String videoUrl, String videoName) {
        this.videoUrl = videoUrl;
        this.videoName = videoName;
    }
}
