/*
 * Edits or creates a note and, once the presenter reports it saved, turns it into a daily reminder
 * alarm. onCreate reads the note from the arguments. createView builds the views once and fills
 * them from that note, or from today's date and the current time. The save button is wired to
 * SaveClickListener. The presenter calls onNoteSaved, which runs scheduleAlarm: it writes an alarm
 * row, registers that alarm with AlarmReceiver only when its time is still ahead, then pops this
 * fragment and launches PremiumCheckCoroutine on the activity's lifecycle scope.
 */
package app.notes.ui

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.notes.presenter.NotesPresenter
import app.premium.PremiumCheckCoroutine
import app.ui.binding.NoteEditorBinding
import app.util.AppLogger
import app.util.getFormattedDateTimeValues
import com.sticky.notes.notepad.dailynotes.app.R
import com.sticky.notes.notepad.dailynotes.app.StickyNoteApp
import com.sticky.notes.notepad.dailynotes.app.alarms.Alarm
import com.sticky.notes.notepad.dailynotes.app.alarms.AlarmDbProvider
import com.sticky.notes.notepad.dailynotes.app.alarms.AlarmReceiver
import com.sticky.notes.notepad.dailynotes.app.alarms.AlarmValues
import com.sticky.notes.notepad.dailynotes.app.alarms.LoadAlarmsService
import com.sticky.notes.notepad.dailynotes.app.local_db.NoteRepository
import com.sticky.notes.notepad.dailynotes.app.local_db.models.Note
import com.zipoapps.premiumhelper.PremiumHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

class NoteEditFragment : BaseNoteFragment(), NotesPresenter.NoteSavedListener {
    lateinit var binding: NoteEditorBinding
    lateinit var viewModel: NotesPresenter

    /**
     * Set in onCreate from the arguments. Null means a new note, so createView uses the current
     * date and time and leaves the inputs empty.
     */
    var note: Note? = null
    var selectedTime: Long = 0
    @JvmField var reminderTime: String? = null
    /**
     * Set in createView to the current time as uppercase "hh:mm a" text. It is shown only when the
     * note has no timeSchedule of its own.
     */
    lateinit var currentTime: String

    @JvmField var label: String? = null
    @JvmField var selectedHour = 0
    @JvmField var selectedMinute = 0
    @JvmField var isAlarmSet = false
    var selectedColor: String? = null
    val defaultColor = "#FF6200EE"

    /**
     * Pattern for the header: two-digit day, short month name and four-digit year, joined by
     * dashes.
     */
    val dateFormat = "dd-MMM-yyyy"
companion object{
    @JvmStatic
    fun isNotInPast(selectedTime: Long): Boolean {
        val currentDate = Date()
        val selectedDate = Date(selectedTime)

        return currentDate.time <= selectedDate.time || currentDate.time == selectedDate.time
    }
}
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Views and listeners are built only on the first call. Later calls return the cached
        // rootView as it was left.
        if (rootView == null) {
            binding = DataBindingUtil.inflate<NoteEditorBinding>(
                inflater,
                R.layout.fragment_note_editor,
                container,
                false
            )

            rootView = binding.getRoot()

            viewModel = NotesPresenter()

            viewModel.lifecycleOwner = getViewLifecycleOwner()
            viewModel.noteSavedListener = this
            viewModel.repository = NoteRepository(context)

            // The header shows the note's own date, or the current time for a new note, formatted
            // with dateFormat.
            val defaultTime = if (note != null) note!!.date else System.currentTimeMillis()
            val date = getFormattedDateTimeValues(defaultTime, this.dateFormat)
            binding.headerText.text = date

            // The picker always opens on today's date, whatever date the note has.
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            val datePickerDialog = DatePickerDialog(
                requireContext(),
                DateSetListener(this),
                year,
                month,
                day
            )
            // Days before today cannot be picked in the dialog.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000)

            binding.dateCard.setOnClickListener { v: View? -> datePickerDialog.show() }
            binding.reminderCard.setOnClickListener(
                MultiClickListener(
                    this,
                    0
                )
            )
            val currentTimeMillis = System.currentTimeMillis()
            val calendar = Calendar.getInstance(Locale.ENGLISH)
            calendar.setTimeInMillis(currentTimeMillis)
            // For example, 15:07 becomes "03:07 PM". This has the space-and-colon shape that
            // scheduleAlarm later splits timeSchedule on.
            currentTime = DateFormat.format("hh:mm a", calendar).toString()
                .uppercase(Locale.getDefault())
            // A saved note's own time wins over the current time.
            binding.timeText.text = note?.timeSchedule ?: currentTime
            if (note != null) {
                // A null title or body becomes empty text in the inputs.
                binding.titleInput.setText(if (note!!.title != null) note!!.title else "")
                binding.noteEditor.setText(if (note!!.subTitle != null) note!!.subTitle else "")

                // Any priority other than High, Medium and Low leaves the buttons as the layout sets
                // them.
                val priority = if (note!!.priority != null) note!!.priority else ""
                when (priority) {
                    "High" -> {
                        binding.radioHigh.isChecked = true
                        binding.radioMedium.isChecked = false
                        binding.radioLow.isChecked = false
                    }

                    "Medium" -> {
                        binding.radioHigh.isChecked = false
                        binding.radioMedium.isChecked = true
                        binding.radioLow.isChecked = false
                    }

                    "Low" -> {
                        binding.radioHigh.isChecked = false
                        binding.radioMedium.isChecked = false
                        binding.radioLow.isChecked = true
                    }
                }
            }

            // Saving goes through SaveClickListener. Completion comes back through onNoteSaved,
            // because the presenter above has this fragment as its noteSavedListener.
            binding.saveButton.setOnClickListener(SaveClickListener(this, 0))
        }

        return rootView!!
    }

    /**
     * Builds a daily alarm from the note's date and the hour and minute in `note.timeSchedule`, and
     * registers it when that time is still ahead. It then closes the editor and starts the premium
     * flow.
     */
    fun scheduleAlarm(note: Note) {
        // The application instance is the context here, so the service starts and database work do
        // not use the fragment's context.
        val context: Context = StickyNoteApp.getInstance()
        val timeInMillis = note.date
        val timeNow = Calendar.getInstance()
        // timeNow starts at the note's date. Below, only the hour and minute are replaced, so the
        // alarm keeps the note's day.
        timeNow.timeInMillis = timeInMillis

        val intents = Intent(context, LoadAlarmsService::class.java)
        // The alarm-loading service is started here and started again once the row has been
        // written or removed.
        context.startService(intents)

        val dbHelper: SQLiteOpenHelper = AlarmDbProvider.getHelper(context)
                // A blank alarm is inserted first only to get a row id. Alarm(id) then builds the
                // real alarm, so the later update or delete targets that same row.
                val newAlarm = Alarm()
                val id = dbHelper.writableDatabase.insert(
                    "alarms",
                    null,
                    AlarmValues.toContentValues(newAlarm)
                )

                val alarm = Alarm(id)

                // Repeat on every day of the week
                alarm.setDay(5, true)
                alarm.setDay(6, true)
                alarm.setDay(7, true)
                alarm.setDay(1, true)
                alarm.setDay(2, true)
                alarm.setDay(3, true)
                alarm.setDay(4, true)

                // `note.timeSchedule` must read "h:mm AM" or "h:mm PM". A missing part throws
                // `IndexOutOfBoundsException`, and non-numeric digits throw
                // `NumberFormatException`.
                val part1 = note.timeSchedule.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val part2 = part1[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val hours = part2[0].toInt()
                val minutes = part2[1].toInt()
                // Converts 12-hour time to HOUR_OF_DAY. For example, "7:30 PM" gives 19, "12:15
                // PM" stays 12, "12:15 AM" becomes 0 and "7:30 AM" stays 7.
                if (part1[1].lowercase(Locale.getDefault()) == "pm") {
                    if (hours == 12)
                        timeNow.set(Calendar.HOUR_OF_DAY, hours)
                    else timeNow.set(Calendar.HOUR_OF_DAY, hours + 12)
                } else if (hours == 12) timeNow.set(Calendar.HOUR_OF_DAY, 0)
                else timeNow.set(Calendar.HOUR_OF_DAY, hours)
                // Seconds and milliseconds keep their values from `note.date`.
                timeNow.set(Calendar.MINUTE, minutes)

                // Epoch milliseconds of the note's day at the parsed hour and minute. It is
                // compared with the current time below.
                alarm.time = timeNow.time.time

                alarm.title = note.title


                // An empty color counts as unset, so the alarm keeps its own default color.
                if (!note.subject.isNullOrEmpty())
                    alarm.color = Color.parseColor(note.subject)

                val appDbHelper: SQLiteOpenHelper =
                    AlarmDbProvider.getHelper(context.applicationContext)
                // Only a future time fills the row and sets the alarm. For a past time the empty
                // row from the insert is removed and no alarm is set.
                if (alarm.time > System.currentTimeMillis()) {
                    appDbHelper.writableDatabase.update(
                        "alarms",
                        AlarmValues.toContentValues(alarm),
                        "_id=?",
                        arrayOf(alarm.id.toString())
                    )
                    // Walks a one-element list, so setAlarm runs once, for this alarm only.
                    for (scheduledAlarm in Collections.singletonList(alarm)) {
                        AlarmReceiver.setAlarm(context, scheduledAlarm)
                    }
                } else appDbHelper.writableDatabase.delete("alarms", "_id=?", arrayOf(alarm.id.toString()))


            timeNow.add(Calendar.HOUR,  24 )
            val intent2 = Intent(context, LoadAlarmsService::class.java)
            context.startService(intent2)

        // Closes the editor before the premium step. That step needs the host to be an
        // AppCompatActivity, or this cast throws ClassCastException.
        requireActivity().supportFragmentManager.popBackStack()
        val activity = requireActivity() as AppCompatActivity
        AppLogger.log("onHappyMoment: Activity=%s", activity.javaClass.simpleName)

        val premiumHelper = PremiumHelper.getInstance()
        premiumHelper.n.h = true
        // The coroutine object is launched as the block itself
        @Suppress("UNCHECKED_CAST")
        val happyMomentBlock =
            PremiumCheckCoroutine(premiumHelper, activity, null) as suspend CoroutineScope.() -> Unit
        // Runs in the activity's lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch(block = happyMomentBlock)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments become an empty bundle. On API 33 and up, BundleNoteUtils reads the
        // note. Below that it is read from the "UPDATE_NOTE" key, which gives null on an empty
        // bundle.
        val args = arguments ?: Bundle(0)
        note = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleNoteUtils.getNoteFromBundle(args) else (args.getParcelable<Note?>(
            "UPDATE_NOTE")
                )
    }

    /**
     * Every save reported by the presenter, whether of a new or an existing note, goes on to
     * scheduleAlarm.
     */
    override fun onNoteSaved(note: Note) {
        scheduleAlarm(note)
    }
}
