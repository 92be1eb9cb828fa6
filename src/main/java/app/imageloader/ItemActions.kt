/*
 * Seven no-argument callbacks for actions on an item.
 */
package app.imageloader

interface ItemActions {

    fun onAttach()
    fun onHide()
    fun onShow()
    fun onRefresh()
    fun onOpen()
    fun onSortOrderClick()
    fun onDelete()

}
