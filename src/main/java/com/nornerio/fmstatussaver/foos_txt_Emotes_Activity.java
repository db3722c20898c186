package com.nornerio.fmstatussaver;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import app.status.ui.AdLoader;

/**
 * All state lives in public fields: one template string per supported character, the six views
 * found in onCreate, and the share timestamp. Listeners write these fields on the main thread.
 * buildPreview dereferences the view fields without null checks, so it must not run before
 * onCreate has looked them up.
 */
public class foos_txt_Emotes_Activity extends AppCompatActivity {
    /**
     * Uppercase templates A through Z. Each holds one character's lettering as newline-separated
     * rows drawn with the placeholder pair. buildPreview rewrites a template in place with the
     * chosen emoji, and resetLetterArt restores it before the next build.
     */
    public String artA,artB,artC,artD,artE,artF,artG,artH,artI,artJ,artK,artL,artM,artN,artO,artP,artQ,artR,artS,artT,artU,artUpperV,artUpperW,artUpperX,artUpperY,artUpperZ;
    /**
     * Lowercase templates a through o form a set apart from the uppercase ones, so "A" and "a"
     * render as different shapes.
     */
    public String artLowerA,artLowerB,artLowerC,artLowerD,artLowerE,artLowerF,artLowerG,artLowerH,artLowerI,artLowerJ,artLowerK,artLowerL,artLowerM,artLowerN,artLowerO;
    /**
     * Lowercase templates p through z, with the same rewrite-and-restore cycle as the other
     * templates.
     */
    public String artLowerP,artLowerQ,artLowerR,artLowerS,artLowerT,artLowerU,artLowerV,artLowerW,artLowerX,artLowerY,artLowerZ;
    /**
     * Digit templates. artDigit0 is matched by the character "0" in the last branch of
     * buildPreview's chain, after 1 through 9.
     */
    public String artDigit1,artDigit2,artDigit3,artDigit4,artDigit5,artDigit6,artDigit7,artDigit8,artDigit9,artDigit0;

    /**
     * These image views act as buttons. The emoji watcher makes copyButton and shareButton
     * unclickable after it rejects a multi-emoji entry, and makes them clickable again on the next
     * edit that leaves zero or one code point.
     */
    public ImageView backButton, copyButton, shareButton;
    /**
     * The single output of the screen. buildPreview writes the rendered lettering here, and copy
     * and share read it back, treating empty text as nothing to send.
     */
    public TextView previewText;
    /**
     * messageInput supplies the characters to render, and emoteInput supplies the single emoji
     * that replaces the placeholder in every template used.
     */
    public EditText messageInput, emoteInput;

    /**
     * Time of the last accepted share click, in SystemClock.elapsedRealtime milliseconds. Because
     * it starts at 0, the first click always passes, since time since boot is normally far past
     * the 500 ms window.
     */
    public long lastShareClickTime = 0L;
    @Override
    public void onBackPressed() {
        // Closes the activity directly. The back image view calls this method too, so the hardware
        // back key and the on-screen arrow end the screen the same way.
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, which would otherwise
        // return null and make the listener setup throw.
        setContentView(R.layout.activity_foos_txt_emotes);

        // Every view is looked up once here. The listeners and buildPreview read these fields
        // rather than searching the layout again.
        backButton = findViewById(R.id.iv_back_TE);
        messageInput = findViewById(R.id.et_enter_Msg);
        emoteInput = findViewById(R.id.et_Emote);
        copyButton = findViewById(R.id.iv_copy_emote_txt);
        shareButton = findViewById(R.id.iv_share_emote_txt);
        previewText = findViewById(R.id.tv_Preview_Emotes);

        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard closed when the screen opens.
        // SOFT_INPUT_ADJUST_PAN pans the window instead of resizing it when the keyboard appears,
        // so the layout keeps its measured size while typing.
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });

        messageInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the message field has focus, the parent is asked not to intercept the
                // touch stream, so a drag moves the field's own text instead of being taken by the
                // parent view. Without focus, the parent keeps its usual handling.
                if (messageInput.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // The action is masked with ACTION_MASK so pointer-index bits cannot keep the
                    // case from matching. On ACTION_SCROLL, interception is handed back to the
                    // parent and the event is consumed.
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                // Returning false leaves every event that reaches this line to the EditText's own
                // handling, so taps, cursor placement and selection still work.
                return false;
            }
        });

        // Only onTextChanged does work here. The before and after callbacks are left empty.
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes a message of only spaces count as empty. For example, "   "
                // clears the preview instead of rendering three raw spaces.
                String trimmedString = s.toString().trim();
                if (trimmedString.length() != 0)
                {
                    // buildPreview re-reads both fields itself, so the CharSequence passed to this
                    // callback is used only for the emptiness test above.
                    buildPreview();
                }
                else {
                    // This branch clears the preview without calling buildPreview, so deleting the
                    // message down to nothing sets no error on the message field. Copy and share
                    // then find an empty preview and do nothing.
                    previewText.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The filter runs on each insertion before the text changes, so the watcher below only
        // sees text the filter accepted. The filter still admits several emoji in one paste, and
        // the watcher's count check handles that case.
        emoteInput.setFilters(new InputFilter[] { emojiOnlyFilter });
        // On each change to the emoji field, this watcher rebuilds the preview and enforces the
        // one-emoji limit.
        emoteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds first, so the preview follows every emoji edit whatever the count
                // check below does.
                buildPreview();
                // The try block catches any exception from the count or the view calls and only
                // prints its stack trace. The rest of the block is then skipped, so the buttons
                // keep whatever clickable state they had.
                try {
                    // The filter lets only surrogate pairs in, so each code point is one emoji.
                    int emojiCount = emoteInput.getText().toString().codePointCount(0, emoteInput.length());
                    // A count of 2 or more clears the field and disables both buttons. A count of
                    // 0 or 1 re-enables them.
                    if (emojiCount >=2)
                    {
                        // setText here re-enters this onTextChanged with empty text. buildPreview
                        // then runs again and reaches its missing-emoji branch, so the count error
                        // is set after it.
                        emoteInput.setText("");
                        emoteInput.setError("You can select only 1 emoji");
                        // The nested call from setText("") has already made both buttons
                        // clickable, because it counted zero code points. These two calls run
                        // after that call returns, so they set the final state. For example,
                        // pasting two emoji leaves the field empty with both buttons disabled.
                        copyButton.setClickable(false);
                        shareButton.setClickable(false);
                    }else
                    {
                        // A count of 0 or 1 makes both buttons clickable again. With an empty
                        // field, buildPreview has just cleared previewText, so a click then finds
                        // nothing to copy or share.
                        copyButton.setClickable(true);
                        shareButton.setClickable(true);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        artA = "\n\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\n" +
                "      \uD83D\uDC9A    \uD83D\uDC9A\n" +
                "     \uD83D\uDC9A      \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A        \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A            \uD83D\uDC9A\n" +
                " \uD83D\uDC9A              \uD83D\uDC9A";

        artB = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A        \uD83D\uDC9A\n" +
                "\uD83D\uDC9A        \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A        \uD83D\uDC9A\n" +
                "\uD83D\uDC9A        \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artC = "\n\n\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artD = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A         \uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A           \uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A         \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artE = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artF = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A";

        artG = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artH = "\n\n\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A";

        artI = "\n\n\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A";

        artJ = "\n\n\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A     \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A \uD83D\uDC9A";

        artK = "\n\n\n" +
                "\uD83D\uDC9A         \uD83D\uDC9A\n" +
                "\uD83D\uDC9A      \uD83D\uDC9A\n" +
                "\uD83D\uDC9A   \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A   \uD83D\uDC9A\n" +
                "\uD83D\uDC9A      \uD83D\uDC9A\n" +
                "\uD83D\uDC9A         \uD83D\uDC9A";

        artL = "\n\n\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";


        artM = "\n\n\n" +
                "\uD83D\uDC9A                    \uD83D\uDC9A\n" +
                "\uD83D\uDC9A  \uD83D\uDC9A      \uD83D\uDC9A  \uD83D\uDC9A\n" +
                "\uD83D\uDC9A    \uD83D\uDC9A \uD83D\uDC9A     \uD83D\uDC9A\n" +
                "\uD83D\uDC9A       \uD83D\uDC9A        \uD83D\uDC9A\n" +
                "\uD83D\uDC9A                    \uD83D\uDC9A\n" +
                "\uD83D\uDC9A                    \uD83D\uDC9A\n" +
                "\uD83D\uDC9A                    \uD83D\uDC9A";

        artN = "\n\n" +
                "\uD83D\uDC9A               \uD83D\uDC9A\n" +
                "\uD83D\uDC9A \uD83D\uDC9A         \uD83D\uDC9A\n" +
                "\uD83D\uDC9A   \uD83D\uDC9A       \uD83D\uDC9A\n" +
                "\uD83D\uDC9A     \uD83D\uDC9A     \uD83D\uDC9A\n" +
                "\uD83D\uDC9A       \uD83D\uDC9A   \uD83D\uDC9A\n" +
                "\uD83D\uDC9A         \uD83D\uDC9A \uD83D\uDC9A\n" +
                "\uD83D\uDC9A               \uD83D\uDC9A";

        artO = "\n\n\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A              \uD83D\uDC9A\n" +
                "\uD83D\uDC9A              \uD83D\uDC9A\n" +
                "\uD83D\uDC9A              \uD83D\uDC9A\n" +
                "\uD83D\uDC9A              \uD83D\uDC9A\n" +
                "\uD83D\uDC9A              \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artP = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A       \uD83D\uDC9A\n" +
                "\uD83D\uDC9A       \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A";

        artQ = "\n\n\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "              \uD83D\uDC9A\n" +
                "                \uD83D\uDC9A";

        artR = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A        \uD83D\uDC9A\n" +
                "\uD83D\uDC9A        \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A   \uD83D\uDC9A\n" +
                "\uD83D\uDC9A      \uD83D\uDC9A\n" +
                "\uD83D\uDC9A        \uD83D\uDC9A";

        artS = "\n\n\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "              \uD83D\uDC9A\n" +
                "              \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artT = "\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\n" +
                "          \uD83D\uDC9A";

        artU = "\n\n" +
                "\uD83D\uDC9A               \uD83D\uDC9A\n" +
                "\uD83D\uDC9A               \uD83D\uDC9A\n" +
                "\uD83D\uDC9A               \uD83D\uDC9A\n" +
                "\uD83D\uDC9A               \uD83D\uDC9A\n" +
                "\uD83D\uDC9A               \uD83D\uDC9A\n" +
                "\uD83D\uDC9A               \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A  \uD83D\uDC9A  \uD83D\uDC9A";

        artUpperV =  "\n\n" +
                "\uD83D\uDC9A                   \uD83D\uDC9A\n" +
                " \uD83D\uDC9A                \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A            \uD83D\uDC9A\n" +
                "     \uD83D\uDC9A        \uD83D\uDC9A\n" +
                "       \uD83D\uDC9A    \uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "           \uD83D\uDC9A";

        artUpperW = "\n\n" +
                "\uD83D\uDC9A                        \uD83D\uDC9A\n" +
                " \uD83D\uDC9A                      \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A                    \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A       \uD83D\uDC9A       \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A   \uD83D\uDC9A  \uD83D\uDC9A  \uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "      \uD83D\uDC9A             \uD83D\uDC9A\n";

        artUpperX = "\n\n" +
                "\uD83D\uDC9A               \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A       \uD83D\uDC9A\n" +
                "       \uD83D\uDC9A  \uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\n" +
                "       \uD83D\uDC9A  \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A       \uD83D\uDC9A\n" +
                "\uD83D\uDC9A              \uD83D\uDC9A";

        artUpperY =  "\n\n" +
                "\uD83D\uDC9A              \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A         \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A     \uD83D\uDC9A\n" +
                "      \uD83D\uDC9A \uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\n" +
                "         \uD83D\uDC9A";

        artUpperZ = "\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "            \uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artLowerA = "\n\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A        \uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A        \uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "                 \uD83D\uDC9A";

        artLowerB = "\n\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A        \uD83D\uDC9A\n" +
                "\uD83D\uDC9A        \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artLowerC = "\n\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\n" +
                " \uD83D\uDC9A\n" +
                " \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artLowerD = "\n\n" +
                "             \uD83D\uDC9A\n" +
                "             \uD83D\uDC9A\n" +
                "             \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A        \uD83D\uDC9A\n" +
                "\uD83D\uDC9A        \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artLowerE = "\n\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A           \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artLowerF = "\n\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A      \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A";

        artLowerG = "\n\n" +
                "   \uD83D\uDC9A \uD83D\uDC9A\n" +
                "\uD83D\uDC9A        \uD83D\uDC9A\n" +
                "\uD83D\uDC9A        \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A \uD83D\uDC9A\n" +
                "            \uD83D\uDC9A\n" +
                " \uD83D\uDC9A      \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A  \uD83D\uDC9A";

        artLowerH = "\n\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A       \uD83D\uDC9A\n" +
                "\uD83D\uDC9A       \uD83D\uDC9A\n" +
                "\uD83D\uDC9A       \uD83D\uDC9A";

        artLowerI = "\n\n" +
                "\uD83D\uDC9A\n" +
                "\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A";

        artLowerJ = "\n\n" +
                "           \uD83D\uDC9A\n" +
                "\n" +
                "           \uD83D\uDC9A\n" +
                "           \uD83D\uDC9A\n" +
                "           \uD83D\uDC9A\n" +
                "\uD83D\uDC9A      \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A";

        artLowerK = "\n\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A     \uD83D\uDC9A\n" +
                "\uD83D\uDC9A   \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A    \uD83D\uDC9A\n" +
                "\uD83D\uDC9A       \uD83D\uDC9A";

        artLowerL = "\n\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\n";

        artLowerM = "\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A      \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A       \uD83D\uDC9A\uD83D\uDC9A      \uD83D\uDC9A\n" +
                " \uD83D\uDC9A         \uD83D\uDC9A         \uD83D\uDC9A\n" +
                " \uD83D\uDC9A         \uD83D\uDC9A         \uD83D\uDC9A\n" +
                " \uD83D\uDC9A         \uD83D\uDC9A         \uD83D\uDC9A\n" +
                " \uD83D\uDC9A         \uD83D\uDC9A         \uD83D\uDC9A";

        artLowerN = "\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A      \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A        \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A        \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A        \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A        \uD83D\uDC9A";

        artLowerO = "\n\n" +
                "    \uD83D\uDC9A \uD83D\uDC9A\n" +
                " \uD83D\uDC9A        \uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A          \uD83D\uDC9A\n" +
                " \uD83D\uDC9A        \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A \uD83D\uDC9A";

        artLowerP = "\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A    \uD83D\uDC9A\n" +
                "\uD83D\uDC9A    \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A";

        artLowerQ = "\n\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A    \uD83D\uDC9A\n" +
                "\uD83D\uDC9A    \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\n" +
                "          \uD83D\uDC9A";

        artLowerR = "\n\n" +
                "\uD83D\uDC9A       \uD83D\uDC9A\n" +
                "\uD83D\uDC9A  \uD83D\uDC9A     \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A";

        artLowerS = "\n\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A      \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\n" +
                "\uD83D\uDC9A      \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A";

        artLowerT = "\n\n" +
                "    \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\n" +
                "     \uD83D\uDC9A    \uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A";

        artLowerU = "\n\n" +
                "\uD83D\uDC9A             \uD83D\uDC9A\n" +
                "\uD83D\uDC9A             \uD83D\uDC9A\n" +
                "\uD83D\uDC9A             \uD83D\uDC9A\n" +
                " \uD83D\uDC9A            \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "                    \uD83D\uDC9A";

        artLowerV = "\n\n" +
                " \uD83D\uDC9A        \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A      \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A    \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A  \uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "       \uD83D\uDC9A";

        artLowerW = "\n\n" +
                "\uD83D\uDC9A                \uD83D\uDC9A\n" +
                "\uD83D\uDC9A                \uD83D\uDC9A\n" +
                "\uD83D\uDC9A      \uD83D\uDC9A     \uD83D\uDC9A\n" +
                "\uD83D\uDC9A      \uD83D\uDC9A     \uD83D\uDC9A\n" +
                " \uD83D\uDC9A \uD83D\uDC9A  \uD83D\uDC9A \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A          \uD83D\uDC9A";

        artLowerX = "\n\n" +
                " \uD83D\uDC9A        \uD83D\uDC9A\n" +
                "     \uD83D\uDC9A  \uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\n" +
                "     \uD83D\uDC9A  \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A       \uD83D\uDC9A";

        artLowerY = "\n\n" +
                "\uD83D\uDC9A         \uD83D\uDC9A\n" +
                " \uD83D\uDC9A       \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A  \uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\n" +
                "\uD83D\uDC9A";

        artLowerZ = "\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "           \uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artDigit1 = "\n\n" +
                "     \uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artDigit2 = "\n\n" +
                "  \uD83D\uDC9A \uD83D\uDC9A\n" +
                "\uD83D\uDC9A     \uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\n" +
                "\uD83D\uDC9A \uD83D\uDC9A \uD83D\uDC9A";

        artDigit3 = "\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "           \uD83D\uDC9A\n" +
                "           \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "           \uD83D\uDC9A\n" +
                "           \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artDigit4 = "\n\n" +
                "         \uD83D\uDC9A\n" +
                "      \uD83D\uDC9A \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A   \uD83D\uDC9A\n" +
                "  \uD83D\uDC9A     \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "            \uD83D\uDC9A\n" +
                "            \uD83D\uDC9A";

        artDigit5 = "\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artDigit6 = "\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A     \uD83D\uDC9A\n" +
                "\uD83D\uDC9A     \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artDigit7 = "\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "              \uD83D\uDC9A\n" +
                "            \uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A";

        artDigit8 = "\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A     \uD83D\uDC9A\n" +
                "\uD83D\uDC9A     \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A     \uD83D\uDC9A\n" +
                "\uD83D\uDC9A     \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artDigit9 = "\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A     \uD83D\uDC9A\n" +
                "\uD83D\uDC9A     \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        artDigit0 = "\n\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\n" +
                "      \uD83D\uDC9A    \uD83D\uDC9A\n" +
                "     \uD83D\uDC9A      \uD83D\uDC9A\n" +
                "    \uD83D\uDC9A        \uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A            \uD83D\uDC9A\n" +
                " \uD83D\uDC9A              \uD83D\uDC9A";

        // resetLetterArt assigns all 62 art fields, so the templates it holds are the ones the
        // first buildPreview call starts from.
        resetLetterArt();

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check covers every failed validation, because buildPreview clears
                // previewText before it checks the inputs. For example, with no emoji entered, a
                // tap copies nothing and shows no toast.
                if (!previewText.getText().toString().isEmpty())
                {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip carries the rendered text exactly as shown, including the leading
                    // blank lines that each glyph's template starts with. The label string is only
                    // the clip's description.
                    ClipData clip = ClipData.newPlainText("Copied Emotes Text", previewText.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(foos_txt_Emotes_Activity.this,"Copy",Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Calling Ad Banner
        FrameLayout frameLayout = findViewById(R.id.admobBanner);
        // The banner frame and the card around it are both passed to the shared AdLoader instance.
        // Any loading or layout change for the ad happens inside that call, not in this activity.
        RelativeLayout relativeLayout = findViewById(R.id.cardBAnner);
        AdLoader.getInstance().loadBanner(this, frameLayout,relativeLayout);


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The preview is rebuilt before the debounce check, so even an ignored rapid click
                // refreshes previewText from the current fields.
                buildPreview();
                // Clicks less than 500 ms apart are ignored. With an accepted click at 10,000 ms,
                // a click at 10,300 (300 ms later) returns here, while one at 10,600 goes on.
                // elapsedRealtime only moves forward, so a wall-clock change cannot open or close
                // the window.
                if (SystemClock.elapsedRealtime() - lastShareClickTime < 500L) {
                    return;
                }
                // The timestamp is updated only for accepted clicks, so the window is measured
                // from the last share that got through, not from the last tap.
                lastShareClickTime = SystemClock.elapsedRealtime();
                if (!previewText.getText().toString().isEmpty())
                {

                    // ACTION_SEND with type text/plain offers the lettering to any app that
                    // accepts plain text. createChooser shows the picker, titled with share_using,
                    // each time rather than going straight to a remembered app.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    String shareBody = previewText.getText().toString();
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share_using)));
                }

            }
        });
        // Setting the text fires the message watcher, which runs buildPreview because "Hello" is
        // not empty. If the emoji field is still empty at that point, that call ends on the
        // "Please add an Emoji" error and previewText stays empty.
        messageInput.setText("Hello");
        // A second, explicit build with the same inputs. It runs the same checks and produces the
        // same output or error as the call triggered by setText.
        buildPreview();

    }
   /**
    * Validates both inputs and, if they pass, renders the message as stacked block characters in
    * previewText. The rules are checked in order: message not blank, emoji not blank, emoji
    * exactly 2 chars. Only the first failed rule sets an error, and on failure previewText is
    * cleared, so copy and share find nothing stale.
    */
   public void buildPreview() {

        // The lengths are turned into strings and compared with "0" below, which amounts to
        // testing for a trimmed length of zero. The trimmed text is used only for these checks,
        // never for rendering.
        String inputMessage = String.valueOf(messageInput.getText().toString().trim().length());
        String inputEmo = String.valueOf(emoteInput.getText().toString().trim().length());

         // The loop rewrites the fields in place, so the templates must be restored first. Without
         // this call, after one build the fields would no longer hold the placeholder, and a newly
         // chosen emoji would not appear.
         resetLetterArt();
         // Clearing before validation means any failed check below leaves previewText empty.
         previewText.setText("");

        if (inputMessage.equals("0"))
        {
            // The message error is set even when the call came from the emoji watcher. For
            // example, picking an emoji while the message is blank marks the message field, not
            // the emoji field.
            messageInput.setError("Please Write a Message");
        }
        else if (inputEmo.equals("0")) {
            // Reached when the emoji field is empty or only whitespace while the message has
            // content.
            emoteInput.setError("Please add an Emoji");

        } else if (emoteInput.getText().toString().length() != 2) {
            // The length counts UTF-16 chars, not emoji. One emoji from outside the Basic
            // Multilingual Plane is a surrogate pair and passes with length 2. Two such emoji give
            // length 4 and fail here.
            emoteInput.setError("You can add only 1 emoji");
        } else {

            // strPreview collects each character's rendering with no separator. Glyphs therefore
            // stack vertically, each below the previous one, and each template's own leading
            // newlines are what separate it from the one before.
            String strPreview = "";
            String msgPreview = messageInput.getText().toString();
            // inputMessage now holds the untrimmed text, so leading and trailing spaces are
            // rendered too, each appended as a raw space.
            inputMessage = msgPreview;

            // Each supported character becomes its heart art, with the hearts swapped for the chosen emoji
            for (int i = 0; i < inputMessage.length(); i++) {
                // Each char is wrapped as a one-char String and compared with equals against the
                // chain below: uppercase first, then lowercase, then digits. The first match wins.
                String inputValue = String.valueOf(inputMessage.charAt(i));
                if (inputValue.equals("A")) {
                    // String.replace swaps every literal occurrence of the placeholder pair for
                    // the emoji text and stores the result back in the field. A second "A" in the
                    // same message then gets the already rewritten template. Since the emoji has
                    // exactly 2 chars, each row keeps its char length.
                    artA = artA.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artA;
                } else if (inputValue.equals("B")) {
                    artB = artB.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artB;
                } else if (inputValue.equals("C")) {
                    artC = artC.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artC;

                } else if (inputValue.equals("D")) {
                    artD = artD.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artD;

                } else if (inputValue.equals("E")) {
                    artE = artE.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artE;

                } else if (inputValue.equals("F")) {
                    artF = artF.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artF;
                } else if (inputValue.equals("G")) {
                    artG = artG.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artG;

                } else if (inputValue.equals("H")) {
                    artH = artH.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artH;

                } else if (inputValue.equals("I")) {
                    artI = artI.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artI;

                } else if (inputValue.equals("J")) {
                    artJ = artJ.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artJ;

                } else if (inputValue.equals("K")) {
                    artK = artK.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artK;

                } else if (inputValue.equals("L")) {
                    artL = artL.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artL;

                } else if (inputValue.equals("M")) {
                    artM = artM.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artM;

                } else if (inputValue.equals("N")) {
                    artN = artN.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artN;

                } else if (inputValue.equals("O")) {
                    artO = artO.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artO;

                } else if (inputValue.equals("P")) {
                    artP = artP.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artP;

                } else if (inputValue.equals("Q")) {
                    artQ = artQ.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artQ;

                } else if (inputValue.equals("R")) {
                    artR = artR.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artR;

                } else if (inputValue.equals("S")) {
                    artS = artS.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artS;

                } else if (inputValue.equals("T")) {
                    artT = artT.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artT;

                } else if (inputValue.equals("U")) {
                    artU = artU.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artU;

                } else if (inputValue.equals("V")) {
                    // From V on, the uppercase fields are named artUpperV through artUpperZ, and
                    // the letters V through Z map to those fields.
                    artUpperV = artUpperV.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artUpperV;

                } else if (inputValue.equals("W")) {
                    artUpperW = artUpperW.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artUpperW;

                } else if (inputValue.equals("X")) {
                    artUpperX = artUpperX.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artUpperX;

                } else if (inputValue.equals("Y")) {
                    artUpperY = artUpperY.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artUpperY;

                } else if (inputValue.equals("Z")) {
                    artUpperZ = artUpperZ.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artUpperZ;

                } else if (inputValue.equals("a")) {
                    // Lowercase letters use their own artLower templates, so the case of each
                    // letter is kept in the output.
                    artLowerA = artLowerA.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerA;

                } else if (inputValue.equals("b")) {
                    artLowerB = artLowerB.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerB;

                } else if (inputValue.equals("c")) {
                    artLowerC = artLowerC.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerC;

                } else if (inputValue.equals("d")) {
                    artLowerD = artLowerD.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerD;

                } else if (inputValue.equals("e")) {
                    artLowerE = artLowerE.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerE;

                } else if (inputValue.equals("f")) {
                    artLowerF = artLowerF.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerF;

                } else if (inputValue.equals("g")) {
                    artLowerG = artLowerG.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerG;

                } else if (inputValue.equals("h")) {
                    artLowerH = artLowerH.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerH;

                } else if (inputValue.equals("i")) {
                    // artLowerI and artLowerL end in a newline, unlike most templates, so the
                    // glyph after them gets one more blank line. For example, "il" puts three
                    // blank lines between the two glyphs, while "Hi" puts two.
                    artLowerI = artLowerI.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerI;

                } else if (inputValue.equals("j")) {
                    artLowerJ = artLowerJ.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerJ;

                } else if (inputValue.equals("k")) {
                    artLowerK = artLowerK.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerK;

                } else if (inputValue.equals("l")) {
                    artLowerL = artLowerL.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerL;

                } else if (inputValue.equals("m")) {
                    artLowerM = artLowerM.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerM;

                } else if (inputValue.equals("n")) {
                    artLowerN = artLowerN.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerN;

                } else if (inputValue.equals("o")) {
                    artLowerO = artLowerO.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerO;

                } else if (inputValue.equals("p")) {
                    artLowerP = artLowerP.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerP;

                } else if (inputValue.equals("q")) {
                    artLowerQ = artLowerQ.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerQ;

                } else if (inputValue.equals("r")) {
                    artLowerR = artLowerR.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerR;

                } else if (inputValue.equals("s")) {
                    artLowerS = artLowerS.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerS;

                } else if (inputValue.equals("t")) {
                    artLowerT = artLowerT.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerT;

                } else if (inputValue.equals("u")) {
                    artLowerU = artLowerU.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerU;

                } else if (inputValue.equals("v")) {
                    artLowerV = artLowerV.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerV;

                } else if (inputValue.equals("w")) {
                    artLowerW = artLowerW.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerW;

                } else if (inputValue.equals("x")) {
                    artLowerX = artLowerX.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerX;

                } else if (inputValue.equals("y")) {
                    artLowerY = artLowerY.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerY;

                } else if (inputValue.equals("z")) {
                    artLowerZ = artLowerZ.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artLowerZ;

                } else if (inputValue.equals("1")) {
                    // Digits come last in the chain. Their templates in resetLetterArt start with
                    // two newlines, except artDigit1 and artDigit2, which start with three.
                    artDigit1 = artDigit1.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artDigit1;

                } else if (inputValue.equals("2")) {
                    artDigit2 = artDigit2.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artDigit2;

                } else if (inputValue.equals("3")) {
                    artDigit3 = artDigit3.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artDigit3;

                } else if (inputValue.equals("4")) {
                    artDigit4 = artDigit4.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artDigit4;

                } else if (inputValue.equals("5")) {
                    artDigit5 = artDigit5.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artDigit5;

                } else if (inputValue.equals("6")) {
                    artDigit6 = artDigit6.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artDigit6;

                } else if (inputValue.equals("7")) {
                    artDigit7 = artDigit7.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artDigit7;

                } else if (inputValue.equals("8")) {
                    artDigit8 = artDigit8.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artDigit8;

                } else if (inputValue.equals("9")) {
                    artDigit9 = artDigit9.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artDigit9;

                } else if (inputValue.equals("0")) {
                    // Any char not matched by one of the 62 branches leaves inputValue as the char
                    // itself, and the next line appends it unchanged.
                    artDigit0 = artDigit0.replace("\uD83D\uDC9A", emoteInput.getText().toString());
                    inputValue = artDigit0;

                }
                // Unmatched chars are appended right after the previous glyph's bottom row. For
                // example, "A!" puts "!" at the end of A's last row, and a space between words
                // lands there as well. A message char from outside the Basic Multilingual Plane
                // arrives as two chars over two passes; both go unmatched and rejoin in order.
                strPreview = strPreview + inputValue;
            }
            // The preview is written once, after the loop, so previewText never shows a partly
            // built result.
            previewText.setText(strPreview);
        }
    }
    // Restores the heart templates for every supported character
    public final void resetLetterArt() {

        artA = "\n\n" +
                "                 \uD83D\uDC9A\n" +
                "             \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                       \uD83D\uDC9A\uD83D\uDC9A";

        // Opens with three newlines, so after a glyph that ends without a newline, such as artA,
        // it leaves two blank lines before B's top row. Ten rows follow, and the last one has no
        // newline.
        artB = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. Rows that draw only the left curve end right after their last pair, so no
        // trailing spaces are needed to hold the shape.
        artC = "\n\n\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A                      \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A                      \uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. The run of spaces inside each middle row sets where the right edge sits, so
        // changing one run moves only that row's right-hand pairs.
        artD = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                      \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                        \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                        \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                      \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Three leading newlines and 10 rows. The bars are runs of adjacent placeholder pairs,
        // which after replacement become runs of the chosen emoji of the same count.
        artE = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Its first eight rows have the same pair counts as artE's. Only the last two rows differ,
        // holding just the left column instead of a full bar.
        artF = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows after three newlines. Rows five and six add a separate four-pair group on the
        // right, which draws the inner bar of the letter.
        artG = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A                     \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A                        \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A                     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Unlike the other uppercase templates after artA, this one opens with only two newlines.
        // So "GH" separates the glyphs by one blank line, while "HI" separates them by two.
        artH = "\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                       \uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows: two six-pair bars at the top and two at the bottom, framing six identical rows
        // of an indented two-pair column.
        artI = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows after three newlines. The stem rows are indented further than the top bar, and
        // the last four rows draw the hook that curls back to the left.
        artJ = "\n\n\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "                  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A        \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. The left column is two pairs wide in every row, and the second group moves
        // inward and then outward again across the rows to draw the arms.
        artK = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A             \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A        \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A   \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A              \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                   \uD83D\uDC9A\uD83D\uDC9A";

        // Eight rows of a two-pair column, then two eight-pair bars, for 10 rows in all. Like most
        // templates it ends without a newline, unlike artLowerL.
        artL = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. The outer columns are two pairs wide in every row, and the middle groups meet
        // in row five before the last four rows keep only the outer columns.
        artM = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                              \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A                    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A           \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A    \uD83D\uDC9A\uD83D\uDC9A   \uD83D\uDC9A\uD83D\uDC9A    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A        \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A             \uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                              \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                              \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                              \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                              \uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. The inner group steps right row by row, while both outer columns keep the same
        // position in every row.
        artN = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A                     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A  \uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A     \uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A         \uD83D\uDC9A\uD83D\uDC9A        \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A             \uD83D\uDC9A\uD83D\uDC9A    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                          \uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. The indent shrinks toward the middle rows and grows again toward the bottom,
        // which rounds both ends of the outline.
        artO = "\n\n\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A                   \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A                       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                         \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A                       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A                   \uD83D\uDC9A\uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. The first six rows have the same pair counts as artR's first six, and the last
        // four hold only the left column.
        artP = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. The tail is drawn by the extra pairs in rows six and seven and by the separate
        // group at the end of the last row.
        artQ = "\n\n\n" +
                "           \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A                        \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A             \uD83D\uDC9A\uD83D\uDC9A   \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A                  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A   \uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. After the six rows it shares in shape with artP, the last four rows move a
        // second group to the right to draw the leg.
        artR = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A              \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                  \uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. Row seven holds only an indented pair on the right, the one row where the
        // stroke sits wholly on that side.
        artS = "\n\n\n" +
                "      \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "                          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows: two eight-pair bars, then eight identical rows of an indented two-pair stem.
        artT = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "               \uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows: seven identical two-column rows, then three rows that close the bottom with
        // growing indents.
        artU = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                      \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                      \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                      \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                      \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                      \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                      \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                      \uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows, drawn when the message holds "V". The last row holds a single pair, the only
        // row here with one placeholder.
        artUpperV = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                              \uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A                          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A                      \uD83D\uDC9A\uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\uD83D\uDC9A                  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A             \uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "            \uD83D\uDC9A\uD83D\uDC9A     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "              \uD83D\uDC9A\uD83D\uDC9A \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                 \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "                      \uD83D\uDC9A";

        // Ten rows. The first four rows carry only the two outer columns, and the inner strokes
        // appear from row five on.
        artUpperW = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A              \uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A           \uD83D\uDC9A\uD83D\uDC9A          \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A   \uD83D\uDC9A\uD83D\uDC9A  \uD83D\uDC9A\uD83D\uDC9A   \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A      \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A             \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. Rows five and six hold the crossing, with three pairs each, and the rows above
        // and below step outward.
        artUpperX = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A              \uD83D\uDC9A\uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\uD83D\uDC9A        \uD83D\uDC9A\uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "            \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "            \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A \uD83D\uDC9A\uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\uD83D\uDC9A       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A             \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                   \uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. The arms meet in row five, a three-pair group, and the last five identical
        // rows are the stem.
        artUpperY = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                   \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A             \uD83D\uDC9A\uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\uD83D\uDC9A       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A \uD83D\uDC9A\uD83D\uDC9A\n" +
                "            \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "              \uD83D\uDC9A\uD83D\uDC9A\n" +
                "              \uD83D\uDC9A\uD83D\uDC9A\n" +
                "              \uD83D\uDC9A\uD83D\uDC9A\n" +
                "              \uD83D\uDC9A\uD83D\uDC9A\n" +
                "              \uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. Between the two bars at the top and the two at the bottom, each diagonal row
        // holds one two-pair group whose indent shrinks row by row.
        artUpperZ = "\n\n\n" +
                " \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "                      \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                   \uD83D\uDC9A\uD83D\uDC9A\n" +
                "               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "           \uD83D\uDC9A\uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Only seven rows after two leading newlines, so it is a shorter block than the ten-row
        // capitals. Because glyphs stack vertically, there is no shared baseline to align it to.
        artLowerA = "\n\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                      \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A                     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A     \uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows after three newlines. The ascender is the first three rows, each holding only
        // the left column.
        artLowerB = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Seven rows, the same height as artLowerA. The left side is the only column in the three
        // middle rows.
        artLowerC = "\n\n\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. The first three rows hold only the right-hand ascender, indented past the
        // width of the bowl below it.
        artLowerD = "\n\n\n" +
                "                           \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                           \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                           \uD83D\uDC9A\uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A                \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A                \uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Seven rows. Row four closes the bowl with a three-pair group on the right, and row five
        // has only the left curve.
        artLowerE = "\n\n\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A                  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A             \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. Rows five and six are the five-pair crossbar, and every other row from row
        // three on is the indented stem.
        artLowerF = "\n\n\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. Rows seven to ten form the descender below the bowl, which ends in the
        // three-pair group of the last row.
        artLowerG = "\n\n\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "                         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A           \uD83D\uDC9A\uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "            \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. The first three rows are the ascender, and the last five rows hold both legs.
        artLowerH = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                   \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                    \uD83D\uDC9A\uD83D\uDC9A";

        // Nine rows of the same two-pair column, with no separate dot row. The string ends in a
        // newline, so a raw char after it starts a new line. For example, "i!" puts "!" on a line
        // of its own rather than at the end of the last row.
        artLowerI = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n";

        // Thirteen lines after three newlines, one of them empty. The two rows above the empty
        // line are the dot, and the empty line separates the dot from the stem.
        artLowerJ = "\n\n\n" +
                "                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\n" +
                "                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A          \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A        \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. The first two rows are the bare ascender, and the arm group moves in toward
        // the column and back out again below it.
        artLowerK = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A      \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A             \uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows of one two-pair column, ending in a newline like artLowerI. With the same
        // column shape, "l" and "i" differ here only in row count: 10 against 9.
        artLowerL = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n";

        // Seven rows. Rows three to seven repeat the same three-column string, so only the top two
        // rows draw the arches.
        artLowerM = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A \uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A";

        // Seven rows. The last five rows are identical two-column rows.
        artLowerN = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A            \uD83D\uDC9A\uD83D\uDC9A";

        // Seven rows, symmetric top to bottom. Row four has no indent, and each row above mirrors
        // the matching row below.
        artLowerO = "\n\n\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. The last four rows are the descender, a lone left column under the bowl.
        artLowerP = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. The last four rows form the right-hand descender, indented past the bowl.
        artLowerQ = "\n\n\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                  \uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "                           \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                          \uD83D\uDC9A\uD83D\uDC9A";

        // Seven rows. The top row starts with a single pair followed by a gap, and the last four
        // rows hold only the stem.
        artLowerR = "\n\n\n" +
                "\uD83D\uDC9A    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A";

        // Seven rows. Rows three and five carry pairs at both ends, with the single pair on the
        // right in row three and on the left in row five.
        artLowerS = "\n\n\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                  \uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. Rows three and four are the five-pair crossbar, and the last two rows draw the
        // curl to the right.
        artLowerT = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A \uD83D\uDC9A\uD83D\uDC9A\n" +
                "              \uD83D\uDC9A\uD83D\uDC9A";

        // Seven rows. The last row ends with a separate two-pair group that draws the tail.
        artLowerU = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A     \uD83D\uDC9A\uD83D\uDC9A";

        // Seven rows, ending in a single pair like artUpperV.
        artLowerV = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                   \uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\uD83D\uDC9A     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A \uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "               \uD83D\uDC9A";

        // Seven rows. The middle stroke appears from row two and widens, meeting the outer strokes
        // in the last rows.
        artLowerW = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A                                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A              \uD83D\uDC9A             \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A           \uD83D\uDC9A\uD83D\uDC9A           \uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A       \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A  \uD83D\uDC9A\uD83D\uDC9A    \uD83D\uDC9A\uD83D\uDC9A   \uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A       \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A              \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Seven rows. Row four is the three-pair crossing, and the rows above and below step
        // outward.
        artLowerX = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A           \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A             \uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. The arms meet by row five, and the indent of the stem never grows over the
        // last five rows, so the tail drifts left.
        artLowerY = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A              \uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A      \uD83D\uDC9A\uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "           \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "              \uD83D\uDC9A\uD83D\uDC9A\n" +
                "             \uD83D\uDC9A\uD83D\uDC9A\n" +
                "           \uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A";

        // Seven rows. The three diagonal rows between the bars each hold one two-pair group.
        artLowerZ = "\n\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "                \uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows after three newlines, the same lead as most uppercase letters, while most digit
        // templates below open with two.
        artDigit1 = "\n\n\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A \uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Also opens with three newlines, followed by 10 rows. The last two rows are the six-pair
        // base.
        artDigit2 = "\n\n\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                \uD83D\uDC9A\uD83D\uDC9A\n" +
                "             \uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // The first digit template with two leading newlines. So "23" leaves one blank line
        // between the glyphs, while "12" leaves two.
        artDigit3 = "\n\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                   \uD83D\uDC9A\uD83D\uDC9A\n" +
                "            \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "            \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "                   \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. Rows seven and eight are the nine-pair crossbar, and the last two rows
        // continue the right column below it.
        artDigit4 = "\n\n" +
                "                         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "              \uD83D\uDC9A\uD83D\uDC9A \uD83D\uDC9A\uD83D\uDC9A\n" +
                "          \uD83D\uDC9A\uD83D\uDC9A     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "                         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                         \uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows after two newlines. Rows six and seven hold only the indented right-hand
        // column.
        artDigit5 = "\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                    \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A          \uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "     \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. Rows three and four hold only the left column before the loop opens in row
        // five.
        artDigit6 = "\n\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "    \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. After the two top bars, each row holds one two-pair group whose indent shrinks
        // toward the bottom.
        artDigit7 = "\n\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "                      \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                     \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                   \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                 \uD83D\uDC9A\uD83D\uDC9A\n" +
                "               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "             \uD83D\uDC9A\uD83D\uDC9A\n" +
                "           \uD83D\uDC9A\uD83D\uDC9A\n" +
                "         \uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. Rows five and six are the waist between the two loops, indented like rows two
        // and nine.
        artDigit8 = "\n\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows. Rows seven and eight hold only the right-hand column, joining the upper loop
        // to the bottom curve.
        artDigit9 = "\n\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                " \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "      \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "                         \uD83D\uDC9A\uD83D\uDC9A\n" +
                "                        \uD83D\uDC9A\uD83D\uDC9A\n" +
                "  \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";

        // Ten rows with six identical middle rows. Like the other digits from 3 on, it opens with
        // two newlines and ends without one.
        artDigit0 = "\n\n" +
                "       \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "\uD83D\uDC9A\uD83D\uDC9A               \uD83D\uDC9A\uD83D\uDC9A\n" +
                "   \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\n" +
                "        \uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A\uD83D\uDC9A";
    }

    // Accepts only surrogate characters (emoji); anything else is dropped
    public static InputFilter emojiOnlyFilter=new InputFilter() {
        // The framework calls this for each edit, with the inserted range source[start, end) and
        // the replaced range of dest. Returning null keeps the insertion as is, and returning a
        // CharSequence inserts that text instead.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The builder is sized to the inserted range, which is the most it can hold.
            StringBuilder sb=new StringBuilder(end-start);
            // Starts true, so an empty insertion, such as a deletion where start equals end, skips
            // the loop and is accepted through the null return.
            boolean foundEmoji=true;
            for (int i = start; i<end; i++) {
                // Each char is tested alone, so each half of a surrogate pair passes on its own.
                // For example, one emoji outside the Basic Multilingual Plane arrives as two
                // SURROGATE chars, and both pass.
                if (Character.getType(source.charAt(i)) != Character.SURROGATE){
                    // One non-surrogate char rejects the whole insertion, not just that char.
                    // Pasting "x" followed by an emoji inserts nothing, and letters, digits,
                    // spaces and symbols in the Basic Multilingual Plane are all dropped this way.
                    return "";
                }
                else {
                    char c = source.charAt(i);

                    // A surrogate half has its own character category, so
                    // Character.isLetterOrDigit(char) is false for it and isCharAllowed returns
                    // true.
                    if (isCharAllowed(c)) {
                        sb.append(c);
                    }
                    else foundEmoji=false;
                }
            }
            // When every char passed, null tells the framework to insert the source unchanged,
            // spans included.
            if (foundEmoji)
                return null;

            // Otherwise the kept chars are returned. When the source carries spans, they are
            // wrapped in a SpannableString with spans copied from the source.
            if (source instanceof Spanned) {
                SpannableString sp = new SpannableString(sb);
                TextUtils.copySpansFrom((Spanned) source, start, sb.length(), null, sp, 0);
                return sp;
            } else {
                return sb;
            }
        }
        // Used only by filter above. It keeps any char that is not a letter or digit, and any
        // space char. For example, 'a' gives false, while '!' and ' ' give true.
        private boolean isCharAllowed(char c) {
            return !Character.isLetterOrDigit(c) || Character.isSpaceChar(c);
        }
    };
}
