package topicmodel;

/** A topic of a chapter: its title and the path of its page. */
public class Topic {
    public final String title;
    public final String path;

    /**
     * Cannot change once built. The adapter shows only the title, so path is kept but unused
     * there.
     */
    public Topic(String title, String path) {
        this.title = title;
        this.path = path;
    }
}
