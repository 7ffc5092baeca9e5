/*
 * Abstract data-binding holder for the calendar fragment layout that exposes the calendar widget
 * and its list as final fields, each set once by the constructor. inflate() passes the layout
 * resource to DataBindingUtil, which builds the binding for that layout and returns it as this
 * base type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sticky.notes.notepad.dailynotes.app.R;

import com.applandeo.materialcalendarview.CalendarView;

public abstract class CalendarBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the number of observable objects it watches; zero means no
     * per-field listeners are registered.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public CalendarBinding(final DataBindingComponent _bindingComponent, final View _root, final CalendarView calendarView,
            final RecyclerView recyclerView) {
        super(_bindingComponent, _root, LOCAL_FIELD_COUNT);
        this.calendarView = calendarView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CalendarBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, root, attachToRoot);
    }
}
