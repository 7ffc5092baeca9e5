/*
 * Abstract binding for the note editor screen, exposing the title input, the date and reminder
 * cards, the time text, a three-button radio group, the lined note editor and the save button. The
 * constructor receives the views in parameter order and copies each to its final field, and
 * nothing else changes them afterwards. LOCAL_FIELD_COUNT is zero, so ViewDataBinding registers no
 * observable-field listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.sticky.notes.notepad.dailynotes.app.activities.LinedEditText;

public abstract class NoteEditorBinding extends ViewDataBinding {

    /**
     * Set to zero in the static block and passed to ViewDataBinding as the count of observed local
     * fields.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final MaterialCardView dateCard;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinedEditText noteEditor;
    @NonNull
    public final RadioButton radioHigh;
    @NonNull
    public final RadioGroup optionGroup;
    public final RadioButton radioMedium;
    public final RadioButton radioLow;
    @NonNull
    public final MaterialCardView reminderCard;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextInputEditText titleInput;

    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public NoteEditorBinding(final DataBindingComponent _bindingComponent, final View _root, final TextView headerText,
            final MaterialCardView dateCard, final LinedEditText noteEditor, final RadioButton radioHigh,
            final RadioButton radioLow, final RadioButton radioMedium, final RadioGroup optionGroup,
            final MaterialButton saveButton, final TextView timeText, final MaterialCardView reminderCard,
            final TextInputEditText titleInput) {

        super(_bindingComponent, _root, LOCAL_FIELD_COUNT);
        this.headerText = headerText;
        this.dateCard = dateCard;
        this.noteEditor = noteEditor;
        this.radioHigh = radioHigh;
        // radioLow is stored before radioMedium, following the parameter order rather than the
        // field declaration order.
        this.radioLow = radioLow;
        this.radioMedium = radioMedium;
        this.optionGroup = optionGroup;
        this.saveButton = saveButton;
        this.timeText = timeText;
        this.reminderCard = reminderCard;
        this.titleInput = titleInput;
    }
}
