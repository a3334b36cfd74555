/*
 * The bottom bar's button types, in their default order, each with the id its rows are stored
 * under (the ids the bottom bar editor labels).
 */
package app.bottombar

enum class BottomBarButtonType(val buttonId: String) {
    Customers("customers"),
    Schedule("schedule"),
    Home("home"),
    TimeClock("timeclock"),
    Settings("settings"),
    Materials("materials"),
    Pricing("pricing"),
    CutList("cutlist"),
    Rooms("room_manager"),
    CrewManagement("crew_management"),
    CrewTimeManagement("crew_time_management"),
    CrewMap("crew_map"),
    Feedback("feedback"),
}
