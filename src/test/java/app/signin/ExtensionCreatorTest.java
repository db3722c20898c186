/*
 * Checks that ExtensionCreator rebuilds a GoogleSignInOptionsExtensionParcelable from a
 * hand-written safe-parcel stream. The stream has an object header and three fields with an
 * unknown field between them, and the check is that the creator reads exactly to the end of the
 * object.
 */
package app.signin;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtensionCreatorTest {

    @Test
    public void rebuildsTheExtensionSkippingAnUnknownField() {
        Bundle extras = new Bundle();
        extras.putString("scope", "email");
        Parcel parcel = Parcel.obtain();
        // Object header: a low half of 20293 with 0xFFFF in the high half means the length follows
        // in the next int. It is written as 0 here and patched once the end is known.
        parcel.writeInt(0xFFFF0000 | 20293);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        // Field header: the high 16 bits hold the payload length (4 bytes) and the low 16 bits the
        // field id. Field 1 is the version code, 3.
        parcel.writeInt(4 << 16 | 1);
        parcel.writeInt(3);
        parcel.writeInt(4 << 16 | 9); // a field id this version does not know
        parcel.writeInt(77);
        parcel.writeInt(4 << 16 | 2);
        parcel.writeInt(5);
        // 0xFFFF as the length means the real byte length follows. The bundle's size is patched in
        // after it has been written.
        parcel.writeInt(0xFFFF0000 | 3);
        parcel.writeInt(0);
        int bundleStart = parcel.dataPosition();
        parcel.writeBundle(extras);
        int end = parcel.dataPosition();
        // Writes the bundle length and then the object length into their placeholders, each
        // measured from just after its length int.
        parcel.setDataPosition(bundleStart - 4);
        parcel.writeInt(end - bundleStart);
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(0);

        GoogleSignInOptionsExtensionParcelable extension =
                (GoogleSignInOptionsExtensionParcelable) new ExtensionCreator().createFromParcel(parcel);
        assertEquals(3, extension.versionCode);
        assertEquals(5, extension.type);
        assertEquals("email", extension.bundle.getString("scope"));
        // The position ends exactly at end, which shows the unknown field was skipped by its
        // length and nothing past the object was read.
        assertEquals(end, parcel.dataPosition());

        parcel.setDataPosition(0);
        // Replaces the header with 7, which is not the object header, so the creator rejects the
        // parcel.
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new ExtensionCreator().createFromParcel(parcel));
    }
}
