/*
 * Checks that SignInStore finds the saved account via the default-account id in the sign-in prefs
 * file, and gives null at each missing or bad step.
 */
package app.signin;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInStoreTest {

    @Test
    public void savedAccountIsReadUnderItsIdAndMissingOrBadEntriesGiveNull() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
        SignInStore store = SignInStore.getInstance(context);
        assertNull(store.getSavedSignInAccount());

        // An id with no matching account entry still gives null.
        prefs.edit().putString("defaultGoogleSignInAccount", "42").commit();
        assertNull(store.getSavedSignInAccount());

        // The account lives under "googleSignInAccount:" plus the id and is read as JSON. The
        // store was created before this write, so it reads the prefs again on every call.
        prefs.edit().putString("googleSignInAccount:42", "{\"id\":\"42\",\"email\":\"ann@example.com\"}").commit();
        assertEquals("ann@example.com", store.getSavedSignInAccount().email);

        // Unparseable JSON gives null instead of throwing.
        prefs.edit().putString("googleSignInAccount:42", "{not json").commit();
        assertNull(store.getSavedSignInAccount());
    }
}
