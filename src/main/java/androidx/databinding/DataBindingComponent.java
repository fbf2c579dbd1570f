package androidx.databinding;

/**
 * The app's binding component type. Every binding adapter the layouts use is a static method
 * (BindAdapterUtil's @JvmStatic companion functions and the androidx.databinding.adapters
 * classes), so no instance adapter getters are needed and the interface is empty. Bindings accept
 * a null component.
 */
public interface DataBindingComponent {
}
