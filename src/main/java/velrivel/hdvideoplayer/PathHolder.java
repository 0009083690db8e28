/*
 * Holds the path of the currently selected video; the next and previous listeners write it and
 * pass it straight on to the video view.
 */
package velrivel.hdvideoplayer;

public class PathHolder {
    private String path;
    private int index;
    private int offset;
    private int state;

    public PathHolder() {
        super();
        this.index = 0;
        this.offset = 0;
        this.state = 0;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
