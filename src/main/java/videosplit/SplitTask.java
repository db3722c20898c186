package videosplit;

import org.mp4parser.Box;
import org.mp4parser.Container;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.CancellationException;

/**
 * The cut itself: every track keeps its samples from the start to the end time, and the start
 * moves back to the key frame at or before it, so the part begins with a whole picture.
 */
public class SplitTask {
    public final VideoSplitter splitter;
    public volatile boolean cancelled;

    public SplitTask(VideoSplitter splitter) {
        this.splitter = splitter;
    }

    public void run() throws IOException {
        Movie movie = MovieCreator.build(splitter.srcPath);
        long startTime = splitter.startTime;
        for (Track track : movie.getTracks()) {
            if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                startTime = keyFrameTime(track, startTime);
                break;
            }
        }
        Movie part = new Movie();
        for (Track track : movie.getTracks()) {
            long timescale = track.getTrackMetaData().getTimescale();
            long[] durations = track.getSampleDurations();
            long time = 0;
            int from = -1, to = 0;
            for (int i = 0; i < durations.length; i++) {
                // Sample i starts at time (track units); times in ms are compared as time * 1000.
                if (from < 0 && time * 1000 >= startTime * timescale) from = i;
                if (time * 1000 < splitter.endTime * timescale) to = i + 1;
                time += durations[i];
            }
            if (from >= 0 && from < to) {
                part.addTrack(new ClippedTrack(track, from, to));
            }
        }
        Container container = new DefaultMp4Builder().build(part);
        long size = 0;
        for (Box box : container.getBoxes()) size += box.getSize();
        try (FileOutputStream out = new FileOutputStream(splitter.dstPath)) {
            container.writeContainer(new ProgressChannel(out.getChannel(), size));
        } finally {
            for (Track track : movie.getTracks()) track.close();
        }
    }

    /** The time in ms of the last key frame at or before time. */
    public static long keyFrameTime(Track track, long time) {
        long timescale = track.getTrackMetaData().getTimescale();
        long[] durations = track.getSampleDurations();
        long[] syncSamples = track.getSyncSamples();
        long sampleTime = 0, keyTime = 0;
        int next = 0;
        for (int i = 0; i < durations.length && sampleTime * 1000 <= time * timescale; i++) {
            // Sync sample numbers count from 1.
            if (next < syncSamples.length && syncSamples[next] == i + 1) {
                keyTime = sampleTime * 1000 / timescale;
                next++;
            }
            sampleTime += durations[i];
        }
        return keyTime;
    }

    /** Counts what is written to report progress, and stops the write once cancelled. */
    public class ProgressChannel implements WritableByteChannel {
        public final FileChannel channel;
        public final long size;
        public long written;
        public int percent = -1;

        public ProgressChannel(FileChannel channel, long size) {
            this.channel = channel;
            this.size = size;
        }

        @Override
        public int write(ByteBuffer src) throws IOException {
            if (cancelled) throw new CancellationException();
            int n = channel.write(src);
            written += n;
            if (written * 100 / size != percent) {
                percent = (int) (written * 100 / size);
                splitter.listener.onProgress((double) written / size);
            }
            return n;
        }

        @Override
        public boolean isOpen() {
            return channel.isOpen();
        }

        @Override
        public void close() throws IOException {
            channel.close();
        }
    }
}
