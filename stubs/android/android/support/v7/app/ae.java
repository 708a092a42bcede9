package android.support.v7.app;

/**
 * Stand-in for the support library's activity base, which has no jar under this name: a plain
 * Activity.
 */
public class ae extends android.app.Activity {
}
