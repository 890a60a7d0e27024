/*
 * Host marker nesting Callback2, both extending DialogBase without added members.
 */
package hotmap.dialog.contract

interface DialogHost : DialogBase {
    interface Callback2 : DialogBase
}
