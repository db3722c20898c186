package models;

/**
 * One quote category: its name and the drawable that pictures it.
 */
public class QuoteItem {
    public String name;
    public int id;

    public QuoteItem(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
