package androidx.databinding;

/**
 * Written by hand in place of the data-binding compiler's output: the app sets no binding
 * adapters, so the component is empty.
 */
public interface DataBindingComponent {
}
