/*
 * Builds the data-binding object for an inflated layout by matching its id against seven app
 * layouts. The four screen layouts pass only the root view to their binding constructors. The
 * three row and list layouts first call ViewDataBinding.mapBindings to gather tagged child views
 * into an array, then pass chosen slots to the constructor. The multi-root lookup and the tag
 * lookup return null and 0, so bindings come only from single-root lookups by id.
 */
package androidx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CalendarBindingImpl;
import app.ui.binding.DrawerNavigationBindingImpl;
import app.ui.binding.ItemBindingImpl;
import app.ui.binding.ItemSummaryBindingImpl;
import app.ui.binding.NoteEditorBindingImpl;
import app.ui.binding.NotesListBindingImpl;
import app.ui.binding.RecyclerListBindingImpl;

import com.sticky.notes.notepad.dailynotes.app.R;

/** Maps the app's layouts to their bindings; DataBindingUtil loads it by this name. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new DrawerNavigationBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_list) {
            return new NotesListBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_note_editor) {
            return new NoteEditorBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_calendar) {
            return new CalendarBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_notes) {
            // mapBindings fills an array of the given size, 3 here, using the binding's
            // viewsWithIds table. Slots 2 and 1 become the LinearLayout and the RecyclerView, so
            // the size and indices must agree with that table.
            Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, RecyclerListBindingImpl.viewsWithIds);
            return new RecyclerListBindingImpl(component, view, (LinearLayout) views[2], (RecyclerView) views[1]);
        } else if (layoutId == R.layout.item_note) {
            Object[] views = ViewDataBinding.mapBindings(component, view, 8, null, ItemBindingImpl.viewsWithIds);
            return new ItemBindingImpl(component, view, (TextView) views[3], (LinearLayout) views[1],
                    (ImageView) views[2], (View) views[4], (TextView) views[5], (TextView) views[6]);
        } else if (layoutId == R.layout.item_note_summary) {
            Object[] views = ViewDataBinding.mapBindings(component, view, 6, null, ItemSummaryBindingImpl.viewsWithIds);
            return new ItemSummaryBindingImpl(component, view, (TextView) views[2], (ImageView) views[5],
                    (LinearLayout) views[1], (TextView) views[3], (TextView) views[4]);
        }
        // A layout id that matches none of the seven layouts gets no binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only binding id 0 has a name, "_all"; every other id maps to null.
        return id == 0 ? "_all" : null;
    }
}
