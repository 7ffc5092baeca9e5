/*
 * Abstract binding for a list row, holding the row container, an icon, a divider and three text
 * views for title, subtitle and time. The constructor takes the views in a fixed order and stores
 * each in a final field. Zero observable fields are passed on, so ViewDataBinding sets up no field
 * listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final View divider;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;


    public ItemBinding(final DataBindingComponent _bindingComponent, final View _root, final TextView titleText,
            final LinearLayout container, final ImageView iconImage, final View divider, final TextView subtitleText,
            final TextView timeText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.container = container;
        this.iconImage = iconImage;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

}
