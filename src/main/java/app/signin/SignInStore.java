/*
 * Keeps one process-wide store over a private shared-preferences file and reads the saved Google
 * sign-in account from it. getInstance creates that single instance under a static lock, using the
 * application context. getString reads any key under the per-instance lock. getSavedSignInAccount
 * chains two reads: first the default account id, then the JSON stored under a key built from that
 * id, which it then parses.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

public class SignInStore {
    @GuardedBy("staticLock")
    public static SignInStore instance;
    public static final Lock staticLock = new ReentrantLock();
    public final Lock lock = new ReentrantLock();

    @GuardedBy("lock")
    public final SharedPreferences prefs;

    public SignInStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInStore getInstance(Context context) {
        Objects.requireNonNull(context, "null reference");
        Lock classLock = staticLock;
        classLock.lock();
        try {
            if (instance == null) {
                // The application context is stored so the singleton holds no reference to a
                // shorter-lived context such as an activity.
                instance = new SignInStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            classLock.unlock();
        }
    }

    /**
     * Returns null when no default id is stored, when no JSON exists for that id, or when the JSON
     * fails to parse.
     */
    public GoogleSignInAccount getSavedSignInAccount() {
        String accountId = getString("defaultGoogleSignInAccount");
        GoogleSignInAccount googleSignInAccount = null;
        if (!TextUtils.isEmpty(accountId)) {
            // The key is "googleSignInAccount:" followed by the id, so id "abc" reads
            // "googleSignInAccount:abc". The +20 only sizes the builder.
            String accountJson = getString(new StringBuilder(String.valueOf(accountId).length() + 20).append("googleSignInAccount").append(":").append(accountId).toString());
            if (accountJson != null) {
                try {
                    googleSignInAccount = GoogleSignInAccount.zab(accountJson);
                } catch (JSONException e) {
                }
            }
        }
        return googleSignInAccount;
    }

    /**
     * Returns null when the key is absent.
     */
    public final String getString(String key) {
        this.lock.lock();
        try {
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}
