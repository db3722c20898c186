package com.nornerio.fmstatussaver;

import app.status.ui.DecorativeTextAdapter;

/**
 * Listener of one decoration list: holds the screen and whether the list is the right-side one,
 * whose choices go after the text instead of before it.
 */
public class DecorativeActivityHandler implements DecorativeTextAdapter.DecorativeListener {
    public final DecorativeActivity activity;
    public final boolean rightSide;

    public DecorativeActivityHandler(DecorativeActivity activity, boolean rightSide) {
        this.activity = activity;
        this.rightSide = rightSide;
    }
}
