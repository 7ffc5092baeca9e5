/*
 * Concrete row binding whose constructor forwards six ready-made views to the base class. Its
 * state is one long dirty flag guarded by the instance lock. invalidateAll() sets it to 1 and
 * requests a rebind, executeBindings() clears it to 0, and hasPendingBindings() returns whether it
 * is non-zero. A rebind therefore leaves every view as it was.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sticky.notes.notepad.dailynotes.app.R;

public final class ItemBindingImpl extends ItemBinding {

    /**
     * Maps seven row view ids to slots 1 to 7; dateText gets slot 5, though the base class has no
     * field for it.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.itemContainer, 1);
        sparseIntArray.put(R.id.iconImage, 2);
        sparseIntArray.put(R.id.titleText, 3);
        sparseIntArray.put(R.id.divider, 4);
        sparseIntArray.put(R.id.dateText, 5);
        sparseIntArray.put(R.id.timeText, 6);
        sparseIntArray.put(R.id.subtitleText, 7);
    }

    /**
     * Zero by default because nothing here assigns it, so hasPendingBindings() reports false until another path
     * sets it.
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

    public ItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final TextView titleText,
            final LinearLayout container, final ImageView iconImage, final View divider,
            final TextView subtitleText, final TextView timeText) {
        super(bindingComponent, root, titleText, container, iconImage, divider, subtitleText, timeText);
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
