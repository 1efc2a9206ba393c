/*
 * Abstract data-binding base that holds final references to a form's views: text inputs with their
 * error texts and loading bars, two check boxes, several buttons, a container and plain texts. A
 * subclass locates the views and passes them to the constructor, which stores each one once and
 * gives the binding component and root to ViewDataBinding. Nothing here reads or changes a view;
 * callers reach the views through the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so an instance exists only through a subclass that supplies every view, and no field
 * can be reassigned after construction.
 */
public abstract class AuthFormBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageButton backButton;
    public final android.widget.TextView codeError;
    public final com.google.android.material.textfield.TextInputEditText codeInput;
    public final androidx.core.widget.ContentLoadingProgressBar codeLoadingBar;
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final android.widget.ImageButton closeButton;
    public final android.widget.TextView emailError;
    /**
     * This input has a custom edit text type rather than TextInputEditText, so the view a subclass
     * passes for it must be of that class.
     */
    public final com.valsavex.ui.downloadmanager.ui.customview.FixHintTextInputEditText emailInput;
    public final android.widget.LinearLayout formContainer;
    public final android.widget.TextView footerText;
    public final android.widget.TextView errorText;
    public final androidx.core.widget.ContentLoadingProgressBar loadingBar;
    public final android.widget.TextView nameError;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final androidx.core.widget.ContentLoadingProgressBar nameLoadingBar;
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    public final android.widget.TextView passwordError;
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final android.widget.TextView phoneError;
    public final com.google.android.material.button.MaterialButton saveButton;
    public final android.widget.CheckBox rememberCheck;
    public final android.widget.CheckBox termsCheck;

    /**
     * Parameters come in a different order from the fields, and many share a type (TextView,
     * ContentLoadingProgressBar, TextInputEditText, MaterialButton). A caller that swaps two of
     * the same type still compiles but wires the wrong view, so match arguments by name, not by
     * position.
     */
    public AuthFormBinding(Object bindingComponent, View root, com.google.android.material.button.MaterialButton saveButton, com.google.android.material.button.MaterialButton cancelButton, com.valsavex.ui.downloadmanager.ui.customview.FixHintTextInputEditText emailInput, android.widget.ImageButton closeButton, android.widget.LinearLayout formContainer, android.widget.TextView errorText, com.google.android.material.textfield.TextInputEditText passwordInput, android.widget.TextView passwordError, android.widget.TextView emailError, androidx.core.widget.ContentLoadingProgressBar loadingBar, com.google.android.material.textfield.TextInputEditText nameInput, android.widget.TextView nameError, androidx.core.widget.ContentLoadingProgressBar nameLoadingBar, com.google.android.material.textfield.TextInputEditText phoneInput, android.widget.TextView phoneError, android.widget.CheckBox rememberCheck, com.google.android.material.textfield.TextInputEditText codeInput, android.widget.TextView codeError, androidx.core.widget.ContentLoadingProgressBar codeLoadingBar, android.widget.CheckBox termsCheck, android.widget.ImageButton backButton, android.widget.TextView footerText) {
        // 3 is the base class's count of observed local fields, so three listener slots are set
        // aside for a subclass to use; the other abstract bindings here pass 0.
        super(bindingComponent, root, 3);
        this.backButton = backButton;
        this.codeError = codeError;
        this.codeInput = codeInput;
        this.codeLoadingBar = codeLoadingBar;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.emailError = emailError;
        this.emailInput = emailInput;
        this.formContainer = formContainer;
        this.footerText = footerText;
        this.errorText = errorText;
        this.loadingBar = loadingBar;
        this.nameError = nameError;
        this.nameInput = nameInput;
        this.nameLoadingBar = nameLoadingBar;
        this.passwordInput = passwordInput;
        this.passwordError = passwordError;
        this.phoneInput = phoneInput;
        this.phoneError = phoneError;
        this.saveButton = saveButton;
        this.rememberCheck = rememberCheck;
        this.termsCheck = termsCheck;
    }
}
