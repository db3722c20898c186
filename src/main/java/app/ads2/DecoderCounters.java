/*
 * Mutable tally of decoder buffer counts held as public int fields, with no synchronization or
 * bounds.
 */
package app.ads2;

public final class DecoderCounters {
    public int queuedInputBuffers;
    public int skippedInputBuffers;
    public int renderedOutputBuffers;
    public int skippedOutputBuffers;
    public int droppedBuffers;
    public int maxConsecutiveDrops;
    public int droppedToKeyframe;



}
