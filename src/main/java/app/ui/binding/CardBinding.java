/*
 * Abstract binding for a card layout that holds the card view and its content view, passing zero
 * observable fields to ViewDataBinding so no field listeners are set up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends ViewDataBinding {
    public final View cardContent;
    @NonNull
    public final MaterialCardView cardView;

    public CardBinding(final DataBindingComponent _bindingComponent, final View _root, final MaterialCardView cardView,
            final View cardContent) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.cardContent = cardContent;
    }

}
