/*
 * Abstract binding for a summary row with a container, an icon and three text views for title,
 * date and time. The constructor takes them in the order title, icon, container, date, time, which
 * differs from the field order. Each is stored once in a final field, and zero observable fields
 * go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ItemSummaryBinding extends ViewDataBinding {
    public final LinearLayout container;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;


    public ItemSummaryBinding(final DataBindingComponent _bindingComponent, final View _root, final TextView titleText,
            final ImageView iconImageView,final LinearLayout container, final TextView dateText
            , final TextView timeText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconImage = iconImageView;
        this.container = container;
        this.dateText = dateText;
        this.timeText = timeText;
    }

}
