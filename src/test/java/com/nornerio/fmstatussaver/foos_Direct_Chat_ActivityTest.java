/*
 * Checks that foos_Direct_Chat_Activity opens a view intent for the typed number and message, and
 * that it refuses an empty number or a missing app. install, from ShakeToOpenActivityTest,
 * registers the package whose presence decides whether anything starts. The tests set numberInput
 * and messageInput directly, so those fields must stay visible within the package.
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
public class foos_Direct_Chat_ActivityTest {

    static foos_Direct_Chat_Activity open() {
        return Robolectric.buildActivity(foos_Direct_Chat_Activity.class, new Intent()).setup().get();
    }

    @Test
    public void opensAChatWithTheTypedNumberAndMessage() {
        // Only com.whatsapp.w4b is installed, and the intent is expected to target that package.
        install("com.whatsapp.w4b");
        foos_Direct_Chat_Activity activity = open();
        activity.numberInput.setText("+91 98765-43210");
        activity.messageInput.setText("hi there");
        activity.findViewById(R.id.btn_Send_DirectChat).performClick();

        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp.w4b", chat.getPackage());
        // "+91 98765-43210" loses its plus, space and dash to become 919876543210, and the space
        // in "hi there" is encoded as %20.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=hi%20there", chat.getDataString());

        activity.findViewById(R.id.iv_back_DirectChat).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyNumberOrNoWhatsAppStartsNothing() {
        foos_Direct_Chat_Activity activity = open();
        activity.findViewById(R.id.btn_Send_DirectChat).performClick();
        assertEquals("Enter Number", activity.numberInput.getError().toString());
        // The empty-number check comes before the install check, so no toast has been shown.
        assertNull(ShadowToast.getTextOfLatestToast());

        activity.numberInput.setText("919876543210");
        activity.findViewById(R.id.btn_Send_DirectChat).performClick();
        // With a number but no package installed, only the toast appears and nothing starts.
        assertEquals("Please install Wahtzup first.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
