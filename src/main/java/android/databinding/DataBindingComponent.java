package android.databinding;

/**
 * The component handed to every binding. Both of the app's binding adapters are static, so it
 * carries no instance adapters.
 */
public interface DataBindingComponent {
}
