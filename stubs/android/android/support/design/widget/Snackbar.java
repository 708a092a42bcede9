package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

/**
 * Stand-in for the design library's snackbar: a Toast shows the text (-1 short, else long).
 */
public class Snackbar {
    private final Toast toast;

    private Snackbar(Toast toast) {
        this.toast = toast;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(Toast.makeText(view.getContext(), text,
                duration == -1 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG));
    }

    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        return this;
    }

    /** Shows the snackbar. */
    public void a() {
        toast.show();
    }
}
