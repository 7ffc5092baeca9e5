package app.ui.callback

/** Something that runs a callback when asked. */
fun interface CallbackHolder {
    fun callback()
}
