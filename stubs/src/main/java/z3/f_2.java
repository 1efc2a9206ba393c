// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, which
// Maven Central does not serve), under the shrunk name the bindings call: b = setText.
package z3;

import android.text.Spanned;
import android.widget.TextView;

public class f_2 {

    /** Sets the text unless the view already shows the same characters. */
    public static void b(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
