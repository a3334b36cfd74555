/*
 * A dashboard button as the page shows and edits it (model.DashboardButton: the stored row with its
 * tile's label, icon and route); the holder saves its page, cell and size.
 */
package dashboard

typealias DashboardButtonUi = model.DashboardButton
