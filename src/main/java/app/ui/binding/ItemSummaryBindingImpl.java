/*
 * Concrete summary-row binding that takes its five views directly from the caller and forwards
 * them unchanged, in the same order, to the base constructor. Its only state is a dirty flag read
 * and written under the instance lock. invalidateAll() raises it to 1 and asks for a rebind, and
 * executeBindings() drops it back to 0 without updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sticky.notes.notepad.dailynotes.app.R;

public final class ItemSummaryBindingImpl extends ItemSummaryBinding {

    /**
     * Table from view id to slot for five views; the icon's id here is deleteIcon, at slot 5.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.itemContainer, 1);
        sparseIntArray.put(R.id.titleText, 2);
        sparseIntArray.put(R.id.dateText, 3);
        sparseIntArray.put(R.id.timeText, 4);
        sparseIntArray.put(R.id.deleteIcon, 5);
    }

    /**
     * Zero by default since no code here assigns it, so hasPendingBindings() stays false until another path sets
     * it.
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

    public ItemSummaryBindingImpl(final DataBindingComponent bindingComponent, final View root, final TextView titleText,
            final ImageView iconImage, final LinearLayout container, final TextView dateText,
            final TextView timeText) {
        super(bindingComponent, root, titleText, iconImage, container, dateText, timeText);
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
