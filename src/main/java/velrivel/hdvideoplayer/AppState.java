/*
 * Static fields, alive as long as the process, through which the screens and their separate
 * listener classes share the chosen folder, the playing row and the player's modes; tests reset
 * the ones they depend on.
 */
package velrivel.hdvideoplayer;

/**
 * State shared by the screens and their listeners.
 */
public class AppState {
    /** The folder whose videos Second_Screen and Video_Screen list. */
    public static String bucketName;
    /** The list row of the video being played. */
    public static int videoPosition;
    public static String durationText;
    /** 55 while the player's controls are locked. */
    public static int controlsFlag;
    /** Picks the direction of the panels' next slide. */
    public static int panelState;
    /** 1 stops a finished video instead of starting it again. */
    public static int loopMode;
    /** 1 when the player opened in landscape. */
    public static int rotation;
    /** 1: the video fills the screen; 0: the screen's width at the video's aspect. */
    public static int screenMode;
}
