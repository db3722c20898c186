/*
 * Gson TypeToken subclass that captures the generic type ArrayList<AppItem>, so getType() keeps
 * the element type for list conversion.
 */
package app.click;

import com.nornerio.fmstatussaver.MyGbApplication;

import app.model.AppItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ItemListLoader extends TypeToken<ArrayList<AppItem>> {
    public ItemListLoader(MyGbApplication myGbApplication) {
        super();
    }
}
