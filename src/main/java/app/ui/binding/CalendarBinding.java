package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;

public abstract class CalendarBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and is
     * read at run time.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public CalendarBinding(final c_2 _bindingComponent, final View _root, final CalendarView calendarView,
            final RecyclerView recyclerView) {
        super(_bindingComponent, _root);
        this.calendarView = calendarView;
        this.recyclerView = recyclerView;
    }

}
