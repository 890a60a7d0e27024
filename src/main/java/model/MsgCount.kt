package model

/**
 * The message box's unread count, reported by its rows through MsgViewHolderFactory.CallBack.
 */
class MsgCount
