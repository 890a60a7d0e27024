package hotmap.dialog.contract

/**
 * The root of the hot-map dialog's contract types; it declares no members.
 */
interface DialogBase
