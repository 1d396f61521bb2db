package androidx.databinding;

/**
 * The binding component that the Android build would generate. It has no getters, as the app
 * has no binding adapters that need an instance.
 */
public interface DataBindingComponent {
}
