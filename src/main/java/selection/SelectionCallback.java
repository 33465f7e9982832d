package selection;

/** Told when a question is picked or dropped; the question list accepts one but calls nothing. */
public interface SelectionCallback {
}
