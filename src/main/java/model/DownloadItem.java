package model;

/**
 * One saved status file, by its path.
 */
public class DownloadItem {
    public String imgUrls;

    public DownloadItem(String imgUrls) {
        this.imgUrls = imgUrls;
    }
}
