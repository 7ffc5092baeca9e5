/*
 * Concrete note-editor binding that resolves twelve view slots with mapBindings and hands eleven
 * of them, cast to their widget types, to the base constructor. It then clears the tag of the
 * LinearLayout in slot 0, tags the root with this binding and calls invalidateAll(), which sets
 * the dirty flag and requests a rebind. The rebind only clears the flag, and no variable or
 * observable field is accepted, so the views keep what the layout inflated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.sticky.notes.notepad.dailynotes.app.activities.LinedEditText;
import com.sticky.notes.notepad.dailynotes.app.R;

public final class NoteEditorBindingImpl extends NoteEditorBinding {

    /**
     * Maps eleven ids to slots 1 to 11. Slot 0, read by the constructor as the LinearLayout, has
     * no entry here.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleText, 1);
        sparseIntArray.put(R.id.dateCard, 2);
        sparseIntArray.put(R.id.dateText, 3);
        sparseIntArray.put(R.id.timeCard, 4);
        sparseIntArray.put(R.id.timeText, 5);
        sparseIntArray.put(R.id.priorityGroup, 6);
        sparseIntArray.put(R.id.radioHigh, 7);
        sparseIntArray.put(R.id.radioMedium, 8);
        sparseIntArray.put(R.id.radioLow, 9);
        sparseIntArray.put(R.id.noteEditor, 10);
        sparseIntArray.put(R.id.saveButton, 11);
    }

    /**
     * Starts with all bits set before the constructor writes 1, so a hasPendingBindings() call in
     * between would report true.
     */
    public long dirtyFlags = -1L;


    public NoteEditorBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Size 12 makes room for slot 0 plus the eleven ids, the highest being saveButton at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewsWithIds));
    }

    private NoteEditorBindingImpl(
            final DataBindingComponent bindingComponent, final View root, final Object[] objects) {

        // radioLow reads slot 9 and radioMedium reads slot 8, out of numeric order. Each cast
        // throws ClassCastException if the view in that slot has another type.
        super(bindingComponent, root, (TextView) objects[3], (MaterialCardView) objects[2],
                (LinedEditText) objects[10], (RadioButton) objects[7], (RadioButton) objects[9],
                (RadioButton) objects[8], (RadioGroup) objects[6], (MaterialButton) objects[11],
                (TextView) objects[5], (MaterialCardView) objects[4], (TextInputEditText) objects[1]);

        ((LinearLayout) objects[0]).setTag(null);
        // Runs only after every slot is cast, so a ClassCastException above leaves the root
        // without this binding's tag.
        setRootTag(root);
        // Set under the lock executeBindings() and hasPendingBindings() share, so hasPendingBindings() is true until executeBindings() runs.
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
