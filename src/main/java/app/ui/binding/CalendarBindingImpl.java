package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;

public final class CalendarBindingImpl extends CalendarBinding {

    /**
     * The values 1 to 3 are the objects slots the constructor casts. Slot 0 is the root
     * ConstraintLayout and has no entry.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (viewsWithIds = sparseIntArray).put(2131362007, 1);
        sparseIntArray.put(2131362491, 2);
        sparseIntArray.put(2131362197, 3);
    }

    /**
     * Every bit is set until the constructor narrows it to 1. After that, B() stays true until A()
     * clears it.
     */
    public long dirtyFlags = -1L;


    public CalendarBindingImpl(final c_2 bindingComponent, final View root) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, E(root, 4, viewsWithIds));
    }

    private CalendarBindingImpl(
            final c_2 bindingComponent, final View root, final Object[] objects) {
        super(bindingComponent, root, (CalendarView) objects[1], (RecyclerView) objects[2]);
        // The guideline has no field, but its view type is still checked
        final Guideline guideline = (Guideline) objects[3];
        final ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        constraintLayout.setTag(null);
        G(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        F();
    }

    @Override
    public final void A() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
