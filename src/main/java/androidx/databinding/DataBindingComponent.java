package androidx.databinding;

/**
 * The component the data-binding compiler generates for an app's instance binding adapters. This
 * app declares none, so the component has no getters.
 */
public interface DataBindingComponent {
}
