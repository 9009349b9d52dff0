// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

/** Carries binding adapters into generated bindings; this app's bindings use none. */
public interface DataBindingComponent {
}
