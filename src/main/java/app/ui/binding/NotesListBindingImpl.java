/*
 * Concrete notes-list binding that fills an eight-slot array through mapBindings, casts six slots
 * into the base fields and checks the type of the search input layout. It then clears the
 * ConstraintLayout tag in slot 0, tags the root with this binding and calls invalidateAll() to
 * mark it dirty and request a rebind. Because executeBindings() only zeroes the flag and
 * setVariable() rejects every id, rebinding changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sticky.notes.notepad.dailynotes.app.R;

public final class NotesListBindingImpl extends NotesListBinding {

    /**
     * Slot numbers follow this table; for example, emptyView maps to 7, so the constructor reads
     * the empty-state LinearLayout from objects[7].
     */
    public static final SparseIntArray viewsWithIds;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.searchLayout, 1);
        sparseIntArray.put(R.id.searchInput, 2);
        sparseIntArray.put(R.id.topDivider, 3);
        sparseIntArray.put(R.id.bottomDivider, 4);
        sparseIntArray.put(R.id.recyclerView, 5);
        sparseIntArray.put(R.id.addButton, 6);
        sparseIntArray.put(R.id.emptyView, 7);
    }

    /**
     * Every bit is set until the constructor narrows it to 1. hasPendingBindings() then reports true until executeBindings()
     * clears it.
     */
    public long dirtyFlags = -1L;


    public NotesListBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots cover the root at 0 and the seven listed ids at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private NotesListBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] objects) {
        super(bindingComponent, root, (FloatingActionButton) objects[6], (LinearLayout) objects[7],
                (RecyclerView) objects[5], (TextInputEditText) objects[2], (View) objects[3],
                (View) objects[4]);

        // The input layout has no field, but its view type is still checked
        final TextInputLayout view = (TextInputLayout) objects[1];
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        // Uses the same lock as executeBindings() and hasPendingBindings(), so a reader on another
        // thread sees either -1 or 1, both counted as pending.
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
