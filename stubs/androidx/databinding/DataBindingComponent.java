// Small replacement of the AndroidX data binding runtime (not served to this build), written
// from the project's generated callers (they only pass it around; no instance adapters are used).
package androidx.databinding;

/** Marker for a component that supplies instance binding adapters. The project declares none. */
public interface DataBindingComponent {
}
