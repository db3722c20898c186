package app.model;

import com.nornerio.fmstatussaver.DataModel.ModelAppDetail;

import java.util.ArrayList;

/**
 * The API's answer: the app details and the ads details, which the splash stores as JSON under
 * "app_details" and "ads_details".
 */
public class ApiResponse {
    public ModelAppDetail appDetail;
    public ArrayList<AppItem> adsDetails;

    public ModelAppDetail getAppDetail() {
        return appDetail;
    }

    public ArrayList<AppItem> getAdsDetails() {
        return adsDetails;
    }
}
