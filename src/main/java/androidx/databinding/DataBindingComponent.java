package androidx.databinding;

/**
 * The interface the data binding compiler generates; this app has no binding adapters with instances.
 */
public interface DataBindingComponent {
}
