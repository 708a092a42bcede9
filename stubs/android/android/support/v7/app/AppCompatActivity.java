package android.support.v7.app;

/**
 * Stand-in for the support library's activity base, which has no jar here: a plain Activity.
 */
public class AppCompatActivity extends android.app.Activity {
}
