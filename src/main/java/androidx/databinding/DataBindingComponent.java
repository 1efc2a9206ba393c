package androidx.databinding;

/**
 * Written into each app by Android's data-binding build; this app binds no adapters, so it
 * declares none.
 */
public interface DataBindingComponent {
}
