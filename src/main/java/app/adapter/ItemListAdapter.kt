package app.adapter

/**
 * The likes list's adapter under the name AdapterListObserver submits the view model's lists to.
 */
typealias ItemListAdapter = app.imageloader.LikesAdapter
