/*
 * Concrete card binding that receives its views ready-made through the constructor and tracks only
 * a single dirty flag. invalidateAll() sets the flag to 1 and asks the framework to schedule a
 * rebind. executeBindings() then resets it to 0 without touching any view, and
 * hasPendingBindings() reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.sticky.notes.notepad.dailynotes.app.R;

public final class CardBindingImpl extends CardBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleText, 1);
        sparseIntArray.put(R.id.divider, 2);
        sparseIntArray.put(R.id.cardContent, 3);
        sparseIntArray.put(R.id.dateText, 4);
    }

    /**
     * Defaults to zero since no code here assigns it, so hasPendingBindings() is false until another path raises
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

    public CardBindingImpl(final DataBindingComponent bindingComponent, final View root, final MaterialCardView cardView,
            final View cardContent) {
        super(bindingComponent, root, cardView, cardContent);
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
        // Returning false tells the caller the variable id is not handled, because this binding
        // accepts none.
        return false;
    }
}
