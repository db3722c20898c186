package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the sign-in service's GoogleSignInAccount: an account rebuilt from the JSON that
 * the sign-in store keeps. Only the reader the app calls is here.
 */
public class GoogleSignInAccount {
    public final String id;
    public final String email;
    public final String displayName;

    public GoogleSignInAccount(String id, String email, String displayName) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
    }

    /** Reads a stored account; JSON that does not parse throws JSONException. */
    public static GoogleSignInAccount zab(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new GoogleSignInAccount(object.optString("id", null), object.optString("email", null),
                object.optString("displayName", null));
    }
}
