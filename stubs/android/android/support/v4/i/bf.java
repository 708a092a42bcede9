package android.support.v4.i;

/**
 * Stand-in for the support library's page-change listener.
 */
public interface bf {
    /** A page was selected. */
    void a(int position);

    /** A page scrolled. */
    void a(int position, float offset, int offsetPixels);

    /** The scroll state changed. */
    void b(int state);
}
