package androidx.databinding;

/** The app's binding component, which the data-binding runtime expects the app to hold; no adapter needs an instance. */
public interface DataBindingComponent {
}
