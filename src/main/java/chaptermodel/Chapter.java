package chaptermodel;

/** A notes chapter: its title, icon and the path of its page. */
public class Chapter {
    public final String title;
    public final int iconResId;
    /**
     * Passed on unchanged as the "path" argument of the notes page.
     */
    public final String path;

    public Chapter(String title, int iconResId, String path) {
        this.title = title;
        this.iconResId = iconResId;
        this.path = path;
    }
}
