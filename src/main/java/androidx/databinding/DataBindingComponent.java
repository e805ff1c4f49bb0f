package androidx.databinding;

/**
 * The component that the data-binding compiler generates for the app. The app's binding adapters
 * are all static, so it declares no getters; the bindings and the mapper pass it through.
 */
public interface DataBindingComponent {
}
