package androidx.databinding;

/** The component the data-binding build would write; the app's bindings use no binding adapters of their own. */
public interface DataBindingComponent {
}
