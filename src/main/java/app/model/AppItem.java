package app.model;

/**
 * One entry of the ads details: the splash stores the list under "ads_details" and the more-apps
 * screen reads it back, so both go through this one class.
 */
public class AppItem {
    public String name;
    public String logo;
    public String url;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
