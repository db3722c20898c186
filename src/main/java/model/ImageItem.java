package model;

/**
 * One status image: its location (a content URI string on API 30 and above, a file path below)
 * and its file name.
 */
public class ImageItem {
    public String imageUrl;
    public String imageName;

    public ImageItem(String imageUrl, String imageName) {
        this.imageUrl = imageUrl;
        this.imageName = imageName;
    }
}
