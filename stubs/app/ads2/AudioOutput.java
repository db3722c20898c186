package app.ads2;

import android.os.ConditionVariable;

/** Stand-in for the ad SDK's audio sink: the condition its audio-track release opens. */
public class AudioOutput {
    public final ConditionVariable releaseCondition = new ConditionVariable(true);
}
