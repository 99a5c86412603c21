package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler writes in the app module. No layout
 * here binds through an instance binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
