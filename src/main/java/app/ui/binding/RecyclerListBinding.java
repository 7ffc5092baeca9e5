package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }


    /**
     * rootLayout comes before itemList, and the Impl passes both through unchanged.
     */
    public RecyclerListBinding(final c_2 _bindingComponent, final View _root, final LinearLayout rootLayout,
            final RecyclerView itemList) {
        super(_bindingComponent, _root);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
    }

}
