package model;

/**
 * One saved status file, by its path.
 */
public class DownloadItem {
    public String path;

    public DownloadItem(String path) {
        this.path = path;
    }
}
