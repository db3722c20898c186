package models;

/**
 * One decoration string of the decorative text list.
 */
public class DecorativeItem {
    public String text;

    public DecorativeItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
