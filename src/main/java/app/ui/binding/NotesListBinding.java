/*
 * Abstract binding for the notes list screen, holding the add button, an empty-state layout, the
 * notes RecyclerView, the search input and two divider views. The constructor stores each view in
 * its final field in parameter order. It passes LOCAL_FIELD_COUNT, which is zero, to
 * ViewDataBinding, so no observable fields are watched.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class NotesListBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final FloatingActionButton addButton;
    public final View bottomDivider;
    @NonNull
    public final LinearLayout emptyState;
    @NonNull
    public final RecyclerView notesList;
    @NonNull
    public final TextInputEditText searchInput;
    public final View topDivider;

    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public NotesListBinding(final DataBindingComponent _bindingComponent, final View _root,
            final FloatingActionButton addButton, final LinearLayout emptyState, final RecyclerView notesList,
            final TextInputEditText searchInput, final View topDivider, final View bottomDivider) {
        super(_bindingComponent, _root, LOCAL_FIELD_COUNT);
        this.addButton = addButton;
        this.emptyState = emptyState;
        this.notesList = notesList;
        this.searchInput = searchInput;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
