/*
 * Checks that foos_Empty_Send_Message_Activity shows a toast when neither package is installed,
 * and otherwise sends a plain-text message of one fixed character to com.whatsapp. install comes
 * from ShakeToOpenActivityTest, and back is expected to finish the activity.
 */
package com.nornerio.fmstatussaver;

import static com.nornerio.fmstatussaver.ShakeToOpenActivityTest.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class foos_Empty_Send_Message_ActivityTest {

    @Test
    public void sendsABlankTextToWhatsAppOrToastsWithoutIt() {
        foos_Empty_Send_Message_Activity activity = Robolectric.buildActivity(foos_Empty_Send_Message_Activity.class, new Intent()).setup().get();
        // Nothing is installed yet, so the click stops at the toast.
        activity.findViewById(R.id.btn_Send_EmptyMessage).performClick();
        assertEquals("Please install Wahtzup first.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Both packages are installed; the intent is expected to target com.whatsapp rather than
        // com.whatsapp.w4b.
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        activity.findViewById(R.id.btn_Send_EmptyMessage).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("text/plain", send.getType());
        // The message text is expected to be exactly this one character, not an empty string.
        assertEquals("\u2800", send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.iv_back_EmptyMessage).performClick();
        assertTrue(activity.isFinishing());
    }
}
