package util;

/**
 * Appends each part to the builder and returns the joined text, for paths such as
 * "<app name>/Images" and part names such as "<name>__3.mp4".
 */
public class PathUtils {

    public static String join(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
