/*
 * Abstract binding for the drawer screen, holding the drawer root, the frame that hosts content
 * and the navigation menu view. The zero passed to ViewDataBinding means no observable fields are
 * watched, and the constructor fixes all three fields once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerNavigationBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;
    public final DrawerLayout drawer;
    public final NavigationView navigationView;


    public DrawerNavigationBinding(final DataBindingComponent _bindingComponent, final View _root, final DrawerLayout drawer,
            final FrameLayout contentFrame, final NavigationView navigationView) {
        super(_bindingComponent, _root, 0);
        this.drawer = drawer;
        this.contentFrame = contentFrame;
        this.navigationView = navigationView;
    }

}
