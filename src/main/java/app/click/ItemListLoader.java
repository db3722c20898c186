package app.click;

import com.nornerio.fmstatussaver.MyGbApplication;

import app.loader.AsyncLoader;
import app.model.AppItem;

import java.util.ArrayList;

public class ItemListLoader extends AsyncLoader<ArrayList<AppItem>> {
    /**
     * The application argument is neither stored nor passed to the superclass.
     */
    public ItemListLoader(MyGbApplication myGbApplication) {
        super();
    }
}
