// Stand-in for androidx.databinding:databinding-runtime (not served): the per-app component of binding adapter instances.
package androidx.databinding;

public interface DataBindingComponent {
}
