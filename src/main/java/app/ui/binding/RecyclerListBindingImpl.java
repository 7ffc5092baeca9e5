package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sticky.notes.notepad.dailynotes.app.R;

public final class RecyclerListBindingImpl extends RecyclerListBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 1);
        sparseIntArray.put(R.id.emptyView, 2);
    }

    /**
     * Starts at zero because no constructor here sets it, so hasPendingBindings() returns false until another path
     * raises it.
     */
    public long dirtyFlags;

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

    /**
     * Takes the views ready-made and forwards them. mapBindings, setRootTag and invalidateAll are not called here, unlike in the
     * other Impl classes.
     */
    public RecyclerListBindingImpl(final DataBindingComponent bindingComponent, final View root, final LinearLayout emptyView,
            final RecyclerView itemList) {
        super(bindingComponent, root, emptyView, itemList);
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
