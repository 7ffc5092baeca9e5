/*
 * Abstract binding for a list screen with a RecyclerView and an empty-state LinearLayout, both
 * fixed in final fields by the constructor. inflate() passes the fragment_notes layout to
 * DataBindingUtil, which builds the binding for that layout and returns it as this type. Zero
 * observable fields are tracked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sticky.notes.notepad.dailynotes.app.R;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout emptyView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }


    /**
     * emptyView comes before itemList, and the Impl passes both through unchanged.
     */
    public RecyclerListBinding(final DataBindingComponent _bindingComponent, final View _root, final LinearLayout emptyView,
            final RecyclerView itemList) {
        super(_bindingComponent, _root, LOCAL_FIELD_COUNT);
        this.emptyView = emptyView;
        this.itemList = itemList;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: when true the inflated view is added to root,
        // and when false root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notes, root, attachToRoot);
    }
}
