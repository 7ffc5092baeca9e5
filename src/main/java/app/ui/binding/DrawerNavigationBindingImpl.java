/*
 * Concrete drawer binding built from a five-slot view array found by mapBindings, three of whose
 * slots become base-class fields. The constructor casts each slot, clears the tags on the drawer
 * and an inner linear layout, and tags the root with this binding. It then calls invalidateAll(),
 * which requests a rebind. executeBindings() only resets the dirty flag, so the binding writes
 * nothing to views after setup.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zipoapps.ads.PhShimmerBannerAdView;
import com.sticky.notes.notepad.dailynotes.app.R;

public final class DrawerNavigationBindingImpl extends DrawerNavigationBinding {

    /**
     * Id entries start at slot 2, because slots 0 and 1, the drawer and a linear layout, are not
     * looked up by id through this table.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragmentContainer, 2);
        sparseIntArray.put(R.id.banner, 3);
        sparseIntArray.put(R.id.navigationView, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports true from field initialization until the
     * constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;


    public DrawerNavigationBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Five slots cover indices 0 to 4, and 4 is the highest slot in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private DrawerNavigationBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] objects) {

        super(bindingComponent, root, (DrawerLayout) objects[0], (FrameLayout) objects[2],
                (NavigationView) objects[4]);

        // The banner has no field, but its view type is still checked
        final PhShimmerBannerAdView bannerView = (PhShimmerBannerAdView) objects[3];
        this.drawer.setTag(null);
        // Slot 1 is cast to LinearLayout and, like the drawer, has its tag cleared, so neither
        // keeps the tag it carried from the layout.
        final LinearLayout linearLayout = (LinearLayout) objects[1];
        linearLayout.setTag(null);
        setRootTag(root);
        // Written under the same lock executeBindings() and hasPendingBindings() use, so hasPendingBindings() returns true until executeBindings() clears it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }
}
