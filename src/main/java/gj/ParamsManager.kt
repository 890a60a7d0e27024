package gj

/**
 * Keeps the page number that the message box's list has loaded up to.
 */
class ParamsManager {
    var pageNumber = 1
        private set

    fun updatePageNumber(pageNumber: Int) {
        this.pageNumber = pageNumber
    }
}
