/*
 * Turns the platform's checksum list into a hex string for a result future. It scans for the first
 * whole-APK SHA-256 entry and encodes its bytes two characters per byte using the Hex.DIGITS
 * table.
 */
package app.ads2;

import android.content.pm.ApkChecksum;
import android.content.pm.Checksum;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Completes the callback with the hex form of the first checksum of type 8
 * (whole-APK SHA-256), or with null when there is none or reading fails.
 */
public final class ChecksumCallbackAdapter implements PackageManager.OnChecksumsReadyListener {

    public final ResultFuture callback;

    public ChecksumCallbackAdapter(ResultFuture callback) {
        this.callback = callback;
    }

    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
        // A null list completes the future with null rather than throwing.
        if (checksums == null) {
            callback.set(null);
            return;
        }
        try {
            // Stops at the first matching checksum; later entries of the same type are ignored.
            for (int i = 0, size = checksums.size(); i < size; i++) {
                ApkChecksum checksum = checksums.get(i);
                if (checksum.getType() == Checksum.TYPE_WHOLE_SHA256) {
                    byte[] hash = checksum.getValue();
                    char[] HEX = Hex.DIGITS;
                    // The output has two characters per byte, so a 32-byte hash gives 64
                    // characters.
                    char[] out = new char[hash.length * 2];
                    for (int j = 0; j < hash.length; j++) {
                        // Masking turns the signed byte into 0..255; for example byte -85 becomes
                        // 171, whose high nibble 10 and low nibble 11 select the two characters.
                        int v = hash[j] & 0xFF;
                        out[j * 2]     = HEX[v >>> 4];
                        out[j * 2 + 1] = HEX[v & 0x0F];
                    }
                    callback.set(new String(out));
                    return;
                }
            }
            callback.set(null);
        } catch (Throwable t) {
            callback.set(null);
        }
    }
}
