package app.disposables;

/**
 * Something that can be released. dispose may be called more than once; only the first call
 * releases anything.
 */
public interface Disposable {
    void dispose();
}
