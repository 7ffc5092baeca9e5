/*
 * Concrete calendar binding that finds its views by id once, casts them into the base-class
 * fields, and keeps one dirty flag with no bound variables or observed fields. The public
 * constructor asks mapBindings for a four-slot array and the private one consumes it.
 * invalidateAll() then marks the binding dirty and requests a rebind. executeBindings() only
 * clears the flag, so a pending rebind updates no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.sticky.notes.notepad.dailynotes.app.R;

public final class CalendarBindingImpl extends CalendarBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills, so calendarView lands in 1 and
     * guideline in 3. Slot 0 has no entry here; the constructor reads the root ConstraintLayout
     * from it.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (viewsWithIds = sparseIntArray).put(R.id.calendarView, 1);
        sparseIntArray.put(R.id.recyclerView, 2);
        sparseIntArray.put(R.id.guideline, 3);
    }

    /**
     * Every bit is set until the constructor narrows it to 1. After that, hasPendingBindings() stays true until executeBindings()
     * clears it.
     */
    public long dirtyFlags = -1L;


    public CalendarBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Array size 4 covers slots 0 to 3, which hold the root, the calendar, the list and the
        // guideline; null means no included sub-layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private CalendarBindingImpl(
            final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        super(bindingComponent, root, (CalendarView) objects[1], (RecyclerView) objects[2]);
        // The guideline has no field, but its view type is still checked
        final Guideline guideline = (Guideline) objects[3];
        final ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        constraintLayout.setTag(null);
        setRootTag(root);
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
