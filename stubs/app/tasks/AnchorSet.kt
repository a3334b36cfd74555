// Stand-in for material3's MapDraggableAnchors (internal; renamed app.tasks.AnchorSet): the anchors of
// an anchored drag, each value at its position.
package app.tasks

class AnchorSet(val anchors: Map<*, Float>)
