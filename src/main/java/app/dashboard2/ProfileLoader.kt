/*
 * A tile placed on a dashboard page (PlacedTile) under the name the page's menu, moves and drops use.
 */
package app.dashboard2

typealias ProfileLoader = PlacedTile
