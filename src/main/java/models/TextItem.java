package models;

/**
 * One fancy text row: the style's label and the text the row shows in that style.
 */
public class TextItem {
    public String label;
    // Each row starts on the preview text until something is typed
    public String text = "Preview text";

    public TextItem(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
