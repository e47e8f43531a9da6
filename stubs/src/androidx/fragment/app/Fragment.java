// Stand-in for androidx.fragment's Fragment (Maven serves androidx only as AARs here):
// the platform Fragment under the androidx name; hosts add it with getFragmentManager().
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
