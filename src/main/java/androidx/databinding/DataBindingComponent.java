package androidx.databinding;

/**
 * The application's data binding component, in the form the data binding compiler generates for
 * an app whose binding adapters are all static: it declares no getters.
 */
public interface DataBindingComponent {
}
