package androidx.databinding;

/**
 * The app's binding component type: generated bindings reach the instance binding adapters of
 * IViewBinding through it.
 */
public interface DataBindingComponent {
  com.lannolix.polls.ui.binding.IViewBinding getIViewBinding();
}
