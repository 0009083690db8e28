/*
 * Delegates to Video_Screen.formatTime with hours always shown, so 65000 gives 00:01:05.
 */
package velrivel.hdvideoplayer;

/**
 * MediaStore's duration in milliseconds as clock text, the player's own format.
 */
public class DurationFormatter {

    public static String format(int millis) {
        return Video_Screen.formatTime(millis, true);
    }
}
